/*
 * Wraps a reply whose data member is a single object, not a list, carrying a person's real name
 * and an organization id, both as Strings.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

public class SaleMemberModel extends BaseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        private String realName;
        /**
         * Kept as a String, so ids are compared with equals, and an id the reply leaves out reads
         * as null rather than zero.
         */
        private String sysOrganizationId;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSysOrganizationId() {
            return sysOrganizationId;
        }

        public void setSysOrganizationId(String sysOrganizationId) {
            this.sysOrganizationId = sysOrganizationId;
        }
    }
}
