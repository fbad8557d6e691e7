/*
 * Holds a static field typed SettingsViewModel, set to null, and a zero int constant.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static SettingsViewModel keepFieldType = null;

	public static final int value = 0;
}
