/*
 * Models a reply that lists dealer association records. The list sits under data.rows rather than
 * directly in data, so a record is reached through getData().getRows().get(i), and either level
 * may be null if the reply omits it. Each row carries the record id, the dealer's name and code,
 * five place names plus an address, and a state with its display name and two reason texts.
 */
package com.galtaren.store.models.func.superior;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class SuperiorDealerModel extends BaseModel {

    /**
     * Null when the reply has no data object, so check it before calling getRows.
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
         * This is one nesting level deeper than the list models elsewhere, which put the list
         * directly in data.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            /**
             * Identifies this association row; it is a separate field from dealerCode, so the two
             * must not be swapped.
             */
            private String associatedStoresRecordId;
            private String dealerName;
            private String dealerCode;
            /**
             * Area, region, province, city and district names arrive as five separate strings, and
             * nothing here joins them with dealerAddress, so the caller must build any combined
             * address line.
             */
            private String dealerAreaName;
            private String dealerRegionName;
            private String dealerProvinceName;
            private String dealerCityName;
            private String dealerDistrictName;
            private String dealerAddress;
            /**
             * "1".."4"; "3" shows auditReason, "4" shows removeReason.
             */
            private String state;
            /**
             * A display text sent alongside state. Checks on status should use state, which is a
             * String, and compare it with equals, since == would test identity rather than
             * content.
             */
            private String stateName;
            /**
             * Both reason texts may be missing from a row and then stay null, so a view that shows
             * one must guard against null.
             */
            private String auditReason;
            private String removeReason;

            public String getAssociatedStoresRecordId() {
                return associatedStoresRecordId;
            }

            public void setAssociatedStoresRecordId(String associatedStoresRecordId) {
                this.associatedStoresRecordId = associatedStoresRecordId;
            }

            public String getDealerName() {
                return dealerName;
            }

            public void setDealerName(String dealerName) {
                this.dealerName = dealerName;
            }

            public String getDealerCode() {
                return dealerCode;
            }

            public void setDealerCode(String dealerCode) {
                this.dealerCode = dealerCode;
            }

            public String getDealerAreaName() {
                return dealerAreaName;
            }

            public void setDealerAreaName(String dealerAreaName) {
                this.dealerAreaName = dealerAreaName;
            }

            public String getDealerRegionName() {
                return dealerRegionName;
            }

            public void setDealerRegionName(String dealerRegionName) {
                this.dealerRegionName = dealerRegionName;
            }

            public String getDealerProvinceName() {
                return dealerProvinceName;
            }

            public void setDealerProvinceName(String dealerProvinceName) {
                this.dealerProvinceName = dealerProvinceName;
            }

            public String getDealerCityName() {
                return dealerCityName;
            }

            public void setDealerCityName(String dealerCityName) {
                this.dealerCityName = dealerCityName;
            }

            public String getDealerDistrictName() {
                return dealerDistrictName;
            }

            public void setDealerDistrictName(String dealerDistrictName) {
                this.dealerDistrictName = dealerDistrictName;
            }

            public String getDealerAddress() {
                return dealerAddress;
            }

            public void setDealerAddress(String dealerAddress) {
                this.dealerAddress = dealerAddress;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
            }

            public String getRemoveReason() {
                return removeReason;
            }

            public void setRemoveReason(String removeReason) {
                this.removeReason = removeReason;
            }
        }
    }
}
