/*
 * Holds a static field typed SecurityViewModel, set to null, and a zero int constant.
 */
package pro.obnedor.feature.profile.ui.screens.security;

public final class SecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static SecurityViewModel keepFieldType = null;

	public static final int value = 0;
}
