/*
 * Emits a theme-coloured rounded card that fills its parent. The card holds a centred column with
 * a book image, a heading, a message and a full-width start button, plus a second control from
 * g9.f_2.w aligned to the card's top end. The start action is built from both captured callbacks
 * and the top-end action from onBuy alone. Each action object is kept through Q() and n0(), so it
 * is rebuilt only when a callback it depends on changes or nothing is stored yet.
 */
package app.education;

import app.coroutines2.Unit;

import buttons.ButtonsKt;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.w_2;
import e0.y_2;

import e1.Composer;
import e1.ComposerImpl;
import e1.a3_2;
import e1.q1_2;
import e1.u_2;

import lambdas.CallbackLambda;

import pi.Function0;
import pi.Function2;

import pro.obnedor.checker_node.ComposeHelpers;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.p_2;

import app.theme.ColorPalette;
import theme.ThemeLocals;
import theme.ThemeState;

public final /* synthetic */ class EducationScreen implements Function2 {
    public final /* synthetic */ Function0 $onBuy;
    public final /* synthetic */ pi.c_2 $onOpenPage;

    public /* synthetic */ EducationScreen(Function0 onBuy, pi.c_2 onOpenPage) {
        this.$onBuy = onBuy;
        this.$onOpenPage = onOpenPage;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ComposerImpl skippingComposer;
        // Because && short-circuits, the cast and F() run only when (changed & 3) == 2. For
        // example, a mask of 6 reaches F(), while a mask of 3 goes straight to emitting.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).F()) {
            skippingComposer.W();
        } else {
            s1.m_2 modifier = s1.m_2.b;
            p_2 fillMaxSize = a2_2.f(modifier, 1.0F);
            // 16 feeds two e0.e_2.A calls: as the first value for the card modifier here, and as
            // the second value for the inner column modifier. The other value is zero each time.
            float contentPadding = 16;
            p_2 paddedModifier = e0.e_2.A(fillMaxSize, contentPadding, 0.0F, 2);
            a3_2 themeLocal = ThemeLocals.LocalTheme;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The card colour follows the theme read through k(LocalTheme): snow when isDark() is
            // true, azure otherwise.
            long background = ((ThemeState) composerImpl.k(themeLocal)).isDark() ? ColorPalette.snow : ColorPalette.azure;
            // 12 is both the corner value given to m0.e_2.b and the value passed to
            // spacedFillWidth for the start button.
            float cornerRadius = 12;
            p_2 backgroundModifier = y.n_2.f(paddedModifier, background, m0.e_2.b(cornerRadius));
            q0_2 boxPolicy = e0.p_2.d(s1.c_2.a, false);
            // Every node here repeats one order: take the hash from T, then m(), materialise the
            // modifier, call g0(), then l(nodeFactory) or q0() depending on S, and then write
            // policy, local map, hash, node and modifier.
            int hash = Long.hashCode(composerImpl.T);
            q1_2 localMap = composerImpl.m();
            p_2 materializedModifier = s1.a_2.c(composer, backgroundModifier);
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composer, boxPolicy, setMeasurePolicy);
            t2.e_2 setLocalMap = t2.g_2.e;
            u_2.G(composer, localMap, setLocalMap);
            Integer hashKey = hash;
            t2.e_2 setKeyHash = t2.g_2.g;
            u_2.v(composer, hashKey, setKeyHash);
            t2.d_2 setNode = t2.g_2.h;
            u_2.C(composer, setNode);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composer, materializedModifier, setModifier);
            p_2 columnModifier = a2_2.f(e0.e_2.A(modifier, 0.0F, contentPadding, 1), 1.0F);
            s1.f_2 centerHorizontally = s1.c_2.p;
            e0.f_2 top = e0.l_2.c;
            y_2 columnPolicy = w_2.a(top, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composerImpl.T);
            q1_2 columnLocalMap = composerImpl.m();
            p_2 columnMaterialized = s1.a_2.c(composer, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composer, columnPolicy, setMeasurePolicy);
            u_2.G(composer, columnLocalMap, setLocalMap);
            // For the nested columns, the hash and node setters go through
            // ComposeHelpers.updateCompositeKeyHash instead of the separate u_2.v and u_2.C calls
            // used for the card box.
            ComposeHelpers.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer, setNode);
            u_2.G(composer, columnMaterialized, setModifier);
            p_2 bookModifier = a2_2.t(modifier, 111);
            y.n_2.b(g9.f_2.R(R.drawable.img_education_book, 0, composer), null, bookModifier, null, null, 0.0F, null, composer, 440, 120);
            p_2 textColumnModifier = e0.e_2.A(a2_2.f(modifier, 1.0F), 32, 0.0F, 2);
            y_2 textColumnPolicy = w_2.a(top, centerHorizontally, composer, 48);
            int textColumnHash = Long.hashCode(composerImpl.T);
            q1_2 textColumnLocalMap = composerImpl.m();
            p_2 textColumnMaterialized = s1.a_2.c(composer, textColumnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composer, textColumnPolicy, setMeasurePolicy);
            u_2.G(composer, textColumnLocalMap, setLocalMap);
            ComposeHelpers.updateCompositeKeyHash(textColumnHash, composer, setKeyHash, composer, setNode);
            u_2.G(composer, textColumnMaterialized, setModifier);
            bd.h_2.s(ne.b_2.S(R.string.obnedor_academy_is_available, composer), null, 0L, new p3.k_2(3), 0, 0, null, composer, 0, 118);
            e0.e_2.h(composer, a2_2.h(modifier, 8));
            String popupText = ne.b_2.S(R.string.education_avalable_popup_text, composer);
            long textColor = ColorPalette.secondaryText;
            c3_2.r(popupText, null, new p3.k_2(3), textColor, 0, null, null, composer, 0, 114);
            p_2 buttonModifier = a2_2.h(ComposeHelpers.spacedFillWidth(modifier, cornerRadius, composer, modifier, 1.0F), 36);
            String buttonText = ne.b_2.S(R.string.start_studying, composer);
            composerImpl.c0(-1830538594);
            Function0 onBuy = this.$onBuy;
            boolean onBuyChanged = composerImpl.g(onBuy);
            pi.c_2 onOpenPage = this.$onOpenPage;
            // The two g() results are joined with | rather than ||, so g() still runs for
            // onOpenPage when onBuy already differs.
            boolean invalid = onBuyChanged | composerImpl.g(onOpenPage);
            Object cachedAction = composerImpl.Q();
            e1.g_2 empty = e1.n_2.a;
            // A new EducationActionLambda in mode 1 is created and stored with n0() when either
            // callback changed or Q() returns e1.n_2.a. Otherwise the stored instance is reused.
            if (invalid || cachedAction == empty) {
                cachedAction = new EducationActionLambda(1, onBuy, onOpenPage);
                composerImpl.n0(cachedAction);
            }
            Function0 startAction = (Function0) cachedAction;
            composerImpl.q(false);
            ButtonsKt.PrimaryButton(buttonModifier, buttonText, false, null, false, null, null, null, null, 0, 0, null, startAction, composer, 6, 0, 4092);
            // The three q(true) calls balance the three g0() calls: two here, after the text
            // column and the outer column, and one at the end, after the card box.
            composerImpl.q(true);
            composerImpl.q(true);
            s1.h_2 topEnd = s1.c_2.c;
            p_2 closeModifier = e0.u_2.a.a(modifier, topEnd);
            composerImpl.c0(2139064574);
            // This action depends only on onBuy, so a change to onOpenPage alone leaves the stored
            // CallbackLambda in place.
            boolean closeChanged = composerImpl.g(onBuy);
            Object cachedClose = composerImpl.Q();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new CallbackLambda(17, onBuy);
                composerImpl.n0(cachedClose);
            }
            Function0 closeAction = (Function0) cachedClose;
            composerImpl.q(false);
            g9.f_2.w(closeModifier, true, closeAction, ComposableSingletons.lambda, composer, 3120, 0);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
