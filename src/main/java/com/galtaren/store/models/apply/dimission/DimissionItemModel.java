/*
 * Holds a list of record summaries as the data of a BaseModel response; each DataBean is a set of
 * string fields with plain getters and setters. It carries a subset of the detail record's fields,
 * and unlike that detail bean this one is not Serializable, so it cannot go into an Intent as a
 * Serializable extra.
 */
package com.galtaren.store.models.apply.dimission;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class DimissionItemModel extends BaseModel {

    /**
     * Null until set; a null list and an empty one are different states, and callers reading
     * getData must handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dimissionRecordId;
        private String title;
        private String auditStatus;
        private String auditStatusName;
        private String dimissionDate;
        private String submitDate;
        private String auditDate;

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

        public String getDimissionDate() {
            return dimissionDate;
        }

        public void setDimissionDate(String dimissionDate) {
            this.dimissionDate = dimissionDate;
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
    }
}
