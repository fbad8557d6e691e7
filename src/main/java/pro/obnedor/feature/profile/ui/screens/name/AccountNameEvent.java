/*
 * Empty interface with no members; implementers share only this type.
 */
package pro.obnedor.feature.profile.ui.screens.name;

public interface AccountNameEvent {
}
