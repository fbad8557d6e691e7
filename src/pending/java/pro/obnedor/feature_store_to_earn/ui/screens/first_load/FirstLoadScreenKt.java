/*
 * Renders the store-and-earn first-load screen through three functions that drive the composer t_2
 * directly. AlreadyDistributedContent resolves an AlreadyDistributedViewModel from the current
 * view-model store owner and then branches on dr.b_2.c. Ordinals 0 and 1 show one of
 * FirstLoadComposables' fixed contents. Ordinal 2 reads the view model's flows; with a positive
 * pending amount and a true storeToEarnData.b it builds cached callbacks and calls RewardsContent,
 * and otherwise it calls SuspendedContent with an about-program action. Each function checks
 * packed change flags so unchanged work can be skipped, and at the end it gives its arguments to
 * the restart scope.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load;

import app.coroutines.c0_2;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y1_2;
import e0.y_2;

import e1.n_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import g5.q0_2;
import g5.w0_2;

import java.util.List;

import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.feature_feedback.ui.screens.feedback.ScreenActionHandler;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute;
import pro.obnedor.storage.R;

import s1.p_2;

import u7.z_2;

import app.shared3.f0_2;

import z1.k0_2;

/**
 * Holds only static functions. Each one takes the composer and a trailing int of change flags,
 * packed three bits per argument above bit 0.
 */
