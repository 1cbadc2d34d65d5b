/*
 * Models a stock-check history reply as a list of bills, each with a code, an operation time, a
 * scanned piece count and a difference count.
 */
package com.galtaren.store.models.func.stock.check;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class STBillHistoryModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        /**
         * Filled from the key code, not codeX; the getter and setter keep the codeX name.
         */
        @SerializedName("code")
        private String codeX;
        private String operateTime;
        /**
         * Both counts are ints, unlike the text counts in the sales and stock-in history models,
         * so a count the reply leaves out reads as 0 rather than null.
         */
        private int scanQtyPcs;
        private int diffQtyPcs;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public int getScanQtyPcs() {
            return scanQtyPcs;
        }

        public void setScanQtyPcs(int scanQtyPcs) {
            this.scanQtyPcs = scanQtyPcs;
        }

        public int getDiffQtyPcs() {
            return diffQtyPcs;
        }

        public void setDiffQtyPcs(int diffQtyPcs) {
            this.diffQtyPcs = diffQtyPcs;
        }
    }
}
