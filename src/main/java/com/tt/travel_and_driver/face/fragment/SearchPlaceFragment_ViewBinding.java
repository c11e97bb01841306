/*
 * Connects SearchPlaceFragment's view fields to the inflated layout and routes clicks on the city
 * label, the city icon and the cancel text to onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. The constructor looks up every
 * required view, throwing if one is missing or of the wrong type, and keeps each clickable view so
 * unbind can detach its listener. unbind may run only once.
 */
package com.tt.travel_and_driver.face.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;

public class SearchPlaceFragment_ViewBinding implements Unbinder {
  private SearchPlaceFragment target;

  private View viewTvSearchChooseed;

  private View viewTvSearchPlaceCancel;

  /**
   * The icon has no field on the fragment; this reference exists only so unbind can remove its
   * listener.
   */
  private View viewIvSearchChooseed;

  @UiThread
  public SearchPlaceFragment_ViewBinding(final SearchPlaceFragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the view is absent or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.tv_search_chooseed, "field 'mTvSearchChooseed' and method 'onViewClicked'");
    target.mTvSearchChooseed = Utils.castView(view, R.id.tv_search_chooseed, "field 'mTvSearchChooseed'", TextView.class);
    viewTvSearchChooseed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdSearchPlace = Utils.findRequiredViewAsType(source, R.id.ed_search_place, "field 'mEdSearchPlace'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel' and method 'onViewClicked'");
    target.mTvSearchPlaceCancel = Utils.castView(view, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel'", TextView.class);
    viewTvSearchPlaceCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvSearchAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'mRvSearchAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_chooseed, "method 'onViewClicked'");
    viewIvSearchChooseed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlaceFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchChooseed = null;
    target.mEdSearchPlace = null;
    target.mTvSearchPlaceCancel = null;
    target.mRvSearchAddress = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    viewTvSearchChooseed.setOnClickListener(null);
    viewTvSearchChooseed = null;
    viewTvSearchPlaceCancel.setOnClickListener(null);
    viewTvSearchPlaceCancel = null;
    viewIvSearchChooseed.setOnClickListener(null);
    viewIvSearchChooseed = null;
  }
}
