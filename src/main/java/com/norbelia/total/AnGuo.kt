/*
 * The SDK's entry point. init runs once from the Application: it keeps the context and the debug flag in AGBase and
 * starts DialogX, which every SDK dialog needs. isShowVip reads the local setting that shows or hides VIP entrances.
 */
package com.norbelia.total

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.kongzue.dialogx.DialogX

object AnGuo {
    /** The SharedPreferences file of the SDK's local settings. */
    const val CONFIG = "anguo_config"

    fun init(app: Application) {
        AGBase.mContext = app
        AGBase.mDebug = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        DialogX.init(app)
    }

    /** VIP entrances show unless the local setting "show_vip" turns them off. */
    fun isShowVip(): Boolean =
        AGBase.mContext.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("show_vip", true)
}
