/*
 * A no-argument callback that wraps the stored LearnTaskData in a navigation event and passes it
 * to the stored one-argument onNavigate callback. The variant fixed at construction picks the
 * event, and every call returns Unit, so callers get no result back.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LearnEarnNavigationAction implements Function0 {
    // Selects which event this shared lambda sends.
    public final int variant;
    public final Function1 onNavigate;
    public final LearnTaskData destination;

    public LearnEarnNavigationAction(Function1 onNavigate, LearnTaskData destination, int i) {
        this.variant = i;
        this.onNavigate = onNavigate;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds a WatchWatchTask. Every other value, including negative ones, falls to
        // default and builds a CompleteWatchTask.
        switch (this.variant) {
            case 0:
                {
                    WatchWatchTask watchTask = new WatchWatchTask(destination);
                    onNavigate.invoke(watchTask);
                    break;
                }
            default:
                {
                    CompleteWatchTask completeWatchTask = new CompleteWatchTask(destination);
                    onNavigate.invoke(completeWatchTask);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
