/*
 * Shows the store's products page by page, filtered by dealer, series and a search keyword.
 * initData builds the list and asks the presenter for dealers and series; these come back through
 * setDealersModel and setSeriesModel and fill two spinners whose selections narrow the query.
 * Every material query goes through getDataSource, using the shared pageNum and filter fields.
 * Results arrive in setMaterialsModel, which appends rows to materialsData and advances pageNum. A
 * search, a spinner change or the first load restarts at page 1 and clears the list, while load
 * more keeps the page number and appends.
 */
package com.galtaren.store.ui.func.category.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityCategoryListBinding;
import com.galtaren.store.databinding.ItemCategoryBinding;
import com.galtaren.store.models.func.category.DealersModel;
import com.galtaren.store.models.func.category.MaterialsModel;
import com.galtaren.store.models.func.category.SeriesModel;
import com.galtaren.store.presenter.func.category.CategoryPresenter;
import com.galtaren.store.presenter.func.category.impl.CategoryPresenterImpl;
import com.galtaren.store.ui.func.category.IView.CategoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 经营品项
 */

public class CategoryActivity extends BaseActivity<CategoryPresenter>
        implements CategoryView {
    /**
     * Number of rows requested per page; it is sent with every getMaterialList call.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityCategoryListBinding binding;
    /**
     * Next page to request, starting at 1. It is reset to 1 by a search or filter change and
     * raised only when a page returns rows.
     */
    private int pageNum = 1;
    /**
     * Null until a dealer is picked, and an empty string once the "all dealers" entry is picked;
     * the same holds for seriesId below.
     */
    private String dealerId;
    private String seriesId;
    private String storeId;
    /**
     * Backing list for ListAdapter. It is cleared on page 1 and appended to for later pages, so it
     * always holds every row loaded for the current filters.
     */
    private final List<MaterialsModel.DataBean.RowsBean> materialsData = new ArrayList<>();
    private ListAdapter listAdapter;

    @Inject
    CategoryPresenterImpl mPresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityCategoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "经营品项");

        binding.searchLayout.setSearch.setHint("输入产品编码/产品名称");
        // A search restarts paging, so the old rows are cleared before the new keyword's first
        // page is fetched.
        binding.searchLayout.setSearch.setSearchClickListener(() -> {
            pageNum = 1;
            getDataSource();
        });
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));//布局管理器
        binding.recyclerView.setHasFixedSize(true);//设置固定大小
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());//设置增加或删除条目的动画
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//设置 Item 之间的间隔样式
        binding.recyclerView.setAdapter(listAdapter);//显示数据
        // storeId must be read before the three requests below, which all depend on it.
        storeId = CacheUtils.getStoreId(this);
        mPresenter.getDealerByStoreId(storeId);
        mPresenter.getSeriesByStoreId(storeId);

        // Load more calls getDataSource without resetting pageNum, so it requests the page after
        // the last one that returned rows.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDataSource());//仅加载更多
        // The first load runs before any spinner is filled, so dealerId and seriesId are still
        // null here.
        getDataSource();
    }

    private void getDataSource() {
        // On page 1 the stale rows are dropped and the list refreshed at once, so old results
        // don't show while the new query runs.
        if (pageNum == 1) {
            materialsData.clear();
            listAdapter.notifyDataSetChanged();
        }
        // The keyword is read from the search box on every request, so load more uses whatever
        // text is in the box at that moment.
        String keyword = binding.searchLayout.setSearch.getText().toString();
        mPresenter.getMaterialList(pageNum, PAGE_SIZE, storeId, dealerId, seriesId, keyword);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setDealersModel(DealersModel m) {
        List<DealersModel.DataBean> data = m.getData();
        // The array has one extra slot because index 0 is the "all dealers" entry. For example, 3
        // dealers give 4 entries, and dealer names sit at 1 to 3.
        String[] s = new String[data.size() + 1];
        s[0] = "全部经销商";
        for (int i = 0; i < data.size(); i++) {
            s[i + 1] = data.get(i).getDealerName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, s);
        binding.spinnerDealer.setAdapter(adapter);
        // The initial selection is set before the listener is attached.
        binding.spinnerDealer.setSelection(0, true);
        binding.spinnerDealer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            /**
             * Callback method to be invoked when an item in this view has been
             * selected. This callback is invoked only when the newly selected
             * position is different from the previously selected position or if
             * there was no selected item.
             * Implementers can call getItemAtPosition(position) if they need to access the
             * data associated with the selected item.
             *
             * @param parent   The AdapterView where the selection happened
             * @param view     The view within the AdapterView that was clicked
             * @param position The position of the view in the adapter
             * @param id       The row id of the item that is selected
             */
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any new selection restarts paging. Spinner position p maps to data entry p - 1,
                // so position 2 picks data.get(1), and position 0 clears the dealer filter.
                pageNum = 1;
                if (position == 0) {
                    dealerId = "";
                } else {
                    dealerId = data.get(position - 1).getDealerId();
                }
                getDataSource();
            }

            /**
             * Callback method to be invoked when the selection disappears from this
             * view. The selection can disappear for instance when touch is activated
             * or when the adapter becomes empty.
             *
             * @param parent The AdapterView that now contains no selected item.
             */
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setSeriesModel(SeriesModel m) {
        List<SeriesModel.DataBean> data = m.getData();
        // Same layout as the dealer spinner: entry 0 is "all series", and series names follow from
        // index 1.
        String[] s = new String[data.size() + 1];
        s[0] = "全部系列";
        for (int i = 0; i < data.size(); i++) {
            s[i + 1] = data.get(i).getSeriesName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, s);
        binding.spinnerSeries.setAdapter(adapter);
        binding.spinnerSeries.setSelection(0, true);
        binding.spinnerSeries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resets to page 1 and maps position p to data.get(p - 1); position 0 clears the
                // series filter.
                pageNum = 1;
                if (position == 0) {
                    seriesId = "";
                } else {
                    seriesId = data.get(position - 1).getSeriesId();
                }
                getDataSource();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds each row of materialsData to one item view showing the product code and name; the item
     * count follows the list size.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @Override
        public ListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCategoryBinding itemCategoryBinding = ItemCategoryBinding.inflate(getLayoutInflater(), parent, false);
            return new ListAdapter.ItemViewHolder(itemCategoryBinding);
        }

        @Override
        public void onBindViewHolder(ListAdapter.ItemViewHolder holder, final int position) {
            // The position comes from the adapter and is always below materialsData.size(),
            // because getItemCount reports that size.
            MaterialsModel.DataBean.RowsBean bean = materialsData.get(position);
            holder.itemCategoryBinding.tvMaterialCode.setText(bean.getMaterialCode());
            holder.itemCategoryBinding.tvMaterialName.setText(bean.getMaterialName());
        }

        @Override
        public int getItemCount() {
            return materialsData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCategoryBinding itemCategoryBinding;

            ItemViewHolder(ItemCategoryBinding itemCategoryBinding) {
                super(itemCategoryBinding.getRoot());
                this.itemCategoryBinding = itemCategoryBinding;
            }
        }
    }

    @Override
    public void setMaterialsModel(MaterialsModel m) {
        // The load-more footer is stopped first, whether or not the page has rows.
        binding.smartRefreshLayout.finishLoadMore();//加载完成
        List<MaterialsModel.DataBean.RowsBean> rows = m.getData().getRows();
        // An empty page leaves pageNum unchanged. For example, after pages 1 and 2 return 20 rows
        // each, pageNum is 3; if page 3 is empty, the next load more asks for page 3 again.
        if (rows.size() > 0) {
            materialsData.addAll(rows);
            pageNum++;
        }
        // The whole list is redrawn, including after an empty page.
        listAdapter.notifyDataSetChanged();
    }
}
