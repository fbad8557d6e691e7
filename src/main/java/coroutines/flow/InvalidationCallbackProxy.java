/*
 * Client-side binder stub that sends onInvalidation to the IBinder held in remote.
 */
package coroutines.flow;

import android.os.IBinder;

public final class InvalidationCallbackProxy implements InvalidationCallback {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws android.os.RemoteException {
        final android.os.Parcel data = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) and a null reply make this a one-way call;
            // the finally block recycles the parcel even when transact throws.
            remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
