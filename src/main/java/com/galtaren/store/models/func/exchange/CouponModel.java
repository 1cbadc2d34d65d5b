/*
 * Holds one coupon as a single DataBean under data: its id, name, start and end dates and an
 * instruction text, all strings with plain accessors.
 */
package com.galtaren.store.models.func.exchange;

import com.galtaren.store.models.BaseModel;

public class CouponModel extends BaseModel {

    /**
     * A single object rather than a list; null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String couponId;
        private String couponName;
        /**
         * Start and end dates stay as raw strings, with no parsing or ordering check here.
         */
        private String startDate;
        private String endDate;
        /**
         * Stored exactly as set, with no trimming or length limit.
         */
        private String instruction;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }
    }
}
