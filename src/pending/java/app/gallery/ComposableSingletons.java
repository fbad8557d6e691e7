/*
 * Builds two Callback2 wrappers around the RecompositionSkipper instances at class load and keeps
 * only the first.
 */
package app.gallery;

import m1.Callback2;

public abstract class ComposableSingletons {
    public static final Callback2 composableLambda = new Callback2(-1664512395, RecompositionSkipper.skippingInstance, false);

    static {
        new Callback2(645888484, RecompositionSkipper.alternateInstance, false);
    }
}
