/*
 * Login screen. It checks that username and password are non-empty, shows progress and locks the
 * login button, then passes both values with the device IMEI to LoginPresenterImpl. The LoginView
 * callback goMainActivity restores the button and opens MainActivity on success. The other
 * callback, showCustomerService, offers a dialog that opens the dialer. One styled TextView holds
 * two clickable regions that open the forgot-password and register screens.
 * LoginActivity_ViewBinding fills in the views.
 */
package com.tt.travel_and_driver.login.acticity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.utils.SystemUtil;
import com.tt.travel_and_driver.login.prsenter.impl.LoginPresenterImpl;
import com.tt.travel_and_driver.login.view.LoginView;
import com.tt.travel_and_driver.main.activity.MainActivity;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenterImpl> implements LoginView {

    EditText etLoginUsername;
    EditText etLoginPassword;
    Button btnLoginLogin;
    TextView tvForgotRegister;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_login_title));
        initForgotRegisterTextView();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new LoginPresenterImpl());
    }

    private void initForgotRegisterTextView() {
        // The spans assume the text starts and ends with four-character phrases. For a
        // 12-character string, characters 0 to 4 open ForgotPasswordActivity and 8 to 12 open
        // RegisterActivity. Text with different lengths moves the link regions.
        Spannable spannable = new SpannableString(getResources().getString(R.string.tv_login_forgot_and_register));
        ClickableSpan forgotClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goActivity(ForgotPasswordActivity.class);
            }

            public void updateDrawState(TextPaint ds) {// 重写此方法可以改变文字颜色和背景颜色
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.textSecond));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan registerClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goActivity(RegisterActivity.class);
            }

            public void updateDrawState(TextPaint ds) {// 重写此方法可以改变文字颜色和背景颜色
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.textSecond));
                ds.setUnderlineText(false);
            }
        };

        spannable.setSpan(forgotClickable, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//四个字
        spannable.setSpan(registerClickable, spannable.length() - 4, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//四个字
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire on touch; without it the
        // spans are only drawn.
        tvForgotRegister.setMovementMethod(LinkMovementMethod.getInstance());
        tvForgotRegister.setText(spannable);
    }

    public void onViewClicked() {
        String username = etLoginUsername.getText().toString();
        String password = etLoginPassword.getText().toString();
        // Only emptiness is checked here; the phone format is not validated on this screen.
        if (StringUtil.isEmpty(username)) {
            toast("请输入手机号");
            return;
        }

        if (StringUtil.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        showProgress();
        // Disabling the button blocks a second login request until goMainActivity enables it
        // again.
        btnLoginLogin.setClickable(false);

        presenter.login(username, password, SystemUtil.getIMEI(activity));
    }

    /**
     * Always clears progress and enables the button again. It navigates only on success.
     */
    @Override
    public void goMainActivity(boolean success) {
        hideProgress();
        btnLoginLogin.setClickable(true);
        if (success) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // Finishing removes the login screen, so pressing back in MainActivity does not return
            // to it.
            finish();
        }
    }

    @Override
    public void showCustomerService() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // The cancel handler is empty; the dialog closes by itself.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setMessage("是否需要联系客服？");
        builder.create().show();
    }
}
