/*
 * Lets the user pick a province, then a city, then a district from one flat area list delivered by
 * the presenter, shown as three ListViews on a ViewPager in a bottom-anchored window that is half
 * the display high. onSuccess takes the entries with pid 0 as provinceList and attaches the three
 * adapters. A province click builds that province's cities from the same flat list by parent id
 * and moves to page 1. A city click builds its districts and moves to page 2, and a district click
 * returns names and ids with RESULT_OK and finishes. provinceFlag and cityFlag are shared by the
 * click handlers and the adapters, so the second and third lists always show the branch clicked
 * last, while a cursor under the three tab titles slides between thirds of the screen as pages
 * change.
 */
package com.galtaren.store.ui.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.AdressSelectAreaBinding;
import com.galtaren.store.presenter.area.impl.AreaPresenterImpl;
import com.galtaren.store.ui.placepicker.Iview.AreaView;
import com.galtaren.store.ui.placepicker.model.AreaModel;
import com.galtaren.store.ui.placepicker.model.CityModel;
import com.galtaren.store.ui.placepicker.model.DistrictModel;
import com.galtaren.store.ui.placepicker.model.ProvinceModel;
import com.galtaren.store.ui.placepicker.view.CustomViewPager;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 地址选择
 */
public class SelectAddressActivity extends BaseActivity<AreaPresenterImpl> implements AreaView {

    /**
     * Cursor image under the tab titles, moved by MyPageChangeListener.
     */
    private ImageView imageView;
    /**
     * Left margin that centres the cursor within the first third of the screen, set in
     * InitImageView; bmpW is the cursor bitmap's width.
     */
    private int offset = 0;
    private int bmpW = 0;
    /**
     * Page the cursor currently rests on, used as the start point of the next slide animation.
     */
    public int currIndex = 0;
    private List<View> viewList;

    private View view1;
    private View view2;
    private View view3;

    private ListView lv1;
    private ListView lv2;
    private ListView lv3;

    private CustomViewPager viewPager;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    /**
     * Ids are kept as strings and compared with String.valueOf of each entry's int id to flag rows
     * that match an earlier choice.
     */
    private String mCurrentProvinceName = "";
    private String mCurrentProvinceId = "";
    private String mCurrentCityName = "";
    private String mCurrentCityId = "";
    private String mCurrentDistrictName = "";
    private String mCurrentDistrictId = "";

    /**
     * provinceFlag is the clicked province's index in provinceList and cityFlag the clicked city's
     * index in that province's city list; adapters two and three and the district handler navigate
     * the nested lists with them.
     */
    private int provinceFlag = 0;
    private int cityFlag = 0;
    private int districtFlag = 0;
    /**
     * Position of the pre-flagged row in its list, passed to setSelection so the list scrolls to
     * it.
     */
    private int provinceSelectedIndex;
    private int citySelectedIndex;
    private int districtSelectedIndex;

    //获取到所有省列表数据
    ArrayList<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * Every area level from the presenter in one list; provinces, cities and districts are all
     * filtered out of it by pid.
     */
    private List<AreaModel.DataBean> areaModelData;
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    private AdressSelectAreaBinding binding;

    @Inject
    AreaPresenterImpl mPresenter;

