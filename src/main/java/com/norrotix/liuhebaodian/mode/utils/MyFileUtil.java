/*
 * Writes a bitmap as a lossless PNG into the shared pictures folder, names it by the current
 * milliseconds and toasts the outcome.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images to the pictures folder.
 */
public class MyFileUtil {

    public static File saveBitmapAsImage(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // Creates the folder when it is absent; the result is not checked, so a failure surfaces
        // as the IOException below.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Tools.ShowInfo("已保存到" + file.getPath());
            return file;
        } catch (IOException e) {
            Tools.ShowInfo("保存失败");
            // null tells the caller that nothing was saved.
            return null;
        }
    }
}
