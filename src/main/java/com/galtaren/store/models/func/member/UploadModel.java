/*
 * Holds the result of an upload as one DataBean under data, giving a webUrl and a filePath string.
 */
package com.galtaren.store.models.func.member;

import com.galtaren.store.models.BaseModel;

public class UploadModel extends BaseModel {

    /**
     * Null until set; when set, webUrl and filePath are independent and either may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String webUrl;
        private String filePath;

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
