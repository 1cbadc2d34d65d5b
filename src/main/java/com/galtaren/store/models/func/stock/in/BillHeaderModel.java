/*
 * Models a list of stock-in bill headers. Each DataModel pairs a source and a destination (id,
 * code, name) with timing, a status code, quantity strings and scan counts. Gson maps the JSON key
 * "code" to codeX through the annotation. The quantities are of mixed types: expected and real
 * amounts are strings, scanQtyPcs is a nullable Integer and scanQtyNew a primitive int, so their
 * empty cases differ.
 */
package com.galtaren.store.models.func.stock.in;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillHeaderModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        /**
         * The id is a String here, unlike the int id in GiveActModel, so compare it with equals
         * and not ==.
         */
        private String id;
        /**
         * The JSON key "code" fills codeX. The annotation decides the key, not the field name or
         * the setter name.
         */
        @SerializedName("code")
        private String codeX;
        private String billTypeId;
        private String srcId;
        private String srcName;
        private String srcCode;
        private String destCode;
        private String destId;
        private String destName;
        private String operateTime;
        /**
         * Primitive status code, 0 when the key is absent; no range check is made.
         */
        private int billStatus;
        /**
         * The expected and real quantities arrive as strings and are not parsed here.
         */
        private String expectQtyStr;
        private String realQtyStr;
        private String sourceBillCode;
        private String scanBy;
        /**
         * Boxed Integer, so an absent count stays null, and unboxing it into an int throws
         * NullPointerException. Check it before doing arithmetic.
         */
        private Integer scanQtyPcs;
        /**
         * Primitive, so an absent value reads 0, unlike scanQtyPcs.
         */
        private int scanQtyNew;
        private String addBy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCodeX() {
            return codeX;
        }

        /**
         * Named setCode while the getter is getCodeX. Both work on the codeX field, which Gson
         * fills directly from "code".
         */
        public void setCode(String codeX) {
            this.codeX = codeX;
        }

        public String getBillTypeId() {
            return billTypeId;
        }

        public void setBillTypeId(String billTypeId) {
            this.billTypeId = billTypeId;
        }

        public String getSrcId() {
            return srcId;
        }

        public void setSrcId(String srcId) {
            this.srcId = srcId;
        }

        public String getSrcName() {
            return srcName;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public String getSrcCode() {
            return srcCode;
        }

        public void setSrcCode(String srcCode) {
            this.srcCode = srcCode;
        }

        public String getDestCode() {
            return destCode;
        }

        public void setDestCode(String destCode) {
            this.destCode = destCode;
        }

        public String getDestId() {
            return destId;
        }

        public void setDestId(String destId) {
            this.destId = destId;
        }

        public String getDestName() {
            return destName;
        }

        public void setDestName(String destName) {
            this.destName = destName;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(int billStatus) {
            this.billStatus = billStatus;
        }

        public String getExpectQtyStr() {
            return expectQtyStr;
        }

        public void setExpectQtyStr(String expectQtyStr) {
            this.expectQtyStr = expectQtyStr;
        }

        public String getRealQtyStr() {
            return realQtyStr;
        }

        public void setRealQtyStr(String realQtyStr) {
            this.realQtyStr = realQtyStr;
        }

        public String getSourceBillCode() {
            return sourceBillCode;
        }

        public void setSourceBillCode(String sourceBillCode) {
            this.sourceBillCode = sourceBillCode;
        }

        public String getScanBy() {
            return scanBy;
        }

        public void setScanBy(String scanBy) {
            this.scanBy = scanBy;
        }

        /**
         * Returns null when no count was set, and auto-unboxing that result into an int throws.
         */
        public Integer getScanQtyPcs() {
            return scanQtyPcs;
        }

        public void setScanQtyPcs(Integer scanQtyPcs) {
            this.scanQtyPcs = scanQtyPcs;
        }

        public int getScanQtyNew() {
            return scanQtyNew;
        }

        public void setScanQtyNew(int scanQtyNew) {
            this.scanQtyNew = scanQtyNew;
        }

        public String getAddBy() {
            return addBy;
        }

        public void setAddBy(String addBy) {
            this.addBy = addBy;
        }
    }

}
