/*
 * Connects NewEnergyInTripActivity's view fields to views in its layout and routes clicks on the
 * phone icon and the two trip buttons to the activity's single onViewClicked handler. The
 * constructor fills every field from a source view, keeps the three clickable views in its own
 * fields, and gives each one a debouncing listener. unbind later nulls the activity's fields and
 * detaches those listeners. Construction must come after the activity's layout is in place, and
 * unbind may run only once.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.OverviewButtonView;
import com.tt.travel_and_driver.R;

import ng.max.slideview.SlideView;

public class NewEnergyInTripActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind call is
   * detected.
   */
  private NewEnergyInTripActivity target;

  /**
   * These three hold the clickable views so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View ivNewEnergyIntripPhoneView;
  private View btNewEnergyIntripPickUpPassengerView;
  private View btNewEnergyIntripPassengerLateView;

  @UiThread
  public NewEnergyInTripActivity_ViewBinding(NewEnergyInTripActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEnergyInTripActivity_ViewBinding(final NewEnergyInTripActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change fails at binding time rather than later with a null.
    target.tvNewEnergyIntripGo = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_intrip_go, "field 'tvNewEnergyIntripGo'", TextView.class);
    target.tvNewEnergyIntripAddress = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_intrip_address, "field 'tvNewEnergyIntripAddress'", TextView.class);
    target.tvNewEnergyIntripDistence = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_intrip_distence, "field 'tvNewEnergyIntripDistence'", TextView.class);
    target.cardNewEnergyIntripTop = Utils.findRequiredViewAsType(source, R.id.card_new_energy_intrip_top, "field 'cardNewEnergyIntripTop'", CardView.class);
    target.mapNaviView = Utils.findRequiredViewAsType(source, R.id.nav_new_energy_intrip, "field 'mapNaviView'", AMapNaviView.class);
    target.obv_energy_intrip = Utils.findRequiredViewAsType(source, R.id.obv_energy_intrip, "field 'obv_energy_intrip'", OverviewButtonView.class);
    target.tvNewEnergyIntripOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_intrip_order_time, "field 'tvNewEnergyIntripOrderTime'", TextView.class);
    target.tvNewEnergyIntripEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_intrip_end_point, "field 'tvNewEnergyIntripEndPoint'", TextView.class);
    target.llNewEnergyIntripEndpoint = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_intrip_endpoint, "field 'llNewEnergyIntripEndpoint'", LinearLayout.class);
    View view;
    // Found untyped first so the same view can both be cast into the field and kept here for
    // attaching, and later removing, the listener.
    view = Utils.findRequiredView(source, R.id.iv_new_energy_intrip_phone, "field 'ivNewEnergyIntripPhone' and method 'onViewClicked'");
    target.ivNewEnergyIntripPhone = Utils.castView(view, R.id.iv_new_energy_intrip_phone, "field 'ivNewEnergyIntripPhone'", ImageView.class);
    ivNewEnergyIntripPhoneView = view;
    // All three clickable views call the same onViewClicked with the clicked view, so the activity
    // must tell them apart by id; the debouncing listener suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svNewEnergyIntripSlide = Utils.findRequiredViewAsType(source, R.id.sv_new_energy_intrip_slide, "field 'svNewEnergyIntripSlide'", SlideView.class);
    target.llNewEnergyIntripSlide = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_intrip_slide, "field 'llNewEnergyIntripSlide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_new_energy_intrip_pick_up_passenger, "field 'btNewEnergyIntripPickUpPassenger' and method 'onViewClicked'");
    target.btNewEnergyIntripPickUpPassenger = Utils.castView(view, R.id.bt_new_energy_intrip_pick_up_passenger, "field 'btNewEnergyIntripPickUpPassenger'", Button.class);
    btNewEnergyIntripPickUpPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new_energy_intrip_passenger_late, "field 'btNewEnergyIntripPassengerLate' and method 'onViewClicked'");
    target.btNewEnergyIntripPassengerLate = Utils.castView(view, R.id.bt_new_energy_intrip_passenger_late, "field 'btNewEnergyIntripPassengerLate'", Button.class);
    btNewEnergyIntripPassengerLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNewEnergyIntripPassengerLate = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_intrip_passenger_late, "field 'llNewEnergyIntripPassengerLate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEnergyInTripActivity target = this.target;
    // Calling unbind twice is rejected instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object lives on.
    target.tvNewEnergyIntripGo = null;
    target.tvNewEnergyIntripAddress = null;
    target.tvNewEnergyIntripDistence = null;
    target.cardNewEnergyIntripTop = null;
    target.mapNaviView = null;
    target.obv_energy_intrip = null;
    target.tvNewEnergyIntripOrderTime = null;
    target.tvNewEnergyIntripEndPoint = null;
    target.llNewEnergyIntripEndpoint = null;
    target.ivNewEnergyIntripPhone = null;
    target.svNewEnergyIntripSlide = null;
    target.llNewEnergyIntripSlide = null;
    target.btNewEnergyIntripPickUpPassenger = null;
    target.btNewEnergyIntripPassengerLate = null;
    target.llNewEnergyIntripPassengerLate = null;

    // The listeners capture the activity through the final constructor parameter, so they are
    // detached here; otherwise the views would keep the activity reachable and could still call
    // onViewClicked.
    ivNewEnergyIntripPhoneView.setOnClickListener(null);
    ivNewEnergyIntripPhoneView = null;
    btNewEnergyIntripPickUpPassengerView.setOnClickListener(null);
    btNewEnergyIntripPickUpPassengerView = null;
    btNewEnergyIntripPassengerLateView.setOnClickListener(null);
    btNewEnergyIntripPassengerLateView = null;
  }
}
