package com.tencent.mapsdk.raster.model;

/**
 * Stand-in for com.tencent.mapsdk.raster.model.Circle (Tencent map SDK, not served here): a circle the stand-in
 * map keeps; its centre and radius (metres) can be read back.
 */
public class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
