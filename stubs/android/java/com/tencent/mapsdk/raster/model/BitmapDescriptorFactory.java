package com.tencent.mapsdk.raster.model;

/**
 * Stand-in for com.tencent.mapsdk.raster.model.BitmapDescriptorFactory (Tencent map SDK, not served here).
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
