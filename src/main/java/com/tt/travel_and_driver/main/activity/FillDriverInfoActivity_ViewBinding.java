/*
 * Connects the driver-information form of FillDriverInfoActivity to its layout. Each widget is
 * looked up by resource id in a root view, cast to its expected widget class and stored in a field
 * of the activity. Twenty-one of them also get a debouncing click listener that forwards every
 * click to the activity's single onViewClicked(View) handler. The binding holds the activity plus
 * its own reference to each clickable view. unbind() may run only once: it nulls the activity's
 * widget fields, then detaches and drops each click listener.
 */
package com.tt.travel_and_driver.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and call unbind() when
 * its views go away. All state lives in the fields below and is set only by the two-argument
 * constructor.
 */
public class FillDriverInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null means unbind() has already run, which is how a second
     * call is detected.
     */
    private FillDriverInfoActivity target;

    /**
     * Each ...View field keeps the raw View that carries a click listener, one per clickable
     * widget, 21 in all. They are held apart from the activity's typed fields because unbind()
     * nulls those first and still has to reach each view afterwards to remove its listener.
     */
    private View etCityCodeView;

    private View etJoinTypeView;

    private View etDrivingLicenceDateView;

    private View etCarRegisterDateView;

    private View etCarVehicleTypeView;

    private View ivCardFrontView;

    private View ivCardBackView;

    private View ivDrivingLicenceFrontView;

    private View ivDrivingLicenceBackView;

    private View ivLogbookFrontView;

    private View ivLogbookBackView;

    private View ivCar1View;

    private View ivCar2View;

    private View ivCar3View;

    private View ivCar4View;

    private View ivManAndCardView;

    private View ivManAndCarView;

    private View ivNetQualificationView;

    private View ivNetRoadView;

    private View ivLogbookBackBackView;

    /**
     * The commit button's listener also goes to onViewClicked, so submitting the form can be told
     * apart from picking a photo only by the clicked view passed in.
     */
    private View btnCommitView;

    /**
     * Convenience form for an activity: the window's decor view is the search root, so every id is
     * looked up across the whole window content. The content view must already be set, or the
     * required lookups below find nothing and throw.
     */
    public FillDriverInfoActivity_ViewBinding(FillDriverInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every widget in a fixed order. A required lookup throws if the id is missing from
     * source, and a cast throws if the view is not of the stated class; the quoted description
     * names the field in the message. A failure part way leaves the earlier fields assigned on
     * target and the later ones untouched.
     */
    public FillDriverInfoActivity_ViewBinding(final FillDriverInfoActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable widget, holding the untyped view
        // between lookup, cast and listener registration.
        View view;
        // For a clickable widget the untyped lookup comes first, so the same View can be cast into
        // the activity field and also kept in the matching ...View field. The description names
        // both the field and the click method, so an error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.et_fill_driver_info_city_code, "field 'etCityCode' and method 'onViewClicked'");
        // castView only checks and casts the view already found; it does not search again, so the
        // activity field and etCityCodeView refer to the same object.
        target.etCityCode = Utils.castView(view, R.id.et_fill_driver_info_city_code, "field 'etCityCode'", EditText.class);
        etCityCodeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
        // The anonymous class captures the final target parameter, not this.target, so it would
        // still call the activity after unbind() unless the listener is removed there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable widget routes to this one method with the clicked view. A new
                // clickable widget therefore needs both a binding here and handling for its view
                // in onViewClicked.
                target.onViewClicked(clicked);
            }
        });
        // Same four steps as the city code: lookup, cast, keep the view, attach a listener.
        view = Utils.findRequiredView(source, R.id.et_fill_driver_info_join_type, "field 'etJoinType' and method 'onViewClicked'");
        target.etJoinType = Utils.castView(view, R.id.et_fill_driver_info_join_type, "field 'etJoinType'", EditText.class);
        etJoinTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain text inputs with no listener use the one-step typed lookup. No extra View
        // reference is kept for them, because unbind() has no listener to detach.
        target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_driver_name, "field 'etDriverName'", EditText.class);
        target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_card_id, "field 'etCardId'", EditText.class);
        target.etDrivingLicenceId = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_driving_licence_id, "field 'etDrivingLicenceId'", EditText.class);
        // The licence date, register date and vehicle type EditTexts are bound like the city code:
        // each gets a listener as well as a field.
        view = Utils.findRequiredView(source, R.id.et_fill_driver_info_driving_licence_date, "field 'etDrivingLicenceDate' and method 'onViewClicked'");
        target.etDrivingLicenceDate = Utils.castView(view, R.id.et_fill_driver_info_driving_licence_date, "field 'etDrivingLicenceDate'", EditText.class);
        etDrivingLicenceDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Owner and plate number are typed-only inputs, bound without a listener.
        target.etCarOwner = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_car_owner, "field 'etCarOwner'", EditText.class);
        target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_car_number, "field 'etCarNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_fill_driver_info_car_register_date, "field 'etCarRegisterDate' and method 'onViewClicked'");
        target.etCarRegisterDate = Utils.castView(view, R.id.et_fill_driver_info_car_register_date, "field 'etCarRegisterDate'", EditText.class);
        etCarRegisterDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCarBrand = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_car_brand, "field 'etCarBrand'", EditText.class);
        target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_car_type, "field 'etCarType'", EditText.class);
        target.etCarVehicleColor = Utils.findRequiredViewAsType(source, R.id.et_fill_driver_info_car_vehicle_color, "field 'etCarVehicleColor'", EditText.class);
        // Last of the five clickable EditTexts. From here on, the clickable views are ImageViews
        // and one Button.
        view = Utils.findRequiredView(source, R.id.et_fill_driver_info_car_vehicle_type, "field 'etCarVehicleType' and method 'onViewClicked'");
        target.etCarVehicleType = Utils.castView(view, R.id.et_fill_driver_info_car_vehicle_type, "field 'etCarVehicleType'", EditText.class);
        etCarVehicleTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Photo slots come in pairs: a clickable ImageView, then a TextView with the same id
        // suffix and no listener. There are 15 such pairs, ending with the logbook back-back slot.
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_card_front, "field 'ivCardFront' and method 'onViewClicked'");
        target.ivCardFront = Utils.castView(view, R.id.iv_fill_driver_info_photo_card_front, "field 'ivCardFront'", ImageView.class);
        ivCardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The caption TextView of each pair is typed-only, so unbind() just nulls its activity
        // field.
        target.tvCardFront = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_card_front, "field 'tvCardFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_card_back, "field 'ivCardBack' and method 'onViewClicked'");
        target.ivCardBack = Utils.castView(view, R.id.iv_fill_driver_info_photo_card_back, "field 'ivCardBack'", ImageView.class);
        ivCardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCardBack = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_card_back, "field 'tvCardBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_driving_licence_front, "field 'ivDrivingLicenceFront' and method 'onViewClicked'");
        target.ivDrivingLicenceFront = Utils.castView(view, R.id.iv_fill_driver_info_photo_driving_licence_front, "field 'ivDrivingLicenceFront'", ImageView.class);
        ivDrivingLicenceFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDrivingLicenceFront = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_driving_licence_front, "field 'tvDrivingLicenceFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_driving_licence_back, "field 'ivDrivingLicenceBack' and method 'onViewClicked'");
        target.ivDrivingLicenceBack = Utils.castView(view, R.id.iv_fill_driver_info_photo_driving_licence_back, "field 'ivDrivingLicenceBack'", ImageView.class);
        ivDrivingLicenceBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDrivingLicenceBack = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_driving_licence_back, "field 'tvDrivingLicenceBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_logbook_front, "field 'ivLogbookFront' and method 'onViewClicked'");
        target.ivLogbookFront = Utils.castView(view, R.id.iv_fill_driver_info_photo_logbook_front, "field 'ivLogbookFront'", ImageView.class);
        ivLogbookFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLogbookFront = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_logbook_front, "field 'tvLogbookFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_logbook_back, "field 'ivLogbookBack' and method 'onViewClicked'");
        target.ivLogbookBack = Utils.castView(view, R.id.iv_fill_driver_info_photo_logbook_back, "field 'ivLogbookBack'", ImageView.class);
        ivLogbookBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLogbookBack = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_logbook_back, "field 'tvLogbookBack'", TextView.class);
        // The four car photo slots repeat the pair pattern with suffixes 1 to 4. Each gets its own
        // listener instance and its own ...View field.
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_car_1, "field 'ivCar1' and method 'onViewClicked'");
        target.ivCar1 = Utils.castView(view, R.id.iv_fill_driver_info_photo_car_1, "field 'ivCar1'", ImageView.class);
        ivCar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_car_1, "field 'tvCar1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_car_2, "field 'ivCar2' and method 'onViewClicked'");
        target.ivCar2 = Utils.castView(view, R.id.iv_fill_driver_info_photo_car_2, "field 'ivCar2'", ImageView.class);
        ivCar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_car_2, "field 'tvCar2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_car_3, "field 'ivCar3' and method 'onViewClicked'");
        target.ivCar3 = Utils.castView(view, R.id.iv_fill_driver_info_photo_car_3, "field 'ivCar3'", ImageView.class);
        ivCar3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCar3 = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_car_3, "field 'tvCar3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_car_4, "field 'ivCar4' and method 'onViewClicked'");
        target.ivCar4 = Utils.castView(view, R.id.iv_fill_driver_info_photo_car_4, "field 'ivCar4'", ImageView.class);
        ivCar4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCar4 = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_car_4, "field 'tvCar4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_man_and_card, "field 'ivManAndCard' and method 'onViewClicked'");
        target.ivManAndCard = Utils.castView(view, R.id.iv_fill_driver_info_photo_man_and_card, "field 'ivManAndCard'", ImageView.class);
        ivManAndCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvManAndCard = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_man_and_card, "field 'tvManAndCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_man_and_car, "field 'ivManAndCar' and method 'onViewClicked'");
        target.ivManAndCar = Utils.castView(view, R.id.iv_fill_driver_info_photo_man_and_car, "field 'ivManAndCar'", ImageView.class);
        ivManAndCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvManAndCar = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_man_and_car, "field 'tvManAndCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_net_qualification, "field 'ivNetQualification' and method 'onViewClicked'");
        target.ivNetQualification = Utils.castView(view, R.id.iv_fill_driver_info_photo_net_qualification, "field 'ivNetQualification'", ImageView.class);
        ivNetQualificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNetQualification = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_net_qualification, "field 'tvNetQualification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_net_road, "field 'ivNetRoad' and method 'onViewClicked'");
        target.ivNetRoad = Utils.castView(view, R.id.iv_fill_driver_info_photo_net_road, "field 'ivNetRoad'", ImageView.class);
        ivNetRoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNetRoad = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_net_road, "field 'tvNetRoad'", TextView.class);
        // Final photo pair; its ImageView reaches onViewClicked through its own listener like the
        // others.
        view = Utils.findRequiredView(source, R.id.iv_fill_driver_info_photo_logbook_back_back, "field 'ivLogbookBackBack' and method 'onViewClicked'");
        target.ivLogbookBackBack = Utils.castView(view, R.id.iv_fill_driver_info_photo_logbook_back_back, "field 'ivLogbookBackBack'", ImageView.class);
        ivLogbookBackBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLogbookBackBack = Utils.findRequiredViewAsType(source, R.id.tv_fill_driver_info_photo_logbook_back_back, "field 'tvLogbookBackBack'", TextView.class);
        // Commit is the only view cast to Button. If this id named a view that is not a Button,
        // binding fails here with a cast error naming btnCommit.
        view = Utils.findRequiredView(source, R.id.btn_fill_driver_info_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_fill_driver_info_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the bindings in three steps: clear this.target, null the activity's 44 widget
     * fields, then detach and drop each of the 21 click listeners.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared at once while the rest of the method
        // still works on the activity.
        FillDriverInfoActivity target = this.target;
        // A null here means unbind() already ran. Throwing makes a double release visible instead
        // of failing later on the already-null ...View fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work, so the binding counts as released even if a later step
        // fails.
        this.target = null;

        // Every widget field the constructor assigned is nulled, including the typed-only inputs
        // and captions. After this the activity keeps no reference to these views through its
        // fields.
        target.etCityCode = null;
        target.etJoinType = null;
        target.etDriverName = null;
        target.etCardId = null;
        target.etDrivingLicenceId = null;
        target.etDrivingLicenceDate = null;
        target.etCarOwner = null;
        target.etCarNumber = null;
        target.etCarRegisterDate = null;
        target.etCarBrand = null;
        target.etCarType = null;
        target.etCarVehicleColor = null;
        target.etCarVehicleType = null;
        target.ivCardFront = null;
        target.tvCardFront = null;
        target.ivCardBack = null;
        target.tvCardBack = null;
        target.ivDrivingLicenceFront = null;
        target.tvDrivingLicenceFront = null;
        target.ivDrivingLicenceBack = null;
        target.tvDrivingLicenceBack = null;
        target.ivLogbookFront = null;
        target.tvLogbookFront = null;
        target.ivLogbookBack = null;
        target.tvLogbookBack = null;
        target.ivCar1 = null;
        target.tvCar1 = null;
        target.ivCar2 = null;
        target.tvCar2 = null;
        target.ivCar3 = null;
        target.tvCar3 = null;
        target.ivCar4 = null;
        target.tvCar4 = null;
        target.ivManAndCard = null;
        target.tvManAndCard = null;
        target.ivManAndCar = null;
        target.tvManAndCar = null;
        target.ivNetQualification = null;
        target.tvNetQualification = null;
        target.ivNetRoad = null;
        target.tvNetRoad = null;
        target.ivLogbookBackBack = null;
        target.tvLogbookBackBack = null;
        target.btnCommit = null;

        // Listeners are removed through the kept views, because the activity fields are already
        // null at this point. Each removal drops the anonymous listener and with it the activity
        // reference it captured.
        etCityCodeView.setOnClickListener(null);
        etCityCodeView = null;
        etJoinTypeView.setOnClickListener(null);
        etJoinTypeView = null;
        etDrivingLicenceDateView.setOnClickListener(null);
        etDrivingLicenceDateView = null;
        etCarRegisterDateView.setOnClickListener(null);
        etCarRegisterDateView = null;
        etCarVehicleTypeView.setOnClickListener(null);
        etCarVehicleTypeView = null;
        ivCardFrontView.setOnClickListener(null);
        ivCardFrontView = null;
        ivCardBackView.setOnClickListener(null);
        ivCardBackView = null;
        ivDrivingLicenceFrontView.setOnClickListener(null);
        ivDrivingLicenceFrontView = null;
        ivDrivingLicenceBackView.setOnClickListener(null);
        ivDrivingLicenceBackView = null;
        ivLogbookFrontView.setOnClickListener(null);
        ivLogbookFrontView = null;
        ivLogbookBackView.setOnClickListener(null);
        ivLogbookBackView = null;
        ivCar1View.setOnClickListener(null);
        ivCar1View = null;
        ivCar2View.setOnClickListener(null);
        ivCar2View = null;
        ivCar3View.setOnClickListener(null);
        ivCar3View = null;
        ivCar4View.setOnClickListener(null);
        ivCar4View = null;
        ivManAndCardView.setOnClickListener(null);
        ivManAndCardView = null;
        ivManAndCarView.setOnClickListener(null);
        ivManAndCarView = null;
        ivNetQualificationView.setOnClickListener(null);
        ivNetQualificationView = null;
        ivNetRoadView.setOnClickListener(null);
        ivNetRoadView = null;
        ivLogbookBackBackView.setOnClickListener(null);
        ivLogbookBackBackView = null;
        // The commit button is detached last. After this, every field of the binding is null, so
        // any further unbind() call stops at the null check.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
