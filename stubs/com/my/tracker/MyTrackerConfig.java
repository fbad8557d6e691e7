// Stand-in for com.my.tracker.MyTrackerConfig of the MyTracker SDK (not on Maven Central).
// Only the members the app calls.
package com.my.tracker;

import okhttp3.OkHttpClient;

public final class MyTrackerConfig {
    private volatile OkHttpClientProvider okHttpClientProvider;

    public MyTrackerConfig setOkHttpClientProvider(OkHttpClientProvider provider) {
        okHttpClientProvider = provider;
        return this;
    }

    public OkHttpClientProvider getOkHttpClientProvider() {
        return okHttpClientProvider;
    }

    public interface OkHttpClientProvider {
        OkHttpClient getOkHttpClient();
    }
}
