/*
 * Holds the quick-link list of a BaseModel response. data is a list of DataBean, each with
 * moduleId, moduleName and modulePicture strings, and each has plain getters and setters.
 */
package com.galtaren.store.models.editLinks;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class QuickLinks extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * No equals or hashCode is defined, so two beans with the same moduleId are different
         * objects to list lookups; match on getModuleId instead.
         */
        private String moduleId;
        private String moduleName;
        private String modulePicture;

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getModulePicture() {
            return modulePicture;
        }

        public void setModulePicture(String modulePicture) {
            this.modulePicture = modulePicture;
        }
    }
}
