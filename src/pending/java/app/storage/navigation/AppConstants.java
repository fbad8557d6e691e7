/*
 * Holds one shared Callback2 built from a fixed int key and Loaders.INSTANCE.
 */
package app.storage.navigation;

import compose.internal.Callback2;

public abstract class AppConstants {
    public static final Callback2 defaultConfig = new Callback2(
            379542965, Loaders.INSTANCE, false);
}
