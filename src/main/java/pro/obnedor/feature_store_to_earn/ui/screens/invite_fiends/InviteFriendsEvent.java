/*
 * Empty marker interface for invite-friends screen events; it declares no members.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

public interface InviteFriendsEvent {}
