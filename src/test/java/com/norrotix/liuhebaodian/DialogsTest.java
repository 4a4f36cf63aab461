/*
 * Drives each dialog in a plain Robolectric activity as a user would: show it, confirm with fields
 * empty or wrong, read the toast, then fill the fields and confirm again. Every value a dialog
 * hands to its listener lands in one shared list, so a single toString comparison checks both what
 * was passed and how often. The user saved in setUp supplies the id and Alipay account that some
 * dialogs read.
 */
package com.norrotix.liuhebaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrotix.liuhebaodian.mode.base.BaseApi;
import com.norrotix.liuhebaodian.mode.bean.StoreActivity;
import com.norrotix.liuhebaodian.mode.bean.Version;
import com.norrotix.liuhebaodian.view.common.dialog.AddCategoryDialog;
import com.norrotix.liuhebaodian.view.common.dialog.AddNoticeDialog;
import com.norrotix.liuhebaodian.view.common.dialog.AddStoreActivityDialog;
import com.norrotix.liuhebaodian.view.common.dialog.BindAlipayDialog;
import com.norrotix.liuhebaodian.view.common.dialog.BindBankDialog;
import com.norrotix.liuhebaodian.view.common.dialog.BindWeixinDialog;
import com.norrotix.liuhebaodian.view.common.dialog.CallPhoneDialog;
import com.norrotix.liuhebaodian.view.common.dialog.ChangePasswordDialog;
import com.norrotix.liuhebaodian.view.common.dialog.CommonDialog;
import com.norrotix.liuhebaodian.view.common.dialog.SellerQuestionDialog;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;
import com.norrotix.liuhebaodian.view.common.dialog.WithdrawalDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norrotix.liuhebaodian.TestSupport.click;
import static com.norrotix.liuhebaodian.TestSupport.toast;

