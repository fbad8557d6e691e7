/*
 * Runnable that packs up to four untyped arguments and a kind code; run() casts them to what that
 * kind needs and performs one action. The actions are launching a coroutine, starting a view
 * animation, collapsing a menu and dispatching an item, posting measurement requests, forwarding a
 * transport packet, or releasing a pooled part. The five-argument constructor stores the arguments
 * as given, while the six-argument one takes the target first and stores it in fourth. Kind 4
 * chains to kind 5 by submitting a new Task, and every kind outside 0 to 9 takes the pool-release
 * branch.
 */
package coroutines.flow;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.AppMeasurementCore;
import measurement.MeasurementManager;
import measurement.ServiceHolder;
import measurement.ServiceTask;

import transport.ReleaseState;

public final class Task implements Runnable {

    public final int kind;
    /**
     * The four slots are plain Objects that each branch casts, so a wrong type for the chosen kind
     * shows up only at run() as ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Task(Object object, Object object2, Object object3, Object object4, int kind) {
        super();
        this.kind = kind;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final app.ui.dispatch.MessageHandler callback = (app.ui.dispatch.MessageHandler) second;

                try {
                    // The continuation interceptor is removed from the context before launching,
                    // so the block runs without it. Any Throwable from building or launching the
                    // block goes to callback.onError instead of escaping run().
                    final coroutines.CoroutineContextHolder context =
                        ((coroutines.CoroutineContextHolder) first).minusKey(coroutines.ContinuationInterceptor.KEY);
                    final functions.Function2 block = new app.tasks.AsyncBlock((WifiUtils) third, callback,
                        (app.coroutines.SuspendTask3) fourth, null, 1);
                    app.ui.dispatch.CoroutineBuilders.launch(context, block);
                } catch (final Throwable e1) {
                    callback.onError(e1);
                }
                return;
            }
            case 1: {
                views.MutableStateFlow state = (views.MutableStateFlow) second;
                // prepare runs on the view before the animator is started.
                views.Loaders.prepare((android.view.View) first, state,
                    (app.util2.MultiHolder) third);
                ((android.animation.ValueAnimator) fourth).start();
                return;
            }
            case 2: {
                final menus.MenuHost host = ((menus.MenuHost) ((popups.MenuHolder) fourth).host);
                final menus.MenuItemImpl item = (menus.MenuItemImpl) second;
                final menus.MenuEntry entry = (menus.MenuEntry) first;

                // A null entry skips the collapse; otherwise host.updating is true only around
                // setExpanded(false).
                if (entry != null) {
                    host.updating = true;
                    entry.view
                        .setExpanded(false);
                    host.updating = false;
                }

                // Only an enabled item that has a submenu is dispatched, with null and 4 as the
                // other arguments.
                if (item.isEnabled() && item.hasSubMenu()) {
                    final menus.MenuCallback callable = (menus.MenuCallback) third;
                    callable.dispatchItem(item, null, 4);
                }
                return;
            }
            case 3: {
                MeasurementManager manager = ((AppMeasurementCore) ((ServiceHolder) fourth).core)
                    .getManager();
                java.util.concurrent.atomic.AtomicReference reference = (java.util.concurrent.atomic.AtomicReference) first;
                String str1 = (String) second;
                String str2 = (String) third;
                // Both checks run before the batch is built and the ServiceTask is submitted;
                // first is an AtomicReference handed to that task with 0 as its last argument.
                manager.checkMain();
                manager.checkThread();
                measurement.EventInfo eventInfo = manager.createEventBatch(false);
                manager.submit(new ServiceTask(manager, reference, str1, str2, eventInfo, 0));
                return;
            }
            case 4: {
                MeasurementManager manager = ((AppMeasurementDynamiteService) fourth).d.getManager();
                com.google.android.gms.internal.measurement.m0_2 receiver = (com.google.android.gms.internal.measurement.m0_2) first;
                measurement.EventData eventBundle = (measurement.EventData) second;
                String str = (String) third;
                manager.checkMain();
                manager.checkThread();
                AppMeasurementCore appMeasurement = (AppMeasurementCore) manager.core;
                support.Holder holder = appMeasurement.holder;
                AppMeasurementCore.requireInit(holder);
                availability.AvailabilityChecker AVAILABILITY_CHECKER = availability.AvailabilityChecker.INSTANCE;
                availability.AvailabilityChecker GoogleApiAvailability = AVAILABILITY_CHECKER;
                android.content.Context context = ((AppMeasurementCore) holder.owner).context;
                // Any non-zero result counts as unavailable: a warning is logged and the receiver
                // is sent an empty byte array instead of a bundle.
                int isGooglePlayServicesAvailable = GoogleApiAvailability
                    .checkVersion(context, 12451000);
                if (isGooglePlayServicesAvailable != 0) {
                    measurement.AppLogger logger = appMeasurement.logger;
                    AppMeasurementCore.requireLogger(logger);
                    final measurement.LogSink sink = logger.warnSink;
                    sink.log("Not bundling data. Service unavailable or out of date");
                    measurement.BundleSender bundleSender = appMeasurement.holder;
                    AppMeasurementCore.requireInit(bundleSender);
                    bundleSender.sendBundle(receiver, new byte[0]);
                } else {
                    // The six-argument constructor puts manager in fourth, the event in first, the
                    // string in second and the receiver in third, which is the layout case 5
                    // reads.
                    manager.submit(new Task(manager, eventBundle, str, receiver, 5,
                        false));
                }
                return;
            }
            case 5: {
                measurement.EventData eventData = (measurement.EventData) first;
                String str3 = (String) second;
                MeasurementManager manager = (MeasurementManager) fourth;
                AppMeasurementCore appMeasurement = (AppMeasurementCore) manager.core;
                final com.google.android.gms.internal.measurement.m0_2 c;
                c =
                    (com.google.android.gms.internal.measurement.m0_2) third;

                // bundle stays null when there is no sender or the send throws RemoteException.
                // The finally block hands whatever bundle holds to the receiver in every outcome,
                // other exceptions included.
                byte[] bundle = null;
                try {
                    measurement.EventSender sender = manager.sender;
                    if (sender != null) {
                        bundle = sender.sendEvent(eventData, str3);
                        // Events are flushed only after a successful send.
                        manager.flushEvents();
                    } else {
                        measurement.AppLogger logger = appMeasurement.logger;
                        AppMeasurementCore.requireLogger(logger);
                        measurement.LogSink sink = logger.errorSink;
                        sink.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    measurement.AppLogger logger = appMeasurement.logger;
                    AppMeasurementCore.requireLogger(logger);
                    measurement.LogSink sink = logger.errorSink;
                    sink.log(e, "Failed to send event to the service to bundle");

                } finally {
                    measurement.BundleSender bundleSender = appMeasurement.holder;
                    AppMeasurementCore.requireInit(bundleSender);
                    bundleSender.sendBundle(c, bundle);
                }
                return;
            }
            case 6: {
                MeasurementManager manager = ((AppMeasurementDynamiteService) fourth).d.getManager();
                com.google.android.gms.internal.measurement.m0_2 receiver = (com.google.android.gms.internal.measurement.m0_2) first;
                String str1 = (String) second;
                String str2 = (String) third;
                manager.checkMain();
                manager.checkThread();
                measurement.EventInfo eventInfo = manager.createEventBatch(false);
                manager.submit(new ServiceTask(manager, str1, str2, eventInfo, receiver));
                return;
            }
            // Cases 7 to 9 deliver the same slot, packet and callback triple. Only the target
            // differs: the dispatcher, the forwarder's dispatcher, or the router's delegate.
            case 7:
                ((transport.EventDispatcher) fourth).dispatch((rpc.StateFlowSlot) first,
                    (transport.Packet) second,
                    (rpc.ResponseCallback) third);
                return;
            case 8:
                ((transport.Forwarder) fourth).dispatcher.deliver((rpc.StateFlowSlot) first,
                    (transport.Packet) second,
                    (rpc.ResponseCallback) third);
                return;
            case 9: {
                final transport.Router router = (transport.Router) fourth;
                // busy is already true while the delegate handles the packet.
                router.busy = true;

                final rpc.StateFlowSlot slot = (rpc.StateFlowSlot) first;
                final transport.Packet packet = (transport.Packet) second;
                rpc.ResponseCallback forder = (rpc.ResponseCallback) third;
                router.delegate.deliver(slot, packet, forder);
                return;
            }
            default: {
                final transport.ResourcePool holder = (transport.ResourcePool) fourth;

                // The pool's monitor guards both the entry removal and the executor shutdown. A
                // non-zero count returns early without removing or releasing the part.
                synchronized (holder) {
                    if (((ReleaseState) first).count == 0) {
                        final transport.ResourcePool self = (transport.ResourcePool) fourth;
                        final transport.SliderPart part = (transport.SliderPart) second;
                        self.entries.remove(part);
                        // Removing the last entry shuts the executor down and clears it; for
                        // example, entries {p} with count 0 end up empty, so executor becomes
                        // null.
                        if (((transport.ResourcePool) fourth).entries.isEmpty()) {
                            ((transport.ResourcePool) fourth).executor.shutdown();
                            ((transport.ResourcePool) fourth).executor = null;
                        }
                    } else {
                        return;
                    }
                }
                // release(third) runs after the monitor is left, so the pool is not locked while
                // the part is released.
                final transport.SliderPart v = (transport.SliderPart) second;
                final Object object = third;
                v.release(object);
                break;
            }
        }
    }

    /**
     * The first argument goes to fourth and the next three to first, second and third; flag is
     * ignored.
     */
    public Task(Object object, Object object2, Object object3, Object object4, int kind, boolean flag) {
        super();
        this.kind = kind;
        this.fourth = object;
        this.first = object2;
        this.second = object3;
        this.third = object4;
    }
}
