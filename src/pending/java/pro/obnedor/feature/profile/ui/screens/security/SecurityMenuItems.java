/*
 * Builds two static values at class load, lockItem and pinItem, each from a SecurityComposables
 * content field.
 */
package pro.obnedor.feature.profile.ui.screens.security;

public abstract class SecurityMenuItems {
	public static final m1.e_2 lockItem = new m1.e_2(1343758954, SecurityComposables.lockItemContent, false);
	public static final m1.e_2 pinItem = new m1.e_2(-1741939034, SecurityComposables.pinItemContent, false);
}
