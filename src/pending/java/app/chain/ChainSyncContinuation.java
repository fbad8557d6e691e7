/*
 * Continuation for PartDownloader.downloadParts that records each delivered value and re-enters
 * that method with itself on resumption.
 */
package app.chain;

import app.content.ServerError;

import hi.c_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ChainSyncContinuation extends c_2 {
    public ConcurrentHashMap cache;
    public int index;
    public final PartDownloader owner;
    public Object result;
    public int label;

    public ChainSyncContinuation(PartDownloader partDownloader, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = partDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ServerError {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders, and a ServerError thrown by downloadParts
        // propagates out of invokeSuspend.
        return this.owner.downloadParts(null, 0, 0, this);
    }
}
