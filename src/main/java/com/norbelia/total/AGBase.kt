/*
 * SDK-wide state that AnGuo.init sets: the application context and whether the app is a debug build.
 */
package com.norbelia.total

import android.content.Context

object AGBase {
    lateinit var mContext: Context
    var mDebug = false
}
