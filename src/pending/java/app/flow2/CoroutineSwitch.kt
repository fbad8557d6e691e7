/*
 * Adapts values on their way to a downstream collector. Each instance forwards every value it
 * receives to delegate after applying one transform, and caseIndex, fixed when the instance is
 * built, selects that transform. Depending on the case, a value may be passed through, filtered
 * out, cast, wrapped in a UI state, reduced to a Boolean or number, or turned into a list or map.
 * Cases that cast throw ClassCastException when the value has another type. Because dispatch
 * suspends, the delegate may suspend too.
 */
package app.flow2

import app.actions.ResetAction
import app.backup2.BackupProgress
import app.backup2.BackupProgressCounts
import app.backup2.BackupProgressNone
import app.chain.SyncState
import app.chain.SyncStateBase
import app.content.AppConfig
import app.content.Content
import app.core.WorkSpecRecord
import app.dialog.DialogDefaults
import app.passcode.PinCodeState
import app.torsalin.DelayedActionBase
import app.torsalin.PassSubmitState
import app.torsalin.RepeatPassAction
import app.shared.StoreClosed
import app.shared.StoreFailure
import app.shared.StoreIdle
import app.shared.StoreResult
import app.shared.StoreSuccess
import app.sharedlink.ContentRecord
import app.sharedlink.ContentRecordLight
import app.shared3.PeriodicInfo
import app.shared3.WorkData
import app.shared3.WorkItem
import app.ui.mapContents
import app.ui6.toContentUiState
import billing.BillingPurchase
import com.google.android.gms.internal.measurement.c3_2
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.feature.files.ui.files.LoadedState
import pro.obnedor.feature.files.ui.search.SearchResultState
import pro.obnedor.feature.files.ui.trash.TrashRecoverState
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeStateHolder
import pro.obnedor.storage.presentation.AppConfigProvider

