/*
 * Holds a final AtomicReference that starts at null, next to a d_2 instance.
 */
package app.ui.lambdas;

import app.ui4.d_2;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final d_2 mutex = new d_2();
}