/**
 * Each dialog through its own class: what it hands on, and the empty field it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        // Saved before the activity is built; user_id 7 ends up in the WeChat binding URL and
        // alipay_number pre-fills the withdrawal account.
        TestSupport.saveUser("{\"user_id\":7,\"role\":2,\"alipay_number\":\"a@b.cn\"}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sets the EditText with that id inside the dialog; the cast fails if the id names another
     * kind of view.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void bindAlipayHandsOnTheAccountAndRefusesEmpty() {
        BindAlipayDialog dialog = new BindAlipayDialog(activity);
        dialog.setDialogClickListener(got::add);
        dialog.show();
        click(dialog, R.id.tv_sure);
        // The refusal shows a toast and leaves the dialog open, and nothing reaches the listener.
        assertEquals("请输入支付宝账号", toast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.edit_account, " pay@x.cn ");
        click(dialog, R.id.tv_sure);
        // The surrounding spaces are gone, so the account is trimmed before it is handed on.
        assertEquals("[pay@x.cn]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bindBankChecksFieldsInOrder() {
        BindBankDialog dialog = new BindBankDialog(activity);
        dialog.setDialogClickListener((number, bank, name) -> got.add(number + "/" + bank + "/" + name));
        dialog.show();
        type(dialog, R.id.edit_bank_number, "6222");
        // With the number filled and bank and name empty, the toast names the bank, so the bank is
        // checked before the name.
        click(dialog, R.id.tv_sure);
        assertEquals("请输入银行开户行", toast());
        type(dialog, R.id.edit_bank_name, "工行");
        type(dialog, R.id.edit_real_name, "张三");
        click(dialog, R.id.tv_sure);
        assertEquals("[6222/工行/张三]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changePasswordNeedsMatchingNewPasswords() {
        ChangePasswordDialog dialog = new ChangePasswordDialog(activity);
        dialog.setDialogClickListener((oldP, newP) -> got.add(oldP + ">" + newP));
        dialog.show();
        click(dialog, R.id.tv_sure);
        assertEquals("请输入账号原密码", toast());
        type(dialog, R.id.edit_old_password, "1");
        type(dialog, R.id.edit_new_password, "2");
        type(dialog, R.id.edit_new_password_again, "3");
        // Mismatched new and repeated passwords are refused; got stays empty until the repeat
        // matches, which the single entry [1>2] confirms.
        click(dialog, R.id.tv_sure);
        assertEquals("两次输入的新密码不一致，请重新输入", toast());
        type(dialog, R.id.edit_new_password_again, "2");
        click(dialog, R.id.tv_sure);
        assertEquals("[1>2]", got.toString());
    }

    @Test
    public void callPhoneShowsAndHandsOnTheNumber() {
        CallPhoneDialog dialog = new CallPhoneDialog(activity);
        dialog.setDialogClickListener(got::add);
        dialog.setTitle("是否拨打客服电话");
        // An empty number hides the content line at once, before the dialog is even shown.
        dialog.setPhoneNumber("");
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_content).getVisibility());
        dialog.setPhoneNumber("1234567890");
        dialog.show();
        assertEquals("1234567890", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog, R.id.tv_sure);
        assertEquals("[1234567890]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void versionUpdateForcedStaysOpen() {
        Version version = TestSupport.gson("{\"version_name\":\"2.1\",\"forced_updating\":1,\"uri\":\"u\"}", Version.class);
        VersionUpDataDialog dialog = new VersionUpDataDialog(activity);
        dialog.setDialogClickListener(v -> got.add(v.getUri()));
        dialog.initData(version);
        dialog.show();
        assertEquals("V2.1", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // forced_updating 1 hides cancel, and the absent describe field hides the content line.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_content).getVisibility());
        click(dialog, R.id.tv_upDate);
        // A forced update hands on the uri yet keeps the dialog open.
        assertTrue(dialog.isShowing());

        // Re-initialising the same dialog with forced_updating 0 brings cancel back, and the next
        // update click both hands on v and dismisses.
        dialog.initData(TestSupport.gson("{\"describe\":\"修复\",\"forced_updating\":0,\"uri\":\"v\"}", Version.class));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        click(dialog, R.id.tv_upDate);
        assertEquals("[u, v]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bindWeixinCodeDecodesToTheBindingUrlAndSavingAsksForStorage() {
        BindWeixinDialog dialog = new BindWeixinDialog(activity);
        dialog.show();
        // The QR bitmap is taken from the ImageView and decoded with the zxing CaptureFragment, so
        // the check is on the encoded content rather than on pixels.
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.img_weixin_code)).getDrawable()).getBitmap();
        CaptureFragment fragment = new CaptureFragment();
        fragment.setAnalyzeCallback(TestSupport.analyzeInto(got));
        fragment.decodeFrame(code);
        // Expected content is the image base URL plus the binding path, with user_id 7 from the
        // user saved in setUp.
        assertEquals("[" + BaseApi.getBaseImageUrl() + "/mobile/Identification/userBindMer?user_id=7]", got.toString());

        click(dialog, R.id.ll_down);
        // Without storage permission saving only shows a toast; after read and write are granted
        // through the shadow application, the same click saves and reports where.
        assertEquals("请允许存储权限", toast());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog, R.id.ll_down);
        assertTrue(toast().startsWith("已保存到"));
    }

    @Test
    public void addNoticeHandsOnTextWithItsObject() {
        AddNoticeDialog dialog = new AddNoticeDialog(activity);
        dialog.setDialogClickListener((message, object) -> got.add(message + "@" + object));
        // The object set here is handed back with the text, giving 今日休息@3.
        dialog.setObject(3);
        dialog.setTitle("店铺公告");
        dialog.show();
        click(dialog, R.id.tv_sure);
        assertEquals("内容不能为空", toast());
        // initEditValue fills the input, so the second confirm passes the empty check.
        dialog.initEditValue("今日休息");
        click(dialog, R.id.tv_sure);
        assertEquals("[今日休息@3]", got.toString());
    }

    @Test
    public void addStoreActivityAddsEditsAndRefusesDuplicates() {
        // An existing rule with condition 100 and money 20, which both the add and edit dialogs
        // check new conditions against.
        StoreActivity.Type0Bean existing = TestSupport.gson("{\"condition\":100.0,\"money\":20.0}", StoreActivity.Type0Bean.class);
        List<StoreActivity.Type0Bean> list = new ArrayList<>();
        list.add(existing);
        AddStoreActivityDialog.DialogClickListener listener = new AddStoreActivityDialog.DialogClickListener() {
            public void addStoreActivityByDialog(StoreActivity.Type0Bean bean) {
                got.add("add " + bean.getTitle());
            }

            public void editStoreActivityByDialog(StoreActivity.Type0Bean bean) {
                got.add("edit " + bean.getCondition() + "-" + bean.getMoney());
            }
        };
        AddStoreActivityDialog add = new AddStoreActivityDialog(activity);
        add.setDialogClickListener(listener);
        add.setDataList(list);
        add.show();
        click(add, R.id.tv_sure);
        assertEquals("请输入消费金额", toast());
        type(add, R.id.edit_full_money, "100");
        // Trace: money 100 against condition 100 is refused because the reduction must be below
        // the condition; 30 is then refused because 100 is already in the list; moving the
        // condition to 200 passes and the listener gets a bean titled 满200减30.
        type(add, R.id.edit_reduce_money, "100");
        click(add, R.id.tv_sure);
        assertEquals("减免金额需小于消费金额", toast());
        type(add, R.id.edit_reduce_money, "30");
        click(add, R.id.tv_sure);
        assertEquals("已存在该消费金额的减免，请重新输入", toast());
        type(add, R.id.edit_full_money, "200");
        click(add, R.id.tv_sure);

        AddStoreActivityDialog edit = new AddStoreActivityDialog(activity);
        edit.setDialogClickListener(listener);
        edit.setDataList(list);
        // The edit dialog pre-fills the condition as 100, without decimals. Keeping 100 with money
        // 25 passes although 100 is in the list, so the bean being edited is not counted as a
        // duplicate of itself.
        edit.setType0Bean(existing);
        edit.show();
        assertEquals("100", ((EditText) edit.findViewById(R.id.edit_full_money)).getText().toString());
        type(edit, R.id.edit_reduce_money, "25");
        click(edit, R.id.tv_sure);
        // A second rule at 300 is added; editing the condition to 300 is then refused, and the
        // last assertion shows the refused attempt left the original bean at 100.
        list.add(TestSupport.gson("{\"condition\":300.0,\"money\":50.0}", StoreActivity.Type0Bean.class));
        edit.show();
        type(edit, R.id.edit_full_money, "300");
        click(edit, R.id.tv_sure);
        assertEquals("已存在该消费金额的减免，请重新输入", toast());
        // Exactly one add and one edit reached the listener; every refused attempt added nothing.
        assertEquals("[add 满200减30, edit 100.0-25.0]", got.toString());
        assertEquals(100, existing.getCondition(), 0);
    }

    @Test
    public void addCategoryHandsOnTheName() {
        AddCategoryDialog dialog = new AddCategoryDialog(activity);
        dialog.setDialogClickListener(got::add);
        dialog.show();
        click(dialog, R.id.tv_sure);
        assertEquals("请输入分类名称", toast());
        type(dialog, R.id.edit_category_name, "饮料");
        click(dialog, R.id.tv_sure);
        assertEquals("[饮料]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withdrawalNeedsAmountAndAlipayAccount() {
        WithdrawalDialog dialog = new WithdrawalDialog(activity);
        dialog.setDialogClickListener((value, type, account) -> got.add(value + "/" + type + "/" + account));
        dialog.show();
        // The account comes pre-filled from the saved user's alipay_number.
        assertEquals("a@b.cn", ((EditText) dialog.findViewById(R.id.edit_account)).getText().toString());
        // Both 0 and a lone decimal point are refused with the same toast, so a lone point counts
        // as no positive amount.
        type(dialog, R.id.edit_money, "0");
        click(dialog, R.id.tv_sure);
        assertEquals("请输入大于0的提现金额", toast());
        type(dialog, R.id.edit_money, ".");
        click(dialog, R.id.tv_sure);
        assertEquals("请输入大于0的提现金额", toast());
        type(dialog, R.id.edit_money, "0.01");
        click(dialog, R.id.rbt_alipay);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_account).getVisibility());
        // Choosing Alipay shows the account row; clearing it makes the empty-account check fire
        // even with a valid amount.
        click(dialog, R.id.img_clear_account);
        click(dialog, R.id.tv_sure);
        assertEquals("请输入支付宝账号", toast());
        type(dialog, R.id.edit_account, "c@d.cn");
        click(dialog, R.id.tv_sure);
        // Type 1 is what the dialog passes after the Alipay button has been chosen.
        assertEquals("[0.01/1/c@d.cn]", got.toString());
    }

    @Test
    public void sellerQuestionClosesOnKnow() {
        SellerQuestionDialog dialog = new SellerQuestionDialog(activity);
        dialog.show();
        click(dialog, R.id.tv_know);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void commonDialogCallsSureOnlyOnSure() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle("是否退出登录");
        dialog.setDialogClickListener(() -> got.add("sure"));
        dialog.show();
        // Cancel dismisses without calling the listener; only the later sure click adds to got.
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        dialog.show();
        click(dialog, R.id.tv_sure);
        assertEquals("[sure]", got.toString());
    }
}
