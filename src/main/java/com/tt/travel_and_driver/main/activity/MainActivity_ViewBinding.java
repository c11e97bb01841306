/*
 * Connects MainActivity's view fields to views found by id under a root view, and routes clicks on
 * nine of those views to target.onViewClicked. The constructor looks up each id, casts the view to
 * the field's type and assigns it to the target. For each clickable view it also keeps a private
 * reference, so unbind can later remove the listener. unbind reverses this by nulling the activity
 * fields and detaching the listeners; it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.tt.travel_and_driver.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * This field and the eight like it hold the click-wired views, kept apart from the target fields
   * so unbind can still reach them after those fields are nulled.
   */
  private View view7f0900b9;

  private View view7f0900bd;

  private View view7f090264;

  private View view7f0902a9;

  private View view7f0902aa;

  private View view7f0902ab;

  private View view7f090110;

  private View view7f0900d6;

  private View view7f0900d7;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity window's content when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredView throws if the id is not found under source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.iv_main_my, "field 'ivMainMy' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type must match the
    // field's declared type.
    target.ivMainMy = Utils.castView(view, R.id.iv_main_my, "field 'ivMainMy'", ImageView.class);
    view7f0900b9 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click listener here calls this same method, so onViewClicked must tell views apart
        // by clickedView, typically by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.ivMainHome = Utils.findRequiredViewAsType(source, R.id.iv_main_home, "field 'ivMainHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_main_face, "field 'ivMainFace' and method 'onViewClicked'");
    target.ivMainFace = Utils.castView(view, R.id.iv_main_face, "field 'ivMainFace'", ImageView.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_home_service_point, "field 'tvHomeServicePoint' and method 'onViewClicked'");
    target.tvHomeServicePoint = Utils.castView(view, R.id.tv_home_service_point, "field 'tvHomeServicePoint'", TextView.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_today_turnover, "field 'tvHomeTodayTurnover' and method 'onViewClicked'");
    target.tvHomeTodayTurnover = Utils.castView(view, R.id.tv_home_today_turnover, "field 'tvHomeTodayTurnover'", TextView.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_accept_number, "field 'tvHomeAcceptNumber' and method 'onViewClicked'");
    target.tvHomeAcceptNumber = Utils.castView(view, R.id.tv_home_accept_number, "field 'tvHomeAcceptNumber'", TextView.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_online_duration, "field 'tvHomeOnlineDuration' and method 'onViewClicked'");
    target.tvHomeOnlineDuration = Utils.castView(view, R.id.tv_home_online_duration, "field 'tvHomeOnlineDuration'", TextView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHomeDailyDetail = Utils.findRequiredViewAsType(source, R.id.ll_home_daily_detail, "field 'llHomeDailyDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_home_start, "field 'btHomeStart' and method 'onViewClicked'");
    target.btHomeStart = Utils.castView(view, R.id.bt_home_start, "field 'btHomeStart'", Button.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xrclvHomeCarpoolOrders = Utils.findRequiredViewAsType(source, R.id.xrclv_home_carpool_orders, "field 'xrclvHomeCarpoolOrders'", XRecyclerView.class);
    // This list is declared as RecyclerView while the carpool list is an XRecyclerView; each cast
    // must match its field in MainActivity.
    target.xrclvHomeNewEnergyOrders = Utils.findRequiredViewAsType(source, R.id.xrclv_home_new_energy_orders, "field 'xrclvHomeNewEnergyOrders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_new_energy_orders, "field 'tvMainNewEnergyOrders' and method 'onViewClicked'");
    target.tvMainNewEnergyOrders = Utils.castView(view, R.id.tv_main_new_energy_orders, "field 'tvMainNewEnergyOrders'", TextView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_new_energy_book_orders, "field 'tvMainNewEnergyBookOrders' and method 'onViewClicked'");
    target.tvMainNewEnergyBookOrders = Utils.castView(view, R.id.tv_main_new_energy_book_orders, "field 'tvMainNewEnergyBookOrders'", TextView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xrclvHomeNewEnergyBookOrders = Utils.findRequiredViewAsType(source, R.id.xrclv_home_new_energy_book_orders, "field 'xrclvHomeNewEnergyBookOrders'", RecyclerView.class);
    // swipeMain is the last required lookup; if any of the lookups above throws, the later fields
    // stay unset.
    target.swipeMain = Utils.findRequiredViewAsType(source, R.id.swipe_main, "field 'swipeMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets target be marked cleared first and its fields be nulled afterwards.
    MainActivity target = this.target;
    // Guards against double unbind; the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields from the activity throws NullPointerException,
    // so unbind belongs at the end of the activity's use of its views.
    target.ivMainMy = null;
    target.ivMainHome = null;
    target.ivMainFace = null;
    target.toolbarMain = null;
    target.tvHomeServicePoint = null;
    target.tvHomeTodayTurnover = null;
    target.tvHomeAcceptNumber = null;
    target.tvHomeOnlineDuration = null;
    target.llHomeDailyDetail = null;
    target.btHomeStart = null;
    target.xrclvHomeCarpoolOrders = null;
    target.xrclvHomeNewEnergyOrders = null;
    target.tvMainNewEnergyOrders = null;
    target.tvMainNewEnergyBookOrders = null;
    target.xrclvHomeNewEnergyBookOrders = null;
    target.swipeMain = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target; the view field is then cleared too.
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
