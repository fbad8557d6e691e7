/*
 * Marker interface with no members, implemented by SliderChanged.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public interface ErasureProfileEvent {
}
