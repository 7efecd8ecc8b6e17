/*
 * The back-handler stack under the names BackHandlerKt.java and its three effect classes use, over activity-compose 1.12
 * (LocalOnBackPressedDispatcherOwner, OnBackPressedDispatcher), navigationevent (LocalNavigationEventDispatcherOwner,
 * NavigationEventDispatcher), lifecycle-runtime-compose (LifecycleStartEffect) and the Compose runtime's effects.
 * BackEventDispatcher and BackCallback are small own classes doing, with the public API, the part of activity-compose's
 * internal BackHandlerDispatcherCompat and private ComposeBackHandler: a callback registered with the navigation-event
 * dispatcher when there is one, else with the OnBackPressedDispatcher. The owners are handed to Java wrapped, equal
 * while they wrap the same owner.
 */
package unnamed

import androidx.activity.ActivityFlags
import androidx.activity.ExperimentalActivityApi
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner

fun interface NoArgFunction {
    fun invoke(): Any?
}

fun interface SingleArgFunction {
    fun invoke(arg: Any?): Any?
}

object ComposeTrace {
    @JvmStatic
    fun isTraceInProgress() = TraceHooks.isTraceInProgress()

    @JvmStatic
    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) = TraceHooks.traceEventStart(key, dirty1, dirty2, info)

    @JvmStatic
    fun traceEventEnd() = TraceHooks.traceEventEnd()
}

object CompositeKeys {
    @JvmStatic
    fun currentHash(composer: UiComposer, changed: Int): Long = composer.call { currentCompositeKeyHashCode }
}

object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

@OptIn(ExperimentalActivityApi::class)
object BackHandlerFlags {
    @JvmField
    var isEnabled = ActivityFlags.isOnBackPressedLifecycleOrderMaintained
}

interface NavigationDispatcherOwner {
    fun getNavigationEventDispatcher(): NavigationDispatcher
}

interface BackPressedDispatcherOwner {
    fun getOnBackPressedDispatcher(): BackPressedDispatcher
}

class NavigationDispatcher(val dispatcher: NavigationEventDispatcher)

class BackPressedDispatcher(val dispatcher: OnBackPressedDispatcher)

object NavigationOwnerLocal {
    const val DEFAULT_FLAGS = 6

    private data class Owner(val owner: NavigationEventDispatcherOwner) : NavigationDispatcherOwner {
        override fun getNavigationEventDispatcher() = NavigationDispatcher(owner.navigationEventDispatcher)
    }

    fun current(composer: UiComposer, changed: Int): Any? =
        composer.call { LocalNavigationEventDispatcherOwner.current }?.let(::Owner)
}

object BackPressedOwnerLocal {
    private data class Owner(val owner: OnBackPressedDispatcherOwner) : BackPressedDispatcherOwner {
        override fun getOnBackPressedDispatcher() = BackPressedDispatcher(owner.onBackPressedDispatcher)
    }

    fun current(composer: UiComposer, changed: Int): Any? =
        composer.call { LocalOnBackPressedDispatcherOwner.current }?.let(::Owner)
}

/** The back handler's identity in the navigation-event history: its owner and call site. */
data class BackHandlerInfo(val owner: Any, val compositeKey: Long) : NavigationEventInfo()

/** One back handler: runs onBack on a completed back gesture or press while enabled. */
class BackCallback(info: BackHandlerInfo) {
    private var onBack: NoArgFunction? = null

    val handler = object : NavigationEventHandler<BackHandlerInfo>(info, false) {
        override fun onBackCompleted() {
            onBack?.invoke()
        }
    }

    val pressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBack?.invoke()
        }
    }

    fun setOnBack(onBack: NoArgFunction) {
        this.onBack = onBack
    }

    fun setEnabled(enabled: Boolean) {
        handler.isBackEnabled = enabled
        pressedCallback.isEnabled = enabled
    }
}

/** Registers back handlers with the navigation-event dispatcher, or, without one, with the OnBackPressedDispatcher. */
class BackEventDispatcher(private val navigation: NavigationDispatcher?, private val backPressed: BackPressedDispatcher?) {
    fun addHandler(callback: BackCallback) {
        if (navigation != null) {
            navigation.dispatcher.addHandler(callback.handler)
        } else {
            backPressed!!.dispatcher.addCallback(callback.pressedCallback)
        }
    }

    fun removeHandler(callback: BackCallback) {
        callback.handler.remove()
        callback.pressedCallback.remove()
    }
}

class DisposableScope(val scope: DisposableEffectScope)

interface DisposableResult {
    fun dispose()
}

class EffectScope(val scope: LifecycleStartStopEffectScope)

interface EffectResult {
    fun release()
}

object Effects {
    @JvmStatic
    fun sideEffect(effect: NoArgFunction, composer: UiComposer, changed: Int) = composer.call { SideEffect { effect.invoke() } }

    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: SingleArgFunction, composer: UiComposer, changed: Int) =
        composer.call {
            DisposableEffect(key1, key2) {
                val result = effect.invoke(DisposableScope(this)) as DisposableResult
                onDispose { result.dispose() }
            }
        }
}

object KeyedEffects {
    /** LifecycleStartEffect(key1, key2, lifecycleOwner); bit 4 of [default] leaves the owner to the composition's. */
    @JvmStatic
    fun keyedEffect(
        key1: Any?, key2: Any?, lifecycleOwner: LifecycleOwner?, effect: SingleArgFunction, composer: UiComposer,
        changed: Int, default: Int,
    ) = composer.call {
        val owner = if (default and 4 != 0) LocalLifecycleOwner.current else lifecycleOwner!!
        LifecycleStartEffect(key1, key2, lifecycleOwner = owner) {
            val result = effect.invoke(EffectScope(this)) as EffectResult
            onStopOrDispose { result.release() }
        }
    }
}
