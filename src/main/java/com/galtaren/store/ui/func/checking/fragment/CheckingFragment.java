/*
 * Drives a two-step attendance screen: after injection it asks the presenter for the work-system
 * rule and, when punching is allowed, fetches today's status, which sets checkingType to pick the
 * active sign-in or sign-out panel. Taking a photo opens the camera. On an IO thread the
 * compressed image is then decoded, stamped with the place name and time, written to one cache
 * file and uploaded, and the returned URL is kept in mImgUrl. Pressing the punch button sends the
 * type, place, coordinates, URL and store id to the presenter, and a success reply re-reads the
 * status to move to the next panel. Location callbacks fill the place fields and the address text,
 * which gates both the photo and the punch buttons.
 */
package com.galtaren.store.ui.func.checking.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.base.LocationBaseFragment;
import com.galtaren.store.databinding.FragmentCheckingBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.checking.CheckingModel;
import com.galtaren.store.models.func.checking.CheckingTypeModel;
import com.galtaren.store.presenter.func.checking.CheckingPresenter;
import com.galtaren.store.presenter.func.checking.impl.CheckingPresenterImpl;
import com.galtaren.store.ui.func.checking.IView.CheckingView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.DensityUtil;
import com.galtaren.store.utils.FileUtils;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.TimeUtils;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import javax.inject.Inject;

/**
 * 打卡
 */

public class CheckingFragment extends LocationBaseFragment<CheckingPresenter> implements CheckingView {
    /**
     * Set in onCreateView and cleared in onDestroyView; every method here dereferences it without
     * a null check, so they run between those two points.
     */
    private FragmentCheckingBinding binding;

    /**
     * Values of checkingType, also sent to the presenter as the punch type; -1 means no panel is
     * active, and then deletePic, setUploadedUrl and onLocationChanged change no views.
     */
    private static final int CHECKING_IN = 1;
    private static final int CHECKING_OUT = 2;

    /**
     * Assigned by CheckingFragment_MembersInjector when initInjector calls the component's inject.
     */
    @Inject
    CheckingPresenterImpl mPresenter;

    /**
     * Last usable fix from onLocationChanged; used in the watermark text and the punch request,
     * and null or 0.0 until the first accepted fix arrives.
     */
    private String mAddressName;
    private double mLat;
    private double mLon;

    private int checkingType = -1;  // 表示打卡类型，1 签到 2 签退

    /**
     * One fixed file in Glide's photo cache dir, set in getCheckingStatus; sign-in and sign-out
     * photos both overwrite it, and onDestroyView deletes it.
     */
    private String mWaterFilePath;  // 表示打水印后的图片路径

    /**
     * Set only by setUploadedUrl and read only by checking().
     */
    private String mImgUrl;     // 表示上传服务器的图片 url

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is ignored; the fragment's view is the binding root.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCheckingBinding.inflate(getLayoutInflater(), container, false);

        // All six click targets go to onViewClicked, which tells them apart by view id.
        binding.llTakeCheckingIn.setOnClickListener(view -> onViewClicked(view));
        binding.llTakeCheckingOut.setOnClickListener(view -> onViewClicked(view));
        binding.rlCheckingIn.setOnClickListener(view -> onViewClicked(view));
        binding.rlCheckingOut.setOnClickListener(view -> onViewClicked(view));
        binding.ivCheckingInDelete.setOnClickListener(view -> onViewClicked(view));
        binding.ivCheckingOutDelete.setOnClickListener(view -> onViewClicked(view));

