/*
 * The SDK's Compose theme: a MaterialTheme whose accent, surface, text and outline colours come from the palette (by
 * default the one of the current theme), over the light or dark scheme, or the system's dynamic colours when asked.
 */
package com.norbelia.total.ui.compose.components

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.norbelia.total.ui.AGViewThemePalette
import com.norbelia.total.ui.getAGViewThemePalette

@Composable
fun AGThemeCompose(
    palette: AGViewThemePalette? = null,
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val colors = palette ?: getAGViewThemePalette(context)
    val scheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        else -> (if (darkTheme) darkColorScheme() else lightColorScheme()).copy(
            primary = Color(colors.accentArgb),
            surface = Color(colors.cardBgArgb),
            onSurface = Color(colors.textPrimaryArgb),
            outline = Color(colors.borderArgb),
        )
    }
    MaterialTheme(colorScheme = scheme, content = content)
}
