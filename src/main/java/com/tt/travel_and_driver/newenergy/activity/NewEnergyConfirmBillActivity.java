/*
 * Shows a finished order's fare and lets the driver add an extra charge before sliding to request
 * payment. onCreate runs initData, which reads the order's id and addresses from the intent extras
 * and asks the presenter either for payment details (origin "myOrder") or for the order track. The
 * presenter answers through showOrderAmount, which stores the base cost and fills the extra-charge
 * field. Each edit of that field redisplays base cost plus charge as the total. Completing the
 * slide sends the order id and the charge text to payMent, and goMainActivity closes the screen.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.ArithUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.newenergy.presenter.impl.NewEnergyConfirmBillPresenterImpl;
import com.tt.travel_and_driver.newenergy.view.NewEnergyConfirmBillView;

import ng.max.slideview.SlideView;

public class NewEnergyConfirmBillActivity extends BaseActivity<NewEnergyConfirmBillView,NewEnergyConfirmBillPresenterImpl> implements NewEnergyConfirmBillView {

    /**
     * These view fields are package-private so NewEnergyConfirmBillActivity_ViewBinding can fill
     * them; its unbind sets them back to null.
     */
    TextView tvNewEnergyBindConfirmOrderType;
    TextView tvNewEnergyBindConfirmOrderMoney;
    LinearLayout llNewNenergyConfirmOrderMoney;
    TextView tvNewEnergyConfirmOrderStartPoint;
    LinearLayout llNewEnergyConfirmOrderStartpoint;
    TextView tvNewEnergyConfirmOrderEndPoint;
    LinearLayout llNewEnergyConfirmOrderEndpoint;
    RelativeLayout llNewNenergyConfirmOrderAddress;
    SlideView svNewEnergyConfirmOrderSlide;
    LinearLayout llNewEnergyConfirmOrderSlide;
    TextView tvNewEnergyBindConfirmOrderAmount;
    EditText etAdditionalCharget;

    private String orderId;
    private String orderType;
    private String orderStart;//叫车起点
    private String orderEnd;//叫车终点

    /**
     * Set only by showOrderAmount; until the presenter answers it stays 0, so any total shown
     * before then is just the typed charge.
     */
    private double orderCost = 0;  //订单总金额
    private double additionalCharge = 0; //司机的附加费用
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("确认账单");
        initData();
        initView();
    }

    private void initView() {
        svNewEnergyConfirmOrderSlide.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideView slideView) {
                // The progress indicator goes up before the request so the screen shows loading
                // while payMent is pending.
                showProgress();
                // The charge is passed as the field's raw text, not as the parsed number the text
                // watcher shows.
                presenter.payMent(orderId, TextUtils.isEmpty(etAdditionalCharget.getText().toString()) ? "0" :etAdditionalCharget.getText().toString());
            }
        });

        etAdditionalCharget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String chargeMoney = s.toString();

                // An empty field, or one that is not a number yet (a lone "."), adds nothing to
                // the base cost, as an empty field is sent as "0".
                double charge = 0;
                if (chargeMoney.length() > 0) {
                    try {
                        charge = Double.valueOf(chargeMoney);
                    } catch (NumberFormatException e) {
                        charge = 0;
                    }
                }
                // The total is redrawn with String.valueOf, so it always has a decimal part: a
                // base of 25.5 and a charge of "3" display as "28.5", and a base of 28 with no
                // charge displays as "28.0".
                double count1 = ArithUtil.add(orderCost, charge);
                tvNewEnergyBindConfirmOrderMoney.setText(String.valueOf(count1));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewEnergyConfirmBillPresenterImpl());
    }

    private void initData() {
        // The "isInTrip" flag is cleared before the extras are checked, so it is reset even when
        // the bundle is missing.
        SPUtils.putBoolean("isInTrip", false);
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns early: orderId stays null and no presenter request is
        // made.
        if (bundle == null) {
            Logger.e("", "getOrderInfo数据bundle为null");
            return;
        }
        orderId = bundle.getString("orderId");
        orderType = bundle.getString("orderType");
        orderStart = bundle.getString("orderStart");
        orderEnd = bundle.getString("orderEnd");
        tvNewEnergyConfirmOrderStartPoint.setText(orderStart);
        tvNewEnergyConfirmOrderEndPoint.setText(orderEnd);
        // The "" default sends a missing origin to the getOrderTrack branch; calling equals on the
        // literal also keeps a null value from throwing.
        String intentFrom = bundle.getString("orderFrom", "");
        showProgress();
        if ("myOrder".equals(intentFrom)){
            presenter.payDetail(orderId);
        }else {
            presenter.getOrderTrack(orderId);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_energy_confirm_bill;
    }



    /**
     * 完成订单显示金额
     */
    @Override
    public void showOrderAmount(double orderCost, double additionalCharge) {
        // orderCost must be stored before the field is set below, because that setText fires the
        // text watcher, which reads orderCost.
        this.orderCost = orderCost;
        tvNewEnergyBindConfirmOrderAmount.setText(String.valueOf(this.orderCost));
        this.additionalCharge =  additionalCharge;
        // This fires onTextChanged, so the total refreshes at once: a cost of 30.0 and a charge of
        // 0.0 put "0.0" in the field and "30.0" in the total.
        etAdditionalCharget.setText(String.valueOf(additionalCharge));

    }

    @Override
    public void goMainActivity() {
        finish();
    }
}
