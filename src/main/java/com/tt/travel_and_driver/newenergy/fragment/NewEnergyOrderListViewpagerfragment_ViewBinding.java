/*
 * Binds the fragment's XRecyclerView from the inflated layout when constructed and clears that
 * field on unbind, which may run only once.
 */
package com.tt.travel_and_driver.newenergy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

public class NewEnergyOrderListViewpagerfragment_ViewBinding implements Unbinder {
  private NewEnergyOrderListViewpagerfragment target;

  @UiThread
  public NewEnergyOrderListViewpagerfragment_ViewBinding(NewEnergyOrderListViewpagerfragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id, so binding never leaves the field null.
    target.xrclvNewEnergyOrderList = Utils.findRequiredViewAsType(source, R.id.xrclv_new_energy_order_list, "field 'xrclvNewEnergyOrderList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEnergyOrderListViewpagerfragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrclvNewEnergyOrderList = null;
  }
}
