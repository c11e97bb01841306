package com.tt.travel_and_driver.base.mvp.view;

import android.content.DialogInterface;

import com.tt.travel_and_driver.base.widget.common.CommonNoticeDialog;
import com.tt.travel_and_driver.base.widget.common.ThrowLayout;

/**
 * What every screen offers its presenter: status pages, dialogs, toasts and finishing.
 */
public interface IBaseView {

    void showNullMessageLayout(ThrowLayout.OnRetryListener listener);

    void showProgress();

    void hideProgress();

    void showNetErrorLayout(ThrowLayout.OnRetryListener listener);

    void showSysErrLayout(String message, ThrowLayout.OnRetryListener listener);

    void dialogShowMessage(int iconId, String title, String message, String posiText);

    void dialogShowMessage(int iconId, String title, String message, String posiText, int contentPosi);

    void dialogShowMessage(int iconId, String title, String message, String posiText, int contentPosi,
                           DialogInterface.OnClickListener posiListener, boolean isCancelable, boolean isCancelableOutSide);

    void dialogShowNetError(DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener);

    void dialogShowSystemError(String excMessage, DialogInterface.OnClickListener listener,
                               DialogInterface.OnClickListener cancelListener);

    CommonNoticeDialog dialogShowRemind(int iconId, String title, String message, String posiText, String negText,
                                        DialogInterface.OnClickListener posiListener,
                                        DialogInterface.OnClickListener negListener);

    CommonNoticeDialog dialogShowRemind(int iconId, String title, String message, String posiText, String negText,
                                        DialogInterface.OnClickListener posiListener,
                                        DialogInterface.OnClickListener negListener,
                                        int contentPosi, boolean isCancelable, boolean isCancelableOutSide);

    void hideExpectionPages();

    void showSearchProgress();

    void hideSearchProgress();

    void toast(CharSequence text);

    void toast(int resId);

    void toastLong(CharSequence text);

    void toastLong(int resId);

    void toggleSoftInput();

    void backgroundAlpha(float bgAlpha);

    void baseFinish();

    void baseFinish(int code);

    boolean checkLogin();

    boolean checkLogin(int type);
}
