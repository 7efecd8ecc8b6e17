/*
 * Compose runtime under the names the hand-lowered code MineTabScreenContent.kt uses. UiComposer wraps the real
 * Composer of the composition and hands each call to it; RestartScope wraps its ScopeUpdateScope. A lowered call
 * reaches real Compose through UiComposer.call: a @Composable lambda is, once compiled, a function of (Composer, Int),
 * so it runs in the caller's composition with changed flags 0 (the callee compares its arguments itself). The
 * runtime's @PublishedApi internals that the compiler's lowered code calls are reached by name.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags

class UiComposer(val composer: Composer) {
    fun startRestartGroup(key: Int) = UiComposer(composer.startRestartGroup(key))

    fun endRestartGroup() = composer.endRestartGroup()?.let(::RestartScope)

    fun changed(value: Any?) = composer.changed(value)

    fun changedInstance(value: Any?) = composer.changedInstance(value)

    fun changedBoolean(value: Boolean) = composer.changed(value)

    fun changedLong(value: Long) = composer.changed(value)

    fun shouldExecute(parametersChanged: Boolean, flags: Int) = composer.shouldExecute(parametersChanged, flags)

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun rememberedValue() = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    fun endReplaceGroup() = composer.endReplaceGroup()

    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun applier(): Applier<*>? = composer.applier

    fun startReusableNode() = composer.startReusableNode()

    fun isInserting() = composer.inserting

    fun <T> createNode(factory: () -> T) = composer.createNode(factory)

    fun useNode() = composer.useNode()

    fun endNode() = composer.endNode()

    companion object {
        fun empty() = Composer.Empty
    }
}

/** Runs [content] in this composition, as compiled code calls a @Composable lambda, and gives back its result. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiComposer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

class RestartScope(private val scope: ScopeUpdateScope) {
    fun updateScope(block: Callback2<UiComposer, Int, UnitValue>) =
        scope.updateScope { composer, changed -> block.invoke(UiComposer(composer), changed) }
}

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = updateChangedFlags(flags)
}

object TraceHooks {
    fun isTraceInProgress() = androidx.compose.runtime.isTraceInProgress()

    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)

    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}

object ComposeInternals {
    /** What `currentCompositeKeyHashCode` reads. */
    fun currentCompositeKeyHash(composer: UiComposer, changed: Int) = composer.composer.compositeKeyHashCode

    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

/**
 * A lowered composable lambda's body, (…, composer, changed), as the Kotlin function the runtime's ComposableLambda
 * calls. The ComposableLambda is handed on as the composable function type it implements (a plain checkcast: Kotlin's
 * `as` on a function type would count its arity as 2, the first FunctionN it implements).
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdas {
    fun rememberLambda(
        key: Int,
        tracked: Boolean,
        block: Callback2<UiComposer, Int, UnitValue>,
        composer: UiComposer,
        changed: Int,
    ): @Composable () -> Unit = composer.call {
        rememberComposableLambda(key, tracked, { c: Composer, flags: Int -> block.invoke(UiComposer(c), flags) })
    }.typed()

    fun <S> rememberLambda(
        key: Int,
        tracked: Boolean,
        block: Callback3<S, UiComposer, Int, UnitValue>,
        composer: UiComposer,
        changed: Int,
    ): @Composable S.() -> Unit = composer.call {
        rememberComposableLambda(key, tracked, { s: S, c: Composer, flags: Int -> block.invoke(s, UiComposer(c), flags) })
    }.typed()

    fun <S> lambdaInstance(
        key: Int,
        tracked: Boolean,
        block: Callback3<S, UiComposer, Int, UnitValue>,
    ): @Composable S.() -> Unit =
        composableLambdaInstance(key, tracked, { s: S, c: Composer, flags: Int -> block.invoke(s, UiComposer(c), flags) })
            .typed()

    private fun <T> ComposableLambda.typed() = this as T
}
