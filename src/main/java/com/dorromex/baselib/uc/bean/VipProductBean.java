/*
 * Holds the VIP purchase page data read by Gson: a list of VipProduct offers, a list of VipPayment
 * choices, and two strings for the agreement and FAQ pages. Prices and the duration arrive as
 * display text, so no arithmetic is done on them here. Only the product id is numeric.
 */
package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VIP products, the pay types offered, and the service agreement and FAQ pages.
 */
public class VipProductBean extends BaseBean {
    /**
     * A missing key leaves this list null, not empty; the same holds for payment.
     */
    @SerializedName("product")
    public List<VipProduct> product;
    @SerializedName("payment")
    public List<VipPayment> payment;
    @SerializedName("service")
    public String service;
    @SerializedName("problem")
    public String problem;

    public List<VipProduct> getProduct() {
        return product;
    }

    public List<VipPayment> getPayment() {
        return payment;
    }

    public String getService() {
        return service;
    }

    public String getProblem() {
        return problem;
    }

    public static class VipProduct extends BaseBean {
        /**
         * The numeric id of the offer; a missing key leaves 0.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * presentPrice and originalPrice are text as sent, so any currency sign or number format
         * passes through untouched.
         */
        @SerializedName("presentPrice")
        public String presentPrice;
        @SerializedName("originalPrice")
        public String originalPrice;
        @SerializedName("daysText")
        public String daysText;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getDaysText() {
            return daysText;
        }
    }

    public static class VipPayment extends BaseBean {
        /**
         * type, img and text are all kept exactly as the server sends them.
         */
        @SerializedName("type")
        public String type;
        @SerializedName("img")
        public String img;
        @SerializedName("text")
        public String text;

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getText() {
            return text;
        }
    }
}
