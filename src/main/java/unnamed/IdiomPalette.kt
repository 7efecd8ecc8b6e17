/*
 * The mine tab's colours, read from the current MaterialTheme (the SDK's AGThemeCompose puts its palette there) and
 * handed to the lowered code as ARGB longs, like a @Composable getter called as `name(composer, changed)`.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class IdiomPalette private constructor() {
    fun cardColor(composer: UiComposer, changed: Int) = color(composer) { surface }

    fun borderColor(composer: UiComposer, changed: Int) = color(composer) { outline }

    fun highlightColor(composer: UiComposer, changed: Int) = color(composer) { primary.copy(alpha = 0.1f) }

    fun highlightBorderColor(composer: UiComposer, changed: Int) = color(composer) { primary.copy(alpha = 0.4f) }

    fun highlightTextColor(composer: UiComposer, changed: Int) = color(composer) { primary }

    fun accentColor(composer: UiComposer, changed: Int) = color(composer) { primary }

    fun buttonColor(composer: UiComposer, changed: Int) = color(composer) { primary }

    fun mutedIconColor(composer: UiComposer, changed: Int) = color(composer) { onSurfaceVariant }

    private fun color(composer: UiComposer, pick: ColorScheme.() -> Color) =
        ThemeAccess.INSTANCE.colorScheme(composer, 0).pick().toArgbLong()

    companion object {
        @JvmField
        val INSTANCE = IdiomPalette()
    }
}
