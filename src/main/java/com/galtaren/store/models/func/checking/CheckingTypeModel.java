/*
 * Carries a clock-in check result in one DataModel: a message string, a work-system string and a
 * flag saying whether clock-in is allowed.
 */
package com.galtaren.store.models.func.checking;

import com.galtaren.store.models.BaseModel;

public class CheckingTypeModel extends BaseModel {
    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public static class DataModel {
        private String msg;
        private String workSystem;
        /**
         * Primitive boolean, so when it is never set it reads false, the same as an explicit no.
         */
        private boolean canClockIn;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getWorkSystem() {
            return workSystem;
        }

        public void setWorkSystem(String workSystem) {
            this.workSystem = workSystem;
        }

        public boolean isCanClockIn() {
            return canClockIn;
        }

        public void setCanClockIn(boolean canClockIn) {
            this.canClockIn = canClockIn;
        }
    }
}
