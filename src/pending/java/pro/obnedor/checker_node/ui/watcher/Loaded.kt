/*
 * Holds the watcher screen's state once data is loaded, as one immutable WatcherUiState value. It
 * nests Dialogs for popups and WatcherLoadersState for loader flags.
 */
package pro.obnedor.checker_node.ui.watcher

import app.animation.MotionSpec
import app.beta.BetaUserStatusData
import app.charge.ui.EnterReferralState
import app.charge.ui.SizeHolder
import app.friends.FriendsCardState

/**
 * Only additionalRewards lacks a default, so every construction must pass it. The other fields
 * start at zero, false, empty, null or their type's default, except newYearBox, which starts true.
 * Update fields with copy so the untouched fields keep their values.
 */
internal data class Loaded(
    val isLoading: Boolean = false,
    val balance: SizeHolder = SizeHolder(0, 0),
    val nodeStage: Int = 0,
    val enterReferralState: EnterReferralState = EnterReferralState(),
    val friendsCardState: FriendsCardState = FriendsCardState(),
    val chargeState: MotionSpec = MotionSpec.DEFAULT,
    val recommendedNodeUpdate: Boolean = false,
    val recommendedInviteFriends: Boolean = false,
    val allowedCharges: Int = 0,
    val maxCharges: Int = 0,
    val freeChargeClaimed: Boolean = false,
    val verified: Boolean = false,
    val basicsTextId: Int = 0,
    val badges: BadgeCounts = BadgeCounts(0, 0, 0, 0, 0, 0, 0),
    val additionalRewards: List<Any>,
    val activeBonuses: List<Any> = emptyList(),
    val userAddress: String = "",
    val newYearBox: Boolean = true,
    val storageBannerClicked: Boolean = false,
    val betaUserStatusData: BetaUserStatusData? = null,
    val dialogs: Dialogs = Dialogs(),
    val loaders: WatcherLoadersState = WatcherLoadersState(false, false, false)
) : WatcherUiState
