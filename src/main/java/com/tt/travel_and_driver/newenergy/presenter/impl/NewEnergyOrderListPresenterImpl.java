/*
 * Loads one page of new-energy orders for a status and hands the reply to the view, or shows an
 * error layout whose retry repeats the identical request. The single request unit is stored so
 * cancelBiz can cancel it.
 */
package com.tt.travel_and_driver.newenergy.presenter.impl;

import com.tt.travel_and_driver.base.widget.common.ThrowLayout;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;
import com.tt.travel_and_driver.newenergy.manager.NewEnergyCallManager;
import com.tt.travel_and_driver.newenergy.presenter.NewEnergyOrderListPresenter;
import com.tt.travel_and_driver.newenergy.view.NewEnergyOrderListView;

public class NewEnergyOrderListPresenterImpl extends NewEnergyOrderListPresenter<NewEnergyOrderListView> {

  /**
   * Holds the latest list query; each retry replaces it with the new request.
   */
  private BeanNetUnit queryOrderListBeanUnit;

  @Override
  public void cancelBiz() {
    cancelRequest(queryOrderListBeanUnit);
  }

  /**
   * status, page and isRefresh are final so the retry listener and the response callback can
   * capture them; isRefresh goes to refreshOrderList unchanged.
   */
  @Override
  public void queryNewEnergyOrderList(final String status,final int page, final boolean isRefresh) {
     // A failed query shows the error layout, whose retry runs the same query again.
     final ThrowLayout.OnRetryListener retry = new ThrowLayout.OnRetryListener() {
       @Override
       public void onRetry() {
         queryNewEnergyOrderList(status, page, isRefresh);
       }
     };
     queryOrderListBeanUnit =
        new BeanNetUnit<>().setCall(NewEnergyCallManager.queryNewEnergyOrderList(status,page))
            .request(new NetBeanListener<QueryNewEnergyOrderListBean>() {
              @Override
              public void onSuc(QueryNewEnergyOrderListBean queryNewEnergyOrderListBean) {
                v.refreshOrderList(isRefresh,queryNewEnergyOrderListBean);
              }

              @Override
              public void onFail(int code, String msg) {
                // A business failure and a system error both show the system error layout with the
                // server message, while a network error shows its own layout with no message.
                v.showSysErrLayout(msg, retry);
              }

              @Override
              public void onNetErr() {
                v.showNetErrorLayout(retry);
              }

              @Override
              public void onSysErr(int code, String msg) {
                v.showSysErrLayout(msg, retry);
              }

              @Override
              public void onLoadStart() {

              }

              @Override
              public void onLoadFinished() {

              }
            });
  }
}
