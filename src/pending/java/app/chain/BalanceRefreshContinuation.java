/*
 * Continuation for UploadManager.uploadParts that keeps that method's working values in these
 * fields between suspensions.
 */
package app.chain;

import app.transfer.PartChunk;

import app.ui4.DecodedValue;

import app.content.NetworkError;

import hi.c_2;

import java.util.List;

public final class BalanceRefreshContinuation extends c_2 {
    public Object first;
    public DecodedValue token;
    public List items;
    public Object second;
    public Object third;
    public PartChunk source;
    public int index;
    public final UploadManager owner;
    public UploadManager provider;
    public Object result;
    /**
     * Holds the resume position, and invokeSuspend sets its high bit before re-entering.
     */
    public int label;

    public BalanceRefreshContinuation(UploadManager uploadManager, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NetworkError {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadParts with this continuation and a null placeholder argument, and any
        // NetworkError it throws propagates to the caller.
        return UploadManager.uploadParts(this.owner, null, this);
    }
}
