/*
 * Continuation for UploadManager.uploadPart that keeps the node client, start and end values,
 * chunk and event between suspensions.
 */
package app.chain;

import app.content.NodeIdentity;

import app.events.Event2;

import app.transfer.PartChunk;

import hi.c_2;

public final class TokenSyncContinuation extends c_2 {
    public NodeIdentity client;
    public long end;
    public final UploadManager owner;
    public Event2 price;
    public PartChunk source;
    public long start;
    public Object result;
    public UploadManager provider;
    public int label;

    public TokenSyncContinuation(UploadManager uploadManager, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadPart with null placeholders and this continuation, whose label now
        // carries the resume mark.
        return this.owner.uploadPart(null, null, this);
    }
}
