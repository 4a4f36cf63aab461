/*
 * Drives the seller's account screens through Robolectric against a local BackendServer, checking
 * what the screens show, the toasts they raise and the backend state they leave behind. Before
 * each test, setUp starts the server, keeps its state for direct edits and signs in as the seller;
 * after each test, tearDown stops the server. Helpers start activities and idle the looper, read
 * and fill views, open dialogs and pickers, and use await wherever a screen waits on a server
 * reply. Tests that change backend state do it inside synchronized on the state object, before the
 * request that should see the change.
 */
package com.norrotix.liuhebaodian;

import static com.norrotix.liuhebaodian.TestSupport.await;
import static com.norrotix.liuhebaodian.TestSupport.click;
import static com.norrotix.liuhebaodian.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norrotix.liuhebaodian.mode.bean.StatisticalBean;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.view.common.activity.WebContentActivity;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;
import com.norrotix.liuhebaodian.view.seller.activity.AccountBalanceActivity;
import com.norrotix.liuhebaodian.view.seller.activity.BindAccountActivity;
import com.norrotix.liuhebaodian.view.seller.activity.IncomeStatisticsActivity;
import com.norrotix.liuhebaodian.view.seller.activity.QRScanActivity;
import com.norrotix.liuhebaodian.view.seller.activity.ScanResultActivity;
import com.norrotix.liuhebaodian.view.seller.activity.SellerBalanceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;
import standin.BackendState;

