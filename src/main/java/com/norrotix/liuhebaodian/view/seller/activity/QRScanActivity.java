/*
 * Hosts a ZXing camera scanner fragment and routes each decoded string. A result that starts with
 * the order-id prefix goes back to the calling activity with RESULT_OK under data_key1. Any other
 * result opens ScanResultActivity. initView hides the title bar, makes the status bar transparent
 * and puts a CaptureFragment with a custom layout into the container. The back image finishes the
 * screen, and the open button turns the light on.
 */
package com.norrotix.liuhebaodian.view.seller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.ImmersionBarUtil;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;

public class QRScanActivity extends BaseActivity {


    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());

        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_scan_camera);
        // analyzeCallback is assigned by a field initialiser, so it is set when the activity
        // object is built.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void initData() {


    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result)
        {
            if(result.startsWith("disubang_seller_cc_orderId="))
            {
                // replace removes every occurrence of the prefix and trim drops surrounding
                // spaces. Example: the prefix followed by "123 " yields "123".
                String stringCode=result.replace("disubang_seller_cc_orderId=","").trim();
                Intent intent = new Intent();
                intent.putExtra("data_key1",stringCode);
                setResult(RESULT_OK,intent);
                finish();

            }else{
                // Strings that do not begin with the prefix, even ones containing it further in,
                // are handed over unchanged as the data for ScanResultActivity.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ScanResultActivity.class,result);

            }

        }

        @Override
        public void onAnalyzeFailed() {

            // A failed decode only shows a message; the scanner screen stays open.
            showInfo("扫描失败请重试");
        }
    };

    @Override
    @OnClick({R.id.img_left_back,R.id.bt_open})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.bt_open:
                // true is passed on every tap, so this button only ever switches the light on.
                CodeUtils.isLightEnable(true);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }

}
