package app.shared2;

import android.content.Context;

/**
 * provider is null until something assigns it. lock is one shared monitor created at class load.
 */
public abstract class SharedState {

    public static SecureStorage provider;
    public static final Object lock = new Object();

    /**
     * The one SecureStorage of the process, built on first use under lock.
     */
    public static SecureStorage getInstance(Context context) {
        synchronized (lock) {
            if (provider == null) {
                provider = new SecureStorage(context);
            }
            return provider;
        }
    }
}
