/*
 * Binder interface that broadcasts invalidated table names together with the caller's client
 * version.
 */
package coroutines.flow;

public interface InvalidationService extends android.os.IInterface {

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientVersion, String[] tables);
}
