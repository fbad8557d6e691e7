/*
 * Bundles several two-argument callbacks into one class: five untyped slots hold each call's
 * captured values, and kind chooses which body casts them back and passes them on. In most kinds
 * p1 is cast to a composer, and the slots go to a single call together with a constant built by
 * e1.u_2.J. Kind 3 instead takes a subcompose scope and constraints and returns the result of its
 * layout call, and kind 6 emits its own node inline. The secondary constructors only reorder their
 * arguments into the primary one and drop changed. Each slot's expected type depends on kind, so a
 * mismatched slot throws ClassCastException when invoked, not when built.
 */
package app.ui.composables

import pro.obnedor.checker_node.ui.education.EducationComponents
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksContent
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenComponents
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenState

/** Several composable lambdas sharing one class; [kind] selects the body that runs. */
class ComposeLambdaWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : pi.e_2<Any?, Any?, Any?> {

    /**
     * The changed argument is dropped, the other values are stored in the same slot order, and
     * kind is passed through unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: bi.f_2<*>?,
        fifth: Any?,
        changed: Int,
        kind: Int,
    ) : this(first, second, third, fourth, fifth, kind)

    /**
     * The slot order differs from the parameter order: content goes to second, uiState to third,
     * actionState to fourth and onEvent to fifth. Kind is fixed at 7, which no branch names, so
     * invoke runs the else branch.
     */
    constructor(
        modifier: s1.p_2?,
        uiState: ContentUiState?,
        actionState: ContentActionState?,
        onEvent: pi.c_2<*, *>?,
        content: pi.f_2<*, *, *, *>?,
        changed: Int,
    ) : this(modifier, content, uiState, actionState, onEvent, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts the slots to the types its target call needs, so a slot holds
        // something different for every kind.
        return when (kind) {
            0 -> {
                val modifier = first as s1.p_2
                val firstContent = second as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                val secondContent = third as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                val thirdContent = fourth as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                val fourthContent = fifth as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                val composer = p1 as e1.o_2
                // The cast result is discarded, so a non-Int p2 still throws here. The call below
                // gets the constant from J(7) and never p2 itself.
                p2 as Int
                db.f_2.A(modifier, firstContent, secondContent, thirdContent, fourthContent, composer, e1.u_2.J(7))
                bi.i0_2.a
            }
            1 -> {
                val modifier = first as s1.p_2
                val title = second as String
                val text = third as String
                val onClick = fourth as pi.a_2<bi.i0_2>
                val onDismiss = fifth as pi.a_2<bi.i0_2>
                val composer = p1 as e1.o_2
                p2 as Int
                ci.i0_2.q(modifier, title, text, onClick, onDismiss, composer, e1.u_2.J(1))
                bi.i0_2.a
            }
            2 -> {
                val title = first as String
                val text = second as String
                val buttonText = third as String
                val onAction = fourth as pi.c_2<Any?, bi.i0_2>
                val onDismiss = fifth as pi.a_2<bi.i0_2>
                val composer = p1 as e1.o_2
                p2 as Int
                EducationComponents.EducationCard(
                    title, text, buttonText, onAction, onDismiss, composer, e1.u_2.J(1),
                )
                bi.i0_2.a
            }
            3 -> {
                val onFirstClick = first as pi.c_2<Any?, bi.i0_2>
                val density = second as q3.c_2
                val taskData = third as WeeklyTaskData
                val onSecondClick = fourth as pi.c_2<Any?, bi.i0_2>
                val state = fifth as e1.b1_2
                val subcompose = p1 as r2.r1_2
                // In this branch p2 carries the constraints rather than an Int, and the branch
                // returns a value instead of bi.i0_2.a.
                val constraints = p2 as q3.a_2
                val contentHandle = EverywhereTasksContent(onFirstClick, density, taskData, onSecondClick, state)
                // Measures the "buttons" slot; the layout takes the full width and the first button's height.
                val buttons = (
                    subcompose.t(
                        "buttons",
                        m1.e_2(1667768923, contentHandle, true),
                    ) as Iterable<r2.p0_2>
                    ).map { it.K(constraints.a) }
                val width = q3.a_2.h(constraints.a)
                // Only the first measured item sets the height, so an empty slot makes buttons[0]
                // throw IndexOutOfBoundsException; the slot content must produce at least one
                // item.
                val height = buttons[0].b
                // The value built from width, height, ci.w_2.a and j0.s_2(2, buttons) is returned
                // as the result of invoke for kind 3.
                subcompose.P(
                    width,
                    height,
                    ci.w_2.a,
                    j0.s_2(2, buttons),
                )
            }
            4 -> {
                val state = first as SettingsScreenState
                val onEvent = second as pi.c_2<Any?, bi.i0_2>
                val onClick = third as pi.a_2<bi.i0_2>
                val onClickContent = fourth as pi.e_2<Any?, Any?, bi.i0_2>
                val onSwitchable = fifth as pi.e_2<Any?, Any?, bi.i0_2>
                val composer = p1 as e1.o_2
                p2 as Int
                SettingsScreenComponents.SettingsContent(
                    state, onEvent, onClick, onClickContent, onSwitchable, composer, e1.u_2.J(1),
                )
                bi.i0_2.a
            }
            5 -> {
                val modifier = first as s1.p_2
                val title = second as String
                val text = third as String
                val onClick = fourth as pi.a_2<bi.i0_2>
                val icon = fifth as e2.b_2
                val composer = p1 as e1.o_2
                p2 as Int
                // Unlike the neighbouring branches, this call passes J(32769) rather than J(1) or
                // J(7).
                ua.g_2.c(modifier, title, text, onClick, icon, composer, e1.u_2.J(32769))
                bi.i0_2.a
            }
            6 -> {
                val modifier = first as s1.p_2
                val state = second as e1.b1_2
                val content = third as m1.e_2
                val overlay = fourth as u0.c_2
                val onAction = fifth as pi.a_2<bi.i0_2>
                val composer = p1 as e1.o_2
                val changed = p2 as Int
                // shouldCompose is false only when the low two bits equal 2. For example, changed
                // 2 or 6 gives false, while 0, 1 or 3 give true. Bit 0 and this flag both go to
                // composerImpl.T, whose result chooses between the two branches below.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as e1.t_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    // When Q() returns the e1.n_2.a object itself, a new StateUpdater over state
                    // with 29 is created and passed to n0. Otherwise the returned object is reused
                    // as the listener.
                    var positionListener = composerImpl.Q()
                    if (positionListener === e1.n_2.a) {
                        positionListener = app.coroutines.StateUpdater(state, 29)
                        composerImpl.n0(positionListener)
                    }
                    val positionedModifier = r2.z_2.m(modifier, positionListener as pi.c_2<Any?, bi.i0_2>)
                    val measurePolicy = e0.p_2.d(s1.c_2.a, true)
                    // From g0 to q(true), the calls run in a fixed order. First g0, then
                    // l(nodeFactory) or q0 depending on composerImpl.S, then five e1.u_2 calls
                    // that each pair a value with a t2.g_2 key. After those come content and
                    // overlay, and finally q(true).
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = s1.a_2.c(composerImpl, positionedModifier)
                    val nodeFactory = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composerImpl, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composerImpl, localMap, t2.g_2.e)
                    e1.u_2.v(composerImpl, compositeKeyHash, t2.g_2.g)
                    e1.u_2.C(composerImpl, t2.g_2.h)
                    e1.u_2.G(composerImpl, materializedModifier, t2.g_2.d)
                    // Content always gets 0 as its changed value, and overlay.b gets onAction with
                    // 6, whatever the incoming changed was.
                    content.invoke(composerImpl, 0)
                    overlay.b(onAction, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    // When T returns false, W() is the only call, and the slots cast above are not
                    // used.
                    composerImpl.W()
                }
                bi.i0_2.a
            }
            else -> {
                // The slots are read in the order set by the second constructor, so content comes
                // from second and onEvent from fifth.
                val modifier = first as s1.p_2
                val uiState = third as ContentUiState
                val actionState = fourth as ContentActionState
                val onEvent = fifth as pi.c_2<Any?, bi.i0_2>
                val content = second as pi.f_2<Any?, Any?, Any?, bi.i0_2>
                val composer = p1 as e1.o_2
                p2 as Int
                ci.i0_2.f(modifier, uiState, actionState, onEvent, content, composer, e1.u_2.J(1))
                bi.i0_2.a
            }
        }
    }
}
