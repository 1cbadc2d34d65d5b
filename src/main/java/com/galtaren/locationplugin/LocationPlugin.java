/*
 * Exposes one call, "getMyLocation", on a Flutter method channel and answers it with a single
 * position fix from the Tencent location SDK. The channel handler stores the pending reply, asks
 * for location permissions on Android 6.0 and later, then starts updates at admin-area level. The
 * listener turns the first callback into either a map of coordinates and address parts or an
 * error, and removes itself in both cases, so each request is one-shot. The activity supplied by
 * the activity lifecycle callbacks is the context for both the permission check and the location
 * manager.
 */
package com.galtaren.locationplugin;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LocationPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Reply for the latest getMyLocation call, answered by the listener; each new call overwrites
     * it.
     */
    private MethodChannel.Result result;
    /**
     * Set in onAttachedToActivity and used as the context for permission requests and for
     * TencentLocationManager.getInstance.
     */
    private Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // The Dart side must open a channel with this same name for calls to reach onMethodCall.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "location_plugin");
        channel.setMethodCallHandler(this);
    }


    /**
     * EasyPermissions re-runs this method once every permission requested with code 2 is granted,
     * so the 2 here must match the request code below. Code 1 is the scanner plugin's camera request.
     */
    @AfterPermissionGranted(2)
    private void requirePermission() {
        // Android 10 (above P) split background location into its own permission, so it is
        // requested only there.
        String[] perms = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                ? new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        } : new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            //没有打开相关权限、申请权限
            EasyPermissions.requestPermissions(activity,
                    "需要权限",
                    2,
                    perms);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any other method name is answered with notImplemented and starts no location request.
        if (call.method.equals("getMyLocation")) {
            requestLocation();
            this.result = result;
        } else {
            result.notImplemented();
        }
    }

    private void requestLocation() {
        // Runtime permissions only exist from Android 6.0 (M); older versions grant them at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requirePermission();
        }
        locationManager = TencentLocationManager.getInstance(activity);
        TencentLocationRequest request = TencentLocationRequest.create();
        // The reply carries city, province, district and street, which need the admin-area level.
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        // Updates are delivered to the shared listener, which stops them again after the first
        // callback.
        locationManager.requestLocationUpdates(request, tencentLocationListener);
    }

    private TencentLocationManager locationManager;
    private final TencentLocationListener tencentLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // 0 means the location was obtained successfully
            if (error == TencentLocation.ERROR_OK) {
                // These keys are the contract with the Dart caller: latitude and longitude are
                // doubles, the rest are the SDK's address strings.
                HashMap<Object, Object> resultMap = new HashMap<>();
                resultMap.put("latitude", tencentLocation.getLatitude());
                resultMap.put("longitude", tencentLocation.getLongitude());
                resultMap.put("name", tencentLocation.getName());
                resultMap.put("address", tencentLocation.getAddress());
                resultMap.put("city", tencentLocation.getCity());
                resultMap.put("cityCode", tencentLocation.getCityCode());
                resultMap.put("province", tencentLocation.getProvince());
                resultMap.put("district", tencentLocation.getDistrict());
                resultMap.put("street", tencentLocation.getStreet());
                resultMap.put("streetNo", tencentLocation.getStreetNo());
                resultMap.put("town", tencentLocation.getTown());
                resultMap.put("village", tencentLocation.getVillage());
                result.success(resultMap);
                // Removing the listener after the first successful fix keeps later updates from
                // answering the same reply twice.
                locationManager.removeUpdates(tencentLocationListener);
            } else {
                // Any other code also stops updates and answers the call once, with the code as
                // the error.
                locationManager.removeUpdates(tencentLocationListener);
                result.error(String.valueOf(error), reason, null);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Unregisters this instance so the channel stops routing calls to it once the engine
        // detaches.
        channel.setMethodCallHandler(null);
    }

    private MethodChannel channel;

    // activity生命周期
    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {
        // locationManager stays null until the first getMyLocation call, so the check covers an
        // activity that never requested a location.
        if (locationManager != null) {
            locationManager.removeUpdates(tencentLocationListener);
        }
    }
}
