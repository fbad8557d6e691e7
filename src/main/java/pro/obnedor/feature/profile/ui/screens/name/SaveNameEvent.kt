package pro.obnedor.feature.profile.ui.screens.name

/** Stores the typed name for the account (an empty one gets the default "Account N"). */
internal data object SaveNameEvent : AccountNameEvent
