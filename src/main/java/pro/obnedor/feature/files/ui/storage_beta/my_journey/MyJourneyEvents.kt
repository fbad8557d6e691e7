package pro.obnedor.feature.files.ui.storage_beta.my_journey

/** Hides the journey's onboarding for good. */
object DismissAllEvent : MyJourneyEvent

/** Shares the invite link of the journey (nothing when there is none). */
data class OnCopyLink(val link: String?) : MyJourneyEvent

/** While the journey's data is read. */
object MyJourneyLoading : MyJourneyState
