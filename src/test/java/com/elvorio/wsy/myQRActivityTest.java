/*
 * Robolectric tests of myQRActivity, with StubServer answering the image and QR requests. Each
 * test puts a user into myglobal and builds the page. It waits until the expected images have
 * drawables, then checks the texts, the weixin block's visibility, the requested paths and the QR
 * image sizes.
 */
package com.elvorio.wsy;

import static com.elvorio.wsy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class myQRActivityTest {
    private StubServer stub;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, stopped afterwards so that the next test can listen on the same
        // port.
        stub = new StubServer();
    }

    @After
    public void stopServer() {
        stub.stop();
    }

    /**
     * Replaces the global user, so it must run before the activity is built.
     */
    private static void login(String json) throws Exception {
        myglobal.user = new UserItem();
        myglobal.user.setPropertys(new JSONObject(json));
    }

    @Test
    public void showsUserPortraitAndBothSquareQRCodes() throws Exception {
        login("{\"userIdx\":7,\"userName\":\"张三\",\"weixin\":\"zhangsan\","
                + "\"weixinQR\":\"https://app.server.example/YAChatManage/resources/uploads/user/7/weixin_qr.png\"}");
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
        ImageView photo = activity.findViewById(R.id.iv_photo);
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);
        // All three images arrive over HTTP, so the wait pumps the looper for up to 10 seconds.
        assertTrue(waitFor(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null, 10000));

        assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        // The portrait URL carries the day's ts, so only its prefix is matched.
        assertTrue(stub.requests.stream().anyMatch(r -> r.startsWith("/YAChatManage/resources/uploads/user/7/photo.png?ts=")));
        assertTrue(stub.requests.contains("/YAChatManage/resources/uploads/user/7/weixin_qr.png"));
        // The second QR comes from checkQRCodeUrl with kind 0 and the user's index.
        assertTrue(stub.requests.contains("/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx=7"));

        float density = activity.getResources().getDisplayMetrics().density;
        // The two squares share the width minus 40 dp of margin: at 320 px wide and density 1,
        // each side is (320 - 40) / 2 = 140 px.
        int side = (activity.getResources().getDisplayMetrics().widthPixels - Math.round(40 * density)) / 2;
        for (ImageView qr : new ImageView[]{qr1, qr2}) {
            assertEquals(side, qr.getLayoutParams().width);
            assertEquals(side, qr.getLayoutParams().height);
        }
    }

    @Test
    public void userWithoutWeixinHidesTheWeixinBlock() throws Exception {
        // An empty weixin and no weixinQR key.
        login("{\"userIdx\":8,\"userName\":\"李四\",\"weixin\":\"\"}");
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
        ImageView qr2 = activity.findViewById(R.id.ivQR2);
        assertTrue(waitFor(() -> qr2.getDrawable() != null, 10000));

        // The block is gone and nothing loads into ivQR1, while ivQR2 still gets its image.
        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
    }
}
