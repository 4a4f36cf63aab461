/*
 * Edits one spend-threshold discount rule in a dialog with two amount fields. If setType0Bean has
 * been called, confirm updates that bean in place and reports it as an edit. Otherwise confirm
 * builds a new bean and reports it as an add. setDataList supplies the existing rules, which are
 * used to reject a threshold that another rule already uses. Every validation failure returns
 * early and leaves the dialog open, while cancel or a successful confirm closes the keyboard and
 * dismisses.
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
import com.norrotix.liuhebaodian.mode.bean.StoreActivity;
import com.norrotix.liuhebaodian.mode.utils.BoardUtil;
import com.norrotix.liuhebaodian.mode.utils.MyTextUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;

import java.util.List;

public class AddStoreActivityDialog extends Dialog {

    private Context context;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_reduce_money)
    EditText editReduceMoney;

    private DialogClickListener dialogClickListener;
    /**
     * Bean being edited; null means confirm creates a new one.
     */
    private StoreActivity.Type0Bean type0Bean;
    /**
     * Existing rules used only for the duplicate-threshold check; when it is null or empty, that
     * check is skipped.
     */
    private List<StoreActivity.Type0Bean> type0BeanList;

    public interface DialogClickListener {
        void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);

        void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * The layout is inflated and bound here, so setType0Bean can fill the fields before show.
     */
    public AddStoreActivityDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_store_activity, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Keeps the caller's list reference; indexOf on it later finds the edited bean's slot.
     */
    public void setDataList(List<StoreActivity.Type0Bean> type0BeanList) {
        this.type0BeanList = type0BeanList;
    }

    /**
     * String.valueOf on a floating value such as 50.0 gives "50.0", and the replace turns that
     * into "50" for display. This also sets edit mode, so it must be called before confirm for the
     * edit path to run.
     */
    public void setType0Bean(StoreActivity.Type0Bean type0Bean) {
        this.type0Bean = type0Bean;
        editFullMoney.setText(String.valueOf(type0Bean.getCondition()).replace(".0", ""));
        editReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replace(".0", ""));
    }



    @OnClick({R.id.img_clear_input_full, R.id.img_clear_input_reduce, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input_full:
                editFullMoney.setText("");
                break;
            case R.id.img_clear_input_reduce:
                editReduceMoney.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String fullMoney = MyTextUtil.getValueByEditText(editFullMoney);
                String reduceMoney = MyTextUtil.getValueByEditText(editReduceMoney);
                if (TextUtils.isEmpty(fullMoney)) {
                    Tools.ShowInfo("请输入消费金额");
                    return;
                }
                if (TextUtils.isEmpty(reduceMoney)) {
                    Tools.ShowInfo("请输入减免金额");
                    return;
                }
                // The reduction must be strictly smaller than the threshold: 100 and 100 is
                // rejected, while 100 and 20 passes.
                if (Double.parseDouble(reduceMoney) >= Double.parseDouble(fullMoney)) {
                    Tools.ShowInfo("减免金额需小于消费金额");
                    return;
                }
                if (dialogClickListener != null) {
                    if (type0Bean != null) {
                        // indexOf matches with equals. When the bean is found, its own slot is
                        // skipped below, so saving with an unchanged threshold is not treated as a
                        // duplicate.
                        int position = type0BeanList != null ? type0BeanList.indexOf(type0Bean) : -1;
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if (i == position) {
                                    continue;
                                } else if (Integer.parseInt(fullMoney) == type0BeanList.get(i).getCondition()) {
                                    Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                    return;
                                }
                            }
                        }
                        // The bean is changed in place only after every check passes, so a
                        // rejected confirm leaves it untouched.
                        type0Bean.setCondition(Integer.parseInt(fullMoney));
                        type0Bean.setMoney(Integer.parseInt(reduceMoney));
                        // The title is built from the raw field text: inputs 100 and 20 give
                        // "满100减20".
                        type0Bean.setTitle("满" + fullMoney + "减" + reduceMoney);
                        dialogClickListener.editStoreActivityByDialog(type0Bean);
                    } else {
                        StoreActivity.Type0Bean type0Bean = new StoreActivity.Type0Bean();
                        type0Bean.setCondition(Integer.parseInt(fullMoney));
                        type0Bean.setMoney(Integer.parseInt(reduceMoney));
                        type0Bean.setTitle("满" + fullMoney + "减" + reduceMoney);
                        // A new rule has no slot of its own in the list, so every existing
                        // threshold counts as a duplicate.
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if (Integer.parseInt(fullMoney) == type0BeanList.get(i).getCondition()) {
                                    Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                    return;
                                }
                            }
                        }
                        dialogClickListener.addStoreActivityByDialog(type0Bean);
                    }
                }
                // This is reached with or without a listener, so with none set the dialog closes
                // and reports nothing.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }
}
