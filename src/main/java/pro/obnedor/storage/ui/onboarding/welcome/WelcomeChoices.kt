package pro.obnedor.storage.ui.onboarding.welcome

/** The welcome page's choice to create a new account. */
data object CreateAccountClicked : WelcomeUiState

/** The welcome page's choice to import an existing account. */
data object ImportAccountClicked : WelcomeUiState
