/*
 * Bundles many small deferred jobs into one Runnable. The constructor records an integer kind plus
 * two untyped operands, and run() switches on kind, casts payload and target to the types that
 * branch expects, and performs the job. Branches cover task-result plumbing (running continuations
 * and delivering success, failure and completion callbacks), messenger IPC connection and timeout
 * handling, an app-set id reused or regenerated in shared preferences, work-constraint tracking, a
 * bounded executor worker loop, and a long measurement-runtime startup sequence. Callers must pair
 * each kind with matching operand types, because a mismatch only surfaces as a ClassCastException
 * when run() executes.
 */
package app.tasks2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import apimanager.ApiConnection;
import apimanager.ApiKey;
import apimanager.ApiManager;
import appset.AppSetIdClient;
import appset.AppSetIdException;
import appsetinfo.AppSetInfo;
import async.CompleteListener;
import async.CompletionListener;
import async.ContinuationRunner;
import async.DirectExecution;
import async.FailureListener;
import async.ListenerEntry;
import async.SuccessContinuation;
import async.SuccessListener;
import async.TaskExecutionException;
import async.TaskResult;
import async.TaskResultImpl;
import async.TaskSource;
import base.ComponentBase;
import callbacks.ConnectionCallback;
import client.RemoteClient;
import common.EventInterceptor;
import common.MessengerWrapper;
import common.WorkSpec;
import connection.ConnectionStatus;
import constraints.ConstraintWatcher;
import contexts.EmptyContext;
import device.AppTypeChecks;
import dispatch.ActionMessage;
import dispatch.ExceptionHandlers;
import app.ui.dispatch.MessageHandler;
import dispatch.TaskHandle;
import errors.RequestException;
import executor.DirectExecutor;
import fonts.FontCallback;
import foreground.ForegroundDispatcher;
import functional.ValueConsumer;
import gmsutil.AccountAccessor;
import gmsutil.Checks;
import ipc.Connection;
import ipc.ConnectionTask;
import ipc.Request;
import limited.DispatchHelper;
import limited.LimitedExecutor;
import measurement.AppConfig;
import measurement.AppRecord;
import measurement.AppResources;
import measurement.CallbackHost;
import measurement.ClientHelper;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DataTask;
import measurement.DelayedTask;
import measurement.EventService;
import measurement.Flags;
import measurement.LogWriter;
import measurement.Logger;
import measurement.LongPreference;
import measurement.ManagerHolder;
import measurement.ManagerRequest;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.PreferenceStore;
import measurement.ScreenInfo;
import measurement.ServiceInterface;
import measurement.ServiceProvider;
import measurement.ServiceRecord;
import measurement.ServiceScheduler;
import measurement.SessionInfo;
import measurement.SubComponent;
import measurement.SubsystemHandle;
import measurement.TaskScheduler;
import measurement.UploadManager;
import measurement.VersionUtils;
import monitor.HealthMonitor;
import referrer.ReferrerConnection;
import runners.ServiceTask;
import coroutines.flow.ReleasableLock;
import support.StringPreference;
import app.coroutines.ViewUtils;
import widgets.ItemListener;
import widgets.ListHost;
import widgets.ListenerList;
import widgets.ListenerRegistry;
import work.Processor;
import work.WorkerWrapper;
import wrappers.PackageWrapper;

