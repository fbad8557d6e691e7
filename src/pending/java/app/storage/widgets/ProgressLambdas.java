/*
 * Shares one composable wrapper around the empty ComposableLambda body.
 */
package app.storage.widgets;

import lambdas.Callback2;

public abstract class ProgressLambdas {
    public static final Callback2 ProgressLambda = new Callback2(1511851988, ComposableLambda.EMPTY, false);
}
