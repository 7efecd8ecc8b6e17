/*
 * AGThemeCompose in the lowered form IntegralSystemActivity calls: (palette, darkTheme, dynamicColor, content, composer,
 * changed, default). It runs the real AGThemeCompose in that composer.
 */
package com.norbelia.total.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.norbelia.total.ui.AGViewThemePalette
import unnamed.enter

/** The call leaves palette, darkTheme and dynamicColor to their defaults (default mask 7). */
fun AGThemeCompose(
    palette: AGViewThemePalette?,
    darkTheme: Boolean,
    dynamicColor: Boolean,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.enter { AGThemeCompose(content = content) }
