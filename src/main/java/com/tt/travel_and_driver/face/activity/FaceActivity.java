/*
 * Builds a face-to-face request step by step. Tapping the start or end field opens
 * SearchPlaceFragment, and the address it posts over EventBus lands in start or end according to
 * choosingStart. The query button packs the points, counts, charter flag and driver id into a new
 * qrCodeData and asks the presenter for a trip. The presenter's answer adds the trip's ids and
 * amount to that same object and shows the trip panel. The QR button then sends qrCodeData, as
 * JSON, to FaceQrCodeActivity.
 */
package com.tt.travel_and_driver.face.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.face.bean.AddressBean;
import com.tt.travel_and_driver.face.bean.AvailableTrip4FaceBean;
import com.tt.travel_and_driver.face.bean.QrCodeBean;
import com.tt.travel_and_driver.face.fragment.SearchPlaceFragment;
import com.tt.travel_and_driver.face.presenter.impl.FacePresenterImpl;
import com.tt.travel_and_driver.face.view.FaceView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A face-to-face trip: the passenger's start and end (chosen through the address search), the
 * passengers and luggage, then the driver's trip that can take them, and its QR code.
 */
public class FaceActivity extends BaseActivity<FaceView, FacePresenterImpl>
        implements FaceView, SearchPlaceFragment.SearchLisenter, View.OnClickListener {

    private TextView tvFaceStart;
    private TextView tvFaceEnd;
    private EditText etFaceMemberNum;
    private EditText etFaceLuggageNum;
    private CheckBox cbFaceChartered;
    private TextView tvFaceTrip;
    private View flFaceSearch;
    private SearchPlaceFragment searchPlaceFragment;
    /**
     * True while the start point is being chosen and false for the end. It is set by the field
     * taps and by onLocation, and read when an address arrives.
     */
    private boolean choosingStart;
    private AddressBean start;
    private AddressBean end;
    /**
     * Null until the first query. Each query replaces it, and the presenter's answer completes it.
     */
    private QrCodeBean.QrCodeDataBean qrCodeData;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_face;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new FacePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_face_title));
        tvFaceStart = findViewById(R.id.tv_face_start);
        tvFaceEnd = findViewById(R.id.tv_face_end);
        etFaceMemberNum = findViewById(R.id.et_face_member_num);
        etFaceLuggageNum = findViewById(R.id.et_face_luggage_num);
        cbFaceChartered = findViewById(R.id.cb_face_chartered);
        tvFaceTrip = findViewById(R.id.tv_face_trip);
        flFaceSearch = findViewById(R.id.fl_face_search);
        for (int id : new int[]{R.id.tv_face_start, R.id.tv_face_end, R.id.bt_face_query, R.id.bt_face_qr_code}) {
            findViewById(id).setOnClickListener(this);
        }
        // Needed for onAddressChosen to receive addresses; paired with the unregister in
        // onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_face_start:
            case R.id.tv_face_end:
                // Must be set before the search opens, because it decides which field the chosen
                // address fills.
                choosingStart = view.getId() == R.id.tv_face_start;
                showSearch();
                break;
            case R.id.bt_face_query:
                queryTrip();
                break;
            case R.id.bt_face_qr_code:
                QrCodeBean qrCode = new QrCodeBean();
                qrCode.setScanType("face");
                qrCode.setData(qrCodeData);
                Intent intent = new Intent(activity, FaceQrCodeActivity.class);
                // The bean goes over as a JSON string under the key qrCode. It carries whatever
                // the last query and its answer put into qrCodeData.
                intent.putExtra("qrCode", JSON.toJSONString(qrCode));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showSearch() {
        // The container is shown first. The fragment is added once, and later openings only show
        // it again and call refreshUi.
        flFaceSearch.setVisibility(View.VISIBLE);
        if (searchPlaceFragment == null) {
            searchPlaceFragment = new SearchPlaceFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_face_search, searchPlaceFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(searchPlaceFragment).commit();
            searchPlaceFragment.refreshUi();
        }
    }

    private void queryTrip() {
        // Both points must be chosen; otherwise a toast appears and no request is sent.
        if (start == null || end == null) {
            toast(getString(R.string.tv_face_choose_points));
            return;
        }
        qrCodeData = new QrCodeBean.QrCodeDataBean();
        qrCodeData.setMemberStartPointName(start.getAddress());
        // AddressBean holds coordinates as text, and they are parsed here. Text that is not a
        // number throws.
        qrCodeData.setMemberStartPointLat(Double.parseDouble(start.getLatitude()));
        qrCodeData.setMemberStartPointLon(Double.parseDouble(start.getLongitude()));
        qrCodeData.setMemberEndPointName(end.getAddress());
        qrCodeData.setMemberEndPointLat(Double.parseDouble(end.getLatitude()));
        qrCodeData.setMemberEndPointLon(Double.parseDouble(end.getLongitude()));
        // An empty count means one passenger, and an empty luggage count means none. A blank
        // member field and luggage 2 give 1 and 2.
        qrCodeData.setMemberNum(TextUtils.isEmpty(etFaceMemberNum.getText()) ? 1 : Integer.parseInt(etFaceMemberNum.getText().toString()));
        qrCodeData.setLuggageNum(TextUtils.isEmpty(etFaceLuggageNum.getText()) ? 0 : Integer.parseInt(etFaceLuggageNum.getText().toString()));
        qrCodeData.setIsChartered(cbFaceChartered.isChecked() ? 1 : 0);
        qrCodeData.setDriverId(SPUtils.getString("driverId", ""));
        // Hides the previous trip while the new query runs, so it is not shown next to the new
        // inputs.
        findViewById(R.id.ll_face_trip).setVisibility(View.GONE);
        showProgress();
        presenter.getAvailableTrip4Face(qrCodeData);
    }

    /**
     * The place chosen in the search fills the point being chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChosen(AddressBean bean) {
        // Any AddressBean posted on the bus fills one of the two points, chosen by the last tap or
        // by onLocation.
        if (choosingStart) {
            start = bean;
            tvFaceStart.setText(bean.getAddress());
        } else {
            end = bean;
            tvFaceEnd.setText(bean.getAddress());
        }
    }

    @Override
    public void getAvailableTrip4FaceResult(AvailableTrip4FaceBean bean) {
        hideProgress();
        // Fills the same qrCodeData that was sent with the query, so the QR code carries the trip
        // found.
        qrCodeData.setTripId(String.valueOf(bean.getTripId()));
        qrCodeData.setLineId(bean.getLineId());
        qrCodeData.setVehicleId(bean.getVehicleId());
        qrCodeData.setOrderAmount(bean.getOrderAmount());
        // getEarliestTime is taken as epoch milliseconds and shown as month-day and hour:minute.
        String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(bean.getEarliestTime()));
        tvFaceTrip.setText(getString(R.string.tv_face_trip, String.valueOf(bean.getTripId()), bean.getStartSiteName(),
                bean.getEndSiteName(), time, bean.getSurplusSeats(), String.valueOf(bean.getOrderAmount())));
        findViewById(R.id.ll_face_trip).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearch() {
        showSearch();
    }

    @Override
    public void onBack() {
        // Hides the keyboard, then hides the fragment. searchPlaceFragment is already set by this
        // point, because only an opened search can call back.
        hideSoftKeyboard();
        getSupportFragmentManager().beginTransaction().hide(searchPlaceFragment).commit();
        flFaceSearch.setVisibility(View.GONE);
    }

    @Override
    public void onLocation(int type) {
        // Type 0 chooses the start point; any other value chooses the end.
        choosingStart = type == 0;
        showSearch();
    }

    @Override
    protected void onDestroy() {
        // Stops addresses from being delivered to an activity that is going away.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
