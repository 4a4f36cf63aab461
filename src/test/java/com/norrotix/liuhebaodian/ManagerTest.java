/*
 * Signs in as the admin against a fresh backend server, starts manager screens through
 * ActivityController and inspects their fragments, lists, popups and dialogs. Helpers walk the
 * fragment tree, read adapter counts and started intents, and advance the main looper. Most checks
 * await a row count or a text, because server replies land asynchronously. Some tests change
 * server.state() to steer replies, such as the version code or the amount-visibility flag, and
 * every controller started here is kept so tearDown can wind it down before the server stops.
 */
package com.norrotix.liuhebaodian;

import static com.norrotix.liuhebaodian.TestSupport.await;
import static com.norrotix.liuhebaodian.TestSupport.click;
import static com.norrotix.liuhebaodian.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.norrotix.liuhebaodian.mode.bean.OrderBean;
import com.norrotix.liuhebaodian.mode.bean.StatisticalListBean;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.mode.utils.SkipUtil;
import com.norrotix.liuhebaodian.view.common.dialog.CallPhoneDialog;
import com.norrotix.liuhebaodian.view.common.dialog.CommonDialog;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerCommentActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerMainActivity;
import com.norrotix.liuhebaodian.view.manager.activity.ManagerStatisticsDataActivity;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerAfterOrderFragment;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerBeforeOrderFragment;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerHomeFragment;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerHomeFragment1;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerMineFragment;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;
import standin.BackendState;

