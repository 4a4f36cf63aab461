/*
 * Exercises the seller's MainActivity and its three tab fragments against a local BackendServer
 * that is started, with the seller signed in, before each test and stopped after it. The tabs come
 * from the fragment manager and are used as 0 orders, 1 goods and 2 home, and helpers look views
 * up inside one tab's view so ids that tabs share, such as lv_data and refresh, resolve to the
 * right tab. Home is the tab shown at start, and assertShown checks which tab is visible after
 * each switch.
 */
package com.norrotix.liuhebaodian;

import static com.norrotix.liuhebaodian.TestSupport.await;
import static com.norrotix.liuhebaodian.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norrotix.liuhebaodian.mode.bean.OrderBean;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.view.common.dialog.AddCategoryDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrotix.liuhebaodian.view.seller.activity.MainActivity;
import com.sunsky.marqueeview.MarqueeView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;
import standin.BackendState;

/**
 * The seller's main screen as the launcher opens it: its tabs, the home tab, the order tab and the goods tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerMainTest {
    private BackendServer server;
    private MainActivity main;
    /**
     * Fragments in the manager's order, read once after setup and idle; the tests treat index 0 as
     * orders, 1 as goods and 2 as home.
     */
    private List<Fragment> tabs;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn("seller");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        tabs = main.getSupportFragmentManager().getFragments();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View find(int tab, int id) {
        return tabs.get(tab).getView().findViewById(id);
    }

    private String text(int tab, int id) {
        return ((TextView) find(tab, id)).getText().toString();
    }

    private AdapterView<?> list(int tab) {
        return (AdapterView<?>) find(tab, R.id.lv_data);
    }

    /**
     * Checks all three tabs: only the given index is visible and the other two are hidden.
     */
    private void assertShown(int tab) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i != tab, tabs.get(i).isHidden());
        }
    }

    private String started() {
        // Consumes the next started intent and returns its class name relative to the package,
        // such as .view.seller.activity.BindAccountActivity.
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void tabsSwitchAndClickOrderTabChecksOrder() {
        assertShown(2);
        click(main.findViewById(R.id.rbt_goods));
        assertShown(1);
        click(main.findViewById(R.id.rbt_home));
        assertShown(2);
        // clickOrderTab switches tabs from code; the idle lets the switch run, and the order radio
        // button must follow it.
        main.clickOrderTab();
        TestSupport.idle();
        assertShown(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
    }

    @Test
    public void homeShowsTheDayAndOpensItsScreens() {
        // Home fields are read only after the nickname shows that the home data has arrived.
        await(() -> text(2, R.id.tv_user_nick_name).length() > 0);
        assertEquals("城东商户", text(2, R.id.tv_user_nick_name));
        assertEquals("637.92", text(2, R.id.tv_today_turnover));
        assertEquals("昨日366.66", text(2, R.id.tv_yesterday_turnover));
        assertEquals("3", text(2, R.id.tv_today_order));
        assertEquals("昨日122.22", text(2, R.id.tv_yesterday_average_perice));
        assertTrue(text(2, R.id.tv_manager_order_count).endsWith("2个订单待处理"));
        assertEquals(3, ((MarqueeView) find(2, R.id.marqueeView)).getNotices().size());

        AdapterView<?> grid = (AdapterView<?>) find(2, R.id.gv_data);
        // Grid positions 0 to 3 open balance, income statistics, account binding and complaints,
        // and the balance intent carries the fee page URL built from the server port.
        grid.performItemClick(null, 0, 0);
        Intent balance = shadowOf(main).getNextStartedActivity();
        assertEquals(".view.seller.activity.AccountBalanceActivity", balance.getComponent().getShortClassName());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/page/poundage", balance.getStringExtra(SkipUtil.DATA_KEY1));
        grid.performItemClick(null, 1, 1);
        assertEquals(".view.seller.activity.IncomeStatisticsActivity", started());
        grid.performItemClick(null, 2, 2);
        assertEquals(".view.seller.activity.BindAccountActivity", started());
        grid.performItemClick(null, 3, 3);
        assertEquals(".view.seller.activity.ComplaintsActivity", started());
        click(find(2, R.id.tv_invite));
        assertEquals(".view.common.activity.ShareWebActivity", started());

        // The waiting-orders block and the no-order view both jump to the order tab, so home is
        // shown again between the two clicks.
        click(find(2, R.id.ll_wait_order));
        assertShown(0);
        click(main.findViewById(R.id.rbt_home));
        click(find(2, R.id.tv_no_order));
        assertShown(0);

        // Once every order is set to status 3 and home is refreshed, the waiting-orders block is
        // expected to be gone.
        synchronized (server.state()) {
            for (BackendState.Order o : server.state().orders) o.status = 3;
        }
        ((SmartRefreshLayout) find(2, R.id.refresh)).autoRefresh();
        await(() -> find(2, R.id.ll_wait_order).getVisibility() == View.GONE);
    }

    @Test
    public void orderTabPagesAndShowsTheScannedOrder() {
        // Pages hold 10 orders, so loading more gives 20 rows with the eleventh order, SN100011,
        // at position 10, and a refresh goes back to the first 10.
        await(() -> list(0).getCount() == 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) find(0, R.id.refresh);
        refresh.autoLoadMore();
        await(() -> list(0).getCount() == 20);
        assertEquals("SN100011", ((OrderBean) list(0).getItemAtPosition(10)).getOrder_sn());
        refresh.autoRefresh();
        await(() -> list(0).getCount() == 10);

        click(find(0, R.id.tv_scan));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(".view.seller.activity.QRScanActivity", scan.getComponent().getShortClassName());
        // The scanner's result is delivered by hand with order SN100004, and the order tab shows
        // that order's summary.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(SkipUtil.DATA_KEY1, "SN100004"));
        await(() -> find(0, R.id.tv_order_info).getVisibility() == View.VISIBLE);
        assertTrue(text(0, R.id.tv_order_info).startsWith("SN100004  未接单\n东门生鲜店  刘洋  104.59元"));
    }

    @Test
    public void goodsTabAddsACategory() {
        // Goods rows are label strings rather than beans; the new category is added fifth with
        // zero goods, and confirming dismisses the dialog.
        await(() -> list(1).getCount() == 4);
        assertEquals("水果  （12件商品）", list(1).getItemAtPosition(0));
        click(find(1, R.id.tv_add_category));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddCategoryDialog);
        ((EditText) dialog.findViewById(R.id.edit_category_name)).setText("干货");
        click(dialog, R.id.tv_sure);
        await(() -> list(1).getCount() == 5);
        assertEquals("干货  （0件商品）", list(1).getItemAtPosition(4));
        assertFalse(dialog.isShowing());
    }
}
