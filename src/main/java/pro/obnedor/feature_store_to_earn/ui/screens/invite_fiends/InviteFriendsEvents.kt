package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

/** The claim page of the referral programme was opened. */
object ClaimRewardEvent : InviteFriendsEvent

/** The become-an-ambassador page was opened. */
object AmbassadorEvent : InviteFriendsEvent