/**
 * The manager's side: the tabs, the order lists, the statistics, the home page and its grid,
 * the comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    private BackendServer server;
    /**
     * Filled by start, so every activity a test builds is paused, stopped and destroyed in
     * tearDown, which runs even when an assertion fails.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn("admin");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        server.stop();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private ManagerMainActivity startMain() {
        return start(ManagerMainActivity.class, null);
    }

    /**
     * Depth-first: each fragment is followed by its own child fragments, so fragments nested in
     * child managers are found and counted too.
     */
    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            found.add(f);
            found.addAll(fragments(f.getChildFragmentManager()));
        }
        return found;
    }

    /**
     * Returns the first match in that order and fails the test with the class's simple name when
     * none matches.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : fragments(activity.getSupportFragmentManager())) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static <T extends View> T view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static AdapterView<?> list(Fragment fragment) {
        return view(fragment, R.id.lv_data);
    }

    private static int rows(Fragment fragment) {
        return list(fragment).getAdapter().getCount();
    }

    /**
     * Builds a fresh row view from the adapter and clicks it, so only a click listener the adapter
     * put on the row fires; the AdapterView's own item listener is not involved.
     */
    private static void tapRow(AdapterView<?> list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /**
     * The latest popup the application's shadow recorded, which can be left over from an earlier
     * step; callers also check isShowing.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private static void pressBack(Activity activity) {
        // Calls onKeyDown directly, with no dispatch through the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Advances the main looper's clock so messages posted with a delay of up to that many seconds
     * run.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void tabsSwitchFragmentsAndColourTheStatusBar() {
        ManagerMainActivity main = startMain();
        ManagerOrderFragment order = fragment(main, ManagerOrderFragment.class);
        ManagerHomeFragment1 statistics = fragment(main, ManagerHomeFragment1.class);
        ManagerHomeFragment home = fragment(main, ManagerHomeFragment.class);
        assertFalse(order.isHidden());
        assertTrue(statistics.isHidden() && home.isHidden());
        // Zeroing the colour first means the later equality can only pass if the tab click sets
        // the theme colour.
        main.getWindow().setStatusBarColor(0);
        click(main.findViewById(R.id.rbt_home));
        assertTrue(order.isHidden() && home.isHidden());
        assertFalse(statistics.isHidden());
        assertEquals(main.getResources().getColor(R.color.theme_color), main.getWindow().getStatusBarColor());
        click(main.findViewById(R.id.rbt_wo));
        assertFalse(home.isHidden());
        assertTrue(order.isHidden() && statistics.isHidden());

        // After recreate the fragments are restored: five in all, the order tab visible and its
        // button checked, and tab switching still acts on the restored instances.
        main = (ManagerMainActivity) controllers.get(0).recreate().visible().get();
        TestSupport.idle();
        assertEquals(5, fragments(main.getSupportFragmentManager()).size());
        assertFalse(fragment(main, ManagerOrderFragment.class).isHidden());
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        click(main.findViewById(R.id.rbt_home));
        assertFalse(fragment(main, ManagerHomeFragment1.class).isHidden());
        assertTrue(fragment(main, ManagerOrderFragment.class).isHidden());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        ManagerMainActivity main = startMain();
        // The first back press only shows a toast; the second follows with no looper time passed,
        // inside the two-second window, and finishes the activity.
        pressBack(main);
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionDialogOnlyWhenTheServerIsNewer() throws Exception {
        ManagerBeforeOrderFragment before = fragment(startMain(), ManagerBeforeOrderFragment.class);
        await(() -> rows(before) > 0);
        // The sleep and idle give any version reply time to arrive, so the null check shows no
        // dialog when the versions match.
        Thread.sleep(300);
        TestSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Raising the server's version_code to 2 makes the next main screen show the update
        // dialog.
        server.state().version.version_code = 2;
        startMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        click(ShadowDialog.getLatestDialog(), R.id.tv_upDate);
        assertEquals("正在下载新版本", toast());
    }

    @Test
    public void orderTabsSearchAndResetToTheFirstTab() {
        ManagerMainActivity main = startMain();
        ManagerOrderFragment order = fragment(main, ManagerOrderFragment.class);
        ManagerBeforeOrderFragment before = fragment(main, ManagerBeforeOrderFragment.class);
        ManagerAfterOrderFragment after = fragment(main, ManagerAfterOrderFragment.class);
        // Both order lists load at start: two rows in the first tab and a full page of ten in the
        // hidden second.
        await(() -> rows(before) == 2 && rows(after) == 10);
        assertTrue(after.isHidden());

        // The after-sales and completed buttons reload the same after fragment, giving 4 rows and
        // then 10; loading more appends a second page to reach 20.
        click(view(order, R.id.rbt_after_sales));
        await(() -> rows(after) == 4);
        assertTrue(before.isHidden());
        assertFalse(after.isHidden());
        click(view(order, R.id.rbt_completed));
        await(() -> rows(after) == 10);
        ((SmartRefreshLayout) view(after, R.id.refresh)).autoLoadMore();
        await(() -> rows(after) == 20);

        EditText search = view(order, R.id.edit_search);
        click(view(order, R.id.img_search));
        // The search icon and the keyboard search action refuse an empty field with differently
        // worded toasts.
        assertEquals("请输入关键词", toast());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", toast());
        // The sixth loaded order's number is searched and narrows the list to that single order.
        String sn = ((OrderBean) list(after).getAdapter().getItem(5)).getOrder_sn();
        search.setText(sn);
        click(view(order, R.id.img_search));
        await(() -> rows(after) == 1);

        click(main.findViewById(R.id.rbt_wo));
        ManagerHomeFragment home = fragment(main, ManagerHomeFragment.class);
        await(() -> view(home, R.id.ll_wait_order).getVisibility() == View.VISIBLE);
        assertTrue(text(home, R.id.tv_manager_order_count).contains("2"));
        // Tapping the waiting-order count jumps to the order tab and resets it: first inner button
        // checked, first list shown, search text cleared and its two rows loaded again.
        click(view(home, R.id.tv_manager_order_count));
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        assertFalse(order.isHidden());
        assertTrue(((RadioButton) view(order, R.id.rbt_no_get_order)).isChecked());
        assertFalse(before.isHidden());
        assertTrue(after.isHidden());
        assertEquals("", search.getText().toString());
        await(() -> rows(before) == 2);
    }

    @Test
    public void statisticsSummaryChartPeriodsPagingAndDetail() {
        // is_see_amount 0 on the first user masks today's amount as *** and yesterday's figure as
        // 昨日***.
        server.state().users.get(0).is_see_amount = 0;
        ManagerHomeFragment1 masked = fragment(startMain(), ManagerHomeFragment1.class);
        // Advances one second of looper time before waiting for the summary.
        later(1);
        await(() -> "***".equals(text(masked, R.id.tv_today_amount)));
        assertEquals("昨日***", text(masked, R.id.tv_yesterday_order));

        server.state().users.get(0).is_see_amount = 1;
        // With is_see_amount 1 the same fragment, hosted by ManagerStatisticsDataActivity, shows
        // amounts with two decimals and a chart with seven x labels.
        ManagerHomeFragment1 shown = fragment(start(ManagerStatisticsDataActivity.class, null), ManagerHomeFragment1.class);
        later(1);
        await(() -> rows(shown) == 10 && text(shown, R.id.tv_today_amount).matches("\\d+\\.\\d\\d"));
        assertTrue(text(shown, R.id.tv_yesterday_average_perice).matches("昨日\\d+\\.\\d\\d"));
        LineChart chart = view(shown, R.id.line_chart);
        assertEquals(7, chart.getData().getXLabels().size());

        ((SmartRefreshLayout) view(shown, R.id.refresh1)).autoLoadMore();
        await(() -> rows(shown) == 20);
        click(view(shown, R.id.rbt_by_month));
        // Monthly rows carry a seven-character time and yearly rows a four-character one, as in
        // 2020-01 against 2020, so the length tells which period has loaded.
        await(() -> rows(shown) == 10 && ((StatisticalListBean) list(shown).getAdapter().getItem(0)).getTime().length() == 7);
        click(view(shown, R.id.rbt_by_year));
        await(() -> ((StatisticalListBean) list(shown).getAdapter().getItem(0)).getTime().length() == 4);
        tapRow(list(shown), 0);
        await(() -> popup() != null && popup().isShowing());
        assertEquals("年统计详情", ((TextView) popup().getContentView().findViewById(R.id.tv_title)).getText().toString());

        LineData data = chart.getData();
        // Feeding request code 5 an empty chart and list keeps the same LineData object, and a
        // body of null leaves the row count as it was.
        shown.dataBack("{\"statistical_chart\":[],\"statistical_list\":{\"data\":[]}}", 5, "year");
        assertSame(data, chart.getData());
        int rows = rows(shown);
        shown.dataBack("null", 5, "year");
        assertEquals(rows, rows(shown));
    }

    @Test
    public void homeShowsTheSummaryAndItsGridOpensEachItemsScreen() throws Exception {
        ManagerMainActivity main = startMain();
        ManagerHomeFragment home = fragment(main, ManagerHomeFragment.class);
        AdapterView<?> grid = view(home, R.id.gv_data);
        // Waits for all nine grid items and the balance 25630.80 from the server before reading
        // the other counts.
        await(() -> grid.getAdapter().getCount() == 9 && "25630.80".equals(text(home, R.id.tv_balance)));
        assertEquals("3", text(home, R.id.tv_manager_shop_count));
        assertEquals("8", text(home, R.id.tv_manager_rider_count));
        assertTrue(text(home, R.id.tv_today_amount).matches("\\d+\\.\\d\\d"));
        // An empty list reply for request code 1 is fed in directly; the grid taps below still
        // open all nine screens.
        home.dataBack("[]", 1);
        String[] screens = {"ManagerBalanceActivity", "ManagerStatisticsDataActivity", "SellerWithdrawalActivity",
                "CustomerManagerActivity", "RiderManagerActivity", "ManagerStoreListActivity", "ManagerCommentActivity",
                "SellerApplyEnterActivity", "ComplaintsActivity"};
        String[] titles = {"账户余额", "数据统计", "商家提现", "顾客管理", "骑手管理", "门店管理", "评论管理", "申请入驻", "意见反馈"};
        for (int i = 0; i < screens.length; i++) {
            // Each tap must start the matching screen, which is then launched with that same
            // intent to check its title; the first item also carries the balance as DATA_KEY1 for
            // its screen to show.
            tapRow(grid, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertTrue(intent.getComponent().getClassName().endsWith("." + screens[i]));
            Activity screen = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());
            if (i == 0) {
                assertEquals("25630.80", intent.getStringExtra(SkipUtil.DATA_KEY1));
                assertEquals("25630.80", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
            }
        }
    }

    @Test
    public void homeActionsLogoutCallVersionInviteAndFeedback() {
        ManagerMainActivity main = startMain();
        ManagerHomeFragment home = fragment(main, ManagerHomeFragment.class);
        click(view(home, R.id.tv_invite));
        assertEquals(".view.common.activity.ShareWebActivity", started(main));
        click(view(home, R.id.tv_opinice_back));
        assertEquals(".view.seller.activity.ComplaintsActivity", started(main));

        // At equal versions the check only toasts that the app is current, and no update dialog
        // appears.
        click(view(home, R.id.rl_check_version));
        await(() -> "当前已是最新版本".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        // Both version fields are changed while holding the state's lock.
        synchronized (server.state()) {
            server.state().version.version_code = 2;
            server.state().version.version_name = "2.0";
        }
        click(view(home, R.id.rl_check_version));
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        assertEquals("V2.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_version)).getText().toString());

        // Without CALL_PHONE the call button toasts and shows no dialog; once granted, confirming
        // the dialog starts ACTION_CALL for tel:1234567890.
        click(view(home, R.id.tv_call_sever));
        assertEquals("需要打开权限", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(view(home, R.id.tv_call_sever));
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call instanceof CallPhoneDialog);
        click(call, R.id.tv_sure);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:1234567890", intent.getDataString());

        // Logout goes through a CommonDialog; confirming it clears the saved user, starts
        // LoginActivity and finishes the main screen.
        click(view(home, R.id.tv_login_out));
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout instanceof CommonDialog);
        click(logout, R.id.tv_sure);
        assertEquals(".view.common.activity.LoginActivity", started(main));
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertTrue(main.isFinishing());
    }

    @Test
    public void commentTabsCountPageAndShowDetails() {
        synchronized (server.state()) {
            // Eight good comments, ids 100 to 107, are added; the good tab then counts 14, so six
            // were there before.
            for (int i = 0; i < 8; i++) {
                BackendState.Comment c = TestSupport.gson("{\"comment_id\":" + (100 + i) + ",\"order_sn\":\"SN1\",\"user_name\":\"顾客\","
                        + "\"content\":\"好\",\"star\":5,\"kind\":\"good\",\"add_time\":\"2020-01-01 10:00:00\"}", BackendState.Comment.class);
                server.state().comments.add(c);
            }
        }
        ManagerCommentActivity comments = start(ManagerCommentActivity.class, null);
        AdapterView<?> list = comments.findViewById(R.id.lv_data);
        RadioButton good = comments.findViewById(R.id.rbt_good_comment);
        // The waiting tab shows first with its three rows, while each tab label carries its
        // category's total.
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals("待处理(3)", ((TextView) comments.findViewById(R.id.rbt_wait_deal)).getText().toString());
        assertEquals("好评(14)", good.getText().toString());
        assertEquals("差评(3)", ((TextView) comments.findViewById(R.id.rbt_bad_comment)).getText().toString());
        click(good);
        // Good comments load ten at a time; loading more brings in the last four, and tapping row
        // 13, the last, opens the detail popup.
        await(() -> list.getAdapter().getCount() == 10);
        ((SmartRefreshLayout) comments.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> list.getAdapter().getCount() == 14);
        tapRow(list, 13);
        await(() -> popup() != null && popup().isShowing());
        assertEquals("评论详情", ((TextView) popup().getContentView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void mineFragmentShowsItsLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagerMineFragment mine = new ManagerMineFragment();
        // commitNow attaches the fragment at once, so its view exists as soon as the call returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertNotNull(mine.getView());
    }
}
