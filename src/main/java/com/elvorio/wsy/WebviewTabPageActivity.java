package com.elvorio.wsy;

/***
 * 商城域名下的网页页面
 */
public class WebviewTabPageActivity extends webviewActivity {
}
