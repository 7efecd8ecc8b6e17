/*
 * Entries of the SDK's settings pages.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.R
import com.norbelia.total.activity.AGAIActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity

/**
 * Entry points from the settings page: the about page goes through AGPageUtils, sharing builds a
 * plain-text chooser, and the points and AI screens open as activities.
 */
object AGSettingPageUtils {
    fun openAbout(activity: FragmentActivity) {
        AGPageUtils.about(activity)
    }

    /** The system share sheet with the app's name and its store link. */
    fun shareMyApp(activity: FragmentActivity) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager)
        val text = activity.getString(R.string.share_app_text, appName, "market://details?id=${activity.packageName}")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // createChooser shows the picker on every share, titled with share_app.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app)))
    }

    fun openIntegral(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, IntegralSystemActivity::class.java))
    }

    fun openAI(context: Context) {
        context.startActivity(Intent(context, AGAIActivity::class.java))
    }
}
