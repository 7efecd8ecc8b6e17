/*
 * Compose foundation and foundation-layout under the names MineTabScreenContent.kt uses: size and padding modifiers,
 * arrangements, the Column and Row measure policies that `Column`/`Row` feed to their node, the row scope, spacer,
 * shapes, borders, clicks and the lazy list's item. A `$default` helper's mask marks the arguments left to their
 * defaults; those are not forwarded, so the library's own defaults apply.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * These aliases are the same types as the library's, so values pass between the lowered code and
 * Compose without wrapping.
 */
typealias ColumnContentScope = ColumnScope

typealias ListItemScope = LazyItemScope

object SizeHelpers {
    /**
     * fraction, mask and marker are dropped, so the modifier always uses fraction 1f.
     * fillMaxWidthDefault below does the same for the width.
     */
    fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = modifier.fillMaxSize()

    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = modifier.fillMaxWidth()

    /**
     * Unlike the cd7 adapters, these take and return a plain Modifier and already receive Dp, so
     * no Float-to-dp conversion happens here.
     */
    fun size(modifier: Modifier, size: Dp) = modifier.size(size)

    fun height(modifier: Modifier, height: Dp) = modifier.height(height)

    fun width(modifier: Modifier, width: Dp) = modifier.width(width)
}

object PaddingHelpers {
    /**
     * Horizontal padding goes to start and end, and vertical padding to top and bottom.
     */
    fun paddingHorizontalVertical(modifier: Modifier, horizontal: Dp, vertical: Dp) =
        modifier.padding(horizontal = horizontal, vertical = vertical)

    fun paddingAll(modifier: Modifier, all: Dp) = modifier.padding(all)

    /**
     * Only vertical reaches padding. horizontal arrives as a Float and is dropped, so start and
     * end stay at 0.dp: paddingWithDefaults(m, 12f, 8.dp, mask, null) pads only 8.dp above and
     * below.
     */
    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Dp, mask: Int, marker: Any?) =
        modifier.padding(vertical = vertical)

    fun paddingValues(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal = horizontal, vertical = vertical)
}

/**
 * The private constructor leaves INSTANCE as the only Arrangements object that the lowered code
 * calls through.
 */
class Arrangements private constructor() {
    fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

    fun startArrangement() = Arrangement.Start

    fun topArrangement() = Arrangement.Top

    /**
     * Puts the first and last children against the edges and shares the leftover space equally
     * between the gaps. For example, three 40.dp children in 200.dp leave 80.dp, which gives two
     * gaps of 40.dp.
     */
    fun spaceBetween() = Arrangement.SpaceBetween

    companion object {
        @JvmField
        val INSTANCE = Arrangements()
    }
}

object ColumnLayout {
    /**
     * The library function is fully qualified because this method has the same name.
     * UiComposer.call runs it in the caller's composition, and changed is not used.
     * rowMeasurePolicy below follows the same pattern.
     */
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: UiComposer,
        changed: Int,
    ) = composer.call { androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

object RowLayout {
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: UiComposer,
        changed: Int,
    ) = composer.call { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

object RowScopeObject {
    val INSTANCE: RowScope = RowScopeInstance
}

object RowWeights {
    /**
     * The RowScope receiver comes from the caller, usually RowScopeObject.INSTANCE. fill, mask and
     * marker are dropped, so fill keeps the default of true.
     */
    fun weightDefault(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
        with(scope) { modifier.weight(weight) }
}

object Spacers {
    fun spacer(modifier: Modifier, composer: UiComposer, changed: Int) = composer.call { Spacer(modifier) }
}

object Shapes {
    fun roundedCorner(size: Dp) = RoundedCornerShape(size)
}

object Borders {
    /**
     * Color(Long) reads the value as 0xAARRGGBB. For example, 0xFF000000 gives opaque black. The
     * colour Longs that MineTabMaterial3 produces with toArgbLong are fed back in this way.
     */
    fun stroke(width: Dp, color: Long) = BorderStroke(width, Color(color))
}

object Clicks {
    /**
     * The Callback0's UnitValue result is discarded when it is adapted to clickable's () -> Unit.
     * enabled, onClickLabel, role and interactionSource are dropped, so the click is always
     * enabled and has no role or label.
     */
    fun clickableDefault(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        interactionSource: MutableInteractionSource?,
        onClick: Callback0<UnitValue>,
        mask: Int,
        marker: Any?,
    ) = modifier.clickable { onClick.invoke() }
}

/**
 * Wraps the LazyListScope of a lazy list's content block, so that lowered code can add items
 * through the static itemWithDefaults.
 */
class LazyListBuilder(val scope: LazyListScope) {
    companion object {
        /**
         * Only key and content reach item, so contentType stays null. A null key makes the item
         * keyed by its position. A non-null key must be unique within the list.
         */
        fun itemWithDefaults(
            builder: LazyListBuilder,
            key: Any?,
            contentType: Any?,
            content: @Composable LazyItemScope.() -> Unit,
            mask: Int,
            marker: Any?,
        ) = builder.scope.item(key, content = content)
    }
}
