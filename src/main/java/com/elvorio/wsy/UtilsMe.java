/*
 * Static helpers that keep app state in one private SharedPreferences file named by
 * GlobalConst.PREFERENCE_NAME and build server URLs for images, crops and QR codes. Setters open
 * the preferences, put one key and call commit, which writes synchronously; the matching getter
 * reads the same key with a fixed default, so each pair must keep its key string identical. The
 * Miantimoshi user list and the gonggao info are kept as JSON text and parsed with fastjson on
 * every call. URL builders prepend a fixed resources or client-API base unless the input already
 * holds an http or https scheme, and several pass their result on to getImgCrop. initStorage
 * prepares the cache and temp directories that file paths such as getGonggaoFilePath point into.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
    /**
     * Creates GlobalConst.CACHE_DIR and GlobalConst.DIR_TEMP only when absent; mkdir makes just
     * the last path segment, so each parent must already exist. Run it before anything writes into
     * DIR_TEMP, such as the files named by getGonggaoFilePath.
     */
    public  static void initStorage() {
        File filCache = new File(GlobalConst.CACHE_DIR);
        if (!filCache.exists()) {
            filCache.mkdir();
        }

        File filTempDir = new File(GlobalConst.DIR_TEMP);
        if (!filTempDir.exists()) {
            filTempDir.mkdir();
        }
    }

    /**
     * Stores the width under "my_screen_w_"; getScreenW returns 0 until this has run at least
     * once.
     */
    public static void setScreenW(Context context, int nW) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }

    public static int getScreenW(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_w_", 0);
    }

    /**
     * Same scheme as the width, with the key "my_screen_h_" and a default of 0 in getScreenH.
     */
    public static void setScreenH(Context context, int nH) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }

    public static int getScreenH(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_h_", 0);
    }

    /************
     * 0：女    1：男
     */
    public static String getSex(Context context, int nType) {
        // Maps 0 to label_nv and 1 to label_nan; any other value, for example 2 or -1, yields an
        // empty string rather than a label.
        return (nType == 0) ? context.getResources().getString(R.string.label_nv) :
                ((nType == 1) ? context.getResources().getString(R.string.label_nan) : "");
    }

    /***********************
     * 婚姻状态（0：保密.1:单身.2:已婚）
     */
    public static String getMarryState(Context context, int nType) {
        // 1 gives label_danshen and 2 gives label_yihun; 0 and every other value, for example 5,
        // fall back to label_baomi, so this never returns an empty string.
        return (nType == 0) ? context.getResources().getString(R.string.label_baomi) :
                ((nType == 1) ? context.getResources().getString(R.string.label_danshen) :
                (((nType == 2) ? context.getResources().getString(R.string.label_yihun) : context.getResources().getString(R.string.label_baomi))));
    }


    //设置免提模式用户
    public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
        try {
            // The list is a JSON array of longs under "_miantiimoshi_user_list", and a missing key
            // parses as the empty array "[]". Any parse or cast failure lands in the catch and
            // leaves the stored list unchanged.
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);

            // Adding is idempotent: if the id is already present the method returns before
            // writing, so the array never holds duplicates. Adding 7 to [3,7] returns at once;
            // adding 9 saves [3,7,9].
            if (bAdd) {
                for (int i=0; i<jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i))
                        return;
                }

                jArrUser.add(m_lIdx);
            }
            else {
                // Removal deletes only the first match and stops, which clears the id because adds
                // skip duplicates. Removing an absent id still rewrites the same array.
                for (int i=0; i<jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        jArrUser.remove(i);
                        break;
                    }
                }
            }

            // The whole array is serialized back to JSON text and committed synchronously,
            // replacing the previous value.
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the id appears in the list kept by setMiantimoshiYonghu; an
     * unreadable stored value is caught and reported as false.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
        try {
            String strJsonUserList = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE).
                    getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
            for (int i=0; i<jArrUser.size(); i++) {
                if (m_lIdx == jArrUser.getLongValue(i))
                    return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**************************
     * 这个主要用在公告显示中
     */
    public static String getImgUrl(String strFile) {
        return (((strFile.indexOf("http://") >= 0) || (strFile.indexOf("https://") >= 0)) ? strFile :
                String.format("%s%s", "https://app.server.example/YAChatManage/resources/", strFile));
    }

    public static String getImgCrop(String strImgUrl, int nW, int nH) {
        // Both dimensions must be nonzero before the URL is wrapped in the crop endpoint with url,
        // w and h query parameters; getImgCrop(u, 0, 300) returns u unchanged. The source URL is
        // inserted exactly as given.
        if ((nW != 0) && (nH != 0)) {
            /**************************
            * access through 'get'
            * url: image url
            *  w: crop width
            *  h: crop height
             */
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                    "https://app.server.example/YAChatManage/clientAPI/getCropImage",
                    strImgUrl,
                    nW,
                    nH);
        }

        return strImgUrl;
    }

    /**
     * Only the square sizes 50, 80, 100, 150 and 200 are recognised: nType 100 produces the crop
     * endpoint with w=100&h=100, while any other value, such as 120, returns strImgUrl unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nType) {
        if (nType == 100)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                "https://app.server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
        else if (nType == 150)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                "https://app.server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
        else if (nType == 200)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                "https://app.server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
        else if (nType == 50)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                "https://app.server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
        else if (nType == 80)
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d",
                    "https://app.server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);

        return strImgUrl;
    }

    /**
     * Reads the "user_is_login" flag written by setIsLogin; false when it was never set.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context context, boolean bFlag) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /*****************
    * 平台消息
     */
    public static int getPinTaiMsgCount(Context context, long userId) {
        // Appending userId to the key keeps one count per user, so userId 42 reads
        // "pingtai_msg_count42"; the default is 0.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pingtai_msg_count" + userId, 0);
    }

    public static void setPinTaiMsgCount(Context context, long userId,int count) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pingtai_msg_count" + userId,count);
        editor.commit();
    }

    public static String getPinTaiMsgContent(Context context, long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Same per-user key scheme as the count, with the "pingtai_msg_content" prefix and "" as
        // default.
        return _pref.getString("pingtai_msg_content" + userId, "");
    }

    public static void setPinTaiMsgContent(Context context, long userId,String content) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("pingtai_msg_content" + userId,content);
        editor.commit();
    }

    /**
     * Builds the user photo URL under uploads/user/<id>/photo.png; id 7 without refresh gives the
     * resources base plus uploads/user/7/photo.png. With bRefresh a ts parameter from
     * MyUtil.getTodayTimestamp is appended, so the URL string differs from the plain one.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh) {
        String strPortraitSrc;
        if (!bRefresh)
            strPortraitSrc = String.format("%suploads/user/%s/photo.png",
                "https://app.server.example/YAChatManage/resources/", lUserIdx + "");
        else {
            long lTs = MyUtil.getTodayTimestamp();
            strPortraitSrc = String.format("%suploads/user/%s/photo.png?ts=%s",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "", lTs + "");
        }

        return strPortraitSrc;
    }

    /**
     * Same scheme as getUserImg, but under uploads/manager/<id>/portrait.jpg.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
        String strPortraitSrc;
        if (!bRefresh)
            strPortraitSrc = String.format("%suploads/manager/%s/portrait.jpg",
                "https://app.server.example/YAChatManage/resources/", lAdminIdx + "");
        else {
            long lTs = MyUtil.getTodayTimestamp();
            strPortraitSrc = String.format("%suploads/manager/%s/portrait.jpg?ts=%s",
                    "https://app.server.example/YAChatManage/resources/", lAdminIdx + "", lTs + "");
        }

        return strPortraitSrc;
    }

    /**
     * Same scheme as getUserImg, pointing at photo_raw.png in the user's folder.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
        String strPortraitSrc;
        if (!bRefresh)
            strPortraitSrc = String.format("%suploads/user/%s/photo_raw.png",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "");
        else {
            long lTs = MyUtil.getTodayTimestamp();
            strPortraitSrc = String.format("%suploads/user/%s/photo_raw.png?ts=%s",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "", lTs + "");
        }

        return strPortraitSrc;
    }

    /**
     * As in getImgUrl, a full http or https value passes through; otherwise the file name is
     * placed under uploads/user/<id>/portrait/.
     */
    public static String getUserBannerURL(long lUserIdx, String strFilename) {
        return (((strFilename.indexOf("http://") >= 0) || (strFilename.indexOf("https://") >= 0)) ? strFilename :
                String.format("%suploads/user/%s/portrait/%s",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "", strFilename));
    }

    /**
     * Crops to 750 by 410 through getImgCrop; both sizes are nonzero, so the result is always the
     * crop endpoint, even when getUserBannerURL passed a full URL through.
     */
    public static String getUserBannerCrop(long lUserIdx, String strFilename) {
        return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
    }

    /**
     * Same scheme as getUserImg, pointing at photo_action.png.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
        String strPortraitSrc;
        if (!bRefresh)
            strPortraitSrc = String.format("%suploads/user/%s/photo_action.png",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "");
        else {
            long lTs = MyUtil.getTodayTimestamp();
            strPortraitSrc = String.format("%suploads/user/%s/photo_action.png?ts=%s",
                    "https://app.server.example/YAChatManage/resources/", lUserIdx + "", lTs + "");
        }

        return strPortraitSrc;
    }

    /**
     * nType becomes a folder suffix and lGroupIdx a file suffix: group 12 with type 2 gives
     * uploads/group2/group12.png, plus the ts parameter when bRefresh is set.
     */
    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
        String strPortraitSrc;
        if (!bRefresh)
            strPortraitSrc = String.format("%suploads/group%d/group%s.png",
                    "https://app.server.example/YAChatManage/resources/", nType, lGroupIdx + "");
        else {
            long lTs = MyUtil.getTodayTimestamp();
            strPortraitSrc = String.format("%suploads/group%d/group%s.png?ts=%s",
                    "https://app.server.example/YAChatManage/resources/", nType, lGroupIdx + "", lTs + "");
        }

        return strPortraitSrc;
    }

    /**************************
    * 获取二维码地址
     * platformId: 41
    */
    public static String getQrcodeUrl(int nKind, long lIdx) {
        // Puts ConfigInfo.platformId, nKind and lIdx into the query of the checkQRCodeUrl
        // endpoint; getQrcodeUrl(0, 5) ends with kind=0&idx=5.
        return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s",
                "https://app.server.example/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx + "");
    }

    /**
     * The admin id is stored as a long under "pingtai_admin_idx"; getPingtaiAdminIdx returns 0
     * until it is set.
     */
    public static void setPingtaiAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_admin_idx", 0);
    }

    /**
     * Uses a key separate from the current admin id, so both values are held at once; the getter
     * defaults to 0.
     */
    public static void setPingtaiOldAdminIdx(Context context, long lPingtaiOldAdminIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lPingtaiOldAdminIdx);
        editor.commit();
    }

    public static long getPingtaiOldAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_old_admin_idx", 0);
    }

    /***********************
     * 存储 APP 的数据 json
     */
    public static void setAppData(Context context, String strJsonAppData) {
        // Stores the JSON text without parsing it; getAppData returns "" when nothing is stored.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strJsonAppData);
        editor.commit();
    }

    public static String getAppData(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("appdata_json_info", "");
    }

    public static void setTabInfoJObj(Context context, String strInfo) {
        // A null strInfo is ignored and the previous value is kept; getTabInfoJObj falls back to
        // "{}" when nothing is stored.
        if (strInfo != null) {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("tab_info_jsonobj_info", strInfo);
            editor.commit();
        }
    }

    public static String getTabInfoJObj(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    /******************
    * 公告内容
     *  filePath：公告文件地址
     */
    public static void setGonggaoInfoJArr(Context context, String strInfoJson) {
        // Stores the gonggao JSON text as given; the getter defaults to "{}", which
        // getGonggaoImgUrl treats as empty.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfoJson);
        editor.commit();
    }

    public static String getGonggaoInfoJArr(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("gonggao_info_json_info", "{}");
    }

    public static String getGonggaoImgUrl(Context context) {
        String strGonggaoImg = "";
        try {
            String strJsonInfo = getGonggaoInfoJArr(context);
            // Both "" and "{}" mean nothing is stored and give an empty result. Otherwise the
            // filePath field goes through getImgUrl; a missing field yields null, getImgUrl
            // throws, and the catch returns "".
            if ((!strJsonInfo.equals("")) && (!strJsonInfo.equals("{}")))
                strGonggaoImg = getImgUrl(JSONObject.parseObject(strJsonInfo).getString("filePath"));
        }
        catch (Exception e) {}

        return strGonggaoImg;
    }

    public static String getGonggaoFilePath(boolean bLoading) {
        // GlobalConst.DIR_TEMP is joined to the file name with no separator added, so it must end
        // with one; bLoading picks gonggao_loading.jpg instead of gonggao.jpg.
        return (bLoading) ? String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg") :
                String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
    }

    /***************
    * 屏蔽页面的字符串，以 ; 分隔
     */
    public static void setBlockMenu(Context context, String strInfoJson) {
        // Stores the block list as one string whose entries are separated by ;.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfoJson);
        editor.commit();
    }

    public static String getBlockMenu(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("block_menu_info_json_info", "{}");
    }

    public static boolean isBlockUrl(Context context, String strUrl) {
        try {
            String strBlockMenu = getBlockMenu(context);
            // Each entry is tested as a substring of strUrl after trimming, and entries
            // MyUtil.isValid rejects are skipped. With "pay; shop" stored, the entry " shop" trims
            // to "shop" and matches a URL containing /shop/list, so the method returns true.
            String[] lstBlockMenu = strBlockMenu.split(";");

            for (int i=0; i<lstBlockMenu.length; i++) {
                if (MyUtil.isValid(lstBlockMenu[i]) && strUrl.contains(lstBlockMenu[i].trim()))
                    return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**************
    * 发现页面是否显示小红点
     */
    public static void setXinpengyouBadge(Context context, int nCnt) {
        // Each badge count has its own int key and reads as 0 until set; this pair and the next
        // two follow the same pattern.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getXinpengyouBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    public static void setPengyouquanBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getPengyouquanBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    public static void setFaxianBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getFaxianBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("faxian_badge_cnt", 0);
    }

    /***************
     * 这里存储选择的语言
     */
    public static void setLanguage(Context context, String strInfo) {
        // getLanguage returns "zh" until a language has been stored.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }

    public static String getLanguage(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("_app_language", "zh");
    }

    /**
     * getSouyePageUrl returns "" when no URL has been stored.
     */
    public static void setSouyePageUrl(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }

    public static String getSouyePageUrl(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("souye_page_url", "");
    }
}
