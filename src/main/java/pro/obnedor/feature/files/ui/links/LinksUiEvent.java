/*
 * Declares no members, so it acts purely as a type for link events.
 */
package pro.obnedor.feature.files.ui.links;

public interface LinksUiEvent {

}
