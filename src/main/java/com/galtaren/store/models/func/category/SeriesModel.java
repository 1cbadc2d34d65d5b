/*
 * Holds a series list response: a data list of DataBean rows, each pairing a series id with a
 * series name, with plain accessors.
 */
package com.galtaren.store.models.func.category;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class SeriesModel extends BaseModel {

    /**
     * Null until set; getData returns this same list reference rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String seriesId;
        private String seriesName;

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}
