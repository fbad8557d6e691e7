/*
 * Marker interface with no members; SetThemeEvent, UpdateTokenEvent and OnAnalyticEvent implement
 * it.
 */
package pro.obnedor.checker_node.ui.education;

public interface EducationEvent {

}
