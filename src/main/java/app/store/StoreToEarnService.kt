package app.store

import kotlinx.coroutines.flow.StateFlow

/** Store & Earn of the signed-in account: its progress, the program settings and its referrals. */
interface StoreToEarnService {
    /** The account's progress; null until loaded or after [clear]. */
    val data: StateFlow<StoreToEarnData?>

    val settings: StateFlow<StoreToEarnSettings>

    val referrals: StateFlow<List<StoreToEarnReferral>>

    /** Loads progress, settings and referrals for [address], signed with the bearer [token]. */
    suspend fun refresh(token: String, address: String)

    /** Forgets the account's data (logout). */
    fun clear()
}
