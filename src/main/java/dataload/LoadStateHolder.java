package dataload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adapter.TaskRunnable;
import app.channels.BufferOverflow;
import app.flow2.FlowDispatcher;
import app.flow2.StateFlows;
import app.scopes.ContextScope;

import pro.obnedor.feature_data_load_service.service.NetworkForegroundService;

/**
 * Holds the bound service, a scope and two shared flows that keep only the latest value.
 */
public final class LoadStateHolder {
    public final Context context;
    public final BoundServiceConnection reloadTask;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public NetworkForegroundService service;
    public final FlowDispatcher stateChannel;
    public final FlowDispatcher effectChannel;
    /**
     * Also unset by the constructor. pendingRunnable is null until the first scheduleRefresh.
     */
    public ContextScope loadFlow;
    public TaskRunnable pendingRunnable;

     public LoadStateHolder(Context context){
        this.context = context;
        this.reloadTask = new BoundServiceConnection(this, 0);
        // DROP_OLDEST means a new value pushes out an older buffered one instead of suspending the
        // emitter.
        this.stateChannel = StateFlows.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.effectChannel = StateFlows.create(1, 1, BufferOverflow.DROP_OLDEST);
    }

    // Replaces any pending refresh with a new one posted 500 ms later on the main thread.
    public final void scheduleRefresh(){
         // The handler is bound to the main looper, so the refresh runs on the main thread
         // whichever thread calls this.
         Looper mainLooper = Looper.getMainLooper();
         Handler handler = new Handler(mainLooper);
         TaskRunnable pending = pendingRunnable;
         if (pending != null) {
            handler.removeCallbacks(pending);
         }
         TaskRunnable refresh = new TaskRunnable(this, 11);
         handler.postDelayed(refresh, 500);
         pendingRunnable = refresh;
    }
}
