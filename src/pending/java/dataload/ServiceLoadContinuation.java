/*
 * Continuation for NetworkForegroundService.cancelAllTasks: when resumed it records the result,
 * sets the top bit of resumeFlags and calls cancelAllTasks again with itself, returning whatever
 * that call returns.
 */
package dataload;

import app.continuation.impl.ContinuationImpl;

import pro.obnedor.feature_data_load_service.service.NetworkForegroundService;

public final class ServiceLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final NetworkForegroundService service;

    public ServiceLoadContinuation(NetworkForegroundService service, ContinuationImpl continuation){
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return service.cancelAllTasks(this);
    }
}
