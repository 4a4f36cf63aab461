/*
 * Shows an app version prompt. The constructor inflates dialog_version_update and binds its views,
 * initData fills them from a Version and picks forced or optional mode, and clicks on the update
 * or cancel views go to onViewClicked. The update click hands the stored Version to the listener
 * set through setDialogClickListener, so initData must run before that click.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.annotation.SuppressLint;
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
import com.norrotix.liuhebaodian.mode.bean.Version;

@SuppressLint("SetTextI18n")
public class VersionUpDataDialog extends Dialog {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_upDate)
    TextView tvUpDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context context;
    private Version version;
    private DialogClickListener dialogClickListener;

    public VersionUpDataDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void initData(Version version) {
        this.version = version;
        // A null or empty description hides the text view instead of leaving a blank row.
        tvContent.setVisibility(TextUtils.isEmpty(version.getDescribe()) ? View.GONE : View.VISIBLE);
        tvContent.setText(version.getDescribe());
        // For example, a version name of 2.3 shows as V2.3.
        tvVersion.setText("V" + version.getVersion_name());
        // Only a value of 1 means forced: the cancel view is hidden, and neither back press nor an
        // outside tap can close the dialog. Any other value restores all three.
        tvCancel.setVisibility(version.getForced_updating() == 1 ? View.GONE : View.VISIBLE);
        if (version.getForced_updating() == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_upDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_upDate:
                dialogClickListener.startUpDate(version);
                // In forced mode the dialog stays showing after the listener is called; otherwise
                // it is dismissed.
                if (version.getForced_updating() == 1) return;
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Callback through which the host starts the update for the stored version.
     */
    public interface DialogClickListener {

        void startUpDate(Version version);

    }
}
