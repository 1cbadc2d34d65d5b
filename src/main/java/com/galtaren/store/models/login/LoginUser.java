/*
 * Holds a login reply: a change-password flag with a reason text, the user's user name and real
 * name, and an int organization type.
 */
package com.galtaren.store.models.login;

import com.galtaren.store.models.BaseModel;

public class LoginUser extends BaseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        /**
         * A primitive boolean, so it is false when the reply omits it; its getter is named
         * getChangePwd rather than isChangePwd.
         */
        private boolean changePwd;
        private String isChangePwdReason;
        private String userName;
        private String realName;
        /**
         * An int code whose meaning is not defined here; a missing value reads as 0, so any branch
         * on it must allow for 0.
         */
        private int orgType;

        public boolean getChangePwd() {
            return changePwd;
        }

        public void setChangePwd(boolean changePwd) {
            this.changePwd = changePwd;
        }

        public String getIsChangePwdReason() {
            return isChangePwdReason;
        }

        public void setIsChangePwdReason(String isChangePwdReason) {
            this.isChangePwdReason = isChangePwdReason;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getOrgType() {
            return orgType;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }
    }
}
