package pro.obnedor.feature.profile.ui.screens.analytics;

import app.ui.lambdas.q_2;

import e0.w_2;
import e0.y_2;

import e1.n_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import g5.q0_2;
import g5.w0_2;

import pro.obnedor.checker_node.ComposeGroupHelper;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature.files.ui.files.FilesNavigatorFunction;
import pro.obnedor.feature.files.ui.fullscreen.ViewModelActionDispatcher;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;

import s1.p_2;

import u7.z_2;

import app.shared3.f0_2;

public abstract class AnalyticsScreenKt {

    /**
     * Resolves the view model, reads its state and builds three callbacks, then hands them to
     * AnalyticsContent with no defaults. Bit 0 of changed decides whether the passed view model is
     * used as is.
     */
    public static final void AnalyticsScreen(AnalyticsViewModel viewModel, o_2 composer, int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-1319180716);
        AnalyticsViewModel resolvedViewModel;
        // This branch needs bit 0 of changed clear: (changed | 2) & 3 is 2 for changed 0 or 2, but
        // 3 for changed 1 or 3. Here the passed viewModel is kept and nothing else runs.
        if (((changed | 2) & 3) == 2 && composerImpl.F()) {
            composerImpl.W();
            resolvedViewModel = viewModel;
        } else {
            composerImpl.Y();
            // With bit 0 set and C() false, the caller's viewModel is kept. Otherwise one is
            // obtained from the store owner, even when a viewModel was passed in.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                resolvedViewModel = viewModel;
            } else {
                composerImpl.d0(1890788296);
                w0_2 storeOwner = k5.a_2.a(composerImpl);
                // A missing store owner is a hard failure; there is no fallback view model.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                lg.f_2 factory = g9.f_2.I(storeOwner, composerImpl);
                composerImpl.d0(1729797275);
                // Only owners of type g5.k_2 supply their own extras; any other owner gets
                // j5.a_2.b.
                j5.c_2 extras = storeOwner instanceof g5.k_2 ? ((g5.k_2) storeOwner).d() : j5.a_2.b;
                q0_2 created = ua.i_2.m0(AnalyticsViewModel.class, storeOwner, factory, extras, composerImpl);
                // These two q(false) calls match the two d0 calls in this branch. Keep them paired
                // when adding or removing steps.
                composerImpl.q(false);
                composerImpl.q(false);
                resolvedViewModel = (AnalyticsViewModel) created;
            }
            composerImpl.r();
            z_2 navController = (z_2) composerImpl.k(AnalyticsDestinationsHolder.localNavController);
            // The cast requires the view model's state to hold an AnalyticsScreenState; any other
            // type throws ClassCastException.
            AnalyticsScreenState state = (AnalyticsScreenState) u_2.m(resolvedViewModel.state, composerImpl).getValue();
            composerImpl.c0(98372174);
            boolean viewModelChanged = composerImpl.i(resolvedViewModel);
            Object onEventRef = composerImpl.Q();
            e1.g_2 empty = n_2.a;
            // The dispatcher is rebuilt only when the view model differs or the slot still holds
            // the empty marker; otherwise the stored instance is reused.
            if (viewModelChanged || onEventRef == empty) {
                // Bound by name and JVM descriptor to
                // onEvent$profile_release(AnalyticsScreenEvent). Renaming that method or changing
                // its signature needs both strings updated.
                onEventRef = new ViewModelActionDispatcher(1, resolvedViewModel, AnalyticsViewModel.class, "onEvent",
                        "onEvent$profile_release(Lpro/obnedor/feature/profile/ui/screens/analytics/AnalyticsScreenEvent;)V",
                        0, 15);
                composerImpl.n0(onEventRef);
            }
            vi.f_2 onEventFunction = (vi.f_2) onEventRef;
            composerImpl.q(false);
            pi.c_2 onEvent = (pi.c_2) onEventFunction;
            composerImpl.c0(98373800);
            boolean navChanged = composerImpl.i(navController);
            Object onClickRef = composerImpl.Q();
            // Same reuse rule as above, keyed on navController instead of the view model.
            if (navChanged || onClickRef == empty) {
                onClickRef = new bq.c_2(navController, 13);
                composerImpl.n0(onClickRef);
            }
            pi.a_2 onClick = (pi.a_2) onClickRef;
            boolean backChanged = ComposeGroupHelper.endGroupAndCheckChanged(composerImpl, false, 98376608, navController);
            Object onBackRef = composerImpl.Q();
            if (backChanged || onBackRef == empty) {
                // Bound by name and descriptor "popBackStack()Z", so the target on z_2 must keep
                // that exact signature.
                onBackRef = new ShareActionReference(0, navController, z_2.class, "popBackStack", "popBackStack()Z", 8, 15);
                composerImpl.n0(onBackRef);
            }
            pi.a_2 onBack = (pi.a_2) onBackRef;
            composerImpl.q(false);
            // changed 0 and defaults 0: every argument gets checked and none is replaced by a
            // fallback.
            AnalyticsContent(state, onEvent, onClick, onBack, composerImpl, 0, 0);
        }
        // Runs on both paths, so the follow-up lambda always gets the resolved view model and the
        // caller's original changed flags.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(resolvedViewModel, changed, 7);
        }
    }

    /**
     * Bits of defaults pick which arguments get fallbacks: 1 state, 2 onEvent, 4 onClick, 8
     * onBack. changed holds the caller's flags, with one 3-bit slot per argument.
     */
    public static final void AnalyticsContent(
            AnalyticsScreenState state,
            pi.c_2 onEvent,
            pi.a_2 onClick,
            pi.a_2 onBack,
            o_2 composer,
            int changed,
            int defaults) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(354914887);
        // A defaulted argument sets both flag bits of its slot (6, 0x30, 0x180, 0xc00). Otherwise
        // the slot gets 4/32/256/2048 when g or i returns true, and 2/16/128/1024 when false.
        int stateDefault = defaults & 1;
        int dirtyState;
        AnalyticsScreenState currentState;
        if (stateDefault != 0) {
            dirtyState = changed | 6;
            currentState = state;
        } else {
            currentState = state;
            dirtyState = changed | (composerImpl.g(state) ? 4 : 2);
        }
        int onEventDefault = defaults & 2;
        int dirtyEvent;
        pi.c_2 currentOnEvent;
        if (onEventDefault != 0) {
            dirtyEvent = dirtyState | 0x30;
            currentOnEvent = onEvent;
        } else {
            currentOnEvent = onEvent;
            dirtyEvent = dirtyState | (composerImpl.i(onEvent) ? 32 : 16);
        }
        int onClickDefault = defaults & 4;
        int dirtyClick;
        pi.a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirtyClick = dirtyEvent | 0x180;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyClick = dirtyEvent | (composerImpl.i(onClick) ? 256 : 128);
        }
        int onBackDefault = defaults & 8;
        int dirty;
        pi.a_2 currentOnBack;
        if (onBackDefault != 0) {
            dirty = dirtyClick | 0xc00;
            currentOnBack = onBack;
        } else {
            currentOnBack = onBack;
            dirty = dirtyClick | (composerImpl.i(onBack) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 and the low flag bit of each slot, so a match needs bit 0 clear and
        // bits 1, 4, 7 and 10 set. Example: all four false gives 2|16|128|1024 = 1170 and matches.
        // onEvent true gives 1186, which masks to 1154, so the layout is emitted again.
        if ((dirty & 0x493) == 1170 && composerImpl.F()) {
            composerImpl.W();
        } else {
            // Fallbacks are filled only here, after the check above, so a skipped pass keeps the
            // arguments exactly as passed.
            if (stateDefault != 0) {
                currentState = new AnalyticsScreenState();
            }
            e1.g_2 empty = n_2.a;
            // Fallback callbacks have no key. Each is created once for its slot and reused on
            // every later pass.
            if (onEventDefault != 0) {
                composerImpl.c0(-1663497349);
                Object remembered = composerImpl.Q();
                if (remembered == empty) {
                    remembered = new FilesNavigatorFunction(27);
                    composerImpl.n0(remembered);
                }
                currentOnEvent = (pi.c_2) remembered;
                composerImpl.q(false);
            }
            if (onClickDefault != 0) {
                composerImpl.c0(-1663495941);
                Object remembered = composerImpl.Q();
                if (remembered == empty) {
                    remembered = new ProfileDefaultsSupplier(25);
                    composerImpl.n0(remembered);
                }
                currentOnClick = (pi.a_2) remembered;
                composerImpl.q(false);
            }
            // onClick and onBack fall back to the same kind of object, but from separate slots, so
            // they are distinct instances.
            if (onBackDefault != 0) {
                composerImpl.c0(-1663495109);
                Object remembered = composerImpl.Q();
                if (remembered == empty) {
                    remembered = new ProfileDefaultsSupplier(25);
                    composerImpl.n0(remembered);
                }
                currentOnBack = (pi.a_2) remembered;
                composerImpl.q(false);
            }
            // Emits the column layout node that holds the top bar and the content.
            y_2 measurePolicy = w_2.a(e0.l_2.c, s1.c_2.n, composerImpl, 0);
            // The long composite key is folded to an int with Long.hashCode before it is written
            // to the node.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            q1_2 localMap = composerImpl.m();
            p_2 modifier = s1.a_2.c(composerImpl, s1.m_2.b);
            t2.h_2.a0.getClass();
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, measurePolicy, t2.g_2.f);
            u_2.G(composerImpl, localMap, t2.g_2.e);
            u_2.v(composerImpl, compositeKeyHash, t2.g_2.g);
            u_2.C(composerImpl, t2.g_2.h);
            u_2.G(composerImpl, modifier, t2.g_2.d);
            ne.b_2.n(null, 0, null, false, false,
                    m1.j.c(771739737, new TopBarLambda(6, currentOnBack), composerImpl), AnalyticsLambdas.contentLambda,
                    null, composerImpl, 1769472, 159);
            tm.g_2.b(0, composerImpl);
            // 0x3fe keeps bits 1–9, the slots of state, onEvent and onClick in the same order. It
            // drops bit 0 and the onBack slot, since onBack goes only to the top bar.
            f0_2.a(currentState, currentOnEvent, currentOnClick, composerImpl, dirty & 0x3fe);
            composerImpl.q(true);
        }
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            // The lambda captures the values after defaulting, together with the original changed
            // and defaults, so a re-run applies the same defaults again.
            scope.d = new q_2(changed, defaults, 13, currentOnClick, currentState, currentOnEvent, currentOnBack);
        }
    }
}
