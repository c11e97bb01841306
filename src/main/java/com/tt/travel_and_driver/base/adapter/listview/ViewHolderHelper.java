package com.tt.travel_and_driver.base.adapter.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A cell's views, kept with the cell for reuse.
 */
public class ViewHolderHelper {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolderHelper(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
        return convertView == null ? new ViewHolderHelper(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ViewHolderHelper) convertView.getTag();
    }

    View getConvertView() {
        return convertView;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        ((TextView) view).setText(text);
        return this;
    }
}
