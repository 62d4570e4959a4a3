/*
 * Launcher run through the test runner, not a test. It starts StubServer and opens the page named
 * by the screen property (myqr, or aboutus by default), then waits for its data. It prints every
 * view carrying an id from the app package and the latest toast, and saves the decor view as a PNG
 * under target. For myqr the user comes from the user property as JSON. For aboutus, an optional
 * row property clicks that list row and prints which page opens and what it loads. The server is
 * stopped in finally even when a step throws.
 */
package com.elvorio.wsy;

import static com.elvorio.wsy.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.stub.StubServer;

/***
 * 启动（不是测试，不做断言）：运行 stubs/ 的服务器，按 manifest 启动一个页面，打印页面内容，保存 PNG。
 * mvn -B -ntp -q test -Dtest=ScreenStart -Dscreen=aboutus [-Drow=N]
 * mvn -B -ntp -q test -Dtest=ScreenStart -Dscreen=myqr -Duser='{"userIdx":7,"userName":"张三","weixin":"","weixinQR":""}'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenStart {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "aboutus");
        StubServer stub = new StubServer();
        try {
            Activity activity;
            // Any value other than myqr falls back to the about-us page.
            if (screen.equals("myqr")) {
                myglobal.user = new UserItem();
                // The user is set before setup so the page sees it when built; with the default {}
                // every field takes its empty default.
                myglobal.user.setPropertys(new JSONObject(System.getProperty("user", "{}")));
                activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
                List<ImageView> images = new ArrayList<>();
                collectImages(activity.getWindow().getDecorView(), images);
                // Waits until every shown ImageView has a drawable, skipping hidden ones that may
                // never get one. The result is ignored, so after 10 seconds the page is captured
                // as it is.
                waitFor(() -> images.stream().allMatch(iv -> !iv.isShown() || iv.getDrawable() != null), 10000);
            } else {
                activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
                View waitingBox = activity.findViewById(R.id.section_progress);
                // Also unchecked: on timeout the page is printed with the waiting box still shown.
                waitFor(() -> waitingBox.getVisibility() == View.GONE, 10000);
            }
            System.out.println("页面: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Drawing needs the size that setup gave the decor view; NATIVE graphics mode makes
            // the PNG hold real rendered pixels.
            save(activity.getWindow().getDecorView(), "target/" + screen + ".png");

            String row = System.getProperty("row");
            if (row != null && activity instanceof AboutUsActivity) {
                ((ListView) activity.findViewById(R.id.detail_us_lv)).performItemClick(null, Integer.parseInt(row), 0);
                Intent it = shadowOf(activity).getNextStartedActivity();
                // The started intent is turned back into an activity of its named class, so its
                // WebView's last loaded URL can be read.
                Activity page = Robolectric.buildActivity(
                        Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
                System.out.println("点击第 " + row + " 行，打开: " + page.getClass().getSimpleName());
                System.out.println("加载: " + shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            }
        } finally {
            stub.stop();
        }
    }

    /**
     * Depth-first collection of every ImageView under view, in child order.
     */
    private static void collectImages(View view, List<ImageView> images) {
        if (view instanceof ImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectImages(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }

    /** 打印有本应用 id 的控件：文字、列表行、图片有无、显示或隐藏 */
    private static void print(View view) {
        int id = view.getId();
        // Views without an id, or with an id outside the app package (such as framework ids), are
        // not printed, but their children are still visited.
        if (id != View.NO_ID && view.getResources().getResourcePackageName(id).equals(view.getContext().getPackageName())) {
            String name = view.getResources().getResourceEntryName(id);
            String shown = view.isShown() ? "显示" : "隐藏";
            // A list prints its adapter rows, each inflated fresh and read from
            // name_aboutusdetail_tv. It then returns so its child views are not printed a second
            // time.
            if (view instanceof ListView) {
                ListView list = (ListView) view;
                System.out.println(name + ": " + list.getAdapter().getCount() + " 行");
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View rowView = list.getAdapter().getView(i, null, list);
                    System.out.println("  [" + i + "] " + ((TextView) rowView.findViewById(R.id.name_aboutusdetail_tv)).getText());
                }
                return;
            } else if (view instanceof TextView) {
                System.out.println(name + ": " + ((TextView) view).getText());
            } else if (view instanceof ImageView) {
                ImageView image = (ImageView) view;
                System.out.println(name + ": " + (image.getDrawable() != null ? "有图片" : "无图片") + "，"
                        + image.getLayoutParams().width + "x" + image.getLayoutParams().height + "px，" + shown);
            } else {
                System.out.println(name + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View root, String path) throws Exception {
        // A zero width or height makes createBitmap throw, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output folder must exist; try-with-resources closes the file even if compress
        // throws.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + path);
    }
}
