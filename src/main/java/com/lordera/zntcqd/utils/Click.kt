package com.lordera.zntcqd.utils

import android.view.View

/** Click listener that hands the clicked view to the block: view.click { ... }. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(it as T) }

/**
 * The same for a view that may be missing: click(view) { ... } does nothing when view is null.
 * Its own JVM name keeps it apart from the extension, which compiles to the same signature.
 */
@JvmName("clickNullable")
fun click(view: View?, block: (View) -> Unit) = view?.setOnClickListener { block(it) }
