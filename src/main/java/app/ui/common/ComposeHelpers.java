package app.ui.common;

/**
 * Values the app caches once at start for the screens that show them: package name, dev flag,
 * version name, file-provider authority and the last label entered.
 */
public final class ComposeHelpers {
    public static String cachedString1;
    public static Boolean cachedFlag;
    public static String cachedValue;
    public static String cachedTag;
    public static String cachedLabel;

    private ComposeHelpers() {}
}
