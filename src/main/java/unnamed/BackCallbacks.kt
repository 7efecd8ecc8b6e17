/*
 * BackEventDispatcher and BackCallback, which BackHandlerKt.java and its three effect classes use: small own classes
 * doing, with the public API, the part of activity-compose's internal BackHandlerDispatcherCompat and private
 * ComposeBackHandler: a callback registered with the navigation-event dispatcher when there is one, else with the
 * OnBackPressedDispatcher.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo

/** The back handler's identity in the navigation-event history: its owner and call site. */
data class BackHandlerInfo(val owner: Any, val compositeKey: Long) : NavigationEventInfo()

/** One back handler: runs onBack on a completed back gesture or press while enabled. */
class BackCallback(info: BackHandlerInfo) {
    private var onBack: (() -> Unit)? = null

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

    fun setOnBack(onBack: () -> Unit) {
        this.onBack = onBack
    }

    fun setEnabled(enabled: Boolean) {
        handler.isBackEnabled = enabled
        pressedCallback.isEnabled = enabled
    }
}

/** Registers back handlers with the navigation-event dispatcher, or, without one, with the OnBackPressedDispatcher. */
class BackEventDispatcher(private val navigation: NavigationEventDispatcher?, private val backPressed: OnBackPressedDispatcher?) {
    fun addHandler(callback: BackCallback) {
        if (navigation != null) {
            navigation.addHandler(callback.handler)
        } else {
            backPressed!!.addCallback(callback.pressedCallback)
        }
    }

    fun removeHandler(callback: BackCallback) {
        callback.handler.remove()
        callback.pressedCallback.remove()
    }
}
