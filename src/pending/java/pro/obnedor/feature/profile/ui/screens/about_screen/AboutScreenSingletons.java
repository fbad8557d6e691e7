package pro.obnedor.feature.profile.ui.screens.about_screen;

import m1.e_2;

/**
 * Built once when the class initializes and reused on every AboutScreenContent call.
 */
public abstract class AboutScreenSingletons {
    // Composable content handed to the about screen's top bar.
    public static final e_2 TOP_BAR_CONTENT = new e_2(-1663490154, AboutTopBar.INSTANCE, false);
}
