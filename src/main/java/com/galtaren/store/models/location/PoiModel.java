/*
 * Maps a place-search reply with a numeric status, a message and a list of places. Each place has
 * an id, title and address, a latitude and longitude pair, and an ad_info block of province, city,
 * district and an int adcode. It does not extend BaseModel, so it is read and checked on its own
 * terms.
 */
package com.galtaren.store.models.location;

import java.util.List;

/**
 * Place-search reply. Success is status == 0; there is no code/errMsg envelope.
 */
public class PoiModel {

    /**
     * An int, so a reply with no status also reads as 0, the success value; status alone cannot
     * tell a missing field from success.
     */
    private int status;
    private String message;
    /**
     * Null when the reply has no data member, so check it even when status is 0.
     */
    private List<DataModel> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataModel> getData() {
        return data;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public static class DataModel {
        private String id;
        private String title;
        private String address;
        /**
         * Null when a place arrives without a location object; lat and lng are doubles and read as
         * 0.0 when absent.
         */
        private LocationModel location;
        private AdInfoModel ad_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LocationModel getLocation() {
            return location;
        }

        public void setLocation(LocationModel location) {
            this.location = location;
        }

        public AdInfoModel getAd_info() {
            return ad_info;
        }

        public void setAd_info(AdInfoModel ad_info) {
            this.ad_info = ad_info;
        }

        public static class LocationModel {
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }

        public static class AdInfoModel {
            private String province;
            private String city;
            private String district;
            /**
             * An int, unlike the String fields around it, so an absent value reads as 0.
             */
            private int adcode;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public int getAdcode() {
                return adcode;
            }

            public void setAdcode(int adcode) {
                this.adcode = adcode;
            }
        }
    }
}
