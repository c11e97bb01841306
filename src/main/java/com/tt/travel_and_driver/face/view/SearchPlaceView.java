/*
 * View contract for the place search screen, adding nothing to IBaseView.
 */
package com.tt.travel_and_driver.face.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface SearchPlaceView extends IBaseView {

}
