package com.tencent.mapsdk.raster.model;

import java.util.List;

/**
 * Stand-in for com.tencent.mapsdk.raster.model.Circle (Tencent map SDK, not served here): a circle the stand-in
 * map keeps until it is removed; its centre and radius (metres) can be read back.
 */
public class Circle {

    private final LatLng center;
    private final double radius;
    private final List<Circle> shown;

    public Circle(CircleOptions options, List<Circle> shown) {
        center = options.center;
        radius = options.radius;
        this.shown = shown;
    }

    public void remove() {
        shown.remove(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
