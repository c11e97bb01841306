package com.tt.travel_and_driver.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

/**
 * The home screen.
 */
public class MainActivity extends RootActivity {

    ImageView ivMainMy;
    ImageView ivMainHome;
    ImageView ivMainFace;
    Toolbar toolbarMain;
    TextView tvHomeServicePoint;
    TextView tvHomeTodayTurnover;
    TextView tvHomeAcceptNumber;
    TextView tvHomeOnlineDuration;
    LinearLayout llHomeDailyDetail;
    Button btHomeStart;
    XRecyclerView xrclvHomeCarpoolOrders;
    RecyclerView xrclvHomeNewEnergyOrders;
    TextView tvMainNewEnergyOrders;
    TextView tvMainNewEnergyBookOrders;
    RecyclerView xrclvHomeNewEnergyBookOrders;
    SwipeRefreshLayout swipeMain;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    public void onViewClicked(View view) {
    }
}
