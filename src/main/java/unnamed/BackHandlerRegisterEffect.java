/*
 * Dispose action that removes the captured callback from the captured dispatcher, reversing its
 * registration.
 */
package unnamed;

public final class BackHandlerRegisterEffect implements DisposableResult {
    final BackCallback $backCallback;
    final BackEventDispatcher $handler;

    public BackHandlerRegisterEffect(BackEventDispatcher dispatcher, BackCallback callback) {
        this.$handler = dispatcher;
        this.$backCallback = callback;
    }

    @Override
    public void dispose() {
        this.$handler.removeHandler(this.$backCallback);
    }
}
