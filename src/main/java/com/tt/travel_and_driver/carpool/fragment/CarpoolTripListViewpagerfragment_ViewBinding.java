/*
 * Butter Knife binding for the trip list fragment. The constructor finds the required
 * XRecyclerView in the inflated view and stores it in the fragment's field. unbind clears that
 * field and its own target, so a second unbind throws IllegalStateException.
 */
package com.tt.travel_and_driver.carpool.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

public class CarpoolTripListViewpagerfragment_ViewBinding implements Unbinder {
    private CarpoolTripListViewpagerfragment target;

    @UiThread
    public CarpoolTripListViewpagerfragment_ViewBinding(CarpoolTripListViewpagerfragment target, View source) {
        this.target = target;

        // The lookup is required: it fails if the layout has no view with this id or the view is
        // not an XRecyclerView.
        target.xrclvCarpoolTripList = Utils.findRequiredViewAsType(source, R.id.xrclv_carpool_trip_list, "field 'xrclvCarpoolTripList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        CarpoolTripListViewpagerfragment target = this.target;
        // A null target means unbind already ran, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrclvCarpoolTripList = null;
    }
}
