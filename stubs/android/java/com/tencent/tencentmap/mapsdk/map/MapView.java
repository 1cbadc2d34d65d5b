package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.LatLng;

/**
 * Stand-in for com.tencent.tencentmap.mapsdk.map.MapView (the map renderer, Tencent map SDK, not served here): a
 * plain grey view holding a {@link TencentMap}. A tap is turned into the point under it (Web Mercator, 256-pixel
 * tiles, the map's centre in the middle of the view) and passed to the map's click listener.
 */
public class MapView extends FrameLayout {

    private final TencentMap map = new TencentMap();
    private final UiSettings uiSettings = new UiSettings();
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public TencentMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                map.click(pointAt(event.getX(), event.getY()));
            }
        }
        return true;
    }

    private LatLng pointAt(float x, float y) {
        LatLng center = map.getMapCenter();
        double worldSize = 256 * Math.pow(2, map.getZoomLevel());
        double sinLat = Math.sin(Math.toRadians(center.getLatitude()));
        double centerX = (center.getLongitude() + 180) / 360 * worldSize;
        double centerY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double px = centerX + x - getWidth() / 2.0;
        double py = centerY + y - getHeight() / 2.0;
        double longitude = px / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
