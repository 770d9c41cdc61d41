/*
 * Keeps the logged-in user's data in one process-wide instance, created eagerly. setloginUserBean
 * replaces the stored data, and passing null clears it.
 */
package com.example.yckj_android.utils;

import com.example.yckj_android.bean.LoginBean;

/**
 * Holds the user that is logged in.
 */
public class UserHelper {
    private static final UserHelper instance = new UserHelper();
    private LoginBean.DataBean loginUserBean;

    public static UserHelper getInstance() {
        return instance;
    }

    public void setloginUserBean(LoginBean.DataBean bean) {
        loginUserBean = bean;
    }
}
