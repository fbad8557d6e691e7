/*
 * Acts as a three-argument suspend transform for combining flows, and the constructor used fixes
 * its branch: the no-argument constructor selects kind 0 and the view-model one selects kind 1.
 * Kind 0 reads a wallet load state, an error and an account load state. Kind 1 reads a key and a
 * sort value.
 */
package pro.obnedor.checker_node.ui.wallet

import account.AccountInfo
import app.data.db.ContentQuery
import app.flow2.s0_2
import app.flow2.x0_2
import files.FilesRepositoryImpl
import app.wallet.WalletData
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import sorting.SortTransform
import state.LoadState

/**
 * Combine transform: kind 0 builds the wallet screen state, kind 1 builds the
 * sorted content flow of [dispatch].
 */
class WalletDataSuspendLambda private constructor(
    val kind: Int,
    private val dispatch: FilesNewViewModel?,
) : suspend (Any?, Any?, Any?) -> Any? {

    constructor() : this(0, null)

    constructor(dispatch: FilesNewViewModel) : this(1, dispatch)

    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val walletState = p1 as LoadState
                val error = p2 as Throwable?
                val accountState = p3 as LoadState
                val wallet = walletState.data as WalletData?
                val loading = walletState.loading
                // An error state is chosen only when there is no wallet data, so a loaded wallet
                // wins even when an error is also present.
                if (wallet == null && error != null) {
                    WalletErrorState(loading)
                } else if (wallet != null) {
                    val account = accountState.data as AccountInfo?
                    val amount = if (account != null) account.details.amount else 0L
                    val enabled = if (account != null) account.details.settings.enabled else false
                    val count = if (account != null) account.stats.count else 0
                    WalletContentState(loading, amount, enabled, count, wallet)
                } else {
                    // Null when there is neither wallet data nor an error.
                    null
                }
            }
            else -> {
                val key = p1 as String
                val sortValue = p2 as SortValue
                // dispatch is non-null here because only the view-model constructor selects this
                // branch, and the repository must be a FilesRepositoryImpl or the cast fails.
                val repository = dispatch!!.repository as FilesRepositoryImpl
                val localSource = repository.localSource
                val dao = localSource.dao
                // Re-emits whenever the "content_new" table changes.
                val contentFlow = u9.g_2.B(dao.database, false, arrayOf("content_new"), ContentQuery(key, dao, 2))
                x0_2(s0_2(contentFlow, 0), localSource.observeByKey(key), SortTransform(sortValue, null, 3))
            }
        }
    }
}
