/*
 * Combines two no-argument Kotlin callbacks into one Function0 that calls them back to back and
 * returns Unit. AchievementContent builds one with kind 0 for its buy button. There it pairs the
 * popup's close callback with its click callback, so one tap both dismisses and acts. The instance
 * holds no mutable state; all three fields are fixed at construction.
 */
package popup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PairedAction implements Function0 {
    /**
     * Selects a switch branch in invoke. Any value outside 0 to 22 falls to the default branch,
     * which does the same work, so no kind is rejected.
     */
    public final int kind;
    /**
     * Always runs first. If it throws, second is skipped because the exception leaves invoke
     * before reaching it.
     */
    public final Function0 first;
    public final Function0 second;

    /**
     * No argument is checked here, so a null callback only shows up as a NullPointerException when
     * invoke reaches it.
     */
    public PairedAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Every kind runs the same two callbacks in order; the kind only tells call sites apart.
    @Override
    public final Object invoke() {
        // Example: kind 22 and kind 99 each call first and then second exactly once, so the branch
        // taken changes nothing observable.
        switch (kind) {
            case 0:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 1:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 2:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 3:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 4:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 5:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 6:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 7:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 8:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 9:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 10:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 11:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 12:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 13:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 14:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 15:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 16:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 17:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 18:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 19:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 20:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 21:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            case 22:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
            default:
                {
                    first.invoke();
                    second.invoke();
                    break;
                }
        }
        // Callers typed against Function0 receive Unit as the result, the same value a Kotlin ()
        // -> Unit lambda returns.
        return Unit.INSTANCE;
    }
}
