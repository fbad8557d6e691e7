package app.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.ui4.MessageQueue;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.play.core.review.ReviewManagerFactory;
import app.storage.SettingsStore;

public final class AppServices {
    public final ReviewManager cache;
    public final CoroutineScope scope;

    public final MessageQueue queue;

    public SettingsStore settings;

    /** The review flow prepared by checkReview(); null until the store answered one. */
    public ReviewInfo reviewInfo;

    public AppServices(Context context) {
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
        final Context contx;
        // Prefers the application context so the services do not hold a short-lived context. Falls
        // back to the given context when this returns null.
        contx = context.getApplicationContext();
        final Context appContext;
        appContext = contx != null ? contx : context;

        // The review manager posts its results on the main looper, whichever thread builds this.
        this.cache = ReviewManagerFactory.create(appContext);
        this.queue = new MessageQueue();

    }
}
