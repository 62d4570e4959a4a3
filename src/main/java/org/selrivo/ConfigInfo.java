/*
 * Holds compile-time constants shared across the app: the API server root, a platform identifier,
 * shop link and redirect prefixes, an app name and a channel ID.
 */
package org.selrivo;

final public class ConfigInfo {

    public static final String SERVER_ADDR = "https://api.store.example/";

    public static final String platformId = "41";
    public static final String link_url = "https://www.store.example/weixinpl/mshop/";
    public static final String redirect_url = "https://www.store.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    // App 应用命名
    public static final String APP_NAME = "美康严选";

    //应用宝渠道ID
    public static final String YYB_CHANNELID = "";
}
