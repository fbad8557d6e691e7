/*
 * A composable callback that emits one row holding two buttons, each with weight 1.0. An 8-unit
 * element from e0.e_2.h sits between them. The first button shows a string resource and, when
 * clicked, runs a StreakNavigationAction built around onClick. The second button's modifier gets a
 * MagnifierController built from state and userState. Its click runs an h2_2 action built from the
 * task and onAction, and its availability depends on the task status. Each callback is cached in
 * the composer and rebuilt only when the values it captures change.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

import app.flow.h2_2;
import app.flow.u2_2;

import app.coroutines2.i0_2;

import e0.a2_2;
import e0.h1_2;
import e0.u1_2;
import e0.w1_2;

import e1.a3_2;
import e1.b1_2;
import e1.q1_2;

import pro.obnedor.checker_node.ui.streak.StreakNavigationAction;

import pro.obnedor.storage.R;

public final class EverywhereTasksContent implements pi.e_2 {
    public final pi.c_2 $onClick;
    public final q3.c_2 $state;
    public final WeeklyTaskData $task;
    public final pi.c_2 $onAction;
    public final b1_2 $userState;

    public EverywhereTasksContent(pi.c_2 function1, q3.c_2 densityScope, WeeklyTaskData weeklyTaskData, pi.c_2 function12, b1_2 mutableState) {
        this.$onClick = function1;
        this.$state = densityScope;
        this.$task = weeklyTaskData;
        this.$onAction = function12;
        this.$userState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e1.o_2 composer = (e1.o_2) composerArg;
        e1.t_2 skipComposer;
        // If the low two bits of the mask equal 2 (for example 6 & 3 = 2) and F() returns true,
        // only W() runs and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (e1.t_2) composer).F()) {
            skipComposer.W();
        } else {
            w1_2 rowPolicy = u1_2.a(e0.l_2.a, s1.c_2.k, composer, 0);
            e1.t_2 composerImpl = (e1.t_2) composer;
            int compoundKey = Long.hashCode(composerImpl.T);
            q1_2 locals = composerImpl.m();
            s1.m_2 modifierBase = s1.m_2.b;
            s1.p_2 rowModifier = s1.a_2.c(composer, modifierBase);
            t2.h_2.a0.getClass();
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            // When S is true the row node is created from nodeFactory. Otherwise q0() is called
            // and no new node is made.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // These calls write the row policy, locals, compound key and modifier under the t2.g_2
            // keys. They run after g0() and before any child is emitted.
            e1.u_2.G(composer, rowPolicy, t2.g_2.f);
            e1.u_2.G(composer, locals, t2.g_2.e);
            e1.u_2.v(composer, compoundKey, t2.g_2.g);
            e1.u_2.C(composer, t2.g_2.h);
            e1.u_2.G(composer, rowModifier, t2.g_2.d);
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            h1_2 weightModifier = new h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            b1_2 userState = $userState;
            // Reads the current userState value's .a for the first button's modifier. The same
            // state object is also handed to MagnifierController below.
            s1.p_2 h = a2_2.h(weightModifier, ((q3.f_2) userState.getValue()).a);
            float f = wm.g_2.a;
            a3_2 colorsLocal = rn.b_2.a;
            e1.t_2 colorsComposer = (e1.t_2) composer;
            // Both colours come from the theme read through the composition local rn.b_2.a, and
            // the two trailing colour arguments are 0L.
            wm.f_2 buttonColors = wm.g_2.a(((rn.a_2) colorsComposer.k(colorsLocal)).f(), ((z1.t_2) ((rn.a_2) colorsComposer.k(colorsLocal)).c.getValue()).a, 0L, 0L, composer,
                    60);
            float dp = 12;
            e0.q1_2 paddingValues = new e0.q1_2(dp, dp, dp, dp);
            String stringResource = ne.b_2.S(R.string.example, composer);
            // Each c0(key) and q(false) pair brackets one cached-value lookup, and each pair has
            // its own fixed key.
            composerImpl.c0(210057464);
            pi.c_2 onClick = this.$onClick;
            boolean changed = composerImpl.g(onClick);
            Object remembered = composerImpl.Q();
            e1.g_2 empty = e1.n_2.a;
            // The click action is rebuilt only when onClick differs from the cached input or no
            // value is cached yet. Otherwise the cached StreakNavigationAction is reused.
            if (changed || remembered == empty) {
                remembered = new StreakNavigationAction(17, onClick);
                composerImpl.n0(remembered);
            }
            pi.a_2 function02 = (pi.a_2) remembered;
            composerImpl.q(false);
            u9.g_2.h(h, stringResource, true, paddingValues, false, buttonColors, null, null, null, 0, 0, null, function02, composer, 384, 0, 4048);
            e0.e_2.h(composer, a2_2.t(modifierBase, 8));
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            h1_2 weightModifier2 = new h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            composerImpl.c0(210065035);
            q3.c_2 state = this.$state;
            boolean changed2 = composerImpl.g(state);
            Object remembered2 = composerImpl.Q();
            // The cache is keyed only on state, so a change to userState alone does not rebuild
            // the MagnifierController.
            if (changed2 || remembered2 == empty) {
                remembered2 = new MagnifierController(state, userState, 0);
                composerImpl.n0(remembered2);
            }
            pi.c_2 function1 = (pi.c_2) remembered2;
            composerImpl.q(false);
            s1.p_2 modifier2 = r2.z_2.m(weightModifier2, function1);
            wm.f_2 buttonColors2 = wm.g_2.a(rn.c_2.m, rn.c_2.l, 0L, 0L, composer, 60);
            WeeklyTaskData task = $task;
            TaskStatus2 status = task.status;
            // z is false only for WAIT_VERIFY and WAIT_NEXT and true for every other status. It is
            // passed as the second argument of u9.g_2.g.
            boolean z = status != TaskStatus2.WAIT_VERIFY && status != TaskStatus2.WAIT_NEXT;
            float f2;
            // Uses the same padding of 12 on each side as the first button.
            e0.q1_2 paddingValues2 = new e0.q1_2(f2 = dp, f2, f2, f2);
            composerImpl.c0(210079296);
            boolean taskChanged = composerImpl.g(task);
            pi.c_2 onAction = this.$onAction;
            boolean changed3 = taskChanged | composerImpl.g(onAction);
            Object remembered3 = composerImpl.Q();
            // Rebuilt when either task or onAction changes, because the h2_2 action captures both.
            if (changed3 || remembered3 == empty) {
                remembered3 = new h2_2(27, task, onAction);
                composerImpl.n0(remembered3);
            }
            pi.a_2 function03 = (pi.a_2) remembered3;
            composerImpl.q(false);
            u9.g_2.g(modifier2, z, paddingValues2, buttonColors2, null, null, function03, m1.j.c(464042629, new u2_2(task, 10), composer), composer, 12582912, 48);
            // q(true) closes the row node opened by g0(), after both buttons have been emitted.
            composerImpl.q(true);
        }
        return i0_2.a;
    }
}
