/*
 * Holds a store reply: an id, name, code, address and shopkeeper phone, plus flag-like fields, a
 * tips text and a chain-store tag. All ten fields are Strings, so flags such as isShopkeeper are
 * compared as text, not as booleans.
 */
package com.galtaren.store.models.reg;

import com.galtaren.store.models.BaseModel;

public class StoreInfoModel extends BaseModel {

    /**
     * Null when the reply has no data object, so check it before calling any getter below.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String storeName;
        private String storeCode;
        private String address;
        private String shopkeeperPhone;
        /**
         * A String, not a boolean, so its value must be matched as text; this class does not
         * define which values it accepts.
         */
        private String isShopkeeper;
        /**
         * authStatus and isUseByUnauth are text codes whose meanings are not defined here; code
         * that branches on them must compare with equals against a string literal.
         */
        private String authStatus;
        private String isUseByUnauth;
        private String authTips;
        /**
         * An opaque tag kept as received; this class neither parses nor checks it.
         */
        private String chainStoreTag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShopkeeperPhone() {
            return shopkeeperPhone;
        }

        public void setShopkeeperPhone(String shopkeeperPhone) {
            this.shopkeeperPhone = shopkeeperPhone;
        }

        public String getIsShopkeeper() {
            return isShopkeeper;
        }

        public void setIsShopkeeper(String isShopkeeper) {
            this.isShopkeeper = isShopkeeper;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getIsUseByUnauth() {
            return isUseByUnauth;
        }

        public void setIsUseByUnauth(String isUseByUnauth) {
            this.isUseByUnauth = isUseByUnauth;
        }

        public String getAuthTips() {
            return authTips;
        }

        public void setAuthTips(String authTips) {
            this.authTips = authTips;
        }

        public String getChainStoreTag() {
            return chainStoreTag;
        }

        public void setChainStoreTag(String chainStoreTag) {
            this.chainStoreTag = chainStoreTag;
        }
    }
}
