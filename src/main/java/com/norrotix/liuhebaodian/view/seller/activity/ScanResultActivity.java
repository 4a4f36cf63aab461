/*
 * Shows a scanned text under the title 扫描结果, which initData reads from the intent extra data_key1
 * into the bound result view. A missing extra leaves the view empty.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        setTitle("扫描结果");
    }

    @Override
    public void initData() {

        tvResult.setText(getIntent().getStringExtra("data_key1"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }
}
