package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the SMS login: the session token and the user.
 */
public class LoginSmsBean extends BaseBean {
    @SerializedName("token")
    public String token;
    @SerializedName("user")
    public UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
