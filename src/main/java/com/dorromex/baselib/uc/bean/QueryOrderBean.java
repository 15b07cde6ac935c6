/*
 * Reads an order's payment state from the server answer.
 */
package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * Order state; status 1 means paid.
 */
public class QueryOrderBean extends BaseBean {
    /**
     * A missing status stays 0, so it never reads as paid.
     */
    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
