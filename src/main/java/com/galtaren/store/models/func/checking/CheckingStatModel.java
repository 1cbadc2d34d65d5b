/*
 * Holds an attendance-statistics response. The outer model carries one DataBean whose six values,
 * the work hours and five day counts, are all kept as strings. Hours and counts therefore arrive
 * unparsed, and any arithmetic or comparison on them needs a parse by the caller.
 */
package com.galtaren.store.models.func.checking;

import com.galtaren.store.models.BaseModel;

public class CheckingStatModel extends BaseModel {

    /**
     * Stays null until it is set or filled, so callers should check it before reading any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The work hours and the day counts below have no numeric type here. A value such as "21"
         * must be parsed before summing, and an absent value stays null rather than zero.
         */
        private String workHour;
        private String attendanceDays;
        private String unAttendanceDays;
        private String normalDays;
        private String abnormalDays;
        private String lackDays;

        public String getWorkHour() {
            return workHour;
        }

        public void setWorkHour(String workHour) {
            this.workHour = workHour;
        }

        public String getAttendanceDays() {
            return attendanceDays;
        }

        public void setAttendanceDays(String attendanceDays) {
            this.attendanceDays = attendanceDays;
        }

        public String getUnAttendanceDays() {
            return unAttendanceDays;
        }

        public void setUnAttendanceDays(String unAttendanceDays) {
            this.unAttendanceDays = unAttendanceDays;
        }

        public String getNormalDays() {
            return normalDays;
        }

        public void setNormalDays(String normalDays) {
            this.normalDays = normalDays;
        }

        public String getAbnormalDays() {
            return abnormalDays;
        }

        public void setAbnormalDays(String abnormalDays) {
            this.abnormalDays = abnormalDays;
        }

        public String getLackDays() {
            return lackDays;
        }

        public void setLackDays(String lackDays) {
            this.lackDays = lackDays;
        }
    }
}