/**
 * The kind fixed at construction decides which branch of run() executes. Kinds 0 through 28 have
 * explicit branches, and any other value falls to the connection-result branch under default, so
 * an out-of-range kind is never rejected.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is final, so one instance always performs the same job each
     * time it runs.
     */
    public final int kind;
    /**
     * Not final because kind 4 replaces it with each task pulled from the limited executor, so a
     * re-dispatched instance resumes with whatever task it last obtained.
     */
    public Object payload;
    /**
     * Second operand, whose cast type depends on kind: for example a ContinuationRunner for kinds
     * 22 and 23, a ListenerEntry for kinds 24 to 27, and a Callable for kind 28.
     */
    public final Object target;

    /**
     * Stores the operands in the order kind, payload, target. The four-argument overload further
     * down takes target before payload, so the two constructors are not interchangeable.
     */
    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /** Runs the wrapped task, then releases the holder under its lock. */
    private void runThenRelease() {
        // The release sits in finally, so the holder is released even when the wrapped task
        // throws, and the task's exception still propagates after the release.
        try {
            ((Runnable) target).run();
        } finally {
            // Release happens inside the holder's own lock monitor, which serializes it with any
            // other code that synchronizes on the same lock object.
            synchronized (((ReleasableLock) payload).lock) {
                ((ReleasableLock) payload).release();
            }
        }
    }

    /** getSessionId(): passes the stored session id to the callback, or null when it is unavailable. */
    private void fetchSessionId() {
        // The reply is either a long sent through the helper or l(null) on the callback. The local
        // l below stays null on every path except a stored, non-zero id in an unexpired session
        // with consent granted.
        m0_2 callback = (m0_2) payload;
        // runtime and runtime2 read the same runtime field. The first supplies the subsystem
        // handle used for the checks, and the second supplies the helper and logger used for the
        // reply.
        ComponentBase measurementService = (MeasurementService) target;
        MeasurementRuntime runtime = (MeasurementRuntime) measurementService.runtime;
        Long l;
        MeasurementRuntime runtime2 = (MeasurementRuntime) measurementService.runtime;
        SubsystemHandle subsystems = runtime.subsystems;
        MeasurementRuntime.requireSubsystems(subsystems);
        ((h9_2) g9_2.b.a.a()).getClass();
        MeasurementRuntime runtime3 = (MeasurementRuntime) subsystems.runtime;
        AppConfig config = runtime3.config;
        Logger logger = runtime3.logger;
        PreferenceStore preferenceStore = runtime3.prefs;
        // Three gates must pass before an id is returned: the session-id flag, analytics-storage
        // consent, and an unexpired session. Failing either of the first two logs a warning, and
        // failing the third returns null silently.
        if (config.isFlagEnabled(null, Flags.SESSION_ID_FLAG)) {
            MeasurementRuntime.requirePrefs(preferenceStore);
            if (!preferenceStore.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                MeasurementRuntime.requireLogger(logger);
                logger.warningNotMonitored.log("Analytics storage consent denied; will not get session id");
                l = null;
            } else {
                MeasurementRuntime.requirePrefs(preferenceStore);
                runtime3.clock.getClass();
                // Expiry is judged against the current wall-clock time. An expired session yields
                // null without a log line, unlike the flag and consent checks.
                if (!preferenceStore.isSessionExpired(System.currentTimeMillis())) {
                    MeasurementRuntime.requirePrefs(preferenceStore);
                    // A stored value of 0 is treated as no id at all, so it also produces the null
                    // reply rather than sending 0 to the callback.
                    if (preferenceStore.sessionId.get() != 0L) {
                        MeasurementRuntime.requirePrefs(preferenceStore);
                        l = preferenceStore.sessionId.get();
                    } else {
                        l = null;
                    }
                } else {
                    l = null;
                }
            }
        } else {
            MeasurementRuntime.requireLogger(logger);
            logger.warningNotMonitored.log("getSessionId has been disabled.");
            l = null;
        }
        // A non-null id is sent through the helper and returns early. Every other outcome falls
        // through to the null reply, which is the only call here wrapped in a RemoteException
        // catch.
        if (l != null) {
            ClientHelper helper = runtime2.helper;
            MeasurementRuntime.requirePrefs(helper);
            helper.sendLong(callback, l);
            return;
        }
        try {
            callback.l(null);
        } catch (RemoteException e) {
            Logger logger2 = runtime2.logger;
            MeasurementRuntime.requireLogger(logger2);
            logger2.error.logArg(e, "getSessionId failed with exception");
        }
    }

    /** Report the current screen to the measurement service (or log a failure). */
    private void sendCurrentScreen() {
        // Without a bound service interface nothing is sent. Only an error is logged, and
        // onServiceUsed is not called.
        EventService eventService = (EventService) target;
        ServiceInterface service = eventService.service;
        MeasurementRuntime runtime = (MeasurementRuntime) eventService.runtime;
        if (service == null) {
            Logger logger = runtime.logger;
            MeasurementRuntime.requireLogger(logger);
            logger.error.log("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screen = (ScreenInfo) payload;
            // A null payload clears the screen by sending id 0 with a null name and class. The
            // call is still tagged with the app's package name.
            if (screen == null) {
                service.setCurrentScreen(0L, null, null, runtime.context.getPackageName());
            } else {
                service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, runtime.context.getPackageName());
            }
            // Reached only after setCurrentScreen succeeds. A RemoteException skips it and is
            // logged instead, so a failed send does not count as the service being used.
            eventService.onServiceUsed();
        } catch (RemoteException e) {
            Logger logger2 = ((MeasurementRuntime) eventService.runtime).logger;
            MeasurementRuntime.requireLogger(logger2);
            logger2.error.logArg(e, "Failed to send current screen to the service");
        }
    }

    /**
     * Appends the payload listener to the target's registry, creating the list on first use. No
     * duplicate check happens here, so adding the same listener twice passes it to add twice.
     */
    private void addListener() {
        ListenerRegistry registry = ((ListHost) target).registry;
        if (registry.listeners == null) {
            registry.listeners = new ListenerList();
        }
        registry.listeners.add((ItemListener) payload);
    }

    /**
     * Handles a binder arriving for a messenger connection. The binder is wrapped, the state is
     * set to 2, and a ConnectionTask with code 0 is scheduled. A null binder or a failed wrap
     * fails the connection with a message instead.
     */
    private void onServiceConnected() {
        final Connection connection = (Connection) payload;
        IBinder iBinder = (IBinder) target;
        // All connection fields change under the connection's monitor. The request-timeout path in
        // kind 21 locks the same object, so the two cannot interleave.
        synchronized (connection) {
            if (iBinder != null) {
                try {
                    // Wrapping can throw RemoteException. The connection then fails with that
                    // message and returns before the state or executor are touched.
                    connection.messenger = new MessengerWrapper(iBinder);
                } catch (RemoteException e) {
                    connection.fail(e.getMessage());
                    return;
                }
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
                return;
            }
            // Reached only when the binder is null.
            connection.fail("Null service connection");
        }
    }

    /**
     * Fires when a request's timer expires. If a response already removed the request from
     * pendingRequests, the lookup returns null and the method returns without logging.
     */
    private void onRequestTimeout() {
        Connection connection = (Connection) payload;
        int requestId = ((Request) target).requestId;
        synchronized (connection) {
            Request request = (Request) connection.pendingRequests.get(requestId);
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            // The request is removed before it is failed, so a late response cannot find it again.
            // unbindIfIdle is then called while the connection lock is still held.
            connection.pendingRequests.remove(requestId);
            request.fail(new RequestException("Timed out waiting for response", null));
            connection.unbindIfIdle();
        }
    }

    /**
     * Runs a plain continuation against the finished antecedent and copies the outcome into the
     * runner's result, whether that is cancellation, an exception or a value.
     */
    private void executeTask() {
        // A canceled antecedent skips the continuation entirely and only attempts to cancel the
        // runner's result.
        if (((TaskResultImpl) (TaskResult) payload).canceled) {
            ((ContinuationRunner) target).result.trySetCanceled();
            return;
        }
        Object f;
        try {
            f = ((ContinuationRunner) target).continuation.then((TaskResult) payload);
        } catch (TaskExecutionException executionException) {
            if (executionException.getCause() instanceof Exception) {
                ((ContinuationRunner) target).result.setException((Exception) executionException.getCause());
            } else {
                ((ContinuationRunner) target).result.setException(executionException);
            }
            return;
        } catch (Exception e) {
            ((ContinuationRunner) target).result.setException(e);
            return;
        }
        ((ContinuationRunner) target).result.setResult(f);
    }

    /**
     * Runs a continuation that itself returns a task, then chains the runner onto that inner task
     * so the runner's result follows the inner task's outcome.
     */
    private void runContinuation() {
        ContinuationRunner runner = (ContinuationRunner) target;
        TaskResultImpl result = runner.result;
        TaskResult next;
        try {
            // Exceptions from the continuation go straight into the result, using the same
            // unwrapping as kind 22.
            next = (TaskResult) runner.continuation.then((TaskResult) payload);
        } catch (TaskExecutionException executionException) {
            Throwable cause = executionException.getCause();
            if (cause instanceof Exception) {
                result.setException((Exception) cause);
            } else {
                result.setException(executionException);
            }
            return;
        } catch (Exception e) {
            result.setException(e);
            return;
        }
        // A null task cannot be chained, so the runner fails with a NullPointerException through
        // its own onFailure.
        if (next == null) {
            runner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        DirectExecutor executor = DirectExecution.DIRECT;
        next.addSuccessListener(executor, runner);
        next.addFailureListener(executor, runner);
        TaskResultImpl nextImpl = (TaskResultImpl) next;
        // The runner is registered for success, failure and completion of the inner task. The
        // completion entry goes straight onto the implementation's queue, and flushIfComplete
        // follows that addition.
        nextImpl.listenerQueue.add(new ListenerEntry((Executor) executor, (CompletionListener) runner));
        nextImpl.flushIfComplete();
    }

    private void notifyListener() {
        // Delivers the finished task to a completion listener while holding the entry's delegate
        // monitor. Kinds 25 and 26 lock the same object, so notifications for one entry are
        // serialized.
        ListenerEntry entry = (ListenerEntry) target;
        synchronized (entry.delegate) {
            ((CompleteListener) entry.listener).onComplete((TaskResult) payload);
        }
    }

    private void notifyException() {
        ListenerEntry entry = (ListenerEntry) target;
        synchronized (entry.delegate) {
            FailureListener listener = (FailureListener) entry.listener;
            Exception d = ((TaskResult) payload).getException();
            // The failure path requires a non-null exception. checkNotNull enforces this before
            // onFailure is called.
            Checks.checkNotNull(d);
            listener.onFailure(d);
        }
    }

    private void notifyResult() {
        // Delivers getResult() to a success listener under the same delegate lock used by kinds 24
        // and 25.
        ListenerEntry entry = (ListenerEntry) target;
        synchronized (entry.delegate) {
            ((SuccessListener) entry.listener).onSuccess(((TaskResult) payload).getResult());
        }
    }

    /**
     * Success continuation: the antecedent's result is passed to the delegate, and the entry is
     * chained onto the task the delegate returns.
     */
    private void continueOnTask() {
        ListenerEntry entry = (ListenerEntry) target;
        TaskResult next;
        try {
            next = ((SuccessContinuation) entry.delegate).then(((TaskResult) payload).getResult());
        } catch (TaskExecutionException executionException) {
            Throwable cause = executionException.getCause();
            if (cause instanceof Exception) {
                entry.onFailure((Exception) cause);
            } else {
                entry.onFailure(executionException);
            }
            return;
        } catch (CancellationException unused) {
            entry.onCanceled();
            return;
        } catch (Exception e) {
            entry.onFailure(e);
            return;
        }
        // As in kind 23, a null task fails the entry with a NullPointerException instead of being
        // chained.
        if (next == null) {
            entry.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        DirectExecutor executor = DirectExecution.DIRECT;
        next.addSuccessListener(executor, entry);
        next.addFailureListener(executor, entry);
        TaskResultImpl nextImpl = (TaskResultImpl) next;
        // The entry listens for success, failure and completion of the returned task. The
        // completion entry is queued by hand, and flushIfComplete follows.
        nextImpl.listenerQueue.add(new ListenerEntry((Executor) executor, (CompletionListener) entry));
        nextImpl.flushIfComplete();
    }

    private void callAndSetResult() {
        // Runs a Callable and stores its value or failure in the payload result. Errors and other
        // non-Exception throwables are wrapped in RuntimeException, so setException always
        // receives an Exception and nothing escapes run().
        TaskResultImpl result = (TaskResultImpl) payload;
        try {
            result.setResult(((Callable) target).call());
        } catch (Exception e) {
            result.setException(e);
        } catch (Throwable th) {
            result.setException(new RuntimeException(th));
        }
    }

    @Override
    public final void run() {
        // Each branch casts payload and target to its own types and returns. Kind 4 can instead
        // rethrow a fatal throwable after updating its executor's worker count.
        switch (this.kind) {
            case 0: {
                // Acts only if the entry is still in the list. Removing it first means a second
                // run for the same entry finds nothing to do, then the owner's view visibility is
                // set from the entry's index.
                ArrayList arrayList = (ArrayList) payload;
                SlotEntry entry = (SlotEntry) target;
                if (arrayList.contains(entry)) {
                    arrayList.remove(entry);
                    ViewUtils.setViewVisibility(entry.owner.view, entry.index);
                }
                return;
            }
            case 1: {
                // Passes the action message straight to the handler on the calling thread.
                MessageHandler handler = (MessageHandler) target;
                ActionMessage actionMessage = (ActionMessage) payload;
                handler.handleMessage(actionMessage);
                return;
            }
            case 2: {
                // Reuses the stored app-set id while it is recent, otherwise generates and
                // persists a fresh random UUID. The task source is completed either with an
                // AppSetInfo or with an AppSetIdException, never both.
                AppSetIdClient client = (AppSetIdClient) payload;
                TaskSource source = (TaskSource) target;
                Context context = (Context) client.context;
                String string = AppSetIdClient.getPreferences(context).getString("app_set_id", null);
                // j stays -1 when no last-used time is stored. Because the current time is
                // positive, the test below then fails and a new id is generated even if an id
                // string exists.
                long j = -1;
                long j2 = AppSetIdClient.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                if (j2 != -1) {
                    // The reuse deadline is the last use plus a fixed span. For example, a last
                    // use of 1000 gives a deadline of 33696001000, and the stored id is kept up to
                    // and including that instant.
                    j = j2 + 33696000000L;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Reuse needs both a stored id and a current time not past the deadline. Reuse
                // also refreshes the last-used time through updateLastUsedTime, and a failure
                // there fails the source.
                if (string != null && currentTimeMillis <= j) {
                    try {
                        AppSetIdClient.updateLastUsedTime(context);
                    } catch (AppSetIdException e) {
                        source.setException(e);
                        return;
                    }
                } else {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure. That failure
                        // is turned into an AppSetIdException, so the source fails rather than
                        // returning an id that was never stored.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            String valueOf = String.valueOf(context.getPackageName());
                            // The length check only chooses between concatenation and the bare
                            // message. Both branches produce the same prefix, with the package
                            // name appended when there is one.
                            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // The order is id, then last-used time, then creation time. A failure at
                        // the creation-time step fails the source, but leaves the new id and
                        // last-used time already written.
                        AppSetIdClient.updateLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis2 = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis2).commit()) {
                            String valueOf2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e2) {
                        source.setException(e2);
                        return;
                    }
                }
                // Both the reuse and the regeneration paths end here with the same second
                // constructor argument.
                source.setResult(new AppSetInfo(string, 1));
                return;
            }
            case 3: {
                // Looks up the work spec for the given id under the processor lock. If the spec
                // has constraints, it is recorded and a constraint-watcher job is started, both
                // keyed by the same derived value.
                Processor processor = ((ForegroundDispatcher) target).workManager.processor;
                String str = (String) payload;
                WorkSpec workSpec;
                synchronized (processor.lock) {
                    WorkerWrapper wrapper = processor.getWorkerWrapper(str);
                    if (wrapper != null) {
                        workSpec = wrapper.workSpec;
                    } else {
                        workSpec = null;
                    }
                }
                // A missing worker, or a spec without constraints, leaves the dispatcher's maps
                // untouched.
                if (workSpec != null && workSpec.hasConstraints()) {
                    // Both map writes happen under the dispatcher lock, so workSpecs and
                    // trackingJobs are updated together for the same key.
                    synchronized (((ForegroundDispatcher) target).lock) {
                        ((ForegroundDispatcher) target).workSpecs.put(i3_2.G(workSpec), workSpec);
                        ForegroundDispatcher dispatcher = (ForegroundDispatcher) target;
                        TaskHandle job = ConstraintWatcher.watch(dispatcher.constraintsTracker, workSpec, dispatcher.taskExecutor.dispatcher, dispatcher);
                        ((ForegroundDispatcher) target).trackingJobs.put(i3_2.G(workSpec), job);
                    }
                }
                return;
            }
            case 4: {
                // Runs queued tasks; after 16 in a row, hands back to the dispatcher if it asks for it.
                int i2 = 0;
                // Assigned only on the two paths that leave the loop through break, which lead to
                // the worker-count decrement and the rethrow.
                Throwable failure;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        // A task's own exception goes to the exception handler, and the loop
                        // continues. Only a throw from the handler itself, or from fetching the
                        // next task, ends this worker.
                        try {
                            ExceptionHandlers.handleException(EmptyContext.INSTANCE, th);
                        } catch (Throwable th2) {
                            failure = th2;
                            break;
                        }
                    }
                    try {
                        Runnable next = ((LimitedExecutor) target).obtainTask();
                        if (next != null) {
                            payload = next;
                            // The first task plus 15 more run without yielding. Because i2 keeps
                            // growing past 16, the dispatcher is asked before every later task
                            // whether it needs the thread.
                            if (++i2 < 16) {
                                continue;
                            }
                            LimitedExecutor executor = (LimitedExecutor) target;
                            if (!DispatchHelper.isDispatchNeeded(executor.dispatcher, executor)) {
                                continue;
                            }
                            LimitedExecutor executor2 = (LimitedExecutor) target;
                            // Yielding re-dispatches this same instance, whose payload already
                            // holds the next task, so that task runs first on the next dispatch.
                            DispatchHelper.dispatch(executor2.dispatcher, executor2, this);
                        }
                        // Returns both after re-dispatching and when obtainTask finds nothing
                        // queued. Neither of those paths touches the worker count here.
                        return;
                    } catch (Throwable th) {
                        failure = th;
                    }
                    break;
                }
                LimitedExecutor executor = (LimitedExecutor) target;
                // On a fatal throw, the running-worker count is decremented under the worker lock
                // before the throwable escapes.
                synchronized (executor.workerLock) {
                    LimitedExecutor.RUNNING_WORKERS.decrementAndGet(executor);
                }
                throw sneakyThrow(failure);
            }
            case 5: {
                // Forwards the retrieved typeface to the callback held in the payload's target
                // field. Delivery is skipped when that field is null.
                DelegateHolder generation = (DelegateHolder) payload;
                Typeface typeface = (Typeface) target;
                FontCallback callback = (FontCallback) generation.target;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return;
            }
            case 6:
                ((ValueConsumer) payload).accept(target);
                return;
            case 7:
                runThenRelease();
                return;
            case 8: {
                ((CallbackHost) payload).prepare();
                if (VersionUtils.shouldRepost()) {
                    ((CallbackHost) payload).getScheduler().post(this);
                } else {
                    // scheduledTime is read and then zeroed, so the task runs at most once per
                    // scheduling. A repeated run sees 0 and does nothing.
                    boolean pending = ((DelayedTask) target).scheduledTime != 0L;
                    ((DelayedTask) target).scheduledTime = 0L;
                    if (pending) {
                        ((DelayedTask) target).runTask();
                    }
                }
                return;
            }
            case 9: {
                // Sends the connection's package name in a bundle under package_name to the
                // referrer service using transaction code 1, and reads a Bundle from the reply. A
                // null reply bundle or any exception is only logged.
                ReferrerConnection connection = (ReferrerConnection) target;
                ServiceProvider provider = (ServiceProvider) connection.provider;
                String str2 = (String) connection.packageName;
                c0_2 referrerService = (c0_2) payload;
                MeasurementRuntime runtime = provider.runtime;
                TaskScheduler taskScheduler = runtime.scheduler;
                // Must run on the measurement worker thread. The same check is repeated after the
                // binder call.
                MeasurementRuntime.requireLogger(taskScheduler);
                taskScheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", str2);
                try {
                    x_2 binder = (a0_2) referrerService;
                    Parcel request = binder.b();
                    z_2.c(request, bundle);
                    Parcel reply = binder.d(request, 1);
                    Bundle bundle2 = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle2 == null) {
                        Logger logger = runtime.logger;
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e3) {
                    Logger logger2 = runtime.logger;
                    MeasurementRuntime.requireLogger(logger2);
                    logger2.error.logArg(e3.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                TaskScheduler taskScheduler2 = runtime.scheduler;
                MeasurementRuntime.requireLogger(taskScheduler2);
                taskScheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 10: {
                // Measurement runtime startup. Subcomponents are built, the helper, preference
                // store and session info are initialized in place, and status is logged. Default
                // consent is then applied and configuration is checked, and when uploading is
                // possible the stored app ids are reconciled and collection starts.
                MeasurementRuntime runtime = (MeasurementRuntime) target;
                PreferenceStore preferenceStore = runtime.prefs;
                ManagerRequest request = (ManagerRequest) payload;
                TaskScheduler taskScheduler = runtime.scheduler;
                AtomicInteger atomicInteger = runtime.initializedComponents;
                Logger logger = runtime.logger;
                MeasurementRuntime.requireLogger(taskScheduler);
                taskScheduler.checkOnWorkerThread();
                AppConfig config = runtime.config;
                ((MeasurementRuntime) config.runtime).getClass();
                // Each new component is created and initialized before it is stored on the
                // runtime, so the runtime fields are never set to an uninitialized instance.
                SubComponent subComponent = new SubComponent(runtime);
                subComponent.setUp();
                runtime.subComponent = subComponent;
                long version = request.version;
                SessionInfo sessionInfo = new SessionInfo(runtime, version);
                sessionInfo.initialize();
                runtime.sessionInfo = sessionInfo;
                ServiceScheduler serviceScheduler = new ServiceScheduler(runtime);
                serviceScheduler.initialize();
                runtime.serviceScheduler = serviceScheduler;
                EventService eventService = new EventService(runtime);
                eventService.initialize();
                runtime.eventService = eventService;
                ClientHelper helper = runtime.helper;
                boolean helperInitialized = helper.initialized;
                MeasurementRuntime helperRuntime = (MeasurementRuntime) helper.runtime;
                // The helper, preference store and session info each have their own initialized
                // flag. A second pass throws IllegalStateException instead of initializing again.
                if (helperInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                helper.checkOnWorkerThread();
                Random random = new SecureRandom();
                // Zero is not accepted as a random id on the first draw. One retry is made, and if
                // that is also zero, only a warning is logged and the zero is stored anyway.
                long nextLong = random.nextLong();
                if (nextLong == 0L) {
                    nextLong = random.nextLong();
                    if (nextLong == 0L) {
                        Logger helperLogger = ((MeasurementRuntime) helper.runtime).logger;
                        MeasurementRuntime.requireLogger(helperLogger);
                        helperLogger.warning.log("Utils falling back to Random for random id");
                    }
                }
                helper.randomId.set(nextLong);
                // Each component that finishes bumps the runtime's counter, which is compared with
                // expectedComponents once startup has logged its status.
                helperRuntime.incrementComponents();
                helper.initialized = true;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Opens the prefs file and records whether it had been opened before. The flag is
                // written only on the first open, using apply() so the write does not block.
                preferenceStore.preferences = ((MeasurementRuntime) preferenceStore.runtime).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                preferenceStore.hasBeenOpened = preferenceStore.preferences.getBoolean("has_been_opened", false);
                if (!preferenceStore.hasBeenOpened) {
                    SharedPreferences.Editor edit = preferenceStore.preferences.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // A negative configured window is clamped to 0, which then fails checkArgument(max
                // > 0). Only a positive window reaches the health monitor.
                long max = Math.max(0L, ((Long) Flags.HEALTH_MONITOR_WINDOW.get(null)).longValue());
                HealthMonitor healthMonitor = new HealthMonitor();
                healthMonitor.store = preferenceStore;
                Checks.checkNotEmpty("health_monitor");
                Checks.checkArgument(max > 0L);
                healthMonitor.startKey = "health_monitor:start";
                healthMonitor.countKey = "health_monitor:count";
                healthMonitor.valueKey = "health_monitor:value";
                healthMonitor.windowMillis = max;
                preferenceStore.healthMonitor = healthMonitor;
                ((MeasurementRuntime) preferenceStore.runtime).incrementComponents();
                preferenceStore.initialized = true;
                SessionInfo sessionInfo2 = runtime.sessionInfo;
                boolean sessionInitialized = sessionInfo2.initialized;
                MeasurementRuntime appRuntime = (MeasurementRuntime) sessionInfo2.runtime;
                if (sessionInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // App identity defaults are versionName Unknown, installer unknown and versionCode
                // Integer.MIN_VALUE. They are kept when the PackageManager is missing or a lookup
                // fails.
                String str3 = "";
                Context context2 = appRuntime.context;
                String str4 = appRuntime.resourcePackage;
                String str5 = appRuntime.customAppId;
                Logger logger5 = appRuntime.logger;
                String packageName = context2.getPackageName();
                Context context3 = appRuntime.context;
                PackageManager packageManager = context3.getPackageManager();
                String versionName = "Unknown";
                String str6 = "unknown";
                int i4 = Integer.MIN_VALUE;
                if (packageManager == null) {
                    MeasurementRuntime.requireLogger(logger5);
                    logger5.error.logArg(Logger.formatAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                } else {
                    try {
                        str6 = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException unused) {
                        MeasurementRuntime.requireLogger(logger5);
                        logger5.error.logArg(Logger.formatAppId(packageName), "Error retrieving app installer package name. appId");
                    }
                    // A null installer becomes manual_install, and one named installer package is
                    // replaced by an empty string. Any other installer name is kept as is.
                    if (str6 == null) {
                        str6 = "manual_install";
                    } else if ("com.android.vending".equals(str6)) {
                        str6 = "";
                    }
                    String str7 = "Unknown";
                    try {
                        // Only getPackageInfo throws NameNotFoundException here. When it does, the
                        // logged app name is still Unknown and all version defaults remain.
                        PackageInfo packageInfo = packageManager.getPackageInfo(context3.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                str7 = applicationLabel.toString();
                            }
                            versionName = packageInfo.versionName;
                            i4 = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                        MeasurementRuntime.requireLogger(logger5);
                        logger5.error.logArgs("Error retrieving package info. appId, appName", Logger.formatAppId(packageName), str7);
                    }
                }
                sessionInfo2.packageName = packageName;
                sessionInfo2.installerPackage = str6;
                sessionInfo2.versionName = versionName;
                sessionInfo2.versionCode = i4;
                sessionInfo2.installTime = 0L;
                // The custom app id is used as the admob id only when it is non-empty and the
                // runtime's origin is am.
                boolean z5 = (TextUtils.isEmpty(str5) || !"am".equals(appRuntime.origin)) ? false : true;
                // Collection state 0 is the only value logged as enabled. Every other value only
                // picks a log line, and values outside 0 to 7 are reported as disabled by denied
                // storage consent.
                int l = appRuntime.getCollectionState();
                if (l == 0) {
                    MeasurementRuntime.requireLogger(logger5);
                    logger5.verbose.log("App measurement collection enabled");
                } else {
                    if (l != 2) {
                        if (l == 1) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.info.log("App measurement deactivated via the manifest");
                        } else if (l == 3) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        } else if (l == 4) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.info.log("App measurement disabled via the manifest");
                        } else if (l == 5) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.verbose.log("App measurement disabled via the init parameters");
                        } else if (l == 6) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.warningNotMonitored.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        } else if (l != 7) {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.info.log("App measurement disabled due to denied storage consent");
                        } else {
                            MeasurementRuntime.requireLogger(logger5);
                            logger5.info.log("App measurement disabled via the global data collection setting");
                        }
                    } else {
                        MeasurementRuntime.requireLogger(logger5);
                        logger5.verbose.log("App measurement deactivated via the init parameters");
                    }
                }
                sessionInfo2.googleAppId = "";
                sessionInfo2.admobAppId = "";
                if (z5) {
                    sessionInfo2.admobAppId = str5;
                }
                try {
                    // A non-empty google app id also replaces any admob id taken from the custom
                    // app id with the admob_app_id string resource. That lookup yields null when
                    // the resource is absent or cannot be read.
                    String a = AppResources.getGoogleAppId(context3, str4);
                    sessionInfo2.googleAppId = !TextUtils.isEmpty(a) ? a : str3;
                    if (!TextUtils.isEmpty(a)) {
                        Resources resources = context3.getResources();
                        int identifier = resources.getIdentifier("admob_app_id", "string",
                                TextUtils.isEmpty(str4) ? AppResources.getResourcePackage(context3) : str4);
                        String admobAppId;
                        if (identifier != 0) {
                            try {
                                admobAppId = resources.getString(identifier);
                            } catch (Resources.NotFoundException e) {
                                admobAppId = null;
                            }
                        } else {
                            admobAppId = null;
                        }
                        sessionInfo2.admobAppId = admobAppId;
                    }
                    if (l == 0) {
                        MeasurementRuntime.requireLogger(logger5);
                        logger5.verbose.logArgs("App measurement enabled for app package, google app id", sessionInfo2.packageName, TextUtils.isEmpty(sessionInfo2.googleAppId) ? sessionInfo2.admobAppId : sessionInfo2.googleAppId);
                    }
                } catch (IllegalStateException e4) {
                    MeasurementRuntime.requireLogger(logger5);
                    logger5.error.logArgs("Fetching Google App Id failed with exception. appId", Logger.formatAppId(packageName), e4);
                }
                // The safelist is resolved in two steps. Metadata gives a resource id, and a
                // string array is loaded from that id. A missing bundle, a missing key or a
                // missing resource leaves the list null.
                sessionInfo2.safelistedEvents = null;
                AppConfig config2 = appRuntime.config;
                MeasurementRuntime configRuntime = (MeasurementRuntime) config2.runtime;
                Checks.checkNotEmpty("analytics.safelisted_events");
                List<String> list = null;
                Integer num = null;
                BaseBundle bundle3 = config2.getMetadata();
                if (bundle3 == null) {
                    Logger logger6 = configRuntime.logger;
                    MeasurementRuntime.requireLogger(logger6);
                    logger6.error.log("Failed to load metadata: Metadata bundle is null");
                    num = null;
                } else if (bundle3.containsKey("analytics.safelisted_events")) {
                    num = Integer.valueOf(bundle3.getInt("analytics.safelisted_events"));
                }
                if (num != null) {
                    try {
                        String[] stringArray = configRuntime.context.getResources().getStringArray(num.intValue());
                        if (stringArray != null) {
                            list = Arrays.asList(stringArray);
                        }
                    } catch (Resources.NotFoundException e5) {
                        Logger logger7 = configRuntime.logger;
                        MeasurementRuntime.requireLogger(logger7);
                        logger7.error.logArg(e5, "Failed to load string array from metadata: resource not found");
                    }
                }
                if (list != null) {
                    if (list.isEmpty()) {
                        MeasurementRuntime.requireLogger(logger5);
                        logger5.warningNotMonitored.log("Safelisted event list is empty. Ignoring");
                    } else {
                        // The list is stored only if every name passes isValidName. The first
                        // invalid name breaks out and leaves safelistedEvents null, and an empty
                        // list is ignored with a warning.
                        Iterator<String> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                sessionInfo2.safelistedEvents = list;
                                break;
                            }
                            String next = it.next();
                            ClientHelper eventHelper = appRuntime.helper;
                            MeasurementRuntime.requirePrefs(eventHelper);
                            if (!eventHelper.isValidName("safelisted event", next)) {
                                break;
                            }
                        }
                    }
                }
                // Instant-app status is checked only when a PackageManager exists. Otherwise it is
                // recorded as 0.
                if (packageManager != null) {
                    sessionInfo2.instantApp = AppTypeChecks.isInstantApp(context3) ? 1 : 0;
                } else {
                    sessionInfo2.instantApp = 0;
                }
                appRuntime.incrementComponents();
                sessionInfo2.initialized = true;
                MeasurementRuntime.requireLogger(logger);
                LogWriter infoLog = logger.info;
                config.getVersion();
                infoLog.logArg(79000L, "App measurement initialized, version");
                MeasurementRuntime.requireLogger(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag." + "FA" + " VERBOSE");
                // The debug hint appears only when there is no custom app id. If the system
                // property already names the debug package, the disable hint is logged; otherwise
                // the enable hint is logged with that package.
                String debugPackage = sessionInfo.getDebugPackage();
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    if (TextUtils.isEmpty(debugPackage) ? false : helperRuntime.config.getSystemProperty("debug.firebase.analytics.app").equals(debugPackage)) {
                        MeasurementRuntime.requireLogger(logger);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementRuntime.requireLogger(logger);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugPackage)));
                    }
                }
                MeasurementRuntime.requireLogger(logger);
                logger.debug.log("Debug-level message logging enabled");
                // Compares the number of components that reported in with the expected count. A
                // mismatch is logged, but startup continues regardless.
                if (runtime.expectedComponents != atomicInteger.get()) {
                    MeasurementRuntime.requireLogger(logger);
                    logger.error.logArgs("Not all components initialized", runtime.expectedComponents, atomicInteger.get());
                }
                runtime.initialized = true;
                r0_2 initParams = request.initParams;
                Context appContext = runtime.context;
                long j4 = runtime.startTime;
                MeasurementService measurementService = runtime.measurementService;
                MeasurementRuntime.requireLogger(taskScheduler);
                taskScheduler.checkOnWorkerThread();
                MeasurementRuntime.requirePrefs(preferenceStore);
                StringPreference rolloutState = preferenceStore.rolloutState;
                StringPreference appInstanceId = preferenceStore.appInstanceId;
                LongPreference firstOpenTime = preferenceStore.firstOpenTime;
                ConsentSettings consentSettings = preferenceStore.getConsentSettings();
                int priority = consentSettings.priority;
                Object obj = config.runtime;
                Boolean adStorage = config.getBooleanSetting("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config.getBooleanSetting("google_analytics_default_allow_analytics_storage");
                ConsentSettings defaultConsent = null;
                // Default consent comes from one of three sources, tried in order. First, manifest
                // storage defaults, when at least one is set and priority -10 can still be
                // applied. Next, with a google app id and a stored priority in the listed set, an
                // all-null setting at -10 is written directly. Last, without a google app id, the
                // init-params bundle at priority 30.
                if (adStorage == null && analyticsStorage == null || !preferenceStore.canSetConsent(-10)) {
                    if (!TextUtils.isEmpty(runtime.getSessionInfo().getGoogleAppId())
                            && (priority == 0 || priority == 30 || priority == 10 || priority == 30 || priority == 30 || priority == 40)) {
                        MeasurementRuntime.requireSubsystems(measurementService);
                        // This branch calls setConsent directly and leaves defaultConsent null, so
                        // the stored settings are what applyConsent receives below.
                        measurementService.setConsent(new ConsentSettings(null, null, -10), j4);
                    } else if (TextUtils.isEmpty(runtime.getSessionInfo().getGoogleAppId()) && initParams != null) {
                        Bundle consentBundle = initParams.g;
                        if (consentBundle != null && preferenceStore.canSetConsent(30)) {
                            ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, consentBundle);
                            // The bundle's settings are only used if at least one of them is set.
                            Iterator iterator = bundleConsent.settings.values().iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) iterator.next() != null) {
                                    defaultConsent = bundleConsent;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    defaultConsent = new ConsentSettings(adStorage, analyticsStorage, -10);
                }
                // A chosen default is both persisted and used in place of the stored settings for
                // applyConsent.
                if (defaultConsent != null) {
                    MeasurementRuntime.requireSubsystems(measurementService);
                    measurementService.setConsent(defaultConsent, j4);
                    consentSettings = defaultConsent;
                }
                MeasurementRuntime.requireSubsystems(measurementService);
                measurementService.applyConsent(consentSettings);
                // The first-open time is written only when none is stored (0), and it uses the
                // runtime's start time rather than the current clock.
                if (firstOpenTime.get() == 0L) {
                    MeasurementRuntime.requireLogger(logger);
                    logger.verbose.logArg(j4, "Persisting first open");
                    firstOpenTime.set(j4);
                }
                MeasurementRuntime.requireSubsystems(measurementService);
                ServiceProvider referrerProvider = measurementService.referrerProvider;
                // Stored referrer state is cleared only when a referrer exists and has already
                // been consumed.
                if (referrerProvider.hasReferrer() && referrerProvider.isReferrerConsumed()) {
                    PreferenceStore preferenceStore2 = referrerProvider.runtime.prefs;
                    MeasurementRuntime.requirePrefs(preferenceStore2);
                    preferenceStore2.referrerState.set(null);
                }
                // When uploading is impossible but measurement is enabled, each missing permission
                // or component is logged before a final error. The service checks are skipped for
                // instant-app callers and when the config says to skip them.
                if (!runtime.canUpload()) {
                    if (runtime.isMeasurementEnabled()) {
                        MeasurementRuntime.requirePrefs(helper);
                        if (!helper.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.requireLogger(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }
                        if (!helper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.requireLogger(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if (!PackageWrapper.of(appContext).isCallerInstantApp() && !config.skipsServiceCheck()) {
                            if (!ClientHelper.isReceiverEnabled(appContext)) {
                                MeasurementRuntime.requireLogger(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            boolean serviceEnabled;
                            try {
                                PackageManager packageManager1 = appContext.getPackageManager();
                                if (packageManager1 != null) {
                                    ServiceInfo serviceInfo = packageManager1.getServiceInfo(new ComponentName(appContext,
                                            "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                    // The job service counts as present only if its ServiceInfo
                                    // resolves and is enabled. A missing PackageManager or an
                                    // unknown component counts as absent.
                                    serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                } else {
                                    serviceEnabled = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                serviceEnabled = false;
                            }
                            if (!serviceEnabled) {
                                MeasurementRuntime.requireLogger(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    ComponentBase helperBase = helper;
                    // An app id counts as present when either the google id or the admob id is
                    // non-empty.
                    boolean hasAppId = true;
                    if (TextUtils.isEmpty(runtime.getSessionInfo().getGoogleAppId())) {
                        SessionInfo sessionInfo3 = runtime.getSessionInfo();
                        sessionInfo3.checkInitialized();
                        if (TextUtils.isEmpty(sessionInfo3.admobAppId)) {
                            hasAppId = false;
                        }
                    }
                    if (hasAppId) {
                        MeasurementRuntime.requirePrefs(helperBase);
                        String googleAppId = runtime.getSessionInfo().getGoogleAppId();
                        preferenceStore.checkOnWorkerThread();
                        String string2 = preferenceStore.getPreferences().getString("gmp_app_id", null);
                        SessionInfo sessionInfo4 = runtime.getSessionInfo();
                        sessionInfo4.checkInitialized();
                        String str8 = sessionInfo4.admobAppId;
                        preferenceStore.checkOnWorkerThread();
                        // When the stored ids differ from the current ones, every preference is
                        // wiped except measurement_enabled, which is read first and written back
                        // if it was present. Analytics is then reset, the service connection
                        // restarted, first open set to the start time and the app instance id
                        // cleared.
                        if (ClientHelper.hasAppIdChanged(googleAppId, string2, str8, preferenceStore.getPreferences().getString("admob_app_id", null))) {
                            MeasurementRuntime.requireLogger(logger);
                            logger.info.log("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore.checkOnWorkerThread();
                            preferenceStore.checkOnWorkerThread();
                            Boolean bool = preferenceStore.getPreferences().contains("measurement_enabled") ? Boolean.valueOf(preferenceStore.getPreferences().getBoolean("measurement_enabled", true)) : null;
                            SharedPreferences.Editor edit2 = preferenceStore.getPreferences().edit();
                            edit2.clear();
                            edit2.apply();
                            if (bool != null) {
                                preferenceStore.checkOnWorkerThread();
                                SharedPreferences.Editor edit3 = preferenceStore.getPreferences().edit();
                                edit3.putBoolean("measurement_enabled", bool);
                                edit3.apply();
                            }
                            runtime.getMeasurementService().resetAnalytics();
                            runtime.eventService.disconnect();
                            runtime.eventService.resetConnection();
                            firstOpenTime.set(j4);
                            appInstanceId.set(null);
                        }
                        // The current ids are always stored afterwards, so the next startup
                        // compares against this run's values.
                        String googleAppId2 = runtime.getSessionInfo().getGoogleAppId();
                        preferenceStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit4 = preferenceStore.getPreferences().edit();
                        edit4.putString("gmp_app_id", googleAppId2);
                        edit4.apply();
                        SessionInfo sessionInfo5 = runtime.getSessionInfo();
                        sessionInfo5.checkInitialized();
                        String str9 = sessionInfo5.admobAppId;
                        preferenceStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit5 = preferenceStore.getPreferences().edit();
                        edit5.putString("admob_app_id", str9);
                        edit5.apply();
                    }
                    // Without analytics-storage consent, the stored app instance id is cleared
                    // before it is copied into the measurement service.
                    if (!preferenceStore.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        appInstanceId.set(null);
                    }
                    MeasurementRuntime.requireSubsystems(measurementService);
                    String w = appInstanceId.get();
                    measurementService.appInstanceId.set(w);
                    ((i7_2) h7_2.b.a.a()).getClass();
                    // When the rollout cleanup flag is on and the remote-config class cannot be
                    // loaded, any non-empty rollout state is logged as a warning and cleared.
                    if (config.isFlagEnabled(null, Flags.ROLLOUT_CLEANUP_FLAG)) {
                        MeasurementRuntime.requirePrefs(helperBase);
                        try {
                            ((MeasurementRuntime) helperBase.runtime).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused3) {
                            if (!TextUtils.isEmpty(rolloutState.get())) {
                                MeasurementRuntime.requireLogger(logger);
                                logger.warning.log("Remote config removed with active feature rollouts");
                                rolloutState.set(null);
                            }
                        }
                    }
                    // With neither id present, startup sets startupFlag and returns here, skipping
                    // the collection start and the service calls below.
                    if (TextUtils.isEmpty(runtime.getSessionInfo().getGoogleAppId())) {
                        SessionInfo sessionInfo6 = runtime.getSessionInfo();
                        sessionInfo6.checkInitialized();
                        if (TextUtils.isEmpty(sessionInfo6.admobAppId)) {
                            preferenceStore.startupFlag.set(true);
                            return;
                        }
                    }
                    boolean measurementEnabled = runtime.isMeasurementEnabled();
                    SharedPreferences storedPreferences = preferenceStore.preferences;
                    // Deferred collection is set to the inverse of measurement-enabled only when
                    // neither the prefs nor the config already define it. A null prefs file counts
                    // as not defined.
                    if ((storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection")) && !config.hasDeferredCollectionSetting()) {
                        preferenceStore.setDeferredCollection(!measurementEnabled);
                    }
                    if (measurementEnabled) {
                        MeasurementRuntime.requireSubsystems(measurementService);
                        measurementService.startCollection();
                    }
                    SubsystemHandle subsystems = runtime.subsystems;
                    MeasurementRuntime.requireSubsystems(subsystems);
                    // Resets the session timer and requests the app instance id into a fresh
                    // reference. It then runs ServiceTask kind 11 with the current app record and
                    // the stored consent parameters.
                    subsystems.sessionTimer.reset();
                    runtime.getEventService().requestAppInstanceId(new AtomicReference<>());
                    EventService eventService2 = runtime.getEventService();
                    Bundle consentParams = preferenceStore.consentParams.getBundle();
                    eventService2.checkOnWorkerThread();
                    eventService2.checkInitialized();
                    AppRecord appRecord = eventService2.getAppRecord(false);
                    eventService2.runWithService(new ServiceTask(11, eventService2, appRecord, consentParams, false));
                }
                // Reached both when uploading is impossible and when the upload path completes, so
                // startupFlag is set on every normal exit of this branch.
                preferenceStore.startupFlag.set(true);
                return;
            }
            case 11: {
                // A null property value clears the property, and any other value sets it. Both
                // paths need an existing app record for the task's appId, and they do nothing when
                // there is none.
                UploadManager uploadManager = ((ManagerHolder) target).uploadManager;
                uploadManager.ensureInitialized();
                DataTask dataTask = (DataTask) payload;
                if (dataTask.property.getValue() == null) {
                    uploadManager.getClass();
                    String str12 = dataTask.appId;
                    // A null appId fails checkNotNull before any record lookup happens.
                    Checks.checkNotNull(str12);
                    AppRecord record = uploadManager.getAppRecord(str12);
                    if (record != null) {
                        uploadManager.clearProperty(dataTask, record);
                    }
                } else {
                    uploadManager.getClass();
                    String str13 = dataTask.appId;
                    Checks.checkNotNull(str13);
                    AppRecord record = uploadManager.getAppRecord(str13);
                    if (record != null) {
                        uploadManager.setProperty(dataTask, record);
                    }
                }
                return;
            }
            case 12: {
                // Stores the new id in session info. onIdChanged runs only when a previous
                // non-null id differed, so the first id ever set, or the same id again, triggers
                // nothing.
                ComponentBase measurementService = (MeasurementService) payload;
                String str14 = (String) target;
                SessionInfo sessionInfo = ((MeasurementRuntime) measurementService.runtime).getSessionInfo();
                String str15 = sessionInfo.currentId;
                boolean changed = str15 != null && !str15.equals(str14);
                sessionInfo.currentId = str14;
                if (changed) {
                    ((MeasurementRuntime) measurementService.runtime).getSessionInfo().onIdChanged();
                }
                return;
            }
            case 13:
                fetchSessionId();
                return;
            case 14:
                ((MeasurementService) target).setMeasurementEnabled((Boolean) payload, true);
                return;
            case 15:
                sendCurrentScreen();
                return;
            case 16:
                // Forwards the disconnected component name to the record's event service through
                // the static handler.
                EventService.onServiceDisconnected(((ServiceRecord) target).eventService, (ComponentName) payload);
                return;
            case 17: {
                // Queues the runnable on the upload manager, creating the list on first use, then
                // asks the manager to process its pending tasks. This must run on the scheduler's
                // worker thread.
                UploadManager uploadManager = (UploadManager) payload;
                uploadManager.ensureInitialized();
                Runnable runnable = (Runnable) target;
                uploadManager.getScheduler().checkOnWorkerThread();
                if (uploadManager.pendingTasks == null) {
                    uploadManager.pendingTasks = new ArrayList<>();
                }
                uploadManager.pendingTasks.add(runnable);
                uploadManager.processPending();
                return;
            }
            case 18: {
                // Installs an event interceptor. Setting the same interceptor again is allowed,
                // but replacing a different non-null one, or clearing it with null, fails
                // checkState with the already-set message.
                MeasurementService measurementService = ((AppMeasurementDynamiteService) target).d.measurementService;
                MeasurementRuntime.requireSubsystems(measurementService);
                EventInterceptor interceptor = (EventInterceptor) payload;
                measurementService.checkOnWorkerThread();
                measurementService.checkInitialized();
                EventInterceptor current = measurementService.eventInterceptor;
                if (interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                measurementService.eventInterceptor = interceptor;
                return;
            }
            case 19:
                addListener();
                return;
            case 20:
                onServiceConnected();
                return;
            case 21:
                onRequestTimeout();
                return;
            case 22:
                executeTask();
                return;
            case 23:
                runContinuation();
                return;
            case 24:
                notifyListener();
                return;
            case 25:
                notifyException();
                return;
            case 26:
                notifyResult();
                return;
            case 27:
                continueOnTask();
                return;
            case 28:
                callAndSetResult();
                return;
            default: {
                // Handles a connection result for a registered api connection. Results for a key
                // with no connection in the manager's map are dropped.
                ConnectionStatus status = (ConnectionStatus) payload;
                ConnectionCallback callback = (ConnectionCallback) target;
                RemoteClient client = (RemoteClient) callback.client;
                ApiConnection apiConnection = (ApiConnection) ((ApiManager) callback.manager).connections.get((ApiKey) callback.apiKey);
                if (apiConnection != null) {
                    // Error code 0 means success. Sign-in clients fetch the remote service only
                    // when an account accessor is present, and other clients fetch it with their
                    // own scopes.
                    if (status.errorCode == 0) {
                        callback.connected = true;
                        if (client.requiresSignIn()) {
                            if (callback.connected) {
                                AccountAccessor accessor = (AccountAccessor) callback.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) callback.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e6) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e6);
                                client.disconnect("Failed to get service from broker.");
                                apiConnection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // Any non-zero status is passed to the api connection unchanged.
                        apiConnection.onConnectionFailed(status, null);
                    }
                }
                return;
            }
        }
    }

    /**
     * Takes target before payload, the reverse of the three-argument overload. The boolean only
     * selects this overload, and its value is not stored.
     */
    public TaskRunnable(int kind, Object target, Object payload, boolean reversed) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds kind 9. The third argument only selects this overload, and it is not stored.
     */
    public TaskRunnable(ReferrerConnection connection, c0_2 referrerService, ReferrerConnection ignored) {
        this.kind = 9;
        this.target = connection;
        this.payload = referrerService;
    }

    /**
     * Always builds kind 0. The host is not stored, and the entry list becomes the payload that
     * run() removes the entry from.
     */
    public TaskRunnable(SlotHost host, ArrayList entries, SlotEntry entry) {
        this.kind = 0;
        this.payload = entries;
        this.target = entry;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged even when it is
        // checked. The declared return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
