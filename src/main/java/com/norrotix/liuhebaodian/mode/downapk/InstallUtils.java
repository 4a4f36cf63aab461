/*
 * Queues the update download with the system DownloadManager, then listens for the completion
 * broadcast and launches the package installer on the finished file. The returned id ties the two
 * steps: the receiver ignores completions of other downloads and unregisters itself after the
 * first match.
 */
package com.norrotix.liuhebaodian.mode.downapk;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.norrotix.liuhebaodian.mode.utils.Tools;

/**
 * Downloads a new version with the DownloadManager and opens the installer when it is done.
 */
public class InstallUtils {

    /**
     * Returns the download id at once while installation waits for the broadcast; the activity may
     * be gone by then, which is why the application context does the registering.
     */
    public static long updateApk(Activity activity, String uri) {
        Context context = activity.getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "liuhebaodian.apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A broadcast that lacks the extra yields -1; any other download's id also fails
                // this test, and the receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                // Unregistering first keeps the receiver from staying registered for the life of
                // the process.
                c.unregisterReceiver(this);
                // FLAG_ACTIVITY_NEW_TASK is required because c is not an activity context; the
                // read-URI grant lets the installer open the downloaded file's content URI.
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(manager.getUriForDownloadedFile(id), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                c.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 a receiver registered at run time must declare whether it is exported, and
        // this broadcast comes from the system.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        Tools.ShowInfo("正在下载新版本");
        return id;
    }
}
