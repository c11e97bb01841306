/*
 * Abstract presenter base for the carpool navigation screen; it adds no methods beyond
 * BasePresenter.
 */
package com.tt.travel_and_driver.carpool.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class CarpoolNavigationPresenter<V extends IBaseView> extends BasePresenter<V> {
}
