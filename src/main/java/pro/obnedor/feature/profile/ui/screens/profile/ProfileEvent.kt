package pro.obnedor.feature.profile.ui.screens.profile

/** What the profile screen sends its model. */
sealed interface ProfileEvent : ProfileAction {
    /** The screen (re)started: refresh the balance and the used space. */
    data object Init : ProfileEvent

    /** Pull-to-refresh or the statistics action: the same refresh. */
    data object Click : ProfileEvent

    /** The user confirmed the logout dialog. */
    data object Logout : ProfileEvent
}

/** A null balance: not known yet. */
data object StorageUnknown : StorageState

/** No balance and no stored data. */
data object StorageEmpty : StorageState
