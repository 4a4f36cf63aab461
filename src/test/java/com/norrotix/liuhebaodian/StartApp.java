/*
 * Launches the app's launcher activity in Robolectric and prints the visible text of each screen
 * it reaches, logging in first when an account property is set. start shows the launcher, fills
 * and submits the login form if the screen is still open, waits until it finishes or a toast
 * appears, then shows the next activity it started, if any. show builds and loads each activity
 * and prints its view tree through print.
 */
package com.norrotix.liuhebaodian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the host's part of starting the app in Robolectric (README). Opens the manifest's
 * launcher against the backend at api.base, signs in when -Daccount and -Dpassword are given, and
 * prints what each screen shows. Left out of the test run unless named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = show(launcher);
        String account = System.getProperty("account");
        if (account != null && !activity.isFinishing()) {
            ((EditText) activity.findViewById(R.id.edit_account)).setText(account);
            ((EditText) activity.findViewById(R.id.edit_password)).setText(System.getProperty("password", ""));
            activity.findViewById(R.id.tv_login).performClick();
            // Copied to an effectively final local so the lambda can read it.
            Activity login = activity;
            TestSupport.await(() -> login.isFinishing() || TestSupport.toast() != null);
            if (TestSupport.toast() != null) System.out.println("提示: " + TestSupport.toast());
        }
        // The next started activity is read from the first screen, whether it started one by
        // itself or after the login.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) show(next);
    }

    private Activity show(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so any activity the app starts
        // this way can be shown.
        Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
        // A fixed pause gives background loads time before the looper is idled once.
        Thread.sleep(1500);
        TestSupport.idle();
        System.out.println("== " + clazz.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private void print(View view) {
        // Invisible views and everything under them are skipped, and an empty TextView prints its
        // hint in brackets instead.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) System.out.println(text.getText());
            else if (text.getHint() != null) System.out.println("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
