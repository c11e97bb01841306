/*
 * Registration screen contract: navigate back to login when done.
 */
package com.tt.travel_and_driver.login.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface RegisterView extends IBaseView {

    /**
     * 跳转到登录界面
     */
    void goLoginActivity(boolean isAuto);

}
