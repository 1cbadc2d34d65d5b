/*
 * Carries a list of production-code entries for a bill, each pairing a production code id with a
 * local checked flag.
 */
package com.galtaren.store.models.func.stock.in;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class BillCodesModel extends BaseModel {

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
         * Client-side selection state only; the server does not send it.
         */
        private boolean checked;

        public String getProductionCodeId() {
            return productionCodeId;
        }

        public void setProductionCodeId(String productionCodeId) {
            this.productionCodeId = productionCodeId;
        }

        /**
         * Every parsed entry starts out false, because a boolean field defaults to false until
         * something sets it; toggling it changes only this object.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
