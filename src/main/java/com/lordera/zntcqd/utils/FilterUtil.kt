package com.lordera.zntcqd.utils

import android.text.InputFilter

object FilterUtil {
    /** Drops emoji (surrogate pairs and other symbols) from typed or pasted text. */
    val inputFilterEmoji = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter {
            // This is checked one char at a time. Both halves of a surrogate pair count as
            // surrogates, so the whole pair is dropped.
            !Character.isSurrogate(it) && Character.getType(it) != Character.OTHER_SYMBOL.toInt()
        }
        // Null keeps the input as typed. A shorter sequence replaces it.
        if (kept.length == end - start) null else kept
    }

    /** Drops line breaks (\n and \r). */
    val inputFilterNR = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter { it != '\n' && it != '\r' }
        if (kept.length == end - start) null else kept
    }
}
