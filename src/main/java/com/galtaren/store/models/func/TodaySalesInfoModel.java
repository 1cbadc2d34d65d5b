/*
 * Holds a list of sale rows, each a time string, a material name and a sold piece count, with no
 * processing beyond plain accessors.
 */
package com.galtaren.store.models.func;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class TodaySalesInfoModel extends BaseModel {

    /**
     * Null until set; getData returns this same list, so edits made by callers change the model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String addTime;
        private String materialName;
        /**
         * An int, so it reads 0 when never set and a missing count cannot be told apart from zero
         * sold.
         */
        private int saleQtyPcs;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public int getSaleQtyPcs() {
            return saleQtyPcs;
        }

        public void setSaleQtyPcs(int saleQtyPcs) {
            this.saleQtyPcs = saleQtyPcs;
        }
    }
}
