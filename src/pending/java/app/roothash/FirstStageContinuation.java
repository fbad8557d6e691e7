/*
 * Resumes the root-hash fetch. It keeps the service, identity and hash data between suspension
 * points, and on resumption calls RootHashUpdater.fetchRootHash again with itself as the
 * continuation.
 */
package app.roothash;

import app.roothash2.GrpcService;

import app.content.NodeIdentity;
import app.node.RootHashData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStageContinuation extends ContinuationImpl {
    public GrpcService source;
    public NodeIdentity store;
    public RootHashData target;
    public Object result;
    public int label;

    public FirstStageContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this entry as a resumption rather than a fresh call, and the null
        // arguments mean any saved values must come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return RootHashUpdater.fetchRootHash(null, null, null, this);
    }
}
