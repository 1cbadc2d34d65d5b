/*
 * Holds a list of sale detail lines; each DataModel gives a material SKU and name, the scanned and
 * expected piece counts, an isPolicy string, and a coupon name with a flag for showing it.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class SaleDetailsModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String materialSku;
        private String materialName;
        /**
         * scanQtyPcs and expectQtyPcs are ints that read 0 when never set; nothing here compares
         * them, so a scanned count above or below the expected one is kept as is.
         */
        private int scanQtyPcs;
        private int expectQtyPcs;
        /**
         * A String rather than a boolean, as in SaleCodesModel.DataModel, so tests on it are
         * string comparisons.
         */
        private String isPolicy;
        /**
         * couponShow and couponName are set separately; the flag can be true while couponName is
         * null, since nothing here links them.
         */
        private boolean couponShow;
        private String couponName;

        public String getMaterialSku() {
            return materialSku;
        }

        public void setMaterialSku(String materialSku) {
            this.materialSku = materialSku;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public int getScanQtyPcs() {
            return scanQtyPcs;
        }

        public void setScanQtyPcs(int scanQtyPcs) {
            this.scanQtyPcs = scanQtyPcs;
        }

        public int getExpectQtyPcs() {
            return expectQtyPcs;
        }

        public void setExpectQtyPcs(int expectQtyPcs) {
            this.expectQtyPcs = expectQtyPcs;
        }

        public String getIsPolicy() {
            return isPolicy;
        }

        public void setIsPolicy(String isPolicy) {
            this.isPolicy = isPolicy;
        }

        public boolean isCouponShow() {
            return couponShow;
        }

        public void setCouponShow(boolean couponShow) {
            this.couponShow = couponShow;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }
    }
}
