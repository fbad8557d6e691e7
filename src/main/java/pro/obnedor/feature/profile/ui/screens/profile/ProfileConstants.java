/*
 * Final class with no fields, constructors or methods declared here.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

public final class ProfileConstants {}
