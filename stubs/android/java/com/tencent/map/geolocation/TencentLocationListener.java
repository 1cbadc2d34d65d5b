package com.tencent.map.geolocation;

/**
 * Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK, not served here).
 */
public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
