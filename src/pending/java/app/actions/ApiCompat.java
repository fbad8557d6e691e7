/*
 * Gathers one-line wrappers around Android APIs that need API level 33 or higher, so callers can
 * reach them from a single place after an SDK check. The wrappers cover resolve flags, line-break
 * configuration, boring-text layout, editor bounds and predictive-back callbacks.
 */
package app.actions;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Static helpers for platform APIs.
 */
public abstract class ApiCompat {

    /**
     * Returns a new {@link PackageManager.ResolveInfoFlags} of value {@code 0x00010000}
     */
    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        // Callers that query intents get only activities that declare the default category.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Returns a new {@code Builder}.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Returns {@link BoringLayout.Metrics}.
     */
    public static BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing null metrics makes the platform allocate a new Metrics object. The result is
        // null when the text cannot be laid out as a single plain line, so callers must check it
        // before building a BoringLayout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * Returns {@link BoringLayout}.
     */
    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width,
                                               Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad,
                                               TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra spacing 0.0 leave line height unchanged, and the final
        // true turns on fallback line spacing.
        return new BoringLayout(text, paint, width, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    /**
     * Returns a new {@code Builder}.
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Casts the given object to {@link OnBackInvokedCallback}.
     */
    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        // Throws ClassCastException when the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void setLineBreakConfig(StaticLayout.Builder b, LineBreakConfig lineBreakConfig) {
        b.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerOnBackInvokedCallback(
            OnBackInvokedDispatcher onBackInvokedDispatcher,
            BackInvokedAdapter backInvokedAdapter) {
        // The overlay priority makes this callback receive back gestures ahead of default-priority
        // callbacks on the same dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backInvokedAdapter);
    }
}
