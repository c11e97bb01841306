/*
 * Shows one of several states in a frame: hidden, loading (a progress dialog), or an error or
 * empty panel with an icon, a message and a retry button. setEmptyStatus and hide store mStatus
 * and then call switchEmptyView, which sets this view's visibility, shows or dismisses the dialog,
 * and for error states fills the panel. The dialog is built lazily, from a CustomerProgressCreator
 * if one is set and otherwise a default. The panel comes from a ViewStub inflated on the first
 * error state and reused after that. Retry clicks go to the OnRetryListener.
 */
package com.tt.travel_and_driver.base.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tt.travel_and_driver.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 提示包裹处理类
 */
public class ThrowLayout extends FrameLayout {
    /**
     * Starting at STATUS_HIDE means the switchEmptyView call in init makes the layout GONE right
     * after inflation, so a new ThrowLayout is invisible until a status is set.
     */
    private int mStatus = STATUS_HIDE;//加载状态，默认是不加载

    /**
     * Any other int passed to setEmptyStatus is stored, but switchEmptyView's default branch
     * ignores it, so visibility and the dialog stay as they were.
     */
    public static final int STATUS_HIDE = 1001;//不显示,不加载
    public static final int STATUS_LOADING = 1002;//加载中
    public static final int STATUS_NO_NET = 1003;//网络错误
    public static final int STATUS_NO_DATA = 1004;//无数据
    public static final int STATUS_SYS_ERR = 1005;//系统错误

    /**
     * Kept across loading states; it is only replaced while it is not showing, either by the
     * creator's dialog or, if that is null, by a new default dialog.
     */
    protected Dialog loadingDialog;//菊花加载框
    private Context mContext;
    private OnRetryListener mOnRetryListener;//重试监听器
    //自定义loading样式构造器
    private CustomerProgressCreator progressCreator;

    /**
     * Like the attribute constructor, this stores the context and inflates the layout.
     */
    public ThrowLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Inflates layout_common_frame into this frame before switchEmptyView runs, because the error
     * panel's ViewStub must exist by the time an error state is set.
     */
    private void init() {
        View.inflate(mContext, R.layout.layout_common_frame, this);
        switchEmptyView();
    }

