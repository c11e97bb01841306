/*
 * One callback delivers a loaded message list along with whether that load was a refresh.
 */
package com.tt.travel_and_driver.main.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.main.bean.MessageListBean;

public interface MessageActivityView extends IBaseView {
    void refreshMessageList(MessageListBean messageListBean, boolean isRefresh);
}
