/*
 * Lets the user pick a point of interest within an allowed distance of their current position and
 * returns it to the caller. Each location fix in onLocationChanged draws the allowed-radius circle
 * and starts a nearby search through the injected presenter. The presenter sends result pages back
 * through setPoiModel, which appends them to the shared modelList that the inner adapter displays.
 * Map taps, list taps, keyword searches and scroll paging all read and reset the same state:
 * selectedDataModel, keyword and pageNum. The menu action packs the selected entry into the result
 * intent.
 */
package com.galtaren.store.ui.location.activity;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.LocationBaseActivity;
import com.galtaren.store.databinding.ActivityLocationSelectBinding;
import com.galtaren.store.databinding.ItemLocationSelectBinding;
import com.galtaren.store.listener.OnLoadMoreListener;
import com.galtaren.store.models.location.PoiModel;
import com.galtaren.store.presenter.location.LocationPresenter;
import com.galtaren.store.presenter.location.impl.LocationPresenterImpl;
import com.galtaren.store.ui.location.IView.LocationView;
import com.galtaren.store.utils.CommonUtil;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationSelectActivity extends LocationBaseActivity<LocationPresenter> implements LocationView {
    /**
     * Number of results requested per page; the load-more guard also uses it to tell whether the
     * last page came back full.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityLocationSelectBinding binding;
    /**
     * Latitude and longitude of the latest successful fix; they are the reference point for every
     * distance check and the center for scroll paging, and both stay 0.0 until a fix arrives.
     */
    private double mLat;
    private double mLon;
    private TencentMap tencentMap;
    /**
     * One-based page to request next; each new search resets it to 1, and it only increases when a
     * page with data arrives.
     */
    private int pageNum = 1;
    private ListAdapter adapter;
    /**
     * Backing list for the adapter; it is cleared at the start of every new search and extended by
     * setPoiModel.
     */
    private List<PoiModel.DataModel> modelList = new ArrayList<>();
    /**
     * Starts as an empty model, so the menu action finds no location and does nothing until a
     * result is chosen; a null or empty id makes the adapter adopt row 0 as the selection when it
     * binds.
     */
    PoiModel.DataModel selectedDataModel = new PoiModel.DataModel();
    /**
     * Maximum distance allowed between the fix and a chosen point, compared against
     * CommonUtil.getDistance and also used as the circle radius.
     */
    private int authPositionDeviation;
    /**
     * When non-empty, scroll paging continues the keyword search; when null or empty, it continues
     * the nearby search.
     */
    private String keyword;
    /**
     * The marker is created once and then moved; the circle is replaced on each fix.
     */
    private Marker marker;
    private Circle circle;


    /**
     * Filled by LocationSelectActivity_MembersInjector; it is null until initInjector runs the
     * component injection.
     */
    @Inject
    LocationPresenterImpl mPresenter;

    @Override
    public void initInjector() {
        // Injection must come before attachView, because mPresenter is only set once inject has
        // run.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id that onOptionsItemSelected checks for.
        menu.add(0, 0, 0, "完成").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            Intent intent = new Intent();
            PoiModel.DataModel.LocationModel location = selectedDataModel.getLocation();
            // With no chosen entry (location or ad_info missing), the event is consumed and the
            // activity stays open instead of returning an empty result.
            if (location == null || selectedDataModel.getAd_info() == null) {
                return true;
            }
            intent.putExtra("lat", location.getLat());
            intent.putExtra("lon", location.getLng());
            intent.putExtra("name", selectedDataModel.getTitle());
            intent.putExtra("address", selectedDataModel.getAddress());
            intent.putExtra("province", selectedDataModel.getAd_info().getProvince());
            intent.putExtra("city", selectedDataModel.getAd_info().getCity());
            intent.putExtra("district", selectedDataModel.getAd_info().getDistrict());
            intent.putExtra("adCode", selectedDataModel.getAd_info().getAdcode());
            setResult(RESULT_OK, intent);
            finish();
        }
        // Other item ids, for example the toolbar's up button, are handled by the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        binding = ActivityLocationSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "选择地址");
        // The dialog stays up until the first location callback dismisses it.
        showProgressDialog();

        //配置地图
        tencentMap = binding.map.getMap();
        tencentMap.setZoom(17);

        // Uses 1000 when the caller passes no "distance" extra.
        authPositionDeviation = getIntent().getIntExtra("distance", 1000);

        tencentMap.setOnMapClickListener(latLng -> {
            double latitude = latLng.getLatitude();
            double longitude = latLng.getLongitude();

            // Taps farther than the allowed distance from the fix only show a snackbar. With the
            // default of 1000, a tap 1200 away leaves the selection, marker and list unchanged.
            if (CommonUtil.getDistance(mLat, mLon, latitude, longitude) > authPositionDeviation) {
                Snackbar.make(binding.map, "所选地点超出可选范围", Snackbar.LENGTH_SHORT).show();
                return;
            }
            selectLocation(latitude, longitude);
        });
        binding.map.getUiSettings().setLogoScale(0.5f);

        //配置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Fixed size is set because the list's size does not depend on its contents.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter = new ListAdapter());
        binding.recyclerView.addOnScrollListener(new OnLoadMoreListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Stops paging once a page came back short. After two pages, pageNum is 3 and 40
                // items are expected: with 35 loaded (20 + 15) nothing is requested, while with 40
                // page 3 is requested around mLat/mLon.
                if (modelList.size() < ((pageNum - 1) * PAGE_SIZE)) return;
                if (TextUtils.isEmpty(keyword))
                    mPresenter.searchPoi(mLat, mLon, pageNum, PAGE_SIZE);
                else
                    mPresenter.searchPoiWithKeyword(keyword, mLat, mLon, pageNum, PAGE_SIZE);
            }

        });

        binding.search.setSearch.setHint("输入地点进行查询");
        binding.search.setSearch.setSearchClickListener(() -> {
            keyword = binding.search.setSearch.getText().toString();
            // An empty keyword shows a toast and keeps the current list.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show(this, "请输入关键字");
                return;
            }

            // Paging is reset and the list cleared before the first keyword page, so results from
            // the previous search are not mixed in.
            pageNum = 1;
            modelList.clear();
            adapter.notifyDataSetChanged();
            mPresenter.searchPoiWithKeyword(keyword, mLat, mLon, pageNum, PAGE_SIZE);
        });
        binding.ivShowLocation.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void setPoiModel(PoiModel model) {
        List<PoiModel.DataModel> data = model.getData();
        // An empty or missing page shows a "no more data" snackbar and leaves pageNum and the list
        // as they were.
        if (data == null || data.size() == 0) {
            Snackbar.make(binding.recyclerView, "没有更多数据了", Snackbar.LENGTH_SHORT).show();
            return;
        }
        modelList.addAll(data);
        pageNum++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The swipe layout serves only as a loading indicator. It is enabled only while loading,
        // so the user cannot pull to refresh between requests.
        binding.swipeRefreshLayout.setEnabled(true);
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped rather than shown as blank toasts.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // The dialog is closed on every callback, including errors; on an error nothing else
        // changes.
        dismissProgressDialog();
        if (error == TencentLocation.ERROR_OK) {
            mLat = tencentLocation.getLatitude();
            mLon = tencentLocation.getLongitude();
            LatLng latLng = new LatLng(mLat, mLon);

            // The previous circle is removed so that repeated fixes do not stack circles on the
            // map.
            if (circle != null) {
                circle.remove();
            }
            circle = tencentMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(authPositionDeviation)
                    .fillColor(getResources().getColor(R.color.transparent))
                    .strokeColor(getResources().getColor(R.color.blue))
                    .strokeWidth(3));

            // The list is reset to results around the fix. Removing updates afterwards means each
            // request yields one handled fix.
            selectLocation(mLat, mLon);
            locationManager.removeUpdates(this);
        }
    }


    /**
     * 地图动画到指定位置
     */
    private void animateToPosition(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The marker is created on first use only; later calls just move it and animate the
        // camera.
        if (marker == null) {
            marker = tencentMap.addMarker(
                    new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.red_location))
                            .anchor(.5f, .5f));
        }
        marker.setPosition(latLng);
        tencentMap.animateTo(latLng);
    }

    /**
     * The locate button asks for one fresh fix on the main looper; onLocationChanged then
     * re-centers the map, redraws the circle and searches again.
     */
    public void onViewClicked(View view) {
        if (view.getId() == binding.ivShowLocation.getId()) {
            showProgressDialog();
            // locationManager is a field of the base class and is reassigned here before each
            // request.
            locationManager = TencentLocationManager.getInstance(this);
            locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
        }
    }

    private void selectLocation(double latitude, double longitude) {
        // Clearing the id makes row 0 of the next results the selection; clearing keyword makes
        // scroll paging continue the nearby search instead of an old keyword search.
        selectedDataModel.setId(null);
        keyword = null;
        animateToPosition(latitude, longitude);

        modelList.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        mPresenter.searchPoi(latitude, longitude, pageNum, PAGE_SIZE);
    }

    /**
     * Binds modelList rows and marks the selected row with ivSelected; it also decides the default
     * selection while binding.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLocationSelectBinding itemBinding = ItemLocationSelectBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            PoiModel.DataModel model = modelList.get(position);
            holder.binding.tvName.setText(model.getTitle());
            holder.binding.tvAddress.setText(model.getAddress());
            // If no id is selected, binding row 0 makes that row's model the selection. Otherwise
            // a row shows the mark when its id equals the selected id, so several rows with the
            // same id would all be marked.
            if (TextUtils.isEmpty(selectedDataModel.getId()) && position == 0) {
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
                selectedDataModel = model;
            } else if (TextUtils.equals(selectedDataModel.getId(), model.getId())) {
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelected.setVisibility(View.GONE);
            }
            // Row taps use the same distance check as map taps. A valid tap updates the selection
            // and marker, then rebinds every row so the mark moves to the new row without
            // triggering a new search.
            holder.itemView.setOnClickListener(v -> {
                PoiModel.DataModel.LocationModel location = model.getLocation();
                if (CommonUtil.getDistance(mLat, mLon, location.getLat(), location.getLng()) > authPositionDeviation) {
                    Snackbar.make(binding.map, "所选地点超出可选范围", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                selectedDataModel = model;
                animateToPosition(location.getLat(), location.getLng());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Follows modelList directly, so every change to that list must be followed by a
            // notify call.
            return modelList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the item binding so onBindViewHolder can reach the row's views without looking
             * them up again.
             */
            ItemLocationSelectBinding binding;

            ItemViewHolder(@NonNull ItemLocationSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
