/*
 * Release action that turns the captured callback's enabled flag off. The stored scope is kept but
 * not read.
 */
package unnamed;

public final class BackHandlerDisableEffect implements EffectResult {
    final BackCallback $backCallback;
    final EffectScope $this_DisposableEffect;

    public BackHandlerDisableEffect(EffectScope scope, BackCallback callback) {
        this.$this_DisposableEffect = scope;
        this.$backCallback = callback;
    }

    @Override
    public void release() {
        this.$backCallback.setEnabled(false);
    }
}
