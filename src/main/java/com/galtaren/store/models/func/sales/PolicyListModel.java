/*
 * Holds a list of sales policies; each DataModel gives the policy id and name, product and gift
 * counts, an allowedConsumer string, and two nested lists naming product and gift items by SKU and
 * name. ProductListModel and GiftsListModel have the same fields but are separate types, so a list
 * of one cannot be assigned to a list of the other.
 */
package com.galtaren.store.models.func.sales;

import com.galtaren.store.models.BaseModel;

import java.util.List;

public class PolicyListModel extends BaseModel {

    /**
     * Null until set; getData returns the same list reference.
     */
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        private String policyName;
        /**
         * productNum and giftsNum are numeric strings (SaleActivity parses them).
         */
        private String productNum;
        private String giftsNum;
        /**
         * An unparsed String; this class defines no values for it.
         */
        private String allowedConsumer;
        /**
         * productList and giftsList are independent of productNum and giftsNum, and nothing here
         * keeps a count equal to its list's size; either list is null until set.
         */
        private List<ProductListModel> productList;
        private List<GiftsListModel> giftsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getGiftsNum() {
            return giftsNum;
        }

        public void setGiftsNum(String giftsNum) {
            this.giftsNum = giftsNum;
        }

        public String getAllowedConsumer() {
            return allowedConsumer;
        }

        public void setAllowedConsumer(String allowedConsumer) {
            this.allowedConsumer = allowedConsumer;
        }

        public List<ProductListModel> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListModel> productList) {
            this.productList = productList;
        }

        public List<GiftsListModel> getGiftsList() {
            return giftsList;
        }

        public void setGiftsList(List<GiftsListModel> giftsList) {
            this.giftsList = giftsList;
        }

        /**
         * One item in productList; productSKU and productName are plain strings, and either may be
         * null.
         */
        public static class ProductListModel {
            private String productSKU;
            private String productName;

            public String getProductSKU() {
                return productSKU;
            }

            public void setProductSKU(String productSKU) {
                this.productSKU = productSKU;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }

        /**
         * One item in giftsList, read the same way as a product item.
         */
        public static class GiftsListModel {
            private String productSKU;
            private String productName;

            public String getProductSKU() {
                return productSKU;
            }

            public void setProductSKU(String productSKU) {
                this.productSKU = productSKU;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
