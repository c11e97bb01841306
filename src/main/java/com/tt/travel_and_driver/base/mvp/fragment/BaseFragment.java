package com.tt.travel_and_driver.base.mvp.fragment;

import android.os.Bundle;

import com.tt.travel_and_driver.base.fragment.RootFragment;
import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * A RootFragment with its presenter, attached in onCreate so that init() can use it.
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends RootFragment {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
