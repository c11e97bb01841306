/*
 * Binds the in-trip screen's views to fields on CarpoolInTripActivity. Clicks on its phone icon
 * and its two buttons all go to the activity's single onViewClicked handler. The one-argument
 * constructor looks the views up under the window's decor view, while the two-argument one accepts
 * any root that contains them. The three clicked views are also kept here so unbind can detach
 * their listeners. unbind may run only once, and after it the activity's bound fields are null.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.OverviewButtonView;
import com.tt.travel_and_driver.R;

import ng.max.slideview.SlideView;

public class CarpoolInTripActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private CarpoolInTripActivity target;

  /**
   * Kept here as well as in the activity's typed field, so unbind can still reach the view after
   * that field is nulled; the two fields below serve the same purpose.
   */
  private View ivCarpoolIntripPhoneView;

  private View btCarpoolIntripPickUpPassengerView;

  private View btCarpoolIntripPassengerLateView;

  @UiThread
  public CarpoolInTripActivity_ViewBinding(CarpoolInTripActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarpoolInTripActivity_ViewBinding(final CarpoolInTripActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source or the view has another class, so layout ids and field types must change
    // together.
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.tvCarpoolIntripAddress = Utils.findRequiredViewAsType(source, R.id.tv_carpool_intrip_address, "field 'tvCarpoolIntripAddress'", TextView.class);
    target.tvCarpoolIntripDistence = Utils.findRequiredViewAsType(source, R.id.tv_carpool_intrip_distence, "field 'tvCarpoolIntripDistence'", TextView.class);
    target.mapNaviView = Utils.findRequiredViewAsType(source, R.id.nav_carpool_intrip, "field 'mapNaviView'", AMapNaviView.class);
    target.obv_carpool_intrip = Utils.findRequiredViewAsType(source, R.id.obv_carpool_intrip, "field 'obv_carpool_intrip'", OverviewButtonView.class);
    target.tvCarpoolIntripOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_carpool_intrip_order_time, "field 'tvCarpoolIntripOrderTime'", TextView.class);
    target.tvCarpoolIntripEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_carpool_intrip_end_point, "field 'tvCarpoolIntripEndPoint'", TextView.class);
    // Clicked views are found untyped first, so one View reference serves both the cast into the
    // activity's field and the listener registration; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_carpool_intrip_phone, "field 'ivCarpoolIntripPhone' and method 'onViewClicked'");
    target.ivCarpoolIntripPhone = Utils.castView(view, R.id.iv_carpool_intrip_phone, "field 'ivCarpoolIntripPhone'", ImageView.class);
    ivCarpoolIntripPhoneView = view;
    // The debouncing listener suppresses rapid repeat taps; all three views share onViewClicked,
    // which tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svCarpoolIntripSlide = Utils.findRequiredViewAsType(source, R.id.sv_carpool_intrip_slide, "field 'svCarpoolIntripSlide'", SlideView.class);
    target.llCarpoolIntripSlide = Utils.findRequiredViewAsType(source, R.id.ll_carpool_intrip_slide, "field 'llCarpoolIntripSlide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_carpool_intrip_pick_up_passenger, "field 'btCarpoolIntripPickUpPassenger' and method 'onViewClicked'");
    target.btCarpoolIntripPickUpPassenger = Utils.castView(view, R.id.bt_carpool_intrip_pick_up_passenger, "field 'btCarpoolIntripPickUpPassenger'", Button.class);
    btCarpoolIntripPickUpPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_carpool_intrip_passenger_late, "field 'btCarpoolIntripPassengerLate' and method 'onViewClicked'");
    target.btCarpoolIntripPassengerLate = Utils.castView(view, R.id.bt_carpool_intrip_passenger_late, "field 'btCarpoolIntripPassengerLate'", Button.class);
    btCarpoolIntripPassengerLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCarpoolIntripPassengerLate = Utils.findRequiredViewAsType(source, R.id.ll_carpool_intrip_passenger_late, "field 'llCarpoolIntripPassengerLate'", LinearLayout.class);
    target.cardCarpoolIntripTop = Utils.findRequiredViewAsType(source, R.id.card_carpool_intrip_top, "field 'cardCarpoolIntripTop'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarpoolInTripActivity target = this.target;
    // A second unbind call lands here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCommonTitle = null;
    target.tvCarpoolIntripAddress = null;
    target.tvCarpoolIntripDistence = null;
    target.mapNaviView = null;
    target.obv_carpool_intrip = null;
    target.tvCarpoolIntripOrderTime = null;
    target.tvCarpoolIntripEndPoint = null;
    target.ivCarpoolIntripPhone = null;
    target.svCarpoolIntripSlide = null;
    target.llCarpoolIntripSlide = null;
    target.btCarpoolIntripPickUpPassenger = null;
    target.btCarpoolIntripPassengerLate = null;
    target.llCarpoolIntripPassengerLate = null;
    target.cardCarpoolIntripTop = null;

    // Listeners are removed through the kept views, because the activity fields were nulled above;
    // this drops the anonymous listeners' references to the activity.
    ivCarpoolIntripPhoneView.setOnClickListener(null);
    ivCarpoolIntripPhoneView = null;
    btCarpoolIntripPickUpPassengerView.setOnClickListener(null);
    btCarpoolIntripPickUpPassengerView = null;
    btCarpoolIntripPassengerLateView.setOnClickListener(null);
    btCarpoolIntripPassengerLateView = null;
  }
}
