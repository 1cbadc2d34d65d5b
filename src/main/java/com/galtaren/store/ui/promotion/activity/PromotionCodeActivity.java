/*
 * Shows a single promotion passed in by the list screen. It fills the title, store name, period
 * and HTML instructions, and renders the activity URL as a QR bitmap. Both a long press on the
 * image and the save button write that same bitmap to local storage, named after the activity
 * code.
 */
package com.galtaren.store.ui.promotion.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityPromotionCodeBinding;
import com.galtaren.store.models.promotion.PromotionCodeModel;
import com.galtaren.store.utils.ErCodeUtil;
import com.galtaren.store.utils.FileUtils;

public class PromotionCodeActivity extends BaseActivity {
    private ActivityPromotionCodeBinding binding;
    private Bitmap bitmap;
    private String erCodeName;

    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        binding = ActivityPromotionCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra is put under "promotionCode" by PromotionCodeListActivity. It is dereferenced
        // straight away, so the screen expects that extra to be present.
        PromotionCodeModel.DataBean bean = (PromotionCodeModel.DataBean) getIntent().getSerializableExtra("promotionCode");
        //设置ActionBar
        setMySupportActionBar(binding.toolbarLayout.toolbar, bean.getPostageActName());
        binding.tvStoreName.setText(bean.getStoreName());
        // The bitmap is kept in a field so that both save paths store the exact image that is
        // shown, without encoding it again.
        bitmap = ErCodeUtil.encodeAsBitmap(bean.getActURL());
        erCodeName = bean.getPostageActCode();
        binding.tvName.setText(bean.getPostageActName());
        binding.tvTime.setText(bean.getPostageActTime());
        // The instructions are HTML markup, so they go to the WebView rather than a TextView.
        binding.wvDetail.loadDataWithBaseURL(null, bean.getInstructions(), "text/html; charset=UTF-8", "UTF-8", null);
        binding.ivErCode.setImageBitmap(bitmap);
        // Returning true consumes the long press, so it is not also handled as a normal click.
        binding.ivErCode.setOnLongClickListener(v -> {
            FileUtils.saveBitmapToLocal(PromotionCodeActivity.this, bitmap, erCodeName);
            return true;
        });
        binding.btnSave.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (v.getId() == binding.btnSave.getId()) {
            FileUtils.saveBitmapToLocal(PromotionCodeActivity.this, bitmap, erCodeName);
        }
    }
}
