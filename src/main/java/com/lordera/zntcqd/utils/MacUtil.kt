package com.lordera.zntcqd.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/** Device identifiers for the payment requests' terminal_info and ip. */
object MacUtil {
    /** The IMEI, or "" when the system does not give it (no permission, no phone). */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The hardware address of wlan0, or "" when there is none. */
    fun getMac(context: Context): String = try {
        NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":") { "%02X".format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }

    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds")
    fun getSerialNumber(): String = Build.SERIAL

    /** An id made from the build fields, the same on every run of the same device. */
    @Suppress("DEPRECATION")
    fun getUniquePsuedoID(): String {
        val devId = "35" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
        return UUID(devId.hashCode().toLong(), Build.SERIAL.hashCode().toLong()).toString()
    }

    /** The first IPv4 address that is not loopback, or "" when offline. */
    fun getlocalIp(): String = try {
        NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
