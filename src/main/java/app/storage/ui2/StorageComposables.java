/*
 * Holds two keyed Callback2 wrappers around the CalculationTopBar and StorageBalancePreview
 * singletons.
 */
package app.storage.ui2;

import lambdas.Callback2;

public abstract class StorageComposables {
    public static final Callback2 titleLambda = new Callback2(-65249587, CalculationTopBar.INSTANCE, false);
    public static final Callback2 previewLambda = new Callback2(100386521, StorageBalancePreview.INSTANCE, false);
}
