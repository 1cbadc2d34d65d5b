/*
 * Holds a reply giving an activation status code and a separate reason text for a failed check.
 */
package com.galtaren.store.models.reg;

import com.galtaren.store.models.BaseModel;

public class ActiveModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * "0" not submitted, "1" pending review, "2" approved and not yet confirmed,
         * "3" rejected, "4" confirmed.
         */
        private String activeStatus;
        /**
         * May be missing and then stays null. activeStatus is a String, so compare it with equals,
         * for example "3".equals(status), rather than with ==.
         */
        private String checkFailedReason;

        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getCheckFailedReason() {
            return checkFailedReason;
        }

        public void setCheckFailedReason(String checkFailedReason) {
            this.checkFailedReason = checkFailedReason;
        }
    }
}
