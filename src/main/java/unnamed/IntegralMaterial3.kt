/*
 * Thin adapters that hand IntegralSystemActivity's lowered calls to material3 1.4 (theme colours, Scaffold, TopAppBar,
 * Card, Surface, Text, Icon and the buttons, with their defaults objects) and to material-icons. Composable content
 * arrives as Kotlin's composable function types (gp2 and the screen's ComposableSingletons build them).
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** MaterialTheme. */
object y17 {
    object a {
        /**
         * MaterialTheme.colorScheme reads the theme from the composition, so it is read inside
         * composer.enter. The result is wrapped in Scheme so that the lowered code receives each
         * colour as a packed Long.
         */
        fun a(composer: Composer, changed: Int) = Scheme(composer.enter { MaterialTheme.colorScheme })
    }

    /** ColorScheme, the colours the screen reads. */
    class Scheme(private val scheme: ColorScheme) {
        /**
         * Every accessor returns the Long form of one ColorScheme entry. These are the Longs that
         * the adapters below turn back into Color with asColor, for example a Scheme's Z() passed
         * on as a Surface colour.
         */
        fun a() = scheme.background.packed
        fun A() = scheme.onPrimary.packed
        fun B() = scheme.onPrimaryContainer.packed
        fun I() = scheme.onSurface.packed
        fun J() = scheme.onSurfaceVariant.packed
        fun O() = scheme.outline.packed
        fun Q() = scheme.primary.packed
        fun R() = scheme.primaryContainer.packed
        fun Z() = scheme.surface.packed
    }
}

/** `Scaffold(topBar, containerColor, content)`. */
object ik9 {
    /**
     * Only topBar, containerColor and content are forwarded. modifier, bottomBar, snackbarHost,
     * the floating action button, contentColor and contentWindowInsets fall back to Scaffold's
     * defaults, so contentColor follows contentColorFor(containerColor). content receives the
     * PaddingValues that Scaffold works out from the top bar and insets; content that ignores them
     * is drawn under the bar.
     */
    fun f(
        modifier: cd7?, topBar: @Composable () -> Unit, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: @Composable (PaddingValues) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { Scaffold(topBar = topBar, containerColor = containerColor.asColor(), content = content) }
}

/** `TopAppBar(title, navigationIcon, colors)`. */
object td1 {
    /**
     * Only title, navigationIcon and colors are forwarded. With actions, expandedHeight,
     * windowInsets and scrollBehavior dropped, the bar has no action icons and does not collapse
     * on scroll. TopAppBar is experimental in material3, which is why it needs the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun m(
        title: @Composable () -> Unit, modifier: cd7?, navigationIcon: @Composable () -> Unit, actions: Any?,
        expandedHeight: Float, windowInsets: Any?, colors: TopAppBarColors, scrollBehavior: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { TopAppBar(title, navigationIcon = navigationIcon, colors = colors) }
}

/** TopAppBarDefaults. */
object e8b {
    /**
     * Only the container colour is customised. The scrolled container colour and the navigation,
     * title, action and subtitle content colours all keep TopAppBarDefaults' values, whatever
     * Longs the lowered call passes for them.
     */
    object a {
        /** `topAppBarColors(containerColor)`. */
        @OptIn(ExperimentalMaterial3Api::class)
        fun e(
            containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
            actionIconContentColor: Long, subtitleContentColor: Long, composer: Composer, changed: Int, defaults: Int,
        ) = composer.enter { TopAppBarDefaults.topAppBarColors(containerColor = containerColor.asColor()) }
    }
}

/** CardDefaults. */
object wa2 {
    /**
     * Each helper forwards a single value and leaves the rest to CardDefaults. In cardColors,
     * contentColor is derived from the container colour. In cardElevation, the pressed, focused,
     * hovered, dragged and disabled elevations keep their defaults. defaultElevation is read as
     * dp, so c(2f, …) gives 2.dp.
     */
    object a {
        /** `cardColors(containerColor)`. */
        fun b(
            containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
            composer: Composer, changed: Int, defaults: Int,
        ) = composer.enter { CardDefaults.cardColors(containerColor = containerColor.asColor()) }

