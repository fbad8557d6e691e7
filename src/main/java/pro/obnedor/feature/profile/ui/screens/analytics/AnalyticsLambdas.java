/*
 * Holds one composable lambda, created once when the class loads, that wraps
 * AnalyticsTopBarContent.INSTANCE; AnalyticsContent passes it to ne.b_2.n.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

public abstract class AnalyticsLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(962018473, false, AnalyticsTopBarContent.INSTANCE);
}
