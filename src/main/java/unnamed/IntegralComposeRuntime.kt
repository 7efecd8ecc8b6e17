/*
 * Thin adapters that hand IntegralSystemActivity's lowered calls to Compose runtime under the short names it uses.
 * Every adapter that calls a composable API enters real Compose through Composer.enter with the caller's composer. A
 * slot the call leaves to its default ($default bit set) is not passed on, so the real default applies. ComposeUiNode,
 * updateChangedFlags and invalidApplier are @PublishedApi internal (inlined Layout code calls them): the visibility
 * errors are suppressed.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** Runs [content] as real Compose code in this composer; changed flags 0 make each callee compare its arguments. */
internal fun <T> Composer.enter(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** ComposableLambdaKt: the lowered composable lambdas, as Kotlin's composable function types. */
object gp2 {
    fun b(key: Int, tracked: Boolean, block: (Composer, Int) -> Unit): @Composable () -> Unit =
        composableLambdaInstance(key, tracked, block).cast()

    fun d(key: Int, tracked: Boolean, block: (Composer, Int) -> Unit, composer: Composer, changed: Int): @Composable () -> Unit =
        composer.enter { rememberComposableLambda(key, tracked, block) }.cast()

    fun <S> d(key: Int, tracked: Boolean, block: (S, Composer, Int) -> Unit, composer: Composer, changed: Int): @Composable S.() -> Unit =
        composer.enter { rememberComposableLambda(key, tracked, block) }.cast()

    /** A ComposableLambda implements every arity; `as` would check only the first one, two. */
    private fun <F> ComposableLambda.cast() = this as F
}

/** ComposerKt's trace hooks. */
object h93 {
    fun j() = isTraceInProgress()
    fun m(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    fun l() = traceEventEnd()
}

/** RecomposeScopeImplKt. */
object r29 {
    fun a(flags: Int) = updateChangedFlags(flags)
}

/** EffectsKt: `LaunchedEffect(key1, block)`. */
object me4 {
    fun f(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
        composer.enter { LaunchedEffect(key1, block) }
}

/** ComposablesKt. */
object d73 {
    fun b(composer: Composer, changed: Int) = composer.enter { currentCompositeKeyHashCode }
    fun d() = invalidApplier()
}

/** Updater, the receiver of a layout node's update block. */
object mjb {
    fun b(composer: Composer) = Updater<ComposeUiNode>(composer)
    fun <V> e(updater: Updater<ComposeUiNode>, value: V, block: ComposeUiNode.(V) -> Unit) = updater.set(value, block)
    fun d(updater: Updater<ComposeUiNode>, block: ComposeUiNode.() -> Unit) = updater.reconcile(block)
}