    /**
     * Injection must come before attachView, because mPresenter is null until the component fills
     * it.
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);



    }

    @Override
    public void initData() {
        //获取屏幕宽高
        Display display = this.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        // The window is sized to half the display height and the full width, then pinned to the
        // bottom.
        wl.height = (int) (display.getHeight() * 0.5);
        wl.width = display.getWidth() * 1;
        this.getWindow().setAttributes(wl);
        this.getWindow().setGravity(Gravity.BOTTOM);
        binding = AdressSelectAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);

        // With paging off, pages change only through setCurrentItem calls from list clicks or tab
        // titles.
        viewPager.isPagingEnabled = false;

        LayoutInflater li = getLayoutInflater();
        // The same layout is inflated three times, once per level, so each page holds its own
        // ListView with id lv.
        view1 = li.inflate(R.layout.adress_select_list, null);
        view2 = li.inflate(R.layout.adress_select_list, null);
        view3 = li.inflate(R.layout.adress_select_list, null);

        lv1 = (ListView) view1.findViewById(R.id.lv);
        lv2 = (ListView) view2.findViewById(R.id.lv);
        lv3 = (ListView) view3.findViewById(R.id.lv);

        viewList = new ArrayList<View>();// 将要分页显示的View装入数组中
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        Intent intent = getIntent();
        // On the editCompany path ids are read as well as names, so onSuccess and the click
        // handlers can flag the rows matching the ids passed in.
        if ("editCompany".equals(intent.getStringExtra("path"))) {
            mCurrentProvinceName = intent.getStringExtra("provinceName");
            mCurrentProvinceId = intent.getStringExtra("provinceId");
            mCurrentCityName = intent.getStringExtra("cityName");
            mCurrentCityId = intent.getStringExtra("cityId");
            mCurrentDistrictName = intent.getStringExtra("provinceName");
            mCurrentDistrictId = intent.getStringExtra("districtId");
        } else {
            mCurrentProvinceName = intent.getStringExtra("provinceName");
            mCurrentCityName = intent.getStringExtra("cityName");
            mCurrentDistrictName = intent.getStringExtra("provinceName");
        }


        // Both must run before MyPageChangeListener is constructed, since its one and two fields
        // are computed from offset and bmpW at construction.
        InitTextView();
        InitImageView();

        viewPager.setAdapter(new MyPagerAdapter(viewList));// 设置适配器
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
        // A limit of 3 keeps all three pages attached, so list state survives switching pages.
        viewPager.setOffscreenPageLimit(3);

        // The reply arrives in onSuccess; lv1 has no adapter before that, so these click handlers
        // cannot fire before provinceList exists.
        mPresenter.queryAreaData();

        //省份点击回调 装填data
        lv1.setOnItemClickListener((parent, view, position, rowId) -> {
            // Makes the clicked province the only flagged one, shows the city tab as a prompt,
            // hides the district tab and resets the city and district indexes.
            ProvinceModel provinceModel = provinceList.get(position);
            tv1.setText(provinceModel.getName());
            mCurrentProvinceName = provinceModel.getName();
            mCurrentProvinceId = String.valueOf(provinceModel.getId());
            provinceFlag = position;
            for (ProvinceModel p : provinceList) {
                p.setFlag(false);
            }
            provinceList.get(position).setFlag(true);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText("请选择");

            tv3.setVisibility(View.INVISIBLE);

            cityFlag = 0;
            districtFlag = 0;
            ArrayList<CityModel> cityList = new ArrayList<>();
            // Cities are the entries whose pid equals the province id; e.g. for province id 11,
            // each entry with pid 11 becomes a CityModel, and the one whose id matches
            // mCurrentCityId is flagged and its position in cityList at insertion is recorded. The
            // list is rebuilt and replaced on every click.
            for (int i = 0; i < areaModelData.size(); i++) {
                CityModel cityModel = new CityModel();
                AreaModel.DataBean dataBean = areaModelData.get(i);
                if (dataBean.getPid() == provinceModel.getId()) {
                    int id = dataBean.getId();
                    String s = String.valueOf(id);
                    cityModel.setName(dataBean.getName());
                    cityModel.setId(dataBean.getId());
                    cityModel.setPid(dataBean.getPid());
                    if (s.equals(mCurrentCityId)) {
                        cityModel.setFlag(true);
                        citySelectedIndex = cityList.size();
                    }
                    cityList.add(cityModel);
                }
            }
            provinceModel.setCityList(cityList);
            // Refreshes all three lists; the second adapter now reads this province's new city
            // list through provinceFlag.
            setAdapter();
            viewPager.setCurrentItem(1); //跳转第二页
            lv2.setSelection(citySelectedIndex);
        });

        //市辖区选择回调
        lv2.setOnItemClickListener((parent, view, position, rowId) -> {
            // position indexes the city list of the province at provinceFlag, which is the list
            // the second adapter is showing.
            CityModel cityModel = provinceList.get(provinceFlag).getCityList().get(position);
            tv2.setText(cityModel.getName());
            mCurrentCityName = cityModel.getName();
            mCurrentCityId = String.valueOf(cityModel.getId());
            cityFlag = position;
            for (CityModel c : provinceList.get(provinceFlag).getCityList()) {
                c.setFlag(false);
            }
            cityModel.setFlag(true);

            tv3.setVisibility(View.VISIBLE);
            tv3.setText("请选择");
            districtFlag = 0;
            ArrayList<DistrictModel> districtList = new ArrayList<>();
            // Districts are chosen the same way, as the entries whose pid equals the clicked
            // city's id, flagging the one matching mCurrentDistrictId.
            for (int i = 0; i < areaModelData.size(); i++) {
                DistrictModel districtModel = new DistrictModel();
                AreaModel.DataBean dataBean = areaModelData.get(i);
                if (dataBean.getPid() == cityModel.getId()) {
                    int id = dataBean.getId();
                    String s = String.valueOf(id);
                    districtModel.setName(dataBean.getName());
                    districtModel.setId(dataBean.getId());
                    districtModel.setPid(dataBean.getPid());

                    if (s.equals(mCurrentDistrictId)) {
                        districtModel.setFlag(true);
                        districtSelectedIndex = districtList.size();
                    }
                    districtList.add(districtModel);
                }
            }
            cityModel.setDistrictList(districtList);
            setAdapter();
            lv3.setSelection(districtSelectedIndex);
            viewPager.setCurrentItem(2);// 调转到第三页
        });

        //县城选择点击事件回调
        lv3.setOnItemClickListener((parent, view, position, rowId) -> {
            // The district is reached through provinceFlag and cityFlag, which still point at the
            // province and city whose lists page 2 shows.
            String s = provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).getName();
            tv3.setText(s);
            mCurrentDistrictName = provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).getName();
            mCurrentDistrictId = String.valueOf(provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).getId());
            districtFlag = position;
            for (DistrictModel d : provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList()) {
                d.setFlag(false);
            }
            provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).setFlag(true);
            setAdapter();
            // Hands back names under province, city and district and ids under provinceId, cityId
            // and districtId.
            Intent intent2 = new Intent();
            intent2.putExtra("province", mCurrentProvinceName);
            intent2.putExtra("city", mCurrentCityName);
            intent2.putExtra("district", mCurrentDistrictName);
            intent2.putExtra("provinceId", mCurrentProvinceId);
            intent2.putExtra("cityId", mCurrentCityId);
            intent2.putExtra("districtId", mCurrentDistrictId);
            // The result must be set before finish for the caller to receive it.
            setResult(Activity.RESULT_OK, intent2);
            finish();
        });

    }

    // ListView的数据适配器
    public class MyAdapter3 extends BaseAdapter {
        @Override
        public int getCount() {

            // Returns 0 while the selected province has a null or empty city list or the selected
            // city has no district list. provinceList.get(provinceFlag) needs a non-empty
            // provinceList, which onSuccess ensures before creating this adapter.
            if (provinceList.get(provinceFlag).getCityList() == null || provinceList.get(provinceFlag).getCityList().isEmpty())
                return 0;
            if (provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList() == null)
                return 0;
            return provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().size();
        }

        /**
         * Rows are never looked up through the adapter; the click handlers index the model lists
         * directly by position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row is inflated once and its views are cached in the tag; reused rows are only
            // rebound.
            Holder3 holder;
            if (convertView == null) {
                convertView = View.inflate(SelectAddressActivity.this, R.layout.adress_select_item, null);
                holder = new Holder3();
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (Holder3) convertView.getTag();
            }
            holder.tv.setText(provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).getName());
            // A flagged row shows the check icon and blue text; other rows hide the icon with
            // INVISIBLE, which keeps its space, and use the main_text colour.
            if (provinceList.get(provinceFlag).getCityList().get(cityFlag).getDistrictList().get(position).isFlag()) {
                holder.iv.setVisibility(View.VISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.iv.setVisibility(View.INVISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.main_text));
            }
            return convertView;
        }

        class Holder3 {
            TextView tv;
            ImageView iv;
        }
    }

    // ListView的数据适配器
    public class MyAdapter2 extends BaseAdapter {
        @Override
        public int getCount() {

            if (provinceList.get(provinceFlag).getCityList() == null)
                return 0;
            return provinceList.get(provinceFlag).getCityList().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder2 holder;
            if (convertView == null) {
                convertView = View.inflate(SelectAddressActivity.this, R.layout.adress_select_item, null);
                holder = new Holder2();
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (Holder2) convertView.getTag();
            }
            holder.tv.setText(provinceList.get(provinceFlag).getCityList().get(position).getName());
            if (provinceList.get(provinceFlag).getCityList().get(position).isFlag()) {
                holder.iv.setVisibility(View.VISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.iv.setVisibility(View.INVISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.main_text));
            }
            return convertView;
        }

        class Holder2 {
            TextView tv;
            ImageView iv;
        }
    }

    // ListView的数据适配器
    public class MyAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {

            return provinceList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder1 holder;
            if (convertView == null) {
                convertView = View.inflate(SelectAddressActivity.this, R.layout.adress_select_item, null);
                holder = new Holder1();
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (Holder1) convertView.getTag();
            }
            holder.tv.setText(provinceList.get(position).getName());
            if (provinceList.get(position).isFlag()) {
                holder.iv.setVisibility(View.VISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.iv.setVisibility(View.INVISIBLE);
                holder.tv.setTextColor(getResources().getColor(R.color.main_text));
            }
            return convertView;
        }

        class Holder1 {
            TextView tv;
            ImageView iv;
        }
    }

    /**
     * Jumps to a fixed page when a tab title is clicked; with swiping off, this is the way back to
     * an earlier level.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * one is the distance between adjacent thirds and two spans two thirds. E.g. screen 1080 px
     * and cursor 60 px: offset is (360 - 60) / 2 = 150, one is 150 * 2 + 60 = 360 and two is 720.
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        int one = offset * 2 + bmpW;
        int two = one * 2;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The start point comes from currIndex, the previous page, and the end point from
            // position, the new page.
            Animation animation = null;
            switch (position) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
            }

            // Updated before the next selection so the next animation starts where this one ends;
            // setFillAfter keeps the cursor at its end point.
            currIndex = position;
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);
            // Highlights the title of the selected page in blue and resets the other two.
            if (position == 0) {
                tv1.setTextColor(getResources().getColor(R.color.blue));
                tv2.setTextColor(getResources().getColor(R.color.main_text));
                tv3.setTextColor(getResources().getColor(R.color.main_text));
            } else if (position == 1) {
                tv2.setTextColor(getResources().getColor(R.color.blue));
                tv1.setTextColor(getResources().getColor(R.color.main_text));
                tv3.setTextColor(getResources().getColor(R.color.main_text));
            } else if (position == 2) {
                tv3.setTextColor(getResources().getColor(R.color.blue));
                tv1.setTextColor(getResources().getColor(R.color.main_text));
                tv2.setTextColor(getResources().getColor(R.color.main_text));
            }
        }
    }

    /**
     * Serves the fixed list of three views; instantiateItem returns the view itself as the page
     * key, so isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position));
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Called after every click that changes flags or nested lists; it needs the adapters that
     * onSuccess creates.
     */
    private void setAdapter() {
        myAdapter1.notifyDataSetChanged();
        myAdapter2.notifyDataSetChanged();
        myAdapter3.notifyDataSetChanged();
    }

