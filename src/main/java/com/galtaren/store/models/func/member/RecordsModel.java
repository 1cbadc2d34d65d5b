/*
 * Wraps a list of record rows, each giving an audit time, a material name and a real quantity, all
 * as plain strings.
 */
package com.galtaren.store.models.func.member;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class RecordsModel extends BaseModel {
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String auditTime;
        private String materialName;
        /**
         * The quantity is a string, so "12" must be parsed before totals are taken, and a missing
         * value stays null.
         */
        private String realQtyPcs;

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getRealQtyPcs() {
            return realQtyPcs;
        }

        public void setRealQtyPcs(String realQtyPcs) {
            this.realQtyPcs = realQtyPcs;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }
}