public class CoroutineSwitch(public val delegate: FlowCollector2, public val caseIndex: Int) : FlowCollector2 {
    public override suspend fun dispatch(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Throws CancellationException once the calling coroutine's job is cancelled, so
                // no value is forwarded after cancellation.
                coroutineContext.ensureActive()
                delegate.dispatch(value)
            }
            1 -> {
                // Nulls are dropped rather than forwarded.
                if (value != null) {
                    delegate.dispatch(value)
                }
            }
            2 -> {
                val workSpecs = value as List<WorkSpecRecord>
                // Presized to the input, because exactly one WorkItem is built for each record.
                val workInfos = ArrayList<WorkItem>(workSpecs.size)
                for (workSpec in workSpecs) {
                    // A zero interval marks a one-off record, which gets no periodic info.
                    val periodicInfo = if (workSpec.interval != 0L) PeriodicInfo(workSpec.interval, workSpec.flexInterval) else null
                    // The next schedule time is computed only when attempt equals 1; every other
                    // record gets Long.MAX_VALUE.
                    val nextScheduleTimeMillis = if (workSpec.attempt == 1) c3_2.y(workSpec.attempt == 1 && workSpec.periodCount > 0, workSpec.periodCount, workSpec.backoffPolicy, workSpec.backoffDelay, workSpec.lastEnqueue, workSpec.stopReason, workSpec.interval != 0L, workSpec.delay, workSpec.flexInterval, workSpec.interval, workSpec.scheduledAt) else Long.MAX_VALUE
                    // Only the first output is used, and WorkData.EMPTY stands in when there is
                    // none.
                    val outputData = if (workSpec.outputs.isNotEmpty()) workSpec.outputs.get(0) else WorkData.EMPTY
                    // UUID.fromString throws IllegalArgumentException if the id is not a valid
                    // UUID string, which aborts the whole batch. The tags are copied into a new
                    // HashSet.
                    workInfos.add(WorkItem(UUID.fromString(workSpec.id), workSpec.attempt, HashSet(workSpec.tags), workSpec.progress, outputData, workSpec.periodCount, workSpec.generation, workSpec.constraints, workSpec.delay, periodicInfo, nextScheduleTimeMillis, workSpec.state))
                }
                delegate.dispatch(workInfos)
            }
            3 -> {
                // Forwards only purchases that have a token and are not yet acknowledged.
                if ((value as BillingPurchase).purchaseToken != null && !value.acknowledged) {
                    delegate.dispatch(value)
                }
            }
            4 -> {
                // Applies the same filter as case 3.
                if ((value as BillingPurchase).purchaseToken != null && !value.acknowledged) {
                    delegate.dispatch(value)
                }
            }
            5 -> {
                delegate.dispatch(value as LoadedState)
            }
            6 -> {
                delegate.dispatch((value as Content).toContentUiState())
            }
            7 -> {
                delegate.dispatch(SearchResultState(value as List<Content>))
            }
            8 -> {
                delegate.dispatch(TrashRecoverState(value as DialogDefaults))
            }
            9 -> {
                if (value is PinCodeState) {
                    delegate.dispatch(value)
                }
            }
            10 -> {
                // Emits a Boolean rather than the value: true when the action is a
                // ChangePinCodeStateHolder or a PassSubmitState.
                delegate.dispatch(value as DelayedActionBase is ChangePinCodeStateHolder || value is PassSubmitState)
            }
            11 -> {
                if (value is PinCodeState) {
                    delegate.dispatch(value)
                }
            }
            12 -> {
                // Emits true only for a RepeatPassAction.
                delegate.dispatch(value as DelayedActionBase is RepeatPassAction)
            }
            13 -> {
                // Reduces the string to whether it is present, so an empty string still gives
                // true.
                delegate.dispatch((value as String?) != null)
            }
            14 -> {
                delegate.dispatch(AppConfigProvider(value as AppConfig))
            }
            15 -> {
                // Unwraps a store result. Success forwards its payload, failure rethrows the
                // stored error to the collector, and the idle and closed states end collection
                // with IllegalStateException.
                when (val storeResult: StoreResult = value as StoreResult) {
                    is StoreFailure -> {
                        throw storeResult.error
                    }
                    is StoreSuccess -> {
                        delegate.dispatch(storeResult.value)
                    }
                    is StoreIdle -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    is StoreClosed -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
            16 -> {
                if (value is ResetAction) {
                    delegate.dispatch(value)
                }
            }
            17 -> {
                if (value is ResetAction) {
                    delegate.dispatch(value)
                }
            }
            18 -> {
                delegate.dispatch((value as List<Content>).mapContents())
            }
            19 -> {
                // Keeps only entries whose content has an action state, keyed by the same string.
                val entries: Set<Map.Entry<String, Content>> = (value as Map<String, Content>).entries
                val destination: MutableList<Pair<String, ContentActionState>> = ArrayList<Pair<String, ContentActionState>>()
                for (item: Map.Entry<String, Content> in entries) {
                    val transform: Pair<String, ContentActionState>? = item.value.actionState?.let {
                            actionState: ContentActionState ->
                        Pair(item.key, actionState)
                    }
                    if (transform != null) {
                        destination.add(transform)
                    }
                }
                // Because the keys come from a map they are unique, so toMap loses nothing. An
                // empty input gives an empty map.
                delegate.dispatch(destination.toMap())
            }
            20 -> {
                val syncState: SyncState = value as SyncState
                // Maps RUNNING to true and IDLE to false.
                delegate.dispatch(when (syncState) {
                    SyncStateBase.RUNNING -> {
                        true
                    }
                    SyncStateBase.IDLE -> {
                        false
                    }
                })
            }
            21 -> {
                // Whole days left out of 30, counted from the upload time
                delegate.dispatch((value as List<ContentRecordLight>).firstOrNull()?.let {
                        contentRecord: ContentRecordLight ->
                    30 - (System.currentTimeMillis() - contentRecord.timeUpload) / 86400000
                })
            }
            22 -> {
                // Counts all hashes across all records, and an empty list gives 0.
                delegate.dispatch((value as List<ContentRecord>).sumOf { it.hashes.size })
            }
            else -> {
                // Only the first work item is inspected, and an empty list emits null.
                delegate.dispatch((value as List<WorkItem>).firstOrNull()?.let {
                        workInfo: WorkItem ->
                        val progress: BackupProgress?
                        if ((workInfo.progress.values["Auto Backup Worker"] as? String) == "Auto Backup Worker" && workInfo.state == 2) {
                            // A missing key or a non-Int value counts as 0.
                            val int: Int = workInfo.progress.values["total files"] as? Int ?: 0
                            val int2: Int = workInfo.progress.values["uploaded files count"] as? Int ?: 0
                            // With a total of 0, BackupProgressNone is emitted instead of counts.
                            // For example, total 10 and uploaded 4 give BackupProgressCounts(10,
                            // 4).
                            progress = if (int > 0) {
                                BackupProgressCounts(int, int2)
                            } else {
                                BackupProgressNone
                            }
                        } else {
                            progress = null
                        }
                        progress
                    })
            }
        }
    }
}
