/*
 * On start, sends the app version and package name to the presenter and then waits for its answer.
 * The presenter either calls goMainActivity, which picks the home or login screen from the stored
 * login state, or calls showUpdateDialog. In that dialog, the update choice opens the address in
 * an outside viewer and closes the app's screen, while the later choice goes on into the app.
 */
package com.tt.travel_and_driver.login.acticity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.mvp.activity.BaseActivity;
import com.tt.travel_and_driver.base.utils.GlobalUtil;
import com.tt.travel_and_driver.common.manager.UserManager;
import com.tt.travel_and_driver.login.prsenter.impl.WelcomePresenterImpl;
import com.tt.travel_and_driver.login.view.WelcomeView;
import com.tt.travel_and_driver.main.activity.MainActivity;

/**
 * The launcher screen: checks the version with the server, then goes on to the home screen when a
 * driver is logged in, else to login.
 */
public class WelcomeActivity extends BaseActivity<WelcomeView, WelcomePresenterImpl> implements WelcomeView {

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing navigates here; the screen stays until the presenter calls one of the view
        // methods.
        presenter.checkVersion(GlobalUtil.getAppVersion(this), GlobalUtil.getPackageName(this));
    }

    @Override
    protected void createPresenter() {
        setPresenter(new WelcomePresenterImpl());
    }

    @Override
    public void goMainActivity(boolean goMyPassenger) {
        // The login state is read at the moment of navigation, and goMyPassenger does not change
        // where the app goes.
        Class<?> next = UserManager.getInstance().isUserLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        // Finishing means Back from the next screen does not return to this launcher.
        finish();
    }

    /**
     * Offers the update at the given address; declining goes on into the app.
     */
    @Override
    public void showUpdateDialog(final String url) {
        dialogShowRemind(0, getString(R.string.tv_welcome_update_title), url,
                getString(R.string.tv_welcome_update), getString(R.string.tv_welcome_later),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW hands the address to whichever app handles it, and this
                        // screen then finishes without entering the app.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        finish();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before navigating, because goMainActivity
                        // finishes this activity.
                        dialog.dismiss();
                        goMainActivity(true);
                    }
                });
    }
}
