/*
 * Holds shared constants: storage paths, intent extra keys, integer type codes, server result
 * codes, broadcast actions, web view options and server endpoint addresses. Each endpoint is built
 * by joining a base address, a path segment and a method name, so every API constant depends on
 * SERVER_ADDR and SERVER_API. Most entries are compile-time constants, which Java copies into the
 * classes that use them, so changing one means rebuilding those classes too. The storage paths are
 * the exception: they come from a runtime call and are computed when this class first loads.
 * Nothing here holds mutable state.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * 常量类
 */

public class GlobalConst {
    // 根目录
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Derived from external storage at class load, not inlined. The leading dot hides the folder
     * from ordinary directory listings. The temp directory below adds a trailing slash so callers
     * can append a file name directly.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    /** 文件临时存放目录 */
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";

    /**
     * 工具类相关常量
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * Media types are compared as plain ints, so any new type needs a number distinct from 0 and
     * 1.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;

    /**
     * Each intent extra key uses its own name as its value, so the sender and receiver read the
     * same string. Two keys with the same value would overwrite each other within one intent.
     */
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    /**
     * These numbered keys carry no fixed meaning here. Each sending and receiving screen pair
     * decides what it stores under them.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";
    /**
     * 类型
     */
    public static final int QRCORD_ANZHUO = 0;
    /**
     * Codes run from 0 to 4 in sequence and are compared by value, so each must stay unique within
     * this group.
     */
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;
    /**
     * 定义联系人列表分组类型
     */
    public final static int GROUP_TUANDUI = 0;
    /**
     * The two group codes are 0 and 1. Code that switches on them has no fallback here for other
     * values.
     */
    public final static int GROUP_HAOYOU = 1;

    /**
     * Json解析接口常量，返回状态 msg
     */
    public static final String _STATUS="result";
    /**
     * Keys for the status and message fields of a JSON reply. The about screen reads the same
     * literals "result" and "msg" directly instead of these names.
     */
    public static final String _MSG="msg";
    /**
     * Result codes are strings, so compare them with equals, as in "1".equals(result). A numeric
     * JSON value read through getString also becomes "1", so it matches as well.
     */
    public static final String RESULT_OK="1";// 成功
    public static final String RESULT_ERROR_PARAM="-1";// 参数有误
    /**
     * The failure codes are negative strings and never equal the success code "1", so a simple
     * equality test against RESULT_OK separates success from all of them.
     */
    public static final String RESULT_ERROR_DONGJIE="-102";//  账号冻结
    public static final String RESULT_ERROR_BUCUNZAI="-103";//  用户不存在
    public static final String RESULT_ERROR_OTHER="-104";// 操作失败

    /**
     * 广播接收消息类型
     */
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    /**
     * Broadcast receivers match the whole action string. The sender and the intent filter must
     * therefore use the same constant, or the message is never delivered.
     */
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";

    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";

    /**
     * SharedPreferences默认存储名称
     */
    public static final String PREFERENCE_NAME = "preference_wsy";

    /**
     *     webviewactivity 相关常量
     */
    public static final String WEB_TITLE = "web_title";
    /**
     * Extra keys read by the web view screens. The about screen sets WEB_LOAD_URL and
     * WEB_IF_HIDE_TOPRIGHT_ALL for both targets, and adds WEB_IF_NOHOME only for the tab page.
     */
    public static final String WEB_FROM_PT = "web_from_pt";
    public static final String WEB_LOAD_URL = "web_load_url";
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";
    public static final String WEB_LOGINRETURN_URL = "login_return_url";
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    // 是否显示底部浮动按钮群
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    /**
     * Share text and picture travel as separate extras, so a receiver can get one without the
     * other.
     */
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";

    /**
     * 服务端接口相关配置
     */

    public static final String SERVER_ADDR = "https://app.shopapi.example/";
    /**
     * Ends in a slash, like SERVER_ADDR, so plain concatenation yields ".../YAChatManage/" without
     * a doubled or missing separator.
     */
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";
    /**
     * Concatenates the base address, "YAChatManage/" and "clientAPI/". An endpoint such as
     * API_APPDATA_INFO therefore ends in "YAChatManage/clientAPI/getAppDataInfo", and new
     * endpoints only add a method name.
     */
    public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Same prefix as SERVER_API, but with "resources/" in place of "clientAPI/", so resource paths
     * and API calls share one host and version segment.
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";

