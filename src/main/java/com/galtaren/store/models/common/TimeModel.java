/*
 * Wraps a server time value in a BaseModel response, read through getData().getLongDate().
 */
package com.galtaren.store.models.common;

import com.galtaren.store.models.BaseModel;

public class TimeModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Server time in epoch milliseconds.
         */
        private long longDate;

        /**
         * Returns 0 when never set, the epoch itself, so a missing value reads as a valid but very
         * old time.
         */
        public long getLongDate() {
            return longDate;
        }

        public void setLongDate(long longDate) {
            this.longDate = longDate;
        }
    }
}