/**
 * The seller's screens behind the home grid: balance and withdrawal, account settings, scanning and
 * income statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerAccountTest {
    private BackendServer server;
    private BackendState state;
    /**
     * URL of the fee page on the running server, built in setUp because the port is known only
     * once startBackend has returned.
     */
    private String feePage;
    /**
     * Intent the balance screen launched for a result, kept by openWithdraw so a test can both
     * start the withdrawal screen with it and later hand its result back to the balance screen
     * with receiveResult.
     */
    private Intent withdraw;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        state = server.state();
        feePage = "http://127.0.0.1:" + server.getPort() + "/page/poundage";
        // Every test in this class begins signed in as the seller.
        TestSupport.signIn("seller");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the activity through its lifecycle to resumed with setup, then idles so work posted
     * during creation runs before the caller reads views; the intent may be null for screens that
     * need no extras.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Casts the found view to TextView, so an id that is not a TextView fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens a dialog with its row, fills its fields (id, text pairs) and confirms.
     */
    private static void fillDialog(View row, Object... fields) {
        click(row);
        // The row's click must show the dialog synchronously, because the latest dialog is taken
        // right after it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        click(dialog, R.id.tv_sure);
    }

    /**
     * Both record fragments use the lv_data id, so the search is scoped to one fragment's view.
     */
    private static ListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.lv_data);
    }

    private AccountBalanceActivity openBalance() {
        // The fee page URL goes in as DATA_KEY1, the same extra the home grid puts on this intent
        // in SellerMainTest.
        AccountBalanceActivity balance = start(AccountBalanceActivity.class, new Intent().putExtra(SkipUtil.DATA_KEY1, feePage));
        // A non-empty balance text means the balance request has answered.
        await(() -> text(balance, R.id.tv_balance).length() > 0);
        return balance;
    }

    private SellerBalanceActivity openWithdraw(AccountBalanceActivity balance) {
        click(balance.findViewById(R.id.bt_get_cash));
        // The withdrawal is started for a result, and its intent is reused so
        // SellerBalanceActivity gets the same extras the real launch would carry.
        withdraw = shadowOf(balance).getNextStartedActivityForResult().intent;
        return start(SellerBalanceActivity.class, withdraw);
    }

    /**
     * Opens the shop picker, clicks the item at index and returns every item the picker listed, so
     * callers can check its count and labels.
     */
    private static CharSequence[] pickShop(Activity activity, int index) {
        click(activity.findViewById(R.id.ll_shop));
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        CharSequence[] items = picker.getItems();
        picker.clickOnItem(index);
        return items;
    }

    private static void withdrawAll(int value) {
        // Serializes the saved user to JSON, rewrites the single digit after is_withdraw_all and
        // saves the user back; the pattern matches one digit only, so the values 0 and 1 used here
        // fit.
        String user = new Gson().toJson(PreferencesHelper.getInstance().getUserInfo());
        TestSupport.saveUser(user.replaceAll("\"is_withdraw_all\":\\d", "\"is_withdraw_all\":" + value));
    }

    private static void submitRefused(Activity activity, String hint) {
        // The toast is read right after the click, without await, so each refusal must be raised
        // synchronously before any request.
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(hint, toast());
    }

    @Test
    public void balanceShowsRecordsFeePageAndRefreshesAfterAWithdrawal() {
        AccountBalanceActivity balance = openBalance();
        assertEquals("1724.70", text(balance, R.id.tv_balance));
        // Index 0 holds the withdrawal records, shown first, and index 1 the transaction records,
        // hidden until its radio button is picked.
        List<Fragment> records = balance.getSupportFragmentManager().getFragments();
        // The backend's seeded data is expected to give 4 withdrawal rows and 7 transaction rows.
        await(() -> list(records.get(0)).getCount() == 4 && list(records.get(1)).getCount() == 7);
        assertTrue(records.get(1).isHidden());
        click(balance.findViewById(R.id.rbt_transaction_record));
        assertTrue(records.get(0).isHidden());
        assertFalse(records.get(1).isHidden());

        click(balance.findViewById(R.id.tv_poundage));
        // The fee link's intent is started as WebContentActivity, and its WebView must have loaded
        // exactly the URL passed in as the extra.
        WebContentActivity web = start(WebContentActivity.class, shadowOf(balance).getNextStartedActivity());
        assertEquals("手续费", text(web, R.id.tv_base_title));
        assertEquals(feePage, shadowOf((WebView) web.findViewById(R.id.web_content)).getLastLoadedUrl());

        SellerBalanceActivity seller = openWithdraw(balance);
        assertEquals("东门生鲜店", text(seller, R.id.tv_shop_name));
        type(seller, R.id.edit_money, "100");
        click(seller.findViewById(R.id.tv_submit));
        // An accepted submission finishes the screen with RESULT_OK, and the backend balance of
        // shop 1 is read directly after it.
        await(seller::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(seller).getResultCode());
        assertEquals(1180.5, state.shop(1).balance, 0);

        // The two activities were built separately, so the result is delivered by hand; the
        // balance screen should then reload both its balance, 1724.70 - 100 = 1624.70, and its
        // withdrawal rows, 4 + 1 = 5.
        shadowOf(balance).receiveResult(withdraw, Activity.RESULT_OK, null);
        await(() -> text(balance, R.id.tv_balance).equals("1624.70") && list(records.get(0)).getCount() == 5);
        ListView cash = list(records.get(0));
        // The newest withdrawal is expected first, with two decimals and the pay channel in its
        // text.
        assertTrue(((TextView) cash.getAdapter().getView(0, null, cash)).getText().toString().startsWith("提现100.00元（微信）  审核中"));
    }

    @Test
    public void withdrawPicksShopsRefusesAndSubmitsAll() {
        // With the all-shops flag off, the picker lists just the three shops, and index 2 picks
        // the third.
        withdrawAll(0);
        SellerBalanceActivity seller = openWithdraw(openBalance());
        assertEquals(3, pickShop(seller, 2).length);
        assertEquals("南湖便利店", text(seller, R.id.tv_shop_name));
        // Empty text, "0" and a lone "." are all refused as no positive amount.
        submitRefused(seller, "请输入大于0的提现金额");
        type(seller, R.id.edit_money, "0");
        submitRefused(seller, "请输入大于0的提现金额");
        type(seller, R.id.edit_money, ".");
        submitRefused(seller, "请输入大于0的提现金额");
        type(seller, R.id.edit_money, "100");
        // 100 is more than the picked shop's balance, so it is refused before anything is sent.
        submitRefused(seller, "提现金额大于当前店铺余额");
        type(seller, R.id.edit_money, "50");
        // With 50 accepted, the Alipay and bank channels are each refused in turn for lacking a
        // bound account.
        click(seller.findViewById(R.id.rbt_alipay));
        submitRefused(seller, "请输入支付宝账号");
        click(seller.findViewById(R.id.rbt_bank));
        submitRefused(seller, "请去绑定银行卡号码");

        click(seller.findViewById(R.id.rbt_wx));
        // The backend balance drops to 10 behind the screen, so the local check still passes and
        // the refusal has to come from the server.
        synchronized (state) {
            state.shop(3).balance = 10;
        }
        click(seller.findViewById(R.id.tv_submit));
        // Submit is disabled while the request is in flight and enabled again once the server's
        // refusal toast arrives.
        assertFalse(seller.findViewById(R.id.tv_submit).isEnabled());
        await(() -> "提现金额大于余额".equals(toast()));
        assertTrue(seller.findViewById(R.id.tv_submit).isEnabled());

        // The flag is changed while the screen is open, and the picker opened next already shows
        // the all-shops entry at index 0, so index 3 is now the third shop.
        withdrawAll(1);
        CharSequence[] items = pickShop(seller, 3);
        assertEquals("全部店铺      余额:1724.70", items[0].toString());
        assertEquals("南湖便利店", text(seller, R.id.tv_shop_name));
        // Choosing all shops fills the amount with the total balance and locks the field against
        // editing.
        pickShop(seller, 0);
        assertEquals("全部店铺", text(seller, R.id.tv_shop_name));
        assertEquals("1724.70", text(seller, R.id.edit_money));
        assertFalse(seller.findViewById(R.id.edit_money).isEnabled());
        click(seller.findViewById(R.id.tv_submit));
        await(seller::isFinishing);
        // Withdrawing all is expected to empty every shop, so the three balances sum to zero.
        assertEquals(0, state.shop(1).balance + state.shop(2).balance + state.shop(3).balance, 0);
    }

    @Test
    public void bindAccountShowsBindsChangesPasswordAndChecksVersion() {
        // A WeChat number on user 2, set before the screen loads, shows WeChat as bound with its
        // row disabled while the Alipay row stays enabled.
        synchronized (state) {
            state.user(2).wechat_number = "wx1";
        }
        BindAccountActivity bind = start(BindAccountActivity.class, null);
        await(() -> text(bind, R.id.tv_weixin_number).equals("已绑定"));
        assertFalse(bind.findViewById(R.id.rl_bind_weixin).isEnabled());
        assertTrue(bind.findViewById(R.id.rl_bind_alipay).isEnabled());

        // After binding, the Alipay account shows masked and its row is disabled.
        fillDialog(bind.findViewById(R.id.rl_bind_alipay), R.id.edit_account, "pay@x.cn");
        await(() -> text(bind, R.id.tv_alipay_number).equals("pay*x.cn"));
        assertEquals("操作成功", toast());
        assertFalse(bind.findViewById(R.id.rl_bind_alipay).isEnabled());

        fillDialog(bind.findViewById(R.id.rl_bind_bank_card), R.id.edit_bank_number, "6222020200112233",
                R.id.edit_bank_name, "工行", R.id.edit_real_name, "张三");
        // The 16-digit card shows its first 3 and last 4 digits with 9 stars between, 3 + 9 + 4 =
        // 16, while the saved user info keeps the full number.
        await(() -> text(bind, R.id.tv_bank_card).equals("622*********2233"));
        assertEquals("6222020200112233", PreferencesHelper.getInstance().getUserInfo().getBank_card());

        // New and confirmation passwords match, so only the wrong old password can fail; the
        // refusal comes back asynchronously, hence await.
        fillDialog(bind.findViewById(R.id.tv_change_password), R.id.edit_old_password, "wrong",
                R.id.edit_new_password, "654321", R.id.edit_new_password_again, "654321");
        await(() -> "原密码错误".equals(toast()));

        click(bind.findViewById(R.id.rl_check_version));
        await(() -> "当前已是最新版本".equals(toast()));
        synchronized (state) {
            // Raising the server's version code to 2 turns the same check from the up-to-date
            // toast into the update dialog.
            state.version.version_code = 2;
        }
        click(bind.findViewById(R.id.rl_check_version));
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
    }

    @Test
    public void scanHandsOrderCodesBackAndShowsOtherText() {
        QRScanActivity scan = start(QRScanActivity.class, null);
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // A blank 200x200 bitmap holds no code, so decoding fails and the failure toast is there
        // synchronously.
        capture.decodeFrame(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        assertEquals("扫描失败请重试", toast());

        // Plain text opens ScanResultActivity showing it and leaves the scanner open.
        capture.decodeFrame(CodeUtils.createImage("你好", 300, 300, null));
        ScanResultActivity result = start(ScanResultActivity.class, shadowOf(scan).getNextStartedActivity());
        assertEquals("你好", text(result, R.id.tv_result));
        assertFalse(scan.isFinishing());

        // Text with the seller order prefix finishes the scanner with RESULT_OK and hands back
        // what follows "=", with the space dropped: "= SN100004" gives "SN100004" in DATA_KEY1.
        capture.decodeFrame(CodeUtils.createImage("disubang_seller_cc_orderId= SN100004", 300, 300, null));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("SN100004", shadowOf(scan).getResultIntent().getStringExtra(SkipUtil.DATA_KEY1));
    }

    @Test
    public void incomeStatisticsByShopAndPeriodWithPagingAndDetail() {
        // One order for shop 1 dated 2020-01-01 adds a day that falls after the first page of
        // daily rows and forms a year of its own.
        BackendState.Order old = new BackendState.Order();
        old.shop_id = 1;
        old.date = "2020-01-01";
        old.amount = 10;
        synchronized (state) {
            state.orders.add(old);
        }
        IncomeStatisticsActivity income = start(IncomeStatisticsActivity.class, null);
        assertEquals("收入统计", text(income, R.id.tv_base_title));
        click(income.findViewById(R.id.rbt_by_day));
        // Picking a period before any shop is chosen is refused with a toast.
        assertEquals("请选择店铺", toast());
        // The shop list loads asynchronously, so the shop row is clicked again on each poll until
        // a picker dialog appears.
        await(() -> {
            click(income.findViewById(R.id.ll_shop));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("东门生鲜店", text(income, R.id.tv_shop_name));

        ListView lvData = income.findViewById(R.id.lv_data);
        // The first page holds 10 days; loading more brings only the old order's day, giving 11
        // rows with today first and 2020-01-01 last.
        await(() -> lvData.getCount() == 10);
        ((SmartRefreshLayout) income.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> lvData.getCount() == 11);
        assertEquals(LocalDate.now().toString(), time(lvData, 0));
        assertEquals("2020-01-01", time(lvData, 10));

        click(income.findViewById(R.id.rbt_by_month));
        // By month the rows are keyed yyyy-MM, so the first key is the first 7 characters of
        // today's date.
        await(() -> time(lvData, 0).equals(LocalDate.now().toString().substring(0, 7)));
        click(income.findViewById(R.id.rbt_by_year));
        // By year the keys have four characters, and the old order makes 2020 the last year.
        await(() -> time(lvData, 0).length() == 4);
        assertEquals("2020", time(lvData, lvData.getCount() - 1));

        // Clicking the last row, 2020, opens a popup window rather than an activity, found through
        // the application's shadow.
        lvData.getAdapter().getView(lvData.getCount() - 1, null, lvData).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("年统计详情", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup items = popup.findViewById(R.id.ll_items);
        // The popup has five items, and the first gives the order count, 1 for the single order in
        // 2020.
        assertEquals(5, items.getChildCount());
        assertEquals("订单数：1", ((TextView) items.getChildAt(0)).getText().toString());
    }

    private static String time(ListView lvData, int position) {
        // The row's period key is read from the StatisticalBean the adapter holds.
        return ((StatisticalBean) lvData.getItemAtPosition(position)).getTime();
    }
}
