/*
 * Declares the registration contract, sending a verification code and then registering with that
 * code, which RegisterPresenterImpl implements.
 */
package com.tt.travel_and_driver.login.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class RegisterPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void sendCode(String phoneNumber, String flag);

    public abstract void regist(String phoneNumber, String nickName, String passWord, String vcode);
}
