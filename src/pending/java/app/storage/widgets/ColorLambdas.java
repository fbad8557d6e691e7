/*
 * Exposes a shared wrapper around the spinner lambda; the static block also builds one around the
 * bottom sheet.
 */
package app.storage.widgets;

import lambdas.Callback2;

public abstract class ColorLambdas {
    public static final Callback2 ColorLambda = new Callback2(-1379133280, ComposableLambda.SPINNER, false);

    static {
        new Callback2(1958122263, StorageSheetContent.bottomSheet, false);
    }
}
