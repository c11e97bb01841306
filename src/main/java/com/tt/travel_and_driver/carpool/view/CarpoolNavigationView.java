/*
 * Declares nothing beyond IBaseView, so its presenter has only the base view methods.
 */
package com.tt.travel_and_driver.carpool.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface CarpoolNavigationView extends IBaseView {
}
