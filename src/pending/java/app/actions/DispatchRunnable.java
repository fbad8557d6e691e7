/*
 * Runs one of four deferred jobs chosen by kind, with target, index and payload meaning something
 * different in each. Kinds 0 and 1 feed activity results into a PruneContinuation registry. Kind 2
 * fans an event out to a set of listener holders, and the last kind forwards a message to a
 * handler.
 */
package app.actions;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import activityresult.LauncherEntry;
import activityresult.Listener;

import app.sharing.SharedLinkImporter;
import app.shared.MessageHandler;
import app.tasks2.DelegateHolder;

import listeners.ListenerEvent;
import listeners.ListenerHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * Holds the request code in kinds 0 and 1, the flag to record in kind 2, and the message code
     * in the default kind.
     */
    public final int index;
    public final Object payload;
    public final int switching_field;
    public final Object target;

    public DispatchRunnable(Object target, int index, Object payload, int kind) {
        this.switching_field = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (switching_field) {
            case 0:
                // deliver a result, or keep it until a callback is registered for its key
                PruneContinuation registry = (PruneContinuation) this.target;
                // The delivered value is the target stored inside the DelegateHolder payload.
                Serializable serializable = (Serializable) ((DelegateHolder) this.payload).target;
                // An unknown request code maps to no key, so the result is dropped.
                String str = (String) registry.keysByRequestCode.get(this.index);
                if (str != null) {
                    LauncherEntry entry = (LauncherEntry) registry.callbacksByKey.get(str);
                    Listener listener = entry == null ? null : entry.callback;
                    // With no registered callback, the result is parked in parsedResults, and its
                    // pending entry is removed so it is not handled twice.
                    if (listener == null) {
                        registry.pendingResults.remove(str);
                        registry.parsedResults.put(str, serializable);
                        break;
                    } else {
                        // The result is delivered only if the key was still marked as launched,
                        // and removing that mark means the same launch never delivers twice.
                        if (registry.launchedKeys.remove(str)) {
                            listener.onResult(serializable);
                            break;
                        }
                    }
                }
                break;
            case 1:
                PruneContinuation dispatcher = (PruneContinuation) this.target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                // Reports a failed IntentSender launch as result code 0, which equals
                // Activity.RESULT_CANCELED, and attaches the exception under the contract's extra
                // key.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                dispatcher.dispatchResult(this.index, 0, intent);
                break;
            case 2:
                final CopyOnWriteArraySet liveData = (CopyOnWriteArraySet) this.target;
                final ListenerEvent event = (ListenerEvent) this.payload;
                // The iterator of a CopyOnWriteArraySet walks a snapshot, so holders added or
                // removed while events are dispatched do not disturb this loop.
                final Iterator iterator = liveData.iterator();
                final int version = this.index;
                while (iterator.hasNext()) {
                    ListenerHolder holder = (ListenerHolder) iterator.next();
                    // Released holders are skipped, so neither their flags nor their listener are
                    // touched.
                    if (!holder.released) {
                        int flag = version;
                        // -1 means no flag is recorded for this event
                        if (flag != -1) {
                            holder.flags.add(flag);
                        }
                        holder.eventDispatched = true;
                        event.invoke(holder.listener);
                    }
                }
                break;
            default:
                SharedLinkImporter importer = (SharedLinkImporter) this.target;
                // The importer's accountService field must hold a MessageHandler, or the cast
                // throws.
                MessageHandler handler = (MessageHandler) importer.accountService;
                handler.handleMessage(this.index, this.payload);
                break;
        }
    }
}
