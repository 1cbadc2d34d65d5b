/*
 * Holds one record's detail as the data of a BaseModel response. data wraps a DataBean of plain
 * string fields plus a list of image strings, all read and written only through getters and
 * setters. Nothing here parses or checks the values, so dates stay in whatever text form they were
 * set with, and any field is null when it was never set.
 */
package com.galtaren.store.models.apply.dimission;

import com.galtaren.store.models.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DimissionDetailModel extends BaseModel {

    /**
     * Stays null until set, and getData returns it as is, so callers must check it before reading
     * the record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable because DimissionDetailActivity passes it to DimissionActivity as an Intent extra.
     */
    public static class DataBean implements Serializable {
        /**
         * Kept as a String, so the id is compared and passed on as text.
         */
        private String dimissionRecordId;
        private String title;
        /**
         * auditStatus and auditStatusName are set separately; nothing here keeps the name in step
         * with the status.
         */
        private String auditStatus;
        private String auditStatusName;
        private String phone;
        private String shortName;
        /**
         * Dates are plain strings with no format enforced; ordering them as text is only correct
         * if every value uses the same fixed-width form.
         */
        private String dimissionDate;
        private String dimissionReason;
        /**
         * Stored and returned by reference, so changes made through getImagesList show in the
         * bean. Serializing the bean also writes this list, so it must itself be serializable, or
         * writing the bean throws NotSerializableException.
         */
        private List<String> imagesList;
        private String submitDate;
        private String auditDate;
        private String checkFailedReason;

        public String getDimissionRecordId() {
            return dimissionRecordId;
        }

        public void setDimissionRecordId(String dimissionRecordId) {
            this.dimissionRecordId = dimissionRecordId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getDimissionDate() {
            return dimissionDate;
        }

        public void setDimissionDate(String dimissionDate) {
            this.dimissionDate = dimissionDate;
        }

        public String getDimissionReason() {
            return dimissionReason;
        }

        public void setDimissionReason(String dimissionReason) {
            this.dimissionReason = dimissionReason;
        }

        public List<String> getImagesList() {
            return imagesList;
        }

        public void setImagesList(List<String> imagesList) {
            this.imagesList = imagesList;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getCheckFailedReason() {
            return checkFailedReason;
        }

        public void setCheckFailedReason(String checkFailedReason) {
            this.checkFailedReason = checkFailedReason;
        }
    }
}
