/*
 * Marker interface with no members, so implementing it adds no obligations.
 */
package pro.obnedor.storage.ui.onboarding.welcome;

public interface WelcomeUiState {
}
