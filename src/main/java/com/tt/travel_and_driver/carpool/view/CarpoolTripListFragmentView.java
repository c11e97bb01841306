/*
 * One callback that hands the fragment a loaded CarpoolTripListBean, on top of IBaseView.
 */
package com.tt.travel_and_driver.carpool.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;

public interface CarpoolTripListFragmentView extends IBaseView{

    void refreshTripList(CarpoolTripListBean data);
}
