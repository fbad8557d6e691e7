/*
 * Runs one of many suspending bodies, chosen by an integer, against a single held object. The
 * object is typed as Any and each body casts it to the one type it expects. Most bodies collect an
 * event or state flow from a view model and hand each value to a collector built from that view
 * model and a per-case number. Others do one-shot work: syncing, querying on an IO dispatcher,
 * writing a preference, waiting on a timeout or a confirmation, refreshing screen state, sending
 * feedback or analytics. No state is shared across cases except the optional parity value.
 */
package pro.obnedor.checker_node.ui.education

import app.coroutines.WalletSyncTask
import app.ui.dispatch.e1_2
import android.net.Uri
import app.flow2.f_2
import app.flow2.t_2
import g5.asEventFlow
import app.account.Repositories
import app.events.EmptyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareElementCoroutine
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.wallet.WalletViewModel
import pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel
import pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel
import pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.PinCodeAwaitRegistry
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackStateEmpty
import pro.obnedor.feature_feedback.ui.screens.feedback.EnterData
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.data.repository.EventLogRepository
import app.session.SessionRepositoryImpl
import v4.a_2
import app.transfer3.FileQueryTask
import app.transfer3.FileRepositoryImpl

/**
 * Coroutine body shared by several view models and repositories;
 * [dispatchIndex] selects which body runs for [viewModel].
 */
