/*
 * Renders one of two onboarding layouts through a two-argument lambda, picked by classId. With 0
 * it builds a card with a close icon, a title, a large bell image, a labelled pill, a description
 * and a button. Any other id builds a clickable column whose two sections animate between states
 * driven by a remembered flag, with a rotating rays image behind a battery image. Both branches
 * open layout nodes with the same emit sequence on the composer and close them in reverse order.
 * onPrimary and onSecondary are the click actions, and the result is always bi.i0_2.a.
 */
package app.analytics.dispatch;

import app.flow.a1_2;

import popup.PairedAction;

import app.share.ShareHelper;

import c0.i_2;

import ripple.LambdaDispatcher;

import com.google.android.gms.internal.measurement.c3_2;

import components.UiComponentsKt;

import app.screens.ComposeContentLambda;

import e0.a2_2;
import e0.l_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.b1_2;
import e1.n_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.z2_2;

import app.storage.TimedFlashEffect;

import app.autobackup.screen.FolderScreenContent;

import activityresult.FormatHelper;

import app.ui.lambdas.GraphicsLayerLambda;

import m1.j;

import app.glow.GlowModifiers;

import p3.k_2;

import app.core.ScreenHelpersKt;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.m_2;
import s1.p_2;

import t2.h_2;

import app.util3.AppUtilsKt;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import theme.ThemeLocals;

import u2.i1_2;
import u2.s1_2;

import app.animation2.o0_2;
import app.animation2.t0_2;
import app.animation2.u0_2;
import app.animation2.w0_2;

import app.anim.f0_2;
import app.anim.x1_2;

import z1.k0_2;
import z1.z_2;

public final class OnboardingScreenContent implements pi.e_2 {
    /**
     * 0 selects the card layout; every other value falls to the default branch.
     */
    public final int classId;
    /**
     * In the card it is the click action on the close icon's node; in the default branch it is the
     * outer click action and the first half of PairedAction.
     */
    public final pi.a_2 onPrimary;
    /**
     * The card's button calls this; in the default branch it is the second half of PairedAction.
     */
    public final pi.a_2 onSecondary;

