/*
 * Describes a sales-history reply whose data is a list of records. Each record has an id, a code,
 * the destination's name and phone, a policy name, who scanned it, a piece count and an operation
 * time. Every record field is a String, so nothing is parsed here, and callers that need numbers
 * or dates must convert the text themselves.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesHistoryModel extends BaseModel {

    /**
     * Null when the reply has no data member, so callers must check before iterating; a missing
     * list and an empty one are not the same.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        /**
         * Filled from the JSON key code; renaming the Java field is harmless, but changing the
         * annotation changes which key is read.
         */
        @SerializedName("code")
        private String codeX;
        private String destName;
        private String destPhone;
        private String policyName;
        private String scanBy;
        /**
         * A count held as text, for example "12"; arithmetic needs Integer.parseInt, which throws
         * on null or blank input.
         */
        private String realQtyPcs;
        private String operateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getDestName() {
            return destName;
        }

        public void setDestName(String destName) {
            this.destName = destName;
        }

        public String getDestPhone() {
            return destPhone;
        }

        public void setDestPhone(String destPhone) {
            this.destPhone = destPhone;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getScanBy() {
            return scanBy;
        }

        public void setScanBy(String scanBy) {
            this.scanBy = scanBy;
        }

        public String getRealQtyPcs() {
            return realQtyPcs;
        }

        public void setRealQtyPcs(String realQtyPcs) {
            this.realQtyPcs = realQtyPcs;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
    }
}
