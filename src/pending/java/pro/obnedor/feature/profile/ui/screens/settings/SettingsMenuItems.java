package pro.obnedor.feature.profile.ui.screens.settings;

/**
 * Built once at class load; SettingsContent passes it to the top bar.
 */
public abstract class SettingsMenuItems {
	public static final m1.e_2 menuItem = new m1.e_2(-567187997, SettingsTopBarContent.INSTANCE, false);
}
