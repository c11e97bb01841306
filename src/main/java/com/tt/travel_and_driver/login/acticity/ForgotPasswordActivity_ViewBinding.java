/*
 * Binds the ForgotPasswordActivity views by id into its package-visible fields and wires the code
 * and confirm buttons to onViewClicked. The required-view helpers throw if an id is missing or has
 * the wrong type, so a layout that drops one of these views fails when binding. unbind reverses
 * all of this and may be called only once.
 */
package com.tt.travel_and_driver.login.acticity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View btnForgotCodeView;

  private View btnForgotConfirmView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etForgotPhone = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone, "field 'etForgotPhone'", EditText.class);
    target.etForgotCode = Utils.findRequiredViewAsType(source, R.id.et_forgot_code, "field 'etForgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_code, "field 'btnForgotCode' and method 'onViewClicked'");
    target.btnForgotCode = Utils.castView(view, R.id.btn_forgot_code, "field 'btnForgotCode'", TextView.class);
    // The raw View is kept so that unbind can detach its listener later.
    btnForgotCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etForgotNewPassword = Utils.findRequiredViewAsType(source, R.id.et_forgot_new_password, "field 'etForgotNewPassword'", EditText.class);
    target.etForgotConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_forgot_confirm_password, "field 'etForgotConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_confirm, "field 'btnForgotConfirm' and method 'onViewClicked'");
    target.btnForgotConfirm = Utils.castView(view, R.id.btn_forgot_confirm, "field 'btnForgotConfirm'", Button.class);
    btnForgotConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgotPhone = null;
    target.etForgotCode = null;
    target.btnForgotCode = null;
    target.etForgotNewPassword = null;
    target.etForgotConfirmPassword = null;
    target.btnForgotConfirm = null;

    // Clearing the listeners stops the views from holding the inner classes that reference the
    // activity.
    btnForgotCodeView.setOnClickListener(null);
    btnForgotCodeView = null;
    btnForgotConfirmView.setOnClickListener(null);
    btnForgotConfirmView = null;
  }
}
