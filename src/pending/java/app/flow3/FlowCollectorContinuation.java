/*
 * Holds the resume state of a suspended BackupContinuation.run call, and calls run again with this
 * object when resumed.
 */
package app.flow3;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationImpl {

    /**
     * The owner that is resumed.
     */
    public final BackupContinuation collector;

    /**
     * The result of the continuation.
     */
    public Object result;

    /**
     * The current continuation label.
     */
    public int label;

    public FlowCollectorContinuation(BackupContinuation backupContinuation, Continuation continuation) {
        super(continuation);
        this.collector = backupContinuation;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the label's sign bit is set before run is called again, so both
        // are in place when run receives this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.run(null, this);
    }
}
