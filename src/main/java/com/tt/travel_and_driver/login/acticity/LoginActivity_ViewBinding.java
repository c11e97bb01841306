/*
 * Binds LoginActivity's two inputs, its login button and the forgot/register text by id, and
 * routes login button clicks to the no-argument onViewClicked. A missing view or one of the wrong
 * type throws when binding. unbind clears the fields and the button listener, and throws if called
 * twice.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onViewClicked'");
    target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", Button.class);
    btnLoginLoginView = view;
    // Debounced listener; the clicked view is not passed on because onViewClicked takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvForgotRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_forgot_and_register, "field 'tvForgotRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.btnLoginLogin = null;
    target.tvForgotRegister = null;

    // Only the login button had a listener, so only its listener and reference need clearing.
    btnLoginLoginView.setOnClickListener(null);
    btnLoginLoginView = null;
  }
}
