package com.tt.travel_and_driver.base.mvp.presenter.impl;

import android.app.Activity;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.common.net.unit.NetUnit;

/**
 * Holds the screen while it is attached; v is null once the screen is gone.
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected V v;

    public abstract void cancelBiz();

    @SuppressWarnings("unchecked")
    public void attachView(IBaseView view, Activity activity) {
        this.v = (V) view;
    }

    public void detachView() {
        cancelBiz();
        this.v = null;
    }

    protected void cancelRequest(NetUnit... units) {
        for (NetUnit unit : units) {
            if (unit != null) {
                unit.cancel();
            }
        }
    }
}
