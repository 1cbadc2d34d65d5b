/*
 * Holds a member list as a data list of DataBean rows, each with an id, an organization id, a real
 * name, a phone, a registration date and a purchase count.
 */
package com.galtaren.store.models.func.member;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class MemberModel extends BaseModel {

    /**
     * Null until set; getData returns the same list reference rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String sysOrganizationId;
        private String realName;
        private String phone;
        private String regDate;
        /**
         * buyQty is a String, unlike the int piece counts in other models here, so summing or
         * sorting by it needs parsing, and a blank or non-numeric value has to be handled.
         */
        private String buyQty;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSysOrganizationId() {
            return sysOrganizationId;
        }

        public void setSysOrganizationId(String sysOrganizationId) {
            this.sysOrganizationId = sysOrganizationId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getBuyQty() {
            return buyQty;
        }

        public void setBuyQty(String buyQty) {
            this.buyQty = buyQty;
        }
    }
}
