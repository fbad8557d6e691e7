/*
 * Interface with no members, used only as a common type for whatever implements it.
 */
package pro.obnedor.checker_node.ui.referral;

public interface ReferralSection {
}
