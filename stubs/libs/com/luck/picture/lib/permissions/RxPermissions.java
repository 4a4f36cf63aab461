// Stand-in for PictureSelector's RxPermissions: same API as the rxpermissions2 stand-in it extends.
package com.luck.picture.lib.permissions;

import android.app.Activity;

public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
