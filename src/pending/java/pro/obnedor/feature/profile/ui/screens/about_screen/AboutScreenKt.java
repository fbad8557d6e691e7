package pro.obnedor.feature.profile.ui.screens.about_screen;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.h1_2;
import e0.l_2;
import e0.s0_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.g_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import g5.k_2;
import g5.q0_2;
import g5.w0_2;

import app.ui.animation.FeatureScreenLambda;

import lg.f_2;

import m1.j;

import pro.obnedor.checker_node.ui.notifications.main.NotificationsCallbacks;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.ProfileRoute;
import pro.obnedor.storage.R;

import restart.ContentRestartLambda;

import s1.m_2;
import s1.p_2;

import t2.e_2;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

import u7.n_2;

import app.support2.i_2;

import app.shared3.f0_2;

import z1.k0_2;
import z1.z_2;

/**
 * Composable functions of the about screen. Each one checks its changed flags, may skip its body,
 * and at the end hands its arguments to a restart lambda.
 */
public abstract class AboutScreenKt {
    public static final void AboutScreen(AboutViewModel aboutViewModel, o_2 composer, int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(1303777079);
        // (changed | 2) & 3 is 2 only when bit 0 of changed is clear. For example, changed 0 or 2
        // gives 2 and changed 1 gives 3.
        if (((changed | 2) & 3) == 2 && composerImpl.F()) {
            composerImpl.W();
        } else {
            composerImpl.Y();
            // With bit 0 set and C() false, the caller's aboutViewModel is kept. Otherwise it is
            // replaced by one obtained from the view model store, and the argument is ignored.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            } else {
                composerImpl.d0(1890788296);
                w0_2 viewModelStoreOwner = k5.a_2.a(composerImpl);
                // Without an owner there is no store to get the view model from, so this throws
                // IllegalStateException instead of passing null on.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                f_2 viewModelFactory = g9.f_2.I(viewModelStoreOwner, composerImpl);
                composerImpl.d0(1729797275);
                // Owners of type k_2 supply their own extras. Any other owner falls back to
                // j5.a_2.b.
                j5.c_2 creationExtras = viewModelStoreOwner instanceof k_2 ? ((k_2) viewModelStoreOwner).d() : j5.a_2.b;
                q0_2 viewModelInstance = i_2.m0(AboutViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
                // These two q(false) calls match the two d0 calls above and must stay paired with
                // them.
                composerImpl.q(false);
                composerImpl.q(false);
                aboutViewModel = (AboutViewModel) viewModelInstance;
            }
            composerImpl.r();
            n_2 navigator = (n_2) composerImpl.k(ProfileRoute.contentCache);
            composerImpl.c0(1408599165);
            boolean navigatorChanged = composerImpl.i(navigator);
            Object rememberedBack = composerImpl.Q();
            g_2 emptyKey = e1.n_2.a;
            // A new back action is built only when i(navigator) reports true or Q() returned
            // emptyKey. Otherwise the earlier object is reused, so its identity stays the same.
            if (navigatorChanged || rememberedBack == emptyKey) {
                // Bound to this navigator's popBackStack. A different navigator rebuilds the
                // action, because i(navigator) reports the change.
                rememberedBack = new ShareActionReference(0, navigator, n_2.class, "popBackStack", "popBackStack()Z", 8, 14);
                composerImpl.n0(rememberedBack);
            }
            pi.a_2 onBack = (pi.a_2) rememberedBack;
            composerImpl.q(false);
            composerImpl.c0(1408601702);
            boolean navigatorChanged2 = composerImpl.i(navigator);
            Object rememberedTestReplication = composerImpl.Q();
            if (navigatorChanged2 || rememberedTestReplication == emptyKey) {
                rememberedTestReplication = new NotificationsCallbacks(navigator, 4);
                composerImpl.n0(rememberedTestReplication);
            }
            pi.a_2 onTestReplication = (pi.a_2) rememberedTestReplication;
            composerImpl.q(false);
            // Passing 0 as changed makes the callee compare each argument itself.
            AboutScreenContent(onBack, aboutViewModel, onTestReplication, composerImpl, 0);
        }
        x1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // Receives the resolved view model and the original changed flags, which this function
            // is then re-invoked with.
            restartScope.d = new ScreenContentLambda(aboutViewModel, changed, 6);
        }
    }

    /**
     * Root column: top bar, gap, then a padded column holding the icon, app version, link row,
     * privacy row, an optional test-replication button and a footer.
     */
    public static final void AboutScreenContent(pi.a_2 onBack, AboutViewModel aboutViewModel, pi.a_2 onTestReplication, o_2 composer, int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-950219976);
        int dirty;
        // Each parameter owns a slot of bits in changed: onBack bits 1-2, aboutViewModel 4-5,
        // onTestReplication 7-8. A zero slot is compared here and set to 4/32/256 when the
        // argument changed, or 2/16/128 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(aboutViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onTestReplication) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7. Equality with 146 (2+16+128) requires all three
        // "unchanged" bits set and bit 0 clear.
        if ((dirty & 0x93) == 146 && composerImpl.F()) {
            composerImpl.W();
        } else {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            }
            composerImpl.r();
            a3_2 colorsLocal = ShapeDefaults.cardShapes;
            long accent = ((MelraZoColors) composerImpl.k(colorsLocal)).getAccent();
            k0_2 backgroundShape = z_2.b;
            m_2 modifier = m_2.b;
            p_2 rootModifier = a2_2.d(y.n_2.f(modifier, accent, backgroundShape), 1.0F);
            e0.f_2 columnArrangement = l_2.c;
            s1.f_2 columnAlignment = s1.c_2.n;
            y_2 rootPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.T);
            q1_2 rootLocals = composerImpl.m();
            p_2 rootMaterialized = s1.a_2.c(composerImpl, rootModifier);
            t2.f_2 nodeFactory = t2.g_2.b;
            // Every layout node below repeats this order: g0, then l(nodeFactory) when S is true
            // or q0 otherwise, then policy, locals, key hash and modifier. Each node is later
            // closed by a q(true).
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            e_2 setPolicy = t2.g_2.f;
            u_2.G(composerImpl, rootPolicy, setPolicy);
            e_2 setLocals = t2.g_2.e;
            u_2.G(composerImpl, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            e_2 setKeyHash = t2.g_2.g;
            u_2.v(composerImpl, rootKeyHashValue, setKeyHash);
            t2.d_2 applyKeyHash = t2.g_2.h;
            u_2.C(composerImpl, applyKeyHash);
            e_2 setModifier = t2.g_2.d;
            u_2.G(composerImpl, rootMaterialized, setModifier);
            ne.b_2.n(null, 0, null, false, false, j.c(1767220710, new TopBarLambda(5, onBack), composerImpl),
                    AboutScreenSingletons.TOP_BAR_CONTENT, null, composerImpl, 1769472, 159);
            // Shared 32 gap, used above the content column and again after the link row.
            float sectionSpacing = 32;
            e0.e_2.h(composerImpl, a2_2.h(modifier, sectionSpacing));
            p_2 contentModifier = e0.e_2.A(modifier, 20, 0.0F, 2);
            y_2 contentPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            q1_2 contentLocals = composerImpl.m();
            p_2 contentMaterialized = s1.a_2.c(composerImpl, contentModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, contentPolicy, setPolicy);
            u_2.G(composerImpl, contentLocals, setLocals);
            v.w0_2.q(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            u_2.G(composerImpl, contentMaterialized, setModifier);
            e2.b_2 mainIcon = g9.f_2.R(R.drawable.ic_64_welcome_main_icon, 0, composerImpl);
            s1.f_2 itemAlignment = s1.c_2.p;
            y.n_2.b(mainIcon, null, new s0_2(itemAlignment), null, null, 0.0F, null, composerImpl, 56, 120);
            e0.e_2.h(composerImpl, a2_2.h(modifier, 8));
            f0_2.o(aboutViewModel.appVersion, new s0_2(itemAlignment), 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 508);
            p_2 linksModifier = f.e_2.n(modifier, 24, composerImpl, modifier, 1.0F);
            e0.g_2 linksArrangement = l_2.e;
            s1.g_2 rowAlignment = s1.c_2.k;
            w1_2 linksPolicy = u1_2.a(linksArrangement, rowAlignment, composerImpl, 6);
            int linksKeyHash = Long.hashCode(composerImpl.T);
            q1_2 linksLocals = composerImpl.m();
            p_2 linksMaterialized = s1.a_2.c(composerImpl, linksModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, linksPolicy, setPolicy);
            u_2.G(composerImpl, linksLocals, setLocals);
            v.w0_2.q(linksKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            u_2.G(composerImpl, linksMaterialized, setModifier);
            // One remembered OpenLinkAction per button, each rebuilt only when aboutViewModel
            // changes. Indices 0 to 3 here must match the cases in OpenLinkAction.invoke.
            composerImpl.c0(542336049);
            boolean modelChanged = composerImpl.i(aboutViewModel);
            Object rememberedWebsite = composerImpl.Q();
            g_2 emptyKey = e1.n_2.a;
            if (modelChanged || rememberedWebsite == emptyKey) {
                rememberedWebsite = new OpenLinkAction(aboutViewModel, 0);
                composerImpl.n0(rememberedWebsite);
            }
            pi.a_2 openWebsite = (pi.a_2) rememberedWebsite;
            composerImpl.q(false);
            LinkIconButton(R.drawable.ic_24_globe, 0, composerImpl, openWebsite);
            // 16 gap between link buttons only, with none after the last one.
            float linkSpacing = 16;
            e0.e_2.h(composerImpl, a2_2.t(modifier, linkSpacing));
            composerImpl.c0(542340981);
            boolean modelChanged2 = composerImpl.i(aboutViewModel);
            Object rememberedTwitter = composerImpl.Q();
            if (modelChanged2 || rememberedTwitter == emptyKey) {
                rememberedTwitter = new OpenLinkAction(aboutViewModel, 1);
                composerImpl.n0(rememberedTwitter);
            }
            pi.a_2 openTwitter = (pi.a_2) rememberedTwitter;
            composerImpl.q(false);
            LinkIconButton(R.drawable.ic_24_twitter, 0, composerImpl, openTwitter);
            e0.e_2.h(composerImpl, a2_2.t(modifier, linkSpacing));
            composerImpl.c0(542346037);
            boolean modelChanged3 = composerImpl.i(aboutViewModel);
            Object rememberedDiscord = composerImpl.Q();
            if (modelChanged3 || rememberedDiscord == emptyKey) {
                rememberedDiscord = new OpenLinkAction(aboutViewModel, 2);
                composerImpl.n0(rememberedDiscord);
            }
            pi.a_2 openDiscord = (pi.a_2) rememberedDiscord;
            composerImpl.q(false);
            LinkIconButton(R.drawable.ic_24_discord, 0, composerImpl, openDiscord);
            f.e_2.q(composerImpl, true, modifier, sectionSpacing, composerImpl);
            f0_2.o(ne.b_2.S(R.string.app_privacy, composerImpl), new s0_2(columnAlignment), 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 508);
            p_2 privacyModifier = a2_2.f(modifier, 1.0F);
            e0.d_2 privacyArrangement = l_2.a;
            w1_2 privacyPolicy = u1_2.a(privacyArrangement, rowAlignment, composerImpl, 0);
            int privacyKeyHash = Long.hashCode(composerImpl.T);
            q1_2 privacyLocals = composerImpl.m();
            p_2 privacyMaterialized = s1.a_2.c(composerImpl, privacyModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, privacyPolicy, setPolicy);
            u_2.G(composerImpl, privacyLocals, setLocals);
            v.w0_2.q(privacyKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            u_2.G(composerImpl, privacyMaterialized, setModifier);
            ua.o_2.n(ne.b_2.S(R.string.obnedor_storage_doesn_t_collect_any_user_data_learn_more_getting_acquainted_with_the_privacy_policy,
                    composerImpl), null, 0, 0, null, ((MelraZoColors) composerImpl.k(colorsLocal)).getOnPrimary(), null, 0L, null, composerImpl, 0, 478);
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weighted spacer (weight 1.0) between the privacy text and the end icon.
            e0.e_2.h(composerImpl, new h1_2(1.0F, true));
            e2.b_2 endIcon = g9.f_2.R(R.drawable.ic_24_end, 0, composerImpl);
            composerImpl.c0(542367137);
            boolean modelChanged4 = composerImpl.i(aboutViewModel);
            Object rememberedPrivacy = composerImpl.Q();
            if (modelChanged4 || rememberedPrivacy == emptyKey) {
                rememberedPrivacy = new OpenLinkAction(aboutViewModel, 3);
                composerImpl.n0(rememberedPrivacy);
            }
            pi.a_2 openPrivacy = (pi.a_2) rememberedPrivacy;
            composerImpl.q(false);
            // The privacy link's click action sits on the end icon's modifier, not on the text.
            y.n_2.b(endIcon, null, y.n_2.l(modifier, false, null, openPrivacy, 15), null, null, 0.0F, null, composerImpl, 56, 120);
            // Closes the privacy row.
            composerImpl.q(true);
            composerImpl.c0(-1441429713);
            // The flag may be null, and null counts as false. The test-replication button shows
            // only when the flag is true.
            Boolean showTestReplication = p5.c_2.c;
            if (showTestReplication != null ? showTestReplication.booleanValue() : false) {
                // dirty << 12 & 0x380000 moves onTestReplication's bits 7-9 up to bits 19-21. For
                // example, a changed mark of 256 becomes 0x100000.
                ua.o_2.r(a2_2.f(modifier, 1.0F), "Test replication", false, false, null, null, onTestReplication, composerImpl,
                        dirty << 12 & 0x380000 | 0x36, 60);
            }
            composerImpl.q(false);
            p_2 footerModifier = a2_2.d(modifier, 1.0F);
            y_2 footerPolicy = w_2.a(l_2.d, itemAlignment, composerImpl, 54);
            int footerKeyHash = Long.hashCode(composerImpl.T);
            q1_2 footerLocals = composerImpl.m();
            p_2 footerMaterialized = s1.a_2.c(composerImpl, footerModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, footerPolicy, setPolicy);
            u_2.G(composerImpl, footerLocals, setLocals);
            v.w0_2.q(footerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            u_2.G(composerImpl, footerMaterialized, setModifier);
            ua.g_2.n(0, 0, 6, 222, ((MelraZoColors) composerImpl.k(colorsLocal)).getOnPrimary(), 0L, composerImpl, null, "Built on", null, null);
            w1_2 brandPolicy = u1_2.a(privacyArrangement, rowAlignment, composerImpl, 0);
            int brandKeyHash = Long.hashCode(composerImpl.T);
            q1_2 brandLocals = composerImpl.m();
            p_2 brandMaterialized = s1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, brandPolicy, setPolicy);
            u_2.G(composerImpl, brandLocals, setLocals);
            v.w0_2.q(brandKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            u_2.G(composerImpl, brandMaterialized, setModifier);
            e2.b_2 logo = g9.f_2.R(R.drawable.logo_for_loader, 0, composerImpl);
            long jade = ColorPalette.jade;
            z1.l_2 logoTint = new z1.l_2(jade, 5);
            y.n_2.b(logo, null, e0.e_2.C(a2_2.p(modifier, 22), 0.0F, 2, 0.0F, 0.0F, 13), null, null, 0.0F, logoTint, composerImpl, 440, 56);
            e0.e_2.h(composerImpl, a2_2.t(modifier, 4));
            c3_2.r("Northwind Vault Network", null, null, ((MelraZoColors) composerImpl.k(colorsLocal)).getOnPrimary(), 0, null, null, composerImpl, 6, 118);
            // These four calls close, innermost first, the brand row, the footer, the content
            // column and the root column.
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        x1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // Receives the original changed flags, not dirty, so a re-invocation compares the
            // arguments again.
            restartScope.d = new ContentRestartLambda(onBack, aboutViewModel, onTestReplication, changed, 16);
        }
    }

    /**
     * Square of side 48 filled with onBackground, with the icon centered. A click runs onClick.
     */
    public static final void LinkIconButton(int iconRes, int changed, o_2 composer, pi.a_2 onClick) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-1868081038);
        // Unlike AboutScreenContent, both arguments are always compared here: iconRes sets 4 or 2
        // and onClick sets 32 or 16, and both are ORed into changed.
        int dirty = (composerImpl.e(iconRes) ? 4 : 2) | changed | (composerImpl.i(onClick) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. Equality with 18 (2+16) means both arguments are unchanged
        // and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composerImpl.F()) {
            composerImpl.W();
        } else {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            }
            composerImpl.r();
            s1.h_2 center = s1.c_2.e;
            float size = 48;
            p_2 backgroundModifier = y.n_2.f(a2_2.p(m_2.b, size), ((MelraZoColors) composerImpl.k(ShapeDefaults.cardShapes)).getOnBackground(), m0.e_2.b(size));
            composerImpl.c0(-23498806);
            // (dirty & 0x70) == 32 holds only when onClick was marked changed, so the wrapper is
            // rebuilt for a new onClick and reused otherwise.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composerImpl.Q();
            if (onClickChanged != 0 || rememberedClick == e1.n_2.a) {
                rememberedClick = new InvokeAction(3, onClick);
                composerImpl.n0(rememberedClick);
            }
            pi.a_2 clickAction = (pi.a_2) rememberedClick;
            composerImpl.q(false);
            p_2 clickableModifier = y.n_2.l(backgroundModifier, false, null, clickAction, 15);
            r2.q0_2 boxPolicy = e0.p_2.d(center, false);
            int keyHash = Long.hashCode(composerImpl.T);
            q1_2 locals = composerImpl.m();
            p_2 materialized = s1.a_2.c(composerImpl, clickableModifier);
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, boxPolicy, t2.g_2.f);
            u_2.G(composerImpl, locals, t2.g_2.e);
            u_2.v(composerImpl, keyHash, t2.g_2.g);
            u_2.C(composerImpl, t2.g_2.h);
            u_2.G(composerImpl, materialized, t2.g_2.d);
            // dirty & 0xe passes only iconRes's bits on to the icon lookup.
            y.n_2.b(g9.f_2.R(iconRes, dirty & 0xe, composerImpl), null, null, null, null, 0.0F, null, composerImpl, 56, 124);
            composerImpl.q(true);
        }
        x1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new FeatureScreenLambda(iconRes, onClick, changed, 5);
        }
    }
}
