package pro.obnedor.feature.files.ui.files

/** Event that asks to show the feedback popup. */
data class OnShowFeedbackPopup(val claimTaskState: ClaimTaskState) : FilesEvent
