/*
 * Marker interface with no members, so implementers supply no methods.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

public interface ProfileAction {}
