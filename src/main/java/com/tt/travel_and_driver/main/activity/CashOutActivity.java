/*
 * Lets the user withdraw available income to a bank card. On creation it pre-fills the card number
 * and bank name stored in SPUtils and asks the presenter for the available income. The answer
 * comes back through showAvailableIncome, which shows it and keeps it for the withdraw-all button.
 * The confirm button checks that all three fields are filled and asks for confirmation. Only the
 * positive button calls withdrawToCard, and withDrawSuccess closes the screen. The view fields are
 * assigned by CashOutActivity_ViewBinding.
 */
package com.tt.travel_and_driver.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.main.presenter.impl.CashOutPresenterImpl;
import com.tt.travel_and_driver.main.view.CashOutView;

public class CashOutActivity extends BaseActivity<CashOutView, CashOutPresenterImpl> implements CashOutView {
    // 视图由 CashOutActivity_ViewBinding 绑定
    EditText etCashOutBankName;
    EditText etCashOutCardNumber;
    EditText etCashOutMoney;
    TextView tvCashOutIncome;
    Button btCashOutAllCashOut;
    Button btCashOutConfirm;

    /**
     * Set only by showAvailableIncome, so it stays null until the presenter has answered.
     */
    private String income;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_cash_out_title));
        // Both keys default to empty, so the length checks below leave a field as the layout
        // defines it when nothing was saved.
        String cashOutCardNumber = SPUtils.getString("cashOutCardNumber", "");
        String cashOutBankName = SPUtils.getString("cashOutBankName", "");
        if (cashOutCardNumber.length() > 0) {
            etCashOutCardNumber.setText(cashOutCardNumber);
        }
        if (cashOutBankName.length() > 0) {
            etCashOutBankName.setText(cashOutBankName);
        }
        // The reply is delivered through showAvailableIncome, not returned here.
        presenter.getAvailableIncome();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CashOutPresenterImpl());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cash_out_all_cash_out:
                // Copies the full available amount into the money field; the user can still edit
                // it before confirming.
                etCashOutMoney.setText(income);
                break;
            case R.id.bt_cash_out_confirm:
                // An empty field stops here, before any dialog is shown or request is made.
                if (!verifyData()) {
                    return;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Field values are read when 确认 is pressed, not when the dialog is built.
                        String money = etCashOutMoney.getText().toString();
                        String cardNumber = etCashOutCardNumber.getText().toString();
                        String bankName = etCashOutBankName.getText().toString();
                        // The dialog has no negative button, so dismissing it sends nothing.
                        presenter.withdrawToCard(money, cardNumber, bankName);
                    }
                });
                dialog.setMessage("提现的金额将在1~3个工作日内到账，确认提现？");
                dialog.create().show();
                break;
            default:
        }
    }

    /**
     * 校验数据
     *
     * @return 卡号、银行名称和金额都已填写时为 true
     */
    private boolean verifyData() {
        // Only emptiness is tested; the text is passed on to the presenter exactly as typed.
        if (TextUtils.isEmpty(etCashOutCardNumber.getText())
                || TextUtils.isEmpty(etCashOutBankName.getText())
                || TextUtils.isEmpty(etCashOutMoney.getText())) {
            toast("请核对信息");
            return false;
        }
        return true;
    }

    @Override
    public void showAvailableIncome(String income) {
        this.income = income;
        // The income string fills the placeholder of the formatted tip resource.
        tvCashOutIncome.setText(getString(R.string.tv_cash_out_money_tip, income));
    }

    @Override
    public void withDrawSuccess() {
        toast("提现成功");
        // Closes the screen once the withdrawal is reported successful.
        finish();
    }

}
