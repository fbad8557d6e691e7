/*
 * Shares one Callback2 per GestureActionFactory kind, each built once with a fixed integer key and
 * false, so callers reuse the same wrappers.
 */
package app.ui.gesture;

import lambdas.Callback2;

/** Заранее созданные обёртки над {@link GestureActionFactory}. */
public abstract class GestureKeys
{
    public static final Callback2 keyA = new Callback2(747048044, GestureActionFactory.ACCOUNTS, false);

    public static final Callback2 keyB = new Callback2(-2037309914, GestureActionFactory.COMPONENTS, false);

    public static final Callback2 keyC = new Callback2(-1237735385, GestureActionFactory.CREATE_PASSWORD, false);
}
