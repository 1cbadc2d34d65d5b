/*
 * Coin screen showing the user's balance, a list of coin tasks and a paged list of coin change
 * records. Each onResume reloads all three through the presenter: balance and tasks replace their
 * data, while the record list is cleared and fetched again from page 1. Pulling to load more
 * requests the next page of 20, and setJCoinLog appends the results, advancing pageNum only when a
 * page is non-empty. The two inner adapters read the activity's lists directly, so a list must be
 * updated before notifyDataSetChanged.
 */
package com.galtaren.store.ui.my.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMyCoinBinding;
import com.galtaren.store.databinding.ItemCoinDetailBinding;
import com.galtaren.store.databinding.ItemCoinTaskBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.my.coin.JCoinLogModel;
import com.galtaren.store.models.my.coin.UserJCoinModel;
import com.galtaren.store.presenter.my.coin.MyCoinPresenter;
import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.ui.my.IView.MyCoinView;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCoinActivity extends BaseActivity<MyCoinPresenter> implements MyCoinView {
    /**
     * Page size for every record request, both on resume and on load-more.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityMyCoinBinding binding;
    @Inject
    MyCoinPresenterImpl mPresenter;
    private TaskListAdapter taskListAdapter;
    private DetailListAdapter jCoinLogAdapter;
    /**
     * Replaced by setJCoinTask; TaskListAdapter reads this field on each bind and count, so
     * swapping the reference is enough.
     */
    private List<JCoinTaskModel.DataBean> coinTaskData = new ArrayList<>();
    /**
     * Grows with each loaded page and is emptied on each resume.
     */
    private List<JCoinLogModel.DataBean.DetailDTOSBean> jCoinLogs = new ArrayList<>();
    /**
     * Next page to request: starts at 1, is reset in onResume, and goes up only after a non-empty
     * page arrives.
     */
    private int pageNum = 1;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityMyCoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "我的君币");

        taskListAdapter = new TaskListAdapter();
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTask.setHasFixedSize(true);
        binding.rvTask.setItemAnimator(new DefaultItemAnimator());
        binding.rvTask.setAdapter(taskListAdapter);

        jCoinLogAdapter = new DetailListAdapter();
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setHasFixedSize(true);
        binding.rvDetail.setItemAnimator(new DefaultItemAnimator());
        binding.rvDetail.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvDetail.setAdapter(jCoinLogAdapter);

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Same arguments as onResume but with the current pageNum; setJCoinLog ends the
            // load-more spinner.
            mPresenter.getJCoinLog(pageNum, PAGE_SIZE, "all", "3", null, null);
        });

        binding.tvMore.setOnClickListener(this::onClick);
        binding.tvMoreArrow.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserJCoin();
        // Reset and cleared before the request, so the first response lands as page 1 in an empty
        // list and the previous visit's records are not shown.
        pageNum = 1;
        jCoinLogs.clear();
        jCoinLogAdapter.notifyDataSetChanged();
        mPresenter.getJCoinLog(pageNum, PAGE_SIZE, "all", "3", null, null);
        mPresenter.getJunBiTask();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.tvMore.getId() || id == binding.tvMoreArrow.getId()){
            startActivity(MyCoinDetailActivity.class);
        }
    }

    @Override
    public void setJCoinTask(JCoinTaskModel model) {
        // Keeps the model's own list reference rather than a copy.
        coinTaskData = model.getData();
        taskListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserJCoin(UserJCoinModel model) {
        UserJCoinModel.DataBean data = model.getData();
        binding.tvCoin.setText(data.getCurrJunBi());
        binding.tvInfo.setText(data.getSendInterval());
        // The listener is replaced on every balance update, so the dialog shows the instructions
        // from the latest response.
        binding.ivDesc.setOnClickListener(view -> {
            new MyDialog(MyCoinActivity.this).showConfirmAlertDialog(
                    data.getInstructions(), (dialog, which) -> dialog.dismiss(), null
            );
        });
    }

    @Override
    public void setJCoinLog(JCoinLogModel model) {
        List<JCoinLogModel.DataBean.DetailDTOSBean> data = model.getData().getDetailDTOS();
        // An empty page adds nothing and keeps pageNum, so the next load-more asks for the same
        // page again.
        if (data.size() > 0) {
            jCoinLogs.addAll(data);
            pageNum++;
        }
        jCoinLogAdapter.notifyDataSetChanged();
        // Stops the load-more indicator on every response, empty or not.
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Left empty, so the presenter's loading callbacks show nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCoinTaskBinding binding = ItemCoinTaskBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The position indexes coinTaskData, so the list must match the count reported at the
            // last notify.
            JCoinTaskModel.DataBean task = coinTaskData.get(position);
            holder.binding.tvName.setText(task.getTitle());
            holder.binding.tvDetail.setText(task.getInstructions());
            // The button on every task opens SaleActivity, whatever the task is.
            holder.binding.doTask.setOnClickListener(view -> {
                startActivity(SaleActivity.class);
            });
        }

        @Override
        public int getItemCount() {
            return coinTaskData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCoinTaskBinding binding;

            ItemViewHolder(ItemCoinTaskBinding bt) {
                super(bt.getRoot());
                binding = bt;
            }
        }
    }

    class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCoinDetailBinding binding = ItemCoinDetailBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            JCoinLogModel.DataBean.DetailDTOSBean log = jCoinLogs.get(position);
            holder.binding.tvName.setText(log.getJunBiChangeType());
            holder.binding.tvDate.setText(log.getJunBiChangeTime());
            String coinNum = log.getJunBiChangeNum();
            holder.binding.tvCoin.setText(coinNum);
            // The change amount arrives as a string and is parsed only to pick a color: "5" shows
            // orange, while "0" or "-3" use the main text color. A string that is not a plain
            // integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(coinNum)>0){
                holder.binding.tvCoin.setTextColor(getResources().getColor(R.color.orange));
            }else {
                holder.binding.tvCoin.setTextColor(getResources().getColor(R.color.main_text));
            }
        }

        @Override
        public int getItemCount() {
            return jCoinLogs.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCoinDetailBinding binding;

            ItemViewHolder(ItemCoinDetailBinding bt) {
                super(bt.getRoot());
                binding = bt;
            }
        }
    }

}
