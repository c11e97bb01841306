/*
 * Gives photo-taking screens built on the takephoto library's TakePhotoActivity the shared
 * IBaseView behaviour. It sets the layout, binds views, and creates and attaches a presenter. It
 * then offers helpers for the common title bar, page-state overlays, a list picker popup, notice
 * dialogs, toasts, the soft keyboard and search result panels. The helpers look up fixed view ids,
 * and when that view is absent most do nothing or catch the failure and show a short toast. The
 * dialog and the popup each live in one field, so showing a new one dismisses any still open.
 * onDestroy detaches the presenter and dismisses whatever is still showing.
 */
package com.tt.travel_and_driver.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseSiftTxt;
import com.tt.travel_and_driver.base.bean.CommListPopBean;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.RoolibUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.widget.common.CommListPopupWindow;
import com.tt.travel_and_driver.base.widget.common.CommonNoticeDialog;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.base.widget.immersion.StatusBarUtil;
import com.tt.travel_and_driver.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.devio.takephoto.app.TakePhotoActivity;

/**
 * Activity基类
 */
public abstract class BaseTakePhotoActivity<V extends IBaseView, P extends BasePresenter<V>> extends TakePhotoActivity
        implements IBaseView {
    /**
     * 上下文
     */
    protected Activity activity;
    /**
     * ButterKnife unbinder
     */
    protected Unbinder unbinder;
    /**
     * presenter
     */
    protected P presenter;
    /**
     * 列表滑动选择
     */
    protected CommListPopupWindow mPopupWindow;
    /**
     * 弹出窗
     */
    protected CommonNoticeDialog dialog;
    /**
     * Page-state overlay found by the throw_layout id in onCreate. It stays null when the layout
     * has no such view, and the setThrowLayout calls then end in their caught exception.
     */
    protected ThrowLayout throwLayout;

    /**
     * 软键盘-输入法
     */
    protected InputMethodManager inputMethodManager;

    /**
     * The steps run in a fixed order. The layout must be set before ButterKnife binds and before
     * throw_layout is looked up. createPresenter must fill presenter, for example via
     * setPresenter, before attachView on the last line, or that call throws a
     * NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Hook that runs before setContentView, so window settings Android requires ahead of
        // content can go in an override.
        beforeSetContet();
        setContentView(attachLayoutRes());
        unbinder = ButterKnife.bind(this);
        mGlideUtil = new GlideUtil(activity);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        createPresenter();
        initThrowView();
        // Runs last, so the presenter is attached only after views are bound and throwLayout has
        // been looked up.
        presenter.attachView(this, activity);
    }

    /**
     * presenter赋值
     */
    protected void setPresenter(P presenter) {
        // Lets createPresenter store the presenter that onCreate attaches and onDestroy detaches.
        this.presenter = presenter;
    }

    /**
     * 获取presenter
     */
    protected P getPresenter() {
        return presenter;
    }

    /**
     * Image loader built on this activity in onCreate.
     */
    protected GlideUtil mGlideUtil;

    /**
     * 设置沉浸式
     */
    protected void setStatusBar() {
        // Not called from onCreate. A subclass calls it when it wants the tinted status bar.
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.statusBar), 0);
    }

    /**
     * 返回按钮相关方法：如果不需要处理直接传null，后续方法不要重新处理finish(),来保持公共方法的调用
     * iv_common_back：返回按钮图标
     */
    protected void initGoBack() {
        // Same as passing null: the back icon then hides the keyboard and closes the screen.
        initGoBack(null);
    }

    protected void initGoBack(View.OnClickListener listener) {
        // Does nothing when the layout has no iv_common_back. Otherwise the icon is made visible,
        // and a given listener takes the place of the default one.
        View backview = findViewById(R.id.iv_common_back);
        if (backview != null) {
            backview.setVisibility(View.VISIBLE);
            if (listener != null) {
                backview.setOnClickListener(listener);
            } else {
                backview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden first, while this screen's focused view and
                        // window token still exist.
                        hideSoftKeyboard();
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 默认带返回图标
     *
     * @param resId    自定义图片,若传0,则以默认图片显示
     * @param listener 回调事件,若为null,则不做处理
     */
    protected ImageView enableLeftImage(int resId, View.OnClickListener listener) {
       ImageView backview = findViewById(R.id.iv_common_back);
       if (backview != null) {
            // A resId of 0 or less keeps whatever image the layout set. The listener is assigned
            // even when null, which clears an earlier one.
            if (resId > 0) {
                backview.setImageResource(resId);
            }
            backview.setOnClickListener(listener);
            backview.setVisibility(View.VISIBLE);
        }
        // Returns null when the view is absent, so callers must check before use.
        return backview;
    }


    /**
     * tv_common_title：标题
     */
    public void setPageTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_common_title);

        // Silently skipped when the layout has no tv_common_title.
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    /**
     * tv_common_btn：右侧按钮
     */
    protected TextView enableRightButton(String text, View.OnClickListener listener) {
        TextView btn = findViewById(R.id.tv_common_btn);
        // All three conditions must hold before anything changes. An empty text, a null listener
        // or a missing view leaves the button as the layout defined it, and the return value may
        // be null.
        if (!TextUtils.isEmpty(text) && btn != null && listener != null) {
            btn.setText(text);
            btn.setOnClickListener(listener);
            btn.setVisibility(View.VISIBLE);
        }
        return btn;
    }


    /**
     * iv_common_image_right：右侧图片
     */
    protected ImageView enableRightImage(int resId, View.OnClickListener listener) {
        ImageView iv = findViewById(R.id.iv_common_image_right);
        if (iv != null) {
            // Same rules as enableLeftImage for resId, the listener and a missing view.
            if (resId > 0) {
                iv.setImageResource(resId);
            }
            iv.setOnClickListener(listener);
            iv.setVisibility(View.VISIBLE);
        }
        return iv;
    }

    /**
     * 全局初始化 throwLayout
     */
    private void initThrowView() {
        // Keeps a throwLayout already assigned and only looks it up by id otherwise.
        if (throwLayout == null) {
            throwLayout = findViewById(R.id.throw_layout);
        }
    }

    /**
     * 若用默认loading布局，记得控件引入
     */
    private void setThrowLayout(int pageStatus, ThrowLayout.OnRetryListener listener) {
        // Passes an empty message to the three-argument form.
        setThrowLayout(pageStatus, listener, "");
    }

    private void setThrowLayout(int pageStatus, ThrowLayout.OnRetryListener listener, String msg) {
        // If throwLayout is null, the NullPointerException is caught here and a short toast
        // reports the missing layout instead of crashing the screen.
        try {
            throwLayout.setRetryListener(listener);
            throwLayout.setEmptyStatus(pageStatus);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    /**
     * 通用异常抛出
     *
     * @param listener 重试监听
     */
    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_DATA, listener);
    }


    /**
     * 通用loading默认布局
     */
    @Override
    public void showProgress() {
        // The loading state has no retry action, so the listener is null.
        setThrowLayout(ThrowLayout.STATUS_LOADING, null);
    }


    public void showProgress(String message) {
        setThrowLayout(ThrowLayout.STATUS_LOADING, null, message);
    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideProgress() {
        setThrowLayout(ThrowLayout.STATUS_HIDE, null);
    }


    /**
     * 通用网络异常
     *
     * @param listener 重试监听
     */
    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_NET, listener);
    }

    /**
     * 通用系统异常
     *
     * @param message 动态提示文案
     * @param listener 重试监听
     */
    @Override
    public void showSysErrLayout(String message, ThrowLayout.OnRetryListener listener) {
        // A non-empty message is shown as a toast in addition to the system-error overlay. An
        // empty one shows only the overlay.
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        setThrowLayout(ThrowLayout.STATUS_SYS_ERR, listener);
    }

    //列表选择框

    public void showSingleListPopupWindow(List<? extends BaseSiftTxt> data, AdapterView.OnItemClickListener singleSelectListener) {
        // Anchors the popup to the activity's content root and shows it at the bottom, with no
        // dismiss listener and no preselected item.
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), data, singleSelectListener, null, null, false);
    }

    public void showSingleListPopupWindow(List<? extends BaseSiftTxt> data, BaseSiftTxt selectedData, AdapterView.OnItemClickListener singleSelectListener, RootActivity.ListPopDismissListener disMissListener) {
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), data, singleSelectListener, disMissListener, selectedData, false);
    }

    public void showSingleListPopupWindow(View parentLayout, List<? extends BaseSiftTxt> data, AdapterView.OnItemClickListener singleSelectListener, RootActivity.ListPopDismissListener disMissListener, BaseSiftTxt selectedData, boolean isDownLayout) {
        // An empty list returns before any existing popup is touched, so a picker already open
        // stays open.
        if (CollectionUtil.isEmpty(data)) {
            return;
        }
        // Only one picker exists at a time. An open one is dismissed and the field cleared before
        // a new one is built.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        if (CollectionUtil.isEmpty(data)) {
            return;
        }
        // Titles keep the order of data, one per element, taken from getSift.
        List<String> titles = new ArrayList<>();
        for (BaseSiftTxt baseSit : data) {
            titles.add(baseSit.getSift());
        }
        List<CommListPopBean> commPopBeans = RoolibUtils.convert2PopBeans(titles);
        mPopupWindow = new CommListPopupWindow(activity, commPopBeans);
        mPopupWindow.setOnItemSelectedListener(singleSelectListener);
        // The preselected item, possibly null, is handed to the popup as is.
        mPopupWindow.setSelected(selectedData);
        // On every dismissal the window is brought back to full alpha before the caller's listener
        // runs, undoing the dim applied below.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (disMissListener != null) {
                    disMissListener.onDismiss();
                }
            }
        });
        // Dims the window to 0.7 while the popup is open. With isDownLayout false the popup shows
        // bottom-centred over parentLayout's window; with true it drops down under parentLayout.
        backgroundAlpha(0.7f);
        if (!isDownLayout) {
            mPopupWindow.showAtLocation(parentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            mPopupWindow.showAsDropDown(parentLayout);
        }

    }


    @Override
    public boolean checkLogin() {
        // Both checkLogin forms report false with no other effect.
        return false;
    }

    @Override
    public boolean checkLogin(int resultCode) {
        return false;
    }

    /**
     * @Description:隐藏异常页面
     */
    @Override
    public void hideExpectionPages() {
        if (throwLayout != null) {
            // Skipped when no throwLayout was found.
            throwLayout.hide();
        }
    }


    /**
     * 功能描述:背景变暗
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha applies to the whole activity window. 1f is fully opaque, and the 0.7f used
        // by the list picker makes it 30 % transparent.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * @Description:base保持值完成
     */
    @Override
    public void baseFinish() {
        finish();
    }

    /**
     * @Description:base保持值完成
     */
    @Override
    public void baseFinish(int result_code) {
        // The result code is set before finish so it reaches the caller of startActivityForResult.
        setResult(result_code);
        finish();
    }

    @Override
    public void dialogShowMessage(int alertresid, String title, String msg, String posiBtn) {
        // Defaults the message gravity to centre.
        dialogShowMessage(alertresid, title, msg, posiBtn, Gravity.CENTER);
    }

    @Override
    public void dialogShowMessage(int alertresid, String title, String msg, String posiBtn, int msgPosition) {
        // No positive listener; the dialog is cancelable with back but not by touching outside.
        dialogShowMessage(alertresid, title, msg, posiBtn, msgPosition, null, true, false);
    }

    @Override
    public void dialogShowMessage(int alertresid, String title, String msg, String posiBtn, int msgPosition, DialogInterface.OnClickListener posiListener, boolean cancelable, boolean canceledOnTouchOutside) {
        // Only one notice dialog is kept. One still showing is dismissed before the field is
        // replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(alertresid);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPosiText(posiBtn);
        dialog.setContentPosi(msgPosition);

        // With no listener, the positive button just closes the dialog.
        if (posiListener == null) {
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setPositiveBtnListener(posiListener);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener cancleListener) {
        // Uses icon 0 and fixed string resources. The retry and back buttons run the given
        // listeners, or only close the dialog when those are null.
        dialogShowRemind(0, getString(R.string.common_prompt), getString(R.string.common_neterror_exc), getString(R.string.common_dialog_error_retry), getString(R.string.common_back), posiListener, cancleListener);
    }

    @Override
    public void dialogShowSystemError(String message, DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener cancleListener) {
        // Same toast rule as showSysErrLayout: only a non-empty message is toasted.
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        dialogShowRemind(0, getString(R.string.common_prompt), getString(R.string.common_syserror_exc), getString(R.string.common_dialog_error_retry), getString(R.string.common_back), posiListener, cancleListener);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int alertresid, String title, String msg, String posiBtn, String cancleBtn, DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener cancleListener) {
        // Defaults to centred text, cancelable with back, not on outside touch.
        return dialogShowRemind(alertresid, title, msg, posiBtn, cancleBtn, posiListener, cancleListener, Gravity.CENTER, true, false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int alertresid, String title, String msg, String posiBtn, String cancleBtn, DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener cancleListener, int msgPosition, boolean cancelable, boolean canceledOnTouchOutside) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(alertresid);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPosiText(posiBtn);
        dialog.setNegText(cancleBtn);
        dialog.setContentPosi(msgPosition);
        // Each null listener is replaced by one that only dismisses, so a button with no listener
        // still closes the dialog.
        if (posiListener != null) {
            dialog.setPositiveBtnListener(posiListener);
        } else {
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if (cancleListener != null) {
            dialog.setCancelBtnListener(cancleListener);
        } else {
            dialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        // Returned so a caller can keep this dialog or dismiss it later.
        return dialog;
    }

    /**
     * 基本toast提示
     */
    @Override
    public void toast(CharSequence msg) {
        CToast.showShort(msg);
    }


    @Override
    public void toast(int msg) {
        // Resolves the string resource, then shows it like a text toast.
        toast(getString(msg));
    }

    /**
     * 基本toast提示
     */
    @Override
    public void toastLong(CharSequence msg) {
        CToast.showLong(msg);
    }


    @Override
    public void toastLong(int msg) {
        toastLong(getString(msg));
    }

    @Override
    public void toggleSoftInput() {
        // Uses flag 0 for showing and HIDE_NOT_ALWAYS for hiding, so a keyboard shown with
        // SHOW_FORCED is not hidden by this toggle.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭键盘
     */
    public void hideSoftKeyboard() {
        // Fetches the manager again from activity instead of relying on the field. With no focused
        // view there is no window token, and nothing is hidden.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skipped only when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN exactly.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // 软键盘未设为隐藏，做隐藏操作
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示键盘
     *
     * @param mEditText 需要输入的控件
     */
    public void showSoftKeyboard(final EditText mEditText) {
        // Waits 200 ms so the EditText can be attached and focused before showSoftInput is called.
        // The call runs on the timer's thread, and each call creates a new Timer, whose thread
        // ends once the call is made.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
                timer.cancel();
            }
        }, 200);
    }


    /**
     * @Desc 搜索页的正在加载提示
     */
    @Override
    public void showSearchProgress() {
        try {
            // findViewById returns null when the layout has no vg_common_search_loading. The
            // exception that follows is caught and reported by toast, and the same pattern holds
            // for the other search panels.
            ViewGroup view = findViewById(R.id.vg_common_search_loading);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    /**
     * @Desc 搜索页的正在加载结束
     */
    @Override
    public void hideSearchProgress() {
        try {
            ViewGroup view = findViewById(R.id.vg_common_search_loading);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }


    /**
     * @Desc 搜索页的无数据提示
     */
    public void showSearchNoData() {
        showSearchNoData("无搜索结果,请换个地点试试吧");
    }

    /**
     * @Desc 搜索页的无数据提示
     */
    public void showSearchNoData(String str) {
        try {
            ViewGroup view = findViewById(R.id.vg_common_search_no_data);
            // The text view is looked up inside the panel, so it must be a child of
            // vg_common_search_no_data.
            TextView textView = view.findViewById(R.id.tv_common_search_no_data);
            textView.setText(str);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    /**
     * @Desc 搜索页没有无数据提示
     */
    public void hideSearchNoData() {

        try {
            ViewGroup view = findViewById(R.id.vg_common_search_no_data);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    public void goActivity(Class<?> target) {
        // Starts the target with a plain explicit intent, without extras or flags.
        startActivity(new Intent(activity, target));
    }

    protected void beforeSetContet() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter attached in onCreate is detached right after super.
        presenter.detachView();
        // A notice dialog or list popup still showing goes with the screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (unbinder != null) {
            // Unbinding last releases the ButterKnife view references once the dialog and popup
            // are gone.
            unbinder.unbind();
        }
    }

    /**
     * Layout id passed to setContentView in onCreate. It must contain throw_layout and the other
     * fixed ids for the matching helpers to work.
     */
    protected abstract int attachLayoutRes();

    /**
     * Must assign presenter, for example through setPresenter. onCreate calls attachView and
     * onDestroy calls detachView on it without a null check.
     */
    protected abstract void createPresenter();
}
