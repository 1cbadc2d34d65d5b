/*
 * Holds a list of performance rows; each DataModel carries a sale time, material name and piece
 * count like TodaySalesInfoModel's rows, plus a first-buy time, a first-buy material name and a
 * purchase count.
 */
package com.galtaren.store.models.func.pfms;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class PerformanceModel extends BaseModel {

    /**
     * Null until set; getData returns this same list reference.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String addTime;
        private String materialName;
        /**
         * An int that reads 0 when never set, so a row lacking this count shows as zero pieces.
         */
        private int saleQtyPcs;
        private String firstBuyTime;
        private String firstBuyMaterialName;
        /**
         * Unlike saleQtyPcs this count is a String, so the two counts on one row come in different
         * types and arithmetic on this one needs parsing first.
         */
        private String buyQty;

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

        public String getFirstBuyTime() {
            return firstBuyTime;
        }

        public void setFirstBuyTime(String firstBuyTime) {
            this.firstBuyTime = firstBuyTime;
        }

        public String getFirstBuyMaterialName() {
            return firstBuyMaterialName;
        }

        public void setFirstBuyMaterialName(String firstBuyMaterialName) {
            this.firstBuyMaterialName = firstBuyMaterialName;
        }

        public String getBuyQty() {
            return buyQty;
        }

        public void setBuyQty(String buyQty) {
            this.buyQty = buyQty;
        }
    }
}
