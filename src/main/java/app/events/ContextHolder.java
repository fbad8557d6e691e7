/*
 * Holds one Android Context in a public final field that is set once at construction.
 */
package app.events;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
