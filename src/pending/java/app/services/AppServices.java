package app.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ui.dispatch.CoroutineBuilders;
import app.ui4.MessageQueue;
import app.util5.SlotHolder;

import app.scope.ServiceScope;

import app.storage.ResourceLoader;
import app.storage.SettingsStore;

public final class AppServices {
    public final SlotHolder cache;
    public final ServiceScope scope;

    public final MessageQueue queue;

    public SettingsStore settings;

    public AppServices(Context context) {
        this.scope = CoroutineBuilders.createScope(CoroutineBuilders.createContext());
        final Context contx;
        // Prefers the application context so the services do not hold a short-lived context. Falls
        // back to the given context when this returns null.
        contx = context.getApplicationContext();
        final Context appContext;
        appContext = contx != null ? contx : context;

        final ResourceLoader loader = new ResourceLoader(appContext);
        final SlotHolder holder = new SlotHolder();
        // Bound to the main looper, so posted work runs on the main thread whichever thread builds
        // this.
        holder.handler = new Handler(Looper.getMainLooper());
        holder.loader = loader;
        this.cache = holder;
        this.queue = new MessageQueue();

    }
}
