/*
 * Stand-in for the Amap search SDK's DistanceSearch (the served search SDK's constructors throw
 * checked exceptions the app does not catch): the distance from each origin to the destination,
 * computed along the great circle, answered on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    /** The SDK's code for a search that succeeded. */
    private static final int SUCCESS = 1000;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(final DistanceQuery query) {
        final List<DistanceItem> items = new ArrayList<>();
        for (int i = 0; i < query.origins.size(); i++) {
            LatLonPoint origin = query.origins.get(i);
            // The query's type is never read: every origin gets the straight-line distance, while
            // the public search measures along roads for TYPE_DRIVING_DISTANCE.
            float metres = AMapUtils.calculateLineDistance(new LatLng(origin.getLatitude(), origin.getLongitude()),
                    new LatLng(query.destination.getLatitude(), query.destination.getLongitude()));
            items.add(new DistanceItem(metres));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistanceSearched(new DistanceResult(items), SUCCESS);
                }
            }
        });
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
