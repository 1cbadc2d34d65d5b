/*
 * Carries a response whose data is a list of DataBean records, each holding ten string fields with
 * plain getters and setters. Nothing here parses, checks or converts values: times and the URL
 * stay exactly as received.
 */
package com.galtaren.store.models.promotion;

import com.galtaren.store.models.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PromotionCodeModel extends BaseModel {

    /**
     * Null until setData runs. getData hands back this same list reference, so a change made
     * through it is seen by every holder of the model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so one record can be written with Java serialization apart from the outer
     * model. Every field is a String, so no other serializable types are needed.
     */
    public static class DataBean implements Serializable {

        private String instructions;
        private String postageActId;
        private String postageActCode;
        private String postageActName;
        /**
         * This and startTime, endTime and auditTime are raw strings, so a caller must parse them
         * before comparing or sorting.
         */
        private String postageActTime;
        private String startTime;
        private String endTime;
        private String actURL;
        private String auditTime;
        private String storeName;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getPostageActId() {
            return postageActId;
        }

        public void setPostageActId(String postageActId) {
            this.postageActId = postageActId;
        }

        public String getPostageActCode() {
            return postageActCode;
        }

        public void setPostageActCode(String postageActCode) {
            this.postageActCode = postageActCode;
        }

        public String getPostageActName() {
            return postageActName;
        }

        public void setPostageActName(String postageActName) {
            this.postageActName = postageActName;
        }

        public String getPostageActTime() {
            return postageActTime;
        }

        public void setPostageActTime(String postageActTime) {
            this.postageActTime = postageActTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getActURL() {
            return actURL;
        }

        public void setActURL(String actURL) {
            this.actURL = actURL;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
