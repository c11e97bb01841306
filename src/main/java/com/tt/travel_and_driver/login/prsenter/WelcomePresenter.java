/*
 * Declares the start-up version check that WelcomePresenterImpl runs before the welcome screen
 * moves on.
 */
package com.tt.travel_and_driver.login.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class WelcomePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void checkVersion(String version,String packageName);
}
