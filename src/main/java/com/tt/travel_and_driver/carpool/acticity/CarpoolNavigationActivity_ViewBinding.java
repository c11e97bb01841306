/*
 * Binds the AMap navigation view into CarpoolNavigationActivity's mapNaviView field and clears
 * that field again in unbind, which throws if called twice. The one-argument constructor searches
 * the window's decor view, so the activity's layout must already be set.
 */
package com.tt.travel_and_driver.carpool.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.tt.travel_and_driver.R;

public class CarpoolNavigationActivity_ViewBinding implements Unbinder {
  private CarpoolNavigationActivity target;

  @UiThread
  public CarpoolNavigationActivity_ViewBinding(CarpoolNavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarpoolNavigationActivity_ViewBinding(CarpoolNavigationActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the id is missing or is not an AMapNaviView.
    target.mapNaviView = Utils.findRequiredViewAsType(source, R.id.map_carpool_navigation, "field 'mapNaviView'", AMapNaviView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarpoolNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapNaviView = null;
  }
}
