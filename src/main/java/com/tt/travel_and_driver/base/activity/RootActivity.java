/*
 * Base screen for activities that implement IBaseView, giving subclasses a fixed setup order and
 * shared UI helpers. onCreate runs a pre-layout hook, sets the subclass's layout, binds views and
 * looks up an optional throw_layout. Loading, empty and error states all go through that one
 * ThrowLayout. Notice dialogs and list popups each keep a single live instance in a field, which
 * is dismissed before a new one is built and again in onDestroy. The back key and the title-bar
 * back button both end in baseFinish, and list popups dim the window while open and restore it on
 * dismiss.
 */
package com.tt.travel_and_driver.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import java.util.Timer;
import java.util.TimerTask;

public abstract class RootActivity extends AppCompatActivity implements IBaseView {
    /**
     * Same object as this, assigned first in onCreate and used as the Context for dialogs, toasts,
     * popups and inflation.
     */
    protected Activity activity;
    /**
     * Holds the ButterKnife bindings made in onCreate; they are released in onDestroy.
     */
    private Unbinder unbinder;
    protected  View goBackView;
    protected InputMethodManager inputMethodManager;
    /**
     * Found once by R.id.throw_layout in onCreate and null when the layout lacks that view;
     * setThrowLayout catches that case, while hideExpectionPages and setProgressDialog skip it.
     */
    protected  ThrowLayout throwLayout;
    /**
     * The one list popup shared by the single- and multiple-select helpers; a showing popup is
     * dismissed and dropped before a new one is created.
     */
    private CommListPopupWindow mPopupWindow;
    public LayoutInflater mInflater;

    /**
     * The one notice dialog shared by dialogShowMessage and dialogShowRemind; each call replaces
     * it with a newly built dialog.
     */
    CommonNoticeDialog dialog;



    /**
     * Order matters here: beforeSetContet runs before the layout is set so a subclass can prepare
     * the window, and ButterKnife.bind and the throw_layout lookup need the inflated layout, so
     * they must follow setContentView. If attachLayoutRes returns 0, no layout is set and views
     * looked up by id stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity=this;
        beforeSetContet();
        setContentView(attachLayoutRes());
        unbinder=ButterKnife.bind(this);
        inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        this.mInflater = LayoutInflater.from(activity);
        initThrowView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Layout resource each subclass supplies; returning 0 skips setting a layout, see
     * setContentView below.
     */
    protected abstract int attachLayoutRes();

