/*
 * Holds a materials response where data is one DataBean object that wraps the rows list, so
 * reaching a material takes getData().getRows().
 */
package com.galtaren.store.models.func.category;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class MaterialsModel extends BaseModel {

    /**
     * Unlike the list-shaped models beside it, data here is a single object; data and its rows may
     * each be null if never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One material: a code paired with its name, both plain strings that may be null.
         */
        public static class RowsBean {
            private String materialCode;
            private String materialName;

            public String getMaterialCode() {
                return materialCode;
            }

            public void setMaterialCode(String materialCode) {
                this.materialCode = materialCode;
            }

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }
        }
    }
}
