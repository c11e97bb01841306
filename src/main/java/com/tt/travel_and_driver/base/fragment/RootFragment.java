/*
 * Base class for this app's fragments: it inflates and caches one root view, binds ButterKnife to
 * it, and provides shared helpers for the title bar, status pages, dialogs, list popups, toasts
 * and the soft keyboard. The lifecycle order matters: onCreate stores the host RootActivity,
 * onCreateView inflates the subclass layout once, and onActivityCreated then calls the subclass
 * init with the views ready. Status pages go through the optional ThrowLayout found in the root
 * view. Dialogs and popups are each held in a single field, so showing a new one first dismisses
 * the previous one. Subclasses supply attachLayoutRes and init.
 */
package com.tt.travel_and_driver.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.base.bean.BaseSiftTxt;
import com.tt.travel_and_driver.base.bean.CommListPopBean;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.RoolibUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.widget.common.CommListPopupWindow;
import com.tt.travel_and_driver.base.widget.common.CommonNoticeDialog;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.base.widget.immersion.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 根Fragment
 * <p>
 * <p>
 * 此类用于写公共方法
 */

public abstract class RootFragment extends Fragment implements IBaseView {
    /**
     * Host activity, set in onCreate by a cast, so the host must be a RootActivity or onCreate
     * throws ClassCastException; most helpers below use it and need onCreate to have run.
     */
    protected RootActivity activity;
    /**
     * The one notice dialog this fragment tracks; every dialogShowMessage or dialogShowRemind call
     * replaces it after dismissing the old one if it is still showing.
     */
    CommonNoticeDialog dialog;
    /**
     * Obtained in onCreate and fetched again by hideSoftKeyboard before use.
     */
    protected InputMethodManager inputMethodManager;
    //关闭按钮
    protected View goBackView;
    /**
     * Set on the first inflation only and released in onDestroy, because the root view and its
     * bindings are kept across view recreation.
     */
    private Unbinder unbinder;
    public LayoutInflater mInflater;
    /**
     * At most one list popup is tracked; it is set to null only when dismissed through
     * hidePopListView or replaced by a new show, not when the user closes it.
     */
    private CommListPopupWindow mPopupWindow;
    /**
     * Cached root view, reused by later onCreateView calls, so views and their state survive the
     * fragment's view being recreated.
     */
    protected View mRootView;
    /**
     * Stays null when the layout has no R.id.throw_layout; the status helpers below handle that
     * case differently.
     */
    protected ThrowLayout throwLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (RootActivity) getActivity();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mInflater = LayoutInflater.from(activity);
    }

    //设置Fragment显示的页面布局
    protected abstract @LayoutRes
    int attachLayoutRes();

    /**
     * Fragmen绑定的UI
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //这部分代码用来绑定Fragment的layout文件
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            mRootView = inflater.inflate(attachLayoutRes(), container, false);
            unbinder = ButterKnife.bind(this, mRootView); //Fragment的 ButterKnife 绑定
            // Must run after inflation because it looks up the status layout inside mRootView.
            initThrowView();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    /**
     * Fragment逻辑处理
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs before super.onActivityCreated but after onCreateView, so subclass init can
        // use mRootView and every bound view.
        init();
        super.onActivityCreated(savedInstanceState);
    }

    //初始化
    protected abstract void init();

    /**
     * 标题头
     */
    public void settitle(String title) {
        // Needs onCreateView to have run, since mRootView is null before that; a layout without
        // this title view is left unchanged.
        TextView tv = mRootView.findViewById(R.id.tv_common_title);
        if (tv != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(title);
        }
    }

    /**
     * 右侧按钮
     */
    protected TextView enableRightButton(String text, View.OnClickListener listener) {
        TextView right_btn = mRootView.findViewById(R.id.tv_common_btn);
        // All three conditions must hold; otherwise the button is left as the layout defines it
        // and is still returned, possibly null.
        if (!TextUtils.isEmpty(text) && null != right_btn && listener != null) {
            right_btn.setText(text);
            right_btn.setOnClickListener(listener);
            right_btn.setVisibility(View.VISIBLE);
        }
        return right_btn;
    }

    /**
     * 标题右侧图标
     */
    protected ImageView enableRightImage(int resId, View.OnClickListener listener) {
        ImageView right_btn = mRootView.findViewById(R.id.iv_common_image_right);
        if (null != right_btn) {
            // A resId of 0 or less keeps the layout's image, but the listener is set and the view
            // shown either way, even with a null listener.
            if (resId > 0) {
                right_btn.setImageResource(resId);
            }
            right_btn.setOnClickListener(listener);
            right_btn.setVisibility(View.VISIBLE);
        }
        return right_btn;
    }

    private void initThrowView() {
        // The lookup runs only while throwLayout is null, so a value set earlier is kept.
        if (null == throwLayout) {
            throwLayout = mRootView.findViewById(R.id.throw_layout);
        }
    }

    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_DATA, listener);
    }

    public void showProgress() {
        // Loading has nothing to retry, so any earlier retry listener is cleared with null.
        setThrowLayout(ThrowLayout.STATUS_LOADING, null);
    }

    public void hideProgress() {
        setThrowLayout(ThrowLayout.STATUS_HIDE, null);
    }

    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_NET, listener);
    }

    public void showSysErrLayout(String msg, ThrowLayout.OnRetryListener listener) {
        // The message goes to a toast before the error page shows; the page itself does not
        // receive the text.
        if (!StringUtil.isEmpty(msg)) {
            toast(msg);
        }
        setThrowLayout(ThrowLayout.STATUS_SYS_ERR, listener);
    }

    /**
     * 显示 加载 --- 无数据 --- 失败界面
     */
    private void setThrowLayout(int status, ThrowLayout.OnRetryListener listener) {
        // When the layout has no throw_layout, throwLayout is null; the resulting exception is
        // caught and a short toast shown instead of crashing.
        try {
            throwLayout.setEmptyStatus(status);
            throwLayout.setRetryListener(listener);
        } catch (Exception e) {
            CToast.showShort(activity, "未引入相关异常和loading布局");
        }
    }

    public void baseFinish() {
        // getActivity() returns null once the fragment is detached, so this works only while
        // attached.
        getActivity().finish();
    }

    public void baseFinish(int resultCode) {
        // The result code is set before finish so the calling activity receives it.
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    private void goBack(View.OnClickListener listener) {
        // The back view is looked up in mRootView on every call, so this needs the view to exist.
        goBackView = mRootView.findViewById(R.id.iv_common_back);
        if (goBackView != null) {
            goBackView.setVisibility(View.VISIBLE);
            // With no listener, the back view finishes the host activity by default.
            if (listener != null) {
                goBackView.setOnClickListener(listener);
            } else {
                goBackView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        baseFinish();
                    }
                });
            }
        }
    }

    protected void initGoBack() {
        // Shortcut for the default back behaviour, finishing the host activity.
        initGoBack(null);
    }

    protected void initGoBack(View.OnClickListener listener) {
        goBack(listener);
    }

    @Override
    public void toggleSoftInput() {
        //切换输入法的显示与隐藏
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideSoftKeyboard() {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips only when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN;
        // otherwise hiding needs a focused view for its window token, and nothing happens without
        // one.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float alpha) {
        // Alpha applies to the whole activity window: 1.0 is opaque, and the popups below dim it
        // to 0.7 and restore 1.0 on dismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 普通的消息提示框
     */
    public void dialogShowMessage(int icon, String title, String msg, String posi) {
        // Chains to the full form with centred content, a default dismissing button, cancellable
        // by back key, not by an outside touch.
        dialogShowMessage(icon, title, msg, posi, Gravity.CENTER);
    }

    public void dialogShowMessage(int icon, String title, String msg, String posi,
                                  int contentPosi) {
        dialogShowMessage(icon, title, msg, posi, contentPosi, null, true, false);
    }

    public void dialogShowMessage(int icon, String title, String msg, String posi,
                                  int contentPosi, DialogInterface.OnClickListener posiClick, boolean cancelable, boolean outcancel) {
        // Closing the old dialog first keeps at most one on screen, since the field is then
        // overwritten.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPosiText(posi);
        dialog.setContentPosi(contentPosi);
        // Without a listener, the positive button just closes the dialog.
        if (posiClick == null) {
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setPositiveBtnListener(posiClick);
        }
        // cancelable covers the back key; outcancel covers touches outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outcancel);
        dialog.show();
    }

    public void dialogShowNetError(DialogInterface.OnClickListener retry,
                                   DialogInterface.OnClickListener cancel) {
        // Net error prompt with an empty title and retry and back buttons; null listeners fall
        // back to plain dismissal in dialogShowRemind.
        dialogShowRemind(R.mipmap.icon_common_wifi_dialog, "",
                getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
                retry, cancel);
    }

    public void dialogShowSystemError(String msg, DialogInterface.OnClickListener positiveBtn,
                                      DialogInterface.OnClickListener negtiveBtn) {
        // The caller's message is only toasted; the dialog always shows the generic system error
        // text.
        if (!StringUtil.isEmpty(msg)) {
            toast(msg);
        }
        dialogShowRemind(R.mipmap.icon_common_wifi_dialog, "",
                getString(R.string.common_syserror_exc),
                getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
                positiveBtn, negtiveBtn);
    }

    /** 带取消选项的弹窗 */
    public CommonNoticeDialog dialogShowRemind(int icon, String title, String msg, String posi,
                                               String neg, DialogInterface.OnClickListener posiClick,
                                               DialogInterface.OnClickListener negClick) {
        // Same defaults as dialogShowMessage: centred content, cancellable by back key, not by an
        // outside touch.
        return dialogShowRemind(icon, title, msg, posi, neg, posiClick, negClick,
                Gravity.CENTER, true, false);
    }

    public CommonNoticeDialog dialogShowRemind(int icon, String title, String msg, String posi,
                                               String neg, DialogInterface.OnClickListener posiClick,
                                               DialogInterface.OnClickListener negClick, int contentPosi,
                                               boolean cancelable, boolean outerCancelable) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setMessage(msg);

        dialog.setPosiText(posi);

        dialog.setNegText(neg);

        dialog.setContentPosi(contentPosi);
        // Each button gets its own default: a null listener is replaced by one that only
        // dismisses.
        if (posiClick != null) {
            dialog.setPositiveBtnListener(posiClick);
        } else {
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if (negClick != null) {
            dialog.setCancelBtnListener(negClick);
        } else {
            dialog.setCancelBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outerCancelable);
        dialog.show();
        // The dialog is also stored in the field, so callers may keep it, but the next dialog call
        // will dismiss it.
        return dialog;
    }

    public void showMultipleListPopupWindow(List<? extends BaseSiftTxt> listSift,
                                            CommListPopupWindow.CommListPopMultipleSelectListener listener) {
        // Anchored to the activity's content view and shown at the bottom, not as a drop-down.
        showMultipleListPopupWindow(activity.findViewById(android.R.id.content), listSift, listener, false);
    }

    /**
     * 多选弹窗
     *
     * @param view        依附的View
     * @param datas       数据列表
     * @param listener    多选回调
     * @param listPopAsDrop 是否依附在View的最下面
     */
    public void showMultipleListPopupWindow(View view, List<? extends BaseSiftTxt> datas
            , CommListPopupWindow.CommListPopMultipleSelectListener listener, boolean listPopAsDrop) {
        // An empty or null list shows nothing and leaves any open popup in place.
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        // The previous popup is closed and dropped before a new one is built.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        List<String> list = new ArrayList<>();
        // Only each item's getSift() text is shown, in list order.
        for (BaseSiftTxt data : datas) {
            list.add(data.getSift());
        }
        List<CommListPopBean> listSift = RoolibUtils.convert2PopBeans(list);
        mPopupWindow = new CommListPopupWindow(activity, listSift);
        mPopupWindow.setOnMutipleSelectedListener(listener);
        // Restores full window alpha however the popup closes: item choice, outside touch or
        // hidePopListView.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // The window is dimmed before showing; the dismiss listener above undoes it.
        backgroundAlpha(0.7f);
        // true shows the popup under the anchor; false places it at the bottom centre of the
        // anchor's window with zero offsets.
        if (listPopAsDrop) {
            mPopupWindow.showAsDropDown(view);
        } else {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 出现一个单选的筛选条件
     *
     * @param datas    数据列表
     * @param listener 单选回调
     */
    public void showSingleListPopupWindow(List<? extends BaseSiftTxt> datas
            , AdapterView.OnItemClickListener listener) {
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), datas, listener, false);
    }

    /**
     * 按条件筛选
     *
     * @param view          依附的View
     * @param datas         数据列表
     * @param listener      单选回调
     * @param listPopAsDrop 是否依附在View的最下面
     */
    public void showSingleListPopupWindow(View view, List<? extends BaseSiftTxt> datas
            , AdapterView.OnItemClickListener listener, boolean listPopAsDrop) {
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }

        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        if (CollectionUtil.isEmpty(datas)) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (BaseSiftTxt data : datas) {
            list.add(data.getSift());
        }
        List<CommListPopBean> listSift = RoolibUtils.convert2PopBeans(list);

        mPopupWindow = new CommListPopupWindow(activity, listSift);
        // Single-choice item listener in place of the multi-select listener used above.
        mPopupWindow.setOnItemSelectedListener(listener);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same effect as backgroundAlpha(1.0f), undoing the 0.7 dim below.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        if (listPopAsDrop) {
            mPopupWindow.showAsDropDown(view);
        } else {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    protected void setStatusBar() {
        // Colours the status bar with colorPrimary; the third argument is passed to StatusBarUtil
        // as 0.
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.colorPrimary), 0);
    }

    public void hidePopListView() {
        // After this, the next popup call finds no field to dismiss.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * 显示 加载 无数据 异常
     */
    public void showSearchProgress() {
        try {
            // A layout without this view gives null here; the exception is caught and a toast
            // shown instead.
            ViewGroup view = mRootView.findViewById(R.id.vg_common_search_loading);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    public void hideSearchProgress() {
        try {
            ViewGroup view = mRootView.findViewById(R.id.vg_common_search_loading);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    public void showSearchNoData() {
        // Default text for a search with no results.
        showSearchNoData("无搜索结果,请换个地点试试吧");
    }

    public void showSearchNoData(String msg) {
        try {
            ViewGroup view = mRootView.findViewById(R.id.vg_common_search_no_data);
            // The message is set before the page becomes visible; a missing view or text view ends
            // in the catch.
            TextView tvmsg = view.findViewById(R.id.tv_common_search_no_data);
            tvmsg.setText(msg);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    public void hideSearchNoData() {
        try {
            ViewGroup view = mRootView.findViewById(R.id.vg_common_search_no_data);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    @Override
    public void hideExpectionPages() {
        // Unlike setThrowLayout, a missing status layout is skipped silently with no toast.
        if(null != throwLayout) {
            throwLayout.hide();
        }
    }

    /**
     * 短时间显示Toast消息
     *
     * @param message 显示的内容
     */
    @Override
    public void toast(CharSequence message) {
        CToast.showShort(activity, message);
    }

    /**
     * 短时间显示Toast消息
     *
     * @param resId 显示的内容（资源文件）
     */
    @Override
    public void toast(int resId) {
        // Resolves the string resource through the fragment, which needs it to be attached, then
        // shows it as a short toast.
        toast(getString(resId));
    }

    /**
     * 长时间显示Toast消息
     *
     * @param message 显示的内容
     */
    @Override
    public void toastLong(CharSequence message) {
        CToast.showLong(activity, message);
    }

    /**
     * 长时间显示Toast消息
     *
     * @param resId 显示的内容（资源文件）
     */
    @Override
    public void toastLong(int resId) {
        toastLong(getString(resId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no view was ever created; unbinding waits for onDestroy because the root view
        // and its bindings outlive onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 用于设置自定义loading
     * @param creator 使用ThrowLayout.CustomerProgressCreator()方法创建
     */
    protected void setProgressDialog(ThrowLayout.CustomerProgressCreator creator) {
        // Has an effect only after onCreateView has found the status layout; otherwise the creator
        // is ignored.
        if(null != throwLayout) {
            throwLayout.setProgressCreator(creator);
        }
    }

    @Override
    public boolean checkLogin() {
        // Both checkLogin forms always return false here; subclasses override them to change that.
        return false;
    }

    @Override
    public boolean checkLogin(int loginFrom) {
        return false;
    }
}
