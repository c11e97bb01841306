/*
 * Runs the withdrawal screen's two requests, reading available income and withdrawing to a card,
 * each through a StringNetUnit built from a call-manager call. Every request keeps its unit in a
 * field so cancelBiz can cancel it when the presenter's business is torn down. Server failures and
 * system errors become toasts on the view, while network errors and the load start and finish
 * hooks do nothing. A successful withdrawal also saves the card details in SPUtils before the view
 * is told.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.main.manager.CashOutCallManager;
import com.tt.travel_and_driver.main.manager.MyCallManager;
import com.tt.travel_and_driver.main.presenter.CashOutPresenter;
import com.tt.travel_and_driver.main.view.CashOutView;

public class CashOutPresenterImpl extends CashOutPresenter<CashOutView> {
    /**
     * Each field holds only the most recent unit of its kind, so calling a method twice leaves
     * cancelBiz able to reach only the later request.
     */
    private StringNetUnit getAvailableIncomeNetUnit;
    private StringNetUnit withDrawNetUnit;

    @Override
    public void cancelBiz() {
        // Passes both units at once; either may still be null if its method was never called, and
        // cancelRequest receives them as they are.
        cancelRequest(getAvailableIncomeNetUnit,withDrawNetUnit);
    }

    @Override
    public void getAvailableIncome() {
        getAvailableIncomeNetUnit = new StringNetUnit()
                .setCall(MyCallManager.getAvailableIncome())
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String obj) {
                        // Only the "data" field of the response JSON goes to the view, as a raw
                        // string; the rest of the envelope is dropped.
                        String data= JSONUtil.getOneOfJsonValue(obj,"data");
                        v.showAvailableIncome(data);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        v.toast(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                    }
                });
    }

    @Override
    public void withdrawToCard(String withdrawAmount, String cardNumber, String bank) {
        withDrawNetUnit = new StringNetUnit()
                .setCall(CashOutCallManager.withdrawToCard(withdrawAmount,cardNumber,bank))
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String obj) {
                        // The extracted value is discarded, so a successful withdrawal passes no
                        // server data to the view.
                        JSONUtil.getOneOfJsonValue(obj,"data");
                        // The card number and bank name are saved under "cashOutCardNumber" and
                        // "cashOutBankName" before withDrawSuccess, so they are already stored
                        // when the view reacts.
                        SPUtils.putString("cashOutCardNumber",cardNumber);
                        SPUtils.putString("cashOutBankName",bank);
                        v.withDrawSuccess();
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        v.toast(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                    }
                });

    }
}
