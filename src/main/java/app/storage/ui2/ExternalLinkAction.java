/*
 * Callback that performs one context-bound action chosen by kind: it opens fixed web pages, opens
 * the app's store listing, opens this app's system settings page, or builds and returns an object.
 * Results differ by kind, so callers get Unit for the actions and a real value only for kinds 4
 * and 5.
 */
package app.storage.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import app.alert.SystemBarsState;

import app.util3.AppUtilsKt;

import kotlin.jvm.functions.Function0;

public final class ExternalLinkAction implements Function0 {
    public final Context context;
    public final int kind;

    public ExternalLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 hand a fixed address to AppUtilsKt.openUrl with this context.
                AppUtilsKt.openUrl(context, "https://mobile.example");
                return Unit.INSTANCE;
            case 1:
                AppUtilsKt.openUrl(context, "https://mobile.example");
                return Unit.INSTANCE;
            case 2:
                AppUtilsKt.openUrl(context, "https://mobile.example");
                return Unit.INSTANCE;
            case 3:
                AppUtilsKt.openUrl(context, "https://discord.com/invite/EXAMPLE");
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 start nothing; they return a new SystemBarsState or an image
                // loader built for the context.
                return new SystemBarsState(context, null, null);
            case 5:
                return app.ui.shared.NavControllersKt.newImageLoader(context);
            case 6:
                // Tries the market scheme first; if no activity handles it, the
                // ActivityNotFoundException branch opens the store's web page instead.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app"));
                    context.startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(intent2, null);
                }
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 6 opens the system details page for this app, with its own
                // package name as the URI.
                Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts);
                context.startActivity(intent3, null);
                return Unit.INSTANCE;
        }
    }
}
