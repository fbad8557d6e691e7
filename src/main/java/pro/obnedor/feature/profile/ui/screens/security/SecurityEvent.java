/*
 * Marker type that security events such as OnChangeVisibleEvent implement.
 */
package pro.obnedor.feature.profile.ui.screens.security;

public interface SecurityEvent {
}
