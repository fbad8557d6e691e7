/*
 * Wraps an Android Context in an immutable field for passing around.
 */
package pro.obnedor.storage.presentation;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(final Context context) {
        this.context = context;
    }
}
