/*
 * Assigns the order list activity's tab layout and view pager from its layout and clears them
 * again on unbind. Both lookups throw if the id is missing or the view has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class NewEnergyOrderListActivity_ViewBinding implements Unbinder {
  private NewEnergyOrderListActivity target;

  @UiThread
  public NewEnergyOrderListActivity_ViewBinding(NewEnergyOrderListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEnergyOrderListActivity_ViewBinding(NewEnergyOrderListActivity target, View source) {
    this.target = target;

    target.tabNewEnergyOrderListTitle = Utils.findRequiredViewAsType(source, R.id.tab_new_energy_order_list_title, "field 'tabNewEnergyOrderListTitle'", TabLayout.class);
    target.vpNewEnergyOrderList = Utils.findRequiredViewAsType(source, R.id.vp_new_energy_order_list, "field 'vpNewEnergyOrderList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEnergyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tabNewEnergyOrderListTitle = null;
    target.vpNewEnergyOrderList = null;
  }
}
