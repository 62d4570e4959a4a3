/*
 * Robolectric tests that pin UtilsMe's behaviour. They cover settings kept in the preference_wsy
 * SharedPreferences file and the defaults when nothing is stored. They also cover the notice image
 * URL derived from stored JSON, the user index list behind isSetMiantiFalseByUserIdx, the server
 * URL builders, labels taken from string resources, and the creation of storage folders.
 * Robolectric gives each test a fresh application, so stored values do not carry over between
 * tests.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    /**
     * Resource base that the URL builders are expected to prepend.
     */
    private static final String RES = "https://app.server.example/YAChatManage/resources/";
    /**
     * Crop endpoint that getImgCrop and getUserBannerCrop are expected to wrap.
     */
    private static final String CROP = "https://app.server.example/YAChatManage/clientAPI/getCropImage";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesSettingsInPreferenceWsy() {
        UtilsMe.setScreenW(context, 1080);
        UtilsMe.setScreenH(context, 1920);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPinTaiMsgCount(context, 12, 3);
        UtilsMe.setPinTaiMsgContent(context, 12, "你好");
        UtilsMe.setPingtaiAdminIdx(context, 5);
        UtilsMe.setPingtaiOldAdminIdx(context, 4);
        UtilsMe.setAppData(context, "{\"a\":1}");
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        UtilsMe.setBlockMenu(context, "pay; ;share");
        UtilsMe.setXinpengyouBadge(context, 1);
        UtilsMe.setPengyouquanBadge(context, 2);
        UtilsMe.setFaxianBadge(context, 3);
        UtilsMe.setSouyePageUrl(context, "https://www.store.example/");

        // Reads the raw file as well, which fixes the preference file name and the my_screen_w_
        // key.
        assertEquals(1080, context.getSharedPreferences("preference_wsy", 0).getInt("my_screen_w_", 0));
        assertEquals(1080, UtilsMe.getScreenW(context));
        assertEquals(1920, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        // Counts and contents are kept per index: 12 holds 3 and its text, while the unset 13
        // gives 0 and an empty string.
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
        assertEquals("你好", UtilsMe.getPinTaiMsgContent(context, 12));
        assertEquals("", UtilsMe.getPinTaiMsgContent(context, 13));
        assertEquals(5, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(4, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{\"a\":1}", UtilsMe.getAppData(context));
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
        // With the stored list, a URL containing share is blocked and one containing about is not.
        assertTrue(UtilsMe.isBlockUrl(context, "https://www.store.example/share.php"));
        assertFalse(UtilsMe.isBlockUrl(context, "https://www.store.example/about.html"));
        assertEquals(1, UtilsMe.getXinpengyouBadge(context));
        assertEquals(2, UtilsMe.getPengyouquanBadge(context));
        assertEquals(3, UtilsMe.getFaxianBadge(context));
        // The language reads zh until one is set.
        assertEquals("zh", UtilsMe.getLanguage(context));
        UtilsMe.setLanguage(context, "en");
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("https://www.store.example/", UtilsMe.getSouyePageUrl(context));
    }

    @Test
    public void emptySettingsKeepTheirDefaultsAndNullTabInfoKeepsTheOld() {
        // Nothing stored gives width 0, not logged in, nothing blocked, empty app data and {} tab
        // info.
        assertEquals(0, UtilsMe.getScreenW(context));
        assertFalse(UtilsMe.isLogin(context));
        assertFalse(UtilsMe.isBlockUrl(context, "https://www.store.example/about.html"));
        assertEquals("", UtilsMe.getAppData(context));
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        // Storing null tab info is ignored, so the earlier value stays.
        UtilsMe.setTabInfoJObj(context, null);
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
    }

    @Test
    public void gonggaoImgUrlFromStoredNotice() {
        // With no notice stored the URL is empty.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"gonggao/1.jpg\"}");
        // A relative filePath gets the resource base prepended, an absolute one is returned as is,
        // and a notice without filePath gives empty.
        assertEquals(RES + "gonggao/1.jpg", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"https://cdn.store.example/1.jpg\"}");
        assertEquals("https://cdn.store.example/1.jpg", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"公告\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
    }

    @Test
    public void miantiUserListAddsOnceAndRemoves() {
        // Adding 9 twice stores it once; entries are kept as a JSON array in insertion order under
        // _miantiimoshi_user_list.
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        UtilsMe.setMiantimoshiYonghu(context, 10, true);
        assertEquals("[9,10]", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));
        // Passing false removes only that index and leaves 10 in place.
        UtilsMe.setMiantimoshiYonghu(context, 9, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 10));
    }

    @Test
    public void serverUrls() {
        // The ts parameter equals MyUtil.getTodayTimestamp, so it is the same for the whole day.
        long ts = MyUtil.getTodayTimestamp();
        assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
        // With a single size the crop is square: 80 gives w=80&h=80.
        assertEquals(CROP + "?url=a.png&w=750&h=410", UtilsMe.getImgCrop("a.png", 750, 410));
        assertEquals(CROP + "?url=a.png&w=80&h=80", UtilsMe.getImgCrop("a.png", 80));
        // true appends the day's ts and false leaves the URL bare; the raw variant adds _raw
        // before the extension.
        assertEquals(RES + "uploads/user/3/photo.png", UtilsMe.getUserImg(3, false));
        assertEquals(RES + "uploads/user/3/photo.png?ts=" + ts, UtilsMe.getUserImg(3, true));
        assertEquals(RES + "uploads/user/3/photo_raw.png?ts=" + ts, UtilsMe.getUserImgRaw(3, true));
        assertEquals(RES + "uploads/manager/2/portrait.jpg", UtilsMe.getAdminImg(2, false));
        // The group path puts the second argument in the folder and the first in the file: (7, 2)
        // gives group2/group7.png.
        assertEquals(RES + "uploads/group2/group7.png?ts=" + ts, UtilsMe.getGroupImg(7, 2, true));
        assertEquals(RES + "uploads/user/3/portrait/b.jpg", UtilsMe.getUserBannerURL(3, "b.jpg"));
        // The banner crop wraps the full banner URL at a fixed 750 by 410.
        assertEquals(CROP + "?url=" + RES + "uploads/user/3/portrait/b.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(3, "b.jpg"));
        assertEquals(RES + "uploads/user/3/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(3, false));
        assertEquals("https://app.server.example/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx=9",
                UtilsMe.getQrcodeUrl(0, 9));
        // true gives the loading file name and false the final one, both under DIR_TEMP.
        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
    }

    @Test
    public void urlsLeftAsGiven() {
        // A width of 0, or the single size 120, returns the input unchanged; a banner name that is
        // already absolute is also returned as is.
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 410));
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 120));
        assertEquals("https://cdn.store.example/b.jpg", UtilsMe.getUserBannerURL(3, "https://cdn.store.example/b.jpg"));
    }

    @Test
    public void labelsFromStrings() {
        // Sex 0 and 1 map to labels and other values to empty. Marry state 0 to 2 map to labels,
        // and the out-of-range 5 falls back to the same label as 0.
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 5));
    }

    @Test
    public void initStorageCreatesCacheAndTempFolders() {
        // Both GlobalConst directories must exist as folders after initStorage.
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }
}
