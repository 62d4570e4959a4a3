/*
 * Helpers shared by the tests and ScreenStart. waitFor polls a condition while draining the main
 * looper. answer serves one fixed 200 body for every path on the socket from StubServer.listen,
 * until the caller stops it.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.selrivo.stub.StubServer;

/** 测试与启动共用：等待主线程上的结果，以及在 443 端口（HTTPS）回答固定内容 */
public class TestSupport {

    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked first, so one that already holds returns true at once. Each
        // later round sleeps 20 ms to let network threads progress, then idles the main looper so
        // that posted handler messages run.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    public static HttpServer answer(String body) throws Exception {
        HttpServer server = StubServer.listen();
        server.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so Chinese text is sent
            // whole.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
