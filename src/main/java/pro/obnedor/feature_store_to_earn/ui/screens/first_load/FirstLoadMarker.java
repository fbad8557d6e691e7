/*
 * Marker interface with no members, so implementers take on nothing from it.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

public interface FirstLoadMarker {
}
