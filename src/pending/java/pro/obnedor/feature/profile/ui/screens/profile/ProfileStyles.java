/*
 * Holds one shared Callback2, defaultStyle, built once at class initialization around
 * ProfileAnimatedVisibility.INSTANCE.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import composables.Callback2;

public abstract class ProfileStyles {
    public static final Callback2 defaultStyle = new Callback2(2043961644, ProfileAnimatedVisibility.INSTANCE, false);
}
