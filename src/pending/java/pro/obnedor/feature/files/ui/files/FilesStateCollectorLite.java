/*
 * Holds a LoadedState plus the callbacks and values FilesContent needs, and re-invokes
 * FilesContent with them whenever called as a Function2 of (Composer, Integer). Unlike
 * FilesStateCollector, it has no folder id or selection data, because FilesContent takes neither.
 */
package pro.obnedor.feature.files.ui.files;

import app.coroutines2.Unit;
import dr.Analytics;
import e1.Composer;
import pi.Function0;
import pi.Function1;
import pi.Function2;
import app.shared.Wrapper;
import app.backup2.EventSink;

public final class FilesStateCollectorLite implements Function2 {
    public final AlertKind alertKind;
    public final Analytics analytics;
    public final Double balance;
    public final String currentPath;
    public final EventSink eventSink;
    public final Wrapper sessionStore;
    public final LoadedState state;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function2 onConfirm;
    public final Function2 onCancel;
    public final Function0 onDismiss;
    public final Function0 onRetry;

    /**
     * Fields follow FilesContent's parameter order; changing that signature means changing this
     * constructor and the call below together.
     */
    public FilesStateCollectorLite(LoadedState state, EventSink eventSink, Wrapper sessionStore, Double balance, Analytics analytics, AlertKind alertKind, String currentPath, Function1 onSelect, Function1 onOpen, Function2 onConfirm, Function2 onCancel, Function0 onDismiss, Function0 onRetry, int changed) {
        this.state = state;
        this.eventSink = eventSink;
        this.sessionStore = sessionStore;
        this.balance = balance;
        this.analytics = analytics;
        this.alertKind = alertKind;
        this.currentPath = currentPath;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    private final Object invoke(Composer composer, int changed) {
        // Every call passes the same captured values, so any new state must be captured by
        // building a new instance.
        FilesScreenKt.FilesContent(this.state, this.eventSink, this.sessionStore, this.balance, this.analytics, this.alertKind, this.currentPath, this.onSelect, this.onOpen, this.onConfirm, this.onCancel, this.onDismiss, this.onRetry, composer, e1.u_2.J(1));
        return Unit.INSTANCE;
    }

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; anything else throws
        // ClassCastException or NullPointerException.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
