/*
 * Runs one of eighteen coroutine bodies, picked by index, against a single target that each branch
 * casts to the type it needs, so a target of the wrong type fails with ClassCastException. The
 * branches reset or start view-model and service state, maintain a disk cache, and validate and
 * store account names. The scope argument is never used. Branch 16 returns the account list it
 * builds and the last branch returns the new session; every other branch that completes returns
 * Unit.
 */
package app.ui.compose

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.account.AccountItem
import app.account.AccountNameStore
import app.alert.AlertFlagHolder
import app.cache.DiskCache
import app.events.EmptyEvent
import app.session.AccountServiceImpl
import app.sync.SyncClient
import app.text.TextClassifierHolder
import app.text.TextWidgetType
import app.ui.state.PopupState
import app.ui.state.Refresher
import app.ui.toast.showToast
import app.util2.MultiHolder
import app.wallet.toAddress
import app.watcher.WatcherRepositoryImpl
import billing.MelraZoSession
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okio.blackholeSink
import okio.buffer
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveLoadedState
import pro.obnedor.feature.files.ui.links.FileLinksViewViewModel
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileItem
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel
import pro.obnedor.feature.profile.ui.screens.erasure_profile.LoadedState
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel
import pro.obnedor.feature.profile.ui.screens.name.NameError
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel

/**
 * Runs one of several coroutine bodies on [target], chosen by [index].
 */
