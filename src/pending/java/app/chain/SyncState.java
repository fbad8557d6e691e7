/*
 * Provides two shared SyncState constants, IDLE and RUNNING.
 */
package app.chain;

public final class SyncState extends SyncStateBase {
    public static final SyncState IDLE = new SyncState();
    public static final SyncState RUNNING = new SyncState();
}
