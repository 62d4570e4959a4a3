/*
 * Builds server URLs from the roots in ConfigInfo and holds shared network constants such as the
 * timeout, result codes and message codes. Every member is static, so callers use it without an
 * instance. Helpers derive filename variants by cutting at the last dot, either inserting _raw
 * before the extension or swapping in .jpg. The URL helpers then prefix a filename or its variant
 * with the resource root.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

    public static boolean DEBUGLOG = true;

    /**
     * All resource and client API URLs are built from this root, so changing
     * ConfigInfo.SERVER_ADDR moves every endpoint here.
     */
    public static final String server_base_url = ConfigInfo.SERVER_ADDR + "YAChatManage/";
    //服务器API地址
    public static final String server_url = ConfigInfo.SERVER_ADDR;
    public static final String server_resource_url = server_base_url + "resources/";
    /**
     * Same value as server_resource_url; the helpers below read only server_resource_url.
     */
    public static final String server_resource = server_base_url + "resources/";
    public static final String server_api_url = server_base_url + "clientAPI/";
    public static final String server_api_baseurl = server_base_url + "clientAPI/";

    //涉及到跳转的第三方接口
    public static final String link_url = ConfigInfo.link_url;

    public static final String redirect_url = ConfigInfo.redirect_url;

    /**
     * Milliseconds: 10 * 1000 = 10000.
     */
    public static final long TIMEOUT = 10 * 1000;  //10 sec

    public static final String VERSION_NAME = "version";
    /**
     * Not final, so it can be reassigned at run time; it starts at 0.
     */
    public static int VERSION_VALUE = 0;

    public static final String YA_SIGN = "ya_sign";
    public static final String YA_LOCK_KEY = "ya_lock_key";

    public static final int NET_RESULT_OK = 0;
    public static final int NET_RESULT_ERROR_SERVER = 1;
    public static final int NET_RESULT_ERROR_CONTENT = 2;

    /**
     * Message codes use the 500 range and upload codes the 600 range, while UploadChatVideo is 14,
     * so all values stay distinct.
     */
    public static final int PasteRefresh = 500;
    public static final int ShowActionMenu = 501;
    public static final int CloseChatWindow = 502;

    public static final int UploadChatVideo = 14;
    public static final int UploadChatVideoStart = 600;
    public static final int UploadChatVideoProgress = 601;
    public static final int UploadChatVideoCancel = 602;

    public static final String EMOJI_PATH = "images/large/";

    //return avatar url by uid, if groupType is not 0, then it is group photo url
    public static String getPortraitURL(long gid, int groupType, boolean isRefresh, int maxWidth, int maxHeight) {
        String photoURL = "";

        long ts = MyUtil.getTodayTimestamp();
        if (groupType == 0) { //user photo
            // When isRefresh is false the URL still ends in ?ts= with an empty value.
            photoURL = server_resource_url + "uploads/user/" + gid + "/photo.png?ts=" + (isRefresh ? ts : "");
        }else { //group chat
            // Group images are bucketed by the last three digits of the id: gid 12345 gives
            // avatarID 345 and uploads/group345/group12345.png.
            long avatarID = gid % 1000;
            photoURL = server_resource_url + "uploads/group" + avatarID + "/group" + gid + ".png?ts=" + (isRefresh ? ts : "");
        }

        return photoURL;
    }

    public static String getLargePortraitURL(long gid, int groupType, boolean isRefresh, int maxWidth, int maxHeight) {

        String photoURL = "";

        long ts = MyUtil.getTodayTimestamp();
        if (groupType == 0) { //user photo
            // Differs from getPortraitURL only here, pointing user photos at photo_raw.png; the
            // group branch is identical.
            photoURL = server_resource_url + "uploads/user/" + gid + "/photo_raw.png?ts=" + (isRefresh ? ts : "");
        }else { //group chat
            long avatarID = gid % 1000;
            photoURL = server_resource_url + "uploads/group" + avatarID + "/group" + gid + ".png?ts=" + (isRefresh ? ts : "");
        }

        return photoURL;

    }

    public static String getImageURL(String filename) {
        //TODO: 如果服务器有中文名称 需要特殊处理 URLEncoder.encode(String.. UTF-8) 这个方法来进行处理
        String image = "";

        image = server_resource_url + filename;
        return image;
    }

    public static String getPhotoURL(String filename, int maxWidth, int maxHeight) {
        //TODO: how to support maxWidth and maxHeight?
        String url = "";

        // The _raw variant is used only when both bounds are 0; if getRawImagePath returns empty,
        // the result is just the resource root.
        if (maxWidth == 0 && maxHeight == 0) {
            url = server_resource_url + getRawImagePath(filename);
        }else {
            url = server_resource_url + filename;
        }

        return url;
    }

    public static String getRawImagePath(String filename) {

        String rawPath = "";
        if (filename != null && filename.trim().length() != 0) {

            int pos = filename.lastIndexOf(".");

            // pos < 1 covers no dot (-1) and a leading dot (0), both giving an empty path.
            // Example: a/b.png splits at 3 into a/b and .png, giving a/b_raw.png.
            if (pos < 1) {
                rawPath = "";
            }else {
                String pureFilename = filename.substring(0, pos);
                String fileExt = filename.substring(pos);
                rawPath = pureFilename + "_raw" + fileExt;
            }
        }

        return rawPath;

    }

    public static String getMediaURL(String filename) {
        String photoURL = "";

        photoURL = server_resource_url + filename;
        return photoURL;
    }

    public static String getVideoThumbnailURL(String filename, int maxWidth, int maxHeight) {

        String url = "";

        if (filename != null && filename.trim().length() != 0) {

            int pos = filename.lastIndexOf(".");

            if (pos < 1) {
                url = "";
            }else {
                String pureFilename = filename.substring(0, pos);

                // The extension is replaced, not appended: v/clip.mp4 becomes v/clip.jpg under the
                // resource root.
                String thumbnailFilename = pureFilename + ".jpg";

                url = server_resource_url + thumbnailFilename;
            }
        }

        return url;
    }

    public static String getLocalVideoThumbnail(String raw) {
        String thumb = "";

        if (raw == null || raw.trim().length() == 0) {
            return thumb;

        }else {
            // Same dot rule as getVideoThumbnailURL, but no server prefix is added, so the result
            // stays a local path.
            int pos = raw.lastIndexOf(".");
            if (pos < 1) {
                return "";
            }else {
                thumb = raw.substring(0, pos) + ".jpg";
            }
        }

        return thumb;
    }

    public static String getAbsoluteUrl(int type, String url) {

        String full_url = "";
        // Only type 1 is handled, prefixing the client API URL; any other type returns an empty
        // string.
        switch (type) {
            case 1:
                full_url = server_api_url + url;
                break;

        }

        return full_url;

    }
}
