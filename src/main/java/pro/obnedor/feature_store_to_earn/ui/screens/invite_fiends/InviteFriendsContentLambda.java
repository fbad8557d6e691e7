/*
 * Restart callback for InviteFriendsContent. It keeps every value the content function was last
 * called with. When the composer invokes it with a composer and flags, it calls that function
 * again with the same values, so the content can be redrawn without rerunning InviteFriendsScreen.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.store.StoreToEarnData;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.Stat;
import app.store.StoreToEarnSettings;

public final class InviteFriendsContentLambda implements Function2 {
    public final Stat profile;
    public final StoreToEarnData status;
    public final List referrals;
    public final StoreToEarnSettings rewards;
    public final Function0 onSendInvite;
    public final Function0 onBack;
    public final Function0 onClaim;
    public final Function0 onAmbassador;

    public InviteFriendsContentLambda(Stat profile, StoreToEarnData status, List referrals, StoreToEarnSettings rewards, Function0 onSendInvite, Function0 onBack, Function0 onClaim, Function0 onAmbassador, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The flags come from 1, so bit 0 is set and the first skip check in InviteFriendsContent
        // always fails; the body then runs with the captured values instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        InviteFriendsScreenKt.InviteFriendsContent(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, composer, changed);
        return Unit.INSTANCE;
    }
}
