/*
 * Dispose action that removes the captured callback from the captured dispatcher, reversing its
 * registration.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class BackHandlerRegisterEffect implements DisposableEffectResult {
    final BackCallback callback;
    final BackEventDispatcher dispatcher;

    public BackHandlerRegisterEffect(BackEventDispatcher dispatcher, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        this.dispatcher.removeHandler(this.callback);
    }
}
