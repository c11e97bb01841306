/*
 * Declares one operation, loading the income list, with the result left for implementations to
 * deliver to the view.
 */
package com.tt.travel_and_driver.main.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class MyIncomePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getIncomeList();
}
