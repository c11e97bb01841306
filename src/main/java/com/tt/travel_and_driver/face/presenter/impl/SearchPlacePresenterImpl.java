/*
 * Presenter for the place search screen; cancelBiz is empty because nothing in this class starts a
 * request.
 */
package com.tt.travel_and_driver.face.presenter.impl;

import com.tt.travel_and_driver.face.presenter.SearchPlacePresenter;
import com.tt.travel_and_driver.face.view.SearchPlaceView;

public class SearchPlacePresenterImpl extends SearchPlacePresenter<SearchPlaceView> {

    @Override
    public void cancelBiz() {
    }

}
