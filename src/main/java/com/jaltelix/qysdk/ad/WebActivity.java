/*
 * Shows one web page: the layout's WebView, with JavaScript enabled, loads the URL passed in the
 * "url" intent extra.
 */
package com.jaltelix.qysdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.caoque.cqsdk.R;

public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_layout);
        Intent intent =getIntent();
        WebView webView = findViewById(R.id.wv_webview);
        //启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //传给参数给url加载
        String url =((intent.getStringExtra("url")!=null)?intent.getStringExtra("url"):"");
        webView.loadUrl(url);
    }
}
