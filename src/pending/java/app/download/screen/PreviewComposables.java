/*
 * Holds one shared Callback2 that wraps PreviewContentComposable.instance under a fixed key.
 */
package app.download.screen;

import app.compose.lambda.Callback2;

public abstract class PreviewComposables {

    public static final Callback2 previewLambda =
            new Callback2(-940949183, PreviewContentComposable.instance, false);
}
