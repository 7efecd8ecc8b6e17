/*
 * Thin adapters that hand IntegralSystemActivity's lowered calls to Compose UI (ui, ui-unit, ui-graphics, ui-text) and to
 * Coil's AsyncImage. cd7 wraps a Modifier; colours travel as Color's packed Long, Dp as its Float, as in lowered code.
 * ComposeUiNode is @PublishedApi internal: the visibility errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** A colour in its lowered form, Color's packed value. */
internal val Color.packed get() = value.toLong()

internal fun Long.asColor() = Color(toULong())

/** Modifier. */
class cd7(val modifier: Modifier) {
    companion object {
        /** The empty Modifier. */
        val a_4 = cd7(Modifier)
    }
}

/** Alignment.Companion. */
object xu0 {
    object a_4 {
        fun e() = Alignment.Center
        fun i() = Alignment.CenterVertically
        fun k() = Alignment.Start
        fun l() = Alignment.Top
    }
}

/** ComposeUiNode.Companion: what a layout node's update block sets. */
object q83 {
    object u {
        /** ApplyOnDeactivatedNodeAssertion, which compose-ui 1.9.4 does not have: its Layout checks nothing there. */
        fun j(): ComposeUiNode.() -> Unit = {}
        fun k() = ComposeUiNode.Constructor
        fun l() = ComposeUiNode.SetCompositeKeyHash
        fun m() = ComposeUiNode.SetMeasurePolicy
        fun n() = ComposeUiNode.SetModifier
        fun o() = ComposeUiNode.SetResolvedCompositionLocals
    }
}

/** ComposedModifierKt. */
object d93 {
    fun f(composer: Composer, modifier: cd7) = composer.materialize(modifier.modifier)
}

/** Dp: `value.dp`, in its Float form. */
object g74 {
    fun i(value: Float) = value.dp.value
}

/** TextUnitKt: `value.sp`. */
object u3b {
    fun f(value: Int) = value.sp
}

/** FontWeight.Companion. */
object n05 {
    object b {
        fun a() = FontWeight.Bold
    }
}

/** ColorKt: `Color(argb)`. */
object pj2 {
    fun d(argb: Long) = Color(argb).packed
}

/** Color: `color.copy(alpha = alpha)`. */
object ij2 {
    fun p(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?) =
        color.asColor().copy(alpha = alpha).packed
}

/** ClipKt: `modifier.clip(shape)`. */
object fh2 {
    fun a(modifier: cd7, shape: Shape) = cd7(modifier.modifier.clip(shape))
}

/** ContentScale.Companion. */
object fg3 {
    object a_4 {
        fun a() = ContentScale.Crop
    }
}

/** StringResources: `stringResource(id)`. */
object bga {
    fun a(id: Int, composer: Composer, changed: Int) = composer.enter { stringResource(id) }
}

/** Coil: `AsyncImage(model, contentDescription, modifier, contentScale)`; onState, null, picks the overload. */
object m2a {
    fun a(
        model: Any?, contentDescription: String?, modifier: cd7, transform: Any?,
        onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Any?, contentScale: ContentScale, alpha: Float,
        colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, modelEqualityDelegate: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.enter {
        AsyncImage(model, contentDescription, modifier.modifier, onState = onState, contentScale = contentScale)
    }
}
