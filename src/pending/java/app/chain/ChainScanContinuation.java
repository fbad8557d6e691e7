/*
 * Continuation for PartDownloader.fetchPartFromNodes that holds the iterator, count, done flag and
 * other values that method keeps between suspensions.
 */
package app.chain;

import app.transfer.PartChunk;

import hi.c_2;

import java.util.Iterator;
import java.util.List;

public final class ChainScanContinuation extends c_2 {
    public boolean done;
    public Iterator iterator;
    public List items;
    public final PartDownloader owner;
    public PartChunk source;
    public PartDownloader provider;
    public int count;
    public Object result;
    public int label;

    public ChainScanContinuation(PartDownloader partDownloader, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = partDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchPartFromNodes with placeholder null, false and 0 arguments and passes
        // this continuation so the method can resume.
        return this.owner.fetchPartFromNodes(null, false, null, 0, this);
    }
}
