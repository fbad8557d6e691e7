/*
 * Lets a SuspendSink act as a FlowCollector2 by forwarding each emitted value to emitTo.
 */
package app.flow3;

import app.channels.SuspendSink;
import app.channels.SuspendSinkImpl;
import app.coroutines.Continuation;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.flow2.FlowCollector2;

public final class FlowCollectorAdapter implements FlowCollector2 {

    /**
     * The actual sink.
     */
    public final SuspendSink source;

    public FlowCollectorAdapter(SuspendSinkImpl sink) {
        this.source = sink;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // emitTo takes the continuation first and the value second; a non-suspended result is
        // reported as UnitObject.INSTANCE.
        Object emitTo = source.emitTo(continuation, obj);
        return emitTo == CoroutineSingletons.COROUTINE_SUSPENDED ? emitTo : UnitObject.INSTANCE;
    }
}
