/*
 * Extends PruneContinuation with a fetch host and a cancel flag.
 */
package app.coroutines;

public final class BoundedFetchState extends PruneContinuation {
    public FetchHost host;
    public boolean isCancel;
}