class ViewModelCoroutine(
    private val viewModel: Any,
    private val dispatchIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stays 0 unless the secondary constructor sets it, and is read only by case 22; building
     * through the primary constructor with index 22 therefore writes 0.
     */
    private var parityShards: Int = 0

    /**
     * Pins the index to 22, so invoke routes to runErasureProfile with the value given here.
     */
    constructor(viewModel: ErasureProfileViewModel, parityShards: Int) : this(viewModel, 22) {
        this.parityShards = parityShards
    }

    /**
     * The scope argument is not used; each body runs in the caller's coroutine. Any index outside
     * 0..28, negatives included, falls through to runAnalytics. Each body casts viewModel to the
     * type it expects, so pairing an index with an object of another type throws
     * ClassCastException at that cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (dispatchIndex) {
            0 -> runEducation()
            1 -> runEligibility()
            2 -> runPrireNo()
            3 -> runMyStats()
            4 -> runFunction1()
            5 -> runWNNotifSettings()
            6 -> runStreak()
            7 -> runTasks()
            8 -> runShareTasks()
            9 -> runEverywhereTasks()
            10 -> runLearnTasks()
            11 -> runLegendaryTasks()
            12 -> runSocialTasks()
            13 -> runWallet()
            14 -> runWalletWithdraw()
            15 -> runWebBanner()
            16 -> runFilesSearch()
            17 -> runStorageBetaAwards()
            18 -> runStorageBetaMyJourney()
            19 -> runStorageBetaQuests()
            20 -> runStorageBetaStore()
            21 -> runConfirmPinCode()
            22 -> runErasureProfile(parityShards)
            23 -> runAccountName()
            24 -> runPassword()
            25 -> runReplications()
            26 -> runSettings()
            27 -> runAutoBackup()
            28 -> runFeedback()
            else -> runAnalytics()
        }
    }

    private suspend fun runEducation() {
        val vm = viewModel as EducationViewModel
        // collect suspends for as long as the flow keeps emitting or until the coroutine is
        // cancelled. The same shape, with a different number per case, repeats in the
        // event-collecting cases below.
        asEventFlow(vm.events).collect(t_2(vm, 2))
    }

    private suspend fun runEligibility() {
        val vm = viewModel as EligibilityViewModel
        asEventFlow(vm.events).collect(t_2(vm, 3))
    }

    private suspend fun runPrireNo() {
        val vm = viewModel as PrireNoViewModel
        // The cast exposes the concrete repositories holder so its prireNo flow can be reached;
        // MyStats and Streak below follow the same route.
        val e = vm.repositories as Repositories
        e.prireNo.state.collect(f_2(t_2(vm, 4), 1))
    }

    private suspend fun runMyStats() {
        val vm = viewModel as MyStatsViewModel
        val e = vm.repositories as Repositories
        e.myStats.state.collect(f_2(t_2(vm, 6), 1))
    }

    private suspend fun runFunction1() {
        // In this case the held object is an unchecked suspend lambda rather than a view model,
        // and it is simply invoked.
        val block = viewModel as suspend () -> Unit
        block()
    }

    private suspend fun runWNNotifSettings() {
        val vm = viewModel as WNNotifSettingsViewModel
        asEventFlow(vm.events).collect(t_2(vm, 8))
    }

    private suspend fun runStreak() {
        val vm = viewModel as StreakViewModel
        val e = vm.repositories as Repositories
        // Unlike the neighbouring cases, this collects an updates flow and passes the t_2
        // collector directly, without wrapping it in f_2.
        e.streak.updates.collect(t_2(vm, 9))
    }

    private suspend fun runTasks() {
        val vm = viewModel as TasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 11))
    }

    private suspend fun runShareTasks() {
        val vm = viewModel as ShareTasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 12))
    }

    private suspend fun runEverywhereTasks() {
        val vm = viewModel as EverywhereTasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 13))
    }

    private suspend fun runLearnTasks() {
        val vm = viewModel as LearnTasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 14))
    }

    private suspend fun runLegendaryTasks() {
        val vm = viewModel as LegendaryTasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 15))
    }

    private suspend fun runSocialTasks() {
        val vm = viewModel as SocialTasksViewModel
        asEventFlow(vm.events).collect(t_2(vm, 16))
    }

    private suspend fun runWallet() {
        val vm = viewModel as WalletViewModel
        val repo = (vm.repositories as Repositories).wallet
        // withContext suspends until WalletSyncTask finishes on the repository's IO dispatcher.
        // The refresh after it runs back on the caller's context. If the task throws, the refresh
        // is skipped.
        withContext(repo.ioDispatcher, WalletSyncTask(repo, null, 12))
        (vm.repositories as Repositories).refresher.refresh()
    }

    private suspend fun runWalletWithdraw() {
        val vm = viewModel as WalletWithdrawViewModel
        asEventFlow(vm.events).collect(t_2(vm, 17))
    }

    private suspend fun runWebBanner() {
        val vm = viewModel as WebBannerViewModel
        (vm.analytics as EventLogRepository).log(EmptyEvent)
        vm.loadBanner()
    }

    private suspend fun runFilesSearch() {
        val vm = viewModel as FilesSearchViewModel
        val repo = vm.repository as FileRepositoryImpl
        // The query runs on the repository's IO dispatcher. Its result is emitted only after the
        // query returns, so nothing is emitted if it throws.
        val result = withContext(repo.ioDispatcher, FileQueryTask(repo, null, 1))
        vm.requestStateFlow.emit(result)
    }

    private suspend fun runStorageBetaAwards() {
        val vm = viewModel as StorageBetaAwardsViewModel
        asEventFlow(vm.events).collect(t_2(vm, 20))
    }

    private suspend fun runStorageBetaMyJourney() {
        val vm = viewModel as StorageBetaMyJourneyViewModel
        asEventFlow(vm.events).collect(t_2(vm, 21))
    }

    private suspend fun runStorageBetaQuests() {
        val vm = viewModel as StorageBetaQuestsViewModel
        asEventFlow(vm.events).collect(t_2(vm, 22))
    }

    private suspend fun runStorageBetaStore() {
        val vm = viewModel as StorageBetaStoreViewModel
        asEventFlow(vm.events).collect(t_2(vm, 23))
    }

    private suspend fun runConfirmPinCode() {
        val vm = viewModel as ConfirmPinCodeViewModel
        // Waits 60 000 ms, then emits a single timeout signal. Cancelling the coroutine before the
        // delay ends prevents the emit.
        delay(60_000L)
        vm.timeoutEvents.emit(Unit)
    }

    private suspend fun runErasureProfile(value: Int) {
        val vm = viewModel as ErasureProfileViewModel
        val repository = vm.settings.repository as AppStateRepository
        // With SharedPreferences, apply updates the in-memory values at once and writes to disk
        // asynchronously. Nothing is returned or awaited here.
        val editor = repository.storage.preferences.edit()
        editor.putInt("parity_shards", value).apply()
    }

    private suspend fun runAccountName() {
        val vm = viewModel as AccountNameViewModel
        // collectLatest cancels the handling of an earlier event when a newer one arrives, unlike
        // the plain collect used in other cases.
        asEventFlow(vm.events).collectLatest(e1_2(vm, null, 23))
    }

    private suspend fun runPassword() {
        val vm = viewModel as PasswordViewModel
        asEventFlow(vm.events).collectLatest(e1_2(vm, null, 24))
    }

    private suspend fun runReplications() {
        val vm = viewModel as ReplicationsViewModel
        // coroutineScope returns only after ShareElementCoroutine and every child it launches have
        // completed. Only then is the refresh trigger set.
        coroutineScope(ShareElementCoroutine(vm.dataSource, null, 16))
        // A fresh object so that collectors always see a new value.
        vm.refreshTrigger.value = Any()
    }

    private suspend fun runSettings() {
        val vm = viewModel as SettingsViewModel
        // Suspends until a confirmation result exists for the "security" key. A false result
        // returns without emitting.
        val res = PinCodeAwaitRegistry.awaitConfirmation("security")
        if (!res) return
        vm.securityEvents.emit(Unit)
    }

    private suspend fun runAutoBackup() {
        val vm = viewModel as AutoBackupViewModel
        val settings = vm.settingsLoader.load()
        // The previous state is read after the settings load has finished, and copy keeps every
        // field that is not listed below.
        val prev = vm.screenState.value
        val folders = settings.folders.map { item ->
            val name = a_2.a(vm.context, item.second as Uri).b() ?: item.toString()
            Pair(name, item.second)
        }
        val updated = prev.copy(
            chargingOnly = settings.chargingOnly,
            enabled = settings.enabled,
            wifiOnly = settings.wifiOnly,
            frequency = settings.frequency,
            backupVideos = settings.backupVideos,
            mediaTypes = settings.mediaTypes,
            folders = folders,
        )
        // A single assignment, so observers receive all the settings fields and folders together
        // in one state update.
        vm.screenState.value = updated
    }

    private suspend fun runFeedback() {
        val vm = viewModel as FeedbackViewModel
        try {
            // On success the state is set to FeedbackStateEmpty. isSending is reset only on the
            // failure path.
            vm.feedbackClient.send(vm.feedbackData)
            vm.state.value = FeedbackStateEmpty
        } catch (t: Throwable) {
            // Restores the entry screen with the same data so it can be sent again, then passes
            // the error on. Catching Throwable also covers a CancellationException thrown during
            // send.
            vm.state.value = EnterData(vm.feedbackData)
            vm.errorHandler.handle(t)
            vm.isSending = false
        }
    }

    private suspend fun runAnalytics() {
        try {
            val tracker = viewModel as AnalyticsEventTracker
            // Every failure in this block is swallowed, including a failed cast and any exception
            // from currentAccount or sendEvents, so nothing reaches the caller.
            val accountId = (tracker.sessionRepository as SessionRepositoryImpl).currentAccount().id
            tracker.sendEvents(accountId)
        } catch (t: Throwable) {
            // Failures are ignored.
        }
    }
}
