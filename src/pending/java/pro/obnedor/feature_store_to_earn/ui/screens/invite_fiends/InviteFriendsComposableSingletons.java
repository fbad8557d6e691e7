package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

public abstract class InviteFriendsComposableSingletons {
    public static final m1.e_2 inviteFriendsLambda;

    static {
        // Created once at class load, so every InviteFriendsContent pass hands the same top bar
        // content instance.
        inviteFriendsLambda = new m1.e_2(967362699, ReferralTopBarContent.INSTANCE, false);
    }
}
