/*
 * Renders one of many composable bodies from a single three-argument function object. The kind
 * value is fixed at construction and picks the branch in invoke, while callback and state carry
 * whatever that branch casts them to: an event sink, a c1.t_2 value, a screen state, or a holder
 * of one. Each body treats p1 as its layout scope, p2 as the composer and p3 as an Int of change
 * flags. Most bodies first test those flags, together with F(), before emitting anything. Objects
 * built from callback or state go through a Q()/n0 slot pattern and are rebuilt only when g(...)
 * returns true or the slot still holds the e1.n_2.a sentinel. Layout nodes are opened with g0,
 * given policy, locals, key hash and modifier in a fixed order, and later ended with q(true), so
 * opens and ends must stay balanced when children are moved.
 */
package app.screens

import app.flow.a1_2
import app.flow.d0_2
import app.flow.z1_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.i3_2
import e0.a2_2
import e0.h1_2
import e0.u1_2
import e0.v_2
import e0.w_2
import e0.x1_2
import e0.y1_2
import e0.z_2
import e1.b1_2
import e1.t_2
import e1.u_2
import e1.z2_2
import java.text.NumberFormat
import java.util.Locale
import app.dispatch4.v0_2
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareSuspendLambdas
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskState
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.feature.files.ui.files.FilesState
import pro.obnedor.storage.R
import app.animation2.a0_2
import app.animation2.w0_2
import app.shared3.f0_2

import kotlin.jvm.functions.Function3