    /**
     * The int is only the branch selector, not a flag word.
     */
    public OnboardingScreenContent(pi.a_2 function0, pi.a_2 function02, int i) {
        this.classId = i;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    /**
     * obj must be an o_2 and obj2 a Number; any other type throws ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    o_2 composer = (o_2) obj;
                    t_2 composerImpl;
                    // When the two low bits of the flags equal 2 (for example flags 6, since 6 & 3
                    // = 2) and F() reports true, only W() runs and nothing is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (t_2) composer).F()) {
                        composerImpl.W();
                    } else {
                        // Each node in this method uses the same sequence: hash of T, m(),
                        // s1.a_2.c on the modifier, g0(), then l(brush) when S is set or q0()
                        // otherwise, then the G/v/C writes keyed by the dimension values read
                        // here, which later nodes reuse.
                        m_2 companion = m_2.b;
                        p_2 fillFraction = a2_2.d(companion, 1.0F);
                        q0_2 alignmentHolder = e0.p_2.d(s1.c_2.a, false);
                        t_2 composerImpl2 = (t_2) composer;
                        int hashCode = Long.hashCode(composerImpl2.T);
                        q1_2 compositionContext = composerImpl2.m();
                        p_2 contentModifier0 = s1.a_2.c(composer, fillFraction);
                        h_2.a0.getClass();
                        t2.f_2 brush = t2.g_2.b;
                        composerImpl2.g0();
                        if (composerImpl2.S) {
                            composerImpl2.l(brush);
                        } else {
                            composerImpl2.q0();
                        }
                        t2.e_2 dimension = t2.g_2.f;
                        u_2.G(composer, alignmentHolder, dimension);
                        t2.e_2 dimension2 = t2.g_2.e;
                        u_2.G(composer, compositionContext, dimension2);
                        Integer valueOf = hashCode;
                        t2.e_2 dimension3 = t2.g_2.g;
                        u_2.v(composer, valueOf, dimension3);
                        t2.d_2 layoutDirection = t2.g_2.h;
                        u_2.C(composer, layoutDirection);
                        t2.e_2 dimension4 = t2.g_2.d;
                        u_2.G(composer, contentModifier0, dimension4);
                        s1.h_2 contentAlignment = s1.c_2.c;
                        e0.u_2 boxAlignFillWithAlignment = e0.u_2.a;
                        p_2 contentModifier = boxAlignFillWithAlignment.a(companion, contentAlignment);
                        float f = 16;
                        p_2 modifierPlus = w1.h_2.c(a2_2.p(e0.e_2.y(contentModifier, f), 32), m0.e_2.a(50));
                        // Inside the c0/q(false) group the value from Q() is used unless it is the
                        // n_2.a sentinel; only then does w0_2.h build one, which is not passed to
                        // n0. It goes with onPrimary and 28 into y.n_2.k.
                        composerImpl2.c0(1257364368);
                        Object rememberedValue = composerImpl2.Q();
                        i_2 coroutineHost = (i_2) (rememberedValue == n_2.a ? w0_2.h(composerImpl2) : rememberedValue);
                        composerImpl2.q(false);
                        p_2 modifierClickable = y.n_2.k(modifierPlus, coroutineHost, null, false, null, this.onPrimary, 28);
                        // This second node uses s1.c_2.e, holds only the close icon, and is closed
                        // by the q(true) right after that icon.
                        s1.h_2 innerAlignment = s1.c_2.e;
                        q0_2 alignmentHolder2 = e0.p_2.d(innerAlignment, false);
                        int hashCode2 = Long.hashCode(composerImpl2.T);
                        q1_2 compositionContext2 = composerImpl2.m();
                        p_2 materializedModifier2 = s1.a_2.c(composer, modifierClickable);
                        composerImpl2.g0();
                        if (composerImpl2.S) {
                            composerImpl2.l(brush);
                        } else {
                            composerImpl2.q0();
                        }
                        u_2.G(composer, alignmentHolder2, dimension);
                        u_2.G(composer, compositionContext2, dimension2);
                        CheckerHelpers.updateCompositeKeyHash(hashCode2, composer, dimension3, composer, layoutDirection);
                        u_2.G(composer, materializedModifier2, dimension4);
                        // The close icon is drawn in ColorPalette.snow and gets iconSize 20.
                        e2.b_2 painterPainterResource = ScreenHelpersKt.painterResource(R.drawable.ic_24_close, 0, composer);
                        long snow = ColorPalette.snow;
                        float iconSize = 20;
                        a1_2.a(painterPainterResource, null, a2_2.p(companion, iconSize), snow, composer, 440, 0);
                        composerImpl2.q(true);
                        // The same 20 that sizes the icon is passed again here, so changing
                        // iconSize moves both.
                        p_2 modifierPaddingWith = e0.e_2.A(a2_2.f(boxAlignFillWithAlignment.a(companion, innerAlignment), 1.0F), iconSize, 0.0F, 2);
                        float f2 = 24;
                        p_2 modifierPlus2 = w1.h_2.c(modifierPaddingWith, m0.e_2.b(f2));
                        // Colors come from ThemeLocals.localColors on each use: accent for the
                        // card below, primary for the texts and the pill icon.
                        a3_2 localColors = ThemeLocals.localColors;
                        t_2 themeComposer = (t_2) composer;
                        long accent = ((MelraZoColors) themeComposer.k(localColors)).getAccent();
                        k0_2 shape = z_2.b;
                        p_2 modifierPadding = e0.e_2.z(y.n_2.f(modifierPlus2, accent, shape), f2, 28);
                        s1.f_2 horizontalAlignment = s1.c_2.p;
                        // l_2.g(f) reuses the 16 from above; this node stays open until the last
                        // two q(true) calls of this branch.
                        y_2 measurePolicyA = w_2.a(l_2.g(f), horizontalAlignment, composer, 54);
                        int compoundKeyHash2 = Long.hashCode(composerImpl2.T);
                        q1_2 currentCompositionLocalScope2 = composerImpl2.m();
                        p_2 materializedModifier3 = s1.a_2.c(composer, modifierPadding);
                        composerImpl2.g0();
                        if (composerImpl2.S) {
                            composerImpl2.l(brush);
                        } else {
                            composerImpl2.q0();
                        }
                        u_2.G(composer, measurePolicyA, dimension);
                        u_2.G(composer, currentCompositionLocalScope2, dimension2);
                        CheckerHelpers.updateCompositeKeyHash(compoundKeyHash2, composer, dimension3, composer, layoutDirection);
                        u_2.G(composer, materializedModifier3, dimension4);
                        // The title takes its text from onboarding_youre_all_set, with 48 passed
                        // in its modifier.
                        String strStringResource = AppUtilsKt.stringResource(R.string.onboarding_youre_all_set, composer);
                        long primary = ((MelraZoColors) themeComposer.k(localColors)).getPrimary();
                        android.support.v4.media.session.a_2.H(strStringResource, e0.e_2.A(companion, 48, 0.0F, 2), new k_2(3), primary, null, 0L,
                                composer, 48, 48);
                        // The bell image is passed 120, the largest size in this card.
                        y.n_2.b(ScreenHelpersKt.painterResource(R.drawable.ic_24_bell, 0, composer), null, a2_2.p(companion, 120), null, null, 0.0F, null,
                                composer, 440, 120);
                        // f3 = 12 feeds both the pill's modifier chain and its icon; its color is
                        // ColorPalette.highlight with 0.3F.
                        float f3 = 12;
                        p_2 modifierPadding2 = e0.e_2.z(y.n_2.f(w1.h_2.c(companion, m0.e_2.b(f3)), z1.t_2.b(ColorPalette.highlight, 0.3F), shape), f3, 6);
                        s1.g_2 verticalAlignment = s1.c_2.l;
                        // This row-style node uses 4 and s1.c_2.l, holds the bell icon and the
                        // watcher_node label, and is closed by the q(true) after the label.
                        w1_2 rowLayoutA = u1_2.a(l_2.g(4), verticalAlignment, composer, 54);
                        int compoundKeyHash3 = Long.hashCode(composerImpl2.T);
                        q1_2 currentCompositionLocalScope3 = composerImpl2.m();
                        p_2 materializedModifier4 = s1.a_2.c(composer, modifierPadding2);
                        composerImpl2.g0();
                        if (composerImpl2.S) {
                            composerImpl2.l(brush);
                        } else {
                            composerImpl2.q0();
                        }
                        u_2.G(composer, rowLayoutA, dimension);
                        u_2.G(composer, currentCompositionLocalScope3, dimension2);
                        CheckerHelpers.updateCompositeKeyHash(compoundKeyHash3, composer, dimension3, composer, layoutDirection);
                        u_2.G(composer, materializedModifier4, dimension4);
                        e2.b_2 painterPainterResource3 = ScreenHelpersKt.painterResource(R.drawable.ic_24_bell, 0, composer);
                        long primary2 = ((MelraZoColors) themeComposer.k(localColors)).getPrimary();
                        a1_2.a(painterPainterResource3, null, a2_2.p(companion, f3), primary2, composer, 440, 0);
                        UiComponentsKt.label(AppUtilsKt.stringResource(R.string.watcher_node, composer), null, ((MelraZoColors) themeComposer.k(localColors)).getPrimary(), null, 0, 0, composer, 0,
                                58);
                        composerImpl2.q(true);
                        String strStringResource2 = AppUtilsKt.stringResource(R.string.onboarding_enable_notifications_desc, composer);
                        long primary3 = ((MelraZoColors) themeComposer.k(localColors)).getPrimary();
                        c3_2.r(strStringResource2, null, new k_2(3), primary3, 0, null, null, composer, 0, 114);
                        // The button gets full width with 44 and uses onSecondary as its action;
                        // 6, 0 and 4092 are the trailing ints.
                        ShareHelper.primaryButton(a2_2.h(a2_2.f(companion, 1.0F), 44),
                                AppUtilsKt.stringResource(R.string.onboarding_enable_notifications_btn, composer), false, null, false, null,
                                null, null, null, 0, 0, null, this.onSecondary, composer, 6, 0, 4092);
                        // These two calls close the column node and then the outermost one, so the
                        // four nodes opened in this branch are all closed.
                        composerImpl2.q(true);
                        composerImpl2.q(true);
                    }
                    return bi.i0_2.a;
                }
            // Every classId other than 0 lands here, with the same skip rule on the flag word.
            default:
                {
                    o_2 composer2 = (o_2) obj;
                    t_2 composerImpl3;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (t_2) composer2).F()) {
                        composerImpl3.W();
                    } else {
                        t_2 composerImpl4 = (t_2) composer2;
                        // The float holder is built by w.d_2.a(1.0F) only when Q() gives the n_2.a
                        // sentinel and is then stored with n0, so later passes reuse it.
                        composerImpl4.c0(-1436160201);
                        Object objRememberedValue = composerImpl4.Q();
                        e1.g_2 empty = n_2.a;
                        if (objRememberedValue == empty) {
                            objRememberedValue = w.d_2.a(1.0F);
                            composerImpl4.n0(objRememberedValue);
                        }
                        w.c_2 animatedFloat = (w.c_2) objRememberedValue;
                        composerImpl4.q(false);
                        // The Boolean read from s1_2.a is unboxed on the next line, so a null
                        // there throws NullPointerException.
                        Boolean bool = (Boolean) composerImpl4.k(s1_2.a);
                        boolean zBooleanValue = bool;
                        composerImpl4.c0(-1436156953);
                        // mutableState is seeded from that Boolean only when first created; later
                        // changes to the Boolean reach it only through TimedFlashEffect.
                        Object objRememberedValue2 = composerImpl4.Q();
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = u_2.x(bool);
                            composerImpl4.n0(objRememberedValue2);
                        }
                        b1_2 mutableState = (b1_2) objRememberedValue2;
                        composerImpl4.q(false);
                        composerImpl4.c0(-1436154594);
                        // The bitwise | runs both change checks every time, so neither is skipped
                        // when the other reports a change; the effect is rebuilt on a change or
                        // when the slot is empty.
                        boolean zChangedRef = composerImpl4.h(zBooleanValue) | composerImpl4.i(animatedFloat);
                        Object objRememberedValue3 = composerImpl4.Q();
                        if (zChangedRef || objRememberedValue3 == empty) {
                            TimedFlashEffect timedFlashEffect = new TimedFlashEffect(zBooleanValue, animatedFloat, mutableState, null, 1);
                            composerImpl4.n0(timedFlashEffect);
                            objRememberedValue3 = timedFlashEffect;
                        }
                        pi.e_2 effect = (pi.e_2) objRememberedValue3;
                        composerImpl4.q(false);
                        // The remembered effect goes to u_2.f with a null first argument.
                        u_2.f(composerImpl4, null, effect);
                        m_2 companion5 = m_2.b;
                        // The outermost node clicks through to onPrimary and centers its content
                        // with s1.c_2.e.
                        p_2 modifierOnClick = GlowModifiers.onClick(a2_2.d(companion5, 1.0F), null, null, false, this.onPrimary, composerImpl4, 29);
                        s1.h_2 innerAlignment = s1.c_2.e;
                        q0_2 alignmentHolder3 = e0.p_2.d(innerAlignment, false);
                        int hashCode3 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext3 = composerImpl4.m();
                        p_2 materializedModifier5 = s1.a_2.c(composerImpl4, modifierOnClick);
                        h_2.a0.getClass();
                        t2.f_2 brush2 = t2.g_2.b;
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        t2.e_2 dimension5 = t2.g_2.f;
                        u_2.G(composerImpl4, alignmentHolder3, dimension5);
                        t2.e_2 dimension6 = t2.g_2.e;
                        u_2.G(composerImpl4, compositionContext3, dimension6);
                        Integer valueOf5 = hashCode3;
                        t2.e_2 dimension7 = t2.g_2.g;
                        u_2.v(composerImpl4, valueOf5, dimension7);
                        t2.d_2 layoutDirection2 = t2.g_2.h;
                        u_2.C(composerImpl4, layoutDirection2);
                        z2_2 state = mutableState;
                        t2.e_2 dimension8 = t2.g_2.d;
                        u_2.G(composerImpl4, materializedModifier5, dimension8);
                        // PairedAction(…, 21) is rebuilt when either callback's g() check reports
                        // a change, both checks running because of the bitwise |.
                        composerImpl4.c0(1744752555);
                        pi.a_2 function0 = this.onPrimary;
                        boolean changedFirst = composerImpl4.g(function0);
                        pi.a_2 function02 = this.onSecondary;
                        boolean zChangedValue = changedFirst | composerImpl4.g(function02);
                        Object objRememberedValue4 = composerImpl4.Q();
                        if (zChangedValue || objRememberedValue4 == empty) {
                            objRememberedValue4 = new PairedAction(function0, function02, 21);
                            composerImpl4.n0(objRememberedValue4);
                        }
                        pi.a_2 function03 = (pi.a_2) objRememberedValue4;
                        composerImpl4.q(false);
                        // This node, clicked through PairedAction, takes l_2.c and s1.c_2.p and
                        // holds both animated sections, the images between them and the final box.
                        p_2 modifierOnClick2 = GlowModifiers.onClick(companion5, null, null, false, function03, composerImpl4, 29);
                        s1.f_2 horizontalAlignment = s1.c_2.p;
                        y_2 measurePolicyB = w_2.a(l_2.c, horizontalAlignment, composerImpl4, 48);
                        int hashCode4 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext4 = composerImpl4.m();
                        p_2 materializedModifier6 = s1.a_2.c(composerImpl4, modifierOnClick2);
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        u_2.G(composerImpl4, measurePolicyB, dimension5);
                        u_2.G(composerImpl4, compositionContext4, dimension6);
                        w0_2.q(hashCode4, composerImpl4, dimension7, composerImpl4, layoutDirection2);
                        u_2.G(composerImpl4, materializedModifier6, dimension8);
                        // The value read from i1_2.h is taken once and shared by the content
                        // lambdas of both sections.
                        q3.c_2 desiredRuntimeDensity = (q3.c_2) composerImpl4.k(i1_2.h);
                        // Both v.z_2.c calls below take this same value, built from mutableState's
                        // current value with label "", so the two sections switch together.
                        w.u1_2 stateFlowSlotM = x1_2.e(state.getValue(), "", composerImpl4, 48, 0);
                        s1.h_2 defaultAlignment = s1.c_2.a;
                        q0_2 alignmentHolder4 = e0.p_2.d(defaultAlignment, false);
                        int hashCode5 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext5 = composerImpl4.m();
                        p_2 materializedModifier7 = s1.a_2.c(composerImpl4, companion5);
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        u_2.G(composerImpl4, alignmentHolder4, dimension5);
                        u_2.G(composerImpl4, compositionContext5, dimension6);
                        w0_2.q(hashCode5, composerImpl4, dimension7, composerImpl4, layoutDirection2);
                        u_2.G(composerImpl4, materializedModifier7, dimension8);
                        // Each remembered dispatcher has its own c0 key and is built only once:
                        // WebViewLambdaDispatcher(8) is the second argument, LambdaDispatcher(19)
                        // feeds the entering part through o0_2.m and LambdaDispatcher(20) the
                        // leaving part through o0_2.o.
                        composerImpl4.c0(-925321953);
                        Object objRememberedValue6 = composerImpl4.Q();
                        if (objRememberedValue6 == empty) {
                            objRememberedValue6 = new WebViewLambdaDispatcher(8);
                            composerImpl4.n0(objRememberedValue6);
                        }
                        pi.c_2 function1 = (pi.c_2) objRememberedValue6;
                        composerImpl4.q(false);
                        t0_2 enterTransition = o0_2.d(null, 3);
                        composerImpl4.c0(-925320348);
                        Object objRememberedValue7 = composerImpl4.Q();
                        if (objRememberedValue7 == empty) {
                            objRememberedValue7 = new LambdaDispatcher(19);
                            composerImpl4.n0(objRememberedValue7);
                        }
                        pi.c_2 function12 = (pi.c_2) objRememberedValue7;
                        composerImpl4.q(false);
                        t0_2 contentBuilderA = enterTransition.a(o0_2.m(null, function12, 1));
                        u0_2 contentEndEnd = o0_2.e(null, 3);
                        composerImpl4.c0(-925318556);
                        Object objRememberedValue8 = composerImpl4.Q();
                        if (objRememberedValue8 == empty) {
                            objRememberedValue8 = new LambdaDispatcher(20);
                            composerImpl4.n0(objRememberedValue8);
                        }
                        pi.c_2 function13 = (pi.c_2) objRememberedValue8;
                        composerImpl4.q(false);
                        // The first section's content is FolderScreenContent with the shared value
                        // and 1, wrapped by j.c under key -942440241; 224304 and 2 are the
                        // trailing ints.
                        v.z_2.c(stateFlowSlotM, function1, null, contentBuilderA, contentEndEnd.a(o0_2.o(null, function13, 1)),
                                j.c(-942440241, new FolderScreenContent(desiredRuntimeDensity, 1), composerImpl4), composerImpl4, 224304, 2);
                        composerImpl4.q(true);
                        // 16 here and 8 further down go to e0.e_2.h between the sections and the
                        // images.
                        e0.e_2.h(composerImpl4, a2_2.h(companion5, 16));
                        // f = 150 is used both for this box and for the battery image, so changing
                        // it moves both.
                        float f = 150;
                        p_2 modifierWidthOf = a2_2.l(companion5, f);
                        q0_2 alignmentHolder5 = e0.p_2.d(innerAlignment, false);
                        int hashCode6 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext6 = composerImpl4.m();
                        p_2 materializedModifier8 = s1.a_2.c(composerImpl4, modifierWidthOf);
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        u_2.G(composerImpl4, alignmentHolder5, dimension5);
                        u_2.G(composerImpl4, compositionContext6, dimension6);
                        w0_2.q(hashCode6, composerImpl4, dimension7, composerImpl4, layoutDirection2);
                        u_2.G(composerImpl4, materializedModifier8, dimension8);
                        // Endless slow rotation of the rays image.
                        f0_2 finiteAnimationAnimateFloat = w.d_2.g(w.d_2.t("rays", composerImpl4, 0), 0.0F, 359.0F,
                                w.d_2.r(w.d_2.w(50000, 0, w.y_2.b, 2), null, 0L, 6), "rays_rotating", composerImpl4, 29112, 0);
                        // The animated value runs from 0F to 359F and reaches the rays image only
                        // through the lambda built below.
                        p_2 modifierFillFraction = a2_2.d(companion5, 1.0F);
                        q0_2 alignmentHolder6 = e0.p_2.d(defaultAlignment, false);
                        int hashCode7 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext7 = composerImpl4.m();
                        p_2 materializedModifier9 = s1.a_2.c(composerImpl4, modifierFillFraction);
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        u_2.G(composerImpl4, alignmentHolder6, dimension5);
                        u_2.G(composerImpl4, compositionContext7, dimension6);
                        w0_2.q(hashCode7, composerImpl4, dimension7, composerImpl4, layoutDirection2);
                        u_2.G(composerImpl4, materializedModifier9, dimension8);
                        // GraphicsLayerLambda(…, 21) is rebuilt when g() reports that the animated
                        // value object changed, and is given to GlowModifiers.halo.
                        composerImpl4.c0(-1356469168);
                        boolean zChangedValue3 = composerImpl4.g(finiteAnimationAnimateFloat);
                        Object objRememberedValue9 = composerImpl4.Q();
                        if (zChangedValue3 || objRememberedValue9 == empty) {
                            objRememberedValue9 = new GraphicsLayerLambda(finiteAnimationAnimateFloat, 21);
                            composerImpl4.n0(objRememberedValue9);
                        }
                        pi.c_2 function14 = (pi.c_2) objRememberedValue9;
                        composerImpl4.q(false);
                        p_2 modifierWidthOf2 = a2_2.l(GlowModifiers.halo(companion5, function14), 800);
                        // The rays image gets 800 through a2_2.l inside the 150 box, plus r2.h_2.c
                        // and 0.6F.
                        y.n_2.b(ScreenHelpersKt.painterResource(R.drawable.img_node_bought_rays, 0, composerImpl4), null, modifierWidthOf2, null, r2.h_2.c, 0.6F,
                                null, composerImpl4, 221240, 72);
                        // This closes the box holding the rays image; the battery image then joins
                        // the 150 box, which the following q(true) closes.
                        composerImpl4.q(true);
                        p_2 modifierHeight = a2_2.h(companion5, f);
                        y.n_2.b(ScreenHelpersKt.painterResource(R.drawable.img_battery_vertical_large, 0, composerImpl4), null, modifierHeight, null, null, 0.0F,
                                null, composerImpl4, 440, 120);
                        composerImpl4.q(true);
                        e0.e_2.h(composerImpl4, a2_2.h(companion5, 8));
                        // This last box uses s1.c_2.b and holds the second section.
                        q0_2 alignmentHolder7 = e0.p_2.d(s1.c_2.b, false);
                        int hashCode8 = Long.hashCode(composerImpl4.T);
                        q1_2 compositionContext8 = composerImpl4.m();
                        p_2 materializedModifier11 = s1.a_2.c(composerImpl4, companion5);
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(brush2);
                        } else {
                            composerImpl4.q0();
                        }
                        u_2.G(composerImpl4, alignmentHolder7, dimension5);
                        u_2.G(composerImpl4, compositionContext8, dimension6);
                        w0_2.q(hashCode8, composerImpl4, dimension7, composerImpl4, layoutDirection2);
                        u_2.G(composerImpl4, materializedModifier11, dimension8);
                        // The second section gets its own remembered dispatchers (8, 21 and 22)
                        // under c0 keys that differ from the first section's, so each keeps
                        // separate slots.
                        composerImpl4.c0(-925269665);
                        Object objRememberedValue10 = composerImpl4.Q();
                        if (objRememberedValue10 == empty) {
                            objRememberedValue10 = new WebViewLambdaDispatcher(8);
                            composerImpl4.n0(objRememberedValue10);
                        }
                        pi.c_2 function15 = (pi.c_2) objRememberedValue10;
                        composerImpl4.q(false);
                        t0_2 contentBuilderM2 = o0_2.d(null, 3);
                        composerImpl4.c0(-925268061);
                        Object objRememberedValue11 = composerImpl4.Q();
                        if (objRememberedValue11 == empty) {
                            objRememberedValue11 = new LambdaDispatcher(21);
                            composerImpl4.n0(objRememberedValue11);
                        }
                        pi.c_2 function16 = (pi.c_2) objRememberedValue11;
                        composerImpl4.q(false);
                        t0_2 contentBuilderA2 = contentBuilderM2.a(o0_2.m(null, function16, 1));
                        u0_2 contentEndEnd2 = o0_2.e(null, 3);
                        composerImpl4.c0(-925266301);
                        Object objRememberedValue12 = composerImpl4.Q();
                        if (objRememberedValue12 == empty) {
                            objRememberedValue12 = new LambdaDispatcher(22);
                            composerImpl4.n0(objRememberedValue12);
                        }
                        pi.c_2 function17 = (pi.c_2) objRememberedValue12;
                        composerImpl4.q(false);
                        // The second section's content is ComposeContentLambda, which receives the
                        // shared value and both callbacks.
                        v.z_2.c(stateFlowSlotM, function15, null, contentBuilderA2, contentEndEnd2.a(o0_2.o(null, function17, 1)),
                                j.c(1754220295, new ComposeContentLambda(desiredRuntimeDensity, function0, function02, 21), composerImpl4), composerImpl4, 224304, 2);
                        // Three nodes are still open here, the s1.c_2.b box, the PairedAction node
                        // and the outermost node, matching the three true arguments.
                        FormatHelper.endNodes(composerImpl4, true, true, true);
                    }
                    return bi.i0_2.a;
                }
        }
    }
}
