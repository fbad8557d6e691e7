package pro.obnedor.feature.files.ui.storage_beta.quests

/**
 * A quest's destination to open (absent in the first commit; written from the quest rows' actions,
 * which send it after the quest's feedback event); the quests page navigates to it.
 */
data class NavigateToDestinationEvent(val destination: String?) : QuestAction
