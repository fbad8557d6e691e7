/*
 * Packs up to three captured objects, an int flag and a kind number into one two-argument
 * function. Its invoke forwards them to one of thirty targets, chosen by kind. Each construction
 * fixes kind and fills the three slots first, second and third. On each call, invoke casts its
 * first argument to e1.o_2 as $composer and casts the slots to the types that kind's target takes.
 * It then derives an int from flag and makes the call. The constructors differ only in parameter
 * order and in whether kind is fixed (0, 8, 15) or passed in, so a caller must put each value in
 * the slot its kind's branch reads. Every branch returns bi.i0_2.a.
 */
package app.ui.lambdas;

import app.flow.Action;

import com.google.android.gms.internal.measurement.i3_2;

import i0.f1_2;

import app.dispatch4.t1_2;

import pro.obnedor.core.domain.model.ContentActionState;
import pro.obnedor.core.domain.model.SortValue;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel;

import app.anim.u1_2;

/**
 * The slot types are checked only by the casts inside invoke, so a value in the wrong slot for its
 * kind fails with ClassCastException at call time, not at construction.
 */
public final class DispatchLambda implements pi.e_2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The three slots have no fixed meaning; the same slot holds a modifier in kind 1, a
     * WatcherState in kind 3 and an AnalyticsScreenState in kind 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most branches set bit 0 of this value and pass the result through e1.u_2.J. Kinds 2, 6, 14,
     * 17, 18 and the default instead pass it unchanged as a separate argument, next to a constant.
     */
    public final int flag;

    /**
     * Fixes kind 0, so the typed parameters already match the Action, e1.b1_2 and m1.e_2 casts in
     * that branch and a mismatch shows at the call site.
     */
    public DispatchLambda(Action dispatch, e1.b1_2 interactive, m1.e_2 child, int flag) {
        this.kind = 0;
        this.first = dispatch;
        this.second = interactive;
        this.third = child;
        this.flag = flag;
    }

    // Each kind forwards the captured values to a different composable call.
    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case casts the slots afresh on every call, since the fields are typed Object.
        switch (this.kind) {
            case 0: {
                Action dispatch = (Action) this.first;
                e1.b1_2 interactive = (e1.b1_2) this.second;
                m1.e_2 child = (m1.e_2) this.third;
                // The first invoke argument must be an e1.o_2; any other type throws
                // ClassCastException here, before the target runs.
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Setting bit 0 leaves an odd flag unchanged and raises an even one by one, so
                // flag 6 gives 7 and flag 7 stays 7.
                int flags = flag | 1;
                ActionContainer.render(dispatch, interactive, child, $composer, e1.u_2.J(flags));
                break;
            }
            case 1: {
                // Same shape as kind 0, with an s1.p_2, an s1.d_2 and an m1.e_2 taken from the
                // slots in order.
                s1.p_2 modifier = (s1.p_2) this.first;
                s1.d_2 alignment = (s1.d_2) this.second;
                m1.e_2 child = (m1.e_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                e0.e_2.a(modifier, alignment, child, $composer, e1.u_2.J(flags));
                break;
            }
            case 2: {
                s1.p_2 modifier = (s1.p_2) this.first;
                j3.w_2 windowInsets = (j3.w_2) this.second;
                pi.c_2 onCreateWish = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // 1 | 1 is just 1, so e1.u_2.J gets a constant here; flag goes to fp.s_2.c
                // untouched as its final argument.
                int flags = 1 | 1;
                fp.s_2.c(modifier, windowInsets, onCreateWish, $composer, e1.u_2.J(flags), flag);
                break;
            }
            case 3: {
                // The WatcherState, pi.c_2 and u1_2 are passed to gm.h_2.a in slot order.
                pro.obnedor.checker_node.ui.watcher.WatcherState state = (pro.obnedor.checker_node.ui.watcher.WatcherState) this.first;
                pi.c_2 onWish = (pi.c_2) this.second;
                u1_2 paddings = (u1_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                gm.h_2.a(state, onWish, paddings, $composer, e1.u_2.J(flags));
                break;
            }
            case 4: {
                int flags = flag | 1;
                g5.s_2 state = (g5.s_2) this.second;
                pi.c_2 dispatch = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                // The first slot goes on as a plain Object with no cast, so only the second and
                // third slots are type-checked in this branch.
                xa.i_2.s(
                        this.first,
                        state,
                        dispatch,
                        $composer,
                        changed
                );
                break;
            }
            case 5: {
                int flags = flag | 1;
                // Calls method t on the same class as kind 4, but here the g5.s_2 sits in the
                // first slot rather than the second.
                g5.s_2 state = (g5.s_2) this.first;
                h5.d_2 modifier = (h5.d_2) this.second;
                pi.c_2 dispatch = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                xa.i_2.t(state, modifier, dispatch, $composer, e1.u_2.J(flags));
                break;
            }
            case 6: {
                i0.g0_2 textFieldValue = (i0.g0_2) this.first;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Only the first slot is cast. The second and third go on as Object, flag itself
                // is the third argument, and e1.u_2.J gets the constant 1.
                int changed = e1.u_2.J(1);
                i0.n_2.d(textFieldValue, this.second, this.flag, this.third, $composer, changed);
                break;
            }
            case 7: {
                int flags = flag | 1;
                f1_2 top = (f1_2) this.first;
                m1.e_2 update = (m1.e_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                Object message = this.second;
                // The captured f1_2 is the receiver, with the second slot as its first argument
                // and the third slot's m1.e_2 after it.
                top.a(message, update, $composer, changed);
                break;
            }
            case 8: {
                m1.e_2 update = (m1.e_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Here e1.u_2.J takes the raw flag and bit 0 is set on its result, the reverse of
                // the other kinds: flag 2 gives J(2) | 1, not J(3).
                int changed = e1.u_2.J(flag) | 1;
                Object message = this.first;
                Object msg = this.second;
                // The m1.e_2 in the third slot is the receiver; the fixed kind-8 constructor
                // stores its first parameter there for this reason.
                update.i(
                        message,
                        msg,
                        $composer,
                        changed
                );
                break;
            }
            case 9: {
                int flags = flag | 1;
                t1_2 listCarousel = (t1_2) this.first;
                // The second slot must hold an array of references; a primitive array or a
                // non-array value fails this cast.
                Object[] screen = (Object[]) this.second;
                pi.c_2 dispatch = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                listCarousel.b(screen, dispatch, $composer, changed);
                break;
            }
            case 10: {
                int flags = flag | 1;
                s1.p_2 modifier = (s1.p_2) this.first;
                pro.obnedor.checker_node.ui.referral.ReferralLoaded referrals = (pro.obnedor.checker_node.ui.referral.ReferralLoaded) this.second;
                pi.c_2 dispatchAction = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                // nl.p_2.d takes its arguments in the reverse of slot order, starting with changed
                // and ending with the modifier from the first slot.
                nl.p_2.d(changed, $composer, dispatchAction, referrals, modifier);
                break;
            }
            case 11: {
                int flags = flag | 1;
                pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState state = (pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState) this.first;
                pi.c_2 dispatch = (pi.c_2) this.second;
                pi.a_2 onBackClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                // AnalyticsScreenState, pi.c_2 and pi.a_2 come from the first, second and third
                // slots respectively.
                x8.f0_2.a(state, dispatch, onBackClick, $composer, changed);
                break;
            }
            case 12: {
                int flags = flag | 1;
                p1.c_2 screeninputs = (p1.c_2) this.first;
                m1.e_2 screenFactory = (m1.e_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                Object navBackStackEntry = this.second;
                // Same shape as kind 7: the first slot is the receiver, the uncast second slot its
                // first argument and the third slot its m1.e_2.
                screeninputs.a(navBackStackEntry, screenFactory, $composer, changed);
                break;
            }
            case 13: {
                pro.obnedor.feature.profile.ui.screens.profile.Expired expired = (pro.obnedor.feature.profile.ui.screens.profile.Expired) this.first;
                pi.a_2 onBackFinished = (pi.a_2) this.second;
                s1.p_2 modifier = (s1.p_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                // Unlike the neighbouring kinds, the modifier is the third slot here and is passed
                // after the callback.
                y8.p_2.q(expired, onBackFinished, modifier, $composer, e1.u_2.J(flags));
                break;
            }
            case 14: {
                s1.p_2 modifier = (s1.p_2) this.first;
                dl.y_2 selectedState = (dl.y_2) this.second;
                pi.a_2 onSelect = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // 7 | 1 is 7, a constant that ignores flag; flag itself goes to ShareItem as the
                // third argument, between selectedState and onSelect.
                int flags = 7 | 1;
                pro.obnedor.checker_node.ui.tasks.elements.share.ShareItemKt.ShareItem(
                        modifier,
                        selectedState,
                        this.flag,
                        onSelect,
                        $composer,
                        e1.u_2.J(flags)
                );
                break;
            }
            case 15: {
                pro.obnedor.checker_node.ui.tasks.social.SocialTaskState social = (pro.obnedor.checker_node.ui.tasks.social.SocialTaskState) this.first;
                pi.c_2 dispatch = (pi.c_2) this.second;
                pi.c_2 onBottomReached = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                // The first argument is s1.m_2.b, not a captured slot; the three captured values
                // follow it, so this target takes four values for three slots.
                android.support.v4.media.session.a_2.m(
                        s1.m_2.b,
                        social,
                        dispatch,
                        onBottomReached,
                        $composer,
                        e1.u_2.J(flags)
                );
                break;
            }
            case 16: {
                pi.a_2 onBackClick = (pi.a_2) this.first;
                AboutViewModel aboutViewModel = (AboutViewModel) this.second;
                pi.a_2 onWebButtonClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Bit 0 is set inline before e1.u_2.J, giving the same value as the flag | 1 step
                // in the other kinds.
                int changed = e1.u_2.J(flag | 1);
                pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt.AboutScreen(onBackClick, aboutViewModel, onWebButtonClick, $composer, changed);
                break;
            }
            case 17: {
                pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackState paymentsFeedbackViewModel = (pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackState) this.first;
                pi.c_2 onBackClickWithValueToVow = (pi.c_2) this.second;
                pi.a_2 onBackClickWithoutActionToVow = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Like kind 2, e1.u_2.J gets the constant 1 and flag is passed on unchanged as the
                // last argument.
                int flags = 1 | 1;
                p5.c_2.f(paymentsFeedbackViewModel, onBackClickWithValueToVow, onBackClickWithoutActionToVow, $composer, e1.u_2.J(flags), flag);
                break;
            }
            case 18: {
                pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoArgs args = (pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoArgs) this.first;
                // The second slot must be a Double; a boxed Integer or Float holding the same
                // number still fails this cast.
                Double screen = (Double) this.second;
                pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoBackgrounds backgrounds = (pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoBackgrounds) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = 1 | 1;
                ri.a_2.b(args, screen, backgrounds, $composer, e1.u_2.J(flags), flag);
                break;
            }
            case 19: {
                // The view model, then two pi.a_2 callbacks, are passed in slot order to
                // FeedbackScreen.
                FeedbackViewModel from = (FeedbackViewModel) this.first;
                pi.a_2 onBackClickWithValueToVow = (pi.a_2) this.second;
                pi.a_2 onBackClickWithoutActionToVow = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt.FeedbackScreen(from, onBackClickWithValueToVow, onBackClickWithoutActionToVow, $composer, e1.u_2.J(flags));
                break;
            }
            case 20: {
                int flags = flag | 1;
                pro.zenronex.feature.auth.ui.changepassword.CreatePasswordState state = (pro.zenronex.feature.auth.ui.changepassword.CreatePasswordState) this.first;
                // Kinds 20 and 23 keep the pi.c_2 in the second slot and the pi.a_2 in the third,
                // while kinds 21 and 22 swap them, so callers must follow each kind's order.
                pi.c_2 dispatch = (pi.c_2) this.second;
                pi.a_2 onLoginClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                wa.c_2.j(state, dispatch, onLoginClick, $composer, changed);
                break;
            }
            case 21: {
                int flags = flag | 1;
                pro.zenronex.feature.auth.ui.create_account.CreateAccountState state = (pro.zenronex.feature.auth.ui.create_account.CreateAccountState) this.first;
                pi.a_2 onLoginClick = (pi.a_2) this.second;
                pi.c_2 dispatch = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                x8.f0_2.e(
                        state,
                        onLoginClick,
                        dispatch,
                        $composer,
                        changed
                );
                break;
            }
            case 22: {
                int flags = flag | 1;
                pro.zenronex.feature.auth.ui.import_account.ImportAccountState state = (pro.zenronex.feature.auth.ui.import_account.ImportAccountState) this.first;
                pi.a_2 onBackClick = (pi.a_2) this.second;
                pi.c_2 dispatch = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                xa.i_2.i(state, onBackClick, dispatch, $composer, changed);
                break;
            }
            case 23: {
                pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyState state = (pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyState) this.first;
                pi.c_2 dispatch = (pi.c_2) this.second;
                pi.a_2 onCreateAccountClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                // Kinds 23, 24 and 25 all call methods of ci.i0_2, but with different slot types,
                // so kind numbers cannot be swapped among them.
                ci.i0_2.l(state, dispatch, onCreateAccountClick, $composer, e1.u_2.J(flags));
                break;
            }
            case 24: {
                int flags = flag | 1;
                s1.p_2 modifier = (s1.p_2) this.first;
                rl.i_2 state = (rl.i_2) this.second;
                pi.a_2 onTransferFieldClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                ci.i0_2.m(modifier, state, onTransferFieldClick, $composer, changed);
                break;
            }
            case 25: {
                s1.p_2 modifier = (s1.p_2) this.first;
                rl.d_2 filterState = (rl.d_2) this.second;
                pi.a_2 onFilterBlockClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = flag | 1;
                ci.i0_2.h(modifier, filterState, onFilterBlockClick, $composer, e1.u_2.J(flags));
                break;
            }
            case 26: {
                int flags = flag | 1;
                // Both the first and second slots must be SortValue, passed as value then type.
                SortValue value = (SortValue) this.first;
                SortValue type = (SortValue) this.second;
                pi.c_2 onTypeChange = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                i3_2.u(value, type, onTypeChange, $composer, changed);
                break;
            }
            case 27: {
                int flags = flag | 1;
                q0.g_2 state = (q0.g_2) this.first;
                u0.d_2 modifier = (u0.d_2) this.second;
                pi.a_2 onBackClick = (pi.a_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                // Takes a q0.g_2 and a u0.d_2 from the first two slots and a pi.a_2 callback from
                // the third.
                s0.l_2.c(state, modifier, onBackClick, $composer, e1.u_2.J(flags));
                break;
            }
            case 28: {
                int flags = flag | 1;
                s1.p_2 modifier = (s1.p_2) this.first;
                ContentUiState topBarInputs = (ContentUiState) this.second;
                ContentActionState action = (ContentActionState) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int changed = e1.u_2.J(flags);
                // Passes the modifier, ContentUiState and ContentActionState in slot order.
                so.h_2.a(modifier, topBarInputs, action, $composer, changed);
                break;
            }
            // Runs for kind 29 and for any kind not listed above; e1.u_2.J gets the constant 7 and
            // flag goes last, as in kind 14.
            default: {
                s1.p_2 modifier = (s1.p_2) this.first;
                el.b_2 webBannerState = (el.b_2) this.second;
                pi.c_2 onBrowserButtonClick = (pi.c_2) this.third;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = 7 | 1;
                fh.b_2.k(
                        modifier,
                        webBannerState,
                        onBrowserButtonClick,
                        $composer,
                        e1.u_2.J(flags),
                        flag
                );
                break;
            }
        }
        // Every case ends in break, so invoke always returns bi.i0_2.a whatever the kind.
        return bi.i0_2.a;
    }

    /**
     * Takes flag before the third slot's value, unlike the other kind-taking constructors, which
     * put all three values first.
     */
    public DispatchLambda(
            Object dispatch,
            Object interactive,
            int flag,
            Object child,
            int unused,
            int kind
    ) {
        this.kind = kind;
        this.first = dispatch;
        this.second = interactive;
        this.flag = flag;
        this.third = child;
    }

    /**
     * Parameters follow slot order, with flag after the three values and kind last; nothing here
     * is checked against the chosen kind.
     */
    public DispatchLambda(Object listCarousel, Object screen, Object dispatch, int flag, int kind) {
        this.kind = kind;
        this.first = listCarousel;
        this.second = screen;
        this.third = dispatch;
        this.flag = flag;
    }

    /**
     * Flag is the second of the two ints after the values, so swapping those two ints silently
     * changes the flag.
     */
    public DispatchLambda(Object top, Object message, Object update, int unused, int flag, int kind) {
        this.kind = kind;
        this.first = top;
        this.second = message;
        this.third = update;
        this.flag = flag;
    }

    /**
     * Fixes kind 8 and stores its first parameter in the third slot, because that branch calls i
     * on the third slot with the first two as arguments.
     */
    public DispatchLambda(m1.e_2 child, Object message, Object msg, int flag) {
        this.kind = 8;
        this.third = child;
        this.first = message;
        this.second = msg;
        this.flag = flag;
    }

    /**
     * Fixes kind 15; the typed parameters match that branch's casts, so the SocialTaskState and
     * callbacks are checked at the call site.
     */
    public DispatchLambda(pro.obnedor.checker_node.ui.tasks.social.SocialTaskState social, pi.c_2 dispatch, pi.c_2 onBottomReached, int flag) {
        this.kind = 15;
        this.first = social;
        this.second = dispatch;
        this.third = onBottomReached;
        this.flag = flag;
    }
}
