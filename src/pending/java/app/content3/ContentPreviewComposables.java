package app.content3;

import lambdas.ComposableBlock;

public abstract class ContentPreviewComposables {

    public static final ComposableBlock PREVIEW_LAMBDA;

    static {
        // Created but not stored
        new ComposableBlock(-458874968, EmptyComposable.Preview, false);
        // Only this block is stored; it wraps the shared empty content lambda.
        PREVIEW_LAMBDA = new ComposableBlock(
                778557817,
                EmptyContentLambda.INSTANCE,
                false
        );
    }

}
