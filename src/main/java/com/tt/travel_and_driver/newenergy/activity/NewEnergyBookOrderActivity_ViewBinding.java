/*
 * Fills the book-order activity's view fields from a root view and routes taps on its order button
 * to the activity's onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root. Each required lookup throws if its
 * id is missing or has the wrong view type, so binding fails at once rather than leaving a field
 * null. unbind is the reverse step and may run only once: it nulls every bound field and detaches
 * the click listener.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class NewEnergyBookOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private NewEnergyBookOrderActivity target;

  /**
   * Holds the order button view so unbind can later remove its click listener.
   */
  private View view2131231278;

  public NewEnergyBookOrderActivity_ViewBinding(NewEnergyBookOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewEnergyBookOrderActivity_ViewBinding(final NewEnergyBookOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvNewEnergyBindOrderOrderType = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_order_order_type, "field 'tvNewEnergyBindOrderOrderType'", TextView.class);
    target.tvNewEnergyBindOrderOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_order_order_time, "field 'tvNewEnergyBindOrderOrderTime'", TextView.class);
    target.llNewNenergyBindOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_new_nenergy_bind_order_time, "field 'llNewNenergyBindOrderTime'", LinearLayout.class);
    target.tvNewEnergyBindOrderStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_order_start_point, "field 'tvNewEnergyBindOrderStartPoint'", TextView.class);
    target.llNewEnergyBindOrderStartpoint = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_bind_order_startpoint, "field 'llNewEnergyBindOrderStartpoint'", LinearLayout.class);
    target.tvNewEnergyBindOrderEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_order_end_point, "field 'tvNewEnergyBindOrderEndPoint'", TextView.class);
    target.llNewEnergyBindOrderEndpoint = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_bind_order_endpoint, "field 'llNewEnergyBindOrderEndpoint'", LinearLayout.class);
    target.llNewNenergyBindOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_new_nenergy_bind_order_address, "field 'llNewNenergyBindOrderAddress'", RelativeLayout.class);
    // The button is looked up once as a plain View, so the same instance gets both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_new_energy_bind_order, "field 'tvNewEnergyBindOrder' and method 'onViewClicked'");
    target.tvNewEnergyBindOrder = Utils.castView(view, R.id.tv_new_energy_bind_order, "field 'tvNewEnergyBindOrder'", TextView.class);
    view2131231278 = view;
    // The debouncing base class ignores a burst of repeat clicks, so a quick double tap on the
    // order button does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNewEnergyBindOrderCountDown = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_order_count_down, "field 'tvNewEnergyBindOrderCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEnergyBookOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewEnergyBindOrderOrderType = null;
    target.tvNewEnergyBindOrderOrderTime = null;
    target.llNewNenergyBindOrderTime = null;
    target.tvNewEnergyBindOrderStartPoint = null;
    target.llNewEnergyBindOrderStartpoint = null;
    target.tvNewEnergyBindOrderEndPoint = null;
    target.llNewEnergyBindOrderEndpoint = null;
    target.llNewNenergyBindOrderAddress = null;
    target.tvNewEnergyBindOrder = null;
    target.tvNewEnergyBindOrderCountDown = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
  }
}
