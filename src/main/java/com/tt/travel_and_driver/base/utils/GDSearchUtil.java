/*
 * Runs asynchronous AMap POI searches, either by keyword within a city or for a fixed set of
 * landmark keywords within 50 meters of a point, and turns each returned PoiItem into an
 * AddressBean. Each entry point builds a PoiSearch.Query for page 0 with up to 9 items and
 * sub-POIs requested. It stores the query and the PoiSearch in static fields, then starts
 * searchPOIAsyn. The callback compares the result's query with the stored query, and a result
 * whose query no longer equals it produces no callback at all. Because this state is static,
 * starting a search replaces the one before it.
 */
package com.tt.travel_and_driver.base.utils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.face.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class GDSearchUtil {


    /**
     * Shared by both search methods and overwritten on each call; callbacks read it only to check
     * that its query is non-null.
     */
    public static PoiSearch poiSearch;
    /**
     * Keyword string used by doSearchQueryBound, with keywords separated by '|'; it is also handed
     * back as sourceStr in that method's results.
     */
    public static String boundStr = "酒店|地铁站口|东门|西门|南门|北门|东出口|西出口|南出口|北出口";
    /**
     * The most recently started query; a result from an earlier search is ignored unless its query
     * still equals this one.
     */
    public static PoiSearch.Query query;

    /**
     * Keyword search with an empty POI type; the int type is only a caller tag, echoed back to the
     * listener.
     */
    public static void  doSearchQuery(final String searchTips, final String cityCode, final int type,final MySearchListener listener) {
        doSearchQuery(searchTips,"",cityCode,type,listener);
    }

    /**
     * Same as above, with the caller tag fixed at 0.
     */
    public static void  doSearchQuery(final String searchTips, final String cityCode, final MySearchListener listener) {
        doSearchQuery(searchTips,"",cityCode,0,listener);
    }

    /**
     * 地址搜索功能，返回一个结果
     * @param searchTips
     * @param type
     * @param cityCode
     * @param searchtype
     * @param listener
     */
    public static void doSearchQuery(final String searchTips, final String type, final String cityCode, int searchtype,
                                     final MySearchListener listener) {
        LogUtils.e("搜索的信息是" + searchTips+"类型"+type+"范围"+cityCode);
        // Query built from keyword, POI type and city code; setCityLimit(false) below lets results
        // come from outside that city.
        query = new PoiSearch.Query(searchTips, type, cityCode);
        query.setPageSize(9);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);
        // Sub-POIs must be requested here, or getSubPois in the callback has nothing to copy.
        query.requireSubPois(true);
        query.setCityLimit(false);
        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiItemSearched(PoiItem item, int rcode) {

            }

            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // A null result, or a null query on the current PoiSearch, is reported through
                // onSearchError with the caller's tag.
                if (result != null && poiSearch.getQuery() != null) {
                    // When a newer search has replaced the stored query with a different one, this
                    // result is dropped and the listener hears nothing.
                    if (query.queryEquals(result.getQuery())) {
                        List<AddressBean> reusltlist = new ArrayList<>();
                        List<PoiItem> poiItems = new ArrayList<>();
                        poiItems = result.getPois();
                        // With no POIs the listener still gets onSearchResult with an empty list,
                        // not an error.
                        if (CollectionUtil.isNotEmpty(poiItems) && poiItems.size() > 0) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                //subpoiitem最多保留6个同地点的子地址
                                List<SubPoiItem> subpois = new ArrayList<>();
                                AddressBean bean = new AddressBean();
                                //地址数据
                                bean.setAddress(poiItems.get(i).getTitle());
                                bean.setSubaddress(poiItems.get(i).getSnippet());
                                // Province and district names are joined with no separator:
                                // province "P" and district "D" give "PD".
                                bean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                // Coordinates are kept both as strings, for example 39.9 becomes
                                // "39.9", and as the raw LatLonPoint below.
                                bean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                bean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                bean.setCitycode(poiItems.get(i).getCityCode());
                                bean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                bean.setAdCode(poiItems.get(i).getAdCode());
                                //子地址数据
                                if(CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())){
                                    int subcount;
                                    // Only the first 6 sub-POIs are kept: 10 sub-POIs give
                                    // subcount 6, and 4 give 4.
                                    if(poiItems.get(i).getSubPois().size()>6){
                                        subcount=6;
                                    }else{
                                        subcount=poiItems.get(i).getSubPois().size();
                                    }
                                    for(int j=0;j<subcount;j++){
                                        subpois.add(poiItems.get(i).getSubPois().get(j));
                                    }
                                }
                                // Every bean gets a list, which is empty when the POI has no
                                // sub-POIs.
                                bean.setSubPoiItems(subpois);
                                reusltlist.add(bean);
                            }
                        }
                        if (listener != null) {
                            // The original keyword comes back as sourceStr so the caller can match
                            // the result to what was searched.
                            listener.onSearchResult(reusltlist,searchtype,searchTips);
                        }
                    }
                } else {
                    // 请求失败或者请求消失
                    if (listener != null) {
                        listener.onSearchError(searchtype);
                    }
                }
            }
        });
        // Returns at once; the listener is called later from the search callback.
        poiSearch.searchPOIAsyn();

    }
    /**
     * 地址搜索功能，返回一个结果
     * @param search_point
     * @param cityCode
     * @param searchtype
     * @param listener
     */
    public static void doSearchQueryBound(final LatLonPoint search_point, final String cityCode, final int searchtype,
                                     final MySearchListener listener) {
        // Searches the landmark keywords in boundStr; setCityLimit(true) keeps results inside
        // cityCode, and the bound below limits them to a radius around search_point.
        query = new PoiSearch.Query(boundStr, "", cityCode);
        query.setPageSize(9);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);
        query.requireSubPois(true);
        query.setCityLimit(true);
        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        // Circular bound of 50 meters centred on search_point.
        poiSearch.setBound(new PoiSearch.SearchBound(search_point, 50));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiItemSearched(PoiItem item, int rcode) {

            }

            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                if (result != null && poiSearch.getQuery() != null) {
                    // Same staleness check as the keyword search, so a result for a replaced query
                    // is dropped silently.
                    if (query.queryEquals(result.getQuery())) {
                        List<AddressBean> reusltlist = new ArrayList<>();
                        List<PoiItem> poiItems = new ArrayList<>();
                        poiItems = result.getPois();
                        if (CollectionUtil.isNotEmpty(poiItems) && poiItems.size() > 0) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                //subpoiitem最多保留6个同地点的子地址
                                List<SubPoiItem> subpois = new ArrayList<>();
                                AddressBean bean = new AddressBean();
                                //地址数据
                                bean.setAddress(poiItems.get(i).getTitle());
                                bean.setSubaddress(poiItems.get(i).getSnippet());
                                bean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                bean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                bean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                bean.setCitycode(poiItems.get(i).getCityCode());
                                bean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                bean.setAdCode(poiItems.get(i).getAdCode());

                                //子地址数据
                                if(CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())){
                                    int subcount;
                                    if(poiItems.get(i).getSubPois().size()>6){
                                        subcount=6;
                                    }else{
                                        subcount=poiItems.get(i).getSubPois().size();
                                    }
                                    for(int j=0;j<subcount;j++){
                                        subpois.add(poiItems.get(i).getSubPois().get(j));
                                    }
                                }
                                bean.setSubPoiItems(subpois);

                                reusltlist.add(bean);
                            }
                        }
                        if (listener != null) {
                            // boundStr is returned as sourceStr, since this search has no user
                            // keyword.
                            listener.onSearchResult(reusltlist,searchtype,boundStr);
                        }
                    }
                } else {
                    // 请求失败或者请求消失
                    if (listener != null) {
                        listener.onSearchError(searchtype);
                    }
                }
            }
        });
        poiSearch.searchPOIAsyn();

    }

    /**
     * Callback for both search methods; the int type is always the caller's tag, passed back
     * unchanged.
     */
    public interface MySearchListener {
        /**
         * 成功返回地址
         * @param list 返回结果地址
         * @param type 输出地址类型
         * @param sourceStr 查询端关键字
         */
        void onSearchResult(List<AddressBean> list,int type,String sourceStr);

        /**
         * 查询失败返回的信息
         * @param type 输出的地址类型
         */
        void onSearchError(int type);
    }

}
