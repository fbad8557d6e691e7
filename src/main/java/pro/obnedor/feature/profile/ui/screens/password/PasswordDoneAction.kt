package pro.obnedor.feature.profile.ui.screens.password

/** Done on the password page (the first commit's AccountNameAction sends it): check and save. */
internal object PasswordDoneAction : PasswordEvent
