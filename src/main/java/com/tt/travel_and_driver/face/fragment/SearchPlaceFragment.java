/*
 * Address search screen: init copies the last location's city into BaseVariable, loads saved
 * history into the list and wires the edit box so each text change either runs a POI search
 * through GDSearchUtil, limited to searchCityCode, or reloads history when empty. Results come
 * back in onSearchResult and replace the contents of mAddressBeans, the same list the adapter
 * holds, before notifyDataSetChanged. Choosing a row or a sub-POI saves the bean to history, posts
 * it on the event bus and calls the host's onBack. The host activity must implement
 * SearchLisenter.
 */
package com.tt.travel_and_driver.face.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.fragment.BaseFragment;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.EventBusUtil;
import com.tt.travel_and_driver.base.utils.GDSearchUtil;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.widget.ClearEditText;
import com.tt.travel_and_driver.face.adapter.SearchAddressNewAdapter;
import com.tt.travel_and_driver.face.bean.AddressBean;
import com.tt.travel_and_driver.face.config.BaseVariable;
import com.tt.travel_and_driver.face.presenter.impl.SearchPlacePresenterImpl;
import com.tt.travel_and_driver.face.util.SearchAddressHistoryUtil;
import com.tt.travel_and_driver.face.view.SearchPlaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地址页面
 */
