package com.lordera.zntcqd.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The runtime permissions recording needs. */
object jurisdictionUtil {
    /** True when all are granted; otherwise asks for the missing ones and returns false. */
    fun getAll(activity: Activity): Boolean {
        var permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Below Android 10 the recordings are written to shared storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Only the missing permissions are requested, so the system dialog asks for nothing
        // already granted.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        // The answer arrives in onRequestPermissionsResult with request code 100, and whoever
        // handles it has to check that code.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 100)
        return false
    }
}
