package com.tt.travel_and_driver.base.mvp.presenter;

/**
 * The states of one request that every listener hears besides its result.
 */
public interface IBaseListener {

    void onLoadStart();

    void onLoadFinished();

    void onNetErr();

    void onSysErr(int code, String msg);
}
