/*
 * A single callback that hands the view a loaded IncomeBean to display.
 */
package com.tt.travel_and_driver.main.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.main.bean.IncomeBean;

public interface MyIncomeView extends IBaseView {

    void showIncome(IncomeBean data);

}
