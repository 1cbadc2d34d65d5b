/*
 * Holds the user's current coin balance together with an instruction text and a send-interval
 * value, all three as strings inside one DataBean.
 */
package com.galtaren.store.models.my.coin;

import com.galtaren.store.models.BaseModel;

/**
 * 个人军币model
 */
public class UserJCoinModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The balance is a string, so parse it before any arithmetic; a missing value stays null.
         */
        private String currJunBi;
        private String instructions;
        /**
         * The interval is kept as raw text, with no unit or parsing applied here.
         */
        private String sendInterval;

        public String getCurrJunBi() {
            return currJunBi;
        }

        public void setCurrJunBi(String currJunBi) {
            this.currJunBi = currJunBi;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getSendInterval() {
            return sendInterval;
        }

        public void setSendInterval(String sendInterval) {
            this.sendInterval = sendInterval;
        }
    }
}
