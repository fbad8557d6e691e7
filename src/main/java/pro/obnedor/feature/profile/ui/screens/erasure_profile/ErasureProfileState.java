/*
 * Empty state interface; InitState and LoadedState in this package implement it.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public interface ErasureProfileState {
}
