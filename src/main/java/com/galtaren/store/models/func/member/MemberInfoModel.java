/*
 * Holds one member's profile as a single DataModel under data: phone, name, sex, a region given as
 * province, city and district names plus a district id, address, birthDate, idCard, email,
 * vocation, inCome and momBirthDate. Every field is a String with plain accessors and no
 * validation.
 */
package com.galtaren.store.models.func.member;

import com.galtaren.store.models.BaseModel;

public class MemberInfoModel extends BaseModel {

    /**
     * A single object, null until set, so fields are read through getData() only once it is
     * non-null.
     */
    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        private String phone;
        private String realName;
        /**
         * Sex is a String here while BabyInfoModel.DataModel keeps sex as an int, so values cannot
         * be copied between the two without conversion.
         */
        private String sex;
        private String provinceName;
        private String cityName;
        private String districtName;
        /**
         * Only the district carries an id; province and city come as names alone, so districtId is
         * the one key this model holds for the region.
         */
        private String districtId;
        private String address;
        /**
         * birthDate and momBirthDate are unparsed strings; nothing here checks their format or
         * order.
         */
        private String birthDate;
        private String idCard;
        private String email;
        private String vocation;
        /**
         * vocation and inCome are free strings with no range or format enforced, so any numeric
         * reading of inCome needs parsing first.
         */
        private String inCome;
        private String momBirthDate;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getVocation() {
            return vocation;
        }

        public void setVocation(String vocation) {
            this.vocation = vocation;
        }

        public String getInCome() {
            return inCome;
        }

        public void setInCome(String inCome) {
            this.inCome = inCome;
        }

        public String getMomBirthDate() {
            return momBirthDate;
        }

        public void setMomBirthDate(String momBirthDate) {
            this.momBirthDate = momBirthDate;
        }
    }
}
