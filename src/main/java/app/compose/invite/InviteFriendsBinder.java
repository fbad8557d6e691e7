/*
 * Lets a stored InviteFriendsViewModel be drawn later by a caller that supplies only a Composer
 * and an int. invoke unboxes the int without using it, and chooses one of two composables by mode.
 */
package app.compose.invite;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsScreenKt;
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import status.TreeNavigator;

public final class InviteFriendsBinder implements Function2 {

    public final InviteFriendsViewModel viewModel;
    public final int mode;

    /**
     * Only the view model and the last argument are stored; the middle int is not kept.
     */
    public InviteFriendsBinder(InviteFriendsViewModel inviteFriendsViewModel, int i, int i2) {
        this.mode = i2;
        this.viewModel = inviteFriendsViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unitObject = Unit.INSTANCE;
        // Mode 0 goes through TreeNavigator.showInviteFriends and any other value calls
        // InviteFriendsScreen directly, both with updateChangedFlags(1) as the changed flags.
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                TreeNavigator.showInviteFriends(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                InviteFriendsScreenKt.InviteFriendsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unitObject;
    }
}
