/*
 * Collects a driver's registration details and document photos, fills them from the stored review
 * record, and submits them through the presenter. On start it loads the city list from assets,
 * then asks the presenter for the stored record, which the view callbacks showRemoteInfo and
 * showReviewReason put on screen. Each photo tap records the active slot in selectPhoto and opens
 * the gallery through the TakePhoto wrapper. The compressed result is previewed and uploaded to
 * object storage, and the upload callback writes the returned object key into that slot's path
 * field. On submit, commitInfo copies the keys and form text into driverInfo, validates them and
 * sends them with perfectInfoNew, whose outcome arrives in perfectInfoNewResult.
 */
package com.tt.travel_and_driver.main.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.constant.DriverInfoPhoto;
import com.tt.travel_and_driver.common.constant.DriverReviewStatus;
import com.tt.travel_and_driver.main.bean.CityBean;
import com.tt.travel_and_driver.main.bean.DriverInfo;
import com.tt.travel_and_driver.main.bean.DriverReviewInfoBean;
import com.tt.travel_and_driver.main.bean.event.FillDriverInfoSuccessEvent;
import com.tt.travel_and_driver.main.presenter.impl.FillDriverInfoPresenterImpl;
import com.tt.travel_and_driver.main.view.FillDriverInfoView;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * description  完善司机信息
 */

public class FillDriverInfoActivity extends BaseActivity<FillDriverInfoView, FillDriverInfoPresenterImpl> implements FillDriverInfoView, InvokeListener, TakePhoto.TakeResultListener {

    /**
     * Form views: each ImageView shows one slot's photo, and the TextView beside it is recoloured
     * once that photo's upload succeeds.
     */
    EditText etJoinType;
    ImageView ivCardFront;
    TextView tvCardFront;
    ImageView ivCardBack;
    TextView tvCardBack;
    ImageView ivDrivingLicenceFront;
    TextView tvDrivingLicenceFront;
    ImageView ivDrivingLicenceBack;
    TextView tvDrivingLicenceBack;
    ImageView ivLogbookFront;
    ImageView ivLogbookBackBack;
    TextView tvLogbookFront;
    ImageView ivLogbookBack;
    TextView tvLogbookBack;
    TextView tvLogbookBackBack;
    ImageView ivCar1;
    TextView tvCar1;
    ImageView ivCar2;
    TextView tvCar2;
    ImageView ivCar3;
    TextView tvCar3;
    ImageView ivCar4;
    TextView tvCar4;
    ImageView ivManAndCard;
    TextView tvManAndCard;
    ImageView ivManAndCar;
    TextView tvManAndCar;
    ImageView ivNetQualification;
    TextView tvNetQualification;
    ImageView ivNetRoad;
    TextView tvNetRoad;
    Button btnCommit;
    EditText etCityCode;
    EditText etDriverName;
    EditText etCardId;
    EditText etDrivingLicenceId;
    EditText etDrivingLicenceDate;
    EditText etCarOwner;
    EditText etCarType;
    EditText etCarBrand;
    EditText etCarNumber;
    EditText etCarVehicleColor;
    EditText etCarRegisterDate;
    EditText etCarVehicleType;

    /**
     * Request object built up while the screen is open. Pickers and showRemoteInfo write city,
     * driver type, vehicle type and the two dates into it directly, while free-text fields and
     * photo keys are copied in only inside commitInfo.
     */
    private DriverInfo driverInfo;
    /**
     * Status handed over by the launching screen; showReviewReason shows its dialog only when this
     * equals VERIFY_FAILURE.
     */
    private String reviewStatus;
    /**
     * Picker labels for the join type; a choice at index i is stored as the string i + 1, so the
     * first entry maps to "1".
     */
    public String[] driverType = {"网约车司机", "出租车司机"};
    /**
     * Labels for the vehicle type picker; index i is saved in driverInfo as i + 1, so the third
     * label becomes "3".
     */
    public String[] vehicleType = {"小型普通客车", "中型普通客车", "大型普通客车"};
    /**
     * Set only while a permission request is pending, so onRequestPermissionsResult can resume the
     * gallery call that invoke paused.
     */
    private InvokeParam invokeParam;
    /**
     * Cities with level "2" from the asset file. The city picker's item index and the id lookup in
     * showRemoteInfo both index into this list.
     */
    private List<CityBean.City> cityData;
    /**
     * Created lazily by getTakePhoto; go through that getter, because the field is null until its
     * first call.
     */
    private TakePhoto takePhoto;
    /**
     * DriverInfoPhoto code of the slot being picked. Each photo click sets it before the gallery
     * opens, and takeSuccess reads it to choose the preview and the upload target.
     */
    private int selectPhoto = 0;

