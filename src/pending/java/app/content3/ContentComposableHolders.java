package app.content3;

import lambdas.ComposableBlock;

/**
 * Each block has its own fixed key and wraps one ContentTransitionLambda variant.
 */
public abstract class ContentComposableHolders {

    public static final ComposableBlock FIRST_LAMBDA = new ComposableBlock(
            1995797864,
            ContentTransitionLambda.Badged,
            false
    );

    public static final ComposableBlock SECOND_LAMBDA = new ComposableBlock(
            -675503729,
            ContentTransitionLambda.Titled,
            false
    );

    public static final ComposableBlock THIRD_LAMBDA = new ComposableBlock(
            1975514798,
            ContentTransitionLambda.Captioned,
            false
    );
}
