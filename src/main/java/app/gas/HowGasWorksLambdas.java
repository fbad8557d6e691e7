/*
 * Holds the composable lambdas for the gas explanation screen: a top bar title and three card
 * bodies. The title forwards its composer and changed flags to HowGasWorksTopBar and ignores the
 * ColumnScope it receives.
 */
package app.gas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class HowGasWorksLambdas {
    public static final ComposableLambda topBarTitle = ComposableLambdaKt.composableLambdaInstance(-1929182240, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { HowGasWorksTopBarKt.HowGasWorksTopBar(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda card1Content;
    public static final ComposableLambda card2Content;
    public static final ComposableLambda card3Content;

    static {
        // Each card lambda wraps one shared HowGasWorksContent instance under its own fixed key.
        // card1Content maps to index 0, card2Content to 1 and card3Content to 2.
        HowGasWorksContent howGasWorksContent = HowGasWorksContent.caseOne;
        card1Content = ComposableLambdaKt.composableLambdaInstance(-571699567, false, howGasWorksContent);
        HowGasWorksContent howGasWorksContent2 = HowGasWorksContent.caseTwo;
        card2Content = ComposableLambdaKt.composableLambdaInstance(-372185336, false, howGasWorksContent2);
        HowGasWorksContent howGasWorksContent3 = HowGasWorksContent.caseThree;
        card3Content = ComposableLambdaKt.composableLambdaInstance(1883318473, false, howGasWorksContent3);
    }
}
