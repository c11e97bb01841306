/*
 * Startup screen contract: enter the main screen or show an update dialog.
 */
package com.tt.travel_and_driver.login.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface WelcomeView extends IBaseView {

    /**
     * 跳转到主界面
     */
    void goMainActivity(boolean goMyPassenger);

    /**
     * 显示更新的dialog
     */
    void showUpdateDialog(String url);

}
