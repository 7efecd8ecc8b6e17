/*
 * Compose UI (ui, ui-unit, ui-text, ui-graphics) under the names MineTabScreenContent.kt uses: the modifier, the
 * layout node's factory and setters that `Layout` feeds by hand, units, alignments, strings, font weights and colours.
 * Colours travel as ARGB longs and become Color here and in the other adapter files.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/** `Modifier.Companion`, the empty modifier, as lowered code names it. */
object UiModifier {
    val Companion: Modifier = Modifier
}

internal fun Color.toArgbLong() = toArgb().toLong()

object ModifierMaterializer {
    fun materialize(composer: UiComposer, modifier: Modifier) = composer.composer.materialize(modifier)
}

internal class UiNodeFactory {
    companion object {
        fun nodeConstructor() = ComposeUiNode.Constructor

        fun setMeasurePolicy() = ComposeUiNode.SetMeasurePolicy

        fun setLocals() = ComposeUiNode.SetResolvedCompositionLocals

        fun setKeyHash() = ComposeUiNode.SetCompositeKeyHash

        /** Layout in ui 1.9 has no step between the key hash and the modifier any more: nothing to reconcile. */
        fun keyHashReconciler(): ComposeUiNode.() -> Unit = {}

        fun setModifier() = ComposeUiNode.SetModifier
    }
}

internal object NodeUpdater {
    fun of(composer: UiComposer) = Updater<ComposeUiNode>(composer.composer)

    fun <V> set(updater: Updater<ComposeUiNode>, value: V, setter: ComposeUiNode.(V) -> Unit) = updater.set(value, setter)

    fun reconcile(updater: Updater<ComposeUiNode>, block: ComposeUiNode.() -> Unit) = updater.reconcile(block)
}

object DpUnits {
    fun dp(value: Float) = Dp(value)
}

class Alignments {
    companion object {
        fun startAlignment() = Alignment.Start

        fun centerVertically() = Alignment.CenterVertically

        fun topAlignment() = Alignment.Top

        fun centerHorizontally() = Alignment.CenterHorizontally
    }
}

object StringResources {
    fun string(id: Int, composer: UiComposer, changed: Int) = composer.call { stringResource(id) }

    fun formattedString(id: Int, formatArgs: Array<Any>, composer: UiComposer, changed: Int) =
        composer.call { stringResource(id, *formatArgs) }
}

class FontWeights {
    companion object {
        fun strong() = FontWeight.SemiBold

        fun heavy() = FontWeight.Bold
    }
}

class TextOverflows {
    companion object {
        fun ellipsis() = TextOverflow.Ellipsis
    }
}

class ColorValues {
    companion object {
        fun onAccentColor() = Color.White.toArgbLong()
    }
}
