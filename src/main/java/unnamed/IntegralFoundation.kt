/*
 * Thin adapters that hand IntegralSystemActivity's lowered calls to Compose foundation and foundation-layout: modifiers
 * (on cd7), arrangements, the measure policies of the Column, Row and Box it opens by hand, scrolling, Spacer, shapes.
 * The measure policies and the scope instances are internal (inlined layout code uses them): the visibility errors are
 * suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** ColumnScopeInstance. */
object im2 {
    /**
     * Gives lowered code the library's internal column scope object, typed as the public
     * ColumnScope, so it can serve as the receiver of column content. Reading BoxScopeInstance,
     * RowScopeInstance and ColumnScopeInstance needs the file's suppressed visibility errors.
     */
    val a: ColumnScope = ColumnScopeInstance
}

/** RowScopeInstance. */
object lc9 {
    val a: RowScope = RowScopeInstance
}

/** BoxScopeInstance. */
object jy1 {
    val a: BoxScope = BoxScopeInstance
}

/** RowScope: `modifier.weight(weight)`. */
object kc9 {
    /**
     * Only weight reaches the library, so fill keeps its default of true, and defaults and marker
     * are ignored. weight is a member extension of RowScope, which is why the call runs inside
     * with(scope). The Modifier is unwrapped from the incoming cd7 and the result is wrapped in a
     * new cd7, as in every modifier adapter in this file.
     */
    fun b(scope: RowScope, modifier: cd7, weight: Float, fill: Boolean, defaults: Int, marker: Any?) =
        cd7(with(scope) { modifier.modifier.weight(weight) })
}

/** Arrangement. */
object ah1 {
    /**
     * Spacing arrives as a plain Float and is read as dp. For example, q(8f) gives spacedBy(8.dp),
     * which puts 8.dp between neighbouring children and none at the ends.
     */
    object a {
        fun i() = Arrangement.Start
        fun j() = Arrangement.Top
        fun q(space: Float) = Arrangement.spacedBy(space.dp)
    }
}

/** ColumnKt: the measure policy of `Column(verticalArrangement, horizontalAlignment)`. */
object em2 {
    /**
     * columnMeasurePolicy is internal to foundation-layout and is composable, so it runs inside
     * composer.enter with the caller's composer. The changed flags are not used.
     */
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.enter { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** RowKt: the measure policy of `Row(horizontalArrangement, verticalAlignment)`. */
object hc9 {
    /**
     * This is the row counterpart of em2.a, with the arrangement on the main (horizontal) axis and
     * the alignment on the cross axis. changed is not used.
     */
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.enter { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** BoxKt: the measure policy of `Box(contentAlignment, propagateMinConstraints)`. */
object dy1 {
    /**
     * Unlike em2.a and hc9.b, this takes no composer: maybeCachedBoxMeasurePolicy is a plain
     * function and is called directly.
     */
    fun h(contentAlignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints)
}

/** SizeKt. */
object y2a {
    /**
     * fraction, defaults and marker are dropped, so the modifier always fills the whole incoming
     * constraints (fraction 1f), whatever fraction the caller passed. h below behaves the same way
     * for the width.
     */
    fun f(modifier: cd7, fraction: Float, defaults: Int, marker: Any?) = cd7(modifier.modifier.fillMaxSize())
    fun h(modifier: cd7, fraction: Float, defaults: Int, marker: Any?) = cd7(modifier.modifier.fillMaxWidth())
    /**
     * Float sizes are read as dp. For example, i(m, 48f) gives height(48.dp), and p and u convert
     * in the same way.
     */
    fun i(modifier: cd7, height: Float) = cd7(modifier.modifier.height(height.dp))
    fun p(modifier: cd7, size: Float) = cd7(modifier.modifier.size(size.dp))
    fun u(modifier: cd7, width: Float) = cd7(modifier.modifier.width(width.dp))
}

/** PaddingKt. */
object a68 {
    /**
     * horizontal goes to start and end, and vertical to top and bottom. For example, f(16f, 8f)
     * gives 16.dp on each side and 8.dp above and below.
     */
    fun f(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)
    fun l(modifier: cd7, paddingValues: PaddingValues) = cd7(modifier.modifier.padding(paddingValues))
    fun m(modifier: cd7, all: Float) = cd7(modifier.modifier.padding(all.dp))

    /** `padding(top, bottom)`: the call leaves start and end to their defaults. */
    fun q(modifier: cd7, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?) =
        cd7(modifier.modifier.padding(top = top.dp, bottom = bottom.dp))
}

/** ScrollKt. */
object em9 {
    /**
     * initial is ignored, so the state always starts at scroll position 0. rememberScrollState
     * keeps the same ScrollState across recompositions of the caller, so the position survives
     * recomposition.
     */
    fun d(initial: Int, composer: Composer, changed: Int, defaults: Int) = composer.enter { rememberScrollState() }

    /**
     * Only state is forwarded. Scrolling is therefore always enabled, uses the default fling and
     * is never reversed, whatever enabled, flingBehavior and reverseScrolling say.
     */
    fun i(
        modifier: cd7, state: ScrollState, enabled: Boolean, flingBehavior: Any?, reverseScrolling: Boolean,
        defaults: Int, marker: Any?,
    ) = cd7(modifier.modifier.verticalScroll(state))
}

/** SpacerKt: `Spacer(modifier)`. */
object aaa {
    /**
     * Spacer takes its size only from the modifier, so a cd7 with no size modifiers gives a
     * zero-size spacer.
     */
    fun a(modifier: cd7, composer: Composer, changed: Int) = composer.enter { Spacer(modifier.modifier) }
}

/** ClickableKt: `modifier.clickable(onClick = onClick)`. */
object vg2 {
    /**
     * enabled, onClickLabel, role and interactionSource are dropped, so the click is always
     * enabled and carries no label or role.
     */
    fun l(
        modifier: cd7, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?,
        onClick: () -> Unit, defaults: Int, marker: Any?,
    ) = cd7(modifier.modifier.clickable(onClick = onClick))
}

/** RoundedCornerShapeKt. */
object wb9 {
    /**
     * One radius for all four corners: c(12f) gives RoundedCornerShape(12.dp). f returns the
     * shared CircleShape, whose corners are half of the shape's size.
     */
    fun c(size: Float) = RoundedCornerShape(size.dp)
    fun f() = CircleShape
}
