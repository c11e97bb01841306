/*
 * Drives the driver's in-trip screen: each method sends one order action to the new-energy backend
 * and turns the reply into calls on the view held in v. Every request is a BeanNetUnit built from
 * a Call supplied by NewEnergyCallManager, and the unit is kept in a field so cancelBiz can hand
 * them all to cancelRequest. The trip steps goPassenger, arrivePassenger and pickUpPassenger
 * re-enable the slide control on every success or error path, and two of them also write trip
 * flags to SPUtils. updateDevData works apart from these: it uploads a string to an OSS bucket and
 * forwards the outcome to the caller's callback.
 */
package com.tt.travel_and_driver.newenergy.presenter.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.newenergy.bean.BindMemberBean;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.MemberBean;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;
import com.tt.travel_and_driver.newenergy.manager.NewEnergyCallManager;
import com.tt.travel_and_driver.newenergy.presenter.NewEnergyInTripPresenter;
import com.tt.travel_and_driver.newenergy.view.NewEnergyInTripView;

public class NewEnergyInTripPresenterImpl extends NewEnergyInTripPresenter<NewEnergyInTripView> {

  /**
   * Holds the latest order-detail request only so that cancelBiz can reach it.
   */
  private BeanNetUnit orderDetailNetUnit;
  /**
   * Shared by goPassenger and arrivePassenger, so it holds whichever of the two was started last,
   * and cancelBiz can only reach that one.
   */
  private BeanNetUnit bindOrderNetUnit;
  private BeanNetUnit memberBeanNetUnit;
  private BeanNetUnit bindMemberNetUnit;

  @Override
  public void cancelBiz() {
    // All four units are passed, including any still null because its method was never called.
    cancelRequest(orderDetailNetUnit, bindOrderNetUnit, memberBeanNetUnit, bindMemberNetUnit);
  }

  @Override
  public void getOrderDetail(String orderId) {

    orderDetailNetUnit =
        new BeanNetUnit<>()
            .setCall(NewEnergyCallManager.getOrderDetail(orderId))
            .request(new NetBeanListener<OrderDetailBean>() {
              @Override
              public void onSuc(OrderDetailBean orderDetailBean) {
                // The detail reply is only written to the log; no view method receives it.
                Logger.e(orderDetailBean.toString());
              }

              @Override
              public void onFail(int code, String msg) {

              }

              @Override
              public void onNetErr() {

              }

              @Override
              public void onSysErr(int code, String msg) {

              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });
  }

  @Override
  public void goPassenger(String orderId) {
    bindOrderNetUnit =
        new BeanNetUnit<>()
            .setCall(NewEnergyCallManager.goPassenger(orderId))
            .request(new NetBeanListener<BindOrderBean>() {

              @Override
              public void onSuc(BindOrderBean bindOrderBean) {
                v.refreshOrder(bindOrderBean);
                v.setSlideEnable();
                // Only this step records isInTrip, and only after the server accepts the
                // departure.
                SPUtils.putBoolean("isInTrip", true);
              }

              @Override
              public void onFail(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              // A network error carries no message, so it only re-enables the slide, while the
              // other error paths also toast msg.
              @Override
              public void onNetErr() {
                v.setSlideEnable();
              }

              @Override
              public void onSysErr(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });
  }

  @Override
  public void arrivePassenger(String orderId) {
    bindOrderNetUnit =
        new BeanNetUnit<>()
            .setCall(NewEnergyCallManager.arrivePassenger(orderId))
            .request(new NetBeanListener<BindOrderBean>() {
              @Override
              public void onSuc(BindOrderBean bindOrderBean) {
                // Handled like goPassenger's reply except that no SPUtils flag is written.
                v.refreshOrder(bindOrderBean);
                v.setSlideEnable();
              }

              @Override
              public void onFail(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              @Override
              public void onNetErr() {
                v.setSlideEnable();
              }

              @Override
              public void onSysErr(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });
  }

  @Override
  public void pickUpPassenger(String orderId) {
    bindMemberNetUnit =
        new BeanNetUnit<>()
            .setCall(NewEnergyCallManager.pickUpPassenger(orderId))
            .request(new NetBeanListener<BindMemberBean>() {
              @Override
              public void onSuc(BindMemberBean bindMemberBean) {
                // The distance-counting flag is written both to SPUtils and to the MyApplication
                // field, so code reading either one sees it set.
                SPUtils.putBoolean("countDistance", true);
                // Concatenating with an empty string turns the id into text whatever its type; a
                // null object id would be stored as "null".
                SPUtils.putString("progressOrderId", bindMemberBean.getId() + "");
                MyApplication.getInstance().countDistance = true;
                // The view is told only after the flags and order id are stored.
                v.pickUpPassanger(bindMemberBean);
                v.setSlideEnable();
              }

              @Override
              public void onFail(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              @Override
              public void onNetErr() {
                v.setSlideEnable();
              }

              @Override
              public void onSysErr(int code, String msg) {
                v.toast(msg);
                v.setSlideEnable();
              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });
  }

  @Override
  public void getPassengerInfo(String memberId) {
    memberBeanNetUnit =
        new BeanNetUnit<>()
            .setCall(NewEnergyCallManager.getPassengerInfo(memberId))
            .request(new NetBeanListener<MemberBean>() {
              // Success hands the member to showMemberPhone without calling hideProgress; only the
              // failure paths below call it.
              @Override
              public void onSuc(MemberBean memberBean) {
                Logger.e(memberBean.toString());
                v.showMemberPhone(memberBean);
              }

              @Override
              public void onFail(int code, String msg) {
                v.toast(msg);
                v.hideProgress();
              }

              @Override
              public void onNetErr() {
                v.hideProgress();
              }

              @Override
              public void onSysErr(int code, String msg) {
                v.toast(msg);
                v.hideProgress();
              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });

  }

  @Override
  public void updateDevData(final OSS oss, String data, String bucketName, String objectKey,
      final UploadDataCallback callback) {
    // getBytes uses the platform default charset, and the second call below for the digest yields
    // the same bytes, so the MD5 matches the uploaded body.
    PutObjectRequest put = new PutObjectRequest(
        bucketName,
        objectKey,
        data.getBytes());

    // 文件元信息的设置是可选的
    ObjectMetadata metadata = new ObjectMetadata();
    metadata.setContentType("application/octet-stream");
    try {
      // Content-MD5 is the Base64 form of the MD5 digest, which lets OSS check the received body;
      // if computing it throws, the trace is printed and the upload goes ahead without it.
      metadata.setContentMD5(BinaryUtil.calculateBase64Md5(data.getBytes()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    put.setMetadata(metadata);
    // Progress is only logged, as bytes sent so far against the total.
    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
      @Override
      public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Logger.d("currentSize: " + currentSize + " totalSize: " + totalSize);
      }
    });
    // The upload runs asynchronously, so this method returns before it completes, and both
    // outcomes are forwarded unchanged to the caller's callback, which is final because the
    // anonymous class captures it.
    oss
        .asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            callback.onSuccess(request, result);
          }

          @Override
          public void onFailure(PutObjectRequest request, ClientException clientException,
              ServiceException serviceException) {
            callback.onFailure(request, clientException, serviceException);
          }
        });
  }

}
