/*
 * Release action that turns the captured callback's enabled flag off. The stored scope is kept but
 * not read.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class BackHandlerDisableEffect implements LifecycleStopOrDisposeEffectResult {
    final BackCallback callback;
    final LifecycleStartStopEffectScope scope;

    public BackHandlerDisableEffect(LifecycleStartStopEffectScope scope, BackCallback callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.callback.setEnabled(false);
    }
}
