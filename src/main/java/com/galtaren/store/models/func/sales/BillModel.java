/*
 * Holds a single DataBean under data whose only field is an id string; getData() is null until
 * set, so reading the id needs that checked first.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

public class BillModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
