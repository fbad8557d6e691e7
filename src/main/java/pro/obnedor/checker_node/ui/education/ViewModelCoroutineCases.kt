package pro.obnedor.checker_node.ui.education

import androidx.lifecycle.asFlow
import app.account.AppServices
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import v4.DocumentEntry

/**
 * The project's cases of the R8-merged coroutine body (src/pending/java/.../education/
 * ViewModelCoroutine.kt, which merges 29 view models' bodies and stays pending), under the name and
 * constructor its callers use: ViewModelCoroutine(viewModel, null, index). The bag's collectors
 * (app.flow2.t_2/f_2) are absent; each case shows the failures it collects as error toasts.
 * Add the cases your view models launch (union).
 */
class ViewModelCoroutine(
    private val viewModel: Any,
    continuation: Any?,
    private val dispatchIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (dispatchIndex) {
            0 -> runEducation()
            2 -> runPrireNo()
            3 -> runMyStats()
            5 -> runWNNotifSettings()
            18 -> runStorageBetaMyJourney()
            27 -> runAutoBackup()
            else -> error("ViewModelCoroutine case $dispatchIndex is not in the build")
        }
    }

    private suspend fun runStorageBetaMyJourney() {
        val vm = viewModel as StorageBetaMyJourneyViewModel
        vm.errors.asFlow().collect { vm.toastService.showErrorToast(it) }
    }

    /** The auto-backup settings with the device's albums, each picked phone folder under its name on the device. */
    private suspend fun runAutoBackup() {
        val vm = viewModel as AutoBackupViewModel
        val settings = vm.settingsLoader.loadFolders()
        val folders = settings.fsFolders.map { item ->
            val name = DocumentEntry.fromTree(vm.context, item.second).name() ?: item.toString()
            Pair(name, item.second)
        }
        // copy keeps every field of the loaded settings but the folders.
        vm.uiState.value = settings.copy(fsFolders = folders)
    }

    private suspend fun runEducation() {
        val vm = viewModel as EducationViewModel
        vm.errors.asFlow().collect { vm.toastService.showErrorToast(it) }
    }

    private suspend fun runPrireNo() {
        val vm = viewModel as PrireNoViewModel
        (vm.melraZoService as AppServices).userService.errors.collect { vm.toastService.showErrorToast(it) }
    }

    private suspend fun runMyStats() {
        val vm = viewModel as MyStatsViewModel
        (vm.melraZoService as AppServices).statsService.errors.collect { vm.toastService.showErrorToast(it) }
    }

    private suspend fun runWNNotifSettings() {
        val vm = viewModel as WNNotifSettingsViewModel
        // The failures the view model's coroutines raise (a switch that could not be stored).
        vm.errors.asFlow().collect {
            vm.toastService.showErrorToast(it)
            // The pending switch value is dropped after the error is shown.
            vm.eventState.value = null
        }
    }
}
