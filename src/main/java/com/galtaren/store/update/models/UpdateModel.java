package com.galtaren.store.update.models;

import com.galtaren.store.models.BaseModel;

/**
 * Latest app version from the server. data is null when there is nothing to offer.
 */
public class UpdateModel extends BaseModel {

    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public static class DataModel {
        private String versionName;
        private String downloadUrl;
        private String notes;
        private boolean forceUpdate;

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getNotes() {
            return notes;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