    /**
     * Per-slot object keys, filled from the server record or from a finished upload. They are
     * relative to the image host that showWebImage prepends, and commitInfo copies them into
     * driverInfo. A slot stays null or empty until one of these sets it.
     */
    public String pathCardFront;
    public String pathCardBack;
    public String pathDrivingLicenceFront;
    public String pathDrivingLicenceBack;
    public String pathLogbookFront;
    public String pathLogbookBack;
    public String pathLogbookBackBack;
    public String pathCar1;
    public String pathCar2;
    public String pathCar3;
    public String pathCar4;
    public String pathManAndCard;
    public String pathManAndCar;
    public String pathNetQualification;
    public String pathNetRoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto gets back whatever it saved in onSaveInstanceState before any activity result
        // can reach it.
        getTakePhoto().onCreate(savedInstanceState);
        initGoBack();
        settitle(getString(R.string.tv_fill_driver_info_title));
        // Cities must be loaded before the review request below, because showRemoteInfo resolves
        // the returned city code against cityData.
        initCityDate();
        driverInfo = new DriverInfo();
        reviewStatus = getIntent().getStringExtra("reviewStatus");
        // Requests the driver's stored record from the presenter; showRemoteInfo is the view
        // callback that fills the form from such a record.
        presenter.getDriverReviewInfo();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fill_driver_info;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new FillDriverInfoPresenterImpl());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own pending state into the same bundle before the superclass saves
        // it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns one shared TakePhoto, created on first use. Binding through
     * TakePhotoInvocationHandler wraps the implementation so guarded calls first go through invoke
     * for a permission check. Results come back to takeSuccess, takeFail or takeCancel on this
     * activity.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Parses the asset JSON and keeps, in file order, only entries whose level equals "2".
     * cityData is replaced on each call, not appended to.
     */
    private void initCityDate() {
        String cityString = readCityFile();
        CityBean cityBean = JSONUtil.jsonToObject(cityString, CityBean.class);
        cityData = new ArrayList<>();
        for (int i = 0; i < cityBean.getCityData().size(); i++) {
            if ("2".equals(cityBean.getCityData().get(i).getLevel())) {
                cityData.add(cityBean.getCityData().get(i));
            }
        }
    }

    /**
     * 城市列表文件
     */
    private String readCityFile() {
        // An empty string is returned when the asset can't be opened or read; the error is only
        // logged.
        String city = "";
        try {
            InputStream is = getAssets().open("city.json");
            // The buffer is sized by available() and filled by a single read, and the bytes are
            // decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            city = new String(buffer);
        } catch (Exception e) {
            Logger.e("city:", e);
        }
        return city;
    }

    @Override
    public void perfectInfoNewResult(boolean success, String msg) {
        hideProgress();
        btnCommit.setClickable(true);
        if (success) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming closes the screen and posts FillDriverInfoSuccessEvent so
                    // EventBus subscribers can react to the finished submission.
                    finish();
                    EventBus.getDefault().post(new FillDriverInfoSuccessEvent());
                }
            });
            builder.setMessage("上传成功");
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            toast(msg);
        }
    }

    @Override
    public void showRemoteInfo(DriverReviewInfoBean driverReviewInfoBean) {

        if (driverReviewInfoBean != null && driverReviewInfoBean.getList().size() > 0) {

            Logger.e(driverReviewInfoBean.getList().toString());
            // Server timestamps are formatted as yyyy-MM-dd, the same shape the date pickers
            // produce.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            if (driverReviewInfoBean.getList().get(0).getDriver() != null) {
                String cityCode = driverReviewInfoBean.getList().get(0).getDriver().getCity();
                // The city name is found by matching the stored code against cityData ids. With no
                // match the field shows empty while driverInfo still keeps the code, so verifyInfo
                // then asks for a city.
                String city = "";
                for (int i = 0; i < cityData.size(); i++) {
                    if (cityData.get(i).getId().equals(cityCode)) {
                        city = cityData.get(i).getName();
                        break;
                    }
                }
                etCityCode.setText(city);
                driverInfo.setCity(cityCode);
                // driverType "1" shows driverType[0] and "2" shows driverType[1]. Any value of 3
                // or more is displayed as the first label, while driverInfo keeps the server's
                // original string.
                int joinType = Integer.parseInt(driverReviewInfoBean.getList().get(0).getDriver().getDriverType());
                if (joinType >= 3) {
                    joinType = 1;
                }
                etJoinType.setText(driverType[joinType - 1]);
                driverInfo.setDriverType(driverReviewInfoBean.getList().get(0).getDriver().getDriverType());
                etDriverName.setText(driverReviewInfoBean.getList().get(0).getDriver().getUserName());
                etCardId.setText(driverReviewInfoBean.getList().get(0).getDriver().getPinCode());
                etDrivingLicenceId.setText(driverReviewInfoBean.getList().get(0).getDriver().getDriverLicense());
                // The licence date is shown and stored only when the timestamp differs from
                // -28800000; otherwise the field and driverInfo keep their earlier value.
                if (driverReviewInfoBean.getList().get(0).getDriver().getLicenseTime() != -28800000) {
                    driverInfo.setLicenseTime(format.format(driverReviewInfoBean.getList().get(0).getDriver().getLicenseTime()));
                    etDrivingLicenceDate.setText(format.format(driverReviewInfoBean.getList().get(0).getDriver().getLicenseTime()));
                }
                // Each slot's key is kept even when empty, so commitInfo resends what the server
                // had. showWebImage skips empty keys and leaves the placeholder.
                pathCardFront = driverReviewInfoBean.getList().get(0).getDriver().getCardFront();
                showWebImage(pathCardFront, ivCardFront);
                pathCardBack = driverReviewInfoBean.getList().get(0).getDriver().getCardBack();
                showWebImage(pathCardBack, ivCardBack);
                pathDrivingLicenceFront = driverReviewInfoBean.getList().get(0).getDriver().getDriverLicenseFront();
                showWebImage(pathDrivingLicenceFront, ivDrivingLicenceFront);
                pathDrivingLicenceBack = driverReviewInfoBean.getList().get(0).getDriver().getDriverLicenseBack();
                showWebImage(pathDrivingLicenceBack, ivDrivingLicenceBack);
                pathLogbookFront = driverReviewInfoBean.getList().get(0).getDriver().getDrivingLicenseFront();
                showWebImage(pathLogbookFront, ivLogbookFront);
                pathLogbookBack = driverReviewInfoBean.getList().get(0).getDriver().getDrivingLicenseBack();
                showWebImage(pathLogbookBack, ivLogbookBack);
                pathLogbookBackBack = driverReviewInfoBean.getList().get(0).getDriver().getDrivingLicensePageBack();
                showWebImage(pathLogbookBackBack, ivLogbookBackBack);
                pathCar1 = driverReviewInfoBean.getList().get(0).getDriver().getCarPhoto1();
                showWebImage(pathCar1, ivCar1);
                pathCar2 = driverReviewInfoBean.getList().get(0).getDriver().getCarPhoto2();
                showWebImage(pathCar2, ivCar2);
                pathCar3 = driverReviewInfoBean.getList().get(0).getDriver().getCarPhoto3();
                showWebImage(pathCar3, ivCar3);
                pathCar4 = driverReviewInfoBean.getList().get(0).getDriver().getCarPhoto4();
                showWebImage(pathCar4, ivCar4);
                pathManAndCar = driverReviewInfoBean.getList().get(0).getDriver().getPeopleCar();
                showWebImage(pathManAndCar, ivManAndCar);
                pathManAndCard = driverReviewInfoBean.getList().get(0).getDriver().getHandheldCard();
                showWebImage(pathManAndCard, ivManAndCard);
                pathNetQualification = driverReviewInfoBean.getList().get(0).getDriver().getNetcarCertificate();
                showWebImage(pathNetQualification, ivNetQualification);
                pathNetRoad = driverReviewInfoBean.getList().get(0).getDriver().getRoadTransportPermit();
                showWebImage(pathNetRoad, ivNetRoad);

            }
            // Vehicle type is not filled from the record, so its field stays empty and verifyInfo
            // requires choosing it again.
            if (driverReviewInfoBean.getList().get(0).getVehicle() != null) {
                etCarOwner.setText(driverReviewInfoBean.getList().get(0).getVehicle().getOwnerName());
                etCarType.setText(driverReviewInfoBean.getList().get(0).getVehicle().getCarType());
                etCarNumber.setText(driverReviewInfoBean.getList().get(0).getVehicle().getCarNo());

                // Same -28800000 check as the licence date, applied to the vehicle registration
                // date.
                if (driverReviewInfoBean.getList().get(0).getVehicle().getCertifyDateA() != -28800000) {
                    driverInfo.setRegistrationDate(format.format(driverReviewInfoBean.getList().get(0).getVehicle().getCertifyDateA()));
                    etCarRegisterDate.setText(format.format(driverReviewInfoBean.getList().get(0).getVehicle().getCertifyDateA()));
                }
                etCarBrand.setText(driverReviewInfoBean.getList().get(0).getVehicle().getBrand());
                etCarVehicleColor.setText(driverReviewInfoBean.getList().get(0).getVehicle().getVehicleColor());

            }
        }
    }

    /**
     * Loads a stored object key by putting the image host in front of it. Null or empty keys are
     * ignored, so the current image stays.
     */
    private void showWebImage(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load("https://example-imgs.oss.example/" + url).into(img);
    }

    @Override
    public void showReviewReason(String msg) {
        if (!DriverReviewStatus.VERIFY_FAILURE.equals(reviewStatus)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("确认", null);
        builder.setMessage(msg);
        builder.setTitle("失败原因");
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Single click handler for every form control, dispatched by view id. Date fields open pickers
     * seeded with today, list fields open item dialogs, and photo slots record their code in
     * selectPhoto before opening the gallery.
     */
    public void onViewClicked(View view) {

        // Today's year, month and day seed both date pickers; the month is zero-based here, as
        // DatePicker expects.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        switch (view.getId()) {
            case R.id.btn_fill_driver_info_commit://提交
                commitInfo();
                break;
            case R.id.et_fill_driver_info_city_code://选择城市
                // Names are copied in cityData order, so the dialog's which index maps straight
                // back to cityData.
                String[] cityList = new String[cityData.size()];
                for (int i = 0; i < cityData.size(); i++) {
                    cityList[i] = cityData.get(i).getName();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(cityList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etCityCode.setText(cityData.get(which).getName());
                        // The EditText shows the name, but the id goes into driverInfo, and that
                        // id is what gets submitted.
                        driverInfo.setCity(cityData.get(which).getId());
                    }
                });
                builder.show();
                break;
            case R.id.et_fill_driver_info_join_type://加入方式
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("选择要加入的类型");
                builder1.setItems(driverType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etJoinType.setText(driverType[which]);
                        // Stored as which + 1, so the first label becomes "1" and the second "2".
                        driverInfo.setDriverType(String.valueOf(which + 1));
                    }
                });
                builder1.show();

                break;
            case R.id.et_fill_driver_info_car_vehicle_type://车辆类型
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle("选择车辆类型");
                builder2.setItems(vehicleType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etCarVehicleType.setText(vehicleType[which]);
                        // Same offset as the join type: index 2, the third label, is stored as
                        // "3".
                        driverInfo.setVehicleType(String.valueOf(which + 1));
                    }
                });
                builder2.show();
                break;
            case R.id.iv_fill_driver_info_photo_card_front://身份证正面
                // Each photo case sets selectPhoto before getPhoto, because takeSuccess reads it
                // later to know where the result belongs.
                selectPhoto = DriverInfoPhoto.CARD_FRONT;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_card_back:
                selectPhoto = DriverInfoPhoto.CARD_BACK;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_driving_licence_front:
                selectPhoto = DriverInfoPhoto.DRIVING_LICENCE_FRONT;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_driving_licence_back:
                selectPhoto = DriverInfoPhoto.DRIVING_LICENCE_BACK;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_logbook_front:
                selectPhoto = DriverInfoPhoto.LOGBOOK_FRONT;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_logbook_back:
                selectPhoto = DriverInfoPhoto.LOGBOOK_BACK;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_car_1:
                selectPhoto = DriverInfoPhoto.CAR_1;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_car_2:
                selectPhoto = DriverInfoPhoto.CAR_2;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_car_3:
                selectPhoto = DriverInfoPhoto.CAR_3;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_car_4:
                selectPhoto = DriverInfoPhoto.CAR_4;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_man_and_card:
                selectPhoto = DriverInfoPhoto.MAN_AND_CARD;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_man_and_car:
                selectPhoto = DriverInfoPhoto.MAN_AND_CAR;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_net_qualification:
                selectPhoto = DriverInfoPhoto.NET_QUALIFICATION;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_net_road:
                selectPhoto = DriverInfoPhoto.NET_ROAD;
                getPhoto();
                break;
            case R.id.iv_fill_driver_info_photo_logbook_back_back:
                selectPhoto = DriverInfoPhoto.LOGBOOK_BACK_BACK;
                getPhoto();
                break;
            case R.id.et_fill_driver_info_driving_licence_date://驾驶证日期
                DatePickerDialog dialog1 = new DatePickerDialog(FillDriverInfoActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        // DatePicker months are zero-based, hence the + 1. Month index 0 and day 7
                        // give "-1-7", which the parse and format round trip pads to "-01-07".
                        String selectString = year + "-" + (month + 1) + "-" + dayOfMonth;
                        try {
                            Date selectDate = format.parse(selectString);
                            // The parsed date is midnight of the chosen day, so today passes and
                            // only a later day is refused, leaving the previous value untouched.
                            if (selectDate.after(new Date())) {
                                toast("请选择合法日期");
                                return;
                            }
                            String dateString = format.format(selectDate);
                            // Stored in driverInfo here because commitInfo does not read this
                            // field's text.
                            driverInfo.setLicenseTime(dateString);
                            etDrivingLicenceDate.setText(dateString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                dialog1.show();
                break;
            case R.id.et_fill_driver_info_car_register_date://车辆注册日期
                DatePickerDialog dialog2 = new DatePickerDialog(FillDriverInfoActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        String selectString = year + "-" + (month + 1) + "-" + dayOfMonth;
                        try {
                            Date selectDate = format.parse(selectString);
                            // Same rule as the licence date: a future day is refused and today is
                            // accepted.
                            if (selectDate.after(new Date())) {
                                toast("请选择合法日期");
                                return;
                            }
                            String dateString = format.format(selectDate);
                            // The registration date goes to driverInfo here; verifyInfo only
                            // checks that the field's text is non-empty.
                            driverInfo.setRegistrationDate(dateString);
                            etCarRegisterDate.setText(dateString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                dialog2.show();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void getPhoto() {
        TakePhoto mTakePhoto = getTakePhoto();
        // Compression is set again on each pick, capped at 100 * 1024 = 102400 bytes; takeSuccess
        // then works from the compressed path.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).create();
        mTakePhoto.onEnableCompress(config, false);
        mTakePhoto.onPickFromGallery();
    }

    /**
     * Copies every photo key into driverInfo first, because verifyInfo checks the file getters,
     * then validates. Only when validation passes does it lock the button, add the driver id and
     * text fields, and hand driverInfo to the presenter.
     */
    private void commitInfo() {
        driverInfo.setCardFrontFile(pathCardFront);
        driverInfo.setCardBackFile(pathCardBack);
        driverInfo.setDriverLicenseFrontFile(pathDrivingLicenceFront);
        driverInfo.setDriverLicenseBackFile(pathDrivingLicenceBack);
        driverInfo.setDrivingLicenseFrontFile(pathLogbookFront);
        driverInfo.setDrivingLicenseBackFile(pathLogbookBack);
        driverInfo.setDrivingLicensePageBack(pathLogbookBackBack);
        driverInfo.setCarPhotoFile1(pathCar1);
        driverInfo.setCarPhotoFile2(pathCar2);
        driverInfo.setCarPhotoFile3(pathCar3);
        driverInfo.setCarPhotoFile4(pathCar4);
        driverInfo.setHandheldCardFile(pathManAndCard);
        driverInfo.setNetcarCertificateFile(pathNetQualification);
        driverInfo.setRoadTransportPermitFile(pathNetRoad);
        driverInfo.setPeopleCarFile(pathManAndCar);
        if (!verifyInfo()) {
            return;
        }
        showProgress();
        // The commit button stays unclickable until perfectInfoNewResult, so a second tap can't
        // send a duplicate request.
        btnCommit.setClickable(false);
        // The driver id comes from shared preferences; if the entry is absent, an empty string is
        // used.
        driverInfo.setDriverId(SPUtils.getString("driverId", ""));
        driverInfo.setUserName(etDriverName.getText().toString());
        driverInfo.setPinCode(etCardId.getText().toString());
        driverInfo.setDriverLicense(etDrivingLicenceId.getText().toString());
        driverInfo.setOwner(etCarOwner.getText().toString());
        driverInfo.setCarType(etCarType.getText().toString());
        driverInfo.setCarNo(etCarNumber.getText().toString());
        driverInfo.setBrand(etCarBrand.getText().toString());
        driverInfo.setVehicleColor(etCarVehicleColor.getText().toString());
        presenter.perfectInfoNew(driverInfo);
    }

    /**
     * Checks fields in a fixed order and toasts only the first problem. Text fields are read from
     * the views and photos from driverInfo, so commitInfo must copy the keys before calling this.
     * The licence date, the network qualification photo and the road permit photo are not checked
     * here.
     */
    private boolean verifyInfo() {
        if (TextUtils.isEmpty(etCityCode.getText())) {
            toast("城市不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etJoinType.getText())) {
            toast("加入方式不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etDriverName.getText())) {
            toast("司机姓名不能为空");
            return false;
        }
        // An empty ID number gets the same message as a malformed one.
        if (TextUtils.isEmpty(etCardId.getText())) {
            toast("身份证号不合法");
            return false;
        }
        if (!isLegalId(etCardId.getText().toString())) {
            toast("身份证号不合法");
            return false;
        }
        if (TextUtils.isEmpty(etDrivingLicenceId.getText())) {
            toast("档案编号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarOwner.getText())) {
            toast("车辆所有人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarType.getText())) {
            toast("车型不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarNumber.getText())) {
            toast("车牌号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarRegisterDate.getText())) {
            toast("车辆注册日期不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarBrand.getText())) {
            toast("车辆品牌不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarVehicleColor.getText())) {
            toast("车身颜色不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarVehicleType.getText())) {
            toast("车辆类型不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCardFrontFile())) {
            toast("身份证正面不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCardBackFile())) {
            toast("身份证背面不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getDriverLicenseFrontFile())) {
            toast("驾驶证正面不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getDriverLicenseBackFile())) {
            toast("驾驶证背面不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getDrivingLicenseFrontFile())) {
            toast("行驶证正页不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getDrivingLicenseBackFile())) {
            toast("行驶证副页不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getDrivingLicensePageBack())) {
            toast("行驶证副页背面不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCarPhotoFile1())) {
            toast("45°车照不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCarPhotoFile2())) {
            toast("交强险保单不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCarPhotoFile3())) {
            toast("商业险保单不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getCarPhotoFile4())) {
            toast("无犯罪记录证明不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getHandheldCardFile())) {
            toast("手持身份证照片不能为空");
            return false;
        }
        if (TextUtils.isEmpty(driverInfo.getPeopleCarFile())) {
            toast("人车合一照片不能为空");
            return false;
        }
        return true;
    }

    /**
     * 是否是身份证号
     */
    public boolean isLegalId(String text) {
        // Accepts 15 digits, or 17 digits followed by a digit or X. Input is upper-cased first, so
        // a trailing lowercase x also passes. Only the shape is checked, not any checksum or
        // embedded date.
        String regex = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        return text.toUpperCase().matches(regex);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(FillDriverInfoActivity.this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getCompressPath();
        // The object name is the driver id, an underscore and the current time in milliseconds:
        // driver "42" at millisecond 1000 gives "42_1000.jpg". A missing id gives a name that
        // starts with "_".
        String imageName = SPUtils.getString("driverId", "") + "_" + new Date().getTime() + ".jpg";
        // This switch only picks the preview; an unknown code skips the preview but the file is
        // still uploaded.
        switch (selectPhoto) {
            case DriverInfoPhoto.CARD_FRONT:
                Glide.with(this).load(path).into(ivCardFront);
                break;
            case DriverInfoPhoto.CARD_BACK:
                Glide.with(this).load(path).into(ivCardBack);
                break;
            case DriverInfoPhoto.DRIVING_LICENCE_FRONT:
                Glide.with(this).load(path).into(ivDrivingLicenceFront);
                break;
            case DriverInfoPhoto.DRIVING_LICENCE_BACK:
                Glide.with(this).load(path).into(ivDrivingLicenceBack);
                break;
            case DriverInfoPhoto.LOGBOOK_FRONT:
                Glide.with(this).load(path).into(ivLogbookFront);
                break;
            case DriverInfoPhoto.LOGBOOK_BACK:
                Glide.with(this).load(path).into(ivLogbookBack);
                break;
            case DriverInfoPhoto.CAR_1:
                Glide.with(this).load(path).into(ivCar1);
                break;
            case DriverInfoPhoto.CAR_2:
                Glide.with(this).load(path).into(ivCar2);
                break;
            case DriverInfoPhoto.CAR_3:
                Glide.with(this).load(path).into(ivCar3);
                break;
            case DriverInfoPhoto.CAR_4:
                Glide.with(this).load(path).into(ivCar4);
                break;
            case DriverInfoPhoto.MAN_AND_CARD:
                Glide.with(this).load(path).into(ivManAndCard);
                break;
            case DriverInfoPhoto.MAN_AND_CAR:
                Glide.with(this).load(path).into(ivManAndCar);
                break;
            case DriverInfoPhoto.NET_QUALIFICATION:
                Glide.with(this).load(path).into(ivNetQualification);
                break;
            case DriverInfoPhoto.NET_ROAD:
                Glide.with(this).load(path).into(ivNetRoad);
                break;
            case DriverInfoPhoto.LOGBOOK_BACK_BACK:
                Glide.with(this).load(path).into(ivLogbookBackBack);
                break;
        }
        // selectPhoto is passed by value, so the upload callback fills the slot chosen now even if
        // another photo is picked before this upload finishes.
        updateImage(imageName, path, selectPhoto);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick is only logged; the slot keeps its earlier image and key.
        Logger.e(msg);
    }

    /**
     * Cancelling the gallery leaves the slot unchanged.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto has to see the result to finish the pick and call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resolves the grant outcome and lets TakePhoto continue or drop the call stored in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(FillDriverInfoActivity.this, type, invokeParam, this);
    }

    /**
     * 上传图片
     *
     * @param imageName
     * @param filePath
     */
    private void updateImage(final String imageName, final String filePath, final int which) {
        // The key is appClientType + "/driver/" + imageName: client type "a" and "42_1000.jpg"
        // give "a/driver/42_1000.jpg". This key is what later reaches the server.
        PutObjectRequest put = new PutObjectRequest("example-imgs", MyApplication.getInstance().appClientType + "/driver/" + imageName, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        try {
            // The MD5 lets the storage side check the uploaded bytes; if hashing throws, the
            // request still goes out without it.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(metadata);
        // Progress is only logged.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        MyApplication.getInstance().ossQingDao.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The storage SDK calls back on its own thread: the path fields and the label
                // are set on the main thread, where commitInfo reads them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The request's object key, not the local path, is saved, matching the
                        // keys that showWebImage loads.
                        String data = request.getObjectKey();
                        Logger.d(data);
                        TextView textView = null;
                        // Same slot codes as takeSuccess; an unknown code saves nothing.
                        switch (which) {
                            case DriverInfoPhoto.CARD_FRONT:
                                pathCardFront = data;
                                textView = tvCardFront;
                                break;
                            case DriverInfoPhoto.CARD_BACK:
                                pathCardBack = data;
                                textView = tvCardBack;
                                break;
                            case DriverInfoPhoto.DRIVING_LICENCE_FRONT:
                                pathDrivingLicenceFront = data;
                                textView = tvDrivingLicenceFront;
                                break;
                            case DriverInfoPhoto.DRIVING_LICENCE_BACK:
                                pathDrivingLicenceBack = data;
                                textView = tvDrivingLicenceBack;
                                break;
                            case DriverInfoPhoto.LOGBOOK_FRONT:
                                pathLogbookFront = data;
                                textView = tvLogbookFront;
                                break;
                            case DriverInfoPhoto.LOGBOOK_BACK:
                                pathLogbookBack = data;
                                textView = tvLogbookBack;
                                break;
                            case DriverInfoPhoto.CAR_1:
                                pathCar1 = data;
                                textView = tvCar1;
                                break;
                            case DriverInfoPhoto.CAR_2:
                                pathCar2 = data;
                                textView = tvCar2;
                                break;
                            case DriverInfoPhoto.CAR_3:
                                pathCar3 = data;
                                textView = tvCar3;
                                break;
                            case DriverInfoPhoto.CAR_4:
                                pathCar4 = data;
                                textView = tvCar4;
                                break;
                            case DriverInfoPhoto.MAN_AND_CARD:
                                pathManAndCard = data;
                                textView = tvManAndCard;
                                break;
                            case DriverInfoPhoto.MAN_AND_CAR:
                                pathManAndCar = data;
                                textView = tvManAndCar;
                                break;
                            case DriverInfoPhoto.NET_QUALIFICATION:
                                pathNetQualification = data;
                                textView = tvNetQualification;
                                break;
                            case DriverInfoPhoto.NET_ROAD:
                                pathNetRoad = data;
                                textView = tvNetRoad;
                                break;
                            case DriverInfoPhoto.LOGBOOK_BACK_BACK:
                                pathLogbookBackBack = data;
                                textView = tvLogbookBackBack;
                                break;
                        }
                        // Recolouring the label with colorAccent marks the slot as uploaded;
                        // textView stays null only for an unknown code.
                        if (textView != null) {
                            textView.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode", serviceException.getErrorCode());
                    Logger.e("RequestId", serviceException.getRequestId());
                    Logger.e("HostId", serviceException.getHostId());
                    Logger.e("RawMessage", serviceException.getRawMessage());
                }
                // The slot keeps its earlier path, so the driver is told to pick the photo again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("上传失败");
                    }
                });
            }
        });
    }

}
