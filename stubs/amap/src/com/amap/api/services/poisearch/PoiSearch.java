/*
 * Stand-in for the Amap search SDK's PoiSearch (the served search SDK's constructors throw checked
 * exceptions the app does not catch): a keyword search over the places of poi.json beside this
 * class. A place matches when its name holds one of the keywords ("|" between them); a city
 * limit keeps its city's places, a bound those within its radius; the answer comes on the main
 * thread, one page at a time.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PoiSearch {
    /** The SDK's code for a search that succeeded. */
    private static final int SUCCESS = 1000;
    private static List<PoiItem> places;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        final ArrayList<PoiItem> found = new ArrayList<>();
        int skip = asked.pageNum * asked.pageSize;
        for (PoiItem place : places()) {
            if (!matches(place, asked)) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            if (found.size() < asked.pageSize) {
                found.add(place);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The code is always 1000, even for an empty page; the public search reports
                    // other codes on failure, such as a network error.
                    listener.onPoiSearched(new PoiResult(asked, found), SUCCESS);
                }
            }
        });
    }

    private boolean matches(PoiItem place, Query asked) {
        boolean named = false;
        for (String keyword : asked.query.split("\\|")) {
            named |= !keyword.trim().isEmpty() && place.getTitle().contains(keyword.trim());
        }
        // The category is never read, so places of any type match, and a city limit keeps only
        // places whose cityCode equals the city exactly; the public search also filters by
        // category and accepts a city name or adcode as the city.
        if (!named || asked.cityLimit && asked.city != null && !asked.city.isEmpty() && !asked.city.equals(place.getCityCode())) {
            return false;
        }
        return bound == null || AMapUtils.calculateLineDistance(
                new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                new LatLng(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude())) <= bound.radius;
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream("poi.json")) {
                JSONArray all = JSON.parseArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
                for (int i = 0; i < all.size(); i++) {
                    JSONObject place = all.getJSONObject(i);
                    List<SubPoiItem> subs = new ArrayList<>();
                    JSONArray subArray = place.getJSONArray("subs");
                    for (int j = 0; subArray != null && j < subArray.size(); j++) {
                        JSONObject sub = subArray.getJSONObject(j);
                        subs.add(new SubPoiItem(sub.getString("name"), new LatLonPoint(sub.getDoubleValue("lat"), sub.getDoubleValue("lon"))));
                    }
                    places.add(new PoiItem(place.getString("title"), place.getString("snippet"), place.getString("province"),
                            place.getString("adName"), place.getString("cityCode"), place.getString("adCode"),
                            new LatLonPoint(place.getDoubleValue("lat"), place.getDoubleValue("lon")), subs));
                }
            } catch (Exception e) {
                throw new IllegalStateException("poi.json", e);
            }
        }
        return places;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean subPois;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Stored but never read: places always keep their sub-places here, while the public search
         * returns them only when this is true.
         */
        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /** The same search: keywords, category, city, page and limits. */
        public boolean queryEquals(Query other) {
            return other != null && query.equals(other.query) && String.valueOf(category).equals(String.valueOf(other.category))
                    && String.valueOf(city).equals(String.valueOf(other.city)) && pageSize == other.pageSize
                    && pageNum == other.pageNum && subPois == other.subPois && cityLimit == other.cityLimit;
        }
    }
}
