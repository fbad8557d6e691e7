/*
 * Bundles many unrelated zero-argument UI actions into one class: four untyped slots hold whatever
 * a kind needs, and invoke casts them back inside that kind's branch. The secondary constructors
 * only reorder arguments into those slots, so the slot a value lands in must match the casts in
 * the branch for its kind. Branches update MutableState values, call captured callbacks, pass
 * destinations to NavRouter.c or launch coroutines on a captured scope. All branches return Unit
 * except kind 4, which returns the result of ReferralSection.updateForeground.
 */
package app.flow

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.net.Uri
import androidx.core.content.FileProvider
import app.anim.AnimatedFloat
import app.anim.MotionHolder
import app.anim.MotionSpec
import app.anim.TargetMotion
import app.anim.ValueSpec
import app.coroutines.ActionInvoker
import app.config.BuildVars
import app.ui.dispatch.CoroutineBuilders
import app.ui.dispatch.CoroutineScope
import app.tasks3.CustomTask
import app.errors.UnexpectedBranchException
import app.events.FeedbackEventKind
import app.events.FromFilesEvent
import app.events.FromTaskEvent
import app.events.LayoutKind
import app.focus.FocusHolder
import app.util3.AppUtilsKt
import app.input.KeyboardController
import app.input.KeyboardControllerImpl
import app.ui6.InviteFriendsData
import app.navigation.NavHostRouter
import app.navigation.NavRouter
import app.referral.ReferralSection
import app.coroutines4.TaskCoroutine
import app.beta.DailyBetaTask
import app.tasks.TaskStatus
import app.text.DialogDefaults
import app.ui2.ModalHolder
import app.ui.transfer.ReferralMode
import app.work.ForegroundDetails
import compose.slots.MutableState
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KFunction
import pro.obnedor.checker_node.CheckerHelpers
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnState
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import pro.obnedor.checker_node.ui.watcher.WatcherCallback
import pro.obnedor.core.navigation.destinations.FilesDestinations
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.core_compose.navigation.DeepLinkRouter
import pro.obnedor.feature.files.ui.files.FilesScreenKt
import pro.obnedor.feature.files.ui.files.MoveToTrashEvent
import pro.obnedor.feature.files.ui.files.SelectionEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.OnAnalyticEvent
import pro.obnedor.feature.files.ui.storage_beta.feedback.OnSendFeedback
import pro.obnedor.feature.files.ui.storage_beta.feedback.SendOutcome
import pro.obnedor.feature.profile.ui.screens.profile.ActiveWithData
import pro.obnedor.feature.profile.ui.screens.profile.ActiveWithoutData
import pro.obnedor.feature.profile.ui.screens.profile.ProfileState
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import pro.zenronex.feature.auth.ui.password.AccountPasswordState
import pro.zenronex.feature.auth.ui.password.OnUnlockEvent

/**
 * Zero-argument callback whose behaviour is selected by [kind]; the four references hold
 * the values captured for that behaviour.
 */
