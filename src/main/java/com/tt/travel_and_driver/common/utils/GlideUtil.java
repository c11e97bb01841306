/*
 * Thin wrapper that loads images into ImageViews with Glide, bound to the Context given at
 * construction.
 */
package com.tt.travel_and_driver.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    private Context mContext;

    public GlideUtil(Context context) {
        this.mContext = context;
    }

    public void setImg(String url, ImageView view) {
        // Delegates with 0 as the resource shown while loading and on error.
        setImg(0, url, view);
    }

    public void setImg(int errorRes, ImageView view) {
        Glide.with(mContext)
                .load(errorRes)
                .into(view);
    }

    /**
     * The same resource serves as both the placeholder and the error image.
     */
    public void setImg(int errorRes, String url, ImageView view) {
        RequestOptions options = new RequestOptions()
                .placeholder(errorRes)
                .error(errorRes);

        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(view);
    }
}
