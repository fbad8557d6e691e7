/*
 * Continuation for TaskProcessor.pumpDownloads: when resumed it records the result, sets the top
 * bit of resumeFlags and calls pumpDownloads again with itself, returning whatever that call
 * returns.
 */
package dataload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStepOneContinuation extends ContinuationImpl {
    public TaskProcessor repository;
    public Object result;
    public int resumeFlags;
    public final TaskProcessor owner;

    public RepoStepOneContinuation(TaskProcessor owner, ContinuationImpl continuation){
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.pumpDownloads(this);
    }
}
