/*
 * Bundles many small UI and coroutine callbacks into one class. Each instance stores a case number
 * and three untyped arguments, and invoke casts them to the types that case expects and runs its
 * step. Most cases forward an action to a callback, navigate, or start work in a CoroutineScope;
 * others compute a glow state, bounds or a merged list. SuspendTask builds case 0 as the frame
 * callback for a bring-into-view request.
 */
package app.coroutines

import app.coroutines.d0_2
import app.coroutines.i0_2
import app.coroutines.u4_2
import app.coroutines.z_2
import app.flow.z6_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pro.obnedor.checker_node.ui.grow_program.PrireNoAction
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareAction
import pro.obnedor.checker_node.ui.watcher.GlowState
import pro.obnedor.checker_node.ui.watcher.WatcherItemState
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core.navigation.destinations.FilesDestinations
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.FileOperation
import pro.obnedor.feature.files.ui.files.FilesUiState
import pro.obnedor.feature.files.ui.files.NavigationOptions
import pro.obnedor.feature.files.ui.files.StorageBetaOnboardingAction
import pro.obnedor.feature.files.ui.files.TrackEventAction
import pro.obnedor.feature.files.ui.links.LinksContentAction
import pro.obnedor.feature.files.ui.links.LinksUiState
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackAction
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestItemCallback
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestStepCallback
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestTaskCallback
import pro.obnedor.feature.files.ui.trash.TrashContentAction

/**
 * Implements () -> Any? so one instance can stand wherever a no-argument callback is expected;
 * side-effect cases return Unit, the others a computed value.
 */
