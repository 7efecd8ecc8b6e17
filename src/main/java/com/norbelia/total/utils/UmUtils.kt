/*
 * The install channel, read from the manifest's UMENG_CHANNEL meta-data. "YYB" is Tencent's app store (应用宝), where
 * points withdrawal is not offered; without the meta-data the app is not on that channel.
 */
package com.norbelia.total.utils

import android.content.pm.PackageManager
import com.norbelia.total.AGBase

object UmUtils {
    fun isYYB(): Boolean {
        val context = AGBase.mContext
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") == "YYB"
    }
}
