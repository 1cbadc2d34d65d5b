package com.galtaren.store.base;

import android.os.Bundle;

import com.galtaren.store.presenter.base.BasePresenter;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * A screen that needs the device position: updates start on create (with province, city,
 * district and street) and reach onLocationChanged until the screen is destroyed.
 */
public abstract class LocationBaseActivity<P extends BasePresenter> extends BaseActivity<P> implements TencentLocationListener {

    protected TencentLocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = TencentLocationManager.getInstance(this);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
