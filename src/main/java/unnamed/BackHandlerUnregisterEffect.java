/*
 * Release action that removes the captured callback from the captured dispatcher. It leaves the
 * callback's enabled flag untouched, and the scope is never read.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class BackHandlerUnregisterEffect implements LifecycleStopOrDisposeEffectResult {
    final BackCallback callback;
    final BackEventDispatcher dispatcher;
    final LifecycleStartStopEffectScope scope;

    public BackHandlerUnregisterEffect(LifecycleStartStopEffectScope scope, BackEventDispatcher dispatcher, BackCallback callback) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.dispatcher.removeHandler(this.callback);
    }
}
