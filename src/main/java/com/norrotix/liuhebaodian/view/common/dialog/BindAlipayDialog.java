/*
 * Collects one account string in a dialog and passes it to a listener when the user confirms
 * non-empty input. The layout is inflated and bound in the constructor. The clear, cancel and
 * confirm views all call onViewClicked. Cancel and a successful confirm close the keyboard before
 * dismissing.
 */
package com.norrotix.liuhebaodian.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

public class BindAlipayDialog extends Dialog {


    private Context context;

    @BindView(R.id.edit_account)
    EditText editAccount;

    /**
     * Optional; when it is null, confirm still dismisses but reports nothing.
     */
    private DialogClickListener dialogClickListener;

    public interface DialogClickListener {
        /**
         * Called only with text that MyTextUtil.getValueByEditText returned as non-empty.
         */
        void bindAlipayByDialog(String account);

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public BindAlipayDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    private void init() {
        // Inflated with a null parent, so setContentView supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
        setContentView(view);
        // Fills editAccount and attaches the click handlers; onViewClicked relies on this having
        // run.
        ButterKnife.bind(this, view);
    }



    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAccount.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
            case R.id.tv_sure:
                String inputValue = MyTextUtil.getValueByEditText(editAccount);
                // An empty value returns early, so the dialog stays open for another try and the
                // listener is not called.
                if (TextUtils.isEmpty(inputValue)) {
                    Tools.ShowInfo("请输入支付宝账号");
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.bindAlipayByDialog(inputValue);
                }
                // Closes the keyboard for editAccount before dismissing, so it does not stay on
                // screen after the dialog goes away.
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
        }
    }
}
