/*
 * Renders one task as a rounded card whose layout depends on isDone. A CLOSED or COMPLETED task
 * becomes a single clickable row holding its status row and title. Any other status gets a column
 * with a header, a reward line showing the logo and description, and a row of two equal action
 * buttons. Colours come from ColorPalette and from the LocalMelraZoColors theme, chosen by isDark
 * and by the status. Click handlers are built from onEvent and task, with isEnabled added for the
 * second button, and are stored in the composer until dirty shows that those inputs changed. At
 * the end a TaskCardRecomposeLambda carrying the same arguments is stored on the scope returned by
 * u().
 */
@file:JvmName("TaskCardKt")

package app.prireno

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.internal.measurement.c3_2

import e0.a2_2
import e0.c1_2
import e0.h1_2
import e0.u1_2
import e0.w_2

import e1.o_2
import e1.t_2
import e1.u_2

import app.core.drawablePainter

import app.glow.GlowModifiers

import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState
import pro.obnedor.storage.R

import ri.TaskStatusRow

import app.theme.MelraZoColors
import app.theme.ColorPalette
import app.theme.LocalMelraZoColors

import app.rewards2.Task
import app.rewards2.TaskStatus

import app.animation2.w0_2

import app.shared3.f0_2

/**
 * The card background and the card border both use this shape, so the fill and the outline follow
 * the same corners.
 */
@JvmField
val cardShape = m0.e_2.b(12f)

/**
 * The caller's changed flags feed dirty. The body uses dirty, but the re-run lambda at the end
 * gets the original changed value.
 */
