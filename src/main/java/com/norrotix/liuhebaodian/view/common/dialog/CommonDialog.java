/*
 * Confirmation dialog built in the constructor from dialog_common. Cancel only dismisses; sure
 * dismisses, then calls the listener if one is set.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrotix.liuhebaodian.R;

/**
 * Asks to confirm with a title; sure closes it and calls dialogSure, cancel only closes it.
 */
public class CommonDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;
    private TextView tvTitle;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before dialogSure, so the listener runs with the dialog already
        // closing. The call is skipped when no listener is set.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.dialogSure();
            }
        });
    }

    /**
     * This String overload is picked for String arguments over Dialog.setTitle(CharSequence). It
     * writes the layout's tv_title rather than the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickListener {
        void dialogSure();
    }
}