        /** `cardElevation(defaultElevation)`. */
        fun c(
            defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float,
            draggedElevation: Float, disabledElevation: Float, composer: Composer, changed: Int, defaults: Int,
        ) = composer.enter { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
    }
}

/** `Card(modifier, shape, colors, elevation, content)`. */
object bb2 {
    /**
     * The positional arguments match the non-clickable Card overload: modifier, shape, colors,
     * elevation. border is dropped, so the card never has an outline. content runs as a
     * ColumnScope receiver, so its children are stacked vertically.
     */
    fun d(
        modifier: cd7, shape: Shape, colors: CardColors, elevation: CardElevation, border: Any?,
        content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { Card(modifier.modifier, shape, colors, elevation, content = content) }
}

/** `Surface(modifier, shape, color, content)`. */
object dka {
    /**
     * modifier, shape and color are passed by position. contentColor, both elevations and border
     * are dropped, so the content colour follows contentColorFor(color), and the surface has no
     * elevation and no border.
     */
    fun b(
        modifier: cd7, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { Surface(modifier.modifier, shape, color.asColor(), content = content) }
}

/** `Text(text, modifier, color, fontSize, fontWeight)`. */
object d1b {
    /**
     * Only text, modifier, color, fontSize and fontWeight reach Text. style, maxLines, overflow,
     * textAlign, lineHeight and the rest take Text's defaults: LocalTextStyle, no line limit and
     * Clip overflow.
     */
    fun h(
        text: String, modifier: cd7?, color: Long, autoSize: Any?, fontSize: TextUnit, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.enter {
        // A null modifier becomes the empty Modifier. fontSize is passed as given, so
        // TextUnit.Unspecified lets the style's font size apply.
        Text(text, modifier?.modifier ?: Modifier, color.asColor(), fontSize = fontSize, fontWeight = fontWeight)
    }
}

/** `Icon(imageVector, contentDescription, modifier, tint)`. */
object qn5 {
    /**
     * A null contentDescription makes the icon decorative to accessibility services. A null
     * modifier becomes the empty Modifier, and the Long tint is turned back into a Color.
     */
    fun d(
        imageVector: ImageVector, contentDescription: String?, modifier: cd7?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { Icon(imageVector, contentDescription, modifier?.modifier ?: Modifier, tint.asColor()) }
}

/** `IconButton(onClick, content)`. */
object in5 {
    /**
     * Only onClick and content are forwarded, so the button is always enabled and uses the default
     * colours, shape and the library's minimum touch target.
     */
    fun c(
        onClick: () -> Unit, modifier: cd7?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter { IconButton(onClick, content = content) }
}

/** ButtonKt. */
object c22 {
    /** `Button(onClick, shape, colors, contentPadding, content)`. */
    fun f(
        onClick: () -> Unit, modifier: cd7?, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: Any?,
        border: Any?, contentPadding: PaddingValues, interactionSource: Any?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter {
        // modifier, enabled, elevation and border are dropped, so the button is always enabled and
        // uses the default elevation. content runs in a RowScope, which lays the icon and label
        // out side by side.
        Button(onClick, shape = shape, colors = colors, contentPadding = contentPadding, content = content)
    }

    /** `FilledTonalButton(onClick, shape, contentPadding, content)`. */
    fun h(
        onClick: () -> Unit, modifier: cd7?, enabled: Boolean, shape: Shape, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues, interactionSource: Any?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.enter {
        // colors is not forwarded, unlike in f, so FilledTonalButton keeps its tonal default
        // colours. Only the shape and padding are customised.
        FilledTonalButton(onClick, shape = shape, contentPadding = contentPadding, content = content)
    }
}

/** ButtonDefaults. */
object o12 {
    /**
     * containerColor and contentColor go in by position. The disabled colours keep the defaults,
     * which are never seen here because the button adapters above drop enabled.
     */
    object a {
        /** `buttonColors(containerColor, contentColor)`. */
        fun b(
            containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
            composer: Composer, changed: Int, defaults: Int,
        ) = composer.enter { ButtonDefaults.buttonColors(containerColor.asColor(), contentColor.asColor()) }
    }
}

/** Icons. */
object un5 {
    object a_4 {
        /**
         * Icons.Default is the same object as Icons.Filled, so its result is what vac, ya2, ju6,
         * xu6 and we2 take as their receiver.
         */
        fun a() = Icons.Default
    }
}

/** The VIP exchange icon. */
object vac {
    /**
     * Filled icons are extension properties on Icons.Filled, so the argument only selects the icon
     * set. Each icon vector is built lazily on its first read and then cached.
     */
    fun a(icons: Icons.Filled) = icons.CardMembership
}

/** The gift exchange icon. */
object ya2 {
    fun a(icons: Icons.Filled) = icons.CardGiftcard
}

/** The orders icon. */
object ju6 {
    fun a(icons: Icons.Filled) = icons.ShoppingCart
}

/** The consignee (shipping address) icon. */
object xu6 {
    fun a(icons: Icons.Filled) = icons.LocationOn
}

/** The chevron at the end of a CPS card. */
object we2 {
    fun a(icons: Icons.Filled) = icons.ChevronRight
}
