package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.tencent.map.geolocation.TencentLocationManager (the location device, Tencent location SDK, not
 * served here). It reports the fix held in {@link #fix}, never at once: each callback is posted to the given
 * looper (or the calling thread's). requestLocationUpdates reports at once and then every interval until
 * removeUpdates; requestSingleFreshLocation reports once. Set {@code fix.error} to a non-zero code to make the
 * device fail (the listener then gets a null location and {@code fix.reason}).
 */
public class TencentLocationManager {

    /** What the device reads; tests change the fields or put in a new Fix. */
    public static Fix fix = new Fix();

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, List<Handler>> requests = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        long interval = request == null ? TencentLocationRequest.create().interval : request.interval;
        Handler handler = handlerFor(listener, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The next report is queued first, so a removeUpdates from inside the listener cancels it.
                handler.postDelayed(this, interval);
                report(listener, request);
            }
        });
        // Always 0 in this stub, whereas the SDK returns a non-zero code when it cannot start,
        // such as on a key or library error.
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = handlerFor(listener, looper);
        handler.post(() -> {
            List<Handler> handlers = requests.get(listener);
            if (handlers != null) {
                handlers.remove(handler);
            }
            report(listener, request);
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        List<Handler> handlers = requests.remove(listener);
        if (handlers != null) {
            for (Handler handler : handlers) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private Handler handlerFor(TencentLocationListener listener, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        Handler handler = new Handler(looper);
        List<Handler> handlers = requests.get(listener);
        if (handlers == null) {
            handlers = new ArrayList<>();
            requests.put(listener, handlers);
        }
        handlers.add(handler);
        return handler;
    }

    /**
     * Only onLocationChanged is ever called here. The SDK also calls onStatusUpdate as its cell,
     * Wi-Fi and GPS sources change state.
     */
    private static void report(TencentLocationListener listener, TencentLocationRequest request) {
        Fix now = fix;
        if (now.error != TencentLocation.ERROR_OK) {
            listener.onLocationChanged(null, now.error, now.reason);
        } else {
            int level = request == null ? TencentLocationRequest.REQUEST_LEVEL_NAME : request.requestLevel;
            listener.onLocationChanged(new Reading(now, level), TencentLocation.ERROR_OK, "OK");
        }
    }

    /** The device's current reading. */
    public static class Fix {
        public double latitude = 39.908692;
        public double longitude = 116.397477;
        public String name = "天安门";
        public String address = "北京市东城区东长安街";
        public String province = "北京市";
        public String city = "北京市";
        public String cityCode = "110101";
        public String district = "东城区";
        public String street = "东长安街";
        public String streetNo = "";
        public String town = "东华门街道";
        public String village = "";
        public int error = TencentLocation.ERROR_OK;
        public String reason = "OK";
    }

    /** A fix as one request level sees it, copied when it is reported. */
    private static class Reading implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String name;
        private final String address;
        private final String province;
        private final String city;
        private final String cityCode;
        private final String district;
        private final String street;
        private final String streetNo;
        private final String town;
        private final String village;

        Reading(Fix fix, int level) {
            boolean named = level == TencentLocationRequest.REQUEST_LEVEL_NAME
                    || level == TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA;
            boolean admin = level >= TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA;
            latitude = fix.latitude;
            longitude = fix.longitude;
            name = named ? fix.name : "";
            address = named ? fix.address : "";
            province = admin ? fix.province : "";
            city = admin ? fix.city : "";
            cityCode = admin ? fix.cityCode : "";
            district = admin ? fix.district : "";
            street = admin ? fix.street : "";
            streetNo = admin ? fix.streetNo : "";
            town = admin ? fix.town : "";
            village = admin ? fix.village : "";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getStreet() {
            return street;
        }

        @Override
        public String getStreetNo() {
            return streetNo;
        }

        @Override
        public String getTown() {
            return town;
        }

        @Override
        public String getVillage() {
            return village;
        }
    }
}
