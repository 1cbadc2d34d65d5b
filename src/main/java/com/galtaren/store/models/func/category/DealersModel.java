/*
 * Holds a dealer list response: a data list of DataBean rows, each pairing a dealer id with a
 * dealer name, with plain accessors.
 */
package com.galtaren.store.models.func.category;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class DealersModel extends BaseModel {

    /**
     * Null until set; the same list reference passes in and out without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dealerId;
        private String dealerName;

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }
    }
}