/** Screen content lambda; [kind] selects the body. */
class ScreenContent(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val state: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes state before callback and swaps them into the primary constructor, so callers of this
     * form pass the screen state second and a Function1 third. Using the wrong form puts each
     * value in the other field, and the casts in invoke then throw ClassCastException.
     */
    constructor(kind: Int, state: Any?, callback: Function1<*, *>) : this(kind, callback as Any?, state)

    /**
     * Kind 18. The label depends on the ordinal of the LearnEarnButtonState in callback, and state
     * holds a Boolean readiness flag. Ordinal 0 shows the study-the-material text. Ordinal 1 shows
     * a 24-size db.f_2.j element while not ready and the check-completion text once ready. Ordinal
     * 2 shows check-completion text in rn.c_2.k when ready and rn.c_2.l otherwise. Ordinal 3 shows
     * check-completion text in the d0_2.a local color, and any later ordinal emits only an empty
     * c0/q(false) span.
     */
    private fun learnEarnButtonContent(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as x1_2
        val composer = p2 as e1.o_2
        // p3 arrives boxed as a Number; only its Int value is used for the flag tests.
        val changed = (p3 as Number).toInt()
        // The readiness flag is read through getValue() only inside ordinals 1 and 2, so ordinals
        // 0 and 3 never read it.
        val isReady: z2_2 = state as b1_2
        // Skips recomposition when nothing this content reads has changed.
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            // The ordinal is read inside the non-skipped path, so it reflects the holder's value
            // at the time of that pass.
            val ordinal = ((callback as b1_2).getValue() as pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnButtonState).ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            val composerImpl = composer as t_2
                            // Each ordinal opens its own distinct c0 key and ends it with q(false)
                            // before leaving; a new ordinal should follow the same pairing with a
                            // key of its own.
                            composerImpl.c0(-809161346)
                            composerImpl.q(false)
                        } else {
                            val composerImpl = composer as t_2
                            composerImpl.c0(-1134505893)
                            f0_2.o(ne.b_2.S(R.string.check_completion, composerImpl), null, (composerImpl.k(d0_2.a) as z1.t_2).a, 0, 0,
                                null, null, 0L, 0L, composerImpl, 0, 506)
                            composerImpl.q(false)
                        }
                    } else {
                        val composerImpl = composer as t_2
                        composerImpl.c0(-809450142)
                        // Example: for ordinal 2 with isReady true, the text gets rn.c_2.k; with
                        // false, it gets rn.c_2.l. The text and size arguments are otherwise
                        // identical to ordinal 3.
                        f0_2.o(ne.b_2.S(R.string.check_completion, composerImpl), null,
                            if (isReady.getValue() as Boolean) rn.c_2.k else rn.c_2.l, 0, 0, null, null, 0L, 0L,
                            composerImpl, 0, 506)
                        composerImpl.q(false)
                    }
                } else {
                    val composerImpl = composer as t_2
                    composerImpl.c0(-809781191)
                    if (!(isReady.getValue() as Boolean)) {
                        // Ordinal 1 nests a second c0 span inside the one opened for this ordinal.
                        // The inner q(false) in each arm ends the inner span, and the q(false)
                        // after the if/else ends the outer one, so both ends are required.
                        composerImpl.c0(-809763769)
                        db.f_2.j(a2_2.p(s1.m_2.b, 24f), (composerImpl.k(d0_2.a) as z1.t_2).a, composerImpl, 6, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-809637227)
                        f0_2.o(ne.b_2.S(R.string.check_completion, composerImpl), null, (composerImpl.k(d0_2.a) as z1.t_2).a, 0, 0, null,
                            null, 0L, 0L, composerImpl, 0, 506)
                        composerImpl.q(false)
                    }
                    // Ends the outer span opened for ordinal 1, after whichever inner arm ran.
                    composerImpl.q(false)
                }
            } else {
                val composerImpl = composer as t_2
                composerImpl.c0(-1134511427)
                f0_2.o(ne.b_2.S(R.string.study_the_material, composerImpl), null, (composerImpl.k(d0_2.a) as z1.t_2).a, 0, 0, null, null,
                    0L, 0L, composerImpl, 0, 506)
                composerImpl.q(false)
            }
        }
    }

    /**
     * Kind 19. Lays out one learn-and-earn task as a full-width column with these parts, in order:
     * a rounded, clickable preview box (plus a play overlay for video tasks), a 12-unit spacer,
     * and a reward row with a lightning icon. These are followed by the y8.p_2.I button pair. The
     * open and check actions are LearnEarnActions built over the same onEvent and task with
     * selectors 0 and 1.
     */
    private fun learnEarnTaskContent(p1: Any?, p2: Any?, p3: Any?) {
        val constraintsScope = p1 as v_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        val task = state as pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnTask
        val onEvent = callback as (Any?) -> Unit
        // The scope is folded into the flags only when the bits under mask 6 are clear:
        // g(constraintsScope) true adds 4, false adds 2. Example: changed 16 with g false gives
        // 18, which stays 18 under 0x13 and lets F() decide. With g true it gives 20, which masks
        // to 16, so the body runs.
        if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(constraintsScope)) 4 else 2) else changed) and 0x13) == 18)
            && (composer as t_2).F()
        ) {
            (composer as t_2).W()
        } else {
            // maxWidth is read from the scope before any node is emitted, and both the preview
            // height and PreviewPlaceholder are derived from it.
            val maxWidth = constraintsScope.b()
            val composerImpl = composer as t_2
            composerImpl.c0(-1760613286)
            // The open action is rebuilt when g returns true for onEvent or for task, or when the
            // slot still holds the sentinel; otherwise the stored LearnEarnActions is reused. Both
            // g calls always run, because infix or on Boolean does not short-circuit.
            val openInvalid = composerImpl.g(onEvent) or composerImpl.g(task)
            var openTask = composerImpl.Q()
            val empty = e1.n_2.a
            if (openInvalid || openTask === empty) {
                openTask = pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnActions(onEvent, task, 0)
                composerImpl.n0(openTask)
            }
            // onOpenTask is shared by the preview click wrapper and by the button row, so both
            // paths end up invoking the same action object.
            val onOpenTask = openTask as () -> Unit
            composerImpl.q(false)
            val modifier = s1.m_2.b
            // The column gets a 1.0 fraction modifier, arrangement e0.l_2.c and horizontal
            // alignment s1.c_2.p.
            val fillWidth = a2_2.f(modifier, 1.0f)
            val horizontalAlignment = s1.c_2.p
            val columnPolicy = w_2.a(e0.l_2.c, horizontalAlignment, composerImpl, 48)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = s1.a_2.c(composerImpl, fillWidth)
            val nodeFactory = t2.g_2.b
            // Opens the column node. composerImpl.S chooses between l(nodeFactory) and q0(), and
            // then the policy, locals, key hash and modifier are passed in that order. The final
            // q(true) of this method ends this column.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = t2.g_2.f
            u_2.G(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = t2.g_2.e
            u_2.G(composerImpl, columnLocals, setLocalMap)
            val setKeyHash = t2.g_2.g
            u_2.v(composerImpl, columnKeyHash, setKeyHash)
            val applyKeyHash = t2.g_2.h
            u_2.C(composerImpl, applyKeyHash)
            val setModifier = t2.g_2.d
            u_2.G(composerImpl, columnModifier, setModifier)
            // gap is reused for the preview's corner shape and for the 12-unit spacers, so
            // changing it moves both.
            val gap = 12f
            val rounded = w1.h_2.c(modifier, m0.e_2.b(gap))
            composerImpl.c0(-1726471038)
            // The click wrapper z1_2(26, onOpenTask) depends only on onOpenTask. It is therefore
            // rebuilt exactly when a new open action was stored just above.
            val actionChanged = composerImpl.g(onOpenTask)
            var imageClick = composerImpl.Q()
            if (actionChanged || imageClick === empty) {
                imageClick = z1_2(26, onOpenTask)
                composerImpl.n0(imageClick)
            }
            val onImageClick = imageClick as () -> Unit
            composerImpl.q(false)
            // mn.b_2.c receives the rounded modifier and the click wrapper; its result becomes the
            // modifier of the preview box opened below.
            val clickableImage = mn.b_2.c(rounded, null, null, false, onImageClick, composerImpl, 31)
            val center = s1.c_2.e
            // The same s1.c_2.e alignment is used again for the overlay box, so preview and
            // overlay share one alignment.
            val boxPolicy = e0.p_2.d(center, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxModifier = s1.a_2.c(composerImpl, clickableImage)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, boxPolicy, setMeasurePolicy)
            u_2.G(composerImpl, boxLocals, setLocalMap)
            // w0_2.q is handed the key hash and both key-hash setters together, in place of the
            // separate v and C calls used for the column.
            w0_2.q(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            u_2.G(composerImpl, boxModifier, setModifier)
            // Preview keeps a 16:9 aspect ratio of the available width.
            val imageHeight = a2_2.h(modifier, 9 * maxWidth / 16)
            // Example: with maxWidth 320, the height is 9 * 320 / 16 = 180. i3_2.d gets
            // task.preview, a PreviewPlaceholder built from maxWidth, and this height modifier.
            i3_2.d(384, composerImpl, task.preview,
                m1.j.c(296566085, pro.obnedor.checker_node.ui.tasks.learnearn.PreviewPlaceholder(maxWidth), composerImpl), imageHeight)
            composerImpl.c0(849614278)
            // Only a type exactly equal to "watch_video" gets the overlay. The c0 span opened just
            // before is ended by the q(false) after the if, so it exists for every task type.
            if (task.type == "watch_video") {
                val overlayPolicy = e0.p_2.d(center, false)
                val overlayKeyHash = composerImpl.T.hashCode()
                val overlayLocals = composerImpl.m()
                val overlayModifier = s1.a_2.c(composerImpl, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                u_2.G(composerImpl, overlayPolicy, setMeasurePolicy)
                u_2.G(composerImpl, overlayLocals, setLocalMap)
                w0_2.q(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                u_2.G(composerImpl, overlayModifier, setModifier)
                // The overlay box holds a 64-unit y.n_2.a drawn with MyStatsLambdas(29), then the
                // ic_video_play image on the base modifier.
                val playSize = a2_2.p(modifier, 64f)
                composerImpl.c0(568866430)
                var drawBlock = composerImpl.Q()
                // The draw block has no g check, so it is built the first time its slot is empty
                // and reused from then on.
                if (drawBlock === empty) {
                    drawBlock = pro.obnedor.checker_node.ui.my_stats.MyStatsLambdas(29)
                    composerImpl.n0(drawBlock)
                }
                val onDraw = drawBlock as (Any?) -> Unit
                composerImpl.q(false)
                y.n_2.a(playSize, onDraw, composerImpl, 54)
                y.n_2.b(g9.f_2.R(R.drawable.ic_video_play, 0, composerImpl), null, modifier, null, null, 0.0f, null, composerImpl, 440, 120)
                // Ends the overlay box opened inside the video check.
                composerImpl.q(true)
            }
            // Ends the span around the video check; the following q(true) ends the preview box.
            composerImpl.q(false)
            composerImpl.q(true)
            // Adds the 12-unit vertical gap between the preview and the reward row.
            e0.e_2.h(composerImpl, a2_2.h(modifier, gap))
            val rewardRowWidth = a2_2.f(modifier, 1.0f)
            val verticalCenter = s1.c_2.l
            // The reward row fills the width, with arrangement e0.l_2.a and vertical alignment
            // s1.c_2.l.
            val rowPolicy = u1_2.a(e0.l_2.a, verticalCenter, composerImpl, 48)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = s1.a_2.c(composerImpl, rewardRowWidth)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, rowPolicy, setMeasurePolicy)
            u_2.G(composerImpl, rowLocals, setLocalMap)
            w0_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            u_2.G(composerImpl, rowModifier, setModifier)
            // The reward text comes from reward_full_recharge and is followed by a 24-unit
            // lightning icon with an empty content description.
            ua.g_2.n(0, 0, 0, 254, 0L, 0L, composerImpl, null, ne.b_2.S(R.string.reward_full_recharge, composerImpl), null, null)
            val iconSize = a2_2.p(modifier, 24f)
            y.n_2.b(g9.f_2.R(R.drawable.im_lighting, 0, composerImpl), "", iconSize, null, null, 0.0f, null, composerImpl, 440, 120)
            f.e_2.q(composerImpl, true, modifier, gap, composerImpl)
            val buttonsModifier = a2_2.f(modifier, 1.0f)
            composerImpl.c0(-1726417641)
            // The check action follows the same rebuild rule as the open action, differing only in
            // selector 1.
            val checkInvalid = composerImpl.g(onEvent) or composerImpl.g(task)
            var checkTask = composerImpl.Q()
            if (checkInvalid || checkTask === empty) {
                checkTask = pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnActions(onEvent, task, 1)
                composerImpl.n0(checkTask)
            }
            val onCheckTask = checkTask as () -> Unit
            composerImpl.q(false)
            // y8.p_2.I gets the task together with both actions, so the buttons and their
            // callbacks come from the same task instance.
            y8.p_2.I(buttonsModifier, task, onOpenTask, onCheckTask, composerImpl, 6)
            // Ends the outer column.
            composerImpl.q(true)
        }
    }

    /**
     * Kind 20. Draws u9.g_2.l aligned by s1.c_2.b inside the box scope, with callback as the
     * c1.t_2 value and isRefreshing from LegendaryState. Kinds 11, 14, 15, 16, 22 and 24 use the
     * same shape with other state types.
     */
    private fun legendaryRefreshIndicator(p1: Any?, p2: Any?, p3: Any?) {
        val boxScope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        // This uses the same scope-folding flag test as kind 19. The scope is part of the test and
        // is also used for the alignment modifier below.
        if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
            && (composer as t_2).F()
        ) {
            (composer as t_2).W()
        } else {
            u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2,
                (state as pro.obnedor.checker_node.ui.tasks.legendary.LegendaryState).isRefreshing, composer, 0, 0)
        }
    }

    /**
     * Kind 21. Emits a 24-unit top spacer, then an xa.i_2.n list on a 1.0 fraction modifier with a
     * 16 inset. Its content is n0.j(12, state, onEvent).
     */
    private fun legendaryListContent(p1: Any?, p2: Any?, p3: Any?) {
        val boxScope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        val onEvent = callback as (Any?) -> Unit
        val legendaryState = state as pro.obnedor.checker_node.ui.tasks.legendary.LegendaryState
        // Only the 0x11 test is used here. Example: changed 16 masks to 16 and lets F() decide;
        // changed 17 masks to 17, so the body runs.
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            val topSpacing = 24f
            val modifier = s1.m_2.b
            e0.e_2.h(composer, a2_2.h(modifier, topSpacing))
            val listModifier = e0.e_2.A(a2_2.d(modifier, 1.0f), 16f, 0.0f, 2)
            val composerImpl = composer as t_2
            composerImpl.c0(527697010)
            // The list content is rebuilt when g returns true for the state or for onEvent, or
            // when the slot is still the sentinel. Both calls run because or does not
            // short-circuit.
            val invalid = composerImpl.g(legendaryState) or composerImpl.g(onEvent)
            var content = composerImpl.Q()
            if (invalid || content === e1.n_2.a) {
                content = n0.j(12, legendaryState as Any, onEvent as Any)
                composerImpl.n0(content)
            }
            val listContent = content as (Any?) -> Unit
            composerImpl.q(false)
            xa.i_2.n(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510)
        }
    }

    /**
     * Kind 22. Refresh indicator for SocialTaskState, with the same shape and flag test as kind
     * 20.
     */
    private fun socialRefreshIndicator(p1: Any?, p2: Any?, p3: Any?) {
        val boxScope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
            && (composer as t_2).F()
        ) {
            (composer as t_2).W()
        } else {
            u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2, (state as SocialTaskState).isRefreshing, composer, 0, 0)
        }
    }

    /**
     * Kind 23. Like kind 21 but with no top spacer and no 16 inset; the list content uses selector
     * 13 over SocialTaskState and onEvent.
     */
    private fun socialListContent(p1: Any?, p2: Any?, p3: Any?) {
        val boxScope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        val onEvent = callback as (Any?) -> Unit
        val socialState = state as SocialTaskState
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            val listModifier = a2_2.d(s1.m_2.b, 1.0f)
            val composerImpl = composer as t_2
            composerImpl.c0(-119861152)
            val invalid = composerImpl.g(socialState) or composerImpl.g(onEvent)
            var content = composerImpl.Q()
            if (invalid || content === e1.n_2.a) {
                content = n0.j(13, socialState as Any, onEvent as Any)
                composerImpl.n0(content)
            }
            val listContent = content as (Any?) -> Unit
            composerImpl.q(false)
            xa.i_2.n(listModifier, null, null, null, null, null, false, null, listContent, composerImpl, 6, 510)
        }
    }

    /**
     * Kind 24. Refresh indicator for WalletState, with the same shape and flag test as kind 20.
     */
    private fun walletRefreshIndicator(p1: Any?, p2: Any?, p3: Any?) {
        val boxScope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
            && (composer as t_2).F()
        ) {
            (composer as t_2).W()
        } else {
            u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2,
                (state as pro.obnedor.checker_node.ui.wallet.WalletState).isRefreshing, composer, 0, 0)
        }
    }

    /**
     * Kind 26. There is no skip check: p3 is converted but its value is not read, so every call
     * emits. It emits a box aligned by s1.c_2.a holding vl.j.a with WatcherState.info and onEvent,
     * and the closing q(true) ends that box.
     */
    private fun watcherBottomContent(p1: Any?, p2: Any?, p3: Any?) {
        val visibilityScope = p1 as a0_2
        val composer = p2 as e1.o_2
        (p3 as Number).toInt()
        // Padding is built in two steps: e0.e_2.C with 24 in its fourth value slot, then e0.e_2.A
        // with 16.
        val padded = e0.e_2.A(e0.e_2.C(s1.m_2.b, 0.0f, 0.0f, 0.0f, 24f, 7), 16f, 0.0f, 2)
        val watcherState = state as pro.obnedor.checker_node.ui.watcher.WatcherState
        val onEvent = callback as (Any?) -> Unit
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val composerImpl = composer as t_2
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val boxModifier = s1.a_2.c(composer, padded)
        val nodeFactory = t2.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        u_2.G(composer, boxPolicy, t2.g_2.f)
        u_2.G(composer, locals, t2.g_2.e)
        u_2.v(composer, keyHash, t2.g_2.g)
        u_2.C(composer, t2.g_2.h)
        u_2.G(composer, boxModifier, t2.g_2.d)
        vl.j.a(null, watcherState.info, onEvent, composer, 0)
        composerImpl.q(true)
    }

    /**
     * Kind 27. Shows the i3_2.t sort sheet with FilesState.sortValue, the raw onEvent and a
     * dismiss action ShareSheetLambdas(25, onEvent). The sheet scope is cast but not read.
     */
    private fun sortSheetContent(p1: Any?, p2: Any?, p3: Any?) {
        val sheetScope = p1 as z_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        val onEvent = callback as (Any?) -> Unit
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            (composer as t_2).W()
        } else {
            // sortValue is read only on the non-skipped path, so a skipped pass does not read the
            // state.
            val sortValue: SortValue = (state as FilesState).sortValue
            val composerImpl = composer as t_2
            composerImpl.c0(695242737)
            val invalid = composerImpl.g(onEvent)
            var dismiss = composerImpl.Q()
            // The dismiss action is rebuilt only when g(onEvent) returns true or the slot still
            // holds the sentinel.
            if (invalid || dismiss === e1.n_2.a) {
                dismiss = pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetLambdas(25, onEvent)
                composerImpl.n0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composerImpl.q(false)
            i3_2.t(sortValue, onEvent, onDismiss, composerImpl, 0)
        }
    }

    /**
     * Kind 28. A search field whose query is SearchState.query, read from the z2_2 holder in
     * state. It creates a focus requester once, hands FocusRequestEffect(requester, null, 1) to
     * u_2.f with Unit as key, and uses ValueChangeLambdas(18, onEvent) for edits. Kind 1 repeats
     * this body for a plain query value.
     */
    private fun searchBarContent(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as x1_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        val onEvent = callback as (Any?) -> Unit
        // Example: changed 16 with g(rowScope) false becomes 18 and stays 18 under 0x13, so F() is
        // consulted. With g true it becomes 20, masks to 16, and the body runs.
        val dirty = (if ((changed and 6) == 0) changed or (if ((composer as t_2).g(rowScope)) 4 else 2) else changed) and 0x13
        if (dirty == 18) {
            val skipping = composer as t_2
            if (skipping.F()) {
                skipping.W()
                // A skipped pass returns straight out of the method, so nothing below it,
                // including the effect call, runs on that pass.
                return
            }
        }
        val composerImpl = composer as t_2
        composerImpl.c0(1885460189)
        // The requester has no g check. It is created when the slot is the sentinel and reused
        // afterwards, so the modifier and the effect share one instance across passes.
        var requester = composerImpl.Q()
        val empty = e1.n_2.a
        if (requester === empty) {
            requester = x1.v_2()
            composerImpl.n0(requester)
        }
        val focusRequester = requester as x1.v_2
        // The effect slot is fetched through w0_2.j with its own key. A FocusRequestEffect is
        // stored only when that slot is the sentinel, so it keeps the requester it was first built
        // with.
        var focusEffect = w0_2.j(1885462186, composerImpl, false)
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusRequester, null, 1)
            composerImpl.n0(focusEffect)
        }
        val requestFocus = focusEffect as suspend (Any?) -> Unit
        composerImpl.q(false)
        // u_2.f receives Unit as its key, a value that is the same on every pass.
        u_2.f(composerImpl, Unit, requestFocus)
        // rowScope.a gets 1.0 and true, and x1.d_2.j then attaches focusRequester to that
        // modifier.
        val fieldModifier = x1.d_2.j(rowScope.a(s1.m_2.b, 1.0f, true), focusRequester)
        // The query is read through getValue() on each non-skipped pass, unlike kind 1, which uses
        // a value fixed at construction.
        val query: j3.w_2 = ((state as z2_2).getValue() as pro.obnedor.feature.files.ui.search.SearchState).query
        val hint = ne.b_2.S(R.string.search, composerImpl)
        val keyboardOptions = v0_2(0, 7, 119)
        composerImpl.c0(1885468925)
        val invalid = composerImpl.g(onEvent)
        var valueChange = composerImpl.Q()
        if (invalid || valueChange === empty) {
            // The edit handler is rebuilt only when g(onEvent) returns true or the slot still
            // holds the sentinel.
            valueChange = ValueChangeLambdas(18, onEvent)
            composerImpl.n0(valueChange)
        }
        val onValueChange = valueChange as (Any?) -> Unit
        composerImpl.q(false)
        a.a_2.k(query, onValueChange, fieldModifier, hint, keyboardOptions, null, 0, 0, composerImpl, 24576)
    }

    /**
     * Kinds 18 to 24 and 26 to 28 delegate to private methods, and the rest are written inline.
     * Each call casts callback and state again, so the fields must hold the runtime types the
     * chosen branch expects, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Kind 0. Builds a close button from ic_24_close whose click is cm.a_2(4, onEvent),
            // then a 4-unit spacer. It then calls v.i_2.a with TrashState.selectedCount, the label
            // "selectedCount" and ScreenComposables.selectedCountContent. The row scope is cast
            // but not read.
            0 -> {
                val rowScope = p1 as x1_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                val onEvent = callback as (Any?) -> Unit
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val closeIcon = g9.f_2.R(R.drawable.ic_24_close, 0, composer)
                    val composerImpl = composer as t_2
                    composerImpl.c0(-1685324031)
                    val invalid = composerImpl.g(onEvent)
                    var closeClick = composerImpl.Q()
                    val empty = e1.n_2.a
                    // The close click is rebuilt when g(onEvent) returns true or the slot is the
                    // sentinel.
                    if (invalid || closeClick === empty) {
                        closeClick = cm.a_2(4, onEvent)
                        composerImpl.n0(closeClick)
                    }
                    val onClose = closeClick as () -> Unit
                    composerImpl.q(false)
                    g9.f_2.r(null, closeIcon, false, 0L, onClose, composerImpl, 64, 13)
                    e0.e_2.h(composerImpl, a2_2.t(s1.m_2.b, 4f))
                    val selectedCount = (state as pro.obnedor.feature.files.ui.trash.TrashState).selectedCount
                    composerImpl.c0(-1685318943)
                    var transition = composerImpl.Q()
                    // TransitionSpecs(0) takes nothing from this call, so it has no g check and is
                    // built only when the slot is empty.
                    if (transition === empty) {
                        transition = TransitionSpecs(0)
                        composerImpl.n0(transition)
                    }
                    val transitionSpec = transition as (Any?) -> Any?
                    composerImpl.q(false)
                    // selectedCount is the first argument to v.i_2.a, so each new count from
                    // TrashState is handed over on the next non-skipped pass.
                    v.i_2.a(selectedCount, null, transitionSpec, null, "selectedCount", null, ScreenComposables.selectedCountContent,
                        composerImpl, 1597824, 42)
                }
            }
            // Kind 1. The same body as kind 28 except for three differences: the query is state
            // itself, the effect is FocusRequestEffect(requester, null, 0), and edits go through
            // ValueChangeLambdas(0, onEvent).
            1 -> {
                val rowScope = p1 as x1_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                val onEvent = callback as (Any?) -> Unit
                // Example: changed 16 with g(rowScope) true gives 20, which masks to 16 under
                // 0x13, so the skip branch is not taken.
                val dirty = (if ((changed and 6) == 0) changed or (if ((composer as t_2).g(rowScope)) 4 else 2) else changed) and 0x13
                if (dirty == 18) {
                    val skipping = composer as t_2
                    if (skipping.F()) {
                        skipping.W()
                        return
                    }
                }
                val composerImpl = composer as t_2
                composerImpl.c0(-1904385956)
                var requester = composerImpl.Q()
                val empty = e1.n_2.a
                if (requester === empty) {
                    requester = x1.v_2()
                    composerImpl.n0(requester)
                }
                val focusRequester = requester as x1.v_2
                var focusEffect = w0_2.j(-1904384027, composerImpl, false)
                if (focusEffect === empty) {
                    // Selector 0 here versus 1 in kind 28 is the only difference between the two
                    // effect objects.
                    focusEffect = FocusRequestEffect(focusRequester, null, 0)
                    composerImpl.n0(focusEffect)
                }
                val requestFocus = focusEffect as suspend (Any?) -> Unit
                composerImpl.q(false)
                u_2.f(composerImpl, Unit, requestFocus)
                val fieldModifier = x1.d_2.j(rowScope.a(s1.m_2.b, 1.0f, true), focusRequester)
                val hint = ne.b_2.S(R.string.search, composerImpl)
                val keyboardOptions = v0_2(0, 7, 119)
                // state is a val, so this query is the one captured when the object was
                // constructed.
                val query = state as j3.w_2
                composerImpl.c0(-1904378455)
                val invalid = composerImpl.g(onEvent)
                var valueChange = composerImpl.Q()
                if (invalid || valueChange === empty) {
                    valueChange = ValueChangeLambdas(0, onEvent)
                    composerImpl.n0(valueChange)
                }
                val onValueChange = valueChange as (Any?) -> Unit
                composerImpl.q(false)
                a.a_2.k(query, onValueChange, fieldModifier, hint, keyboardOptions, null, 0, 0, composerImpl, 24576)
            }
            // Kind 2. Draws img_new_year_box in a 290 square, scaled on both axes and made
            // clickable through cm.a_2(11, onEvent). There is no skip check: p3 is converted but
            // unused, so every call emits.
            2 -> {
                val visibilityScope = p1 as a0_2
                val composer = p2 as e1.o_2
                (p3 as Number).toInt()
                val boxSize = a2_2.p(s1.m_2.b, 290f)
                // The current value of the w.c_2 in state is read through e() as a Number and
                // converted to Float. The same value goes to both scale arguments of w1.h_2.k.
                val scale = ((state as w.c_2).e() as Number).toFloat()
                val scaled = w1.h_2.k(boxSize, scale, scale)
                val composerImpl = composer as t_2
                composerImpl.c0(-879693875)
                val onEvent = callback as (Any?) -> Unit
                val invalid = composerImpl.g(onEvent)
                var boxClick = composerImpl.Q()
                if (invalid || boxClick === e1.n_2.a) {
                    // The box click is rebuilt when g(onEvent) returns true or the slot is the
                    // sentinel.
                    boxClick = cm.a_2(11, onEvent)
                    composerImpl.n0(boxClick)
                }
                val onBoxClick = boxClick as () -> Unit
                composerImpl.q(false)
                val clickableBox = mn.b_2.c(scaled, null, null, false, onBoxClick, composerImpl, 29)
                y.n_2.b(g9.f_2.R(R.drawable.img_new_year_box, 0, composerImpl), null, clickableBox, null, null, 0.0f, null, composerImpl, 56,
                    120)
            }
            // Kind 3. Passes callback and state, both cast to m1.e_2, to db.f_2.c with a 1.0
            // fraction modifier; the scope is cast but not read.
            3 -> {
                val topBarScope = p1 as z_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    db.f_2.c(a2_2.f(s1.m_2.b, 1.0f), callback as m1.e_2, state as m1.e_2, composer, 6)
                }
            }
            // Kind 4. Builds an eligibility card: a full-width shadowed card with radius 20 and
            // the theme's n() color holds a header box and a text column. The text column holds a
            // title, a description chosen from stage and email, and a 10-unit spacer. An animated
            // section keyed on whether the email counts as registered follows. A paper-plane icon
            // is then placed in the outer box scope at s1.c_2.c with 16 padding.
            4 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                // This uses the scope-folding flag test because the box scope is used later to
                // place the icon.
                if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
                    && (composer as t_2).F()
                ) {
                    (composer as t_2).W()
                } else {
                    val modifier = s1.m_2.b
                    val fillWidth = a2_2.f(modifier, 1.0f)
                    val radius = 20f
                    // The same m0.e_2.b(radius) shape goes to both the shadow and the background,
                    // so both follow the 20 radius.
                    val shadowed = w1.h_2.l(fillWidth, 3f, m0.e_2.b(radius), 0L, 0L, 28)
                    val colorsLocal = rn.b_2.a
                    val composerImpl = composer as t_2
                    val card = y.n_2.f(shadowed, (composerImpl.k(colorsLocal) as rn.a_2).n(), m0.e_2.b(radius))
                    val eligibility = state as pro.obnedor.checker_node.ui.eligibility.EligibilityState
                    val onEvent = callback as (Any?) -> Unit
                    val verticalTop = e0.l_2.c
                    val start = s1.c_2.n
                    // verticalTop and start are reused for the inner text column, so both columns
                    // share arrangement and alignment.
                    val columnPolicy = w_2.a(verticalTop, start, composer, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = s1.a_2.c(composer, card)
                    val nodeFactory = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = t2.g_2.f
                    u_2.G(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t2.g_2.e
                    u_2.G(composer, columnLocals, setLocalMap)
                    val setKeyHash = t2.g_2.g
                    u_2.v(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = t2.g_2.h
                    u_2.C(composer, applyKeyHash)
                    val setModifier = t2.g_2.d
                    u_2.G(composer, columnModifier, setModifier)
                    val headerWidth = a2_2.f(modifier, 1.0f)
                    composerImpl.c0(962281070)
                    var headerLayer = composerImpl.Q()
                    val empty = e1.n_2.a
                    // The header layer nn.h_2(24) has no g check and is built only when its slot
                    // is empty.
                    if (headerLayer === empty) {
                        headerLayer = nn.h_2(24)
                        composerImpl.n0(headerLayer)
                    }
                    val headerBlock = headerLayer as (Any?) -> Unit
                    composerImpl.q(false)
                    // w1.h_2.e combines the full-width modifier with the header block, and the
                    // result becomes the header box's modifier.
                    val header = w1.h_2.e(headerWidth, headerBlock)
                    val headerPolicy = e0.p_2.d(s1.c_2.a, false)
                    val headerKeyHash = composerImpl.T.hashCode()
                    val headerLocals = composerImpl.m()
                    val headerModifier = s1.a_2.c(composer, header)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, headerPolicy, setMeasurePolicy)
                    u_2.G(composer, headerLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, headerModifier, setModifier)
                    val padding = 16f
                    // The text column gets the base modifier passed through e0.e_2.A with padding
                    // 16.
                    val verticalPadding = e0.e_2.A(modifier, 0.0f, padding, 1)
                    val textsPolicy = w_2.a(verticalTop, start, composer, 0)
                    val textsKeyHash = composerImpl.T.hashCode()
                    val textsLocals = composerImpl.m()
                    val textsModifier = s1.a_2.c(composer, verticalPadding)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, textsPolicy, setMeasurePolicy)
                    u_2.G(composer, textsLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, textsModifier, setModifier)
                    // The title uses a 0.6 width fraction after a 16 inset; the description below
                    // uses 0.7 after its own 16 inset.
                    val titleModifier = a2_2.f(e0.e_2.A(modifier, padding, 0.0f, 2), 0.6f)
                    val title = ne.b_2.S(R.string.submitted_email, composer)
                    val textColor = rn.c_2.l
                    bd.h_2.s(title, titleModifier, textColor, null, 0, 0, null, composer, 48, 120)
                    e0.e_2.h(composer, a2_2.h(modifier, 4f))
                    val descriptionModifier = a2_2.f(e0.e_2.C(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0.7f)
                    val stage = eligibility.stage
                    val email = eligibility.email
                    val description: String
                    // The stage test comes before the email test. Example: stage 3 with
                    // requiredStage 10 shows the stage text even when an email is present. At
                    // stage 10, a non-empty email shows the submitted text and an empty one the
                    // share-your-email prompt. Each arm wraps its string read in its own c0 key.
                    if (stage < eligibility.requiredStage) {
                        composerImpl.c0(2054295800)
                        description = ne.b_2.S(R.string.available_at_node_stage_10, composer)
                        composerImpl.q(false)
                    } else if (email != "") {
                        composerImpl.c0(2054298975)
                        description = ne.b_2.S(R.string.your_email_successfully_submitted, composer)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(2054301634)
                        description = ne.b_2.S(R.string.share_your_email_for_airdrop_updates, composer)
                        composerImpl.q(false)
                    }
                    // The chosen description and the title share the rn.c_2.l text color.
                    f0_2.o(description, descriptionModifier, textColor, 0, 0, null, null, 0L, 0L, composer, 48, 504)
                    e0.e_2.h(composer, a2_2.h(modifier, 10f))
                    // Ends the text column. The next q(true) ends the header box, leaving the card
                    // column open for the animated section.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // registered is true only for a non-empty email while isEditingEmail is false.
                    // An empty email, or editing in progress, gives false.
                    val registered: Boolean = email != "" && !eligibility.isEditingEmail
                    composerImpl.c0(962335019)
                    var transition = composerImpl.Q()
                    // The nn.h_2(25) transition has no g check and is built once per slot.
                    if (transition === empty) {
                        transition = nn.h_2(25)
                        composerImpl.n0(transition)
                    }
                    val transitionSpec = transition as (Any?) -> Any?
                    composerImpl.q(false)
                    // v.i_2.a gets registered as its target and "registeredWhiteList" as its
                    // label. The content mp.c_2(1, eligibility, onEvent) is constructed afresh on
                    // each pass and wrapped by m1.j.c.
                    v.i_2.a(registered, null, transitionSpec, null, "registeredWhiteList", null,
                        m1.j.c(-1945944423, mp.c_2(1, eligibility, onEvent), composer), composer, 1597824, 42)
                    // Ends the card column, so the icon below is emitted after it, directly in the
                    // box scope.
                    composerImpl.q(true)
                    // The icon modifier is built from boxScope.a with s1.c_2.c, then padded by 16
                    // through e0.e_2.y.
                    val iconModifier = e0.e_2.y(boxScope.a(modifier, s1.c_2.c), padding)
                    a1_2.a(g9.f_2.R(R.drawable.ic_48_paperplanetilt, 0, composer), null, iconModifier, textColor, composer, 56, 0)
                }
            }
            // Kind 5. Kinds 5 to 10, kind 25 and the last branch draw u9.g_2.l with a null
            // modifier and final argument 1, each reading isRefreshing from its own state type.
            // Unlike kinds 11, 14 to 16, 20, 22 and 24, they use only the 0x11 test and never pass
            // the box scope into the flags or the modifier.
            5 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2, (state as pro.obnedor.checker_node.ui.grow_program.PrireNoState).isRefreshing,
                        composer, 0, 1)
                }
            }
            // Kind 6. Same as kind 5, reading isRefreshing from ClientTaskState.
            6 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2,
                        (state as pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskState).isRefreshing, composer, 0, 1)
                }
            }
            // Kind 7. Same as kind 5, reading isRefreshing from MyStatsState.
            7 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2, (state as pro.obnedor.checker_node.ui.my_stats.MyStatsState).isRefreshing, composer, 0, 1)
                }
            }
            // Kind 8. Same as kind 5, reading isRefreshing from NotificationsState.
            8 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2,
                        (state as pro.obnedor.checker_node.ui.notifications.main.NotificationsState).isRefreshing, composer, 0, 1)
                }
            }
            // Kind 9. Same as kind 5, reading isRefreshing from ReferralState.
            9 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2, (state as pro.obnedor.checker_node.ui.referral.ReferralState).isRefreshing, composer, 0, 1)
                }
            }
            // Kind 10. Same as kind 5, reading isRefreshing from StoreState.
            10 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2, (state as pro.obnedor.checker_node.ui.store.StoreState).isRefreshing, composer, 0, 1)
                }
            }
            // Kind 11. Same shape and flag test as kind 20, reading isRefreshing from TasksState.
            11 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
                    && (composer as t_2).F()
                ) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2,
                        (state as pro.obnedor.checker_node.ui.tasks.TasksState).isRefreshing, composer, 0, 0)
                }
            }
            // Kind 12. Builds a daily-task header: a column holding a row whose title, spacer and
            // countdown text get row-scope values 0.6, 0.1 and 0.4. There is no skip check; p3 is
            // converted but unused, so every call emits.
            12 -> {
                val visibilityScope = p1 as a0_2
                val composer = p2 as e1.o_2
                (p3 as Number).toInt()
                val tasksState = state as pro.obnedor.checker_node.ui.tasks.TasksState
                val onEvent = callback as (Any?) -> Unit
                val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, composer, 0)
                val composerImpl = composer as t_2
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val modifier = s1.m_2.b
                val columnModifier = s1.a_2.c(composer, modifier)
                val nodeFactory = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                u_2.G(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = t2.g_2.e
                u_2.G(composer, columnLocals, setLocalMap)
                val setKeyHash = t2.g_2.g
                u_2.v(composer, columnKeyHash, setKeyHash)
                val applyKeyHash = t2.g_2.h
                u_2.C(composer, applyKeyHash)
                val setModifier = t2.g_2.d
                u_2.G(composer, columnModifier, setModifier)
                // spacerThenFillWidth receives 24 and a 1.0 fraction, and e0.e_2.A then adds 32
                // padding to the result.
                val rowInput = e0.e_2.A(pro.obnedor.checker_node.LayoutHelpers.spacerThenFillWidth(modifier, 24f, composer, modifier, 1.0f), 32f, 0.0f, 2)
                val verticalCenter = s1.c_2.l
                // The row uses arrangement e0.l_2.g and vertical alignment s1.c_2.l.
                val rowPolicy = u1_2.a(e0.l_2.g, verticalCenter, composer, 54)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowModifier = s1.a_2.c(composer, rowInput)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                u_2.G(composer, rowPolicy, setMeasurePolicy)
                u_2.G(composer, rowLocals, setLocalMap)
                pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                u_2.G(composer, rowModifier, setModifier)
                val rowScope = y1_2.a
                val titleModifier = rowScope.a(modifier, 0.6f, true)
                val title = ne.b_2.S(R.string.daily_task, composer)
                val typographyLocal = rn.d_2.b
                val themedComposer = composer as t_2
                // Title text shrinks down to half of the theme size in 0.25 steps.
                val minFontSize = g9.f_2.N(q3.o_2.c((themedComposer.k(typographyLocal) as rn.e_2).e.a.b) * 0.5)
                // Example: with a theme value of 16, the title bounds passed to n0.e_2 are built
                // from 8 and 16, with 0.25 as the step.
                val maxFontSize = (themedComposer.k(typographyLocal) as rn.e_2).e.a.b
                val stepSize = g9.f_2.N(0.25)
                android.support.v4.media.session.a_2.I(title, titleModifier, 0, 2, 0L, null, n0.e_2(minFontSize, maxFontSize, stepSize), 0L, 0.0f,
                    composer, 3072, 436)
                e0.e_2.h(composer, rowScope.a(modifier, 0.1f, false))
                val dailyTimer = tasksState.dailyTimer
                // The finish action StreakLambdas(6, onEvent) is rebuilt when g(onEvent) returns
                // true or the slot is the sentinel.
                composerImpl.c0(-1190029203)
                val invalid = composerImpl.g(onEvent)
                var timerFinish = composerImpl.Q()
                if (invalid || timerFinish === e1.n_2.a) {
                    timerFinish = pro.obnedor.checker_node.ui.streak.StreakLambdas(6, onEvent)
                    composerImpl.n0(timerFinish)
                }
                val onTimerFinish = timerFinish as () -> Unit
                composerImpl.q(false)
                val timerComposer = composer as t_2
                timerComposer.c0(1435320262)
                // (2 and 1) is 0, so the condition is false and initialLeft is rl.k_2(1L, MINUTE).
                val initialLeft = rl.k_2(if ((2 and 1) != 0) 0L else 1L, rl.n_2.MINUTE)
                val endTime = dailyTimer.a
                timerComposer.c0(-1616490753)
                // The countdown depends on both dailyTimer and onTimerFinish. Both g calls always
                // run, and a change to either one stores a new ShareSuspendLambdas.
                val timerInvalid = timerComposer.g(dailyTimer) or timerComposer.g(onTimerFinish)
                var tick = timerComposer.Q()
                if (timerInvalid || tick === e1.n_2.a) {
                    tick = ShareSuspendLambdas(dailyTimer, onTimerFinish, null, 21)
                    timerComposer.n0(tick)
                }
                val countdown = tick as suspend (Any?) -> Unit
                timerComposer.q(false)
                // u_2.A gets initialLeft, dailyTimer.a and the countdown; the text below reads its
                // result through getValue().
                val timeLeftState = u_2.A(initialLeft, endTime, countdown, timerComposer, 0)
                timerComposer.q(false)
                val timeModifier = rowScope.a(modifier, 0.4f, true)
                val timeLeft = timeLeftState.getValue() as rl.k_2
                composerImpl.c0(60566550)
                // Unit ordinal 0 selects hours_left, 1 selects minutes_left, and any other ordinal
                // throws a5.w_2(0). Example: amount 5 with ordinal 1 selects minutes_left with
                // count 5 and format argument 5.
                val unitOrdinal = timeLeft.b.ordinal
                val pluralsId: Int
                if (unitOrdinal != 0) {
                    if (unitOrdinal != 1) {
                        throw a5.w_2(0)
                    }
                    pluralsId = R.plurals.minutes_left
                } else {
                    pluralsId = R.plurals.hours_left
                }
                val formatArgs = arrayOfNulls<Any>(1)
                val amount = timeLeft.a
                formatArgs[0] = amount
                // amount serves both as the plural count, converted to Int, and as the single
                // format argument.
                val timeText = ne.b_2.O(pluralsId, amount.toInt(), formatArgs, composerImpl)
                composerImpl.q(false)
                // The time text uses the theme's c() color and the 0.4 row-scope modifier.
                f0_2.p(0.0f, 0, 2, 6, 3072, 1956, (themedComposer.k(rn.b_2.a) as rn.a_2).c(), 0L, composer, null, null, timeText, null,
                    timeModifier)
                // Ends the row, then the column.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            // Kind 13. Builds a share-task card from the dl.y_2 in state: a clickable card with
            // shadow 3, cardShape clip, the theme n() background, full width and 16 padding.
            // Inside, a 12-spaced column holds a header row, the ShareTaskElements links and
            // divider, and a footer row. The header row has a text column and a 44 circular
            // megaphone badge. The footer row has the reward label and a token-and-amount row.
            13 -> {
                val surfaceScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val shadowElevation = 3f
                    val cardShape = pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskElements.cardShape
                    val modifier = s1.m_2.b
                    // callback is used directly as the click action, cast to () -> Unit, without a
                    // stored wrapper or g check.
                    val clickableCard = mn.b_2.c(w1.h_2.c(w1.h_2.l(modifier, shadowElevation, cardShape, 0L, 0L, 28), cardShape), null, null,
                        false, callback as () -> Unit, composer, 31)
                    val colorsLocal = rn.b_2.a
                    val composerImpl = composer as t_2
                    val cardModifier = e0.e_2.y(a2_2.f(y.n_2.f(clickableCard, (composerImpl.k(colorsLocal) as rn.a_2).n(), cardShape), 1.0f), 16f)
                    val gap = 12f
                    val columnArrangement = e0.l_2.g(gap)
                    val shareTask = state as dl.y_2
                    val start = s1.c_2.n
                    val columnPolicy = w_2.a(columnArrangement, start, composer, 6)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = s1.a_2.c(composer, cardModifier)
                    val nodeFactory = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = t2.g_2.f
                    u_2.G(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t2.g_2.e
                    u_2.G(composer, columnLocals, setLocalMap)
                    val setKeyHash = t2.g_2.g
                    u_2.v(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = t2.g_2.h
                    u_2.C(composer, applyKeyHash)
                    val setModifier = t2.g_2.d
                    u_2.G(composer, columnModifier, setModifier)
                    val headerWidth = a2_2.f(modifier, 1.0f)
                    // The header row is spaced by the same 12 gap as the column, with vertical
                    // alignment s1.c_2.k.
                    val headerPolicy = u1_2.a(e0.l_2.g(gap), s1.c_2.k, composer, 6)
                    val headerKeyHash = composerImpl.T.hashCode()
                    val headerLocals = composerImpl.m()
                    val headerModifier = s1.a_2.c(composer, headerWidth)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, headerPolicy, setMeasurePolicy)
                    u_2.G(composer, headerLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, headerModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // h1_2(1.0f, true) becomes the text column's modifier, and the column's
                    // children are spaced 4 apart.
                    val weight = h1_2(1.0f, true)
                    val textsPolicy = w_2.a(e0.l_2.g(4f), start, composer, 6)
                    val textsKeyHash = composerImpl.T.hashCode()
                    val textsLocals = composerImpl.m()
                    val textsModifier = s1.a_2.c(composer, weight)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, textsPolicy, setMeasurePolicy)
                    u_2.G(composer, textsLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, textsModifier, setModifier)
                    val title = ne.b_2.S(R.string.post_about_obnedor, composer)
                    // The title uses i3.s_2.f, and the body text below uses the theme's c() color.
                    ua.g_2.n(0, 0, 12582912, 126, 0L, 0L, composer, i3.s_2.f, title, null, null)
                    val text = ne.b_2.S(R.string.post_about_obnedor_text, composer)
                    val themedComposer = composer as t_2
                    ua.g_2.n(0, 0, 0, 222, (themedComposer.k(colorsLocal) as rn.a_2).c(), 0L, composer, null, text, null, null)
                    // Ends the text column before the badge box is opened.
                    composerImpl.q(true)
                    val badgeSize = a2_2.p(modifier, 44f)
                    val circle = m0.e_2.a
                    val smallGap = 6f
                    // The badge is 44 in size with a shadow of 6, clipped and filled as a circle
                    // with the theme's f() color.
                    val badge = y.n_2.f(w1.h_2.c(w1.h_2.l(badgeSize, smallGap, circle, 0L, 0L, 28), circle),
                        (themedComposer.k(colorsLocal) as rn.a_2).f(), circle)
                    val badgePolicy = e0.p_2.d(s1.c_2.e, false)
                    val badgeKeyHash = composerImpl.T.hashCode()
                    val badgeLocals = composerImpl.m()
                    val badgeModifier = s1.a_2.c(composer, badge)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, badgePolicy, setMeasurePolicy)
                    u_2.G(composer, badgeLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, badgeModifier, setModifier)
                    val megaphone = g9.f_2.R(R.drawable.ic_24_megaphone, 0, composer)
                    val iconSize = 20f
                    // The megaphone icon is 20 in size and tinted with the theme's l() color.
                    a1_2.a(megaphone, null, a2_2.p(modifier, iconSize), (themedComposer.k(colorsLocal) as rn.a_2).l(), composer, 440, 0)
                    // Ends the badge box, then the header row.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // taskLinks receives fields a and j of the share task, and divider follows
                    // directly.
                    pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskElements.taskLinks(shareTask.a, shareTask.j, composer, 0)
                    pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskElements.divider(0, composer)
                    val footerWidth = a2_2.f(modifier, 1.0f)
                    val spaceBetween = e0.l_2.g
                    val verticalCenter = s1.c_2.l
                    // The footer row uses e0.l_2.g and vertical alignment s1.c_2.l, with the
                    // reward label and the token row as its two children.
                    val footerPolicy = u1_2.a(spaceBetween, verticalCenter, composer, 54)
                    val footerKeyHash = composerImpl.T.hashCode()
                    val footerLocals = composerImpl.m()
                    val footerModifier = s1.a_2.c(composer, footerWidth)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, footerPolicy, setMeasurePolicy)
                    u_2.G(composer, footerLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, footerModifier, setModifier)
                    val rewardLabel = ne.b_2.S(R.string.share_task_reward, composer)
                    ua.g_2.n(0, 0, 0, 222, (themedComposer.k(colorsLocal) as rn.a_2).c(), 0L, composer, null, rewardLabel, null, null)
                    // The token row spaces the icon and amount by the 6 gap.
                    val rewardPolicy = u1_2.a(e0.l_2.g(smallGap), verticalCenter, composer, 54)
                    val rewardKeyHash = composerImpl.T.hashCode()
                    val rewardLocals = composerImpl.m()
                    val rewardModifier = s1.a_2.c(composer, modifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, rewardPolicy, setMeasurePolicy)
                    u_2.G(composer, rewardLocals, setLocalMap)
                    pro.obnedor.checker_node.LayoutHelpers.applyCompositeKeyHash(rewardKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    u_2.G(composer, rewardModifier, setModifier)
                    a1_2.a(g9.f_2.R(R.drawable.ic_40_w_token, 0, composer), null, a2_2.p(modifier, iconSize), z1.t_2.g, composer, 3512, 0)
                    // NumberFormat with Locale.US groups digits with commas whatever the device
                    // locale. Example: l of 1500 formats as "1,500", and w0_2.w receives "+ " and
                    // that string.
                    c3_2.r(w0_2.w("+ ", NumberFormat.getNumberInstance(Locale.US).format(shareTask.l)), null, null,
                        (themedComposer.k(colorsLocal) as rn.a_2).c(), 0, null, null, composer, 0, 118)
                    f.e_2.r(composerImpl, true, true, true)
                }
            }
            // Kind 14. Same shape and flag test as kind 20, reading isRefreshing from
            // ShareTaskState.
            14 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
                    && (composer as t_2).F()
                ) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2, (state as ShareTaskState).isRefreshing, composer, 0, 0)
                }
            }
            // Kind 15. Same shape and flag test as kind 20, reading isRefreshing from
            // EverywhereState.
            15 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
                    && (composer as t_2).F()
                ) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2,
                        (state as pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereState).isRefreshing, composer, 0, 0)
                }
            }
            // Kind 16. Same shape and flag test as kind 20, reading isRefreshing from
            // LearnEarnState.
            16 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if ((composer as t_2).g(boxScope)) 4 else 2) else changed) and 0x13) == 18)
                    && (composer as t_2).F()
                ) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(boxScope.a(s1.m_2.b, s1.c_2.b), callback as c1.t_2,
                        (state as pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnState).isRefreshing, composer, 0, 0)
                }
            }
            // Kind 17. Builds a scrollable column on a 1.0 fraction modifier. When tasks is
            // non-empty, it adds a 24 spacer and a ci.i0_2.A list with a 16 inset over tasks and
            // onEvent. An empty list leaves the column with no children.
            17 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    val modifier = s1.m_2.b
                    val scrollable = y.n_2.t(a2_2.d(modifier, 1.0f), y.n_2.s(0, 1, composer), true)
                    val learnState = state as pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnState
                    val onEvent = callback as (Any?) -> Unit
                    val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, composer, 0)
                    val composerImpl = composer as t_2
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val columnModifier = s1.a_2.c(composer, scrollable)
                    val nodeFactory = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    u_2.G(composer, columnPolicy, t2.g_2.f)
                    u_2.G(composer, locals, t2.g_2.e)
                    u_2.v(composer, keyHash, t2.g_2.g)
                    u_2.C(composer, t2.g_2.h)
                    u_2.G(composer, columnModifier, t2.g_2.d)
                    composerImpl.c0(-848920714)
                    // tasks is cast to Collection only for the emptiness test; the list call
                    // receives the original value.
                    if (!(learnState.tasks as Collection<*>).isEmpty()) {
                        e0.e_2.h(composer, a2_2.h(modifier, 24f))
                        ci.i0_2.A(e0.e_2.A(modifier, 16f, 0.0f, 2), learnState.tasks, onEvent, composer, 6)
                    }
                    // Ends the span around the emptiness check, then the column.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
            // Each of these kinds runs its private method with the same p1, p2 and p3, so the
            // method applies its own casts and flag test.
            18 -> learnEarnButtonContent(p1, p2, p3)
            19 -> learnEarnTaskContent(p1, p2, p3)
            20 -> legendaryRefreshIndicator(p1, p2, p3)
            21 -> legendaryListContent(p1, p2, p3)
            22 -> socialRefreshIndicator(p1, p2, p3)
            23 -> socialListContent(p1, p2, p3)
            24 -> walletRefreshIndicator(p1, p2, p3)
            // Kind 25. Same shape and 0x11 test as kind 5, reading isRefreshing from WatcherState.
            25 -> {
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2, (state as pro.obnedor.checker_node.ui.watcher.WatcherState).isRefreshing, composer, 0, 1)
                }
            }
            26 -> watcherBottomContent(p1, p2, p3)
            27 -> sortSheetContent(p1, p2, p3)
            28 -> searchBarContent(p1, p2, p3)
            else -> {
                // Any kind outside 0 to 28, negatives included, lands here. It must carry a c1.t_2
                // callback and an AwardsState, and then behaves like kind 5.
                val boxScope = p1 as e0.t_2
                val composer = p2 as e1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).F()) {
                    (composer as t_2).W()
                } else {
                    u9.g_2.l(null, callback as c1.t_2,
                        (state as pro.obnedor.feature.files.ui.storage_beta.awards.AwardsState).isRefreshing, composer, 0, 1)
                }
            }
        }
    }
}
