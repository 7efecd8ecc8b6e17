/*
 * Material 3 and material-icons-extended under the names MineTabScreenContent.kt uses: the theme's typography and
 * colours, Text, Card, Surface, Button, IconButton, Icon, Switch, HorizontalDivider and the icons. Each takes the
 * lowered call (arguments, composer, changed flags, default mask) and makes the source-form call in the caller's
 * composition. Arguments that the mask leaves to their defaults are not forwarded (the lowered code passes null, 0 or
 * 0L for them); Text's overflow and maxLines, left out at most calls, are read by their mask bits.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

class ThemeAccess private constructor() {
    /**
     * MaterialTheme.typography and colorScheme read composition locals, so both go through
     * UiComposer.call. changed is not used, and INSTANCE is the only ThemeAccess object.
     */
    fun typography(composer: UiComposer, changed: Int) = composer.call { MaterialTheme.typography }

    fun colorScheme(composer: UiComposer, changed: Int) = composer.call { MaterialTheme.colorScheme }

    companion object {
        @JvmField
        val INSTANCE = ThemeAccess()
    }
}

/**
 * These map the screen's text roles onto the Material 3 type scale. captionStyle and
 * descriptionStyle both return bodySmall, so changing one role's style in the theme changes the
 * other as well.
 */
fun Typography.titleStyle() = titleMedium

fun Typography.captionStyle() = bodySmall

fun Typography.descriptionStyle() = bodySmall

fun Typography.itemTitleStyle() = bodyMedium

fun Typography.valueStyle() = titleLarge

fun Typography.labelStyle() = bodyLarge

/**
 * Returns the colour as a Long, which TextViews.text and the other adapters turn back with
 * Color(Long).
 */
fun ColorScheme.primaryTextColor() = onSurface.toArgbLong()

fun ColorScheme.secondaryTextColor() = onSurfaceVariant.toArgbLong()

object TextViews {
    // These are bits of Text's default mask. Bit 12 (4096) set means overflow was left out, and
    // bit 14 (16384) set means maxLines was left out. For example, a mask of 0x5000 has both bits
    // set, so Text gets Clip and Int.MAX_VALUE.
    private const val OVERFLOW_DEFAULT = 1 shl 12
    private const val MAX_LINES_DEFAULT = 1 shl 14

    // Only text, modifier, color, fontWeight, overflow, maxLines and style reach Text. fontSize,
    // letterSpacing, lineHeight, textAlign, softWrap, minLines and onTextLayout are dropped, so
    // size and spacing come from style.
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        autoSize: TextAutoSize?,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Any,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composer.call {
        Text(
            text,
            modifier ?: Modifier,
            Color(color),
            fontWeight = fontWeight,
            overflow = if (default and OVERFLOW_DEFAULT == 0) overflow as TextOverflow else TextOverflow.Clip,
            maxLines = if (default and MAX_LINES_DEFAULT == 0) maxLines else Int.MAX_VALUE,
            style = style,
        )
    }
}

class CardColorDefaults private constructor() {
    /**
     * Only containerColor is taken, and the content and disabled colours come from CardDefaults.
     * The single instance is reached through INSTANCE.
     */
    fun cardColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { CardDefaults.cardColors(containerColor = Color(containerColor)) }

    companion object {
        @JvmField
        val INSTANCE = CardColorDefaults()
    }
}

object Cards {
    /**
     * elevation is dropped, so the card uses CardDefaults' elevation. border is forwarded by name,
     * and null means no outline.
     */
    fun card(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: @Composable ColumnScope.() -> Unit,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { Card(modifier, shape, colors, border = border, content = content) }
}

object Surfaces {
    /**
     * A null modifier becomes the empty Modifier. contentColor and both elevations are dropped, so
     * the content colour follows contentColorFor(color), and the surface has no tonal or shadow
     * elevation.
     */
    fun surface(
        modifier: Modifier?,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: @Composable () -> Unit,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { Surface(modifier ?: Modifier, shape, Color(color), border = border, content = content) }
}

class ButtonColorDefaults private constructor() {
    /**
     * containerColor and contentColor go in by position. The disabled colours keep ButtonDefaults'
     * values.
     */
    fun buttonColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { ButtonDefaults.buttonColors(Color(containerColor), Color(contentColor)) }

    companion object {
        @JvmField
        val INSTANCE = ButtonColorDefaults()
    }
}

object Buttons {
    /**
     * The Callback0 is adapted to Button's () -> Unit by discarding its UnitValue result.
     * modifier, enabled, elevation, border and interactionSource are dropped, so the button is
     * always enabled.
     */
    fun button(
        onClick: Callback0<UnitValue>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call {
        Button({ onClick.invoke() }, shape = shape, colors = colors, contentPadding = contentPadding, content = content)
    }
}

object IconViews {
    /**
     * Here modifier is non-null and is forwarded as it is. A null contentDescription marks the
     * icon as decorative.
     */
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier,
        tint: Long,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { Icon(imageVector, contentDescription, modifier, Color(tint)) }
}

object IconButtons {
    /**
     * Only the click and the content are forwarded, so the button is always enabled and keeps the
     * default colours and shape.
     */
    fun iconButton(
        onClick: Callback0<UnitValue>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        content: @Composable () -> Unit,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { IconButton({ onClick.invoke() }, content = content) }
}

object Switches {
    /**
     * The new checked value is passed to onCheckedChange, and its UnitValue result is discarded.
     * Switch does not flip itself: it shows whatever checked the caller passes, so the callback
     * must update the caller's state. modifier, thumbContent, enabled and colors are dropped.
     */
    fun toggle(
        checked: Boolean,
        onCheckedChange: Callback1<Boolean, UnitValue>,
        modifier: Modifier?,
        thumbContent: (@Composable () -> Unit)?,
        enabled: Boolean,
        colors: SwitchColors?,
        interactionSource: MutableInteractionSource?,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { Switch(checked, { onCheckedChange.invoke(it) }) }
}

object Dividers {
    /**
     * modifier and thickness are dropped, so the divider fills the available width at the default
     * thickness. Only the colour is customised.
     */
    fun horizontalDivider(
        modifier: Modifier?,
        thickness: Float,
        color: Long,
        composer: UiComposer,
        changed: Int,
        default: Int,
    ) = composer.call { HorizontalDivider(color = Color(color)) }
}

object OutlinedIcons {
    /**
     * Icons.Outlined selects the outlined icon set, which ExportIcon takes as its receiver.
     */
    val INSTANCE = Icons.Outlined
}

object ExportIcon {
    fun exportVector(iconSet: Icons.Outlined) = iconSet.FileDownload
}

object AppIcons {
    object Primary {
        /**
         * Icons.Default is the same object as Icons.Filled, so ImageIcon and DocumentIcon can take
         * it.
         */
        val INSTANCE = Icons.Default
    }
}

object ImageIcon {
    fun imageVector(iconSet: Icons.Filled) = iconSet.Image
}

object DocumentIcon {
    fun documentVector(iconSet: Icons.Filled) = iconSet.Description
}
