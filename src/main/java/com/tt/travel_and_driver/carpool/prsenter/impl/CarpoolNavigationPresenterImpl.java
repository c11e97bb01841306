/*
 * Concrete navigation presenter bound to CarpoolNavigationView; it starts no requests, so
 * cancelBiz has nothing to cancel.
 */
package com.tt.travel_and_driver.carpool.prsenter.impl;

import com.tt.travel_and_driver.carpool.prsenter.CarpoolNavigationPresenter;
import com.tt.travel_and_driver.carpool.view.CarpoolNavigationView;

public class CarpoolNavigationPresenterImpl extends CarpoolNavigationPresenter<CarpoolNavigationView> {

    @Override
    public void cancelBiz() {

    }

}
