package com.tt.travel_and_driver.base.mvp.activity;

import android.os.Bundle;

import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * A RootActivity screen with its presenter, created and attached in onCreate and detached in
 * onDestroy.
 */
public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RootActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        if (presenter != null) {
            presenter.attachView(this, activity);
        }
    }

    protected abstract void createPresenter();

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
