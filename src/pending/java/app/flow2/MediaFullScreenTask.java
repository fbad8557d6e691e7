/*
 * A flow task whose mode is fixed by the constructor that builds it. Mode 0 combines two source
 * tasks through combineInternal, using a null-returning supplier and the given transform wrapped
 * in Loaders. Mode 1 runs a single source block and forwards each value to a MediaStateCollector
 * built from the downstream collector, the file repository and the view model. In both modes a
 * suspended result is returned as is, and any other result becomes Unit.
 */
package app.flow2;

import app.coroutines2.UnitObject;
import app.flow.MediaStateCollector;
import continuations.SuspendLambda2;
import coroutines.Continuation;
import app.flow3.FlowKt;
import functions.Function0;
import functions.SuspendFunction3;
import app.coroutines5.CoroutineSingletons;
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel;
import app.transfer3.FileRepository;

public final class MediaFullScreenTask implements FlowTask {
    public final int kind;
    public final FlowTask tasks;
    /**
     * Holds the second source task in mode 0 and the FileRepository in mode 1. The field block
     * likewise holds either the transform or the view model, and execute casts both according to
     * kind.
     */
    public final Object other;
    public final Object block;

    public MediaFullScreenTask(FlowTask first, FlowTask second, SuspendFunction3 transform) {
        this.kind = 0;
        this.tasks = first;
        this.other = second;
        this.block = (SuspendLambda2) transform;
    }

    @Override
    public final Object execute(final FlowCollector2 flowcollector2, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FlowTask repository = this.tasks;
                Object obj2 = this.block;
                FlowTask[] sources = {repository, (FlowTask) this.other};
                Object result = FlowKt.combineInternal(flowcollector2, continuation, (Function0) NullSupplier.INSTANCE, new Loaders((SuspendFunction3) ((SuspendLambda2) obj2), null), sources);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitObject.INSTANCE;
            default:
                FlowTask repository2 = this.tasks;
                Object obj3 = this.block;
                Object result2 = ((SuspendBlock) repository2).execute(new MediaStateCollector(flowcollector2, (FileRepository) this.other, (MediaFullScreenViewModel) obj3, 3), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : UnitObject.INSTANCE;
        }
    }

    public MediaFullScreenTask(SuspendBlock source, FileRepository repository, MediaFullScreenViewModel viewModel) {
        this.kind = 1;
        this.tasks = source;
        this.other = repository;
        this.block = viewModel;
    }
}
