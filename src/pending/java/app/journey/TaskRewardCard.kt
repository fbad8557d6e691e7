/*
 * Draws one reward card for a PermanentBetaTask through the e1.t_2 composer. showTaskCard first
 * merges the changed and defaults masks into a dirty mask and may skip drawing entirely. Otherwise
 * it layers two shadows, a background that depends on the theme, and a click handler over the card
 * modifier, then nests a box, a column and a padded row. The row shows task.rewardSum, then either
 * the reward points with a claim button or, for a claimed task, a check mark; TaskProgress follows
 * when it applies. At the end a restart lambda is registered.
 */
package app.journey

import buttons.BaseButton
import com.google.android.gms.internal.measurement.c3_2
import e0.a2_2
import e0.c1_2
import e0.h1_2
import e0.u1_2
import modifiers.clickable
import pro.obnedor.storage.R
import progress.TaskProgress
import app.beta.PermanentBetaTask
import tasks.TaskStatus
import texts.Text
import theme.AppColors
import theme.AppTheme
import theme.LocalAppTheme
import app.animation2.w0_2
import z1.z_2

object TaskRewardCard {
    /**
     * Built once from m0.e_2.b(16) and passed in the shape position to both shadow calls, the
     * background call and w1.h_2.c, so every card shares this one value.
     */
    @JvmField
    val cachePool: m0.d_2 = m0.e_2.b(16)

