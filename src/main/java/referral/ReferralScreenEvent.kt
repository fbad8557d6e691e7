package referral

/** What the referral screen's views report. */
sealed interface ReferralScreenEvent {
    /** The banner's invite button was pressed. */
    data object InviteFriends : ReferralScreenEvent
}