        return binding.getRoot();
    }

    /**
     * Presenter callback with the work rule: "1" loads the status unconditionally, while "2" loads
     * it only when isCanClockIn is true and otherwise hides the sign-in layout and shows the
     * server message in a confirm dialog. Any other value loads nothing.
     */
    @Override
    public void setCheckingType(CheckingTypeModel checkingTypeModel) {
        CheckingTypeModel.DataModel model = checkingTypeModel.getData();

        if (TextUtils.equals(model.getWorkSystem(), "1")) { // 自由是否可以打卡，不做限制
            getCheckingStatus();
        } else if (TextUtils.equals(model.getWorkSystem(), "2")) {
            if (model.isCanClockIn()) {    // 指定 已到达指定打卡点
                getCheckingStatus();
            } else {
                binding.llCheckInLayout.setVisibility(View.GONE);

                MyDialog myDialog = new MyDialog(getActivity());
                myDialog.showConfirmAlertDialog(model.getMsg(),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }, null);

            }
        }
    }

    /**
     * Fills the date and the cached user's real name and fixes the watermark path before any photo
     * can be taken, then requests the status, which returns through setCheckingStatus.
     */
    private void getCheckingStatus(){
        // 刷新页面时间
        binding.tvDate.setText(TimeUtils.getDate());
        binding.tvName.setText(CacheUtils.getLoginUser(mActivity).getRealName());

        mWaterFilePath = Glide.getPhotoCacheDir(mActivity) + File.separator + "checkingPic.jpg";

        mPresenter.getCheckingStatus();

    }

    /**
     * Chooses the panel from the two timestamps: no sign-in time gives CHECKING_IN and hides the
     * sign-out layout; a sign-in time without a sign-out time gives CHECKING_OUT and fills the
     * sign-in panel; both times give -1 and fill both panels. It runs again after every successful
     * punch.
     */
    @Override
    public void setCheckingStatus(CheckingModel checkingModel) {
        CheckingModel.DataModel model = checkingModel.getData();
        String signInTime = model.getSignInTime();  // 签到时间
        String signOutTime = model.getSignOutTime();    // 签退时间
        // 显示签到签退
        if (TextUtils.isEmpty(signInTime)) { // 还未打卡，默认显示签到布局
            checkingType = CHECKING_IN;
            binding.llCheckOutLayout.setVisibility(View.GONE);
        } else {    // 已签到
            if(TextUtils.isEmpty(signOutTime)) {    // 还未打卡，签退布局显示出来
                checkingType = CHECKING_OUT;
                checkingInSuccess(model);
            } else {    // 已签退
                checkingType = -1;
                checkingOutSuccess(model);
            }
        }
    }


    /**
     * 签到成功后
     */
    private void checkingInSuccess(CheckingModel.DataModel model) {
        binding.llTakeCheckingIn.setVisibility(View.GONE);
        binding.llCheckingInTime.setVisibility(View.VISIBLE);

        Glide.with(this).load(model.getSignInImg()).into(binding.ivCheckingInPhoto);

        binding.rlCheckingIn.setVisibility(View.GONE);
        binding.ivCheckingInDelete.setVisibility(View.GONE);
        binding.tvCheckedInTime.setText(model.getSignInTime());
        binding.tvCheckingInAddress.setText(model.getSignInAddress());
        binding.llCheckOutLayout.setVisibility(View.VISIBLE);

        binding.ivPointCheckingIn.setImageResource(R.mipmap.check_point_dis);
    }

    /**
     * 签退成功
     */
    private void checkingOutSuccess(CheckingModel.DataModel model) {
        checkingInSuccess(model);

        binding.llTakeCheckingOut.setVisibility(View.GONE);
        binding.llCheckingOutTime.setVisibility(View.VISIBLE);

        Glide.with(this).load(model.getSignOutImg()).into(binding.ivCheckingOutPhoto);

        binding.rlCheckingOut.setVisibility(View.GONE);
        binding.ivCheckingOutDelete.setVisibility(View.GONE);
        binding.tvCheckedOutTime.setText(model.getSignOutTime());
        binding.tvCheckingOutAddress.setText(model.getSignOutAddress());


        binding.ivPointCheckingOut.setImageResource(R.mipmap.check_point_dis);
    }


    /**
     * Re-reading the status lets setCheckingStatus advance checkingType (IN, then OUT, then -1);
     * this method changes no panel itself.
     */
    @Override
    public void checkingSuccess(String msg) {
        showMessage(msg);

        // 打卡成功，刷新页面
        mPresenter.getCheckingStatus();
    }

    /**
     * Shows the local watermarked file rather than the returned URL, with memory and disk cache
     * skipped: the path is the same for every photo, so a cached copy would show an earlier image.
     */
    @Override
    public void setUploadedUrl(String imgUrl) {
        // 图片上传成功后显示图片
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Only the active panel changes. Hiding the photo button is what onViewClicked checks
        // before it allows a punch, and the punch background switches to the enabled image.
        if (checkingType == CHECKING_IN) {
            Glide.with(this).load(mWaterFilePath).apply(options).into(binding.ivCheckingInPhoto);
            binding.ivCheckingInPhoto.setVisibility(View.VISIBLE);
            binding.ivCheckingInDelete.setVisibility(View.VISIBLE);

            binding.llTakeCheckingIn.setVisibility(View.GONE);
            binding.rlCheckingIn.setBackgroundResource(R.mipmap.btn_big);
        } else if (checkingType == CHECKING_OUT) {
            Glide.with(this).load(mWaterFilePath).apply(options).into(binding.ivCheckingOutPhoto);
            binding.ivCheckingOutPhoto.setVisibility(View.VISIBLE);
            binding.ivCheckingOutDelete.setVisibility(View.VISIBLE);

            binding.llTakeCheckingOut.setVisibility(View.GONE);
            binding.rlCheckingOut.setBackgroundResource(R.mipmap.btn_big);
        }

        // Kept for checking(), which sends it with the punch.
        mImgUrl = imgUrl;
    }

    /**
     * A failed upload puts the active panel back to its take-photo state, the same as tapping
     * delete.
     */
    @Override
    public void uploadFailed() {
        deletePic();
    }

    /**
     * Injection must come before attachView and getCheckingType because both use mPresenter; the
     * type reply then starts the status chain in setCheckingType.
     */
    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);

        mPresenter.getCheckingType();
    }

    /**
     * 打水印
     */
    private Bitmap getWatermarkBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);

        // draw bitmap
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(0, 0, width, height);
        cv.drawBitmap(bitmap, src, dst, paint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        float fontSize = DensityUtil.dp2px(mActivity, 14.0F);
        textPaint.setTextSize(fontSize);

        // 显示时间地点
        String address = mAddressName + "\r\n" + TimeUtils.getDateTime();
        // The wrap width is the canvas width minus 50 px; with the 20 px translate below, a 1080
        // px wide photo wraps at 1030 px and the text spans x 20 to 1050.
        StaticLayout layout = new StaticLayout(address, textPaint, cv.getWidth() - 50, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        // save and restore keep the translate from carrying over to later drawing on this canvas.
        cv.save();
        float textX = 20.0f;
        float textY = 20.0f;
        cv.translate(textX, textY);//从20，20开始画
        layout.draw(cv);
        cv.restore();

        return newbmp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both take-photo buttons use request code PictureConfig.CHOOSE_REQUEST. checkingType
            // decides which panel the result goes to.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // 处理打水印
                    Observable.create((ObservableEmitter<String> e) -> {
                        // Only the first result is used, and it is read from its compressed path,
                        // matching the isCompress(true) camera request.
                        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                        String path = localMedias.get(0).getCompressPath();

                        // 异步读取bitmap，打上水印后保存到 mWaterFilePath
                        Bitmap bitmap;
                        // try-with-resources closes the streams on failure too; a thrown
                        // IOException reaches onError, which shows the failure toast.
                        try (FileInputStream fis = new FileInputStream(new File(path))) {
                            bitmap = BitmapFactory.decodeStream(fis);
                        }
                        Bitmap waterBitmap = getWatermarkBitmap(bitmap);

                        // Overwrites the single watermark file as a JPEG at quality 100.
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mWaterFilePath))) {
                            waterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                        }

                        // Nothing is emitted; completion alone triggers the upload on the main
                        // thread.
                        e.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The dialog shows on subscribe and is hidden in both onError
                                    // and onComplete.
                                    showLoading();
                                }

                                @Override
                                public void onNext(String s) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showMessage("图片上传失败" + e.getMessage());
                                    hideLoading();
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                    // The presenter uploads the file and answers with
                                    // setUploadedUrl or uploadFailed.
                                    mPresenter.uploadPicture(mWaterFilePath);
                                }
                            });

                }
                break;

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
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FileUtils.deleteFile(mWaterFilePath);   // 清除缓存文件
        PictureFileUtils.deleteCacheDirFile(mActivity, 1);  // 清除 PictureSelect 图片缓存

        // Cleared after the file cleanup so the destroyed view is not held.
        binding = null;
    }

    /**
     * Both photo buttons and both punch buttons need the panel's address text, which only
     * onLocationChanged sets, so nothing proceeds before a usable fix. The punch buttons also need
     * the photo button hidden, which setUploadedUrl does.
     */
    private void onViewClicked(View view) {

        int id = view.getId();
        if (id == binding.llTakeCheckingIn.getId()) {   // 签到拍照
            if(TextUtils.isEmpty(binding.tvCheckingInAddress.getText())){
                ToastUtils.show(mActivity, "正在读取位置信息，请稍候...");
                return;
            }
            // Sign-in and sign-out use the same request code, so onActivityResult routes the
            // result by checkingType; quality 20 sets the compressed file that it reads.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(20)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == binding.rlCheckingIn.getId()) {    // 签到
            if(TextUtils.isEmpty(binding.tvCheckingInAddress.getText())){
                ToastUtils.show(mActivity, "正在读取位置信息，请稍候...");
                return;
            }
            if(binding.llTakeCheckingIn.getVisibility() == View.VISIBLE){   // 拍照按钮还没消失，让其先拍照
                ToastUtils.show(mActivity, "请拍摄照片后打卡");
                return;
            }
            checking();
        } else if (id == binding.ivCheckingInDelete.getId()) {  // 签到图片删除
            deletePic();
        } else if (id == binding.llTakeCheckingOut.getId()) {   // 签退拍照
            if(TextUtils.isEmpty(binding.tvCheckingOutAddress.getText())){
                ToastUtils.show(mActivity, "正在读取位置信息，请稍候...");
                return;
            }
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(20)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == binding.rlCheckingOut.getId()) {   // 签退
            if(TextUtils.isEmpty(binding.tvCheckingOutAddress.getText())){
                ToastUtils.show(mActivity, "正在读取位置信息，请稍候...");
                return;
            }
            if(binding.llTakeCheckingOut.getVisibility() == View.VISIBLE){   // 拍照按钮还没消失，让其先拍照
                ToastUtils.show(mActivity, "请拍摄照片后打卡");
                return;
            }
            checking();
        } else if (id == binding.ivCheckingOutDelete.getId()) { // 签退图片删除
            deletePic();
        }
    }

    /**
     * 点击删除图片
     */
    private void deletePic() {
        if (checkingType == CHECKING_IN) {
            binding.ivCheckingInDelete.setVisibility(View.GONE);
            binding.ivCheckingInPhoto.setVisibility(View.GONE);
            binding.llTakeCheckingIn.setVisibility(View.VISIBLE);
            binding.rlCheckingIn.setBackgroundResource(R.mipmap.btn_big_dis);
        } else if (checkingType == CHECKING_OUT) {
            binding.ivCheckingOutDelete.setVisibility(View.GONE);
            binding.ivCheckingOutPhoto.setVisibility(View.GONE);
            binding.llTakeCheckingOut.setVisibility(View.VISIBLE);
            binding.rlCheckingOut.setBackgroundResource(R.mipmap.btn_big_dis);
        }
    }

    /**
     * Sends the current type with the latest location fields and uploaded URL; the store id is
     * read from the cache at call time.
     */
    private void checking() {
        mPresenter.checking(
                checkingType,
                mAddressName,
                mLon,
                mLat,
                mImgUrl,
                CacheUtils.getStoreId(mActivity)
        );
    }

    /**
     * Only fixes with ERROR_OK are used. The address text goes to the active panel, so with
     * checkingType -1 (before the status arrives or after both punches) only the fields are
     * updated.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if(error == TencentLocation.ERROR_OK){
            // An "Unknown" name returns before the address, coordinates and address text are
            // updated, so those keep their previous values.
            if("Unknown".equals(location.getName())) return;
            mAddressName = location.getName();
            mLat = location.getLatitude();
            mLon = location.getLongitude();

            if(checkingType  == CHECKING_IN){    // 签到
                binding.tvCheckingInAddress.setText(mAddressName);
            } else if(checkingType == CHECKING_OUT){ // 签退
                binding.tvCheckingOutAddress.setText(mAddressName);
            }
        }
    }
}
