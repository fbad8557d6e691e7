/*
 * Disposable handle whose dispose asks host.handler to remove pending callbacks of the stored
 * runnable.
 */
package app.handler;

import app.ui.dispatch.DisposableHandle;
import app.ui.dispatch.DispatchRunnable;

public final class CallbackRemover implements DisposableHandle {
    public final MessageEvent host;

    public final DispatchRunnable runnable;

    public CallbackRemover(MessageEvent host, DispatchRunnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(this.runnable);
    }
}
