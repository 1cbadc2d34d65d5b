/*
 * A response model that adds to BaseModel's code and errMsg a nested data object of three values,
 * saleNum, newCustomerNum and junbiNum, each held as a string.
 */
package com.galtaren.store.models.func;

import com.galtaren.store.models.BaseModel;

public class PfmsNumModel extends BaseModel{

    /**
     * This stays null until setData is called, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The values are strings, so callers must parse them before doing arithmetic; the getters
     * appear in reverse field order, which does not affect behaviour.
     */
    public static class DataBean{
        private String saleNum;
        private String newCustomerNum;
        private String junbiNum;

        public String getJunbiNum() {
            return junbiNum;
        }

        public void setJunbiNum(String junbiNum) {
            this.junbiNum = junbiNum;
        }

        public String getNewCustomerNum() {
            return newCustomerNum;
        }

        public void setNewCustomerNum(String newCustomerNum) {
            this.newCustomerNum = newCustomerNum;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }
    }
}
