/*
 * Declares the forgot-password contract, a verification-code request followed by a password reset,
 * which ForgotPasswordPresenterImpl implements against its view.
 */
package com.tt.travel_and_driver.login.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class ForgotPasswordPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void sendCode(String phoneNumber, String flag);

    public abstract void updatePassword(String phoneNumber, String passWord, String code);
}
