/*
 * View contract for the face screen; FacePresenterImpl delivers a successful trip lookup result
 * through it.
 */
package com.tt.travel_and_driver.face.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.face.bean.AvailableTrip4FaceBean;

public interface FaceView extends IBaseView {

    void getAvailableTrip4FaceResult(AvailableTrip4FaceBean bean);
}
