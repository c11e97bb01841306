/*
 * Declares two operations, submitting a DriverInfo record and loading the driver's review record,
 * whose outcomes implementations report through the view V.
 */
package com.tt.travel_and_driver.main.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.main.bean.DriverInfo;

public abstract class FillDriverInfoPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void perfectInfoNew(DriverInfo driverInfo);
    public abstract void getDriverReviewInfo();

}
