/*
 * Collects phone, code, nickname and password. The code button checks that the phone has 11
 * characters, locks itself behind a 30-second countdown and asks the presenter to send a code. The
 * confirm button runs verifyData and passes the four fields to presenter.regist. When the
 * presenter reports success through goLoginActivity, the screen closes through baseFinish, which
 * first cancels any running countdown.
 */
package com.tt.travel_and_driver.login.acticity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.login.prsenter.impl.RegisterPresenterImpl;
import com.tt.travel_and_driver.login.view.RegisterView;

/**
 * Registers a driver with a code sent to the phone, then goes back to login.
 */
public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenterImpl> implements RegisterView {

    private EditText etRegisterPhone;
    private EditText etRegisterCode;
    private TextView btnRegisterCode;
    private EditText etRegisterNickname;
    private EditText etRegisterPassword;
    /**
     * Held so baseFinish can cancel it; it is null before the first send and after baseFinish.
     */
    private CountDownTimer timer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_register_title));
        etRegisterPhone = findViewById(R.id.et_register_phone);
        etRegisterCode = findViewById(R.id.et_register_code);
        btnRegisterCode = findViewById(R.id.btn_register_code);
        etRegisterNickname = findViewById(R.id.et_register_nickname);
        etRegisterPassword = findViewById(R.id.et_register_password);
        btnRegisterCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here, so any 11 characters pass.
                if (etRegisterPhone.getText().length() == 11) {
                    // The countdown starts before the request, so the button stays locked for the
                    // full 30 s even if sending fails; onFinish unlocks it.
                    sendCodeCountdown();
                    presenter.sendCode(etRegisterPhone.getText().toString(), "1");
                } else {
                    toast("请正确填写手机号");
                }
            }
        });
        findViewById(R.id.btn_register_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyData()) {
                    // The arguments go in the order phone, nickname, password, code, which differs
                    // from the field order; keep it matching regist's parameters.
                    presenter.regist(etRegisterPhone.getText().toString(), etRegisterNickname.getText().toString(),
                            etRegisterPassword.getText().toString(), etRegisterCode.getText().toString());
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RegisterPresenterImpl());
    }

    private void sendCodeCountdown() {
        // An unclickable button cannot start a second, overlapping timer that would replace this
        // one while it is still running.
        btnRegisterCode.setClickable(false);
        // The timer runs 30000 ms in 1000 ms ticks; onTick gets the time left, so 15400 ms left
        // shows 15 through integer division.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnRegisterCode.setText(getString(R.string.tv_forgot_send_code_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                btnRegisterCode.setText(R.string.tv_forgot_send_code);
                btnRegisterCode.setClickable(true);
            }
        };
        timer.start();
    }

    private boolean verifyData() {
        // The blank check runs first, so one toast covers any empty field before the format
        // checks.
        if (TextUtils.isEmpty(etRegisterPhone.getText()) || TextUtils.isEmpty(etRegisterCode.getText())
                || TextUtils.isEmpty(etRegisterNickname.getText()) || TextUtils.isEmpty(etRegisterPassword.getText())) {
            toast("请正确填写信息");
            return false;
        } else if (etRegisterPhone.getText().length() != 11) {
            toast("请正确填写手机号");
            return false;
        } else if (etRegisterCode.getText().length() != 6) {
            toast("请正确填写验证码");
            return false;
        }
        return true;
    }

    @Override
    public void goLoginActivity(boolean isAuto) {
        // isAuto is not used; finishing this screen returns to the screen below it.
        baseFinish();
    }

    @Override
    public void baseFinish() {
        // The timer is cancelled before finishing so a running countdown stops updating the button
        // once the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.baseFinish();
    }
}