    /**
     * changed holds caller state in slots: task under masks 6 and 8, modifier 0x30, onClick 0x180,
     * openFeedBack 0xc00. Bit 0 makes the skip test fail. Bit 2 of defaults marks modifier as not
     * supplied. composer must be an e1.t_2, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun showTaskCard(
        task: PermanentBetaTask,
        modifier: s1.p_2?,
        onClick: () -> Unit,
        openFeedBack: () -> Unit,
        composer: e1.o_2?,
        changed: Int,
        defaults: Int,
    ) {
        val taskStatus = task.status
        val composerImpl = composer as e1.t_2
        composerImpl.e0(-641487160)
        var dirty: Int
        // An empty task slot is filled with 4 or 2, chosen by g(task), or by i(task) when bit 8 is
        // set, and the caller's bits are OR-ed back in; for example, changed = 0 with a false
        // check gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.g(task) else composerImpl.i(task)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // With a defaulted modifier the slot becomes 0x30, which reads under the skip mask the
        // same as 16, and the empty modifier replaces it only after the skip test.
        val modifierDefaulted = defaults and 2
        var cardModifier: s1.p_2?
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
            cardModifier = modifier
        } else if ((changed and 0x30) == 0) {
            cardModifier = modifier
            dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
        } else {
            cardModifier = modifier
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(openFeedBack)) 2048 else 1024)
        }
        // 1170 = 2 + 16 + 128 + 1024, so W() skips the body only when every slot holds its lower
        // value, bit 0 is clear and F() is true. A restart passes changed or 1, which makes the
        // masked value odd, so the card is drawn again.
        if ((dirty and 0x493) == 1170 && composerImpl.F()) {
            composerImpl.W()
        } else {
            val emptyModifier = s1.m_2.b
            if (modifierDefaulted != 0) {
                cardModifier = emptyModifier
            }
            // Card surface: outer and inner shadow, themed background, rounded clip
            val sizedModifier = e0.e_2.q(a2_2.f(cardModifier, 1.0f), c1_2.Min)
            val shadowColor = z_2.c(167772160)
            val shadowOffset = 4f
            val shadowOffsetBits = java.lang.Float.floatToRawIntBits(shadowOffset)
            val shadowSpread = 0f
            // x goes in the upper 32 bits and y in the lower 32; floatToRawIntBits(4f) is
            // 0x40800000, so outerOffset is 0x4080000040800000.
            val outerOffset = (shadowOffsetBits.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(shadowOffset).toLong() and 0xffffffffL)
            val shadowRadius = 10f
            val outerShadow = f2.e_2(shadowRadius, shadowColor, shadowSpread, outerOffset)
            val shape = TaskRewardCard.cachePool
            val outerShadowModifier = w1.h_2.h(sizedModifier, shape, outerShadow)
            val innerShadowColor = z_2.c(167772160)
            val innerOffset = -4f
            val innerOffsetXBits = java.lang.Float.floatToRawIntBits(innerOffset).toLong()
            val innerOffsetYBits = java.lang.Float.floatToRawIntBits(innerOffset)
            // The y half needs the 0xffffffffL mask because -4f has its sign bit set and toLong()
            // would fill the upper half with ones; shl 32 drops the extended bits of x. The result
            // is 0xC0800000C0800000.
            val innerShadowModifier = w1.h_2.h(outerShadowModifier, shape, f2.e_2(shadowRadius, innerShadowColor, shadowSpread, (innerOffsetXBits shl 32) or (innerOffsetYBits.toLong() and 0xffffffffL)))
            val localTheme = LocalAppTheme
            // If the AppTheme returned by k(LocalAppTheme) is dark, the fill is AppColors.black;
            // otherwise it is AppColors.white passed with 0.65f through z1.t_2.b.
            val backgroundModifier = w1.h_2.c(y.n_2.f(innerShadowModifier, if ((composerImpl.k(localTheme) as AppTheme).isDark()) AppColors.black else z1.t_2.b(AppColors.white, 0.65f), shape), shape)
            composerImpl.c0(51772366)
            // This is 1 when the task slot holds 4, when bit 8 is set and i(task) is true, or when
            // the onClick slot holds 256, so a changed task also rebuilds the click lambda.
            val clickInvalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.i(task))) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
            var clickAction: Any? = composerImpl.Q()
            val emptySlot = e1.n_2.a
            // The Q() value is reused unless clickInvalid is set or it is the e1.n_2.a object; in
            // that case a new lambda that calls onClick goes to n0.
            if (clickInvalid != 0 || clickAction === emptySlot) {
                clickAction = { onClick() }
                composerImpl.n0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onCardClick = clickAction as () -> Unit
            composerImpl.q(false)
            val clickableModifier = clickable(backgroundModifier, null, null, false, onCardClick, composerImpl, 31)
            val topStart = s1.c_2.a
            val boxPolicy = e0.p_2.d(topStart, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxModifier = s1.a_2.c(composerImpl, clickableModifier)
            val nodeFactory = t2.g_2.b
            // Every node here follows the same order: g0(), then l(nodeFactory) if S is set or
            // q0() if not, then policy, locals, key hash, hook and modifier through the t2.g_2
            // setters. Later nodes do the key hash and hook step in one w0_2.q call.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setPolicy = t2.g_2.f
            e1.u_2.G(composerImpl, boxPolicy, setPolicy)
            val setLocalMap = t2.g_2.e
            e1.u_2.G(composerImpl, boxLocals, setLocalMap)
            val setKeyHash = t2.g_2.g
            e1.u_2.v(composerImpl, boxKeyHash, setKeyHash)
            val nodeHook = t2.g_2.h
            e1.u_2.C(composerImpl, nodeHook)
            val setModifier = t2.g_2.d
            e1.u_2.G(composerImpl, boxModifier, setModifier)
            // May be null, and a null value hides the progress section at the end.
            val taskProgress = task.progress
            val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = s1.a_2.c(composerImpl, emptyModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composerImpl, columnPolicy, setPolicy)
            e1.u_2.G(composerImpl, columnLocals, setLocalMap)
            w0_2.q(columnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook)
            e1.u_2.G(composerImpl, columnModifier, setModifier)
            // 16f is reused for the row padding, the item after the reward text, the first button
            // padding value, the progress modifier and the last item.
            val padding = 16f
            val rowPaddingModifier = e0.e_2.y(emptyModifier, padding)
            val rowArrangement = e0.l_2.g
            val rowAlignment = s1.c_2.l
            val rowPolicy = u1_2.a(rowArrangement, rowAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = s1.a_2.c(composerImpl, rowPaddingModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            e1.u_2.G(composerImpl, rowPolicy, setPolicy)
            e1.u_2.G(composerImpl, rowLocals, setLocalMap)
            w0_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook)
            e1.u_2.G(composerImpl, rowModifier, setModifier)
            if ((if (1.0f > 0.0) 1 else 0) == 0) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = h1_2(1.0f, true)
            Text(0, 0, 0, 252, 0L, 0L, composerImpl, null, task.rewardSum, null, weightModifier)
            e0.e_2.h(composerImpl, a2_2.t(emptyModifier, padding))
            val claimedStatus = TaskStatus.CLAIMED
            // Every status except CLAIMED, COMPLETED included, takes the points and button branch.
            if (taskStatus != claimedStatus) {
                // Reward points and claim button
                composerImpl.c0(1643244487)
                val spacing = 8f
                val rewardColumnPolicy = e0.w_2.a(e0.l_2.g(spacing), s1.c_2.p, composerImpl, 54)
                val rewardColumnKeyHash = composerImpl.T.hashCode()
                val rewardColumnLocals = composerImpl.m()
                val rewardColumnModifier = s1.a_2.c(composerImpl, emptyModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composerImpl, rewardColumnPolicy, setPolicy)
                e1.u_2.G(composerImpl, rewardColumnLocals, setLocalMap)
                w0_2.q(rewardColumnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook)
                e1.u_2.G(composerImpl, rewardColumnModifier, setModifier)
                val pointsRowPolicy = u1_2.a(e0.l_2.g(spacing), rowAlignment, composerImpl, 54)
                val pointsRowKeyHash = composerImpl.T.hashCode()
                val pointsRowLocals = composerImpl.m()
                val pointsRowModifier = s1.a_2.c(composerImpl, emptyModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composerImpl, pointsRowPolicy, setPolicy)
                e1.u_2.G(composerImpl, pointsRowLocals, setLocalMap)
                w0_2.q(pointsRowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook)
                e1.u_2.G(composerImpl, pointsRowModifier, setModifier)
                val pointIconModifier = a2_2.p(emptyModifier, 24f)
                y.n_2.b(g9.f_2.R(R.drawable.img_storage_point, 0, composerImpl), null, pointIconModifier, null, null, 0.0f, null, composerImpl, 440, 120)
                // rewardPoints appears through toString() alone, with no formatting.
                c3_2.s(0.0f, 0, 0, 0, 0, 1022, 0L, 0L, composerImpl, null, task.rewardPoints.toString(), null, null)
                composerImpl.q(true)
                val buttonModifier = a2_2.h(emptyModifier, 32f)
                // This is true only for COMPLETED; other unclaimed statuses pass false as
                // BaseButton's third argument.
                val useOutlineStyle = taskStatus == TaskStatus.COMPLETED
                val buttonDefaultDimension = wm.g_2.a
                val buttonColors = wm.g_2.a(AppColors.accent, AppColors.black, 0L, 0L, composerImpl, 60)
                val title = ne.b_2.S(R.string.claim, composerImpl)
                val buttonPadding = e0.e_2.e(padding, 0.0f, 2)
                composerImpl.c0(90678719)
                // 0x1c00 covers 1024, 2048 and 4096, so the lambda is rebuilt only when that slot
                // is exactly 2048. Unlike the card click, a task change alone keeps the stored
                // lambda.
                val feedBackInvalid = if ((dirty and 0x1c00) == 2048) 1 else 0
                var feedBackAction: Any? = composerImpl.Q()
                if (feedBackInvalid != 0 || feedBackAction === emptySlot) {
                    feedBackAction = { openFeedBack() }
                    composerImpl.n0(feedBackAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = feedBackAction as () -> Unit
                composerImpl.q(false)
                // The button titled with R.string.claim fires openFeedBack, not onClick.
                BaseButton(buttonModifier, title, useOutlineStyle, buttonPadding, false, buttonColors, null, null, null, 0, 0, null, onButtonClick, composerImpl, 3078, 0, 4048)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // Check mark for a claimed task
                composerImpl.c0(1644120485)
                val circleModifier = y.n_2.f(a2_2.p(emptyModifier, 24f), AppColors.accent, m0.e_2.a)
                val circlePolicy = e0.p_2.d(topStart, false)
                val circleKeyHash = composerImpl.T.hashCode()
                val circleLocals = composerImpl.m()
                val circleNodeModifier = s1.a_2.c(composerImpl, circleModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                e1.u_2.G(composerImpl, circlePolicy, setPolicy)
                e1.u_2.G(composerImpl, circleLocals, setLocalMap)
                w0_2.q(circleKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook)
                e1.u_2.G(composerImpl, circleNodeModifier, setModifier)
                val checkSizeModifier = e0.e_2.v(a2_2.p(emptyModifier, 12f), 0.5f, 1)
                val center = s1.c_2.e
                val checkModifier = e0.u_2.a.a(checkSizeModifier, center)
                val checkPainter = g9.f_2.R(R.drawable.img_galochka, 0, composerImpl)
                val checkTint = if ((composerImpl.k(localTheme) as AppTheme).isDark()) AppColors.black else AppColors.white
                y.n_2.b(checkPainter, null, checkModifier, null, null, 0.0f, z1.l_2(checkTint, 5), composerImpl, 56, 56)
                composerImpl.q(true)
                composerImpl.q(false)
            }
            composerImpl.q(true)
            composerImpl.c0(-1672613256)
            // A claimed task never shows progress, even when task.progress is set.
            if (taskStatus != claimedStatus && taskProgress != null) {
                val progressModifier = e0.e_2.A(emptyModifier, padding, 0.0f, 2)
                TaskProgress(taskProgress, 6, composerImpl, progressModifier)
                e0.e_2.h(composerImpl, a2_2.h(emptyModifier, padding))
            }
            f.e_2.r(composerImpl, false, true, true)
        }
        // Restarts this card on recomposition
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = { nextComposer: e1.o_2?, _: Int ->
                showTaskCard(task, cardModifier, onClick, openFeedBack, nextComposer, changed or 1, defaults)
            }
        }
    }
}
