/*
 * Looks up the income amount text and the income list in a MyIncomeActivity's layout by id and
 * stores them in the activity's fields, then clears those fields again on unbind. A second unbind
 * throws, because the first call already nulled the stored target.
 */
package com.tt.travel_and_driver.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    target.tvMyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_income_money, "field 'tvMyIncomeMoney'", TextView.class);
    target.xrclvMyIncomeList = Utils.findRequiredViewAsType(source, R.id.xrclv_my_income_list, "field 'xrclvMyIncomeList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyIncomeMoney = null;
    target.xrclvMyIncomeList = null;
  }
}
