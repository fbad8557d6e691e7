// Stand-in for the MyTracker analytics SDK (com.my.tracker:mytracker-sdk, not on Maven Central).
// Only the members the app calls. Events are kept in memory instead of being sent to the
// tracker's servers.
package com.my.tracker;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MyTracker {
    private static final MyTrackerConfig trackerConfig = new MyTrackerConfig();
    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final List<Map.Entry<String, Map<String, String>>> events =
            Collections.synchronizedList(new ArrayList<>());
    private static volatile String sdkKey;
    private static volatile boolean debugMode;

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return trackerConfig;
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    /**
     * The application argument is ignored and nothing starts: the key is only recorded, which is
     * all that isInitialized looks at. The SDK's initTracker, by contrast, sets up tracking for
     * the application.
     */
    public static void initTracker(String key, Application application) {
        sdkKey = key;
    }

    public static boolean isInitialized() {
        return sdkKey != null;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void trackEvent(String name) {
        trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, eventParams));
    }

    /** Events tracked so far, oldest first (name, parameters or null). */
    public static List<Map.Entry<String, Map<String, String>>> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
