package com.tencent.mapsdk.raster.model;

/**
 * Stand-in for com.tencent.mapsdk.raster.model.BitmapDescriptor (Tencent map SDK, not served here): a marker
 * icon, kept as its drawable resource id.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
