package app.content3;

import lambdas.ComposableBlock;

public abstract class ContentComposables {
    /**
     * Shared block with a fixed key that wraps EmptyComposable.Plain.
     */
    public static final ComposableBlock SHARED_CONTENT_LAMBDA = new ComposableBlock(
            -2021026528,
            EmptyComposable.Plain,
            false
    );
}
