/*
 * Entries of the SDK's "more functions" pages.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGWeatherActivity

object MoreFunctionPageUtils {
    fun openWeather(context: Context) {
        context.startActivity(Intent(context, AGWeatherActivity::class.java))
    }
}