    /**
     * 初始化标题textview的点击切换功能
     */
    private void InitTextView() {
        // The city and district titles stay hidden until a province or a city is clicked.
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        RelativeLayout dismiss = (RelativeLayout) findViewById(R.id.dismiss);

        tv1.setOnClickListener(new MyOnClickListener(0));
        tv2.setOnClickListener(new MyOnClickListener(1));
        tv3.setOnClickListener(new MyOnClickListener(2));
        // Closing through the dismiss area sets no result, so the caller receives RESULT_CANCELED.
        dismiss.setOnClickListener(v -> finish());
    }

    /**
     * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
     */
    private void InitImageView() {
        // offset centres the cursor bitmap in the first third of the screen; e.g. with a width of
        // 1080 and a bitmap of 60, offset is (360 - 60) / 2 = 150, and the image matrix is shifted
        // by that.
        imageView = (ImageView) findViewById(R.id.fc_cursor);
        bmpW = BitmapFactory.decodeResource(getResources(), R.mipmap.adress_ar8).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenW = dm.widthPixels;
        offset = (screenW / 3 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Entries with pid 0 are the provinces; the one whose id matches mCurrentProvinceId is flagged
     * and its index is kept for scrolling.
     */
    @Override
    public void onSuccess(AreaModel result) {

        //获得地址模型数据
        areaModelData = result.getData();

        //筛选出省级数据
        for (int i = 0; i < areaModelData.size(); i++) {
            ProvinceModel provinceModel = new ProvinceModel();
            AreaModel.DataBean dataBean = areaModelData.get(i);
            if (dataBean.getPid() == 0) {
                int id = dataBean.getId();
                String s = String.valueOf(id);
                provinceModel.setName(dataBean.getName());
                provinceModel.setPid(dataBean.getPid());
                provinceModel.setId(dataBean.getId());

                if (s.equals(mCurrentProvinceId)) {
                    provinceModel.setFlag(true);
                    provinceSelectedIndex = provinceList.size();
                }
                provinceList.add(provinceModel);
            }

        }

        // The adapters are created only when at least one province exists, because adapters two
        // and three read provinceList.get(provinceFlag).
        if (provinceList != null && !provinceList.isEmpty()) {

            myAdapter1 = new MyAdapter1();
            myAdapter2 = new MyAdapter2();
            myAdapter3 = new MyAdapter3();

            lv1.setAdapter(myAdapter1);
            lv2.setAdapter(myAdapter2);
            lv3.setAdapter(myAdapter3);

            lv1.setSelection(provinceSelectedIndex);
        }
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
    public void showMessage(String msg) {
        // Shows a toast only for a non-empty message.
        if (!TextUtils.isEmpty(msg)) ToastUtils.show(this, msg);
    }
}
