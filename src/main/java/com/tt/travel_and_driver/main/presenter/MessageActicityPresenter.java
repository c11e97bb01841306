/*
 * Declares one operation, fetching page pageNum of messages of one type, with the caller's
 * isRefresh flag kept alongside the request.
 */
package com.tt.travel_and_driver.main.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class MessageActicityPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getMessageList(String messageType,int pageNum,boolean isRefresh);
}
