/*
 * Holds a store list response as a data list of DataBean rows, each an id and a store name, with
 * plain accessors and no checks.
 */
package com.galtaren.store.models.func;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class StoreModel extends BaseModel {

    /**
     * Null until set; the accessors hand back the same list reference, uncopied.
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
        private String storeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
