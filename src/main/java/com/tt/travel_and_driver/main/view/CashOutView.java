/*
 * View callbacks for showing the withdrawable balance and confirming a withdrawal.
 */
package com.tt.travel_and_driver.main.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface CashOutView extends IBaseView {

    void showAvailableIncome(String balance);

    void withDrawSuccess();
}