class ActionInvoker : () -> Any? {
    /**
     * Picks the branch in invoke; a number without its own branch, such as 27, runs the final else
     * branch.
     */
    val caseId: Int
    /**
     * Arguments stay Any? until invoke casts them, so a wrong argument for the case fails there
     * with a ClassCastException, not at construction.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    // The fourth argument is accepted but not used.
    constructor(
        _ComposerImpl: e1.t_2,
        changes: f1.a_2,
        _ComposeViewAdapter: e1.k2_2,
        visible: e1.a1_2,
    ) {
        // Fixed to 3, so this constructor always yields the composer-state branch.
        this.caseId = 3
        this.firstArg = _ComposerImpl
        this.secondArg = changes
        this.thirdArg = _ComposeViewAdapter
    }

    /**
     * The caller must pass the three arguments in the order and types that the chosen case casts
     * them to.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            2 -> {
                val tooltipState = firstArg as z6_2
                val scope = secondArg as CoroutineScope
                val utils = thirdArg as MutableState<Boolean>
                // Only when tooltipState.b() is true is an.h_2 started in scope and the flag
                // cleared; otherwise nothing changes.
                if (tooltipState.b()) {
                    aj.c0_2.z(scope, null, null, an.h_2(tooltipState, null, 1), 3)
                    utils.value = false
                }
                return Unit
            }

            1 -> {
                val sheetState = firstArg as a1.n4
                val scope = secondArg as CoroutineScope
                val targetState = thirdArg as a1.n4

                // Starts a1.b2_2 for targetState only if the sheet's check accepts Expanded; the
                // branch returns true either way.
                if (sheetState.d.d.invoke(a1.o4_2.Expanded) as Boolean) {
                    aj.c0_2.z(scope, null, null, a1.b2_2(targetState, null, 6), 3)
                }
                return true
            }

            0 -> {
                val node = firstArg as i0_2
                val request = secondArg as u4_2
                val scrollLogic = thirdArg as z_2
                val requests = node.z

                // Resumes pending requests from the end while their bounds are already visible.
                while (true) {
                    val pending = requests.b as g1.e_2
                    var size = pending.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Index of the last entry, whose bounds provider is read next; a null result
                    // counts as fully visible, so that request is resumed without calling T0.
                    size--
                    val bounds = (pending.a[size] as d0_2).a.invoke() as y1.c_2?
                    val fullyVisible = if (bounds == null) {
                        true
                    } else {
                        i0_2.T0(node, bounds, 0L, 0L, 3)
                    }
                    // The first entry whose bounds fail T0 stops the loop, so entries before it
                    // stay pending even if they would pass.
                    if (!fullyVisible) {
                        break
                    }
                    // Re-reads the vector and resumes the continuation of the entry at c - 1 with
                    // Unit; the loop ends only on an empty vector or a failed bounds check.
                    val current = requests.b as g1.e_2
                    (current.l(current.c - 1) as d0_2).b.resumeWith(Result.success(Unit))
                }
                // node.A is cleared only once node.y gives non-null bounds that pass T0; null
                // bounds leave it set.
                if (node.A) {
                    val focusedBounds = node.y.invoke() as y1.c_2?
                    if (focusedBounds != null && i0_2.T0(node, focusedBounds, 0L, 0L, 3)) {
                        node.A = false
                    }
                }
                request.e = i0_2.S0(node, scrollLogic, 0L)

                return Unit
            }

            6 -> {
                val state = firstArg as e1.i0_2
                val father = secondArg as g0.v_2
                val sense = thirdArg as g0.d_2

                // Builds a key-to-index map from the current intervals and father's range, then
                // returns g0.j of those with sense.
                val intervals = state.value as g0.i_2
                val range = father.e.f.value as ui.g_2
                val keyIndexMap = i0.g1_2(range, intervals)
                return g0.j(father, intervals, sense, keyIndexMap)
            }

            3 -> {
                val _ComposerImpl = firstArg as e1.t_2
                val changes = secondArg as f1.a_2
                val _ComposeViewAdapter = thirdArg as e1.k2_2

                // Each swapped field is saved first and put back in its matching finally block,
                // innermost first, so afterComposer.e, G, o, v and afterComposer.b regain their
                // earlier values even though the branch ends in an exception.
                val afterComposer = _ComposerImpl.M
                val prevProvider = afterComposer.b
                try {
                    afterComposer.b = changes
                    val prevProviders = _ComposerImpl.G
                    val prevReusing = _ComposerImpl.o
                    val prevComposerParameter = _ComposerImpl.v
                    _ComposerImpl.o = null
                    _ComposerImpl.v = null
                    try {
                        _ComposerImpl.G = _ComposeViewAdapter
                        val prevFlag = afterComposer.e
                        try {
                            afterComposer.e = false
                            // This step always fails; the saved state is restored on the way out.
                            throw NullPointerException()
                        } finally {
                            afterComposer.e = prevFlag
                        }
                    } finally {
                        _ComposerImpl.G = prevProviders
                        _ComposerImpl.o = prevReusing
                        _ComposerImpl.v = prevComposerParameter
                    }
                } finally {
                    afterComposer.b = prevProvider
                }
            }

            4 -> {
                val anchor = firstArg as e1.a_2?
                val parent = secondArg as e1.o2_2
                val buffer = thirdArg as f1.k0_2

                // With an anchor, parent.a receives c(anchor) minus t_3; without one this step is
                // skipped.
                if (anchor != null) {
                    parent.a(parent.c(anchor) - parent.t_3)
                }
                val extracted: List<*> = ne.b_2.r(parent, null, parent.t_3, null)
                // The last extracted entry supplies lastIndex; an empty extraction gives null,
                // which also skips the rewrite below.
                val last = ci.n_2.N0(extracted) as r1.b_2?
                val lastIndex: Int? = last?.b
                var nested: List<*> = buffer.i(lastIndex)
                // With an index and a non-empty nested list, the first nested entry is dropped and
                // a rebuilt one with the same key a and index lastIndex is joined after the rest;
                // the result then lists nested entries before extracted ones.
                if (lastIndex != null && nested.isNotEmpty()) {
                    val first = ci.n_2.F0(nested) as r1.b_2
                    val rest = ci.n_2.C0(nested as Iterable<*>, 1)
                    val key = first.a
                    val replacement = xa.i_2.U(r1.b_2(key, null, lastIndex)) as Collection<*>
                    nested = ci.n_2.P0(rest as Iterable<*>, replacement)
                }
                val combined = ci.n_2.P0(nested as Iterable<*>, extracted as Collection<*>)
                return r1.a_2(combined)
            }

            5 -> {
                val gt = firstArg as (Any) -> Unit
                val visible = secondArg as qo.d_2
                val removageState = thirdArg as i2.a_2

                val content: ContentUiState = visible.a
                gt(TrashContentAction(content))
                removageState.a(0)
                return Unit
            }

            9 -> {
                val node = firstArg as k0.h_2
                var result: y1.c_2? = null
                // When S0 gives null bounds the branch returns null without touching the
                // container.
                val bounds = k0.h_2.S0(node, secondArg as t2.c1_2, thirdArg as d9.a_2)
                if (bounds != null) {
                    val container = node.q
                    // A container offset B equal to 0L is reported through d0.b_2.c, and the
                    // bounds are still translated afterwards.
                    if (q3.l_2.a(container.B, 0L)) {
                        d0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Negates both packed 32-bit float components of the offset.
                    result = bounds.i(container.V0(bounds, container.B, 0L) xor 0x8000000080000000UL.toLong())
                }
                return result
            }

            10 -> {
                val detail = firstArg as (Any) -> Unit
                val arg = secondArg as uk.f_2
                val cropResult = thirdArg as (Any) -> Unit

                val id = arg.a
                detail(PrireNoAction(im.g0_2(id)))
                cropResult(MelraZoDestinations.PrireNoTasks(id))

                return Unit
            }

            12 -> {
                val preferences = firstArg as SharedPreferences
                val listener = secondArg as om.c_2
                val scope = thirdArg as CoroutineScope

                preferences.unregisterOnSharedPreferenceChangeListener(listener)
                aj.c0_2.h(scope, null)
                return Unit
            }

            7 -> {
                return h9.o_2.a(firstArg as h9.o_2, secondArg as UUID, thirdArg as x8.j)
            }

            16 -> {
                val glowSource = firstArg as State<*>
                val item = secondArg as WatcherItemState
                val selected = thirdArg as MutableState<*>

                var glow = GlowState.FORBIDDEN
                if (glowSource.value != glow) {
                    if (glowSource.value != GlowState.GLOWING) {
                        // For a source that is neither FORBIDDEN nor GLOWING, the item glows only
                        // if the selected item's i equals this item's j and its u.b is false, else
                        // NO_GLOWING; a FORBIDDEN source stays FORBIDDEN.
                        glow = if ((selected.value as WatcherItemState).i == item.j &&
                            !(selected.value as WatcherItemState).u.b
                        ) {
                            GlowState.GLOWING
                        } else {
                            GlowState.NO_GLOWING
                        }
                    }
                }
                return glow
            }

            13 -> {
                val scope = firstArg as CoroutineScope
                val scrollState = secondArg as y.v1_2
                val state = thirdArg as MutableState<*>

                aj.c0_2.z(scope, null, null, fm.l_2(scrollState, state, null, 18), 3)
                return Unit
            }

            11 -> {
                val lock = firstArg as m1.b_2
                val holder = secondArg as b8.b_2
                val ref = thirdArg as Ref.IntRef

                lock.a()
                val counter: AtomicInteger = holder.c as m1.a_2
                val expected = ref.element
                // Decrements the counter only while its 4-bit tag still matches.
                var current: Int
                // Repeats until compareAndSet succeeds, so a change by another thread between get
                // and set forces a retry; a non-matching tag writes the same value back. Example:
                // expected 2 and current (2 shl 27) + 5 give (2 shl 27) + 4; (3 shl 27) + 5 stays
                // as it is.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if ((current ushr 27 and 0xf) == expected) current - 1 else current
                    )
                )
                return Unit
            }

            14 -> {
                val context = firstArg as Context
                val text = secondArg as String
                val cropData = thirdArg as () -> Unit

                ne.b_2.Q(context, text)
                cropData()
                return Unit
            }

            8 -> {
                // Both states are read at call time, so the latest content and handler are used;
                // the count comes from calling thirdArg and is narrowed by toInt, so 3.9 becomes
                // 3.
                val content = (firstArg as MutableState<*>).value as pi.g_2
                val onEvent = (secondArg as MutableState<*>).value as (Any?) -> Any?
                val count = ((thirdArg as () -> Any?)() as Number).toInt()
                return j0.q_2(content, onEvent, count)
            }

            15 -> {
                val onBackClick = firstArg as (Any) -> Unit
                val text = secondArg as String
                // The id from field a of the third argument is sent with the text in one
                // ShareAction.
                val actionId = (thirdArg as dl.u_2).a
                onBackClick(ShareAction(text, actionId))

                return Unit
            }

            18 -> {
                val selection = firstArg as MutableState<Any?>
                val sheet = secondArg as ub.b_2
                val onDone = thirdArg as () -> Unit

                selection.value = FileOperation.DOWNLOAD
                sheet.a()
                onDone()
                return Unit
            }

            19 -> {
                val onClose = firstArg as () -> Unit
                val onAction = secondArg as (Any) -> Unit
                val state = thirdArg as LinksUiState

                onClose()
                val content: ContentUiState = state.b
                onAction(LinksContentAction(content))
                return Unit
            }

            20 -> {
                val onDismiss = firstArg as () -> Unit
                val onAction = secondArg as vi.f_2
                val composer = thirdArg as () -> Unit

                onDismiss()
                (onAction as (Any) -> Unit)(FeedbackAction)
                composer()

                return Unit
            }

            17 -> {
                val onAction = firstArg as (Any) -> Unit
                val state = secondArg as FilesUiState
                val navigate = thirdArg as (Any, Any) -> Unit

                // A tracking event is always sent first. With state.i set, only the journey screen
                // opens; otherwise the journey and then the onboarding screen open, followed by
                // the onboarding action and a tracking event built with "first".
                onAction(TrackEventAction(im.j2_2.a))
                if (state.i) {
                    navigate(FilesDestinations.StorageBetaMyJourney, NavigationOptions(5))
                } else {
                    navigate(FilesDestinations.StorageBetaMyJourney, NavigationOptions(2))
                    navigate(FilesDestinations.StorageBetaOnboarding, NavigationOptions(3))
                    onAction(StorageBetaOnboardingAction)
                    onAction(TrackEventAction(im.l2_2("first")))
                }

                return Unit
            }

            21 -> {
                val quest = firstArg as tk.v_2
                val navController = secondArg as u7.n_2
                val onAction = thirdArg as (Any) -> Unit

                // Passes the quest's h and g, the nav controller and a QuestItemCallback around
                // onAction and the quest to dp.w_2.a; cases 22 and 23 repeat this with their own
                // quest type, fields and callback.
                dp.w_2.a(quest.h, quest.g, navController, QuestItemCallback(onAction, quest, 1))
                return Unit
            }

            22 -> {
                val quest = firstArg as tk.x_2
                val navController = secondArg as u7.n_2
                val onAction = thirdArg as (Any) -> Unit

                dp.w_2.a(quest.g, quest.f, navController, QuestTaskCallback(onAction, quest, 1))
                return Unit
            }

            23 -> {
                val quest = firstArg as tk.w_2
                val navController = secondArg as u7.n_2
                val onAction = thirdArg as (Any) -> Unit

                dp.w_2.a(quest.g, quest.f, navController, QuestStepCallback(onAction, quest, 1))
                return Unit
            }

            25 -> {
                val onAction = firstArg as (Any?) -> Unit
                val state = secondArg as MutableState<*>
                val onDone = thirdArg as () -> Unit

                onAction((state.value as j3.w_2).a.b)
                onDone()

                return Unit
            }

            24 -> {
                val navController = firstArg as u7.n_2
                val stack = secondArg as (Any?) -> Unit
                val event = thirdArg as rl.j

                // If a current entry with a non-null handle exists, "reset_scroll" is set to true
                // on it; the event is then cast to rl.i_2 and its a goes to stack, so any other
                // event type fails the cast.
                val entry = navController.a()
                if (entry != null) {
                    val handle = entry.j.value as g5.h0_2?
                    handle?.b(true, "reset_scroll")
                }

                stack((event as rl.i_2).a)

                return Unit
            }

            26 -> {
                val focus = firstArg as x1.n_2
                val keyboard = secondArg as u2.g2_2?
                val listener = thirdArg as () -> Unit

                x1.n_2.a(focus)
                if (keyboard != null) {
                    (keyboard as u2.j1_2).a()
                }

                listener()

                return Unit
            }

            else -> {
                val state = firstArg as wp.t_2
                val onBack = secondArg as () -> Unit
                val onAction = thirdArg as (Any) -> Unit
                // Maps the state's enum ordinal through the switch table; entries mapped to 1 call
                // onBack, all others send wp.q_2.a to onAction.
                when (wp.e_2.`$SwitchMap$wp$s_2`[state.a.ordinal]) {
                    1 -> onBack()
                    else -> onAction(wp.q_2.a)
                }

                return Unit
            }
        }
    }
}
