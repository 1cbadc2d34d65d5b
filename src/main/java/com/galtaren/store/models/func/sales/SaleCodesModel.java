/*
 * Holds a list of production code rows, each with a code id, an isPolicy string and a piece count,
 * plus a checked flag the client sets itself.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class SaleCodesModel extends BaseModel {

    /**
     * getData returns this same list, so setting checked on a row through it changes the row held
     * here; newly created rows start unchecked because a boolean field starts false.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String productionCodeId;
        /**
         * A String, not a boolean, so tests on it are string comparisons.
         */
        private String isPolicy;
        private int qtyPcs;
        /**
         * Client-side selection state only; the server does not send it.
         */
        private boolean checked;

        public String getProductionCodeId() {
            return productionCodeId;
        }

        public void setProductionCodeId(String productionCodeId) {
            this.productionCodeId = productionCodeId;
        }

        public String getIsPolicy() {
            return isPolicy;
        }

        public void setIsPolicy(String isPolicy) {
            this.isPolicy = isPolicy;
        }

        public int getQtyPcs() {
            return qtyPcs;
        }

        public void setQtyPcs(int qtyPcs) {
            this.qtyPcs = qtyPcs;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
