/*
 * Empty interface with no members; implementers share only this type.
 */
package pro.obnedor.feature.profile.ui.screens.password;

public interface PasswordEvent {
}
