/*
 * Holds one page of the purchase history as Gson reads it: a list of OrderItem records plus the
 * token for the next page. Every record field is kept as sent, so amounts, times and status are
 * not parsed here. Absent keys give null, and an absent orderList gives a null list, not an empty
 * one.
 */
package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of purchase records; next is the token of the following page.
 */
public class OrderHistoryBean extends BaseBean {
    @SerializedName("orderList")
    public List<OrderItem> orderList;
    @SerializedName("next")
    public String next;

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public String getNext() {
        return next;
    }

    public static class OrderItem extends BaseBean {
        @SerializedName("name")
        public String name;
        @SerializedName("statusText")
        public String statusText;
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("payTime")
        public String payTime;
        @SerializedName("payType")
        public String payType;
        /**
         * The amount is text, so no arithmetic or rounding is done on it here.
         */
        @SerializedName("payMoney")
        public String payMoney;

        public String getName() {
            return name;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayMoney() {
            return payMoney;
        }
    }
}
