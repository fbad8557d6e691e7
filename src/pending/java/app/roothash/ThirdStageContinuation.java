/*
 * Resumes the root-hash update. It keeps the service, identity and target between suspension
 * points, and on resumption calls RootHashUpdater.updateRootHash again with itself as the
 * continuation.
 */
package app.roothash;

import app.roothash2.GrpcService;

import app.content.NodeIdentity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStageContinuation extends ContinuationImpl {
    public GrpcService source;
    public NodeIdentity store;
    public Object target;
    public Object result;
    public int label;

    public ThirdStageContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, and the null arguments leave the fields above as the
        // only saved state.
        this.label |= Integer.MIN_VALUE;
        return RootHashUpdater.updateRootHash(null, null, null, this);
    }
}