    /**
     * Acts only if the layout includes tv_common_title; otherwise the call does nothing.
     */
    public void settitle(String title){
        TextView tvTitle = findViewById(R.id.tv_common_title);
        if(tvTitle!=null){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }
    protected void initGoBack(){
        initGoBack(null);
    }
    /**
     * With a null listener the back button hides the keyboard and then calls baseFinish, the same
     * path the back key takes. If the layout lacks iv_common_back, goBackView stays null and
     * nothing is wired.
     */
    protected void initGoBack(View.OnClickListener listener){
        goBackView=findViewById(R.id.iv_common_back);
        if(goBackView!=null){
            goBackView.setVisibility(View.VISIBLE);
            if(listener!=null){
                goBackView.setOnClickListener(listener);
            }else{
                goBackView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideSoftKeyboard();
                        baseFinish();
                    }
                });
            }
        }
    }

    /**
     * The button is set up only when the title is non-empty, the view exists and the listener is
     * non-null; otherwise the view is returned as found, possibly null or still hidden, for the
     * caller to check.
     */
    protected TextView enableRightButton(String title, View.OnClickListener onClickListener){
        TextView btn = findViewById(R.id.tv_common_btn);
        if(!TextUtils.isEmpty(title) && btn!=null && onClickListener!=null){
            btn.setText(title);
            btn.setOnClickListener(onClickListener);
            btn.setVisibility(View.VISIBLE);
        }
        return btn;
    }

    /**
     * An imageRes of 0 or less keeps the current drawable; the listener is applied even when null.
     */
    protected ImageView enableRightImage(@DrawableRes int imageRes, View.OnClickListener onClickListener){
        ImageView imageView = findViewById(R.id.iv_common_image_right);
        if(imageView!=null){
            if(imageRes>0){
                imageView.setImageResource(imageRes);
            }
            imageView.setOnClickListener(onClickListener);
            imageView.setVisibility(View.VISIBLE);
        }
        return imageView;
    }

    /**
     * Each of these state methods maps to one ThrowLayout status through setThrowLayout; the
     * loading and hide states pass no retry listener.
     */
    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_DATA, listener);
    }

    @Override
    public void showProgress() {
        setThrowLayout(ThrowLayout.STATUS_LOADING, null);
    }

    @Override
    public void hideProgress() {
        setThrowLayout(ThrowLayout.STATUS_HIDE, null);
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener listener) {
        setThrowLayout(ThrowLayout.STATUS_NO_NET, listener);
    }

    /**
     * A non-empty message is toasted first, then the system-error state is shown.
     */
    @Override
    public void showSysErrLayout(String message, ThrowLayout.OnRetryListener listener) {
        if(!StringUtil.isEmpty(message)){
            toast(message);
        }
        setThrowLayout(ThrowLayout.STATUS_SYS_ERR, listener);
    }

    @Override
    public void dialogShowMessage(int iconId, String title, String message, String posiText) {
        dialogShowMessage(iconId,title,message,posiText, Gravity.CENTER);
    }

    @Override
    public void dialogShowMessage(int iconId, String title, String message, String posiText, int contentPosi) {
        dialogShowMessage(iconId,title,message,posiText, contentPosi,null,true,false);
    }

    @Override
    public void dialogShowMessage(int iconId, String title, String message, String posiText, int contentPosi, DialogInterface.OnClickListener posiListener, boolean isCancelable, boolean isCancelableOutSide) {
        // A dialog still showing is closed first, so only one notice dialog is on screen; a new
        // CommonNoticeDialog is built each time rather than reused.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(iconId);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPosiText(posiText);
       dialog.setContentPosi(contentPosi);
        if(posiListener==null){
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }else{
            dialog.setPositiveBtnListener(posiListener);
        }

        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelableOutSide);
        dialog.show();
    }

    @Override
    public void dialogShowNetError( DialogInterface.OnClickListener listener,  DialogInterface.OnClickListener cancelListener) {
        // Network-error preset: empty title, with the message, retry and back labels taken from
        // string resources; null listeners fall back to dismiss-only handlers in dialogShowRemind.
        dialogShowRemind(R.mipmap.icon_common_wifi_dialog,
                "",
                getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                listener,
                cancelListener
        );
    }

    @Override
    public void dialogShowSystemError(String excMessage,  DialogInterface.OnClickListener listener,
                                       DialogInterface.OnClickListener cancelListener) {
        // Same icon and button labels as the network-error preset but a different message; a
        // non-empty excMessage is toasted before the dialog opens.
        if(!StringUtil.isEmpty(excMessage)){
            toast(excMessage);
        }
        dialogShowRemind(R.mipmap.icon_common_wifi_dialog,
                "",
                getString(R.string.common_syserror_exc),
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                listener,
                cancelListener
        );
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int iconId,
                                               String title,
                                                String message, String posiText, String negText,
                                               DialogInterface.OnClickListener posiListener,
                                               DialogInterface.OnClickListener negListener) {
        // Defaults to centered content, cancelable by back, not cancelable by an outside touch.
        return dialogShowRemind(iconId,title,message,posiText,negText,posiListener,negListener,Gravity.CENTER,true,false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int iconId, String title, String message, String posiText, String negText, DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener negListener, int contentPosi, boolean isCancelable, boolean isCancelableOutSide) {
        // Like dialogShowMessage, any showing dialog is dismissed first; the new one is stored in
        // the dialog field and also returned so the caller can keep a handle until the next call
        // replaces it.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = new CommonNoticeDialog(activity);
        dialog.setIcon(iconId);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPosiText(posiText);
        dialog.setNegText(negText);
        dialog.setContentPosi(contentPosi);
        // Each button whose listener is null gets a handler that only dismisses the dialog.
        if(posiListener!=null) {
            dialog.setPositiveBtnListener(posiListener);
        }else{
            dialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if(negListener!=null){
            dialog.setCancelBtnListener(negListener);
        }else{
            dialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelableOutSide);
        dialog.show();
        return dialog;
    }

    public void showMultipleListPopupWindow( List<? extends BaseSiftTxt> datas, CommListPopupWindow.CommListPopMultipleSelectListener listener) {
        // Anchors to the content root and shows the popup at the bottom, with no preselection and
        // no dismiss callback.
        showMultipleListPopupWindow(activity.findViewById(android.R.id.content), datas,listener,null,null,false);
    }

    public void showMultipleListPopupWindow( List<? extends BaseSiftTxt> datas, List<BaseSiftTxt>  selectedDatas, CommListPopupWindow.CommListPopMultipleSelectListener listener,ListPopDismissListener disMissListener) {
        showMultipleListPopupWindow(activity.findViewById(android.R.id.content), datas,listener,disMissListener,selectedDatas,false);
    }
    /**
     * 选择
     * @param disMissListener 监听关闭回调
     */
    public void showMultipleListPopupWindow(View parent, List<? extends BaseSiftTxt> datas, CommListPopupWindow.CommListPopMultipleSelectListener listener,
                                            final ListPopDismissListener disMissListener, List<BaseSiftTxt>  selectedDatas,boolean isDropDown) {
        // Null or empty data returns before touching any existing popup, so a popup already
        // showing stays open.
        if(CollectionUtil.isEmpty(datas)) return;
        if (null != mPopupWindow && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        // Only each item's getSift text reaches the popup, in the order of datas, so positions in
        // the popup match positions in datas.
        List<String> siftes = new ArrayList<>();
        for (BaseSiftTxt d : datas){
            siftes.add(d.getSift());
        }
        List<CommListPopBean> adapterDatas = RoolibUtils.convert2PopBeans(siftes);
        mPopupWindow = new CommListPopupWindow(activity, adapterDatas);
        mPopupWindow.setOnMutipleSelectedListener(listener);
        mPopupWindow.setMutiSelected(selectedDatas);
        // On dismiss, full window opacity is restored before the caller's listener runs, so the
        // dimming is undone however the popup closes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if(null != disMissListener) disMissListener.onDismiss();
            }
        });
        // The window is dimmed to 0.7 once the popup is configured; isDropDown chooses between
        // anchoring below parent and bottom-centered in parent's window.
        backgroundAlpha(0.7f);
        if(isDropDown){
            mPopupWindow.showAsDropDown(parent);
        }else{
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void showSingleListPopupWindow( List<? extends BaseSiftTxt> datas, AdapterView.OnItemClickListener listener) {
        // Same defaults as the multiple-select shortcut: content root, bottom placement, no
        // preselection and no dismiss callback.
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), datas,listener,null,null,false);
    }

    public void showSingleListPopupWindow( List<? extends BaseSiftTxt> datas, BaseSiftTxt  selectedData, AdapterView.OnItemClickListener listener, ListPopDismissListener disMissListener) {
        showSingleListPopupWindow(activity.findViewById(android.R.id.content), datas,listener,disMissListener,selectedData,false);
    }
    /**
     * 列表弹框
     * @param disMissListener 监听关闭回调
     */
    public void showSingleListPopupWindow(View parent, List<? extends BaseSiftTxt> datas, AdapterView.OnItemClickListener listener,
                                            final ListPopDismissListener disMissListener, BaseSiftTxt selectedData,boolean isDropDown) {
        if(CollectionUtil.isEmpty(datas)) return;
        if (null != mPopupWindow && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if(CollectionUtil.isEmpty(datas)) return;
        List<String> siftes = new ArrayList<>();
        for (BaseSiftTxt d : datas){
            siftes.add(d.getSift());
        }

        List<CommListPopBean> adapterDatas = RoolibUtils.convert2PopBeans(siftes);
        mPopupWindow = new CommListPopupWindow(activity, adapterDatas);
        // Item taps go to the AdapterView listener, and setSelected marks the preselected entry.
        mPopupWindow.setOnItemSelectedListener(listener);
        mPopupWindow.setSelected(selectedData);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if(null != disMissListener) disMissListener.onDismiss();
            }
        });
        backgroundAlpha(0.7f);

        if(isDropDown){
            mPopupWindow.showAsDropDown(parent);
        }else{
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * Clears the field so the next show builds a fresh popup; dismissing also fires its onDismiss,
     * restoring window alpha. A popup that is not showing is left untouched.
     */
    public void hidePopListView() {
        if (null != mPopupWindow && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
    @Override
    public void hideExpectionPages() {
        // Does nothing when the layout has no throw layout.
        if(throwLayout!=null) {
            throwLayout.hide();
        }
    }

    @Override
    public void showSearchProgress() {
        try {
            // Relies on the layout including vg_common_search_loading; if it is absent, the null
            // view throws, the stack trace is printed and a fixed short toast is shown instead.
            ViewGroup vgLoad = findViewById(R.id.vg_common_search_loading);
            vgLoad.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            CToast.showShort("\u672a\u5f15\u5165loading\u9875");
        }
    }

    @Override
    public void hideSearchProgress() {
        try {
            ViewGroup vgLoad = findViewById(R.id.vg_common_search_loading);
            vgLoad.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            CToast.showShort("\u672a\u5f15\u5165loading\u9875");
        }
    }

    public void showSearchNoData(){
        // Passes a fixed default no-result text to the overload below.
        showSearchNoData("\u65e0\u641c\u7d22\u7ed3\u679c,\u8bf7\u6362\u4e2a\u5730\u70b9\u8bd5\u8bd5\u5427");
    }
    public void showSearchNoData(String content){
        try {
            // The text is set before the group is made visible; a missing group or text view is
            // caught, printed, and answered with a fixed short toast.
            ViewGroup vgNotData = findViewById(R.id.vg_common_search_no_data);
            TextView messageView = vgNotData.findViewById(R.id.tv_common_search_no_data);
            messageView.setText(content);
            vgNotData.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            CToast.showShort("\u672a\u5f15\u5165\u65e0\u6570\u636e\u9875");
        }
    }

    public void hideSearchNoData(){
        try {
            ViewGroup vgNotData = findViewById(R.id.vg_common_search_no_data);
            vgNotData.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            CToast.showShort("\u672a\u5f15\u5165\u65e0\u6570\u636e\u9875");
        }
    }


    /**
     * Empty hook that onCreate calls before setContentView.
     */
    protected void beforeSetContet() {

    }

    /**
     * Empty hook; the base class performs no action here.
     */
    protected void disableSwipeBack() {
        //禁用滑动返回
    }

    @Override
    public void toast(CharSequence text) {
        // Toasts use the activity as context; the resource-id overloads resolve the text with
        // getString first.
        CToast.showShort(activity,text);
    }

    @Override
    public void toast(int resId) {
        toast(getString(resId));
    }

    @Override
    public void toastLong(CharSequence text) {
        CToast.showLong(activity,text);
    }

    @Override
    public void toastLong(int resId) {
        toastLong(getString(resId));
    }



    @Override
    public void setContentView(int layoutResID) {
        // The zero guard lets a subclass return 0 from attachLayoutRes and set its content some
        // other way; the base call is skipped.
        if (layoutResID == 0) return;
        super.setContentView(layoutResID);
    }

    /**
     * 初始化状态栏
     */
    protected void setStatusBar() {
        // Not called by this class; a subclass calls it to tint the status bar with
        // R.color.statusBar through StatusBarUtil.
        int color =  activity.getResources().getColor(R.color.statusBar);
        StatusBarUtil.setColor(activity, color, 0);
    }

    private void initThrowView(){
        // Looks the view up only when the field is still null, so a subclass that assigns
        // throwLayout beforehand, for example in beforeSetContet, keeps its own.
        if(throwLayout==null){
            throwLayout = findViewById(R.id.throw_layout);
        }
    }
    /**
     * If the layout has no throw_layout view, throwLayout is null and the exception is caught. A
     * short toast is then shown instead of crashing.
     */
    private void setThrowLayout(int status, ThrowLayout.OnRetryListener listener){
        try {
            throwLayout.setEmptyStatus(status);
            throwLayout.setRetryListener(listener);
        } catch (Exception e) {
            CToast.showShort(activity,"\u672a\u5f15\u5165\u76f8\u5173\u5f02\u5e38\u548cloading\u5e03\u5c40");
        }
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through baseFinish so subclasses can override it, and is consumed here,
        // so only baseFinish decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            baseFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换软键盘
     */
    @Override
    public void toggleSoftInput() {
        // Uses the manager fetched in onCreate, with show flags 0 and HIDE_NOT_ALWAYS as the hide
        // flag.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软键盘
     */

    public void hideSoftKeyboard() {
        // Fetches the manager again, then hides the keyboard only when some view has focus and the
        // window's soft-input mode is not state-hidden; the window token comes from the focused
        // view.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     */
    public void showSoftKeyboard(final EditText editText) {
        // Each call creates a new Timer, and the request is made 200 ms later on the Timer's
        // thread, not the UI thread. The Timer's thread ends once the request is made.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                // The manager comes from the edit text's own context, not the activity field.
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 200);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole window: 1f is opaque and 0.7f is the dim level the list
        // popups use.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; 
        getWindow().setAttributes(lp);
    }

    @Override
    public void baseFinish() {
        // Default simply finishes; overriding it changes what both the back key and the title-bar
        // back button do.
        finish();
    }

    @Override
    public void baseFinish(int code) {
        // The code is set as the result before finishing, so the calling activity receives it in
        // onActivityResult.
        setResult(code);
        finish();
    }

    @Override
    public Resources getResources() {//处理系统字体改变问题
        // Every call applies a default Configuration, whose fontScale is 1, so text sizes stay at
        // the default scale regardless of the system font-size setting. This runs on every
        // getResources call, including the color lookup in setStatusBar.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Reads this app's target SDK from its own package info; returns 0 if the lookup throws
     * NameNotFoundException.
     */
    private int getTargetSdk(){
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    public void goActivity(Class<?> activity){
        // The parameter shadows the field, so this.activity is the context and the parameter is
        // the target class.
        startActivity(new Intent(this.activity,activity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A notice dialog or list popup still showing goes with the screen.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        if(mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
        // Releases the ButterKnife bindings; the null check covers the case where bind never ran.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    protected void setProgressDialog(ThrowLayout.CustomerProgressCreator creator){
        // Takes effect only if a throw layout was found, so it must be called after onCreate has
        // done the lookup.
        if(null != throwLayout){
           throwLayout.setProgressCreator(creator);
        }
    }


    /**
     * Called from the list popups' dismiss handler, after the window alpha has been restored.
     */
    public interface ListPopDismissListener{
        void onDismiss();
    }

    @Override
    public boolean checkLogin() {

        return false;
    }

    @Override
    public boolean checkLogin(int type) {
        return false;
    }
}
