/*
 * Holds a list of header rows; each DataModel carries an id, a code, a destination name and phone,
 * and the id and name of a linked policy.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadersModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        /**
         * Gson reads and writes the JSON key "code" into codeX; renaming the Java field keeps that
         * key, but dropping the annotation makes Gson use the key "codeX" and the value no longer
         * arrives.
         */
        @SerializedName("code")
        private String codeX;
        private String destName;
        private String destPhone;
        /**
         * policyId and policyName share names with the fields of PolicyModel.DataBean and
         * PolicyListModel.DataModel, but no reference ties them together here.
         */
        private String policyId;
        private String policyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getDestName() {
            return destName;
        }

        public void setDestName(String destName) {
            this.destName = destName;
        }

        public String getDestPhone() {
            return destPhone;
        }

        public void setDestPhone(String destPhone) {
            this.destPhone = destPhone;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
