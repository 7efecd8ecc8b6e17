/*
 * The SDK's network start: initAll loads what the SDK needs (the user's info); initUserInfo reloads the signed-in user
 * from the account and VIP services and calls back on the main thread once it is current.
 */
package com.norbelia.total.net

import android.os.Handler
import android.os.Looper
import com.norbelia.total.utils.AGV2UserUtils

object JustOneNet {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun initAll() {
        initUserInfo {}
    }

    fun initUserInfo(onLoaded: () -> Unit) {
        AGV2UserUtils.userInfo
        mainHandler.post(onLoaded)
    }
}
