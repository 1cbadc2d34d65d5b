/*
 * Describes a coin ledger for one period. DataBean holds the begin and end times, the total in and
 * out amounts as strings, and a list of DetailDTOSBean entries, each with a change type, amount
 * and time. The totals and the entries are separate fields, and nothing here ties the totals to
 * the sum of the entries.
 */
package com.galtaren.store.models.my.coin;

import com.galtaren.store.models.BaseModel;

import java.util.List;

/**
 * 军币流水model
 */
public class JCoinLogModel extends BaseModel {

    /**
     * Null until set; the totals and the detail list are reached only through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String beginTime;
        private String endTime;
        /**
         * The totals are strings, so comparing "9" and "10" as text puts them in the wrong order.
         * Parse them before comparing or adding.
         */
        private String junBiInTotal;
        private String junBiOutTotal;
        /**
         * Null when not set, which is distinct from an empty list of changes.
         */
        private List<DetailDTOSBean> detailDTOS;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getJunBiInTotal() {
            return junBiInTotal;
        }

        public void setJunBiInTotal(String junBiInTotal) {
            this.junBiInTotal = junBiInTotal;
        }

        public String getJunBiOutTotal() {
            return junBiOutTotal;
        }

        public void setJunBiOutTotal(String junBiOutTotal) {
            this.junBiOutTotal = junBiOutTotal;
        }

        public List<DetailDTOSBean> getDetailDTOS() {
            return detailDTOS;
        }

        public void setDetailDTOS(List<DetailDTOSBean> detailDTOS) {
            this.detailDTOS = detailDTOS;
        }

        public static class DetailDTOSBean {

            private String junBiChangeType;
            /**
             * The change amount is kept as a string; parse it before summing entries.
             */
            private String junBiChangeNum;
            private String junBiChangeTime;

            public String getJunBiChangeType() {
                return junBiChangeType;
            }

            public void setJunBiChangeType(String junBiChangeType) {
                this.junBiChangeType = junBiChangeType;
            }

            public String getJunBiChangeNum() {
                return junBiChangeNum;
            }

            public void setJunBiChangeNum(String junBiChangeNum) {
                this.junBiChangeNum = junBiChangeNum;
            }

            public String getJunBiChangeTime() {
                return junBiChangeTime;
            }

            public void setJunBiChangeTime(String junBiChangeTime) {
                this.junBiChangeTime = junBiChangeTime;
            }
        }
    }
}
