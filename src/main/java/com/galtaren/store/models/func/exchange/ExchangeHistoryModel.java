/*
 * Holds records of checked coupons: data is one DataBean wrapping a rows list, and each RowsBean
 * names the coupon and its number, the member and phone, the activity, who checked it and when,
 * and the material checked, plus a flag the client flips itself. Reaching a row takes
 * getData().getRows().
 */
package com.galtaren.store.models.func.exchange;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class ExchangeHistoryModel extends BaseModel {

    /**
     * A single object wrapping the list; it and its rows may each be null when never set, so a
     * caller walking to a row meets two possible nulls.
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
         * getRows returns this same list, so toggling a row's expanded flag through it changes the
         * row held here.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Server fields and the expanded flag live on the same object, so replacing the rows with
         * newly built RowsBean objects resets expanded to false, the starting value of a boolean
         * field.
         */
        public static class RowsBean {
            private String couponName;
            private String checkTime;
            /**
             * phone and couponNo are kept as strings, so leading zeros and formatting survive
             * exactly as set.
             */
            private String phone;
            private String activityName;
            private String memberName;
            private String couponNo;
            private String checkBy;
            private String checkMaterialName;
            private String checkMaterialSku;
            /**
             * Client-side row state only; the server does not send it.
             */
            private boolean expanded;

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getCouponNo() {
                return couponNo;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public String getCheckBy() {
                return checkBy;
            }

            public void setCheckBy(String checkBy) {
                this.checkBy = checkBy;
            }

            public String getCheckMaterialName() {
                return checkMaterialName;
            }

            public void setCheckMaterialName(String checkMaterialName) {
                this.checkMaterialName = checkMaterialName;
            }

            public String getCheckMaterialSku() {
                return checkMaterialSku;
            }

            public void setCheckMaterialSku(String checkMaterialSku) {
                this.checkMaterialSku = checkMaterialSku;
            }

            public boolean isExpanded() {
                return expanded;
            }

            /**
             * Only this setter changes the flag; nothing else in the row resets it.
             */
            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }
        }
    }
}