    /** App下载地址 */
    public static final String URL_APP_DOWNLOAD= SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";

    /** 轮播图 播放间隔时间 5 SECONDS */
    public final static int SLIDE_CYCLE_S = 5000;

    /**
     * A different host from both SERVER_ADDR and the shop address checked on the about screen. A
     * prefix test against one of them never matches the others.
     */
    public static final String link_url = "http://portal.weshop.example/weixinpl/mshop/";

    /**
     * 平台号
     */
    public static final String platformId = "206";

    /**
     * Ends with "redirect_url=", so callers append the target straight after it as that
     * parameter's value.
     */
    public static final String redirect_url = "http://portal.weshop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    /** 获取开机广告相关信息 */
    public static final String API_APPDATA_INFO =  SERVER_API + "getAppDataInfo";

    /** 会员信息接口 */
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";

    /**
     * Both user endpoints hang off SERVER_API, so moving the server or version segment moves them
     * automatically.
     */
    public static final String API_USER_PORTRAIT =  SERVER_API + "uploadUserPortrait";
    /**
     * Only the method name differs from the other user endpoints. The path itself does not
     * indicate which fields the server accepts.
     */
    public static final String API_UPDATE_USERINFO_ONE =  SERVER_API + "updateUserInfo";

    /** 获取底部tab列表定义接口 */
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
    /**
     * Pairs with API_TAB_INFO, which uses a different method name on the same base.
     */
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";

    /**
     * Like every endpoint here, it is a bare method name appended to SERVER_API. Any query
     * parameters are supplied by the caller.
     */
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
    /** 获取群成员列表 */
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";

    /** 上传头像接口 */
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";

    /** 创建系统群接口 */
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    /** 创建朋友群接口 */
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
    /** 获取团队好友列表接口 */
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    /** 获取图片裁剪地址 */
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";

    /** 获取团队好友资料服务*/
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    /** 获取会员资料服务*/
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    /** 上传图片*/
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    /**
     * The single and multiple image uploads share the same base and differ only in method name, so
     * callers pick one by how many files they send.
     */
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";

    /** 获取团队群列表接口 */
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    /** 获取群列表接口 */
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    /** 朋友群群聊获取群资料接口*/
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
    /** 朋友群群聊修改群头像接口*/
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";

    /** 朋友群群聊修改群名称接口*/
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    /** 系统群群聊添加或删除好友接口*/
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";

    /** 朋友群群聊添加或删除好友接口*/
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";

    /** 删除团队群接口*/
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    /** 设置团队好友屏蔽/取消屏蔽接口*/
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";

    /** 朋友群退出接口*/
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";

    /** 朋友圈发布接口*/
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";

    /** 朋友圈评论接口*/
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";

    /** 朋友圈详情接口 */
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";

    /** 朋友圈点赞接口*/
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";

    /** 朋友圈删除接口*/
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";

    /** 朋友圈评论数量接口 */
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";

    /** 朋友圈评论列表接口*/
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";

    /** 朋友圈删除评论接口 */
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";
    /** 返回屏蔽朋友圈的用户列表接口 */
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
    /** 设置对方不看自己的朋友圈权限接口 */
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";

    /** 获取屏蔽好友列表接口 */
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";

    /** 获取屏蔽团队好友列表接口 */
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";

    /** 开启/关闭会员手机号隐藏接口 */
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";

    /** 举报用户接口 */
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";

    /** 举报群接口 */
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";

    /** 朋友圈列表接口 */
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";

    /** 朋友圈个人列表接口 */
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";

    /** 清空朋友全部聊天记录 */
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";

    /** 清空朋友群全部聊天记录  */
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";

    /** 获取系统公告信息接口  */
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";

    /** 获取通讯录好友接口 */
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";

    /** 意见反馈接口  */
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";

    /** 群公告接口 */
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";

    /** 朋友群解散群接口 */
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";

    /** 好友申请接口 */
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";
    /** 获取好友申请列表接口  */
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    /** 获取好友列表接口 */
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    /** 同意好友申请接口  */
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";

    /** 删除朋友接口 */
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    /** 备注设置接口 */
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    /** 好友屏蔽接口 */
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";

    /** 平台点赞接口 */
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";

    /** 查询服务端客服时间，用于判断在线状态 */
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
}
