/*
 * Release action that removes the captured callback from the captured dispatcher. It leaves the
 * callback's enabled flag untouched, and the scope is never read.
 */
package unnamed;

public final class BackHandlerUnregisterEffect implements EffectResult {
    final BackCallback $backCallback;
    final BackEventDispatcher $handler;
    final EffectScope $this_DisposableEffect;

    public BackHandlerUnregisterEffect(EffectScope scope, BackEventDispatcher dispatcher, BackCallback callback) {
        this.$this_DisposableEffect = scope;
        this.$handler = dispatcher;
        this.$backCallback = callback;
    }

    @Override
    public void release() {
        this.$handler.removeHandler(this.$backCallback);
    }
}
