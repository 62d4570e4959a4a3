/*
 * Plain JUnit tests, without Robolectric, of NetConfiguration's URL and path builders against its
 * resource base.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {
    private static final String RES = "https://api.store.example/YAChatManage/resources/";

    @Test
    public void serverUrls() {
        long ts = MyUtil.getTodayTimestamp();
        // Type 0 is a user portrait; with the flag false the ts parameter stays but is left empty.
        assertEquals(RES + "uploads/user/7/photo.png?ts=" + ts, NetConfiguration.getPortraitURL(7, 0, true, 80, 80));
        assertEquals(RES + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 80, 80));
        // Type 1 is a group: id 1234 gives folder group234 and file group1234.png.
        assertEquals(RES + "uploads/group234/group1234.png?ts=", NetConfiguration.getPortraitURL(1234, 1, false, 80, 80));
        // The large portrait adds _raw before the extension.
        assertEquals(RES + "uploads/user/7/photo_raw.png?ts=" + ts, NetConfiguration.getLargePortraitURL(7, 0, true, 0, 0));
        assertEquals(RES + "uploads/group234/group1234.png?ts=", NetConfiguration.getLargePortraitURL(1234, 1, false, 0, 0));
        assertEquals(RES + "a/b.jpg", NetConfiguration.getImageURL("a/b.jpg"));
        // The photo URL gets _raw when both sizes are 0 and the plain name otherwise.
        assertEquals(RES + "a/b_raw.jpg", NetConfiguration.getPhotoURL("a/b.jpg", 0, 0));
        assertEquals(RES + "a/b.jpg", NetConfiguration.getPhotoURL("a/b.jpg", 100, 100));
        assertEquals(RES + "v/1.mp4", NetConfiguration.getMediaURL("v/1.mp4"));
        // Thumbnails swap the video extension for .jpg, both remotely and locally.
        assertEquals(RES + "v/1.jpg", NetConfiguration.getVideoThumbnailURL("v/1.mp4", 0, 0));
        assertEquals("/sdcard/1.jpg", NetConfiguration.getLocalVideoThumbnail("/sdcard/1.mp4"));
        // Kind 1 builds a clientAPI URL; kind 2 gives empty, as checked below.
        assertEquals("https://api.store.example/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
    }

    @Test
    public void pathsWithoutExtensionOrTypeGiveEmpty() {
        // A raw path needs both a name and an extension: no dot, only an extension, or null all
        // give empty.
        assertEquals("", NetConfiguration.getRawImagePath("photo"));
        assertEquals("", NetConfiguration.getRawImagePath(".png"));
        assertEquals("", NetConfiguration.getRawImagePath(null));
        assertEquals("", NetConfiguration.getVideoThumbnailURL("video", 0, 0));
        assertEquals("", NetConfiguration.getLocalVideoThumbnail(""));
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
    }
}
