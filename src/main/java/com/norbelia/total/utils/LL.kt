/*
 * The SDK's log: debug lines only in a debug build, warnings always.
 */
package com.norbelia.total.utils

import android.util.Log
import com.norbelia.total.AGBase

object LL {
    private const val TAG = "AnGuo"

    fun d(msg: String) {
        if (AGBase.mDebug) Log.d(TAG, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
