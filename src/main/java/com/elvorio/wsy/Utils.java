/*
 * Reads the installed package's versionName; any lookup failure is printed and an empty string is
 * returned.
 */
package com.elvorio.wsy;

import android.content.Context;

public class Utils {
    /** 已安装应用的版本名称 */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
