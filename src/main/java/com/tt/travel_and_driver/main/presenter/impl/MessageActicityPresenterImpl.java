/*
 * Loads one page of messages of a given type through a BeanNetUnit that parses the response into
 * MessageListBean. On success the page goes to the view together with the caller's isRefresh flag.
 * Failures of every kind end silently, and cancelBiz cancels the last request started.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.main.bean.MessageListBean;
import com.tt.travel_and_driver.main.manager.MessageCallManager;
import com.tt.travel_and_driver.main.presenter.MessageActicityPresenter;
import com.tt.travel_and_driver.main.view.MessageActivityView;

public class MessageActicityPresenterImpl extends MessageActicityPresenter<MessageActivityView> {
    /**
     * Replaced on each getMessageList call, so only the latest page request is cancellable.
     */
    public BeanNetUnit getMessageListBeanNetUnit;


    @Override
    public void cancelBiz() {
        cancelRequest(getMessageListBeanNetUnit);
    }

    @Override
    public void getMessageList(String messageType, int pageNum,final boolean isRefresh) {
        getMessageListBeanNetUnit = new BeanNetUnit<MessageListBean>()
                .setCall(MessageCallManager.getMessageList(messageType,pageNum))
                .request(new NetBeanListener<MessageListBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(MessageListBean obj) {
                        v.refreshMessageList(obj,isRefresh);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    // Server failures and system errors make no view call, so the view gets no
                    // signal that a page failed to load.
                    @Override
                    public void onFail(int code, String message) {

                    }

                    @Override
                    public void onSysErr(int code, String msg) {

                    }
                });

    }
}
