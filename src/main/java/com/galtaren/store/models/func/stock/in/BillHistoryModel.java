/*
 * Models a stock-in history reply as a list of bills. Each bill has an id, a code, a source name,
 * an operation time, a remark, and real and expected piece counts. Unlike the stock-in detail
 * models, the counts here are Strings.
 */
package com.galtaren.store.models.func.stock.in;

import com.galtaren.store.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillHistoryModel extends BaseModel {

    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        /**
         * The annotation, not the field name, decides the key: JSON code lands in codeX.
         */
        @SerializedName("code")
        private String codeX;
        private String srcName;
        private String operateTime;
        /**
         * May be missing from a reply and then stays null, so anything that displays it must guard
         * against null.
         */
        private String remark;
        /**
         * The quantities are text: they go to setText and to String Intent extras.
         */
        private String realQtyPcs;
        /**
         * Text, like realQtyPcs, so comparing the two counts needs parsing, and Integer.parseInt
         * throws on null or non-digit text.
         */
        private String expectQtyPcs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getSrcName() {
            return srcName;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRealQtyPcs() {
            return realQtyPcs;
        }

        public void setRealQtyPcs(String realQtyPcs) {
            this.realQtyPcs = realQtyPcs;
        }

        public String getExpectQtyPcs() {
            return expectQtyPcs;
        }

        public void setExpectQtyPcs(String expectQtyPcs) {
            this.expectQtyPcs = expectQtyPcs;
        }
    }
}