class ViewModelCoroutine(private val target: Any, private val index: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> (target as AlertFlagHolder).flag.value = true

            1 -> (target as PopupState).dismiss()

            // The service's own coroutine scope is cancelled before stopSelf, so work launched in
            // that scope is told to stop rather than outliving the stop request.
            2 -> {
                val service = target as NetworkForegroundService
                service.serviceScope.cancel(null)
                service.stopSelf()
            }

            3 -> (target as SyncClient).connection.channel.close(null)

            4 -> {
                val cache = target as DiskCache
                // All checks and writes below hold cache.lock, so they cannot interleave with
                // other code that locks it; an uninitialized or closed cache is left untouched and
                // the branch returns Unit at once.
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    // A failed trim is only recorded in mostRecentTrimFailed and is not rethrown,
                    // so the journal step below still runs.
                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        cache.mostRecentTrimFailed = true
                    }
                    // The threshold is inclusive: 1999 pending operations skip the rewrite, and
                    // 2000 trigger it.
                    try {
                        // rewrite the journal once enough operations have piled up
                        if (cache.operationsSinceRewrite >= 2000) {
                            cache.writeJournal()
                        }
                    } catch (e: IOException) {
                        cache.mostRecentRebuildFailed = true
                        // After a failed rewrite the writer is swapped for a buffered blackhole
                        // sink, so later journal writes are discarded instead of throwing.
                        cache.journalWriter = blackholeSink().buffer()
                    }
                }
            }

            // The repository is cast to WatcherRepositoryImpl to reach its watcher, so any other
            // repository type throws here.
            5 -> ((target as WatcherViewModel).repository as WatcherRepositoryImpl).watcher.start()

            6 -> {
                val viewModel = target as MoveBottomSheetNewViewModel
                val value = viewModel.state.value
                // Only a loaded state carries a folder; in any other state this branch does
                // nothing.
                if (value is MoveLoadedState) {
                    viewModel.openDirectory(value.folder.file.dirKey)
                }
            }

            7 -> (target as (Boolean) -> Any?).invoke(true)

            8 -> {
                ((target as FileLinksViewViewModel).sharedLinks.accountService as AccountServiceImpl).getAccount()
                TODO("SharedLink")
            }

            9 -> {
                val viewModel = target as ErasureProfileViewModel
                (viewModel.analytics as AnalyticsEventTracker).track(EmptyEvent)
                // A missing parity_shards preference reads as 10.
                val parityShards = viewModel.settingsRepository.settings.storage.preferences.getInt("parity_shards", 10)
                // The first profile whose parityShards equals the stored count is used, else
                // DEFAULT, but the raw count still goes to LoadedState twice: with 7 stored and no
                // matching profile, the state holds DEFAULT's ratio next to 7 and 7.
                val item = ErasureProfileItem.entries.firstOrNull { it.parityShards == parityShards }
                    ?: ErasureProfileItem.DEFAULT
                viewModel.state.value = LoadedState(item.ratio, parityShards, parityShards)
            }

            10 -> {
                val viewModel = target as AccountNameViewModel
                val nameError = viewModel.nameError
                val accountNames = viewModel.accountNames
                val name = viewModel.nameField.value.text
                if (name.isBlank()) {
                    nameError.value = NameError.BLANK
                } else {
                    val address = (viewModel.accountService as AccountServiceImpl).getAccount().address
                    val currentName = accountNames.getName(address)
                    // Duplicates are checked against every stored name except those equal to this
                    // account's current name: with A named Main and B named Work, A may save Main
                    // again but gets ALREADY_EXIST for Work.
                    val otherNames = accountNames.preferences.names.all
                        .map { it.value.toString() }
                        .filter { it != currentName }
                    if (otherNames.contains(name)) {
                        nameError.value = NameError.ALREADY_EXIST
                    } else {
                        accountNames.setName(address, name)
                        showToast(R.string.toast_change_account_name, viewModel.toaster, R.drawable.ic_24_complete, null, 4)
                    }
                }
            }

            11 -> {
                // Both account-creation flows store an empty string as the name for the address
                // returned by getAccount, here and in the next branch.
                val manager = (target as CreateAccountViewModel).accountNameManager
                val address = (manager.accountService as AccountServiceImpl).getAccount().address
                manager.accountNames.setName(address, "")
            }

            12 -> {
                val manager = (target as ImportAccountViewModel).accountNameManager
                val address = (manager.accountService as AccountServiceImpl).getAccount().address
                manager.accountNames.setName(address, "")
            }

            13 -> {
                val session = target as MelraZoSession
                // The job is cancelled before its reference is dropped, then result, loading and
                // error are cleared so observers see an idle session.
                session.job?.cancel(null)
                session.job = null
                session.result.value = null
                session.isLoading.value = false
                session.error.value = null
            }

            14 -> {
                val holder = target as MultiHolder
                // This repeats branch 13's reset for all four slots: every job is cancelled first,
                // then the references, results, loading flags and errors are cleared.
                holder.firstJob?.cancel(null)
                holder.secondJob?.cancel(null)
                holder.thirdJob?.cancel(null)
                holder.fourthJob?.cancel(null)
                holder.firstJob = null
                holder.secondJob = null
                holder.thirdJob = null
                holder.fourthJob = null
                holder.firstResult.value = null
                holder.secondResult.value = null
                holder.thirdResult.value = null
                holder.fourthResult.value = null
                holder.firstLoading.value = false
                holder.secondLoading.value = false
                holder.thirdLoading.value = false
                holder.fourthLoading.value = false
                holder.firstError.value = null
                holder.secondError.value = null
                holder.thirdError.value = null
                holder.fourthError.value = null
            }

            15 -> (target as Refresher).refresh()

            16 -> {
                val store = target as AccountNameStore
                val items = ArrayList<AccountItem>()
                // Ids are zero-based positions, while the fallback label is one-based: the third
                // key with no stored name gets id 2 and accountIndex formatted with 3.
                store.keyStore.getAccounts().forEachIndexed { index, key ->
                    val name = store.getName(toAddress(key))
                        ?: String.format(store.context.getString(R.string.accountIndex), index + 1)
                    items.add(AccountItem(index.toLong(), key, name))
                }
                return items
            }

            else -> {
                val holder = target as TextClassifierHolder
                val context = holder.context
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // The enum is mapped to the widget-type string for TextClassificationContext; the
                // when has no else, so it must cover every TextWidgetType value to compile.
                val widgetType = when (holder.widgetType) {
                    TextWidgetType.EDIT_TEXT -> "edittext"
                    TextWidgetType.TEXT_VIEW -> "textview"
                }
                val session = manager.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, widgetType).build()
                )
                // The session is stored on the holder as well as returned, so the holder and the
                // caller share the same instance.
                holder.session = session
                return session
            }
        }
        return Unit
    }
}
