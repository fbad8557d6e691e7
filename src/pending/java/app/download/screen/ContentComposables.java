/*
 * Holds two shared Callback2 instances, each wrapping a composable singleton with a fixed integer
 * key and the flag false.
 */
package app.download.screen;

import app.compose.lambda.Callback2;

public abstract class ContentComposables {

    public static final Callback2 defaultLambda = new Callback2(-362087582, DefaultContentComposable.instance, false);
    public static final Callback2 checkedLambda =
            new Callback2(1106775321, PlusIconComposable.instance, false);
}
