/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

public final class ErasureProfileDefaults {
}
