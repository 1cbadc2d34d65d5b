/*
 * Holds a bill's detail lines, each naming a material with a scanned piece count and an expected
 * piece count, both as ints.
 */
package com.galtaren.store.models.func.stock.in;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class BillDetailModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String materialName;
        /**
         * Both counts are ints, so a count the reply leaves out reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int scanQtyPcs;
        private int expectQtyPcs;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public int getScanQtyPcs() {
            return scanQtyPcs;
        }

        public void setScanQtyPcs(int scanQtyPcs) {
            this.scanQtyPcs = scanQtyPcs;
        }

        public int getExpectQtyPcs() {
            return expectQtyPcs;
        }

        public void setExpectQtyPcs(int expectQtyPcs) {
            this.expectQtyPcs = expectQtyPcs;
        }
    }
}
