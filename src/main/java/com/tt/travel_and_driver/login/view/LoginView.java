/*
 * Login screen contract: move to the main screen, or show customer service.
 */
package com.tt.travel_and_driver.login.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface LoginView extends IBaseView {

    /**
     * 跳转到主界面
     */
    void goMainActivity(boolean success);

    /**
     * 显示客服弹窗
     */
    void showCustomerService();

}
