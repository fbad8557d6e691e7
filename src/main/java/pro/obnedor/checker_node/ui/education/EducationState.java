/*
 * Marker interface with no members; EducationErrorState implements it.
 */
package pro.obnedor.checker_node.ui.education;

public interface EducationState {

}
