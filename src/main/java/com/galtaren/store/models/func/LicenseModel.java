/*
 * A response model that adds to BaseModel's code and errMsg a nested data object holding filePath,
 * regNum, businessTerm and validPeriod as strings.
 */
package com.galtaren.store.models.func;

import com.galtaren.store.models.BaseModel;

public class LicenseModel extends BaseModel{

    /**
     * This stays null until setData is called, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As a static nested class, it can be created without a LicenseModel instance. All four fields
     * are strings, so term and period values come back as text and are not checked as dates.
     */
    public static class DataBean{
        private String filePath;
        private String regNum;
        private String businessTerm;
        private String validPeriod;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getRegNum() {
            return regNum;
        }

        public void setRegNum(String regNum) {
            this.regNum = regNum;
        }

        public String getBusinessTerm() {
            return businessTerm;
        }

        public void setBusinessTerm(String businessTerm) {
            this.businessTerm = businessTerm;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }
    }
}
