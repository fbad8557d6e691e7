/*
 * Lets one callback class stand in for several back handlers, with the kind number fixing the
 * target's type.
 */
package app.actions;

import android.window.OnBackInvokedCallback;

import compat.CompatDelegate;

import functions.Function0;

/**
 * {@link OnBackInvokedCallback} that forwards to its target; {@code kind} selects how the target is called.
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        // Kinds 0 to 2 cast and call the target without a null check, so a mismatched kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((BackAction) target).invoke();
                break;
            case 1:
                ((CompatDelegate) target).handleBackInvoked();
                break;
            case 2:
                ((Runnable) target).run();
                break;
            default:
                // Any other kind treats the target as a Function0 and does nothing when it is
                // null.
                Function0 function02 = (Function0) target;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
        }
    }

}
