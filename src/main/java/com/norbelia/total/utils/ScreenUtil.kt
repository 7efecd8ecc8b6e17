/*
 * Screen measures: large screens (tablets, 600 dp and wider on the short side) and dp to pixels.
 */
package com.norbelia.total.utils

import android.content.Context

object ScreenUtil {
    fun isLargeScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
