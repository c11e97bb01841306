/*
 * Declares two view-bound operations: reading the available income and withdrawing an amount to a
 * bank card. Neither returns a value, so results have to reach the view.
 */
package com.tt.travel_and_driver.main.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class CashOutPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getAvailableIncome();

    public abstract void withdrawToCard(String withdrawAmount, String cardNumber, String bankName);
}
