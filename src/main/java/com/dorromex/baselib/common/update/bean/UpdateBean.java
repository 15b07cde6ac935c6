/*
 * Gson-mapped holder for an app update record. Each field is bound to a JSON key by
 * @SerializedName, so the Java name can differ from the wire name; for example, downloadUrl is
 * read from down_address.
 */
package com.dorromex.baselib.common.update.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

public class UpdateBean extends BaseBean {

    @SerializedName("des")
    public String des;
    @SerializedName("down_address")
    public String downloadUrl;
    @SerializedName("md5")
    public String md5;
    /**
     * must and need arrive as integers rather than booleans. A key missing from the JSON leaves
     * these at 0 and the string fields at null.
     */
    @SerializedName("must")
    public int must;
    @SerializedName("version")
    public String version;
    @SerializedName("need")
    public int need;

    public String getDes() {
        return des;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public int getMust() {
        return must;
    }

    public int getNeed() {
        return need;
    }

    public String getVersion() {
        return version;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
