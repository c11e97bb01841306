/*
 * Binds the start and end labels, the passenger RecyclerView and the slide control of
 * CarpoolPassengerListActivity into its fields, and nulls them again in unbind. The one-argument
 * constructor looks them up under the window's decor view, so the activity's layout must be set
 * first. Each lookup throws an IllegalStateException when its id is missing or of another type,
 * and a second unbind call throws as well.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

import ng.max.slideview.SlideView;

public class CarpoolPassengerListActivity_ViewBinding implements Unbinder {
  private CarpoolPassengerListActivity target;

  @UiThread
  public CarpoolPassengerListActivity_ViewBinding(CarpoolPassengerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarpoolPassengerListActivity_ViewBinding(CarpoolPassengerListActivity target,
      View source) {
    this.target = target;

    target.tvCarpoolPassengerListStartpoint = Utils.findRequiredViewAsType(source, R.id.tv_carpool_passenger_list_startpoint, "field 'tvCarpoolPassengerListStartpoint'", TextView.class);
    target.tvCarpoolPassengerListEndpoint = Utils.findRequiredViewAsType(source, R.id.tv_carpool_passenger_list_endpoint, "field 'tvCarpoolPassengerListEndpoint'", TextView.class);
    target.rvCarpoolPassengerList = Utils.findRequiredViewAsType(source, R.id.rv_carpool_passenger_list, "field 'rvCarpoolPassengerList'", RecyclerView.class);
    target.svCarpoolPassengerListControlSlide = Utils.findRequiredViewAsType(source, R.id.sv_carpool_passenger_list_control_slide, "field 'svCarpoolPassengerListControlSlide'", SlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarpoolPassengerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the check above and throws.
    this.target = null;

    target.tvCarpoolPassengerListStartpoint = null;
    target.tvCarpoolPassengerListEndpoint = null;
    target.rvCarpoolPassengerList = null;
    target.svCarpoolPassengerListControlSlide = null;
  }
}
