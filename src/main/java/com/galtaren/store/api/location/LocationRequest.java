package com.galtaren.store.api.location;

import com.galtaren.store.models.location.PoiModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Place search around a point. A null keyword is left out of the query.
 */
public interface LocationRequest {

    @GET("ws/place/v1/search")
    Observable<PoiModel> searchPoi(@Query("boundary") String boundary, @Query("keyword") String keyword,
                                   @Query("page_index") int pageIndex, @Query("page_size") int pageSize);
}
