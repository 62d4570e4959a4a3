/*
 * Robolectric tests of AboutUsActivity against local HTTP servers: StubServer for normal replies,
 * answer() for fixed bodies, and no server for the failure path. Each test builds the activity and
 * waits until the section_progress waiting box turns GONE. It then checks the title, the version,
 * the list rows, the toasts and the intents started by row clicks. Servers are stopped after every
 * test so that the next one can listen on the same port again.
 */
package com.elvorio.wsy;

import static com.elvorio.wsy.TestSupport.answer;
import static com.elvorio.wsy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private StubServer stub;
    private HttpServer own;

    /**
     * Either field may still be null, since each test starts only the server it needs.
     */
    @After
    public void stopServers() {
        if (stub != null) stub.stop();
        if (own != null) own.stop(0);
    }

    /**
     * Runs the full lifecycle, then pumps the main looper until the waiting box hides. A box still
     * shown after 5 seconds fails the test, so every load path, including errors, must hide it.
     */
    private AboutUsActivity loaded() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View waitingBox = activity.findViewById(R.id.section_progress);
        assertTrue(waitFor(() -> waitingBox.getVisibility() == View.GONE, 5000));
        return activity;
    }

    /**
     * Inflates the row through the adapter rather than reading a visible child, so any position
     * can be read whatever the list's layout state.
     */
    private static String rowText(AboutUsActivity activity, int position) {
        ListView list = activity.findViewById(R.id.detail_us_lv);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.name_aboutusdetail_tv)).getText().toString();
    }

    @Test
    public void showsTitleVersionAndEntriesFromServer() throws Exception {
        stub = new StubServer();
        // create() alone, before start and resume, shows that the waiting box is already visible
        // right after onCreate.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).create();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.section_progress).getVisibility());
        controller.start().resume().visible();
        AboutUsActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.findViewById(R.id.section_progress).getVisibility() == View.GONE, 5000));

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2.12.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        assertEquals(2, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
        assertEquals("公司简介", rowText(activity, 0));
        assertEquals("用户协议", rowText(activity, 1));
        // The recorded request path shows that the page queried the about-us endpoint with its
        // platform id.
        assertTrue(stub.requests.contains("/YAChatManage/clientAPI/getAboutUs?platformId=41"));
    }

    @Test
    public void errorsShowTheirToasts() throws Exception {
        // With no server listening the call fails, so the network-error toast must appear.
        loaded();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

        // A 200 reply that is not JSON must give the data-error toast.
        own = answer("<html>not json</html>");
        loaded();
        assertEquals("服务器返回数据有误", ShadowToast.getTextOfLatestToast());
        // Stopped here so that the next answer() can listen on the same port.
        own.stop(0);

        // A JSON reply whose result is not success shows the server's msg text as the toast and
        // leaves the list empty.
        own = answer("{\"result\":\"-104\",\"msg\":\"操作失败\"}");
        AboutUsActivity activity = loaded();
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
    }

    @Test
    public void entryOpensThePageItsLinkPicks() throws Exception {
        stub = new StubServer();
        AboutUsActivity activity = loaded();
        ListView list = activity.findViewById(R.id.detail_us_lv);

        // Row 0 links to the shop domain, so it opens WebviewTabPageActivity with both the no-home
        // and hide-top-right flags. Building that page shows the URL actually reached its WebView.
        list.performItemClick(null, 0, 0);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));
        assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));
        WebView shopPage = Robolectric.buildActivity(WebviewTabPageActivity.class, shop).setup().get().findViewById(R.id.webView);
        assertEquals("https://mall.shopapi.example/weixinpl/mshop/about.php", shadowOf(shopPage).getLastLoadedUrl());

        // Row 1 links elsewhere, so it opens plain webviewActivity without WEB_IF_NOHOME, though
        // the top-right menu is still hidden.
        list.performItemClick(null, 1, 1);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
        assertFalse(other.hasExtra(GlobalConst.WEB_IF_NOHOME));
        assertTrue(other.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));
        WebView page = Robolectric.buildActivity(webviewActivity.class, other).setup().get().findViewById(R.id.webView);
        assertEquals("https://www.store.example/agreement.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backClosesEachPage() throws Exception {
        // An empty user is set so that myQRActivity has a user to show when it is built.
        myglobal.user = new com.elvorio.wsy.items.UserItem();
        Intent web = new Intent().putExtra(GlobalConst.WEB_LOAD_URL, "https://www.store.example/");
        android.app.Activity[] pages = {
                Robolectric.buildActivity(AboutUsActivity.class).setup().get(),
                Robolectric.buildActivity(myQRActivity.class).setup().get(),
                Robolectric.buildActivity(webviewActivity.class, web).setup().get(),
                Robolectric.buildActivity(WebviewTabPageActivity.class, web).setup().get()};
        // Each page's btnBack must finish it; the class name labels any failing page.
        for (android.app.Activity page : pages) {
            page.findViewById(R.id.btnBack).performClick();
            assertTrue(page.getClass().getSimpleName(), page.isFinishing());
        }
    }
}
