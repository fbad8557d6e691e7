/*
 * Continuation for PartDownloader.downloadPartFromNode that keeps the node client, start and end
 * values, chunk, event and token between suspensions.
 */
package app.chain;

import app.content.NodeIdentity;

import app.events.Event2;

import app.transfer.PartChunk;

import app.ui4.DecodedValue;

import hi.c_2;

public final class TokenPriceContinuation extends c_2 {
    public NodeIdentity client;
    public long end;
    public final PartDownloader owner;
    public Event2 price;
    public PartChunk source;
    public DecodedValue token;
    public long start;
    public Object result;
    public int index;
    public PartDownloader provider;
    public int label;

    public TokenPriceContinuation(PartDownloader partDownloader, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = partDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters downloadPartFromNode with null and 0 placeholders, passing this continuation
        // so the call resumes from its label and fields.
        return this.owner.downloadPartFromNode(null, null, 0, this);
    }
}
