/*
 * View callbacks for the driver-info form: the submit result with its error message, the stored
 * review data and the review reason.
 */
package com.tt.travel_and_driver.main.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.main.bean.DriverReviewInfoBean;

public interface FillDriverInfoView extends IBaseView {

    void perfectInfoNewResult(boolean success, String errMsg);

    void showRemoteInfo(DriverReviewInfoBean bean);

    void showReviewReason(String reason);

}
