package com.tencent.mapsdk.raster.model;

/**
 * Stand-in for com.tencent.mapsdk.raster.model.Marker (Tencent map SDK, not served here): a marker the stand-in
 * map keeps; its position and icon can be read back.
 */
public class Marker {

    private LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
