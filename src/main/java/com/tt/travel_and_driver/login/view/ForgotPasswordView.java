/*
 * Screen contract for password reset, returning to the login screen afterwards.
 */
package com.tt.travel_and_driver.login.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface ForgotPasswordView extends IBaseView {

    /**
     * 跳转到登录界面
     */
    void goLoginActivity(boolean isAuto);

}
