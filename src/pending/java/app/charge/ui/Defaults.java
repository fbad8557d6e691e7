/*
 * Holds one shared composable wrapper around the ChargeStateContent singleton.
 */
package app.charge.ui;

import lambdas.Callback2;

public abstract class Defaults {
    public static final Callback2 DefaultModifier = new Callback2(-168140244, ChargeStateContent.INSTANCE, false);
}
