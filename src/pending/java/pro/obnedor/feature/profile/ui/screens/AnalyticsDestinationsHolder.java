package pro.obnedor.feature.profile.ui.screens;

import app.screens2.CompositionLocalDefaults;

import e1.f0_2;

public abstract class AnalyticsDestinationsHolder {
    /**
     * Created once when the class initializes and shared by every reader.
     */
    public static final f0_2 LOCAL;

    static {
        final CompositionLocalDefaults provider = new CompositionLocalDefaults(23);
        LOCAL = new f0_2(provider);
    }
}
