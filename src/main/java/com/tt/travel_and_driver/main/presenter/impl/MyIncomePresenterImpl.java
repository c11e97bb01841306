/*
 * Loads the driver's income through a BeanNetUnit that parses the response into IncomeBean,
 * sending the result to the view's showIncome. The request carries the current date as its only
 * parameter. Failures of every kind are ignored, and cancelBiz cancels the last request started.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.main.bean.IncomeBean;
import com.tt.travel_and_driver.main.manager.MyIncomeCallManager;
import com.tt.travel_and_driver.main.presenter.MyIncomePresenter;
import com.tt.travel_and_driver.main.view.MyIncomeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyIncomePresenterImpl extends MyIncomePresenter<MyIncomeView> {

    private BeanNetUnit getIncomeListBeanNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(getIncomeListBeanNetUnit);
    }

    @Override
    public void getIncomeList() {
        // A new formatter is built on each call. It renders today in the device's default time
        // zone as year-month-day with zero padding, so the fourth day of the third month gives
        // "-03-04" after the year, ten characters in all.
        SimpleDateFormat stringToDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String requestDate=stringToDateFormat.format(new Date());
        getIncomeListBeanNetUnit = new BeanNetUnit<IncomeBean>()
                .setCall(MyIncomeCallManager.getIncomeList(requestDate))
                .request(new NetBeanListener<IncomeBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(IncomeBean obj) {
                        v.showIncome(obj);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    // Server failures and system errors make no view call, so the view keeps
                    // whatever income it showed before.
                    @Override
                    public void onFail(int code, String message) {

                    }

                    @Override
                    public void onSysErr(int code, String msg) {

                    }
                });

    }
}
