package com.tencent.tencentmap.mapsdk.map;

/**
 * Stand-in for com.tencent.tencentmap.mapsdk.map.UiSettings (Tencent map SDK, not served here). The stand-in map
 * draws no logo, so the scale changes nothing.
 */
public class UiSettings {

    UiSettings() {
    }

    public void setLogoScale(float logoScale) {
    }
}
