/*
 * Launches LoginActivity against a backend server started fresh for each test, fills the account
 * and password fields and clicks login. It then checks the toast, which screen was started and
 * what user PreferencesHelper holds. Login replies arrive asynchronously, so outcomes that depend
 * on the server are awaited through TestSupport.await instead of read straight after the click.
 */
package com.norrotix.liuhebaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.norrotix.liuhebaodian.mode.utils.MyActivityGroup;
import com.norrotix.liuhebaodian.mode.utils.PreferencesHelper;
import com.norrotix.liuhebaodian.view.common.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/**
 * The launcher: the form, each role's way in, the server's refusals, a saved login, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String account, String password) {
        ((EditText) login.findViewById(R.id.edit_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /**
     * getNextStartedActivity takes the next recorded intent off the shadow's queue, so each launch
     * is seen once; null means nothing was started.
     */
    private String started() {
        Intent intent = shadowOf(login).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void eachRoleReachesItsMainScreen() {
        assertFalse(login.isFinishing());
        submit("seller", "123456");
        // Finishing marks that the asynchronous login reply has been handled.
        TestSupport.await(login::isFinishing);
        assertEquals(".view.seller.activity.MainActivity", started());
        assertEquals(2, PreferencesHelper.getInstance().getUserInfo().getRole());

        // A new LoginActivity with the seller still saved goes straight to the seller main screen
        // and finishes, with no form submitted.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(".view.seller.activity.MainActivity", started());
        assertTrue(login.isFinishing());

        // Clearing the saved user first keeps the next LoginActivity on its form so the admin can
        // submit.
        PreferencesHelper.getInstance().saveUserInfo(null);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit("admin", "123456");
        TestSupport.await(login::isFinishing);
        assertEquals(".view.manager.activity.ManagerMainActivity", started());
    }

    @Test
    public void emptyFieldsAndRefusalsKeepTheForm() {
        // Empty account and empty password are refused with a toast at once, with no waiting; the
        // wrong password then waits for the server's refusal text.
        submit("", "123456");
        assertEquals("请输入账号", TestSupport.toast());
        submit("seller", "");
        assertEquals("请输入密码", TestSupport.toast());
        submit("seller", "wrong");
        TestSupport.await(() -> "账号或密码错误".equals(TestSupport.toast()));
        // With the server stopped the same valid login ends in the network-error toast; the form
        // stays open and no user is saved.
        server.stop();
        submit("seller", "123456");
        TestSupport.await(() -> "网络异常，请检查网络".equals(TestSupport.toast()));
        assertFalse(login.isFinishing());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
    }

    @Test
    public void exitLoginClearsTheUserAndReturnsToTheForm() {
        TestSupport.signIn("seller");
        assertFalse(login.isFinishing());
        // exitLogin clears the saved user, starts LoginActivity and finishes the activity passed
        // in.
        MyActivityGroup.exitLogin(login);
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertEquals(".view.common.activity.LoginActivity", started());
        assertTrue(login.isFinishing());
    }
}
