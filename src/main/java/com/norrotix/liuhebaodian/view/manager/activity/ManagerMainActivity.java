/*
 * Hosts three manager fragments in one container and switches between them with bottom radio
 * buttons by hiding and showing them. On start it asks the server for the latest version and
 * offers an update dialog when the server's version code is higher. The dialog's callback starts
 * the APK update. Back must be pressed twice within two seconds to exit. clickOrderTab lets other
 * code jump to the order tab from the main thread's queue.
 */
package com.norrotix.liuhebaodian.view.manager.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrotix.liuhebaodian.R;
import com.norrotix.liuhebaodian.mode.bean.Version;
import com.norrotix.liuhebaodian.mode.downapk.InstallUtils;
import com.norrotix.liuhebaodian.mode.utils.EventBusUtil;
import com.norrotix.liuhebaodian.mode.utils.ImmersionBarUtil;
import com.norrotix.liuhebaodian.mode.utils.MyActivityGroup;
import com.norrotix.liuhebaodian.mode.utils.MyGsonUtil;
import com.norrotix.liuhebaodian.mode.utils.Tools;
import com.norrotix.liuhebaodian.presenter.net.HttpClient;
import com.norrotix.liuhebaodian.view.common.activity.BaseActivity;
import com.norrotix.liuhebaodian.view.common.dialog.VersionUpDataDialog;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerHomeFragment;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerHomeFragment1;
import com.norrotix.liuhebaodian.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerMainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;

    private int currentTabIndex;    // 当前fragment的index
    private int index;    // 要切换到的fragment的index

    // 存放Fragment界面的列表
    private List<Fragment> fragments;

    /**
     * Created in initData, so clickOrderTab only works after initData has run.
     */
    private Handler handler;

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the hint.
     */
    private long startTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        // The order of adds below fixes the indexes used by onViewClicked: 0 is the order
        // fragment, 1 is homeFragment1 and 2 is homeFragment.
        fragments = new ArrayList<>();
        // 初始化fragment
        ManagerHomeFragment1 homeFragment1 = new ManagerHomeFragment1();
        ManagerHomeFragment homeFragment = new ManagerHomeFragment();
        ManagerOrderFragment orderFragment = new ManagerOrderFragment();

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Fragments restored with a recreated activity are dropped, so only these three share the
        // container.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            trx.remove(fragment);
        }
        if (!orderFragment.isAdded()) {
            trx.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        if (!homeFragment1.isAdded()) {
            trx.add(R.id.fragment_container, homeFragment1);
            fragments.add(homeFragment1);
        }
        if (!homeFragment.isAdded()) {
            trx.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }

        // The order fragment is visible first, which matches currentTabIndex defaulting to 0.
        trx.show(orderFragment).hide(homeFragment1).hide(homeFragment);
        trx.commit();
    }

    @Override
    public void initData() {
        handler = new Handler();
        // Request code 1 sends the version reply to dataBack.
        HttpClient.getInstance(getContext()).checkVersion(this, 1);
    }

    @OnClick({R.id.rbt_order, R.id.rbt_home, R.id.rbt_wo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_wo:
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
        }
        // Tapping the tab that is already shown does nothing to the fragments.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (fragments.get(index) != null && !fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // Example: a server code of 12 against an installed 11 opens the dialog, while 11
                // against 11 does nothing.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog upDataDialog = new VersionUpDataDialog(getContext());
                    upDataDialog.setDialogClickListener(this);
                    upDataDialog.initData(version);
                    upDataDialog.show();
                }
                break;
        }
    }

    public void clickOrderTab() {
        // Posting to the handler runs the switch later on the main thread, so callers need not be
        // on it. Event 1001 carrying true is posted after the tab has changed.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            // onViewClicked does not change the radio state itself, so the button is checked by
            // hand to match the shown fragment.
            rbtOrder.setChecked(true);
            new EventBusUtil<Boolean>().post(1001, true);
        });
    }

    @Override
    public void startUpDate(Version version) {
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: a press at t shows the hint; another at t+1500 exits, while one at t+2500
            // shows the hint again and resets startTime.
            if (now - startTime >= 2000) {
                showInfo("再按一次退出应用");
                startTime = now;
            } else {
                MyActivityGroup.exitApp();
            }
            // The back key is always consumed here, so the default finish never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
