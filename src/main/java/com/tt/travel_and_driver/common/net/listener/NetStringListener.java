/*
 * Listener for requests whose result arrives as a raw string or as an error code with a message;
 * it inherits the load-finished notification.
 */
package com.tt.travel_and_driver.common.net.listener;

import com.tt.travel_and_driver.base.mvp.presenter.IBaseListener;

/**
 * 网络请求回调监听器
 */

public interface NetStringListener extends IBaseListener {

    void onSuc(String data);
    void onFail(int errorCode, String msg);

}
