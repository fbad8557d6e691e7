/*
 * Runs one of two actions on a FilesNewViewModel, chosen by variant. Variant 0 tracks a search
 * click, refreshes the node for code and opens a folder for it. Any other variant reads the
 * account seed, activates code as a promo, restarts sync and then shows a success toast. Each
 * promo step stops the action on its first failure.
 */
package pro.obnedor.feature.files.ui.files

import app.account.AppServices
import app.events2.SearchItemClick
import kotlinx.coroutines.CoroutineScope
import app.network.oracle.OracleRepository
import pro.obnedor.storage.R
import app.session.SessionRepositoryImpl
import app.sharing.AlgorithmUtil
import app.transfer3.SyncRepository

/**
 * Variant 0 opens the location of a searched item; any other variant
 * activates [code] as a promo code and reports failures as toasts.
 */
class OpenOrActivateLambda(
    private val variant: Int,
    private val viewModel: FilesNewViewModel, private val code: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only 0 selects the search path; every other value, negative ones included, activates a
        // promo.
        if (variant == 0) {
            (viewModel.melraZoService as AppServices).networkService.track(
                SearchItemClick(code)
            )
            // A null node ends the action quietly, with no navigation and no toast.
            val node = (viewModel.repository as SyncRepository).refreshFolder(code)
                ?: return
            // A folder node is opened by its originKey; any other node is opened by its dirKey.
            val target = if (node.mode.isFolder) node.originKey else node.dirKey
            viewModel.folderNavigator.open(target)
        } else {
            // Each step has its own try, so a failure shows its error and skips every later step.
            val seed = try {
                (viewModel.accountService as SessionRepositoryImpl).getCredentials().seed
            } catch (e: Throwable) {
                viewModel.toastService.showError(e); return
            }
            try {
                OracleRepository.lock.activatePromo(code, seed)
            } catch (e: Throwable) {
                viewModel.toastService.showError(e); return
            }
            try {
                (viewModel.accountService as SessionRepositoryImpl).startSync()
            } catch (e: Throwable) {
                viewModel.toastService.showError(e); return
            }
            // Shown only after seed, activation and sync all finish without throwing.
            AlgorithmUtil.putPolicyEntry(
                R.string.promocode_activated,
                viewModel.toastService,
                R.drawable.ic_24_success
            )
        }
    }
}
