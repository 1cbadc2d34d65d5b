/*
 * Holds one sign-in/sign-out record as a single DataModel under data, giving a time, an image and
 * an address string for each of the two events.
 */
package com.galtaren.store.models.func.checking;

import com.galtaren.store.models.BaseModel;

public class CheckingModel extends BaseModel {

    /**
     * A single object, not a list; callers reach every field through it, and it is null until set.
     */
    private DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    /**
     * The sign-in and sign-out fields are independent strings, so one side can be set while the
     * other stays null; nothing here pairs or orders them.
     */
    public static class DataModel {
        /**
         * Times are kept as strings; this class does no parsing or comparison of them.
         */
        private String signInTime;
        private String signOutTime;
        private String signInImg;
        private String signInAddress;
        private String signOutImg;
        private String signOutAddress;

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            this.signOutTime = signOutTime;
        }

        public String getSignInImg() {
            return signInImg;
        }

        public void setSignInImg(String signInImg) {
            this.signInImg = signInImg;
        }

        public String getSignInAddress() {
            return signInAddress;
        }

        public void setSignInAddress(String signInAddress) {
            this.signInAddress = signInAddress;
        }

        public String getSignOutImg() {
            return signOutImg;
        }

        public void setSignOutImg(String signOutImg) {
            this.signOutImg = signOutImg;
        }

        public String getSignOutAddress() {
            return signOutAddress;
        }

        public void setSignOutAddress(String signOutAddress) {
            this.signOutAddress = signOutAddress;
        }
    }
}
