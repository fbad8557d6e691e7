/*
 * Marker interface with no members; EligibilityErrorState implements it.
 */
package pro.obnedor.checker_node.ui.eligibility;

public interface EligibilityState {

}
