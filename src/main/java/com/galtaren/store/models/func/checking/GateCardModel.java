/*
 * Holds per-day attendance rows as a data list of DataBean entries, each with a date, a weekday
 * index, a status as both a code and a name, a sign count, hours worked beside rule hours, and
 * sign-in/out times and addresses. The rows are Serializable, so a single row can travel on its
 * own.
 */
package com.galtaren.store.models.func.checking;

import com.galtaren.store.models.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GateCardModel extends BaseModel {

    /**
     * Null until set; the getter returns the same list, so a row taken from it and changed stays
     * changed here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because CheckingStatFragment passes a row to GateCardDetailActivity as the
     * "gateCardModel" extra.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field is a String or an int, so default Java serialization of a row needs nothing
         * more; a field of a non-Serializable type added here would make writing a row fail. As a
         * static nested class it holds no reference to an outer GateCardModel.
         */
        private String date;
        /**
         * Index into R.array.week_day.
         */
        private int week;
        private String statusName;
        /**
         * status and statusName are separate fields, and nothing here keeps them consistent.
         */
        private int status;
        /**
         * signNum, workHour and ruleWorkHour are strings, so comparing worked hours with rule
         * hours means parsing them first.
         */
        private String signNum;
        private String workHour;
        private String ruleWorkHour;
        private String signInTime;
        private String signInAddress;
        private String signOutTime;
        private String signOutAddress;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from the first index.
         */
        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSignNum() {
            return signNum;
        }

        public void setSignNum(String signNum) {
            this.signNum = signNum;
        }

        public String getWorkHour() {
            return workHour;
        }

        public void setWorkHour(String workHour) {
            this.workHour = workHour;
        }

        public String getRuleWorkHour() {
            return ruleWorkHour;
        }

        public void setRuleWorkHour(String ruleWorkHour) {
            this.ruleWorkHour = ruleWorkHour;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignInAddress() {
            return signInAddress;
        }

        public void setSignInAddress(String signInAddress) {
            this.signInAddress = signInAddress;
        }

        public String getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            this.signOutTime = signOutTime;
        }

        public String getSignOutAddress() {
            return signOutAddress;
        }

        public void setSignOutAddress(String signOutAddress) {
            this.signOutAddress = signOutAddress;
        }
    }
}
