/*
 * Holds a profile reply whose data object gives a real name, a user name, a phone number and a
 * headPortrait value, all as Strings.
 */
package com.galtaren.store.models.my;

import com.galtaren.store.models.BaseModel;

public class MyInfoModel extends BaseModel {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String realName;
        private String userName;
        private String phone;
        /**
         * A String whose format is not defined here; code that loads it must handle null when the
         * reply leaves it out.
         */
        private String headPortrait;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}
