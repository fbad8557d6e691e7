/*
 * Marker interface with no members; OnRefreshRewardEvent implements it.
 */
package pro.obnedor.checker_node.ui.grow_program;

public interface PrireNoAction {

}
