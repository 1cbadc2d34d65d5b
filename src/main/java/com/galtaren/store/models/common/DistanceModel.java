/*
 * Wraps a single int setting in a BaseModel response: data holds a DataBean whose
 * authPositionDeviation is read through its getter.
 */
package com.galtaren.store.models.common;

import com.galtaren.store.models.BaseModel;

public class DistanceModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to 0 when never set, which looks the same as an explicit zero.
         */
        private int authPositionDeviation;

        public int getAuthPositionDeviation() {
            return authPositionDeviation;
        }

        public void setAuthPositionDeviation(int authPositionDeviation) {
            this.authPositionDeviation = authPositionDeviation;
        }
    }
}
