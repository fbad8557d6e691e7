/*
 * Packs many short screen actions into one suspend lambda with two parameters: an integer mode
 * fixed at construction picks the body, and two slots carry the arguments that body needs. A
 * caller runs it through invoke, which calls create to build a fresh instance for that run and
 * then drives its invokeSuspend once with a successful Unit result. Depending on the mode, create
 * either keeps the receiver captured at construction or puts invoke's first argument into it, and
 * invoke either hands back the body's result or plain Unit. The suppressions allow the unchecked
 * casts on these untyped slots and the use of coroutine members not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.dispatch

import account.AccountService
import activity.DispatcherOwner
import android.content.Context
import android.content.res.Configuration
import biometrics.BiometricChecker
import common.DispatcherCallback
import common.UnexpectedBranchException
import database.ConnectionAccessor
import database.DatabaseConnection
import errors.ErrorCallback
import focus.FocusHandle
import geometry.Packing
import interop.BlockingCall
import interop.CompletingTask
import interop.IndexedSuspendTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import metrics.ScreenMetrics
import persistence.ConnectionTask
import platform.ContextHolder
import preferences.SettingsSnapshot
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel
import pro.obnedor.checker_node.ui.education.EducationUiState
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.LoadedState
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EnterLinkDialogState
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskDialogState
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.ClickItemOnSearchEvent
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.files.ui.files.FilesViewState
import pro.obnedor.feature.files.ui.trash.TrashItemState
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsUiState
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel
import pro.obnedor.feature.profile.ui.screens.analytics.ReplicationsShow
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsFilter
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsUiState
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenState
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel
import pro.obnedor.feature_buy_tby.ui.payments_feedback.FeedbackClosed
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackState
import pro.obnedor.storage.data.repository.PreferencesRepository
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel
import registry.EventHub
import registry.HubListener
import registry.HubObserver
import routing.ScreenTracker
import runtime.IntStateHolder
import runtime.ValueHolder
import text.TextChecks
import units.VelocityPair
import util.TaskActions
import zoomable.FlingTask
import app.zoom.ZoomState

/**
 * Suspend lambda shared by several screens; [performanceMonitor] selects the body that runs,
 * [receiver] and [value] hold its captured arguments.
 */
class ViewModelActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Mode number that create, invoke and invokeSuspend all switch on; create copies any value
     * other than 0 to 28 into an instance with mode 29, so the else branches are the body for mode
     * 29.
     */
    val performanceMonitor: Int
    /**
     * Mode-specific captured argument, such as a view model, callback, state holder or task; each
     * body casts it to the one type it expects, so a wrong type fails with ClassCastException only
     * when that body runs.
     */
    val value: Any?
    var receiver: Any? = null

    /**
     * Constructor for mode 5; the receiver stays null here and create fills it with the database
     * connection passed to invoke.
     */
    constructor(completion: Continuation<Any?>?, task: ConnectionTask) : super(2, completion) {
        performanceMonitor = 5
        value = task
    }

    /**
     * Constructor used by create for modes whose receiver comes from invoke's first argument, so
     * the receiver is left null until create sets it right after construction.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, performanceMonitor: Int) : super(2, completion) {
        this.performanceMonitor = performanceMonitor
        this.value = value
    }

    /**
     * Constructor for modes whose receiver is captured up front; create passes the stored receiver
     * on unchanged, so every run of such a lambda sees the same receiver and ignores invoke's
     * first argument.
     */
    constructor(receiver: Any?, value: Any?, completion: Continuation<Any?>?, performanceMonitor: Int) : super(2, completion) {
        this.performanceMonitor = performanceMonitor
        this.receiver = receiver
        this.value = value
    }

    /**
     * Constructor for mode 1; the wrapped block must really be a SuspendLambda, or the cast in the
     * next line throws ClassCastException.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        performanceMonitor = 1
        value = block as SuspendLambda
    }

    /**
     * Builds the per-run copy that invoke executes, so the instance held by the caller is never
     * the one whose receiver gets changed. Modes 0, 1, 5, 6, 7, 9, 11, 14, 15, 16, 18, 21, 23, 24
     * and 29 store the input as receiver, for example the thrown error or the scope; the other
     * modes copy the captured receiver instead.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion is reused untouched as the new instance's continuation; only its generic
        // type is widened for the constructors.
        val continuation = completion as Continuation<Any?>
        return when (performanceMonitor) {
            0 -> ViewModelActionCoroutine(value, continuation, 0).also { it.receiver = input }
            // The wrapped block is passed back through the mode 1 constructor, which casts it to
            // SuspendLambda again.
            1 -> ViewModelActionCoroutine(value as Function2<Any?, Any?, Any?>, continuation).also { it.receiver = input }
            2 -> ViewModelActionCoroutine(receiver, value, continuation, 2)
            3 -> ViewModelActionCoroutine(receiver, value, continuation, 3)
            4 -> ViewModelActionCoroutine(receiver, value, continuation, 4)
            // The database connection given to invoke becomes the receiver, while the stored task
            // is carried over.
            5 -> ViewModelActionCoroutine(continuation, value as ConnectionTask).also { it.receiver = input }
            6 -> ViewModelActionCoroutine(value, continuation, 6).also { it.receiver = input }
            7 -> ViewModelActionCoroutine(value, continuation, 7).also { it.receiver = input }
            8 -> ViewModelActionCoroutine(receiver, value, continuation, 8)
            9 -> ViewModelActionCoroutine(value, continuation, 9).also { it.receiver = input }
            10 -> ViewModelActionCoroutine(receiver, value, continuation, 10)
            11 -> ViewModelActionCoroutine(value, continuation, 11).also { it.receiver = input }
            12 -> ViewModelActionCoroutine(receiver, value, continuation, 12)
            13 -> ViewModelActionCoroutine(receiver, value, continuation, 13)
            14 -> ViewModelActionCoroutine(value, continuation, 14).also { it.receiver = input }
            15 -> ViewModelActionCoroutine(value, continuation, 15).also { it.receiver = input }
            16 -> ViewModelActionCoroutine(value, continuation, 16).also { it.receiver = input }
            17 -> ViewModelActionCoroutine(receiver, value, continuation, 17)
            18 -> ViewModelActionCoroutine(value, continuation, 18).also { it.receiver = input }
            19 -> ViewModelActionCoroutine(receiver, value, continuation, 19)
            20 -> ViewModelActionCoroutine(receiver, value, continuation, 20)
            21 -> ViewModelActionCoroutine(value, continuation, 21).also { it.receiver = input }
            22 -> ViewModelActionCoroutine(receiver, value, continuation, 22)
            23 -> ViewModelActionCoroutine(value, continuation, 23).also { it.receiver = input }
            24 -> ViewModelActionCoroutine(value, continuation, 24).also { it.receiver = input }
            25 -> ViewModelActionCoroutine(receiver, value, continuation, 25)
            26 -> ViewModelActionCoroutine(receiver, value, continuation, 26)
            27 -> ViewModelActionCoroutine(receiver, value, continuation, 27)
            28 -> ViewModelActionCoroutine(receiver, value, continuation, 28)
            else -> ViewModelActionCoroutine(value, continuation, 29).also { it.receiver = input }
        }
    }

    /**
     * Each call builds a fresh copy through create and runs its body at once with
     * Result.success(Unit). Modes 0, 1, 5, 22 and 25 return what the body returns, for example the
     * blocking call's value or a new UI state, and every other mode returns Unit, whatever the
     * body produced.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        return when (performanceMonitor) {
            // Returns the blocking call's value, or whatever invokeSuspend returns, unchanged.
            0 -> (create(input, completion as Continuation<*>) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(input, completion as Continuation<*>) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))
            2 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            3 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            4 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Returns what the connection task returned.
            5 -> (create(input, completion as Continuation<*>) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))
            6 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            7 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            9 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            10 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            11 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            13 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            14 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            15 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            17 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            18 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            19 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            20 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            21 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Returns the AnalyticsUiState built by the body, so the caller receives the new state
            // rather than Unit.
            22 -> (create(input, completion as Continuation<*>) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))
            23 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            24 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            // Returns the ReplicationsUiState built by the body.
            25 -> (create(input, completion as Continuation<*>) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))
            26 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            27 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            28 -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                val coroutine = create(input, completion as Continuation<*>) as ViewModelActionCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every branch begins with result.getOrThrow(), so a failed Result given to invokeSuspend is
     * rethrown before any action runs; invoke itself always passes success.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (performanceMonitor) {
        0 -> {
            result.getOrThrow()
            // The receiver here is the caller's scope; only its context is used, to find the job
            // whose cancellation should interrupt this thread.
            val scopeContext = (receiver as CoroutineScope).coroutineContext
            val blockingCall = value as BlockingCall
            // Runs the blocking call on this thread; cancellation of the parent job interrupts it.
            try {
                val threadState = InterruptState()
                // Registers threadState as a handler that fires when the job starts cancelling,
                // and keeps the handle so clearInterrupt can detach it afterwards.
                threadState.cancelHandle = CoroutineBuilders.invokeOnCancelling(CoroutineBuilders.jobOf(scopeContext), true, threadState)
                val state = InterruptState.STATE
                // State 0 is moved to 0 with a compare-and-set, and states 2 and 3 go straight on
                // to the call; any other value is passed to InterruptState.invalidState and ends
                // in an exception. A failed compare-and-set rereads the state and tries again.
                while (true) {
                    val current = state.get(threadState)
                    if (current != 0) {
                        if (current != 2 && current != 3) {
                            InterruptState.invalidState(current)
                            throw NullPointerException()
                        }
                    } else if (!state.compareAndSet(threadState, current, 0)) {
                        continue
                    }
                    try {
                        // The return leaves the loop, so the body runs the call at most once per
                        // invocation.
                        return blockingCall.invoke()
                    } finally {
                        // Runs whether the call returns or throws, so the handler state is reset
                        // before control leaves this branch.
                        threadState.clearInterrupt()
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            } catch (e: InterruptedException) {
                // Turns a thread interrupt into coroutine cancellation, keeping the
                // InterruptedException as the cause so callers handle it like any other cancelled
                // work.
                throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
            }
        }
        1 -> {
            result.getOrThrow()
            // The not-null assertion throws NullPointerException when the receiver's context has
            // no ContinuationInterceptor.
            val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
            val deferred = CoroutineBuilders.newDeferred()
            val start = CoroutineStart.UNDISPATCHED
            val block = value as SuspendLambda
            // The task completes the deferred with the block's outcome, which is what the waiting
            // loop below reads.
            val task = CompletingTask(deferred, block as Function2<Any?, Any?, Any?>, null)
            // UNDISPATCHED start runs the task on this thread up to its first suspension before
            // launch returns, under the receiver's interceptor.
            CoroutineBuilders.launch(DetachedScope.instance, interceptor, start, task)
            // Waits on the interceptor until the task finishes; an interrupted wait is retried.
            while (!deferred.isDone()) {
                val outcome: Any?
                try {
                    outcome = CoroutineBuilders.runBlocking(interceptor, IndexedSuspendTask(deferred, null, 11))
                } catch (e: InterruptedException) {
                    // An interrupted wait is retried, so the caller gets a result instead of the
                    // InterruptedException.
                    continue
                }
                return outcome
            }
            deferred.completedValue()
        }
        2 -> {
            result.getOrThrow()
            (receiver as EventHub).addListener(value as HubListener)
            Unit
        }
        3 -> {
            result.getOrThrow()
            (receiver as EventHub).addObserver(value as HubObserver)
            Unit
        }
        4 -> {
            result.getOrThrow()
            val heightState = value as IntStateHolder
            // The configuration's screen height in dp is copied into the state holder each run;
            // for instance, a height of 640 is stored as 640.
            val screenHeightDp = (receiver as Configuration).screenHeightDp
            val threshold = ScreenMetrics.threshold
            heightState.updateInt(screenHeightDp)
            Unit
        }
        5 -> {
            result.getOrThrow()
            val connection = receiver as DatabaseConnection
            // The task needs the lower-level connection, so the receiver is cast to
            // ConnectionAccessor; a connection of another type throws ClassCastException.
            val rawConnection = (connection as ConnectionAccessor).rawConnection()
            (value as ConnectionTask).invoke(rawConnection)
        }
        6 -> {
            result.getOrThrow()
            val scope = receiver as CoroutineScope
            val zoomState = value as ZoomState
            val tracker = zoomState.tracker
            // Both limits are Float.MAX_VALUE, so the tracker's velocity is used without clamping
            // on either axis.
            val velocity = tracker.calculateVelocity(Packing.packFloats(Float.MAX_VALUE, Float.MAX_VALUE))
            // Each axis with non-zero velocity gets its own fling; for example, velocity (0, 500)
            // launches only the vertical task, the one with index 3.
            if (VelocityPair.x(velocity) != 0.0f) {
                CoroutineBuilders.launchDefault(scope, null, null, FlingTask(zoomState, velocity, null, 2), 3)
            }
            if (VelocityPair.y(velocity) != 0.0f) {
                CoroutineBuilders.launchDefault(scope, null, null, FlingTask(zoomState, velocity, null, 3), 3)
            }
            // Independently of the flings, a scale below 1.0, say 0.8, launches a third task for
            // the zoom state.
            if ((zoomState.scale.current() as Number).toFloat() < 1.0f) {
                CoroutineBuilders.launchDefault(scope, null, null, IndexedSuspendTask(zoomState, null, 21), 3)
            }
            Unit
        }
        7 -> {
            result.getOrThrow()
            val error = receiver as Throwable
            (value as BatteryShopViewModel).toastService.show(error)
            Unit
        }
        8 -> {
            result.getOrThrow()
            val educationViewModel = receiver as EducationViewModel
            val uiState = educationViewModel.uiState
            val current = uiState.value as EducationUiState
            // Only a loaded state is copied with the new string; any other state is left as it is.
            if (current is LoadedState) {
                val updated = LoadedState.copy(current, value as String)
                uiState.updateState(null, updated)
            }
            (educationViewModel.accountService as AccountService).rewardService.refresh()
            Unit
        }
        9 -> {
            result.getOrThrow()
            val error = receiver as Throwable
            (value as PrireNoTasksViewModel).toastService.show(error)
            Unit
        }
        10 -> {
            result.getOrThrow()
            val prireNoTasksViewModel = receiver as PrireNoTasksViewModel
            // Starts the task identified by the captured string through the view model's service,
            // and its toast service is passed along for user messages.
            TaskActions.launchTask(prireNoTasksViewModel.melraZoService, value as String, prireNoTasksViewModel.toastService)
            Unit
        }
        11 -> {
            result.getOrThrow()
            val error = receiver as Throwable
            val storeViewModel = value as StoreViewModel
            // Reports the error first, then clears the loading flag, so the store screen stops
            // loading even after a failure.
            storeViewModel.analyticService.report(error)
            val loadingState = storeViewModel.loadingState
            loadingState.updateState(null, false)
            Unit
        }
        12 -> {
            result.getOrThrow()
            // Focus is requested only while the link dialog is shown; a hidden dialog leaves focus
            // unchanged.
            if ((receiver as EnterLinkDialogState).show) {
                FocusHandle.request(value as FocusHandle)
            }
            Unit
        }
        13 -> {
            result.getOrThrow()
            // Same rule for the social task dialog: focus moves only while it is shown.
            if ((receiver as SocialTaskDialogState).show) {
                FocusHandle.request(value as FocusHandle)
            }
            Unit
        }
        14 -> {
            result.getOrThrow()
            // A null error means nothing failed, so the callback is skipped.
            val error = receiver as Throwable?
            if (error != null) {
                (value as ErrorCallback).invoke(error)
            }
            Unit
        }
        15 -> {
            result.getOrThrow()
            val destination = receiver as MelraZoDestinations
            // Records the destination passed to invoke as a screen event through the captured
            // tracker.
            ScreenTracker.trackScreenEvent(value as ScreenTracker, destination)
            Unit
        }
        16 -> {
            result.getOrThrow()
            // As in mode 14, a null error is ignored and a non-null one goes to the callback.
            val error = receiver as Throwable?
            if (error != null) {
                (value as ErrorCallback).invoke(error)
            }
            Unit
        }
        17 -> {
            result.getOrThrow()
            (receiver as Function1<Any?, Any?>).invoke(!(value as FilesViewState).isChecked)
            Unit
        }
        18 -> {
            result.getOrThrow()
            // A null item id comes from invoke and is ignored; otherwise a search click event for
            // that id is sent to the files view model.
            val itemId = receiver as String?
            if (itemId != null) {
                (value as FilesNewViewModel).onEvent(ClickItemOnSearchEvent(itemId))
            }
            Unit
        }
        19 -> {
            result.getOrThrow()
            // The callback is registered only when both the owner and its dispatcher are non-null;
            // otherwise the call does nothing.
            val owner = receiver as DispatcherOwner?
            if (owner != null) {
                val dispatcher = owner.dispatcher()
                if (dispatcher != null) {
                    dispatcher.register(value as DispatcherCallback)
                }
            }
            Unit
        }
        20 -> {
            result.getOrThrow()
            val trashScreenViewModel = receiver as TrashScreenViewModel
            val selection = trashScreenViewModel.selection
            val item = value as TrashItemState
            val content: ContentUiState = item.content
            // The selection's items must be a LinkedHashSet, or the cast throws
            // ClassCastException.
            val contains = (selection.items as LinkedHashSet<*>).contains(content)
            // Toggles the item: content already selected is deselected and content not yet
            // selected is selected.
            trashScreenViewModel.selection.setSelected(item.content, !contains)
            Unit
        }
        21 -> {
            result.getOrThrow()
            val holder = receiver as ValueHolder
            val context = value as Context
            val contextHolder = ContextHolder(context, 3)
            // The holder becomes true only when canAuthenticate returns 0; any other return stores
            // false.
            holder.setValue(BiometricChecker(contextHolder).canAuthenticate(15) == 0)
            Unit
        }
        22 -> {
            result.getOrThrow()
            val snapshot = (receiver as AnalyticsViewModel).snapshot
            val primaryMetric = snapshot.primaryMetric
            val secondaryMetric = snapshot.secondaryMetric
            val replicationsShow = value as ReplicationsShow
            val ordinal = replicationsShow.ordinal
            // Only ordinals 0 and 1 are accepted; any other ReplicationsShow value throws
            // UnexpectedBranchException before a state is built.
            if (ordinal != 0 && ordinal != 1) {
                throw UnexpectedBranchException(0)
            }
            val selectedOrdinal = replicationsShow.ordinal
            // Ordinal 0 picks the primary replications and ordinal 1 the secondary ones; the
            // snapshot's metrics and history are copied as they are.
            val replications = if (selectedOrdinal != 0) {
                if (selectedOrdinal != 1) {
                    throw UnexpectedBranchException(0)
                }
                snapshot.secondaryReplications
            } else {
                snapshot.primaryReplications
            }
            // The new state starts with 0L in its fourth slot and is returned to invoke's caller.
            AnalyticsUiState(primaryMetric, secondaryMetric, replicationsShow, 0L, replications, snapshot.history)
        }
        23 -> {
            result.getOrThrow()
            val error = receiver as Throwable
            (value as AccountNameViewModel).toastService.show(error)
            Unit
        }
        24 -> {
            result.getOrThrow()
            val error = receiver as Throwable
            val passwordViewModel = value as PasswordViewModel
            // Shows the error, then sets the loading state to false, so the password screen leaves
            // its loading state after a failure.
            passwordViewModel.toastService.show(error)
            val isLoadingState = passwordViewModel.isLoadingState
            isLoadingState.updateState(null, false)
            Unit
        }
        25 -> {
            result.getOrThrow()
            val filter = receiver as ReplicationsFilter
            val replicationsData = (value as ReplicationsViewModel).replicationsData
            // Builds a fresh state for the chosen filter, starting its numeric fields at 0 and 0L,
            // with the view model's current replications and details.
            ReplicationsUiState(filter, 0, 0L, replicationsData.replications, replicationsData.details)
        }
        26 -> {
            result.getOrThrow()
            // The flag is read under the same "auto lock" key that mode 27 writes, with false as
            // the default when the key is absent.
            if ((receiver as SettingsSnapshot).repository.store.preferences.getBoolean("auto lock", false)) {
                val settingsViewModel = value as SettingsViewModel
                val mutableUiState = settingsViewModel.mutableUiState
                // The cast requires the current state to be a SettingsScreenState; any other type
                // throws ClassCastException before the update.
                settingsViewModel.uiState.value as SettingsScreenState
                mutableUiState.updateState(null, SettingsScreenState(true))
            }
            Unit
        }
        27 -> {
            result.getOrThrow()
            val settingsInteractor = (receiver as SettingsViewModel).settingsInteractor
            // The stored flag is the opposite of hasPin; a screen state with hasPin true writes
            // false.
            val autoLock = !(value as SettingsScreenState).hasPin
            (settingsInteractor.repository as PreferencesRepository).store.preferences.edit().putBoolean("auto lock", autoLock).apply()
            Unit
        }
        28 -> {
            result.getOrThrow()
            // The captured callback receives FeedbackClosed only when TextChecks.test accepts the
            // state's initial URL.
            if (TextChecks.test((receiver as PaymentsFeedbackState).initialUrl)) {
                (value as Function1<Any?, Any?>).invoke(FeedbackClosed.instance)
            }
            Unit
        }
        else -> {
            result.getOrThrow()
            val error = receiver as Throwable
            val createPasswordViewModel = value as CreatePasswordViewModel
            // Shows the error, then sets the loading state to false, so the create password screen
            // stops loading.
            createPasswordViewModel.toastService.show(error)
            val loadingState = createPasswordViewModel.loadingState
            loadingState.updateState(null, false)
            Unit
        }
    }
}
