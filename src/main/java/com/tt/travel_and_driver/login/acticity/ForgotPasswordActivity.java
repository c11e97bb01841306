/*
 * Password-reset screen. The user requests a verification code for an 11-character phone number,
 * then submits phone, code and new password through ForgotPasswordPresenterImpl. Requesting a code
 * starts a 30-second countdown that disables the code button. The toolbar back action, the back
 * key and goLoginActivity each cancel that timer before finishing.
 * ForgotPasswordActivity_ViewBinding fills in the view fields and routes both button clicks to
 * onViewClicked.
 */
package com.tt.travel_and_driver.login.acticity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.login.prsenter.impl.ForgotPasswordPresenterImpl;
import com.tt.travel_and_driver.login.view.ForgotPasswordView;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordView, ForgotPasswordPresenterImpl> implements ForgotPasswordView {

    EditText etForgotPhone;
    EditText etForgotCode;
    TextView btnForgotCode;
    EditText etForgotNewPassword;
    EditText etForgotConfirmPassword;
    Button btnForgotConfirm;
    /**
     * Null until a code is requested, and set to null again whenever the screen closes, so a later
     * null check finds no running countdown.
     */
    private CountDownTimer timer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forgot_password;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops the pending onTick and onFinish callbacks, which would
                // otherwise touch the button after the screen has closed.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                finish();
            }
        });
        settitle(getString(R.string.tv_forgot_password_title));
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ForgotPasswordPresenterImpl());
    }


    public void sendCodeCountdown() {
        btnForgotCode.setClickable(false);
        // 30000 ms in total with 1000 ms ticks. millisUntilFinished / 1000 truncates, so 29999 ms
        // shows 29. onFinish restores the label and makes the button clickable again.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnForgotCode.setText(getResources().getString(R.string.tv_forgot_send_code_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                btnForgotCode.setText(R.string.tv_forgot_send_code);
                btnForgotCode.setClickable(true);
            }
        };
        timer.start();
    }

    /**
     * Checks in this order: all four fields are non-empty, the phone is exactly 11 characters, the
     * code is exactly 6 characters, and the two passwords are equal. The first check that fails
     * shows its toast and returns false. Only lengths are checked, so for example a 6-character
     * code containing letters passes.
     */
    private boolean verifyData() {
        if (!TextUtils.isEmpty(etForgotPhone.getText())
                && !TextUtils.isEmpty(etForgotCode.getText())
                && !TextUtils.isEmpty(etForgotNewPassword.getText())
                && !TextUtils.isEmpty(etForgotConfirmPassword.getText())) {
            if (etForgotPhone.getText().length() != 11) {
                Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                return false;
            } else if (etForgotCode.getText().length() != 6) {
                Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!etForgotNewPassword.getText().toString().equals(etForgotConfirmPassword.getText().toString())) {
                Toast.makeText(ForgotPasswordActivity.this, "两次密码不一致，请核对", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, "请正确填写信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forgot_code://            发送验证码
                // Uses the same 11-character rule as verifyData but checks only the phone, so a
                // code can be requested before the other fields are filled.
                if (!TextUtils.isEmpty(etForgotPhone.getText()) && etForgotPhone.getText().length() == 11) {
                    sendCodeCountdown();
                    presenter.sendCode(etForgotPhone.getText().toString(), "2");
                } else {
                    Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_forgot_confirm://            确认
                if (verifyData()) {
                    // The argument order is phone, new password, code, which differs from the
                    // order of the fields on screen.
                    presenter.updatePassword(etForgotPhone.getText().toString(),
                            etForgotNewPassword.getText().toString(),
                            etForgotCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void goLoginActivity(boolean response) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
