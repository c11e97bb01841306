/*
 * Declares the single login operation a login presenter must provide, tied to a view type through
 * BasePresenter.
 */
package com.tt.travel_and_driver.login.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class LoginPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void login(String phoneNumber, String passWord, String deviceIdentification);
}
