/*
 * Adapts a wrapped Function0 callback to a Function0 that always yields Unit.INSTANCE, discarding
 * whatever the callback returns. A kind number picks the branch at construction time. Every branch
 * except kind 16 makes the same unconditional call. Callers keep one class for many call sites and
 * tell them apart only by the kind they pass in.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines2.Unit;

import pi.Function0;

public final class BackupContinuation implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and anything else,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * The wrapped action; it may be null only when kind is 16, because every other branch calls it
     * without checking.
     */
    public final Function0 $callback;

    public BackupContinuation(int kind, Function0 callback) {
        this.kind = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // For example, kind 3 with callback c runs c.invoke() once, drops its result, leaves the
        // switch and returns Unit.INSTANCE at the end.
        switch (kind) {
            case 0:
                {
                    this.$callback.invoke();
                    break;
                }
            case 1:
                {
                    this.$callback.invoke();
                    break;
                }
            case 2:
                {
                    this.$callback.invoke();
                    break;
                }
            case 3:
                {
                    this.$callback.invoke();
                    break;
                }
            case 4:
                {
                    this.$callback.invoke();
                    break;
                }
            case 5:
                {
                    this.$callback.invoke();
                    break;
                }
            case 6:
                {
                    this.$callback.invoke();
                    break;
                }
            case 7:
                {
                    this.$callback.invoke();
                    break;
                }
            case 8:
                {
                    this.$callback.invoke();
                    break;
                }
            case 9:
                {
                    this.$callback.invoke();
                    break;
                }
            case 10:
                {
                    this.$callback.invoke();
                    break;
                }
            case 11:
                {
                    this.$callback.invoke();
                    break;
                }
            case 12:
                {
                    this.$callback.invoke();
                    break;
                }
            case 13:
                {
                    this.$callback.invoke();
                    break;
                }
            case 14:
                {
                    this.$callback.invoke();
                    break;
                }
            case 15:
                {
                    this.$callback.invoke();
                    break;
                }
            case 16:
                {
                    // Kind 16 reads the callback into a local and checks it, so a null callback is
                    // skipped here rather than throwing NullPointerException as the other kinds
                    // would.
                    Function0 callback = this.$callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    this.$callback.invoke();
                    break;
                }
            case 18:
                {
                    this.$callback.invoke();
                    break;
                }
            case 19:
                {
                    this.$callback.invoke();
                    break;
                }
            case 20:
                {
                    this.$callback.invoke();
                    break;
                }
            case 21:
                {
                    this.$callback.invoke();
                    break;
                }
            case 22:
                {
                    this.$callback.invoke();
                    break;
                }
            case 23:
                {
                    this.$callback.invoke();
                    break;
                }
            case 24:
                {
                    this.$callback.invoke();
                    break;
                }
            case 25:
                {
                    this.$callback.invoke();
                    break;
                }
            case 26:
                {
                    this.$callback.invoke();
                    break;
                }
            case 27:
                {
                    this.$callback.invoke();
                    break;
                }
            case 28:
                {
                    this.$callback.invoke();
                    break;
                }
            // Kinds above 28 or below 0 end up here and behave exactly like the numbered cases
            // that call the callback unconditionally.
            default:
                {
                    this.$callback.invoke();
                    break;
                }
        }
        // Reached by every branch except kind 16, which returns the same Unit.INSTANCE value
        // itself.
        return Unit.INSTANCE;
    }
}
