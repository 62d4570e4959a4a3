/*
 * One about-us entry taken from JSON; a missing key becomes an empty string through optString.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/***
 * 关于我们 列表项（aboutUsList 中的一项）
 */
public class UsDetailItem {
    public String title = "";
    public String toUrl = "";

    public void setPropertys(JSONObject obj) {
        title = obj.optString("title");
        toUrl = obj.optString("toUrl");
    }
}
