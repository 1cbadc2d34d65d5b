/*
 * Holds the reply for one person's registration details: identity, contact, family, bank and
 * address fields, plus several photo fields. All twenty fields are Strings, including age, so
 * nothing is parsed or checked here, and any field the reply leaves out stays null.
 */
package com.galtaren.store.models.reg;

import com.galtaren.store.models.BaseModel;

public class ActiveInfoModel extends BaseModel {

    /**
     * Null when the reply has no data object, so a form filled from it must check getData() first.
     */
    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        private String realName;
        /**
         * Age is text, for example "30"; Integer.parseInt("30") gives 30 but throws on null, blank
         * or non-digit text, so arithmetic needs a guard.
         */
        private String age;
        /**
         * sex and maritalStatus are Strings whose allowed values are not defined here, so callers
         * map them to labels or choices themselves.
         */
        private String sex;
        /**
         * An identity-card number kept as text, which keeps any leading zero or letter that a
         * numeric type would lose.
         */
        private String idCard;
        private String maritalStatus;
        private String cellphone;
        /**
         * emergencyContact pairs with emergencyContactCellPhone, and mateName with mateCellPhone;
         * each field has its own accessors, and nothing ties a pair together.
         */
        private String emergencyContact;
        private String emergencyContactCellPhone;
        private String mateName;
        private String mateCellPhone;
        private String address;
        /**
         * A card number kept as text, like idCard, so no digits are rounded or stripped;
         * openAccountBankName and openAccountBankAddress further down go with it.
         */
        private String bankCard;
        /**
         * The six photo fields (idPhoto through bankCardPhoto here, plus healthCertificatePhoto
         * and entryBillPhoto below) are plain Strings holding whatever the reply sends; this class
         * neither loads nor checks them.
         */
        private String idPhoto;
        private String idCardFrontPhoto;
        private String idCardBackPhoto;
        private String bankCardPhoto;
        private String openAccountBankName;
        private String openAccountBankAddress;
        private String healthCertificatePhoto;
        private String entryBillPhoto;

        /**
         * Every setter stores its argument as given, with no trimming or validation, so empty text
         * and null both pass through.
         */
        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public String getEmergencyContactCellPhone() {
            return emergencyContactCellPhone;
        }

        public void setEmergencyContactCellPhone(String emergencyContactCellPhone) {
            this.emergencyContactCellPhone = emergencyContactCellPhone;
        }

        public String getMateName() {
            return mateName;
        }

        public void setMateName(String mateName) {
            this.mateName = mateName;
        }

        public String getMateCellPhone() {
            return mateCellPhone;
        }

        public void setMateCellPhone(String mateCellPhone) {
            this.mateCellPhone = mateCellPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getIdPhoto() {
            return idPhoto;
        }

        public void setIdPhoto(String idPhoto) {
            this.idPhoto = idPhoto;
        }

        public String getIdCardFrontPhoto() {
            return idCardFrontPhoto;
        }

        public void setIdCardFrontPhoto(String idCardFrontPhoto) {
            this.idCardFrontPhoto = idCardFrontPhoto;
        }

        public String getIdCardBackPhoto() {
            return idCardBackPhoto;
        }

        public void setIdCardBackPhoto(String idCardBackPhoto) {
            this.idCardBackPhoto = idCardBackPhoto;
        }

        public String getBankCardPhoto() {
            return bankCardPhoto;
        }

        public void setBankCardPhoto(String bankCardPhoto) {
            this.bankCardPhoto = bankCardPhoto;
        }

        public String getOpenAccountBankName() {
            return openAccountBankName;
        }

        public void setOpenAccountBankName(String openAccountBankName) {
            this.openAccountBankName = openAccountBankName;
        }

        public String getOpenAccountBankAddress() {
            return openAccountBankAddress;
        }

        public void setOpenAccountBankAddress(String openAccountBankAddress) {
            this.openAccountBankAddress = openAccountBankAddress;
        }

        public String getHealthCertificatePhoto() {
            return healthCertificatePhoto;
        }

        public void setHealthCertificatePhoto(String healthCertificatePhoto) {
            this.healthCertificatePhoto = healthCertificatePhoto;
        }

        public String getEntryBillPhoto() {
            return entryBillPhoto;
        }

        public void setEntryBillPhoto(String entryBillPhoto) {
            this.entryBillPhoto = entryBillPhoto;
        }
    }
}
