// Stand-in for com.my.tracker.MyTrackerParams of the MyTracker SDK (not on Maven Central).
// Only the members the app calls.
package com.my.tracker;

public final class MyTrackerParams {
    private volatile String customUserId;

    public MyTrackerParams setCustomUserId(String id) {
        customUserId = id;
        return this;
    }

    public String getCustomUserId() {
        return customUserId;
    }
}
