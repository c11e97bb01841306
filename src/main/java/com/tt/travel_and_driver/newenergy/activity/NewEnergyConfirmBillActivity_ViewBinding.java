/*
 * Finds each of the confirm-bill activity's twelve view fields by id under a root view and assigns
 * them, and unbind clears them again. No listeners are attached here, because the activity
 * registers its own slide and text listeners in initView. Any missing id or wrong view type makes
 * the constructor throw.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

import ng.max.slideview.SlideView;

public class NewEnergyConfirmBillActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private NewEnergyConfirmBillActivity target;

  public NewEnergyConfirmBillActivity_ViewBinding(NewEnergyConfirmBillActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewEnergyConfirmBillActivity_ViewBinding(NewEnergyConfirmBillActivity target,
      View source) {
    this.target = target;

    target.tvNewEnergyBindConfirmOrderType = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_confirm_order_type, "field 'tvNewEnergyBindConfirmOrderType'", TextView.class);
    target.tvNewEnergyBindConfirmOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_confirm_order_money, "field 'tvNewEnergyBindConfirmOrderMoney'", TextView.class);
    target.llNewNenergyConfirmOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_new_nenergy_confirm_order_money, "field 'llNewNenergyConfirmOrderMoney'", LinearLayout.class);
    target.tvNewEnergyConfirmOrderStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_confirm_order_start_point, "field 'tvNewEnergyConfirmOrderStartPoint'", TextView.class);
    target.llNewEnergyConfirmOrderStartpoint = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_confirm_order_startpoint, "field 'llNewEnergyConfirmOrderStartpoint'", LinearLayout.class);
    target.tvNewEnergyConfirmOrderEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_confirm_order_end_point, "field 'tvNewEnergyConfirmOrderEndPoint'", TextView.class);
    target.llNewEnergyConfirmOrderEndpoint = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_confirm_order_endpoint, "field 'llNewEnergyConfirmOrderEndpoint'", LinearLayout.class);
    target.llNewNenergyConfirmOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_new_nenergy_confirm_order_address, "field 'llNewNenergyConfirmOrderAddress'", RelativeLayout.class);
    // The slide control comes from the ng.max.slideview library, and its completion listener is
    // the activity's only trigger for payment.
    target.svNewEnergyConfirmOrderSlide = Utils.findRequiredViewAsType(source, R.id.sv_new_energy_confirm_order_slide, "field 'svNewEnergyConfirmOrderSlide'", SlideView.class);
    target.llNewEnergyConfirmOrderSlide = Utils.findRequiredViewAsType(source, R.id.ll_new_energy_confirm_order_slide, "field 'llNewEnergyConfirmOrderSlide'", LinearLayout.class);
    target.tvNewEnergyBindConfirmOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_new_energy_bind_confirm_order_amount, "field 'tvNewEnergyBindConfirmOrderAmount'", TextView.class);
    // Binds the extra-charge input, whose text the activity adds to the base cost and sends with
    // the payment.
    target.etAdditionalCharget = Utils.findRequiredViewAsType(source, R.id.et_new_energy_bind_confirm_order_additional_charget, "field 'etAdditionalCharget'", EditText.class);
  }

  @Override
  public void unbind() {
    NewEnergyConfirmBillActivity target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewEnergyBindConfirmOrderType = null;
    target.tvNewEnergyBindConfirmOrderMoney = null;
    target.llNewNenergyConfirmOrderMoney = null;
    target.tvNewEnergyConfirmOrderStartPoint = null;
    target.llNewEnergyConfirmOrderStartpoint = null;
    target.tvNewEnergyConfirmOrderEndPoint = null;
    target.llNewEnergyConfirmOrderEndpoint = null;
    target.llNewNenergyConfirmOrderAddress = null;
    target.svNewEnergyConfirmOrderSlide = null;
    target.llNewEnergyConfirmOrderSlide = null;
    target.tvNewEnergyBindConfirmOrderAmount = null;
    target.etAdditionalCharget = null;
  }
}
