package com.tencent.map.geolocation;

/**
 * Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK, not served here): one fix, as
 * the stand-in TencentLocationManager reports it.
 */
public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getName();

    String getAddress();

    String getProvince();

    String getCity();

    String getCityCode();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getTown();

    String getVillage();
}
