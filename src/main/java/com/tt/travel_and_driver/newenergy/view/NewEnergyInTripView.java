/*
 * The callbacks a presenter makes as the trip moves on. Some carry the answer bean of the step
 * that just finished (the order, the pick-up, the passenger), and the others only change the
 * screen.
 */
package com.tt.travel_and_driver.newenergy.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.newenergy.bean.BindMemberBean;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.MemberBean;

/**
 * The trip screen of a new-energy order.
 */
public interface NewEnergyInTripView extends IBaseView {

    void refreshOrder(BindOrderBean bean);

    void pickUpPassanger(BindMemberBean bean);

    void closeActivity();

    void showMemberPhone(MemberBean bean);

    void setSlideEnable();
}
