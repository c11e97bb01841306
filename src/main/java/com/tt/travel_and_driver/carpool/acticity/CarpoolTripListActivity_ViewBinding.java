/*
 * Connects CarpoolTripListActivity's two @BindView fields to the tab strip and the pager, found by
 * id under a source view; the one-argument constructor uses the window's decor view as that
 * source. unbind clears both fields and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class CarpoolTripListActivity_ViewBinding implements Unbinder {
  private CarpoolTripListActivity target;

  @UiThread
  public CarpoolTripListActivity_ViewBinding(CarpoolTripListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarpoolTripListActivity_ViewBinding(CarpoolTripListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view found
    // has another type.
    target.tabCarpoolTripListTitle = Utils.findRequiredViewAsType(source, R.id.tab_carpool_trip_list_title, "field 'tabCarpoolTripListTitle'", TabLayout.class);
    target.vpCarpoolTripList = Utils.findRequiredViewAsType(source, R.id.vp_carpool_trip_list, "field 'vpCarpoolTripList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarpoolTripListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCarpoolTripListTitle = null;
    target.vpCarpoolTripList = null;
  }
}
