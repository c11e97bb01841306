/*
 * Connects CashOutActivity's views and clicks through ButterKnife. The constructor looks up each
 * required view by id under source, casts it, and assigns it to the activity field. Both buttons
 * route their clicks to onViewClicked, which tells them apart by view id. unbind may run once: it
 * nulls the activity fields and detaches both listeners.
 */
package com.tt.travel_and_driver.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  private View allCashOutView;
  private View confirmView;

  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    target.etCashOutBankName = Utils.findRequiredViewAsType(source, R.id.et_cash_out_bank_name, "field 'etCashOutBankName'", EditText.class);
    target.etCashOutCardNumber = Utils.findRequiredViewAsType(source, R.id.et_cash_out_card_number, "field 'etCashOutCardNumber'", EditText.class);
    target.etCashOutMoney = Utils.findRequiredViewAsType(source, R.id.et_cash_out_money, "field 'etCashOutMoney'", EditText.class);
    target.tvCashOutIncome = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_income, "field 'tvCashOutIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cash_out_all_cash_out, "field 'btCashOutAllCashOut' and method 'onViewClicked'");
    target.btCashOutAllCashOut = Utils.castView(view, R.id.bt_cash_out_all_cash_out, "field 'btCashOutAllCashOut'", Button.class);
    // The button is kept here so unbind can detach its listener later.
    allCashOutView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cash_out_confirm, "field 'btCashOutConfirm' and method 'onViewClicked'");
    target.btCashOutConfirm = Utils.castView(view, R.id.bt_cash_out_confirm, "field 'btCashOutConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCashOutBankName = null;
    target.etCashOutCardNumber = null;
    target.etCashOutMoney = null;
    target.tvCashOutIncome = null;
    target.btCashOutAllCashOut = null;
    target.btCashOutConfirm = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    allCashOutView.setOnClickListener(null);
    allCashOutView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
