/*
 * Marker interface declaring no members.
 */
package pro.obnedor.checker_node.ui.eligibility;

public interface EligibilityIntent {

}
