/*
 * Listener that receives either a parsed result of type T or an error code with a message, plus
 * the inherited load-finished notification.
 */
package com.tt.travel_and_driver.common.net.listener;

import com.tt.travel_and_driver.base.mvp.presenter.IBaseListener;

public interface NetBeanListener<T> extends IBaseListener {

    void onSuc(T data);
    void onFail(int errorCode, String msg);

}
