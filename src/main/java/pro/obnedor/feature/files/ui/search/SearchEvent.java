/*
 * Member-less interface that serves only as a common type for search events.
 */
package pro.obnedor.feature.files.ui.search;

public interface SearchEvent {

}
