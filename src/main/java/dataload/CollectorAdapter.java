/*
 * Bridges a flow collection into a LoadStateHolder's shared flows. Each emit casts the value to
 * the type its target expects, Throwable or QueueItem, and emits it with the caller's
 * continuation. It passes the suspension marker back unchanged so the caller can suspend, and
 * returns Unit once the emit has finished.
 */
package dataload;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.transfer3.QueueItem;

/**
 * Forwards collected values to one of the holder's flows: kind 0 to the effect flow, any other kind to the state flow.
 */
public final class CollectorAdapter implements FlowCollector {
    /**
     * Fixed at construction, so one instance always targets the same flow; a value of the wrong
     * type fails its cast with ClassCastException before anything is emitted.
     */
    public final int kind;
    public final LoadStateHolder owner;

    public CollectorAdapter(LoadStateHolder owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable)value;
                Object p2 = owner.effectChannel.emit(e, continuation);
                return p2 == CoroutineSingletons.COROUTINE_SUSPENDED ? p2 : Unit.INSTANCE;
            }

            default: {
                QueueItem it = (QueueItem)value;
                Object p2 = owner.stateChannel.emit(it, continuation);
                return p2 == CoroutineSingletons.COROUTINE_SUSPENDED ? p2 : Unit.INSTANCE;
            }
        }
    }
}
