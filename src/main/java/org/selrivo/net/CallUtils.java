/*
 * Retrofit endpoint declarations. getAboutUs sends a GET to getAboutUs, relative to the base URL,
 * with platformId as a query parameter.
 */
package org.selrivo.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/***
 * 服务器 clientAPI 接口
 */
public class CallUtils {
    // 关于我们列表
    public interface getAboutUs {
        @GET("getAboutUs")
        Call<ResponseBody> getCall(@Query("platformId") String platformId);
    }
}
