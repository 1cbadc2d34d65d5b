/*
 * Ties Tencent location updates to the view lifecycle of a tab page. super.onViewCreated runs
 * first, so isPrepared is already true when updates start. Updates are removed before
 * super.onDestroyView clears that flag and dismisses the dialog.
 */
package com.galtaren.store.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtaren.store.presenter.base.BasePresenter;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * A tab page that needs the device position: updates start once its view exists and reach
 * onLocationChanged until the view is destroyed.
 */
public abstract class LocationBaseFragment<P extends BasePresenter> extends BaseFragment<P> implements TencentLocationListener {

    protected TencentLocationManager locationManager;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onAttach sets mActivity before onViewCreated runs, so it is non-null here.
        locationManager = TencentLocationManager.getInstance(mActivity);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        // When the view is recreated, this registers again. The earlier registration was removed
        // in onDestroyView.
        locationManager.requestLocationUpdates(request, this);
    }

    /**
     * Provider status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onDestroyView() {
        // Null when onViewCreated never ran for this fragment.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroyView();
    }
}