public class SearchPlaceFragment extends BaseFragment<SearchPlaceView, SearchPlacePresenterImpl> implements SearchPlaceView, GDSearchUtil.MySearchListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Assigned by SearchPlaceFragment_ViewBinding and set back to null on unbind; package-private
     * so the binding can reach them.
     */
    TextView mTvSearchChooseed;
    ClearEditText mEdSearchPlace;
    TextView mTvSearchPlaceCancel;
    RecyclerView mRvSearchAddress;
    /**
     * Trimmed current query; onSearchResult drops any result whose keyword differs from it.
     */
    private String mSearchStr;
    private SearchLisenter mSearchLisenter;
    private SearchAddressNewAdapter mSearchAddressAdapter;
    /**
     * City code sent with every search, copied from BaseVariable in initView and refreshUi.
     */
    private String searchCityCode;
    /**
     * Handed to the adapter by reference, so it is always cleared and refilled in place and never
     * replaced.
     */
    private List<AddressBean> mAddressBeans = new ArrayList<>();
    private SearchAddressHistoryUtil mSearchAddressHistoryUtil;
    //家
    private AddressBean mUserAddressHome;
    //公司
    private AddressBean mUserAddressCompany;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void createPresenter() {
        setPresenter(new SearchPlacePresenterImpl());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement SearchLisenter.
        mSearchLisenter = (SearchLisenter) context;
    }

    @Override
    protected void init() {
        // Order matters: initData fills BaseVariable and the history list that initView reads, and
        // refreshUi's setText fires the text watcher, which needs the adapter created in initView.
        initData();
        initView();
        refreshUi();
    }

    private void initData() {
        // The city name and code are written to the shared BaseVariable so later reads there see
        // this fix.
        AMapLocation aMapLocation = MyApplication.getInstance().getMqttService().lastLocation;
        BaseVariable.CURR_CITY_NAME = aMapLocation.getCity();
        BaseVariable.CURR_CITY_CODE = aMapLocation.getCityCode();
        mSearchAddressHistoryUtil = new SearchAddressHistoryUtil();
        if (CollectionUtil.isNotEmpty(mSearchAddressHistoryUtil.getHistory())) {
            mAddressBeans.addAll(mSearchAddressHistoryUtil.getHistory());
        }

    }

    private void initView() {
        mTvSearchChooseed.setText(BaseVariable.CURR_CITY_NAME);
        searchCityCode = BaseVariable.CURR_CITY_CODE;
        //设置编辑框监听事件
        mEdSearchPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace-only input counts as empty and shows history instead
                // of searching.
                mSearchStr = s.toString().trim();
                doSearchQuery(mSearchStr);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchAddressAdapter = new SearchAddressNewAdapter(activity, R.layout.item_search_address_new, mAddressBeans);
        mRvSearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvSearchAddress.setAdapter(mSearchAddressAdapter);

        mRvSearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so dragging the list clears space
                // for results.
                activity.hideSoftKeyboard();
            }
        });
        //设置点击子poi的事件
        mSearchAddressAdapter.setOnSubPoiItemClickListener(new SearchAddressNewAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // A new bean is built instead of changing the parent, e.g. address Airport with
                // sub-name T2 becomes Airport(T2), with the sub-POI's coordinates turned into
                // strings.
                AddressBean bean = new AddressBean();
                bean.setAddress(addressBean.getAddress() + "(" + subPoiItem.getSubName() + ")");
                bean.setLatitude(subPoiItem.getLatLonPoint().getLatitude() + "");
                bean.setLongitude(subPoiItem.getLatLonPoint().getLongitude() + "");
                bean.setCitycode(addressBean.getCitycode());
                bean.setAdCode(addressBean.getAdCode());
                bean.setHistory(true);
                // Sub-POIs are cleared so the saved history row shows no grid.
                bean.setSubPoiItems(null);
                mSearchAddressHistoryUtil.add(bean);
                EventBusUtil.post(bean);
                mSearchLisenter.onBack();
            }

            @Override
            public void onAddressItemClick(int position) {
                // Indexes the list as it was bound; the bean is marked as history before it is
                // saved and posted.
                AddressBean bean = mAddressBeans.get(position);
                bean.setHistory(true);

                mSearchAddressHistoryUtil.add(bean);
                EventBusUtil.post(bean);
                mSearchLisenter.onBack();
            }
        });
    }

    public void refreshUi() {
        if (null != mEdSearchPlace) {
            mTvSearchChooseed.setText(BaseVariable.CURR_CITY_NAME);
            searchCityCode = BaseVariable.CURR_CITY_CODE;
            // Clearing the text fires onTextChanged, which reloads history through reLoadAdapter,
            // so the list resets every time this runs.
            mEdSearchPlace.setText("");
            mEdSearchPlace.setFocusable(true);
            mEdSearchPlace.setFocusableInTouchMode(true);
            mEdSearchPlace.requestFocus();
            activity.showSoftKeyboard(mEdSearchPlace);

            mTvSearchChooseed.setText(BaseVariable.CURR_CITY_NAME);
            searchCityCode = BaseVariable.CURR_CITY_CODE;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String keyWord) {
        hideSearchNoData();
        // An empty keyword shows history again; otherwise the search is limited to searchCityCode.
        if (StringUtil.isNotEmpty(keyWord)) {
            showSearchProgress();
            GDSearchUtil.doSearchQuery(keyWord, searchCityCode, this);
        } else {
            reLoadAdapter();
        }
    }

    private void reLoadAdapter() {
        // Empty or missing history leaves the list empty rather than stale.
        mAddressBeans.clear();
        if (CollectionUtil.isNotEmpty(mSearchAddressHistoryUtil.getHistory())) {
            mAddressBeans.addAll(mSearchAddressHistoryUtil.getHistory());
        }
        // An empty query turns off highlighting on the next bind.
        mSearchAddressAdapter.setSearchStr("");
        mSearchAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchError(int errorCode) {
        // Only the spinner is hidden; the list keeps its previous contents.
        hideSearchProgress();
    }

    @Override
    public void onSearchResult(List<AddressBean> addressBeans, int pageNumber, String des) {
        hideSearchProgress();
        hideSearchNoData();
        // Guards against late responses: after typing ab then abc, a result for ab arrives with
        // des ab, fails the match and is dropped. An empty result never clears the list.
        if (CollectionUtil.isNotEmpty(addressBeans) && TextUtils.equals(des, mSearchStr)) {
            mAddressBeans.clear();
            mAddressBeans.addAll(addressBeans);
            mSearchAddressAdapter.setSearchStr(des);
            mSearchAddressAdapter.notifyDataSetChanged();
        }
        // The no-data state is shown for the current non-empty query when it returned nothing.
        if (StringUtil.isNotEmpty(des) && CollectionUtil.isEmpty(addressBeans) && TextUtils.equals(des, mSearchStr)) {
            showSearchNoData();
        }

    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    /**
     * Only the cancel view is handled; the other views bound to this method fall into the default
     * branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_place_cancel:
                mSearchLisenter.onBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_place;
    }

    /**
     * Host contract; of its methods this fragment calls only onBack.
     */
    public interface SearchLisenter {
        void onSearch();

        void onBack();

        void onLocation(int type);
    }

}