    /**
     * 设为不显示
     */
    public void hide() {
        mStatus = STATUS_HIDE;
        switchEmptyView();
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setEmptyStatus(@EmptyStatus int status) {
        // No check is made on the value; see the status constants for what unknown values do.
        mStatus = status;
        switchEmptyView();
    }

    /**
     * 获取当前状态
     */
    @EmptyStatus
    public int getEmptyStatus() {
        return mStatus;
    }

    /**
     * 根据状态切换对应的视图
     */
    private void switchEmptyView() {
        // Error states dismiss the dialog before they show the panel. Loading hides an existing
        // panel but never inflates the stub. Hide dismisses the dialog and then collapses the
        // whole frame.
        switch (mStatus) {
            case STATUS_LOADING:
                setVisibility(VISIBLE);
                // throwStubView stays null until the first error state, so a loading state that
                // comes first has no panel to hide.
                if(throwStubView != null) {
                    throwStubView.setVisibility(GONE);
                }
                showProgress();
                break;
            case STATUS_HIDE:
                hideProgress();
                setVisibility(GONE);
                break;
            case STATUS_NO_DATA:
                setVisibility(VISIBLE);
                hideProgress();
                inflateLayout(STATUS_NO_DATA);
                break;
            case STATUS_NO_NET:
                setVisibility(VISIBLE);
                hideProgress();
                inflateLayout(STATUS_NO_NET);
                break;
            case STATUS_SYS_ERR:
                setVisibility(VISIBLE);
                hideProgress();
                inflateLayout(STATUS_SYS_ERR);
                break;
            default:
                break;
        }
    }

    /**
     * 进度条显示
     */
    private void showProgress() {
        //显示进度条
        if(loadingDialog != null && loadingDialog.isShowing()) {
            // A dialog that is already visible is kept as it is, so repeated loading calls neither
            // ask the creator again nor show a second dialog.
            return;
        }
        // The creator is asked on every loading state that finds no visible dialog, and its result
        // replaces the old one; a null result falls through to the default below.
        if (progressCreator != null) {
            loadingDialog = progressCreator.getPrgressDialog();
        }
        if (loadingDialog == null) {
            // Default dialog titled with the app name: the back key can cancel it, but touching
            // outside cannot.
            loadingDialog = CommonProgressDialog.create(mContext
                    , mContext.getString(R.string.app_name));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 进度条按钮取消
     */
    private void hideProgress() {
        // Does nothing when loading was never entered (null dialog) or the dialog was already
        // dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * 改变ThrowLayout中的信息
     *
     * @param status 状态
     */
    private void inflateLayout(@EmptyStatus int status) {

        //通过ViewStub创建空数据的视图
        if (throwStubView == null) {
            // A ViewStub replaces itself once it is inflated, so it can be inflated only once;
            // throwStubView keeps the result so that later error states skip this lookup.
            throwStubView = ((ViewStub) findViewById(R.id.stub_throw)).inflate();
        }

        // Looked up on every error state; after the one inflation these are the same views each
        // time.
        retryBtn = findViewById(R.id.btn_net_again);
        warnTv = findViewById(R.id.tv_net_error);
        throwIv = findViewById(R.id.iv_throw);
        // For example, STATUS_NO_NET sets the retry label, the wifi icon and the network message
        // in text_hint_15. STATUS_NO_DATA uses the refresh label, the no-data icon and
        // text_hint_20.
        switch (status) {
            case STATUS_NO_NET:
                retryBtn.setText(mContext.getString(R.string.common_error_retry));
                throwIv.setImageResource(R.mipmap.icon_common_wifi);
                warnTv.setText(mContext.getString(R.string.common_neterror_exc));
                warnTv.setTextAppearance(mContext, R.style.text_hint_15);
                break;
            case STATUS_NO_DATA:
                retryBtn.setText(mContext.getString(R.string.common_error_fresh));
                throwIv.setImageResource(R.mipmap.icon_common_no_data);
                warnTv.setText(mContext.getString(R.string.common_ept_content));
                warnTv.setTextAppearance(mContext, R.style.text_hint_20);
                break;
            case STATUS_SYS_ERR:
                retryBtn.setText(mContext.getString(R.string.common_error_retry));
                throwIv.setImageResource(R.mipmap.icon_common_system);
                warnTv.setText(mContext.getString(R.string.common_syserror_exc));
                warnTv.setTextAppearance(mContext, R.style.text_hint_15);
                break;
            default:
                break;
        }

        // Needed because a loading state sets the panel GONE; moving from loading to an error
        // state must make it visible again.
        throwStubView.setVisibility(VISIBLE);
        // A new click listener replaces the old one each time. It reads mOnRetryListener at click
        // time, so a listener set later still receives clicks.
        retryBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRetryListener != null) {
                    mOnRetryListener.onRetry();
                }
            }
        });
    }

    /**
     * Filled by inflateLayout and null until the first error state has been shown.
     */
    Button retryBtn;
    TextView warnTv;
    ImageView throwIv;
    View throwStubView;

    /**
     * 设置提示文字
     */
    public void setSysErrMessage(String sysErrMessage) {
        // warnTv is null until an error status has been shown, and then nothing is set: the next
        // error status overwrites this text anyway, so call this after setEmptyStatus.
        if (warnTv != null) {
            warnTv.setText(sysErrMessage);
        }
    }

    /**
     * 加载状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {
    }

    /**
     * 设置重试监听器
     */
    public void setRetryListener(OnRetryListener onRetryListener) {
        // A null listener makes retry clicks do nothing.
        this.mOnRetryListener = onRetryListener;
    }

    /**
     * 重试处理接口
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * 自定义进度条样式
     */
    public interface CustomerProgressCreator {
        /**
         * The returned dialog is shown as it is by showProgress; returning null makes it fall back
         * to the default dialog.
         */
        Dialog getPrgressDialog();
    }

    /**
     * Takes effect the next time a loading state starts while no dialog is showing.
     */
    public void setProgressCreator(CustomerProgressCreator progressCreator) {
        this.progressCreator = progressCreator;
    }

}
