/*
 * Shows a single WebView loading the URL passed in the WEB_LOAD_URL intent extra; btnBack uses the
 * inherited onClick, which finishes the page.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.webkit.WebView;

/***
 * 网页页面，打开 WEB_LOAD_URL
 */
public class webviewActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        findViewById(R.id.btnBack).setOnClickListener(this);
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
    }
}
