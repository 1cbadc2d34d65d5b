package com.galtaren.store.api.location;

import com.galtaren.store.models.location.PoiModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Place search for the location picker. boundary has the form "nearby(lat,lng,radius)".
 */
public class ApiService {

    /**
     * Root of the place search service, ending in "/". Read when an ApiService is made.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    private final LocationRequest request = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LocationRequest.class);

    public Observable<PoiModel> searchPoi(String boundary, int page, int pageSize) {
        return request.searchPoi(boundary, null, page, pageSize);
    }

    public Observable<PoiModel> searchPoiWithKeyword(String keyword, String boundary, int page, int pageSize) {
        return request.searchPoi(boundary, keyword, page, pageSize);
    }
}
