/*
 * Extends PruneContinuation with a fetch source and a long key.
 */
package app.coroutines;

import app.fetch.FetchSource;

public final class TimedFetchState extends PruneContinuation {
    public FetchSource source;
    public long key;
}
