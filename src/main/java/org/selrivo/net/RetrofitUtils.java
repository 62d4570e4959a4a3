/*
 * Builds Retrofit services against NetConfiguration.server_api_url and runs calls asynchronously,
 * reporting each outcome as a Message to the caller's Handler. Request is how results reach a
 * page. A success delivers the body text; anything else delivers NET_RESULT_ERROR_SERVER with
 * empty content. Either way the handler gets exactly one message per call, carrying the caller's
 * type so that one handler can tell several requests apart.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> clazz) {
        return new Retrofit.Builder().baseUrl(NetConfiguration.server_api_url).build().create(clazz);
    }

    /***
     * 执行请求，结果交给 handler：type、state（NET_RESULT_OK / NET_RESULT_ERROR_SERVER）、content（返回内容）
     */
    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body. An exception here, including one from a
                        // null body, falls through to the error message below.
                        send(NetConfiguration.NET_RESULT_OK, response.body().string());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached both for a non-2xx status and for a read failure, so the handler cannot
                // tell the two apart.
                send(NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                send(NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }

            private void send(int state, String content) {
                Bundle data = new Bundle();
                data.putInt("type", type);
                data.putInt("state", state);
                data.putString("content", content);
                // obtainMessage binds the pooled message to this handler; the Bundle is its only
                // payload.
                Message msg = handler.obtainMessage();
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
    }
}
