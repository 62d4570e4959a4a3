/*
 * Stand-in for the app's server (YAChatManage/), for the tests and the start. It answers HTTPS on
 * port 443 of this machine, where stubs/hosts (-Djdk.net.hosts.file) points the server names of the
 * code, with the self-signed certificate in stubs/server/stub.p12 (-Djavax.net.ssl.trustStore):
 *  - clientAPI/getAboutUs?platformId=  that platform's entries in stubs/server/aboutus.json
 *  - clientAPI/checkQRCodeUrl?platformId=&kind=&idx=  a PNG QR code of those values
 *  - resources/...  the placeholder image of the same file name in stubs/server/resources/
 */
package org.selrivo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final File DIR = new File("stubs/server");
    /** 收到的请求（路径和参数） */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final HttpsServer server;

    public StubServer() throws Exception {
        server = listen();
        server.createContext("/YAChatManage/", this::handle);
        server.start();
    }

    /** 本机 443 端口上的 HTTPS 服务器（未启动），证书为 stubs/server/stub.p12 */
    public static HttpsServer listen() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(DIR, "stub.p12"))) {
            keys.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "stubpass".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestURI().toString());
        Map<String, String> query = new HashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        try {
            if (path.endsWith("/clientAPI/getAboutUs")) {
                JSONArray list = JSONObject.parseObject(new String(Files.readAllBytes(
                        new File(DIR, "aboutus.json").toPath()), StandardCharsets.UTF_8)).getJSONArray(query.get("platformId"));
                JSONObject reply = new JSONObject();
                if (list != null) {
                    reply.put("result", "1");
                    reply.put("aboutUsList", list);
                } else {
                    reply.put("result", "-1");
                    reply.put("msg", "该平台没有关于我们的内容");
                }
                send(ex, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/clientAPI/checkQRCodeUrl")) {
                BitMatrix matrix = new QRCodeWriter().encode("platformId=" + query.get("platformId")
                        + "&kind=" + query.get("kind") + "&idx=" + query.get("idx"), BarcodeFormat.QR_CODE, 200, 200);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else {
                File file = new File(new File(DIR, "resources"), new File(path).getName());
                if (path.contains("/resources/") && file.isFile()) {
                    send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