fun TaskCard(
    state: PrireNoTasksLoadedState,
    task: Task,
    onEvent: (Any?) -> Unit,
    isEnabled: Boolean,
    composer: o_2,
    changed: Int
) {
    val centerVertically = s1.c_2.l
    val reward = task.reward
    val subscriptionSource = task.subscriptionSource
    val status = task.status
    val composerImpl = composer as t_2
    composerImpl.e0(-1991202468)
    val modifier = s1.m_2.b
    // Each input owns a pair of bits in changed: 6, 0x30, 0x180, 0xc00 and 0x6000. If the caller
    // left a pair at zero, the composer check decides which bit of the pair is set: the higher one
    // (4, 32, 256, 2048, 16384) or the lower one (2, 16, 128, 1024, 8192). The first pair is
    // checked against the fixed modifier rather than against a parameter.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(task)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onEvent)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.h(isEnabled)) 16384 else 8192
    }
    // Nothing changed and skipping is allowed
    if ((dirty and 0x2493) == 9362 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val cardModifier = e0.e_2.q(a2_2.f(modifier, 1.0f), c1_2.Min)
        val backgroundColor: Long
        // COMPLETED and CLOSED both get the done background. In the dark theme this is
        // darkNeutral; otherwise it is lightNeutral passed through z1.t_2.b with 0.6f.
        if (isDone(status)) {
            composerImpl.c0(-247190162)
            backgroundColor = if ((composerImpl.k(LocalMelraZoColors) as MelraZoColors).isDark()) {
                ColorPalette.darkNeutral
            } else {
                z1.t_2.b(ColorPalette.lightNeutral, 0.6f)
            }
            composerImpl.q(false)
        } else {
            composerImpl.c0(-247103424)
            backgroundColor = if ((composerImpl.k(LocalMelraZoColors) as MelraZoColors).isDark()) {
                ColorPalette.darkSurface
            } else {
                ColorPalette.lightNeutral
            }
            composerImpl.q(false)
        }
        val shape = cardShape
        val backgroundModifier = y.n_2.f(cardModifier, backgroundColor, shape)
        val borderWidth = 1f
        composerImpl.c0(269127726)
        val borderColor: Long
        // Only CLOSED drops the accent border. A COMPLETED task therefore shows the done
        // background with an accent outline, and OPEN uses accent as well.
        if (status != TaskStatus.CLOSED) {
            borderColor = ColorPalette.accent
        } else {
            composerImpl.c0(269130793)
            val isDark = (composerImpl.k(LocalMelraZoColors) as MelraZoColors).isDark()
            composerImpl.q(false)
            borderColor = if (isDark) ColorPalette.darkNeutral else ColorPalette.lightNeutral
        }
        composerImpl.q(false)
        val borderModifier = y.n_2.h(backgroundModifier, borderWidth, borderColor, shape)

        // Outer box node
        val boxMeasurePolicy = e0.p_2.d(s1.c_2.a, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.m()
        val boxModifier = s1.a_2.c(composerImpl, borderModifier)
        val constructor = t2.g_2.b
        // Every layout node in this function is emitted with the same steps. First g0. Then
        // l(constructor) when S is true, or q0 otherwise. Then the measure policy, local map, key
        // hash and modifier are applied. Later nodes repeat this sequence and are followed by a
        // q(true) after their children.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = t2.g_2.f
        u_2.G(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.e
        u_2.G(composerImpl, boxLocalMap, setLocalMap)
        val setKeyHash = t2.g_2.g
        u_2.v(composerImpl, boxKeyHash, setKeyHash)
        val keyHashUpdate = t2.g_2.h
        u_2.C(composerImpl, keyHashUpdate)
        val setModifier = t2.g_2.d
        u_2.G(composerImpl, boxModifier, setModifier)
        val done = isDone(status)
        val empty = e1.n_2.a
        if (done) {
            composerImpl.c0(1145591596)
            composerImpl.c0(-1625612583)
            // invalid is 1 when the onEvent pair in dirty reads 2048 or the task pair reads 256.
            // For example, if only task was flagged, dirty and 0x380 equals 256, so the stored
            // lambda is replaced. A stored value equal to empty also forces a new one.
            val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
            var clickAction = composerImpl.Q()
            if (invalid != 0 || clickAction === empty) {
                // The trailing 2 differs from the 3 used by the first open-task button, so the two
                // paths give TaskActionLambda different selectors.
                clickAction = TaskActionLambda(onEvent, task, 2)
                composerImpl.n0(clickAction)
            }
            val onClick = clickAction as () -> Unit
            composerImpl.q(false)
            val rowModifier = e0.e_2.y(
                GlowModifiers.glowClickable(modifier, null, null, false, onClick, composerImpl, 31),
                12f
            )
            val rowMeasurePolicy = u1_2.a(e0.l_2.g(16f), centerVertically, composerImpl, 54)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocalMap = composerImpl.m()
            val rowNodeModifier = s1.a_2.c(composerImpl, rowModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            u_2.G(composerImpl, rowLocalMap, setLocalMap)
            w0_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
            u_2.G(composerImpl, rowNodeModifier, setModifier)
            // Here isDone(status) is always true. The open branch passes false for the same
            // argument, so this row's look depends only on the status.
            TaskStatusRow(null, isDone(status), subscriptionSource, composerImpl, 0)
            val titleModifier = a2_2.f(modifier, 1.0f)
            val title = task.title
            val titleColor: Long
            // Only CLOSED gets the muted title colour. COMPLETED shares the done layout but keeps
            // primaryText.
            if (status == TaskStatus.CLOSED) {
                composerImpl.c0(-137390661)
                titleColor = if ((composerImpl.k(LocalMelraZoColors) as MelraZoColors).isDark()) {
                    ColorPalette.darkMutedText
                } else {
                    ColorPalette.lightMutedText
                }
                composerImpl.q(false)
            } else {
                composerImpl.c0(-137315083)
                titleColor = (composerImpl.k(LocalMelraZoColors) as MelraZoColors).primaryText()
                composerImpl.q(false)
            }
            c3_2.r(title, titleModifier, null, titleColor, 0, null, null, composerImpl, 0, 116)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1146409717)
            // The same 12f is used for the column's inner spacing and for the gap between the
            // status row and the title in the header.
            val padding = 12f
            val columnModifier = e0.e_2.y(modifier, padding)
            // The column stacks three parts in order: the header row, the reward row and the
            // buttons row, with spacers between them.
            val columnMeasurePolicy = w_2.a(e0.l_2.c, s1.c_2.n, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.m()
            val columnNodeModifier = s1.a_2.c(composerImpl, columnModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            u_2.G(composerImpl, columnLocalMap, setLocalMap)
            w0_2.q(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
            u_2.G(composerImpl, columnNodeModifier, setModifier)

            // Header: status icon and title
            val headerMeasurePolicy = u1_2.a(e0.l_2.a, centerVertically, composerImpl, 48)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap = composerImpl.m()
            val headerNodeModifier = s1.a_2.c(composerImpl, modifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, headerMeasurePolicy, setMeasurePolicy)
            u_2.G(composerImpl, headerLocalMap, setLocalMap)
            w0_2.q(headerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
            u_2.G(composerImpl, headerNodeModifier, setModifier)
            TaskStatusRow(null, isDone(status), subscriptionSource, composerImpl, 0)
            e0.e_2.h(composerImpl, a2_2.t(modifier, padding))
            f0_2.o(task.title, null, 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 510)
            composerImpl.q(true)
            // 8f sets the spacer height below the header. The buttons row reuses it as the gap
            // between its two buttons.
            val spacing = 8f
            e0.e_2.h(composerImpl, a2_2.h(modifier, spacing))

            // Reward: logo and description
            val rewardMeasurePolicy = u1_2.a(e0.l_2.g(4f), centerVertically, composerImpl, 54)
            val rewardKeyHash = composerImpl.T.hashCode()
            val rewardLocalMap = composerImpl.m()
            val rewardNodeModifier = s1.a_2.c(composerImpl, modifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, rewardMeasurePolicy, setMeasurePolicy)
            u_2.G(composerImpl, rewardLocalMap, setLocalMap)
            w0_2.q(rewardKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
            u_2.G(composerImpl, rewardNodeModifier, setModifier)
            val iconSize = 16f
            val iconModifier = a2_2.p(modifier, iconSize)
            // The logo request is built from the Context read from LocalContext and from
            // reward.logoUrl. The flag passed to y9.h_2.a is always true here.
            val imageRequest = y9.d_2(composerImpl.k(LocalContext) as Context)
            imageRequest.c = reward.logoUrl
            y9.h_2.a(imageRequest, true)
            // Both painter arguments use the same stroke drawable, and iconModifier fixes the logo
            // at 16f.
            l9.m_2.d(
                imageRequest.a(),
                iconModifier,
                drawablePainter(R.drawable.ic_24_wn_stroke, 0, composerImpl),
                drawablePainter(R.drawable.ic_24_wn_stroke, 0, composerImpl),
                null,
                null,
                null,
                null,
                composerImpl,
                36912,
                0,
                32736
            )
            // reward.rewardDescription is the text placed beside the logo. The 4f arrangement of
            // this row sets the gap between them.
            ua.i_2.o(0, 0, 0, 510, 0L, 0L, composerImpl, null, reward.rewardDescription, null, null)
            f.e_2.q(composerImpl, true, modifier, iconSize, composerImpl)

            // Action buttons
            val buttonsMeasurePolicy = u1_2.a(e0.l_2.g(spacing), s1.c_2.k, composerImpl, 6)
            val buttonsKeyHash = composerImpl.T.hashCode()
            val buttonsLocalMap = composerImpl.m()
            val buttonsNodeModifier = s1.a_2.c(composerImpl, modifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, buttonsMeasurePolicy, setMeasurePolicy)
            u_2.G(composerImpl, buttonsLocalMap, setLocalMap)
            w0_2.q(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
            u_2.G(composerImpl, buttonsNodeModifier, setModifier)
            val buttonHeight = 32f
            val firstButtonBase = a2_2.h(modifier, buttonHeight)
            // Each button gets weight 0.5 with the flag true, so the two buttons share the row
            // width equally.
            val weight = 0.5f
            if (!(0.5f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val firstButtonModifier = firstButtonBase.e(h1_2(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true))
            composerImpl.c0(-1010955169)
            // The second button's check below reuses these masked values, so both handlers react
            // to the same onEvent and task flags.
            val onEventChanged = dirty and 0x1c00
            val taskChanged = dirty and 0x380
            val invalid = (if (onEventChanged == 2048) 1 else 0) or (if (taskChanged == 256) 1 else 0)
            var firstAction = composerImpl.Q()
            if (invalid != 0 || firstAction === empty) {
                // This handler captures only onEvent and task, with selector 3. Its label content
                // is built from task alone.
                firstAction = TaskActionLambda(onEvent, task, 3)
                composerImpl.n0(firstAction)
            }
            val onFirstClick = firstAction as () -> Unit
            composerImpl.q(false)
            u9.g_2.g(
                firstButtonModifier,
                false,
                null,
                null,
                null,
                null,
                onFirstClick,
                m1.j.c(-1949553679, TaskContentLambda(task, 1), composerImpl),
                composerImpl,
                12582912,
                62
            )
            val secondButtonBase = a2_2.h(modifier, buttonHeight)
            if (!(0.5f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val secondButtonModifier = secondButtonBase.e(h1_2(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
            wm.g_2.a
            // The colours passed here ignore isDark, so the second button keeps accent and
            // darkSurface in both themes.
            val buttonColors = wm.g_2.a(ColorPalette.accent, ColorPalette.darkSurface, 0L, 0L, composerImpl, 60)
            // The second button is disabled for OPEN whatever the state says. For any other
            // non-done status, state.actionsEnabled decides. isEnabled reaches only the click
            // handler, not this flag.
            val secondButtonEnabled = if (status == TaskStatus.OPEN) false else state.actionsEnabled
            composerImpl.c0(-1010934330)
            // The isEnabled pair (16384 within 0xe000) is added to the two checks above because
            // this handler captures isEnabled. A change in isEnabled alone therefore rebuilds it.
            val secondInvalid = (if ((dirty and 0xe000) == 16384) 1 else 0) or
                ((if (onEventChanged == 2048) 1 else 0) or (if (taskChanged == 256) 1 else 0))
            var secondAction = composerImpl.Q()
            if (secondInvalid != 0 || secondAction === empty) {
                secondAction = TaskEnabledActionLambda(onEvent, task, isEnabled, 1)
                composerImpl.n0(secondAction)
            }
            val onSecondClick = secondAction as () -> Unit
            composerImpl.q(false)
            u9.g_2.g(
                secondButtonModifier,
                secondButtonEnabled,
                null,
                buttonColors,
                null,
                null,
                onSecondClick,
                m1.j.c(211426522, TaskStateContentLambda(state, task, 1), composerImpl),
                composerImpl,
                12582912,
                52
            )
            f.e_2.r(composerImpl, true, true, false)
        }
        composerImpl.q(true)
    }
    // If u() returns null, no re-run lambda is stored. Otherwise scope.d receives one carrying all
    // four arguments and the original changed value.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = TaskCardRecomposeLambda(state, task, onEvent, isEnabled, changed, 1)
    }
}

/**
 * A null status counts as not done. It takes the open branch, gets the accent border, and its
 * second button follows state.actionsEnabled because the OPEN test fails.
 */
fun isDone(status: TaskStatus?): Boolean = status == TaskStatus.CLOSED || status == TaskStatus.COMPLETED
