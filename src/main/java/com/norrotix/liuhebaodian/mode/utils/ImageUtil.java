/*
 * Shows the shop placeholder at once, then downloads and decodes the image on a single background
 * thread and posts a circular drawable back to the main thread. The view's tag holds the address
 * last requested for it, so a late result for an older address is dropped. Requests run one at a
 * time in the order they were submitted.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norrotix.liuhebaodian.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from its address off the main thread and shows it round; the shop placeholder
 * stands in until it arrives, and when there is none.
 */
public class ImageUtil {
    private static final ImageUtil instance = new ImageUtil();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ImageUtil getInstance() {
        return instance;
    }

    public void loadCircle(String url, ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_shop_default);
        // A null or empty address leaves the placeholder and queues no work.
        if (TextUtils.isEmpty(url)) return;
        imageView.setTag(url);
        executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // An undecodable stream gives null: the placeholder stays and nothing is logged.
                if (bitmap == null) return;
                handler.post(() -> {
                    // The view may have been asked for another address since; if the tag is now b
                    // when the load of a finishes, the bitmap of a is discarded.
                    if (!url.equals(imageView.getTag())) return;
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                });
            } catch (Exception e) {
                // Network or address errors only log the address, and the placeholder stays.
                Debug.logI("图片加载失败：" + url);
            }
        });
    }
}
