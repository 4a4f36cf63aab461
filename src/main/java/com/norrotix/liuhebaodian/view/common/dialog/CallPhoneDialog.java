/*
 * Asks the user to confirm a phone call. The caller sets a title and a number; confirming closes
 * the dialog and hands the stored number to the listener, while cancel only closes it.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;

/**
 * 拨打电话提示弹框
 */
public class CallPhoneDialog extends Dialog {

    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Kept apart from the text view so that confirm passes exactly the value given to
     * setPhoneNumber, null included.
     */
    private String phoneNumber;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public CallPhoneDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The number is always stored, but the content view is shown and filled only for non-empty
     * input. An empty or null number leaves the view's text and visibility as they were before.
     */
    public void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
        if (!TextUtils.isEmpty(phone)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(phone);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                if (dialogClickListener != null) {
                    // With no listener set, confirm behaves like cancel.
                    dialogClickListener.startCallPhone(phoneNumber);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void startCallPhone(String phoneNumber);
    }
}
