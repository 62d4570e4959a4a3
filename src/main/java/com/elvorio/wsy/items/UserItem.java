/*
 * Holds the user's fields, filled from a JSON object by setPropertys and read through getters. A
 * missing key gives 0 for userIdx and an empty string for the others, because those are the
 * defaults of the opt methods.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/***
 * 用户信息
 */
public class UserItem {
    private long userIdx;
    private String userName = "";
    private String weixin = "";
    private String weixinQR = "";

    public void setPropertys(JSONObject obj) {
        userIdx = obj.optLong("userIdx");
        userName = obj.optString("userName");
        weixin = obj.optString("weixin");
        weixinQR = obj.optString("weixinQR");
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinQR() {
        return weixinQR;
    }
}
