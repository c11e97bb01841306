/*
 * Grid adapter that shows each SubPoiItem as its sub-name only; SearchAddressNewAdapter creates
 * one for each bound row that has sub-POIs.
 */
package com.tt.travel_and_driver.face.adapter;

import android.content.Context;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.adapter.listview.CommonlyAdapter;
import com.tt.travel_and_driver.base.adapter.listview.ViewHolderHelper;

import java.util.List;

/**
 * 子地址点Adapter
 */
public class SearchSubPoiNewAdapter extends CommonlyAdapter<SubPoiItem> {

    public SearchSubPoiNewAdapter(Context context, int layoutId, List<SubPoiItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper viewHolderHelper, SubPoiItem subPoiItem, int i) {
        // Only the sub-name is shown; the coordinates stay on the item for the click handler.
        viewHolderHelper.setText(R.id.tv_search_subpoi, subPoiItem.getSubName());
    }
}
