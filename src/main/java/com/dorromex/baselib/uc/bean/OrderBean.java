/*
 * Holds the server's answer to creating an order, as read by Gson. The top level carries the pay
 * type and a nested Payment object, whose fields are all kept as the strings that were sent. Only
 * the keys named in SerializedName are read, and any key missing from the JSON leaves its field
 * null.
 */
package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

/**
 * A created order: the pay type ("wx" or "ali") and what that pay SDK needs.
 */
public class OrderBean extends BaseBean {
    @SerializedName("type")
    public String type;
    @SerializedName("payment")
    public Payment payment;

    public String getType() {
        return type;
    }

    public Payment getPayment() {
        return payment;
    }

    public static class Payment extends BaseBean {
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("partnerId")
        public String partnerId;
        @SerializedName("prepayid")
        public String prepayid;
        /**
         * The JSON key "package" is a Java keyword, so it is read into packageInfo.
         */
        @SerializedName("package")
        public String packageInfo;
        @SerializedName("nonceStr")
        public String nonceStr;
        /**
         * Kept as a string rather than a number, so no parsing happens and the text stays exactly
         * as sent.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("sign")
        public String sign;
        @SerializedName("param")
        public String param;

        public String getOrderId() {
            return orderId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageInfo() {
            return packageInfo;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getParam() {
            return param;
        }
    }
}
