/*
 * Describes a coupon reply whose data is one object. It carries a usable flag, the member's name
 * and phone, actCode and actName, a coupon name, a validity date and a tips text.
 */
package com.galtaren.store.models.promotion;

import com.galtaren.store.models.BaseModel;

public class CouponModel extends BaseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        /**
         * A primitive boolean, so a reply that omits it parses as false, the same as a coupon that
         * is not usable.
         */
        private boolean usable;
        private String memName;
        private String memPhone;
        private String actCode;
        private String actName;
        /**
         * Kept as text exactly as received; nothing here parses or compares dates, so any expiry
         * check must convert it first.
         */
        private String couponValidDate;
        private String couponName;
        /**
         * Free text sent with the coupon; it stays null when the reply has none.
         */
        private String tips;

        public boolean isUsable() {
            return usable;
        }

        public void setUsable(boolean usable) {
            this.usable = usable;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemPhone() {
            return memPhone;
        }

        public void setMemPhone(String memPhone) {
            this.memPhone = memPhone;
        }

        public String getActCode() {
            return actCode;
        }

        public void setActCode(String actCode) {
            this.actCode = actCode;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getCouponValidDate() {
            return couponValidDate;
        }

        public void setCouponValidDate(String couponValidDate) {
            this.couponValidDate = couponValidDate;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
