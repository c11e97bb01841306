/*
 * Shows incoming new-energy booking orders one at a time, each with a 20-second countdown, and
 * lets the driver accept the order on screen. Order details passed to refreshOrder wait in a FIFO
 * queue. isFirst marks that nothing is on screen, so only an arrival in that state is shown at
 * once; later ones are taken when the countdown ends or when orderBeRobbed reports false. The page
 * closes when the queue drains, when orderBeRobbed reports true, or when the driver goes back, and
 * each of these clears the queue, resets isFirst and cancels the Timer. Real-time orders pushed on
 * the bus with handler type 1 or 5 jump straight to the trip page.
 */
package com.tt.travel_and_driver.newenergy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.common.constant.OrderType;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;
import com.tt.travel_and_driver.newenergy.bean.event.NewEnergyOrderEvent;
import com.tt.travel_and_driver.newenergy.presenter.impl.NewEnergyBookOrderPresenterImpl;
import com.tt.travel_and_driver.newenergy.view.NewEnergyBookOrderView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 新能源预约接单页面
 */
public class NewEnergyBookOrderActivity extends BaseActivity<NewEnergyBookOrderView, NewEnergyBookOrderPresenterImpl>
        implements NewEnergyBookOrderView {

    @BindView(R.id.ll_new_nenergy_bind_order_address)
    RelativeLayout llNewNenergyBindOrderAddress;
    @BindView(R.id.tv_new_energy_bind_order_order_time)
    TextView tvNewEnergyBindOrderOrderTime;
    @BindView(R.id.tv_new_energy_bind_order_count_down)
    TextView tvNewEnergyBindOrderCountDown;
    @BindView(R.id.tv_new_energy_bind_order_order_type)
    TextView tvNewEnergyBindOrderOrderType;
    @BindView(R.id.ll_new_nenergy_bind_order_time)
    LinearLayout llNewNenergyBindOrderTime;
    @BindView(R.id.ll_new_energy_bindOrder_startpoint)
    LinearLayout llNewEnergyBindOrderStartpoint;
    @BindView(R.id.tv_new_energy_bind_order_startPoint)
    TextView tvNewEnergyBindOrderStartPoint;
    @BindView(R.id.ll_new_energy_bindOrder_endpoint)
    LinearLayout llNewEnergyBindOrderEndpoint;
    @BindView(R.id.tv_new_energy_bind_order_endPoint)
    TextView tvNewEnergyBindOrderEndPoint;
    @BindView(R.id.tv_new_energy_bind_order)
    TextView tvNewEnergyBindOrder;
    /**
     * Countdown Timer for the order on screen. showDialog replaces it with a new instance for each
     * order, and it is cancelled on every path that closes the page.
     */
    private Timer receiveOrderCount;
    /**
     * Id of the order on screen. Only showDialog sets it, and the accept button sends it.
     */
    private String orderId;
    /**
     * Seconds left for the order on screen. It is reset to 20 for each order and only changed on
     * the UI thread.
     */
    private int receiveOrderCountdown;
    /**
     * Orders waiting behind the one on screen, kept in arrival order.
     */
    public Queue<OrderDetailBean> queue = new LinkedList<>();
    /**
     * True while no order is on screen. isFirst is only set back to true together with
     * queue.clear(), which refreshOrder relies on.
     */
    boolean isFirst = true;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_energy_book_order;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);
        setTitle("");
        // The title-bar back action resets the queue state and stops the countdown before closing,
        // the same as onBackPressed.
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirst = true;
                queue.clear();
                if (receiveOrderCount != null) {
                    receiveOrderCount.cancel();
                }
                finish();
            }
        });
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewEnergyBookOrderPresenterImpl());
    }

    private void initData() {
        Intent intent = getIntent();
        // handlerType falls back to 0 when the launching Intent lacks the extra, and it is passed
        // to the presenter as is.
        int handlerType = intent.getIntExtra("handlerType", 0);
        // This local shadows the orderId field; the field is set only once showDialog displays an
        // order.
        String orderId = intent.getStringExtra("orderId");
        presenter.getOrderDetail(handlerType, orderId);
    }

    @Override
    public void refreshOrder(OrderDetailBean data) {
        // Every order is queued first. When isFirst is true the queue was empty, so the poll below
        // returns exactly the order just offered; otherwise the order waits for the current one to
        // finish.
        queue.offer(data);

        Logger.e("showOrderDialog中isFirst" + isFirst);
        if (isFirst) {
            if (!queue.isEmpty()) {
                isFirst = false;
                OrderDetailBean orderDetailBean = queue.poll();
                Logger.e("showOrderDialog中queue" + queue.size() + "=====" + orderDetailBean);
                showDialog(orderDetailBean);
            }

        }
    }

    private void showDialog(OrderDetailBean data) {
        // Worked example: with the count at 20, the first tick after 1 s shows 19, and the 20th
        // tick, about 20 s in, reaches 0 and moves on.
        receiveOrderCountdown = 20;
        // The earlier countdown is cancelled so that two Timers never tick the same counter.
        if (receiveOrderCount != null) {
            receiveOrderCount.cancel();
        }
        this.orderId = String.valueOf(data.getId());
        String orderType = data.getOrderType();
        // The constant is on the left of equals, so a null orderType falls to the booking label
        // without throwing.
        if (OrderType.NET_REAL.equals(orderType)) {
            tvNewEnergyBindOrderOrderType.setText("实时订单");
        } else {
            tvNewEnergyBindOrderOrderType.setText("预约订单");
        }
        // The call time is taken as epoch milliseconds and shown as month/day with 24-hour time.
        long orderTime = data.getOrderCalltime();
        Date date = new Date(orderTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
        String dateString = sdf.format(date);
        //布局中下单时间的View控件
        tvNewEnergyBindOrderOrderTime.setText(dateString);
        tvNewEnergyBindOrderStartPoint.setText(data.getOrderStart());
        tvNewEnergyBindOrderEndPoint.setText(data.getOrderEnd());

        //每隔1s刷新订单剩下时间
        receiveOrderCount = new Timer();
        // TimerTask runs on the Timer's background thread, so the counter and views are only
        // touched inside runOnUiThread. The first tick comes after 1 s, then one every second.
        receiveOrderCount.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        receiveOrderCountdown--;
                        tvNewEnergyBindOrderCountDown.setText(getString(R.string.dialog_order_countdown, receiveOrderCountdown));
                        //倒计时结束：显示队列中的下一单，没有则关闭页面
                        if (receiveOrderCountdown <= 0) {
                            receiveOrderCount.cancel();
                            if (!queue.isEmpty()) {
                                // showDialog restarts the count at 20 and installs a new Timer,
                                // leaving this runnable's Timer cancelled.
                                showDialog(queue.poll());
                            } else {
                                isFirst = true;
                                queue.clear();
                                receiveOrderCount.cancel();
                                finish();
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }


    @Override
    public void orderBeRobbed(boolean result) {
        // result true closes the page and drops queued orders; false moves on to the next queued
        // order, or closes the page if none remain.
        // No countdown runs yet when accept was tapped before the order detail arrived.
        hideProgress();
        if (result) {
            isFirst = true;
            queue.clear();
            if (receiveOrderCount != null) {
                receiveOrderCount.cancel();
            }
            finish();
        } else {
            if (!queue.isEmpty()) {
                showDialog(queue.poll());
            } else {
                isFirst = true;
                queue.clear();
                if (receiveOrderCount != null) {
                    receiveOrderCount.cancel();
                }
                finish();
            }
        }

    }

    @OnClick(R.id.tv_new_energy_bind_order)
    public void onViewClicked() {
        // orderBeRobbed hides this progress indicator; the order sent is whichever one is on
        // screen when the button is tapped.
        showProgress();
        presenter.bindBookOrder(orderId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so bus events reach this page only while it is
        // visible.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(activity);
    }

    /**
     * The countdown stops with the page, whichever way it closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveOrderCount != null) {
            receiveOrderCount.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewEnergyOrderEventSuccess(NewEnergyOrderEvent event) {
        int handlerType = event.getHandlerType();
        Logger.e("handlerType===" + handlerType);
        if (handlerType == 1) {
            //实时订单自动跳转
            String orderType = event.getOrder_type();
            if (OrderType.NET_REAL.equals(orderType)) {
                // The receiving activity has to read these keys with the same types. memberId is
                // turned into a String by concatenation, and the type-5 branch builds the same
                // bundle, so change both branches together.
                Bundle bundle = new Bundle();
                bundle.putString("orderStart", event.getOrderStart());
                bundle.putString("orderEnd", event.getOrderEnd());
                bundle.putDouble("startLat", event.getStartLat());
                bundle.putDouble("startLon", event.getStartLon());
                bundle.putDouble("endLat", event.getEndLat());
                bundle.putDouble("endLon", event.getEndLon());
                bundle.putString("orderType", event.getOrderType());
                bundle.putString("orderId", event.getOrderId());
                bundle.putString("orderStatus", event.getOrderStatus());
                bundle.putString("memberId", "" + event.getMemberId());
                bundle.putString("behalfName", event.getBehalfName());
                bundle.putString("behalfPhone", event.getBehalfPhone());
                goInTripActivity(bundle);
            }

        } else if (handlerType == 2) {
            // 不做处理
        } else if (handlerType == 3) {

            // Requests the new order's detail the same way initData does at startup.
            getNewBookOrder(handlerType, event.getOrder_id());
        } else if (handlerType == 4) {
            getNewBookOrder(handlerType, event.getOrder_id());

        } else if (handlerType == 5) {
            //实时订单自动跳转
            String orderType = event.getOrder_type();
            if (OrderType.NET_REAL.equals(orderType)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderStart", event.getOrderStart());
                bundle.putString("orderEnd", event.getOrderEnd());
                bundle.putDouble("startLat", event.getStartLat());
                bundle.putDouble("startLon", event.getStartLon());
                bundle.putDouble("endLat", event.getEndLat());
                bundle.putDouble("endLon", event.getEndLon());
                bundle.putString("orderType", event.getOrderType());
                bundle.putString("orderId", event.getOrderId());
                bundle.putString("orderStatus", event.getOrderStatus());
                bundle.putString("memberId", "" + event.getMemberId());
                bundle.putString("behalfName", event.getBehalfName());
                bundle.putString("behalfPhone", event.getBehalfPhone());
                goInTripActivity(bundle);
            }
        }
    }

    /**
     * Finishing after the trip page starts keeps this booking page out of the back stack, and
     * onDestroy then cancels its countdown.
     */
    private void goInTripActivity(Bundle bundle) {
        Intent intent = new Intent(activity, NewEnergyInTripActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();

    }

    /**
     * Type 1 starts an MQTT subscription that follows the given order, type 2 only logs, and other
     * types do nothing.
     */
    public void getNewEnergyOrderDetail(int handlerType, String orderId) {
        if (handlerType == 1) {
            Logger.e("handlerType=====" + handlerType);
            MqttManager.startSubscribeFollowOrder(orderId);
        } else if (handlerType == 2) {
            Logger.e("handlerType=====" + handlerType);
        }
    }

    /**
     * Types 3 and 4 both request the order detail from the presenter; any other type does nothing.
     */
    public void getNewBookOrder(int handlerType, String orderId) {
        if (handlerType == 3) {
            presenter.getOrderDetail(handlerType, orderId);
        } else if (handlerType == 4) {
            presenter.getOrderDetail(handlerType, orderId);
        }


    }

    /**
     * Resets the queue state and stops the countdown the same way as the title-bar back action.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger.e("返回键");
        isFirst = true;
        queue.clear();
        if (receiveOrderCount != null) {
            receiveOrderCount.cancel();
        }
        finish();
    }
}
