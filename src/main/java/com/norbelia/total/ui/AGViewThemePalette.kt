/*
 * The SDK's colours for views and Compose alike, as ARGB ints: a light palette, or a dark one under the night theme.
 */
package com.norbelia.total.ui

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt

data class AGViewThemePalette(
    @ColorInt val cardBgArgb: Int,
    @ColorInt val borderArgb: Int,
    @ColorInt val accentArgb: Int,
    @ColorInt val textPrimaryArgb: Int,
)

fun getAGViewThemePalette(context: Context): AGViewThemePalette {
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    return if (night) {
        AGViewThemePalette(0xFF1E1E1E.toInt(), 0xFF3A3A3A.toInt(), 0xFFFF8A65.toInt(), 0xFFEEEEEE.toInt())
    } else {
        AGViewThemePalette(0xFFFFFFFF.toInt(), 0xFFE0E0E0.toInt(), 0xFFD84315.toInt(), 0xFF212121.toInt())
    }
}
