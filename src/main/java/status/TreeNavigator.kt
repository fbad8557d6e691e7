package status

import androidx.compose.runtime.Composer
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsScreenKt
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel

/** Screens opened for a view model (absent in the first commit; the member InviteFriendsBinder calls). */
object TreeNavigator {
    /** The referral programme page of [viewModel]. */
    @JvmStatic
    fun showInviteFriends(viewModel: InviteFriendsViewModel, composer: Composer, changed: Int) =
        InviteFriendsScreenKt.InviteFriendsScreen(viewModel, composer, changed)
}
