package app.shared2;

/**
 * instance is null until something assigns it. lock is one shared monitor created at class load.
 */
public abstract class SharedState {

    public static SecureStorage instance;
    public static final Object lock = new Object();
}
