/*
 * Flow collector that turns each emitted value into a UI event for onEvent. Kind 0 ignores the
 * value and sends an OnAnalyticEvent with AnalyticEvents.DEFAULT. Any other kind expects a Number
 * and sends an OnSlideEvent carrying its int value. emit returns UnitObject.INSTANCE directly and
 * never uses cont.
 */
package app.journey;

import analytics.AnalyticEvents;
import app.coroutines2.UnitObject;
import coroutines.Continuation;
import app.flow2.FlowCollector2;
import functions.Function1;
import pro.obnedor.feature.files.ui.fullscreen.OnSlideEvent;
import pro.obnedor.feature.files.ui.storage_beta.quests.OnAnalyticEvent;

public final class StorageQuestCallback implements FlowCollector2 {
    public final int kind;
    public final Function1 onEvent;

    public StorageQuestCallback(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object emit(Object t, Continuation cont) {
        switch (kind) {
            case 0: {
                OnAnalyticEvent event = new OnAnalyticEvent(AnalyticEvents.DEFAULT);
                this.onEvent.invoke(event);
                return UnitObject.INSTANCE;
            }
            default: {
                // A non-Number value throws ClassCastException, and a fractional value is
                // truncated by intValue, e.g. 2.7 gives slide index 2.
                Number value = (Number) t;
                int index = value.intValue();
                OnSlideEvent event = new OnSlideEvent(index);
                this.onEvent.invoke(event);
                return UnitObject.INSTANCE;
            }
        }
    }
}
