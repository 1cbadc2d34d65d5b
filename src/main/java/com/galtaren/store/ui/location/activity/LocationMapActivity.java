/*
 * Shows a Tencent map at zoom 17. Pressing the update button requests a single fresh location. A
 * successful fix stores latitude, longitude and address, updates the label, and moves one marker
 * there with an animated pan. The "完成" menu item returns the stored values to the caller through
 * setResult and then finishes.
 */
package com.galtaren.store.ui.location.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galtaren.store.R;
import com.galtaren.store.base.LocationBaseActivity;
import com.galtaren.store.databinding.ActivityLocationMapBinding;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

public class LocationMapActivity extends LocationBaseActivity {

    private ActivityLocationMapBinding binding;

    private Marker marker;

    private TencentMap tencentMap;

    /**
     * Values from the last successful fix. Until a fix arrives, the coordinates stay 0.0 and the
     * address stays null, and those defaults are what "完成" returns.
     */
    private String mAddress;
    private double mLat;
    private double mLon;

    @Override
    public void initInjector() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "完成").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Id 0 is the item added in onCreateOptionsMenu. Other ids, such as the toolbar's home
        // button, go only to super.
        if (id == 0) {
            Intent intent = new Intent();
            intent.putExtra("lat", mLat);
            intent.putExtra("lon", mLon);
            intent.putExtra("address", mAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        binding = ActivityLocationMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "定位位置");
        binding.btnUpdate.setOnClickListener(this::onViewClicked);

        tencentMap = binding.map.getMap();
        tencentMap.setZoom(17);

        binding.map.getUiSettings().setLogoScale(0.5f);
    }

    private void setLocation() {
        LatLng latLng = new LatLng(mLat, mLon);
        // The marker is created on the first fix and reused afterwards, so repeated updates move a
        // single marker instead of adding new ones.
        if (marker == null) {
            marker = tencentMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.red_location))
                    .anchor(0.5f, 0.5f));
        }
        marker.setPosition(latLng);
        tencentMap.animateTo(latLng);
    }

    @SuppressWarnings("unused")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == binding.btnUpdate.getId()) {
            // This activity is passed as the listener, so the single result arrives in
            // onLocationChanged on the main looper.
            locationManager = TencentLocationManager.getInstance(this);
            locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Fixes with an error are ignored, so the previous coordinates, label and marker stay
        // unchanged.
        if (error == TencentLocation.ERROR_OK) {
            mLat = tencentLocation.getLatitude();
            mLon = tencentLocation.getLongitude();
            mAddress = tencentLocation.getAddress();
            binding.tvLocation.setText(String.format("当前位置：%s", mAddress));
            setLocation();
        }
    }
}
