/*
 * Presenter base for the place search screen that adds no members to BasePresenter.
 */
package com.tt.travel_and_driver.face.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class SearchPlacePresenter<V extends IBaseView> extends BasePresenter<V> {
}
