/*
 * Thin wrappers for runtime permissions: requesting delegates to ActivityCompat, and checking
 * compares against PERMISSION_GRANTED. Below API 23 the check returns true without asking, because
 * permissions are granted at install time there.
 */
package com.lordera.zntcqd.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 6.0动态权限工具
 */
object PermissionUtils {
    /**
     * 请求权限
     */
    fun requestPermissions(activity: Activity, permissionName: Array<String>, requestCode: Int) {
        // The result arrives in the activity's onRequestPermissionsResult carrying the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissionName, requestCode)
    }

    /**
     * 6.0权限判断工具类
     */
    fun checkPhonePermission(context: Context, permissionName: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            ContextCompat.checkSelfPermission(
                context,
                permissionName
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
}
