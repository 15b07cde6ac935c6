/*
 * Holds the signed-in user as Gson reads it. Text fields are kept as sent.
 */
package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user; is_vip 1 means VIP until vip_time.
 */
public class UserBean extends BaseBean {
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    /**
     * An int, not a boolean: a missing key leaves 0, which reads as not VIP.
     */
    @SerializedName("is_vip")
    public int isVip;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    @SerializedName("vip_time")
    public String vipTime;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getVipTime() {
        return vipTime;
    }
}
