/*
 * Renders each search result or history AddressBean as one list row: the address, highlighted
 * against the current query when one is set, a secondary line and, when the bean has sub-POIs, a
 * grid of them backed by SearchSubPoiNewAdapter. Clicks on the row body or on a grid cell are
 * forwarded to the single registered onSubPoiItemClickListener, and with none registered they do
 * nothing. The query is shared state set from outside through setSearchStr and read only while a
 * row is bound, so callers set it and then refresh the list.
 */
package com.tt.travel_and_driver.face.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.utils.TextUtil;
import com.tt.travel_and_driver.base.widget.NoScrollGridView;
import com.tt.travel_and_driver.face.bean.AddressBean;

import java.util.List;

/**
 * 地址查询数据适配器
 */
public class SearchAddressNewAdapter extends CommonAdapter<AddressBean> {

    private String mSearchStr;
    /**
     * Reassigned each time a row with sub-POIs is bound, so it holds the grid adapter of the last
     * such row.
     */
    private SearchSubPoiNewAdapter mSearchSubPoiAdapter;

    private onSubPoiItemClickListener mSearchSubPoiListener;

    public SearchAddressNewAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AddressBean t, final int position) {
        TextView tv_search_address = holder.getView(R.id.tv_search_address);
        TextView tv_search_address_line = holder.getView(R.id.tv_search_address_line);
        TextView tv_search_address_line_detail = holder.getView(R.id.tv_search_address_line_detail);
        NoScrollGridView nsg_search_address = holder.getView(R.id.nsg_search_address);
        ViewGroup rl_search_address_main = holder.getView(R.id.rl_search_address_main);

        // Rows are recycled, so both optional views are hidden first; otherwise a row without
        // sub-POIs could keep the grid of an earlier bean.
        nsg_search_address.setVisibility(View.GONE);
        tv_search_address_line_detail.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(mSearchStr)) {
            // With a non-empty query the address goes through TextUtil.setHighLight with the blue
            // color; an empty or null query falls back to plain text.
            TextUtil.setHighLight(tv_search_address, mSearchStr, t.getAddress(), mContext.getResources().getColor(R.color.blue));

        } else {
            tv_search_address.setText(t.getAddress());
        }
        tv_search_address_line.setText(t.getSubaddress());

        if (CollectionUtil.isNotEmpty(t.getSubPoiItems())) {
            mSearchSubPoiAdapter = new SearchSubPoiNewAdapter(mContext, R.layout.item_search_subpoi_new, t.getSubPoiItems());
            nsg_search_address.setAdapter(mSearchSubPoiAdapter);
            nsg_search_address.setVisibility(View.VISIBLE);
            nsg_search_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (null != mSearchSubPoiListener) {
                        Logger.e("position是" + position);
                        mSearchSubPoiListener.onSubPoiItemClick(t, t.getSubPoiItems().get(position));
                    }
                }
            });
        }

        rl_search_address_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row position captured when the row was bound; the listener uses it
                // to index its own list.
                if (null != mSearchSubPoiListener) {
                    mSearchSubPoiListener.onAddressItemClick(position);
                }
            }
        });
    }

    /**
     * Takes effect only on the next bind, so notifyDataSetChanged must follow to re-highlight
     * visible rows.
     */
    public void setSearchStr(String searchStr) {
        mSearchStr = searchStr;
    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener onSubPoiItemClickListener) {
        mSearchSubPoiListener = onSubPoiItemClickListener;
    }

    /**
     * Callbacks for row selection: a grid cell reports its parent bean and the chosen sub-POI,
     * while the row body reports only its adapter position.
     */
    public interface onSubPoiItemClickListener {
        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);

        void onAddressItemClick(int position);
    }

}
