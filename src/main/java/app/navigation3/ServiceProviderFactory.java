/*
 * Produces a default value for each kind through Kotlin's no-argument Function0: theme objects, a
 * fixed string, Compose snapshot states, an HTTP client wrapper, a web view state, a snapshot
 * observer and a view-model store. The constructor only stores kind, and invoke() builds a fresh
 * object on most calls, so two calls with the same kind give separate state holders. Several kinds
 * return null, Unit or a fixed string instead, and kinds 11 and 24 throw IllegalStateException.
 */
package app.navigation3;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import androidx.lifecycle.ViewModelStore;

import interop.ComposeJava;

import okhttp3.OkHttpClient;

import app.ui.common.ComposeHelpers;

import pro.obnedor.core.navigation.destinations.FilesDestinations;

import app.theme.ColorPalette;
import app.theme.Typography;


import com.google.accompanist.web.WebContent;
import com.google.accompanist.web.WebViewState;

import app.storage.widgets.MinTracker;


import kotlin.jvm.functions.Function0;

public final class ServiceProviderFactory implements Function0 {

    public final int kind;

    public ServiceProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Shared by kinds 5 and 19, which both return Kotlin's single Unit object instead of a new
        // value.
        Unit unitObject = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return FilesDestinations.StorageBetaStore.createSerializer();
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return ColorPalette.createPalette();
            case 4:
                return new Typography();
            case 5:
                return unitObject;
            case 6:
                return "en";
            case 7:
                // Builds a new snapshot state starting at false; under structural equality,
                // writing a value equal to the current one does not count as a change. Kinds 8, 9,
                // 20, 21, 27 and 28 repeat this, and kind 23 starts at true instead.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // Starts at 0.0 and holds a primitive double, so reads and writes avoid boxing.
                return SnapshotDoubleStateKt.mutableDoubleStateOf(0.0d);
            case 11:
                throw new IllegalStateException("No BlurController provided");
            case 12:
                return null;
            case 13:
                // Starts from a text field value built on an empty string; kind 18 builds the same
                // shape from the cached label.
                return SnapshotStateKt.mutableStateOf(ComposeJava.textFieldValue(""), SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return null;
            case 16:
                // Stood for an unidentified obfuscated singleton (app.share.c_2.a); no local is
                // built on kind 16.
                return null;
            case 17:
                return new WebViewState(WebContent.NavigatorOnly.INSTANCE);
            case 18:
                String str = ComposeHelpers.cachedLabel;
                // Uses the cached label when it is set. Otherwise the value starts with empty text.
                return SnapshotStateKt.mutableStateOf(ComposeJava.textFieldValue(str), SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return unitObject;
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return new MinTracker();
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                throw new IllegalStateException("LocalToastService not initialized");
            case 25:
                // The observer's scheduler runs each callback straight away by casting it to
                // Function0 and invoking it; start() then makes it watch snapshot changes before
                // it is returned.
                SnapshotStateObserver value = new SnapshotStateObserver(callback -> { ((Function0) callback).invoke(); return Unit.INSTANCE; });
                value.start();
                return value;
            case 26:
                // Each call makes a new OkHttpClient with default settings and wraps it as a Coil
                // network client, so no client is shared between calls.
                return coil3.network.okhttp.OkHttpNetworkFetcher.asNetworkClient(new OkHttpClient());
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new ViewModelStore();
        }
    }
}