public abstract class FirstLoadScreenKt {
    /**
     * Picks what the first-load screen shows. vm may be replaced by a view model looked up here,
     * and all later steps and the restart scope use that resolved instance, not necessarily vm.
     */
    public static final void AlreadyDistributedContent(AlreadyDistributedViewModel vm, o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(669845400);
        AlreadyDistributedViewModel viewModel;
        // OR-ing 2 sets bit 1, so the skip depends only on bit 0 of i and on F(). For example, i =
        // 0 gives (0|2)&3 = 2 and can skip, while i = 1 gives 3 and never skips.
        if (((i | 2) & 3) == 2 && composerImpl.F()) {
            composerImpl.W();
            viewModel = vm;
        } else {
            // Y() and r() bracket the defaults step. When bit 0 of i is set and C() is false, the
            // passed vm is kept and no lookup happens.
            composerImpl.Y();
            if ((i & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                viewModel = vm;
            } else {
                // Looks up the view model. Without a store owner it throws IllegalStateException;
                // otherwise it gets a factory for the owner and then the instance. The two
                // q(false) calls close the groups opened by d0 here and below.
                composerImpl.d0(1890788296);
                w0_2 viewModelStoreOwner = k5.a_2.a(composerImpl);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                lg.f_2 viewModelFactory = g9.f_2.I(viewModelStoreOwner, composerImpl);
                composerImpl.d0(1729797275);
                // An owner that is a g5.k_2 supplies its own creation extras through d(); any
                // other owner gets the shared j5.a_2.b default.
                j5.c_2 defaultCreationExtras = viewModelStoreOwner instanceof g5.k_2 ? ((g5.k_2) viewModelStoreOwner).d() : j5.a_2.b;
                q0_2 viewModelInstance = ua.i_2.m0(AlreadyDistributedViewModel.class, viewModelStoreOwner, viewModelFactory, defaultCreationExtras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                viewModel = (AlreadyDistributedViewModel) viewModelInstance;
            }
            composerImpl.r();
            // Each branch opens a group with its own c0 key and closes it with q(false). Ordinals
            // 0 and 1 show a fixed content plus an ab.m_2 call and never read the view model. Any
            // ordinal other than 0, 1 or 2 ends in the exception built by c0_2.g.
            int ordinal = dr.b_2.c.ordinal();
            if (ordinal == 0) {
                composerImpl.c0(456636368);
                ne.b_2.n(null, 0, null, false, false, null, FirstLoadComposables.firstContent, null, composerImpl, 1572864, 191);
                ab.m_2.A(0, composerImpl);
                composerImpl.q(false);
            } else if (ordinal == 1) {
                composerImpl.c0(456794964);
                ne.b_2.n(null, 0, null, false, false, null, FirstLoadComposables.secondContent, null, composerImpl, 1572864, 191);
                ab.m_2.I(0, composerImpl);
                composerImpl.q(false);
            } else if (ordinal == 2) {
                composerImpl.c0(457014258);
                // Takes the current value of each view-model flow through u_2.m. pendingAmount is
                // unboxed through Number, so that state must hold a non-null numeric value.
                nq.c_2 storeToEarnData = (nq.c_2) u_2.m(viewModel.rewardFlow, composerImpl).getValue();
                List list = (List) u_2.m(viewModel.claimFlow, composerImpl).getValue();
                double pendingAmount = ((Number) u_2.m(viewModel.pendingAmountState, composerImpl).getValue()).doubleValue();
                // n_2.a is the empty-slot marker. A slot that still holds it has never been
                // written, so each cache check below builds its object on first use even when no
                // input changed.
                e1.g_2 empty = n_2.a;
                // Rewards show only when both conditions hold. For example, pendingAmount 0.0 with
                // b true, or 2.5 with b false, falls through to SuspendedContent.
                if (pendingAmount > 0.0d && storeToEarnData.b) {
                    composerImpl.c0(457213805);
                    // navigator is read from StoreAndEarnRoute.screenLambda through k(). Together
                    // with viewModel, it keys the cached navigation actions.
                    z_2 navigator = (z_2) composerImpl.k(StoreAndEarnRoute.screenLambda);
                    nq.b_2 wallet = (nq.b_2) u_2.m(viewModel.walletFlow, composerImpl).getValue();
                    composerImpl.c0(707490264);
                    // This caching pattern repeats for every callback. Q() reads the stored slot,
                    // and a new FirstLoadNavigationAction is built and written with n0() only when
                    // i() reports viewModel or navigator changed, or when the slot is empty.
                    // Otherwise the same instance is reused, so RewardsContent's own checks do not
                    // see a new callback on every run. Kinds 0, 1 and 2 back the referral, boost
                    // and onNavigateAction callbacks.
                    boolean changed1 = composerImpl.i(viewModel) | composerImpl.i(navigator);
                    Object remembered1 = composerImpl.Q();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new FirstLoadNavigationAction(viewModel, navigator, 0);
                        composerImpl.n0(remembered1);
                    }
                    composerImpl.q(false);
                    pi.a_2 onReferralClick = (pi.a_2) remembered1;
                    composerImpl.c0(707495997);
                    boolean changed2 = composerImpl.i(viewModel) | composerImpl.i(navigator);
                    Object remembered2 = composerImpl.Q();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new FirstLoadNavigationAction(viewModel, navigator, 1);
                        composerImpl.n0(remembered2);
                    }
                    composerImpl.q(false);
                    pi.a_2 onBoostClick = (pi.a_2) remembered2;
                    pi.a_2 onPlatformAction;
                    // y.n_2.r picks kind 0 or kind 1 of ViewModelAction for onPlatformAction. The
                    // two branches use different group keys, so their cached slots never mix.
                    if (y.n_2.r(composerImpl)) {
                        composerImpl.c0(457745734);
                        composerImpl.c0(707503133);
                        boolean changed3 = composerImpl.i(viewModel);
                        Object remembered3 = composerImpl.Q();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ViewModelAction(viewModel, 0);
                            composerImpl.n0(remembered3);
                        }
                        onPlatformAction = (pi.a_2) remembered3;
                        composerImpl.q(false);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(457817189);
                        composerImpl.c0(707505438);
                        boolean changed3 = composerImpl.i(viewModel);
                        Object remembered3 = composerImpl.Q();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ViewModelAction(viewModel, 1);
                            composerImpl.n0(remembered3);
                        }
                        onPlatformAction = (pi.a_2) remembered3;
                        composerImpl.q(false);
                        composerImpl.q(false);
                    }
                    composerImpl.c0(707507671);
                    boolean changed4 = composerImpl.i(viewModel);
                    Object remembered4 = composerImpl.Q();
                    if (changed4 || remembered4 == empty) {
                        // Bound reference to viewModel.openAboutSeProgram, cached against
                        // viewModel only.
                        remembered4 = new c.c0_2(0, viewModel, AlreadyDistributedViewModel.class, "openAboutSeProgram", "openAboutSeProgram()V", 0, 17);
                        composerImpl.n0(remembered4);
                    }
                    composerImpl.q(false);
                    pi.a_2 onAboutProgram = (pi.a_2) remembered4;
                    composerImpl.c0(707509213);
                    boolean changed5 = composerImpl.i(viewModel) | composerImpl.i(navigator);
                    Object remembered5 = composerImpl.Q();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new FirstLoadNavigationAction(viewModel, navigator, 2);
                        composerImpl.n0(remembered5);
                    }
                    pi.a_2 onNavigateAction = (pi.a_2) remembered5;
                    composerImpl.q(false);
                    // distributedFlow feeds the card content, and distributedAmountState feeds the
                    // DE amount.
                    nq.f_2 rewardsContent = (nq.f_2) u_2.m(viewModel.distributedFlow, composerImpl).getValue();
                    double distributedAmount = ((Number) u_2.m(viewModel.distributedAmountState, composerImpl).getValue()).doubleValue();
                    // u_2.l starts rewardSource at 0. Until the flow gives another value,
                    // RewardsContent therefore shows the add-media card rather than the rewards
                    // card.
                    int rewardSource = ((Number) u_2.l(viewModel.rewardSource, 0, null, composerImpl, 48, 2).getValue()).intValue();
                    composerImpl.c0(707523629);
                    boolean changed6 = composerImpl.i(viewModel);
                    Object remembered6 = composerImpl.Q();
                    if (changed6 || remembered6 == empty) {
                        // Bound reference to viewModel.addMedia, which takes a List. It is the
                        // only one-argument callback here, so it is typed pi.c_2.
                        remembered6 = new ScreenActionHandler(1, viewModel, AlreadyDistributedViewModel.class, "addMedia", "addMedia(Ljava/util/List;)V", 0, 4);
                        composerImpl.n0(remembered6);
                    }
                    composerImpl.q(false);
                    pi.c_2 onAddMedia = (pi.c_2) remembered6;
                    composerImpl.c0(707525286);
                    // This action captures only navigator, so only navigator is checked.
                    boolean changed7 = composerImpl.i(navigator);
                    Object remembered7 = composerImpl.Q();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new bq.c_2(navigator, 19);
                        composerImpl.n0(remembered7);
                    }
                    pi.a_2 onNavAction = (pi.a_2) remembered7;
                    composerImpl.q(false);
                    // distributedAmount goes in as deAmount and pendingAmount as tbyAmount. The
                    // trailing 0 passes no change bits, so RewardsContent derives every bit from
                    // its own i(), g(), c() and e() checks.
                    RewardsContent(wallet, onReferralClick, onBoostClick, onPlatformAction, onAboutProgram, onNavigateAction, storeToEarnData, list, rewardsContent, distributedAmount, pendingAmount, rewardSource, onAddMedia, onNavAction, composerImpl, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.c0(458552695);
                    composerImpl.c0(707542807);
                    boolean changed = composerImpl.i(viewModel);
                    Object remembered = composerImpl.Q();
                    if (changed || remembered == empty) {
                        // Same openAboutSeProgram reference as above, but under a separate group
                        // key and with a different last argument, so the suspended branch keeps
                        // its own cached instance.
                        remembered = new c.c0_2(0, viewModel, AlreadyDistributedViewModel.class, "openAboutSeProgram", "openAboutSeProgram()V", 0, 18);
                        composerImpl.n0(remembered);
                    }
                    composerImpl.q(false);
                    SuspendedContent((pi.a_2) remembered, composerImpl, 0);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            } else {
                // Nothing is rendered for an unknown ordinal; the exception from c0_2.g is thrown
                // instead.
                throw c0_2.g(707467093, composerImpl, false);
            }
        }
        // u() returns the restart scope, or null when there is none. ScreenContentLambda keeps the
        // resolved viewModel and the original i for a later rerun.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(viewModel, i, 19);
        }
    }

    /**
     * Shows the suspended layout: a header row, a central image, notice text and a learn-more
     * button wired to onLearnMore.
     */
    public static final void SuspendedContent(pi.a_2 onLearnMore, o_2 composer, int i) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-1108566303);
        // Adds onLearnMore's change bits: 4 when i() reports it changed, 2 when not. With i = 0
        // and an unchanged callback, flags = 2, so (flags & 3) == 2 and the body can be skipped if
        // F() allows.
        int flags = (composerImpl.i(onLearnMore) ? 4 : 2) | i;
        if ((flags & 3) == 2 && composerImpl.F()) {
            composerImpl.W();
        } else {
            // The background color is the rn.a_2 value provided under rn.b_2.a, drawn in shape
            // z1.z_2.b on a modifier with fraction 1.0.
            long accent = ((rn.a_2) composerImpl.k(rn.b_2.a)).a();
            k0_2 shape = z1.z_2.b;
            s1.m_2 modifier = s1.m_2.b;
            p_2 rootModifier = a2_2.f(y.n_2.f(modifier, accent, shape), 1.0F);
            s1.f_2 center = s1.c_2.p;
            // This node-emission sequence repeats for every container. g0() opens a node, and S
            // chooses between creating it with constructor and reusing it through q0(). The
            // measure policy, locals, composite hash and modifier are then written in that order.
            // Each node must be closed by q(true), or the content that follows nests inside it.
            y_2 columnPolicy = w_2.a(e0.l_2.c, center, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.T);
            q1_2 locals = composerImpl.m();
            p_2 materialized = s1.a_2.c(composerImpl, rootModifier);
            t2.h_2.a0.getClass();
            t2.f_2 constructor = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            t2.e_2 setLocals = t2.g_2.e;
            u_2.G(composerImpl, locals, setLocals);
            Integer hashValue = hash;
            t2.e_2 setHash = t2.g_2.g;
            u_2.v(composerImpl, hashValue, setHash);
            t2.d_2 setHashAction = t2.g_2.h;
            u_2.C(composerImpl, setHashAction);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composerImpl, materialized, setModifier);
            // A top gap of 56, then a row holding a 24-size icon, a 16 gap and the store_earn
            // title.
            e0.e_2.h(composerImpl, a2_2.h(modifier, 56));
            s1.g_2 centerVertically = s1.c_2.l;
            w1_2 rowPolicy = u1_2.a(e0.l_2.a, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            q1_2 rowLocals = composerImpl.m();
            p_2 rowMaterialized = s1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            u_2.G(composerImpl, rowLocals, setLocals);
            v.w0_2.q(rowHash, composerImpl, setHash, composerImpl, setHashAction);
            u_2.G(composerImpl, rowMaterialized, setModifier);
            y.n_2.b(g9.f_2.R(R.drawable.ic_36_earn_active, 0, composerImpl), "", a2_2.p(modifier, 24), null, null, 0.0F, null, composerImpl, 440, 120);
            e0.e_2.h(composerImpl, a2_2.t(modifier, 16));
            android.support.v4.media.session.a_2.H(ne.b_2.S(R.string.store_earn, composerImpl), null, null, 0L, null, 0L, composerImpl, 0, 62);
            // Closes the header row; the root column stays open.
            composerImpl.q(true);
            // Two weighted spacers of 1.0 each split the free height evenly above and below the
            // 250-high image, which pushes the notice and button toward the bottom.
            e0.e_2.h(composerImpl, e0.z_2.b(modifier, 1.0F));
            y.n_2.b(g9.f_2.R(R.drawable.senot_noavailable, 0, composerImpl), "", a2_2.h(modifier, 250), null, null, 0.0F, null, composerImpl, 440, 120);
            e0.e_2.h(composerImpl, e0.z_2.b(modifier, 1.0F));
            // The same 20 inset is used all round the notice text and only horizontally for the
            // button.
            float horizontalPadding = 20;
            p_2 textModifier = e0.e_2.y(modifier, horizontalPadding);
            c3_2.r(ne.b_2.S(R.string.participants_suspend, composerImpl), textModifier, new p3.k_2(3), 0L, 0, null, null, composerImpl, 48, 120);
            // flags << 18 & 0x380000 moves onLearnMore's bits 1–3 into bits 19–21, which is the
            // slot of the button's seventh argument, where onLearnMore is passed. For example,
            // flags = 4 becomes 0x100000. The OR with 6 sets the bits for the first argument.
            ua.o_2.r(e0.e_2.A(a2_2.f(modifier, 1.0F), horizontalPadding, 0.0F, 2), ne.b_2.S(R.string.learn_more, composerImpl), false, false, null, null, onLearnMore, composerImpl, flags << 18 & 0x380000 | 6, 60);
            // A last spacer of weight 0.2 leaves a smaller gap under the button than the 1.0 gaps
            // around the image. The q(true) that follows closes the root column.
            e0.e_2.h(composerImpl, e0.z_2.b(modifier, 0.2F));
            composerImpl.q(true);
        }
        // aq.m_2 captures onLearnMore and the original i, not flags, for the restart scope.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new aq.m_2(onLearnMore, i, 5);
        }
    }

    /**
     * Draws the rewards view: a DE/TBY balance row, the total in Nimbus Points, a card chosen by
     * rewardSource, and a row of two tappable tiles for referral and boost.
     */
    public static final void RewardsContent(nq.b_2 wallet, pi.a_2 onReferralClick, pi.a_2 onBoostClick, pi.a_2 onPlatformAction, pi.a_2 onAboutProgram, pi.a_2 onNavigateAction, nq.c_2 storeToEarnData, List list, nq.f_2 rewardsContent, double deAmount, double tbyAmount, int rewardSource, pi.c_2 onAddMedia, pi.a_2 onNavAction, o_2 composer, int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(1464847243);
        // Each argument checked here gets three bits starting at bit 1 + 3 × its index. The lower
        // bit means unchanged and the higher bit means changed; for example, onReferralClick at
        // index 1 contributes 16 or 32. rewardsContent is compared with g() and deAmount with c()
        // instead of i().
        int dirty = changed | (composerImpl.i(onReferralClick) ? 32 : 16) | (composerImpl.i(onBoostClick) ? 256 : 128) | (composerImpl.i(onAboutProgram) ? 16384 : 8192) | (composerImpl.i(storeToEarnData) ? 1048576 : 524288) | (composerImpl.i(list) ? 8388608 : 4194304) | (composerImpl.g(rewardsContent) ? 67108864 : 33554432) | (composerImpl.c(deAmount) ? 536870912 : 268435456);
        // Arguments from index 10 onward start again at bit 1 in dirty1: tbyAmount uses 2/4,
        // rewardSource 16/32, onAddMedia 128/256 and onNavAction 1024/2048.
        int dirty1 = (composerImpl.c(tbyAmount) ? 4 : 2) | (composerImpl.e(rewardSource) ? 32 : 16) | (composerImpl.i(onAddMedia) ? 256 : 128) | (composerImpl.i(onNavAction) ? 2048 : 1024);
        // 0x12482091 masks bit 0 plus the lower bit of each checked argument in dirty, and 0x493
        // does the same for dirty1. The body is skipped only when every checked argument reports
        // unchanged, bit 0 is clear in both words and F() allows it.
        if ((dirty & 0x12482091) == 306716816 && (dirty1 & 0x493) == 1170 && composerImpl.F()) {
            composerImpl.W();
        } else {
            composerImpl.Y();
            // Y() and r() bracket the defaults step; W() is called when bit 0 of changed is set
            // and C() is false.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            }
            composerImpl.r();
            long accent = ((rn.a_2) composerImpl.k(rn.b_2.a)).a();
            k0_2 shape = z1.z_2.b;
            s1.m_2 baseModifier = s1.m_2.b;
            p_2 modifier = baseModifier;
            // The root column gets the accent background in shape z1.z_2.b and fraction 1.0, then
            // passes through e0.e_2.D.
            p_2 rootModifier = e0.e_2.D(a2_2.f(y.n_2.f(modifier, accent, shape), 1.0F));
            s1.f_2 center = s1.c_2.p;
            e0.f_2 columnArrangement = e0.l_2.c;
            y_2 columnPolicy = w_2.a(columnArrangement, center, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.T);
            q1_2 locals = composerImpl.m();
            p_2 materialized = s1.a_2.c(composerImpl, rootModifier);
            t2.h_2.a0.getClass();
            t2.f_2 constructor = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            t2.e_2 setLocals = t2.g_2.e;
            u_2.G(composerImpl, locals, setLocals);
            Integer hashValue = hash;
            t2.e_2 setHash = t2.g_2.g;
            u_2.v(composerImpl, hashValue, setHash);
            t2.d_2 setHashAction = t2.g_2.h;
            u_2.C(composerImpl, setHashAction);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composerImpl, materialized, setModifier);
            float spacing = 8;
            // An 8 gap, then a row spaced by 8 and centered, holding the DE icon and amount, a "|"
            // separator in rn.c_2.e, and the TBY icon and amount.
            e0.e_2.h(composerImpl, a2_2.h(modifier, spacing));
            s1.g_2 centerVertically = s1.c_2.l;
            w1_2 rowPolicy = u1_2.a(e0.l_2.h(spacing, center), centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            q1_2 rowLocals = composerImpl.m();
            p_2 rowMaterialized = s1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            u_2.G(composerImpl, rowLocals, setLocals);
            v.w0_2.q(rowHash, composerImpl, setHash, composerImpl, setHashAction);
            u_2.G(composerImpl, rowMaterialized, setModifier);
            e2.b_2 deIcon = g9.f_2.R(R.drawable.ic_24_de, 0, composerImpl);
            float iconSize = 24;
            y.n_2.b(deIcon, "", a2_2.p(modifier, iconSize), null, null, 0.0F, null, composerImpl, 440, 120);
            // fh.b_2.U(5, amount) formats the number before the unit suffix. As passed by the
            // caller, deAmount is the distributed amount.
            f0_2.o(fh.b_2.U(5, deAmount).concat(" DE"), null, 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 510);
            f0_2.o("|", null, rn.c_2.e, 0, 0, null, null, 0L, 0L, composerImpl, 6, 506);
            y.n_2.b(g9.f_2.R(R.drawable.ic_24_tby, 0, composerImpl), "", a2_2.p(modifier, iconSize), null, null, 0.0F, null, composerImpl, 440, 120);
            // tbyAmount is the caller's pending amount, which is always above 0 on this path from
            // AlreadyDistributedContent.
            f0_2.o(fh.b_2.U(5, tbyAmount).concat(" TBY"), null, 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 510);
            composerImpl.q(true);
            e0.e_2.h(composerImpl, e0.z_2.b(modifier, 1.0F));
            bd.h_2.s(ne.b_2.S(R.string.your_total_reward, composerImpl), null, 0L, null, 0, 0, null, composerImpl, 0, 126);
            e0.e_2.h(composerImpl, a2_2.h(modifier, spacing));
            // Shows storeToEarnData.d.a, formatted by fh.b_2.S and suffixed with " Nimbus Points",
            // between an 8 gap and a weighted spacer.
            ab.m_2.G(0, 30, 0L, composerImpl, null, fh.b_2.S(storeToEarnData.d.a).concat(" Nimbus Points"), null, null);
            e0.e_2.h(composerImpl, e0.z_2.b(modifier, 1.0F));
            // When y.n_2.r is false, modifier is rebuilt from baseModifier by w1.h_2.l with 24, a
            // rounded shape of 16 and the same color value twice. Only the card below uses
            // modifier; later rows start again from baseModifier.
            if (!y.n_2.r(composerImpl)) {
                long borderColor = z1.z_2.e(3432357285L);
                long borderColor2 = z1.z_2.e(3432357285L);
                modifier = w1.h_2.l(baseModifier, iconSize, m0.e_2.b(16), borderColor2, borderColor, 4);
            }
            // A rewardSource above 0 shows RewardsCardContent at fraction 0.8, with tbyAmount, the
            // data, the content, the list and the about and nav callbacks. A value of 0 or below
            // shows the card built around onAddMedia. Each branch has its own group key.
            if (rewardSource > 0) {
                composerImpl.c0(-274632771);
                m0.d_2 cardShape = m0.e_2.b(16);
                ua.g_2.m(a2_2.f(modifier, 0.8F), cardShape, null, m1.j.c(1548078324, new RewardsCardContent(tbyAmount, storeToEarnData, rewardsContent, list, onAboutProgram, onNavAction), composerImpl), composerImpl, 3072, 4);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-271510885);
                ua.g_2.m(modifier, m0.e_2.b(16), null, m1.j.c(-1229103861, new fp.p_2(5, onAddMedia), composerImpl), composerImpl, 3072, 4);
                composerImpl.q(false);
            }
            // A weighted spacer, then the actions row. Gaps of weight 0.15 sit on both sides of
            // and between two tiles of weight 1.0 each, so the weights sum to 2.45.
            e0.e_2.h(composerImpl, e0.z_2.b(baseModifier, 1.0F));
            w1_2 actionsPolicy = u1_2.a(e0.l_2.a, s1.c_2.k, composerImpl, 0);
            int actionsHash = Long.hashCode(composerImpl.T);
            q1_2 actionsLocals = composerImpl.m();
            p_2 actionsMaterialized = s1.a_2.c(composerImpl, baseModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, actionsPolicy, setMeasurePolicy);
            u_2.G(composerImpl, actionsLocals, setLocals);
            v.w0_2.q(actionsHash, composerImpl, setHash, composerImpl, setHashAction);
            u_2.G(composerImpl, actionsMaterialized, setModifier);
            y1_2 rowScope = y1_2.a;
            e0.e_2.h(composerImpl, rowScope.a(baseModifier, 0.15F, true));
            float cardPadding = 10;
            p_2 referralClip = w1.h_2.c(baseModifier, m0.e_2.b(cardPadding));
            composerImpl.c0(-1167758324);
            // The referral action is rebuilt only when onReferralClick's bits in dirty (mask 0x70)
            // equal 32, the changed value, or when the slot is empty. A value of 16 means
            // unchanged and keeps the cached InvokeAction.
            int referralChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object referralRemembered = composerImpl.Q();
            e1.g_2 empty = n_2.a;
            if (referralChanged != 0 || referralRemembered == empty) {
                referralRemembered = new InvokeAction(12, onReferralClick);
                composerImpl.n0(referralRemembered);
            }
            pi.a_2 referralAction = (pi.a_2) referralRemembered;
            composerImpl.q(false);
            // The tile modifier is built in this order: rounded clip of 10, clickable with the
            // cached action, minimum height 130, padding 10, then weight 1.0 in the row.
            p_2 referralClickable = y.n_2.l(referralClip, false, null, referralAction, 15);
            float minHeight = 130;
            p_2 referralModifier = rowScope.a(e0.e_2.y(a2_2.b(referralClickable, minHeight, 0.0F, 2), cardPadding), 1.0F, true);
            y_2 referralPolicy = w_2.a(columnArrangement, center, composerImpl, 48);
            int referralHash = Long.hashCode(composerImpl.T);
            q1_2 referralLocals = composerImpl.m();
            p_2 referralMaterialized = s1.a_2.c(composerImpl, referralModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, referralPolicy, setMeasurePolicy);
            u_2.G(composerImpl, referralLocals, setLocals);
            v.w0_2.q(referralHash, composerImpl, setHash, composerImpl, setHashAction);
            u_2.G(composerImpl, referralMaterialized, setModifier);
            e2.b_2 referralIcon = g9.f_2.R(R.drawable.ic_24_ref, 0, composerImpl);
            long tint = rn.c_2.l;
            // The referral icon gets a z1.l_2 filter built from rn.c_2.l and 5. It sits in a
            // 64-size circle of rn.c_2.d with radius 32 and padding 16.
            z1.l_2 colorFilter = new z1.l_2(tint, 5);
            float circleSize = 64;
            p_2 iconModifier = a2_2.p(baseModifier, circleSize);
            long circleColor = rn.c_2.d;
            float circleRadius = 32;
            p_2 circle = y.n_2.f(iconModifier, circleColor, m0.e_2.b(circleRadius));
            float iconPadding = 16;
            y.n_2.b(referralIcon, "", e0.e_2.y(circle, iconPadding), null, null, 0.0F, colorFilter, composerImpl, 56, 56);
            // The referral_program label comes from f.e_2.k, given baseModifier and the 10
            // spacing.
            f0_2.o(f.e_2.k(baseModifier, cardPadding, composerImpl, R.string.referral_program, composerImpl), null, 0L, 0, 0, p3.k_2.a(), null, 0L, 0L, composerImpl, 0, 478);
            // Closes the referral tile column.
            composerImpl.q(true);
            e0.e_2.h(composerImpl, rowScope.a(baseModifier, 0.15F, true));
            p_2 boostClip = w1.h_2.c(baseModifier, m0.e_2.b(cardPadding));
            composerImpl.c0(-1167733272);
            // Same check for onBoostClick: mask 0x380 holds its bits, and 256 means changed.
            int boostChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object boostRemembered = composerImpl.Q();
            if (boostChanged != 0 || boostRemembered == empty) {
                boostRemembered = new InvokeAction(13, onBoostClick);
                composerImpl.n0(boostRemembered);
            }
            pi.a_2 boostAction = (pi.a_2) boostRemembered;
            composerImpl.q(false);
            p_2 boostModifier = rowScope.a(e0.e_2.y(a2_2.b(y.n_2.l(boostClip, false, null, boostAction, 15), minHeight, 0.0F, 2), cardPadding), 1.0F, true);
            y_2 boostPolicy = w_2.a(columnArrangement, center, composerImpl, 48);
            int boostHash = Long.hashCode(composerImpl.T);
            q1_2 boostLocals = composerImpl.m();
            p_2 boostMaterialized = s1.a_2.c(composerImpl, boostModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, boostPolicy, setMeasurePolicy);
            u_2.G(composerImpl, boostLocals, setLocals);
            v.w0_2.q(boostHash, composerImpl, setHash, composerImpl, setHashAction);
            u_2.G(composerImpl, boostMaterialized, setModifier);
            // The boost icon uses the same 64 circle and 16 padding, colored rn.c_2.m, and has no
            // tint filter.
            y.n_2.b(g9.f_2.R(R.drawable.ic_33_boost, 0, composerImpl), "", e0.e_2.y(y.n_2.f(a2_2.p(baseModifier, circleSize), rn.c_2.m, m0.e_2.b(circleRadius)), iconPadding), null, null, 0.0F, null, composerImpl, 56, 120);
            f0_2.o(f.e_2.k(baseModifier, cardPadding, composerImpl, R.string.boost_reward, composerImpl), null, 0L, 0, 0, p3.k_2.a(), null, 0L, 0L, composerImpl, 0, 478);
            // Closes the boost tile. The q(true) calls that follow close the actions row and then
            // the root column, matching the g0() openings in reverse order.
            composerImpl.q(true);
            e0.e_2.h(composerImpl, rowScope.a(baseModifier, 0.15F, true));
            composerImpl.q(true);
            e0.e_2.h(composerImpl, e0.z_2.b(baseModifier, 1.0F));
            composerImpl.q(true);
        }
        // FirstLoadScreenInvoker captures every argument and the caller's changed, not dirty, for
        // the restart scope.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new FirstLoadScreenInvoker(wallet, onReferralClick, onBoostClick, onPlatformAction, onAboutProgram, onNavigateAction, storeToEarnData, list, rewardsContent, deAmount, tbyAmount, rewardSource, onAddMedia, onNavAction, changed);
        }
    }
}
