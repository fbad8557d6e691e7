/*
 * Marker interface with no members, implemented by OnInviteFriends to give referral events one
 * common type.
 */
package pro.obnedor.checker_node.ui.referral;

public interface ReferralEvent {
}
