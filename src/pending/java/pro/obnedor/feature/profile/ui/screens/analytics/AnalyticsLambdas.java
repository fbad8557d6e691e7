package pro.obnedor.feature.profile.ui.screens.analytics;

public abstract class AnalyticsLambdas {
    /**
     * One shared instance, passed by AnalyticsContent into ne.b_2.n.
     */
    public static final m1.e_2 contentLambda = new m1.e_2(962018473, AnalyticsTopBar.instance, false);
}
