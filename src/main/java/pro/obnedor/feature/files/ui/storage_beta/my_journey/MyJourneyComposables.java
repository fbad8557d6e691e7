/*
 * Holds two shared composable lambdas, each created once when the class loads. One wraps the TITLE
 * slot content and the other the INFO_ICON slot content; each gets its own fixed integer key and
 * false for the tracking argument.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyJourneyComposables {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;

    static {
        JourneySlotContent topBarContent = JourneySlotContent.TITLE;
        primaryContent = ComposableLambdaKt.composableLambdaInstance(1447323250, false, topBarContent);
        JourneySlotContent journeySlotContent = JourneySlotContent.INFO_ICON;
        secondaryContent = ComposableLambdaKt.composableLambdaInstance(84771503, false, journeySlotContent);
    }
}
