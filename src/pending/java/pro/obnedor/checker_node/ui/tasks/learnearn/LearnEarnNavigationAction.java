package pro.obnedor.checker_node.ui.tasks.learnearn;

import app.coroutines2.i0_2;

public final class LearnEarnNavigationAction implements pi.a_2 {
    // Selects which event this shared lambda sends.
    public final int variant;
    public final pi.c_2 onNavigate;
    public final LearnTaskData destination;

    public LearnEarnNavigationAction(pi.c_2 onNavigate, LearnTaskData destination, int i) {
        this.variant = i;
        this.onNavigate = onNavigate;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends WatchTask, and every other value sends CompleteWatchTask. Both wrap the
        // same destination.
        switch (this.variant) {
            case 0:
                {
                    WatchTask watchTask = new WatchTask(destination);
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
        return i0_2.a;
    }
}
