package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import java.util.List;

import app.store.StoreToEarnData;
import store.StoreToEarnProfile;
import app.store.StoreToEarnSettings;

/**
 * Restart callback stored in the recompose scope; it replays InviteFriendsContent with the same
 * eight arguments.
 */
public final class InviteFriendsContentLambda implements pi.e_2 {
    public final StoreToEarnProfile profile;
    public final StoreToEarnData status;
    public final List referrals;
    public final StoreToEarnSettings rewards;
    public final pi.a_2 onSendInvite;
    public final pi.a_2 onBack;
    public final pi.a_2 onClaim;
    public final pi.a_2 onAmbassador;

    /**
     * The changed argument is accepted but not stored; invoke builds its own flags.
     */
    public InviteFriendsContentLambda(StoreToEarnProfile profile, StoreToEarnData status, List referrals, StoreToEarnSettings rewards, pi.a_2 onSendInvite, pi.a_2 onBack, pi.a_2 onClaim, pi.a_2 onAmbassador, int changed) {
        this.profile = profile;
        this.status = status;
        this.referrals = referrals;
        this.rewards = rewards;
        this.onSendInvite = onSendInvite;
        this.onBack = onBack;
        this.onClaim = onClaim;
        this.onAmbassador = onAmbassador;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Flags are rebuilt from 1 instead of the incoming value, which getClass only null-checks.
        int changed = u_2.J(1);
        InviteFriendsScreenKt.InviteFriendsContent(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, composer, changed);
        return i0_2.a;
    }
}
