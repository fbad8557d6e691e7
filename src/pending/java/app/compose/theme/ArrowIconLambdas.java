/*
 * Wraps each shared ArrowIconContent instance in a Callback2 with its own fixed key, built once
 * when the class loads.
 */
package app.compose.theme;

import lambdas.Callback2;

public abstract class ArrowIconLambdas {

    public static final Callback2 rightArrowLambda;
    public static final Callback2 leftArrowLambda;

    static {
        ArrowIconContent arrowIconContent = ArrowIconContent.rightInstance;
        rightArrowLambda = new Callback2(1312588187, arrowIconContent, false);
        ArrowIconContent arrowIconContent2 = ArrowIconContent.leftInstance;
        leftArrowLambda = new Callback2(1769022738, arrowIconContent2, false);
    }
}
