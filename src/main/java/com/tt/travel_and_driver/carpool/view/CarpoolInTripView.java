/*
 * Callbacks a presenter invokes on the in-trip carpool screen. They deliver a trip-status code
 * with the full CarpoolTripDetailBean, completion flags for the ticket-check and end-distance
 * requests, a dialog-dismiss hook, and the pickup and drop-off passenger lists.
 */
package com.tt.travel_and_driver.carpool.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.bean.GetOffPassengerInfoListBean;
import com.tt.travel_and_driver.carpool.bean.PickUpPassengerInfoListBean;

public interface CarpoolInTripView extends IBaseView {

    void refreshTripDetail(int tripStatus, CarpoolTripDetailBean data);

    void checkTicketDone(boolean haveMoreMember);

    void endDistanceSuccess(boolean isSuccess);

    void setDialogDismiss();

    void pickUpPassengerInfoListSuccess(PickUpPassengerInfoListBean info);

    void getOffPassengerInfoListSuccess(GetOffPassengerInfoListBean getOffPassengerInfoListBean);
}
