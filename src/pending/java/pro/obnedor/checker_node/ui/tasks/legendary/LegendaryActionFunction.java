/*
 * Zero-argument callback that passes its stored task to onSelect and returns unit.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import functions.Function0;

import functions.Function1;

public final class LegendaryActionFunction implements Function0 {

    public final int kind;
    public final Function1 onSelect;
    public final EpicTaskData task;

    public LegendaryActionFunction(Function1 onSelect, EpicTaskData task, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        UnitObject unit = UnitObject.INSTANCE;
        // Kind 0 and every other kind pass the same task to onSelect, so the kind value does not
        // change the outcome.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.task);
                return unit;
            default:
                this.onSelect.invoke(this.task);
                return unit;
        }
    }
}
