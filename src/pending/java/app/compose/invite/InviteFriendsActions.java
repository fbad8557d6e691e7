/*
 * Holds a shared Callback2 that wraps AboutRewardsTopBar.INSTANCE under a fixed key.
 */
package app.compose.invite;

import lambdas.Callback2;

public abstract class InviteFriendsActions {

    public static final Callback2 defaultAction = new Callback2(1232165208, AboutRewardsTopBar.INSTANCE, false);
}
