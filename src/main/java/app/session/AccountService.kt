package app.session

import app.content.AccountInfo

/** The signed-in account, implemented by [SessionRepositoryImpl]. */
interface AccountService {
    /** Address and private key of the account; throws UnknownError when either is missing. */
    val credentials: AccountInfo

    /** The wallet password of the account, null when none is stored (SessionRepositoryImpl reads it). */
    val password: String?
        get() = null

    /** Stores a new wallet password of the account (the profile's password change). */
    fun savePassword(password: String) {}

    /** Starts the account's background sync once. */
    fun startSync()

    /** Whether the on-boarding of [screenName] has been shown (SessionRepositoryImpl keeps the list). */
    fun hasShowedOnBoarding(screenName: String): Boolean = false

    /** Records the on-boarding of [screenName] as shown. */
    fun addShowedOnBoarding(screenName: String) {}

    /**
     * Called when the storage screens open after sign-in; nothing in the app reads an outcome of
     * it, so an implementation may leave it empty.
     */
    fun checkAccountOnboardingCompleted() {}
}
