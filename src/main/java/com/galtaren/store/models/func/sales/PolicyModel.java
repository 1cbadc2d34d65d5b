/*
 * Holds one policy as a single DataBean under data, with just an id and policyName, the same pair
 * carried by each PolicyListModel row.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

public class PolicyModel extends BaseModel {

    /**
     * Null until set; read the id only after getData() returns non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String policyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
