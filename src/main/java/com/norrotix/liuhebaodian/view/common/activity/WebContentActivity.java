package com.norrotix.liuhebaodian.view.common.activity;

import android.webkit.WebView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;

/**
 * Shows the page at the url handed in (data_key1) under the title handed in (data_title).
 */
public class WebContentActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_web_content;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra(SkipUtil.DATA_TITLE));
    }

    @Override
    public void initData() {
        WebView webView = findViewById(R.id.web_content);
        webView.loadUrl(getIntent().getStringExtra(SkipUtil.DATA_KEY1));
    }
}
