/*
 * Holds a registration reply whose data object carries only a user name as a String; it is null if
 * the reply omits data or the name.
 */
package com.galtaren.store.models.reg;

import com.galtaren.store.models.BaseModel;

public class RegUserModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
