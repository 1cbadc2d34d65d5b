/*
 * Holds a list of child records; each DataModel carries an id, name and idCard, a birth date, sex
 * as an int code, a relation given by both id and name, and a birth certificate file held as both
 * a path and a web URL.
 */
package com.galtaren.store.models.func.member;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class BabyInfoModel extends BaseModel {

    /**
     * Null until set; getData returns this same list reference.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        private String name;
        private String birthDate;
        /**
         * An int code that reads 0 when never set, so 0 cannot be told apart from a missing value;
         * no meaning for the numbers is defined here.
         */
        private int sex;
        /**
         * relationId and relationName are separate fields; setting one does not update the other,
         * so a caller changing the relation sets both.
         */
        private String relationId;
        private String relationName;
        private String idCard;
        /**
         * webUrl and birthCertFilePath are separate strings with no link between them;
         * UploadModel.DataBean carries the same kind of pair as webUrl and filePath.
         */
        private String webUrl;
        private String birthCertFilePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getBirthCertFilePath() {
            return birthCertFilePath;
        }

        public void setBirthCertFilePath(String birthCertFilePath) {
            this.birthCertFilePath = birthCertFilePath;
        }
    }
}
