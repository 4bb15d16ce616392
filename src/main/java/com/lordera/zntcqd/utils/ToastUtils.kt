/*
 * Shows short or long toasts centred on screen. The View and Fragment forms find a Context and
 * hand off to the Context forms, which build the toast, set its gravity and show it.
 */
package com.lordera.zntcqd.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lordera.zntcqd.base.BaseApplication

fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}
fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

/**
 * The same short toast with the context passed in; a JVM name of its own keeps it apart from
 * Context.toast(text), which compiles to the same signature.
 */
@JvmName("toastWith")
fun toast(context: Context?, text: CharSequence?) = context?.toast(text ?: "")

fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

fun View.toast(resId: Int) = context.toast(resId)

fun View.toast(text: CharSequence) = context.toast(text)

fun View.longToast(resId: Int) = context.longToast(resId)

fun View.longToast(text: CharSequence) = context.longToast(text)

/**
 * A fragment with no activity, for example one not yet attached, falls back to the application
 * context, so the toast still shows.
 */
fun Fragment.toast(resId: Int) = (activity ?: BaseApplication.mContext).toast(resId)

fun Fragment.toast(text: CharSequence) = (activity ?: BaseApplication.mContext).toast(text)

fun Fragment.longToast(resId: Int) = (activity ?: BaseApplication.mContext).longToast(resId)

fun Fragment.longToast(text: CharSequence) = (activity ?: BaseApplication.mContext).longToast(text)
