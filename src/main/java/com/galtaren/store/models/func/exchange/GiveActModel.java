/*
 * Models a list of activity records, each DataBean holding coupon, validity, state, audit and stop
 * fields, reached only through the outer data list. The SerializedName annotation shows Gson
 * parses it, and the JSON key "code" lands in codeX. Fields typed Object take whatever JSON shape
 * arrives. The int fields fall back to zero when their key is absent.
 */
package com.galtaren.store.models.func.exchange;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiveActModel extends BaseModel {

    /**
     * The list stays null until set, so callers iterating it must treat a null list and an empty
     * one as different cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so a missing id reads 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        /**
         * Declared as Object, so Gson fills it with a String, Double, Boolean, list or map
         * depending on the JSON value, or with null. Callers must check the runtime type before
         * casting.
         */
        private Object addBy;
        private Object addTime;
        private String editBy;
        private String editTime;
        private Object remark;
        /**
         * Maps the JSON key "code" to codeX. Renaming the field keeps the mapping, but changing
         * this annotation value stops the code from being parsed.
         */
        @SerializedName("code")
        private String codeX;
        private String name;
        private String startTime;
        private String endTime;
        private String materialId;
        private String couponName;
        /**
         * Kept as an int, so a missing value reads 0, and a fractional JSON number such as 1.5
         * fails to parse into it.
         */
        private int conditionQty;
        /**
         * Typed Object like addBy, so its runtime type follows whatever JSON value arrives.
         */
        private Object exchangeWay;
        /**
         * The validity type and validDays are both strings, so any day arithmetic must parse
         * validDays first.
         */
        private String validDayType;
        private String validDays;
        private String instruction;
        /**
         * Both int codes here are stored as received, with no range check. A missing key leaves 0,
         * so a 0 may mean the value was absent rather than a real state.
         */
        private int activityState;
        private int billState;
        private String submitBy;
        private String submitTime;
        private String auditBy;
        private String auditTime;
        /**
         * The audit reason and the three stop fields below are Object, so each may come back null
         * or as any JSON type. Read them with an instanceof check.
         */
        private Object auditReason;
        private Object stopBy;
        private Object stopTime;
        private Object stopReason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getAddBy() {
            return addBy;
        }

        public void setAddBy(Object addBy) {
            this.addBy = addBy;
        }

        public Object getAddTime() {
            return addTime;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public String getEditBy() {
            return editBy;
        }

        public void setEditBy(String editBy) {
            this.editBy = editBy;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Returns the value read from the JSON key "code", not from a key named codeX.
         */
        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getConditionQty() {
            return conditionQty;
        }

        public void setConditionQty(int conditionQty) {
            this.conditionQty = conditionQty;
        }

        public Object getExchangeWay() {
            return exchangeWay;
        }

        public void setExchangeWay(Object exchangeWay) {
            this.exchangeWay = exchangeWay;
        }

        public String getValidDayType() {
            return validDayType;
        }

        public void setValidDayType(String validDayType) {
            this.validDayType = validDayType;
        }

        public String getValidDays() {
            return validDays;
        }

        public void setValidDays(String validDays) {
            this.validDays = validDays;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public int getActivityState() {
            return activityState;
        }

        public void setActivityState(int activityState) {
            this.activityState = activityState;
        }

        public int getBillState() {
            return billState;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public String getSubmitBy() {
            return submitBy;
        }

        public void setSubmitBy(String submitBy) {
            this.submitBy = submitBy;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getAuditBy() {
            return auditBy;
        }

        public void setAuditBy(String auditBy) {
            this.auditBy = auditBy;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public Object getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(Object auditReason) {
            this.auditReason = auditReason;
        }

        public Object getStopBy() {
            return stopBy;
        }

        public void setStopBy(Object stopBy) {
            this.stopBy = stopBy;
        }

        public Object getStopTime() {
            return stopTime;
        }

        public void setStopTime(Object stopTime) {
            this.stopTime = stopTime;
        }

        public Object getStopReason() {
            return stopReason;
        }

        public void setStopReason(Object stopReason) {
            this.stopReason = stopReason;
        }
    }
}
