/*
 * Opens WeChat when it is installed, else says so.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.norbelia.total.R
import unnamed.ToastUtils

/**
 * Opens WeChat through the package manager's launch intent, or shows the not-installed toast.
 */
object AGLoginUtils {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun openWeChatApp(activity: Activity) {
        // Null when the package has no launch intent, such as when it is not installed.
        val intent = activity.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            ToastUtils.showShort(R.string.wechat_not_installed)
        }
    }
}
