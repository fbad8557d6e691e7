/*
 * Holds one ComposableLambda, built once at class load around SettingsTopBarContent.INSTANCE, that
 * SettingsContent passes to the top bar.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

public abstract class SettingsMenuItems {
	public static final androidx.compose.runtime.internal.ComposableLambda menuItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-567187997, false, SettingsTopBarContent.INSTANCE);
}
