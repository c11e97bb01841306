/*
 * Builds the driver's profile screen. It shows the cached name and avatar at once, then asks the
 * presenter for the review status, and asks for the available balance on every resume; the
 * presenter answers through the MyActicityView callbacks here. Tapping the avatar opens the
 * gallery through TakePhoto, and the compressed pick goes to the presenter for upload with the
 * stored driver id. The last review status received is kept in a field so the review-status tap
 * can pass it on. An EventBus subscription asks for the status again after the driver's documents
 * are filled in.
 */
package com.tt.travel_and_driver.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseTakePhotoActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.main.bean.event.FillDriverInfoSuccessEvent;
import com.tt.travel_and_driver.main.presenter.impl.MyActicityPresenterImpl;
import com.tt.travel_and_driver.main.view.MyActicityView;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The driver's profile: the avatar (picked and uploaded), the balance, the review status, and the
 * way to income, cash-out, documents and messages.
 */
public class MyActivity extends BaseTakePhotoActivity<MyActicityView, MyActicityPresenterImpl>
        implements MyActicityView, View.OnClickListener {

    private ImageView ivMyAvatar;
    private TextView tvMyName;
    private TextView tvMyBalance;
    private TextView tvMyReviewStatus;
    /**
     * Set only by showFillDriverInfoBlock, so it stays null until the first status answer arrives,
     * and a tap before then passes a null extra.
     */
    private String reviewStatus;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MyActicityPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        ivMyAvatar = findViewById(R.id.iv_my_avatar);
        tvMyName = findViewById(R.id.tv_my_name);
        tvMyBalance = findViewById(R.id.tv_my_balance);
        tvMyReviewStatus = findViewById(R.id.tv_my_review_status);
        for (int id : new int[]{R.id.iv_my_avatar, R.id.ll_my_balance, R.id.tv_my_review_status, R.id.tv_my_income,
                R.id.tv_my_message}) {
            findViewById(id).setOnClickListener(this);
        }
        // Cached values are shown before any network answer, and an empty cached photo leaves the
        // avatar untouched.
        showDriverName(SPUtils.getString("driverName", ""));
        showDriverPhoto(SPUtils.getString("driverPictureUrl", ""));
        // Registered here and unregistered in onDestroy, so FillDriverInfoSuccessEvent refreshes
        // arrive only while this screen exists.
        EventBusUtil.register(this);
        presenter.getDriverReviewStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume rather than once, so the balance is current again after coming
        // back from cash-out or income.
        presenter.getAvailableIncome();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_avatar:
                // Compression is set before each pick with a maximum size of 100 * 1024 = 102400,
                // so takeSuccess receives a compressed path.
                getTakePhoto().onEnableCompress(new CompressConfig.Builder().setMaxSize(100 * 1024).create(), false);
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.ll_my_balance:
                goActivity(CashOutActivity.class);
                break;
            case R.id.tv_my_review_status:
                Intent intent = new Intent(activity, FillDriverInfoActivity.class);
                intent.putExtra("reviewStatus", reviewStatus);
                startActivity(intent);
                break;
            case R.id.tv_my_income:
                goActivity(MyIncomeActivity.class);
                break;
            case R.id.tv_my_message:
                goActivity(MessageActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is uploaded, not the original, and the driver id falls back to an
        // empty string when none is stored.
        presenter.uploadPhoto(result.getImage().getCompressPath(), SPUtils.getString("driverId", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFillDriverInfoSuccess(FillDriverInfoSuccessEvent event) {
        presenter.getDriverReviewStatus();
    }

    @Override
    public void uploadImageSuccess(String data) {
        toast(getString(R.string.tv_my_avatar_uploaded));
        // The string returned by the upload is shown as the new avatar.
        showDriverPhoto(data);
    }

    @Override
    public void showDriverPhoto(String data) {
        if (StringUtil.isNotEmpty(data)) {
            mGlideUtil.setImg(R.drawable.icon_main_my, data, ivMyAvatar);
        }
    }

    @Override
    public void showDriverName(String data) {
        tvMyName.setText(data);
    }

    @Override
    public void showFillDriverInfoBlock(String reviewStatus, String reason) {
        this.reviewStatus = reviewStatus;
        // A non-empty reason fills the status text, and an empty or null reason shows the
        // tv_my_reviewed string instead.
        tvMyReviewStatus.setText(getString(R.string.tv_my_review_status, StringUtil.isEmpty(reason) ? getString(R.string.tv_my_reviewed) : reason));
    }

    @Override
    public void showAvailableIncome(String balance) {
        tvMyBalance.setText(balance);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
