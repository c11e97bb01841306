package com.tt.travel_and_driver.base.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list or grid adapter of one cell layout; subclasses fill each cell in convert.
 */
public abstract class CommonlyAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonlyAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper helper = ViewHolderHelper.get(mContext, convertView, parent, mLayoutId);
        convert(helper, getItem(position), position);
        return helper.getConvertView();
    }

    public abstract void convert(ViewHolderHelper viewHolderHelper, T t, int position);
}
