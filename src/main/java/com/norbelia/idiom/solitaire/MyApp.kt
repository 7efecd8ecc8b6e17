/*
 * Application entry point that initializes the AnGuo SDK after base setup runs.
 */
package com.norbelia.idiom.solitaire

import com.norbelia.total.AnGuo
import unnamed.BaseApplication

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // 初始化AnGuo SDK
        AnGuo.init(this)
    }
}
