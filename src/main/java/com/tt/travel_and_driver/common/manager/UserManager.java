/*
 * Keeps the logged-in driver in shared preferences. The "isLogin" flag gates reads, "userInfo"
 * holds the user serialized as JSON, and "driverUuid" keeps the uuid. One lazily created instance
 * caches the last parsed user.
 */
package com.tt.travel_and_driver.common.manager;

import com.alibaba.fastjson.JSONException;
import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.login.bean.LoginBean;

public class UserManager {
    private static UserManager manager;
    private LoginBean mUser;


    private UserManager() {

    }


    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static UserManager getInstance() {
        if (manager == null) {
            synchronized (UserManager.class) {
                if (manager == null) {
                    manager = new UserManager();
                }
            }
        }
        return manager;
    }

    /**
     * 判断是否登陆
     *
     * @return true:已登陆, false:未登陆
     */
    public boolean isUserLogin() {
        return SPUtils.getBoolean("isLogin", false);
    }

    /**
     * Get current user.
     *
     * @return null if no user logged in.
     */
    public LoginBean getCurrentLoginUser() {
        // While logged in, this re-parses the stored JSON on every call. When logged out, or when
        // parsing fails, it returns the cached mUser, which is null after clearUserInfo.
        if (isUserLogin()) {
            String data = SPUtils.getString("userInfo", "");
            try {
                mUser = JSONUtil.jsonToObject(data, LoginBean.class);
            } catch (JSONException e) {
                LogUtils.e(e.getLocalizedMessage(), e);
            }
        }
        return mUser;
    }

    /**
     * 保存用户信息
     *
     * @param info 用户信息
     */
    public void saveUserInfo(LoginBean info) {
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(info));
        // info and info.getUserInfo() must be non-null here. An empty uuid leaves the previous
        // "driverUuid" in place, and clearUserInfo does not reset it either.
        if (StringUtil.isNotEmpty(info.getUserInfo().getUuid())) {
            SPUtils.putString("driverUuid", info.getUserInfo().getUuid());
        }
        SPUtils.putBoolean("isLogin", true);

    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        SPUtils.putString("userInfo", "");
        SPUtils.putBoolean("isLogin", false);
        SPUtils.putAllString("currUserId", "");
        mUser = null;
    }

    /**
     * 更新用户信息
     *
     * @param info 用户信息
     */
    public void updataUserInfo(LoginBean info) {
        // Rewrites only the stored JSON and leaves "isLogin" and "driverUuid" unchanged.
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(info));
    }

}
