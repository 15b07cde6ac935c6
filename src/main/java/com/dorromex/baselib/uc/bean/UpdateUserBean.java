package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the user calls: the user as the server now holds it.
 */
public class UpdateUserBean extends BaseBean {
    @SerializedName("user")
    public UserBean user;

    public UserBean getUser() {
        return user;
    }
}
