/*
 * Binder interface that delivers invalidated table names; DESCRIPTOR becomes a dotted token once
 * each '$' is replaced.
 */
package coroutines.flow;

public interface InvalidationCallback extends android.os.IInterface {

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws android.os.RemoteException;
}
