/*
 * Combines an array of source flow tasks into one downstream collector through combineInternal.
 * The constructor that is used fixes kind and the form of the combining function, either a
 * SuspendFunctionRef or a SuspendFunctionRefAlt. That function is stored as a SuspendLambda2 and
 * cast back to its form when execute builds Loaders.
 */
package app.flow2;

import app.coroutines2.UnitObject;
import continuations.SuspendLambda2;
import coroutines.Continuation;
import app.flow3.FlowKt;
import functions.Function0;
import functions.SuspendFunctionRef;
import functions.SuspendFunctionRefAlt;
import app.coroutines5.CoroutineSingletons;

public final class SelectTask implements FlowTask {
    /**
     * Set to 0 by the SuspendFunctionRef constructor and to 1 by the SuspendFunctionRefAlt one, so
     * that execute casts block back to the matching type.
     */
    public final int kind;
    public final FlowTask[] tasks;
    public final SuspendLambda2 block;

    public SelectTask(FlowTask[] flowArr, SuspendFunctionRef suspendFunctionRef) {
        this.kind = 0;
        this.tasks = flowArr;
        this.block = (SuspendLambda2) suspendFunctionRef;
    }

    @Override
    public final Object execute(final FlowCollector2 flowcollector2, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FlowTask[] sources = this.tasks;
                Object result = FlowKt.combineInternal(flowcollector2, continuation, (Function0) NullSupplier.INSTANCE, new Loaders(null, (SuspendFunctionRef) this.block), sources);
                // The suspended marker is passed back unchanged so the caller suspends too. Any
                // other result means combining finished, so Unit is returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
            default:
                FlowTask[] sourcesAlt = this.tasks;
                Object result2 = FlowKt.combineInternal(flowcollector2, continuation, (Function0) NullSupplier.INSTANCE, new Loaders(null, (SuspendFunctionRefAlt) this.block), sourcesAlt);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result2;
        }
    }

    public SelectTask(FlowTask[] flowArr, SuspendFunctionRefAlt suspendFunctionRefAlt) {
        this.kind = 1;
        this.tasks = flowArr;
        this.block = (SuspendLambda2) suspendFunctionRefAlt;
    }
}
