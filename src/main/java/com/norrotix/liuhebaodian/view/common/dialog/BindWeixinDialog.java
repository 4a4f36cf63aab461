/*
 * Shows a QR code that encodes a binding link for the signed-in user, and lets the user save that
 * image to storage. The constructor inflates and binds the layout first and builds the code
 * second, because initView writes into the bound image view. The bitmap is kept in a field so the
 * save action stores exactly the image on screen.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.base.BaseApi;
import com.norrotix.liuhebaodian.mode.utils.MyFileUtil;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.Tools;

public class BindWeixinDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;

    @BindView(R.id.img_weixin_code)
    ImageView imgWeixinCode;
    @BindView(R.id.ll_down)
    LinearLayout llDown;

    private Bitmap bitmap;


    public BindWeixinDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
        initView();
    }

    /**
     * 初始化布局
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_weixin, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * 生成绑定二维码并显示
     */
    private void initView() {
        // The link joins the image base URL, a fixed path and the user id from the stored user
        // info. The stored user info must therefore be non-null when the dialog is built.
        String url = BaseApi.getBaseImageUrl() + "/mobile/Identification/userBindMer?user_id=" + PreferencesHelper.getInstance().getUserInfo().getUser_id();
        // Renders a 250 by 250 code with no logo bitmap overlaid.
        bitmap = CodeUtils.createImage(url, 250, 250, null);
        imgWeixinCode.setImageBitmap(bitmap);
    }


    @OnClick(R.id.ll_down)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_down:
                // The context is cast to Activity for RxPermissions, so the dialog must be created
                // with an Activity context or this tap throws ClassCastException. The image is
                // saved only when both storage permissions are granted; otherwise a prompt asks
                // the user to allow storage access.
                new RxPermissions((Activity) context).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                MyFileUtil.saveBitmapAsImage(bitmap);
                            } else {
                                Tools.ShowInfo("请允许存储权限");
                            }
                        });
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String categoryName);
    }
}
