/*
 * Extends PruneContinuation with a fetch source, a long key and a done flag.
 */
package app.coroutines;

import app.fetch.FetchSource;

public final class FlaggedFetchState extends PruneContinuation {
    public FetchSource source;
    public long key;
    public boolean done;
}
