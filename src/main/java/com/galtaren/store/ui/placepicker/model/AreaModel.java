/*
 * Server response carrying a flat list of place entries. Each DataBean holds an int id, an int pid
 * and a name, so entries are related only by matching these numbers rather than by nesting. The
 * list may be absent, so callers should check getData for null.
 */
package com.galtaren.store.ui.placepicker.model;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class AreaModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive ints: SelectAddressActivity compares ids with ==.
         */
        private int id;
        private int pid;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
