package dataload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adapter.TaskRunnable;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CoroutineScope;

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
    public final MutableSharedFlow stateChannel;
    public final MutableSharedFlow effectChannel;
    /**
     * Also unset by the constructor. pendingRunnable is null until the first scheduleRefresh.
     */
    public CoroutineScope loadFlow;
    public TaskRunnable pendingRunnable;

     public LoadStateHolder(Context context){
        this.context = context;
        this.reloadTask = new BoundServiceConnection(this, 0);
        // DROP_OLDEST means a new value pushes out an older buffered one instead of suspending the
        // emitter.
        this.stateChannel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.effectChannel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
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
