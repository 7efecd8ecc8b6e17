package com.norbelia.total

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: reads and taps Compose content under a view through its merged semantics tree. */
object ComposeNodes {
    fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts() =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> =
        roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { it.texts() }

    private fun toggles(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .filter { SemanticsProperties.ToggleableState in it.config }

    /** Whether each switch under [view] is on, in layout order. */
    fun switches(view: View): List<Boolean> = toggles(view).map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    /** Flips the switch at [index] in layout order. */
    fun toggle(view: View, index: Int) {
        toggles(view)[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the clickable element whose merged texts include [text]. */
    fun click(view: View, text: String) {
        val node = roots(view).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { text in it.texts() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
