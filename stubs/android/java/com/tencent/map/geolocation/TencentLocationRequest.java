package com.tencent.map.geolocation;

/**
 * Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK, not served here).
 * The request level decides which fields a fix carries: GEO the coordinates, NAME also name and address,
 * ADMIN_AREA also the administrative fields, POI the administrative fields without name and address.
 */
public final class TencentLocationRequest {

    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_NAME = 1;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;
    public static final int REQUEST_LEVEL_POI = 4;

    int requestLevel = REQUEST_LEVEL_NAME;
    /** Milliseconds between periodic reports. */
    final long interval = 10000;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
