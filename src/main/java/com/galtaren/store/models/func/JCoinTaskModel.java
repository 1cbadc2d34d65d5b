/*
 * Holds a list of task entries from a BaseModel response. Each DataBean carries title, data and
 * instructions strings with plain getters and setters.
 */
package com.galtaren.store.models.func;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class JCoinTaskModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * This data is a String field inside each entry, separate from the outer list also named
         * data; getData on the bean returns this string.
         */
        private String data;
        private String instructions;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }
    }
}