class SwitchAction(
    val ref1: Any?,
    val ref2: Any?,
    val ref3: Any?,
    val ref4: Any?,
    val kind: Int
) : Function0<Any> {

    /**
     * Moves a leading Function0 into ref4, the slot that kinds 3, 6, 10 and 14 and the fallback
     * read as their first callback.
     */
    constructor(ref4: Function0<*>, ref1: Any?, ref2: Any?, ref3: Any?, kind: Int) :
        this(ref1, ref2, ref3, ref4, kind)

    /**
     * Fixes kind 9 and swaps the last two callbacks, so onError goes to ref3 and onNext to ref4,
     * matching the casts in that branch.
     */
    constructor(outcome: SendOutcome, sendFn: KFunction<*>, onNext: Function0<*>, onError: Function0<*>) :
        this(outcome, sendFn, onError, onNext, 9)

    /**
     * Fixes kind 3 and stores mode in ref2, entry in ref3 and onOpen in ref4.
     */
    constructor(task: DailyBetaTask, onOpen: Function0<*>, mode: FeedbackEventKind, entry: NavHostRouter) :
        this(task, mode, entry, onOpen, 3)

    override fun invoke(): Any {
        val u = Unit
        return when (kind) {
            0 -> {
                val na = ref1 as NavigationAction
                val scope = ref2 as CoroutineScope
                val anim = ref3 as AnimatedFloat
                val onDone = ref4 as Function0<Unit>
                // The two launches below run only when na.d.g.value is Expanded and na.d.d().a has
                // a PartiallyExpanded key; onDone is attached only in the other branch.
                if (na.d.g.value == NavigationEvent.Expanded &&
                    na.d.d().a.containsKey(NavigationEvent.PartiallyExpanded)) {
                    CoroutineBuilders.launch(scope, null, null, FloatAnimationCoroutine(anim, null, 0), 3)
                    CoroutineBuilders.launch(scope, null, null, NavCoroutine(na, null, 0), 3)
                } else {
                    // Otherwise NavCoroutine runs with 1 and onDone is wired through
                    // CallbackAdapter mode 0, which accepts the nullable completion cause and
                    // ignores it.
                    CoroutineBuilders.launch(scope, null, null, NavCoroutine(na, null, 1), 3)
                        .invokeOnCompletion(CallbackAdapter(0, onDone))
                }
                u
            }
            1 -> {
                val action = ref1 as NavigationAction
                // This kind only stores the three MotionSpec values into e, f and c of the action;
                // it launches nothing.
                action.e = ref2 as MotionSpec
                action.f = ref3 as MotionSpec
                action.c = ref4 as MotionSpec
                u
            }
            2 -> {
                val analytics = ref1 as String
                val entry = ref2 as NavHostRouter
                val state = ref3 as MutableState<DialogDefaults>
                val showResult = ref4 as MutableState<String?>
                try {
                    // The threshold is 100 on the Int value: for example 99 sets showResult to the
                    // analytics string, while 150 navigates to PersonalPlan(150).
                    if (state.value.a.b.toInt() < 100) {
                        showResult.value = analytics
                    } else {
                        NavRouter.c(entry, BuyTbyByFiatDestinations.PersonalPlan(state.value.a.b.toInt()))
                    }
                } catch (e: Throwable) {
                    showResult.value = analytics
                }
                u
            }
            3 -> {
                val task = ref1 as DailyBetaTask
                val onOpen = ref4 as Function0<Unit>
                val mode = ref2 as FeedbackEventKind
                val entry = ref3 as NavHostRouter
                // These are two separate ifs: an OPEN task calls onOpen only, and a CLAIMED task
                // navigates only when mode is CURRENT.
                if (task.d == TaskStatus.OPEN) {
                    onOpen.invoke()
                }
                if (task.d == TaskStatus.CLAIMED && mode == FeedbackEventKind.CURRENT) {
                    // The two destinations go to NavRouter.c in this order, StorageBetaMyJourney
                    // first and StorageBetaQuests second.
                    NavRouter.c(entry, FilesDestinations.StorageBetaMyJourney)
                    NavRouter.c(entry, FilesDestinations.StorageBetaQuests)
                }
                u
            }
            4 -> {
                ReferralSection.updateForeground(
                    ref1 as ReferralSection,
                    ref2 as UUID,
                    ref3 as ForegroundDetails,
                    ref4 as Context
                )
            }
            5 -> {
                // A null router makes this kind do nothing; otherwise task.g, task.f, the sheet
                // invoker and a DispatchLambda built from 23, the task and the context go to
                // DeepLinkRouter.open.
                val nav = ref1 as NavRouter?
                val task = ref2 as CustomTask
                val sheetInvoker = ref3 as Function1<Boolean, Unit>
                val context = ref4 as Context
                if (nav != null) {
                    DeepLinkRouter.open(
                        task.g,
                        task.f,
                        nav,
                        sheetInvoker,
                        DispatchLambda(23, task, context)
                    )
                }
                u
            }
            6 -> {
                val onInit = ref4 as Function0<Unit>
                val onReady = ref1 as Function0<Unit>
                val state = ref2 as MutableState<LearnEarnState>
                val showWebView = ref3 as MutableState<Boolean>
                // Only the first matching state acts; any other LearnEarnState leaves everything
                // unchanged.
                when {
                    state.value == LearnEarnState.INIT -> onInit.invoke()
                    state.value == LearnEarnState.READY_TO_CHECK -> onReady.invoke()
                    state.value == LearnEarnState.STARTED -> showWebView.value = true
                }
                u
            }
            7 -> {
                val nav = ref1 as MutableState<Boolean>
                val scope = ref2 as CoroutineScope
                val callback = ref3 as Function1<Any?, Unit>
                val task = ref4 as SocialTaskState
                // The flag is already true when the TaskCoroutine is launched with the callback
                // and task.
                nav.value = true
                CoroutineBuilders.launch(scope, null, null, TaskCoroutine(callback, task, null, 29), 3)
                u
            }
            8 -> {
                // Creates a timestamped image file in the external cache and hands its content URI on.
                val emit = ref1 as Function1<Any?, Unit>
                val context = ref2 as Context
                val holder = ref3 as ModalHolder
                val imageUri = ref4 as MutableState<Uri?>
                // The SelectionEvent goes out before any file work, so it is emitted even if file
                // creation or the authority lookup later throws.
                emit.invoke(SelectionEvent(null))
                val kindImage = LayoutKind.IMAGE
                val mediaDir = File(context.externalCacheDir, "media")
                if (!mediaDir.exists()) {
                    mediaDir.mkdirs()
                }
                // The timestamp has one-second resolution, so two calls within the same second
                // produce the same name; createNewFile is then skipped and the same URI is
                // produced again.
                val ts = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss", Locale.getDefault())
                    .format(Date())
                val file = File(mediaDir, CheckerHelpers.buildFourStrings("IMG_", ts, ".", "jpg"))
                if (!file.exists()) {
                    file.createNewFile()
                }
                // A null authority aborts with RuntimeException after the file already exists on
                // disk.
                val authority = BuildVars.authority ?: throw RuntimeException("BuildVars.authority not set")
                val uri: Uri = FileProvider.getUriForFile(context, authority, file)
                AppUtilsKt.log("image uri=$uri", "CameraFlow")
                FilesScreenKt.MEDIA_PERMISSIONS
                imageUri.value = uri
                holder.a(uri)
                u
            }
            9 -> {
                val outcome = ref1 as SendOutcome
                val sendFn = ref2 as KFunction<*>
                val onNext = ref4 as Function0<Unit>
                val onError = ref3 as Function0<Unit>
                // Dispatch is on the enum ordinal: 0 sends feedback tagged betaTest_fromTask, 1
                // sends betaTest_fromFiles, and any other ordinal throws
                // UnexpectedBranchException(0). In both cases the feedback event is sent before
                // its analytic event.
                when (outcome.ordinal) {
                    0 -> {
                        val send = sendFn as Function1<Any?, Unit>
                        // The task path wraps onNext, sendFn and onError in ActionInvoker with 20,
                        // whereas the files path uses WatcherCallback with 6 and leaves onError
                        // out.
                        send.invoke(OnSendFeedback("betaTest_fromTask", ActionInvoker(onNext, sendFn, onError, 20)))
                        send.invoke(OnAnalyticEvent(FromTaskEvent))
                    }
                    1 -> {
                        val send = sendFn as Function1<Any?, Unit>
                        send.invoke(OnSendFeedback("betaTest_fromFiles", WatcherCallback(6, onNext, sendFn)))
                        send.invoke(OnAnalyticEvent(FromFilesEvent))
                    }
                    else -> throw UnexpectedBranchException(0)
                }
                u
            }
            10 -> {
                val onReset = ref4 as Function0<Unit>
                val result = ref1 as ContentUiState
                val uiState = ref2 as MutableState<ContentUiState?>
                val didReset = ref3 as MutableState<Boolean>
                // onReset has already returned by the time the new state is stored and didReset
                // becomes true.
                onReset.invoke()
                uiState.value = result
                didReset.value = true
                u
            }
            11 -> {
                val state = ref1 as ProfileState
                val isWaiting = ref2 as MutableState<Boolean?>
                val selectedData = ref3 as MutableState<Any?>
                val success = ref4 as MutableState<Boolean>
                val storage = state.storage
                // ActiveWithoutData copies its data into selectedData and sets isWaiting;
                // ActiveWithData only sets success; any other storage value changes nothing.
                if (storage is ActiveWithoutData) {
                    selectedData.value = storage.data
                    isWaiting.value = true
                } else if (storage is ActiveWithData) {
                    success.value = true
                }
                u
            }
            12 -> {
                val state = ref1 as AccountPasswordState
                val input1 = ref2 as FocusHolder
                val input2 = ref3 as KeyboardController?
                @Suppress("UNCHECKED_CAST")
                val emitter = ref4 as Function1<Any?, Unit>
                // While isLoading is true nothing happens. Otherwise the steps run in order:
                // FocusHolder.a on input1, then a() on the keyboard controller if present, then
                // OnUnlockEvent.
                if (!state.isLoading) {
                    FocusHolder.a(input1)
                    // A null controller is skipped; a non-null one must be a
                    // KeyboardControllerImpl or the cast throws.
                    input2?.let { (it as KeyboardControllerImpl).a() }
                    emitter.invoke(OnUnlockEvent)
                }
                u
            }
            13 -> {
                val state = ref1 as ReferralMode
                val input1 = ref2 as FocusHolder
                val input2 = ref3 as KeyboardController?
                val onChange = ref4 as Function0<Unit>
                // Follows the same sequence as kind 12, but is gated on ReferralMode.SEND and ends
                // with onChange instead of an emitted event.
                if (state == ReferralMode.SEND) {
                    FocusHolder.a(input1)
                    input2?.let { (it as KeyboardControllerImpl).a() }
                    onChange.invoke()
                }
                u
            }
            14 -> {
                val onCancel = ref4 as Function0<Unit>
                val emitter = ref1 as Function1<Any?, Unit>
                val selectedIds = ref2 as List<*>
                val finishSelection = ref3 as Function0<Unit>
                // Runs onCancel, emits MoveToTrashEvent with the captured list as it is, then
                // calls finishSelection.
                onCancel.invoke()
                emitter.invoke(MoveToTrashEvent(selectedIds))
                finishSelection.invoke()
                u
            }
            15 -> {
                val holder = ref2 as MotionHolder
                val spec = ref4 as ValueSpec
                val newTarget = ref1
                val newVector = ref3
                // The comparison uses equals on both values, so the same target and vector leave
                // every holder field unchanged; otherwise a new TargetMotion is built from spec,
                // holder.c and the new pair before the three flag writes.
                if (newTarget != holder.a || newVector != holder.b) {
                    holder.a = newTarget
                    holder.b = newVector
                    holder.e = TargetMotion(spec, holder.c, newTarget, newVector, null)
                    holder.j.b.value = true
                    holder.f = false
                    holder.g = true
                }
                u
            }
            else -> {
                val onDismiss = ref4 as Function0<Unit>
                val context = ref1 as Context
                val data = ref2 as InviteFriendsData
                val title = ref3 as String
                onDismiss.invoke()
                // onDismiss runs before sharing; data.b is shared when non-null and title is used
                // otherwise.
                AppUtilsKt.shareText(context, data.b ?: title)
                u
            }
        }
    }
}
