package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import app.actions.c0_2;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.h1_2;
import e0.l_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.n_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import g5.k_2;
import g5.q0_2;
import g5.w0_2;

import java.util.Collection;
import java.util.List;

import m1.j;

import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute;
import pro.obnedor.storage.R;

import s1.m_2;
import s1.p_2;

import app.store.StoreToEarnData;
import store.StoreToEarnProfile;
import app.store.StoreToEarnReferral;
import app.store.StoreToEarnSettings;

import u7.z_2;

import app.support2.i_2;

import z1.k0_2;

public abstract class InviteFriendsScreenKt {
    /**
     * Resolves the view model, collects its four flows, remembers four callbacks and renders
     * InviteFriendsContent.
     */
    public static final void InviteFriendsScreen(InviteFriendsViewModel viewModel, o_2 composer, int changed) {
        t_2 impl = (t_2) composer;
        impl.e0(-1482485899);
        InviteFriendsViewModel model;
        // With changed = 0, (0 | 2) & 3 = 2, so the body may be skipped; with changed = 1 the
        // result is 3 and it always runs.
        if (((changed | 2) & 3) == 2 && impl.F()) {
            impl.W();
            model = viewModel;
        } else {
            impl.Y();
            // If bit 0 is set and impl.C() is false, the passed model is kept; otherwise one is
            // looked up from the owner.
            if ((changed & 1) != 0 && !impl.C()) {
                impl.W();
                model = viewModel;
            } else {
                impl.d0(1890788296);
                w0_2 owner = k5.a_2.a(impl);
                // Without an owner there is nowhere to keep the view model, so composition fails
                // instead of creating an unscoped one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                lg.f_2 factory = g9.f_2.I(owner, impl);
                impl.d0(1729797275);
                // Owners of type k_2 supply their own creation extras; any other owner gets
                // j5.a_2.b.
                j5.c_2 extras = owner instanceof k_2
                        ? ((k_2) owner).d()
                        : j5.a_2.b;
                q0_2 instance = i_2.m0(InviteFriendsViewModel.class, owner, factory, extras, impl);
                // These two calls close the groups opened by d0 above and must stay paired with
                // them.
                impl.q(false);
                impl.q(false);
                model = (InviteFriendsViewModel) instance;
            }
            impl.r();
            z_2 backStackEntry = (z_2) impl.k(StoreAndEarnRoute.screenLambda);
            // Go by the casts: pointsFlow yields the profile, referralsFlow the status, tasksFlow
            // the referral list and claimsFlow the settings.
            StoreToEarnProfile profile = (StoreToEarnProfile) u_2.m(model.pointsFlow, impl).getValue();
            StoreToEarnData status = (StoreToEarnData) u_2.m(model.referralsFlow, impl).getValue();
            List referrals = (List) u_2.m(model.tasksFlow, impl).getValue();
            StoreToEarnSettings rewards = (StoreToEarnSettings) u_2.m(model.claimsFlow, impl).getValue();
            impl.c0(-65956501);
            boolean changed2 = impl.i(model);
            Object rememberedValue = impl.Q();
            e1.g_2 empty = n_2.a;
            // The callback is rebuilt only when the model changes or the slot is empty, so
            // recompositions pass the same instance.
            if (changed2 || rememberedValue == empty) {
                c0_2 reference = new c0_2(0, model, InviteFriendsViewModel.class, "sendInviteMessage", "sendInviteMessage()V", 0, 19);
                impl.n0(reference);
                rememberedValue = reference;
            }
            vi.f_2 function = (vi.f_2) rememberedValue;
            impl.q(false);
            pi.a_2 onSendInvite = (pi.a_2) function;
            impl.c0(-65955242);
            boolean changed3 = impl.i(backStackEntry);
            Object rememberedValue2 = impl.Q();
            z_2 entry;
            // entry ends up equal to backStackEntry on both branches; the later callbacks key on
            // it.
            if (!changed3 && rememberedValue2 != empty) {
                entry = backStackEntry;
            } else {
                ShareActionReference reference1 = new ShareActionReference(0, entry = backStackEntry, z_2.class, "popBackStack", "popBackStack()Z", 8, 28);
                impl.n0(reference1);
                rememberedValue2 = reference1;
            }
            pi.a_2 onBack = (pi.a_2) rememberedValue2;
            impl.q(false);
            impl.c0(-65953495);
            // The non-short-circuit | makes both comparisons run and record their keys on every
            // pass.
            boolean changed4 = impl.i(model) | impl.i(entry);
            Object rememberedValue3 = impl.Q();
            if (changed4 || rememberedValue3 == empty) {
                // Kind 0 makes this the claim callback; kind 1 below makes the ambassador one.
                rememberedValue3 = new ReferralWebViewAction(model, entry, 0);
                impl.n0(rememberedValue3);
            }
            pi.a_2 onClaim = (pi.a_2) rememberedValue3;
            impl.q(false);
            impl.c0(-65947815);
            boolean changed5 = impl.i(model) | impl.i(entry);
            Object rememberedValue4 = impl.Q();
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = new ReferralWebViewAction(model, entry, 1);
                impl.n0(rememberedValue4);
            }
            pi.a_2 onAmbassador = (pi.a_2) rememberedValue4;
            impl.q(false);
            // Flags of 0 make InviteFriendsContent compare its own inputs before deciding to skip.
            InviteFriendsContent(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, impl, 0);
        }
        x1_2 scope = impl.u();
        if (scope != null) {
            // On restart the screen reruns with the same model and the original changed flags.
            scope.d = new app.compose.invite.InviteFriendsBinder(model, changed, 1);
        }
    }

    public static final void InviteFriendsContent(StoreToEarnProfile profile, StoreToEarnData status, List referrals, StoreToEarnSettings rewards, pi.a_2 onSendInvite, pi.a_2 onBack, pi.a_2 onClaim, pi.a_2 onAmbassador, o_2 composer, int changed) {
        s1.g_2 verticalCenter = s1.c_2.k;
        t_2 impl = (t_2) composer;
        impl.e0(-1836797911);
        // Only status, referrals and onBack are compared. If all three are unchanged and changed
        // is 0, the masked value is 16 | 128 | 65536 = 65680 and the body is skipped.
        if (((changed | (impl.i(status) ? 32 : 16) | (impl.i(referrals) ? 256 : 128) | (impl.i(onBack) ? 131072 : 65536)) & 0x10091) == 65680 && impl.F()) {
            impl.W();
        } else {
            impl.Y();
            if ((changed & 1) != 0 && !impl.C()) {
                impl.W();
            }
            impl.r();
            // Accent color read from the theme local fills the whole column background.
            long accent = ((rn.a_2) impl.k(rn.b_2.a)).a();
            k0_2 colorDefaults = z1.z_2.b;
            m_2 modifier = m_2.b;
            p_2 backgroundModifier = y.n_2.t(
                    a2_2.d(y.n_2.f(modifier, accent, colorDefaults), 1.0F),
                    y.n_2.s(0, 1, impl), true);
            s1.f_2 columnAlignment = s1.c_2.p;
            y_2 columnMeasure = w_2.a(l_2.c, columnAlignment, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.T);
            q1_2 compositionContext = impl.m();
            p_2 contentModifier = s1.a_2.c(impl, backgroundModifier);
            t2.h_2.a0.getClass();
            t2.f_2 constructor = t2.g_2.b;
            impl.g0();
            // On first insertion the node is built with constructor; on later passes the existing
            // node is reused.
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            // Measure policy, context, key hash, modifier slot and content modifier are applied in
            // this fixed order for every node below.
            u_2.G(impl, columnMeasure, setMeasurePolicy);
            t2.e_2 setCompositionContext = t2.g_2.e;
            u_2.G(impl, compositionContext, setCompositionContext);
            Integer boxedHash = compositeKeyHash;
            t2.e_2 setCompositeKeyHash = t2.g_2.g;
            u_2.v(impl, boxedHash, setCompositeKeyHash);
            t2.d_2 setModifierSlot = t2.g_2.h;
            u_2.C(impl, setModifierSlot);
            t2.e_2 setContentModifier = t2.g_2.d;
            u_2.G(impl, contentModifier, setContentModifier);
            ne.b_2.n(null, 0, null, false, false,
                    j.c(1948593211, new pro.obnedor.feature.files.ui.search.TopBarLambda(20, onBack), impl),
                    InviteFriendsComposableSingletons.inviteFriendsLambda, null, impl, 1769472, 159);
            // This group is opened and closed at 327 whether or not the badge is drawn, so the
            // group count stays the same.
            impl.c0(1656251639);
            // The verified ambassador badge appears only when status reports ambassador.
            if (status.isAmbassador) {
                e0.e_2.h(impl, a2_2.h(modifier, 24));
                s1.g_2 labelAlignment = s1.c_2.l;
                p_2 iconModifier = y.n_2.f(modifier, z1.z_2.c(1251016609), m0.e_2.b(15));
                float iconPadding = 12;
                float iconSpacing = 4;
                p_2 iconPadded = e0.e_2.B(iconModifier, iconPadding, iconSpacing, iconPadding, iconSpacing);
                w1_2 rowLayout = u1_2.a(l_2.a, labelAlignment, impl, 48);
                int iconHash = Long.hashCode(impl.T);
                q1_2 iconContext = impl.m();
                p_2 iconContent = s1.a_2.c(impl, iconPadded);
                impl.g0();
                if (impl.S) {
                    impl.l(constructor);
                } else {
                    impl.q0();
                }
                u_2.G(impl, rowLayout, setMeasurePolicy);
                u_2.G(impl, iconContext, setCompositionContext);
                v.w0_2.q(iconHash, impl, setCompositeKeyHash, impl, setModifierSlot);
                u_2.G(impl, iconContent, setContentModifier);
                y.n_2.b(g9.f_2.R(R.drawable.ic_16_verified, 0, impl), "",
                        a2_2.p(modifier, 16), null, null, 0.0F, null, impl, 440, 120);
                e0.e_2.h(impl, a2_2.t(modifier, 6));
                i_2.o(0, 0, 0, 510, 0L, 0L, impl, null,
                        ne.b_2.S(R.string.verified_ambassador, impl), null, null);
                // Closes the badge row node.
                impl.q(true);
            }
            impl.q(false);
            float rowSpacing = 24;
            android.support.v4.media.session.a_2.H(f.e_2.k(modifier, rowSpacing, impl,
                            R.string.you_referral_reward, impl),
                    null, new p3.k_2(3), 0L, null, 0L, impl, 0, 58);
            // An empty list gives 0.0; rewards of 1.5 and 2.5 give 4.0 before formatting.
            double total = 0.0;
            // Every element must be a StoreToEarnReferral, or the cast in this loop throws
            // ClassCastException.
            for (StoreToEarnReferral referral : (List<StoreToEarnReferral>) referrals) {
                total += referral.rewardDe;
            }
            ab.m_2.G(0, 22, 0L, impl, null,
                    ne.b_2.T(R.string.mo, new Object[]{fh.b_2.R(total)}, impl),
                    new p3.k_2(3), null);
            float itemSpacing = 10;
            e0.e_2.h(impl, a2_2.h(modifier, itemSpacing));
            e0.e_2.h(impl, a2_2.h(modifier, 40));
            if (y.n_2.r(impl)) {
                a2_2.g(a2_2.b(e0.e_2.A(modifier, 20, 0.0F, 2), 0.0F, 125, 1));
            } else {
                long borderColorDark = z1.z_2.e(2861931941L);
                long borderColorLight = z1.z_2.e(2861931941L);
                float padding20 = 20;
                a2_2.g(a2_2.b(e0.e_2.A(
                        w1.h_2.l(modifier, rowSpacing, m0.e_2.b(padding20), borderColorLight, borderColorDark, 4),
                        padding20, 0.0F, 2), 0.0F, 125, 1));
            }
            float sectionPadding = 20;
            e0.e_2.h(impl, a2_2.h(modifier, sectionPadding));
            p_2 listPadding = e0.e_2.A(modifier, sectionPadding, 0.0F, 2);
            w1_2 titleLayout = u1_2.a(l_2.a, verticalCenter, impl, 0);
            int titleHash = Long.hashCode(impl.T);
            q1_2 titleContext = impl.m();
            p_2 titleContent = s1.a_2.c(impl, listPadding);
            t2.h_2.a0.getClass();
            t2.f_2 constructor2 = t2.g_2.b;
            impl.g0();
            if (impl.S) {
                impl.l(constructor2);
            } else {
                impl.q0();
            }
            t2.e_2 setTitleLayout = t2.g_2.f;
            u_2.G(impl, titleLayout, setTitleLayout);
            t2.e_2 setTitleContext = t2.g_2.e;
            u_2.G(impl, titleContext, setTitleContext);
            Integer boxedTitleHash = titleHash;
            t2.e_2 setTitleHash = t2.g_2.g;
            u_2.v(impl, boxedTitleHash, setTitleHash);
            t2.d_2 setTitleSlot = t2.g_2.h;
            u_2.C(impl, setTitleSlot);
            t2.e_2 setTitleContent = t2.g_2.d;
            u_2.G(impl, titleContent, setTitleContent);
            c3_2.r(ne.b_2.S(R.string.my_referrals, impl), null, null, 0L, 0, null, null, impl, 0, 126);
            double weight = 1.0F;
            // A weight of 1.0 always passes this check, so the message is never raised here.
            if (!(weight > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes the leftover row width, pushing the reward heading to the
            // far end.
            e0.e_2.h(impl, new h1_2(1.0F, true));
            c3_2.r(ne.b_2.S(R.string.reward_from_them, impl), null, null, 0L, 0, null, null, impl, 0, 126);
            impl.q(true);
            // The empty and filled branches use different group keys, so switching between them
            // replaces content instead of reusing it.
            if (referrals.isEmpty()) {
                impl.c0(-191563771);
                e0.e_2.h(impl, a2_2.h(modifier, rowSpacing));
                y.n_2.b(g9.f_2.R(R.drawable.ic_24_ref, 0, impl), "",
                        a2_2.p(modifier, 88), null, null, 0.0F, null, impl, 440, 120);
                c3_2.r(ne.b_2.S(R.string.the_list_of_your_referrals_will_appear_here, impl),
                        null, new p3.k_2(3), rn.c_2.h, 0, null, null, impl, 0, 114);
                impl.q(false);
            } else {
                impl.c0(-191173605);
                e0.e_2.h(impl, a2_2.h(modifier, itemSpacing));
                e0.f_2 listArrangement = l_2.c;
                p_2 listFill = e0.e_2.A(a2_2.f(modifier, 1.0F), sectionPadding, 0.0F, 2);
                y_2 listMeasure = w_2.a(listArrangement, s1.c_2.n, impl, 6);
                int listHash = Long.hashCode(impl.T);
                q1_2 listContext = impl.m();
                p_2 listContent = s1.a_2.c(impl, listFill);
                impl.g0();
                if (impl.S) {
                    impl.l(constructor2);
                } else {
                    impl.q0();
                }
                u_2.G(impl, listMeasure, setTitleLayout);
                u_2.G(impl, listContext, setTitleContext);
                v.w0_2.q(listHash, impl, setTitleHash, impl, setTitleSlot);
                u_2.G(impl, listContent, setTitleContent);
                impl.c0(-262728439);
                // Size is read once before the loop, so the list must not change during this pass.
                int size = ((Collection) referrals).size();
                int next;
                // index advances through next, which the body also uses as the 1-based rank.
                for (int index = 0; index < size; index = next) {
                    w1_2 itemLayout = u1_2.a(l_2.a, verticalCenter, impl, 0);
                    int itemHash = Long.hashCode(impl.T);
                    q1_2 itemContext = impl.m();
                    p_2 itemModifier = s1.a_2.c(impl, modifier);
                    t2.h_2.a0.getClass();
                    t2.f_2 constructor3 = t2.g_2.b;
                    impl.g0();
                    if (impl.S) {
                        impl.l(constructor3);
                    } else {
                        impl.q0();
                    }
                    u_2.G(impl, itemLayout, t2.g_2.f);
                    u_2.G(impl, itemContext, t2.g_2.e);
                    u_2.v(impl, itemHash, t2.g_2.g);
                    u_2.C(impl, t2.g_2.h);
                    u_2.G(impl, itemModifier, t2.g_2.d);
                    next = index + 1;
                    // Index 0 is shown as "1.", index 4 as "5.".
                    ua.g_2.n(0, 0, 48, 252, 0L, 0L, impl, null, next + ".",
                            null, a2_2.b(modifier, 23, 0.0F, 2));
                    String address = ((StoreToEarnReferral) referrals.get(index)).address;
                    if (!(weight > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The address takes the weighted width, so the reward text stays at the row
                    // end.
                    ua.g_2.n(2, 1, 24960, 232, 0L, 0L, impl, null, address,
                            null, new h1_2(1.0F, true));
                    e0.e_2.h(impl, a2_2.t(modifier, 50));
                    ua.g_2.n(0, 0, 0, 254, 0L, 0L, impl, null,
                            ne.b_2.T(R.string.mo,
                                    new Object[]{fh.b_2.R(((StoreToEarnReferral) referrals.get(index)).rewardDe)}, impl),
                            null, null);
                    f.e_2.q(impl, true, modifier, itemSpacing, impl);
                }
                // Closes the list column node and its group.
                f.e_2.r(impl, false, true, false);
            }
            e0.e_2.h(impl, a2_2.h(modifier, 80));
            impl.q(true);
        }
        x1_2 scope = impl.u();
        if (scope != null) {
            // Restart replays this content with the same eight arguments and original flags.
            scope.d = new InviteFriendsContentLambda(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, changed);
        }
    }
}
