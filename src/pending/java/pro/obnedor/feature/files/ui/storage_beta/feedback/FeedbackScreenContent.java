/*
 * Draws one of two fixed pieces of the feedback flow, chosen by the variant given to the
 * constructor. Variant 0 draws the description label with an asterisk; any other value draws the
 * sending card with a logo, a title and a message. Each branch takes every node through the same
 * order: g0(), then l(nodeFactory) or q0() depending on S, then the G, v and C setters, then the
 * children, and finally q(true).
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

import app.coroutines2.i0_2;

import designsystem.AppUtils;
import app.support2.AppUtils2;

import e0.a2_2;
import e0.c1_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import images.ImageUtilsKt;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt2;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.m_2;
import s1.p_2;

import app.util3.AppUtilsKt;

import app.util.AppHelpers;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

import app.ui.indication.n_2;

public final class FeedbackScreenContent implements pi.e_2 {

    /**
     * The two shared instances use variants 0 and 1; any other value would also draw the sending
     * card.
     */
    public static final FeedbackScreenContent descriptionScreen = new FeedbackScreenContent(0);
    public static final FeedbackScreenContent sendingScreen = new FeedbackScreenContent(1);
    public final int variant;

    public FeedbackScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * Casts the first argument to o_2 and the second to Number, and both branches return i0_2.a.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                // Description field label followed by an asterisk
                o_2 composer = (o_2) composerObject;
                // When the low two bits of changedFlags equal 2 and F() returns true, only W()
                // runs and nothing below is built. For example, flags of 6 take this path, while 4
                // rebuilds the node.
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((t_2) composer).F()) {
                    ((t_2) composer).W();
                } else {
                    w1_2 columnPolicy = u1_2.a(e0.l_2.a, s1.c_2.k, composer, 0);
                    t_2 composerImpl = (t_2) composer;
                    // The key hash is read from T before g0() opens the node, then stored through
                    // v with t2.g_2.g and applied through C.
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    q1_2 localMap = composerImpl.m();
                    p_2 modifier = s1.a_2.c(composer, m_2.b);
                    t2.f_2 nodeFactory = t2.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Setter order: measure policy, local map, key hash, apply step, then
                    // modifier. The two texts come after this, inside the node.
                    u_2.G(composer, columnPolicy, t2.g_2.f);
                    u_2.G(composer, localMap, t2.g_2.e);
                    u_2.v(composer, compositeKeyHash, t2.g_2.g);
                    u_2.C(composer, t2.g_2.h);
                    u_2.G(composer, modifier, t2.g_2.d);
                    AppUtils2.Text(AppUtilsKt.stringResource(R.string.description, composer), null, 0, 0, null, 0L, null, 0L, null, composer, 0, 510);
                    // The asterisk uses the constant ColorPalette.cream, so unlike the sending
                    // card it has no dark or light check.
                    AppUtils2.Text("*", null, 0, 0, null, ColorPalette.cream, null, 0L, null, composer, 6, 478);
                    // Closes the one node opened by g0() above; in this class each g0() is paired
                    // with one q(true).
                    composerImpl.q(true);
                }
                return i0_2.a;
            }
            default: {
                // Card shown while the feedback is being sent
                o_2 composer2 = (o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && ((t_2) composer2).F()) {
                    ((t_2) composer2).W();
                } else {
                    m_2 modifierCompanion = m_2.b;
                    // The modifier chain applies a2_2.f with 1.0F first, then e0.e_2.A with 16 and
                    // 0.0F, then e0.e_2.q with c1_2.Min.
                    p_2 sizedModifier = e0.e_2.q(e0.e_2.A(a2_2.f(modifierCompanion, 1.0F), 16, 0.0F, 2), c1_2.Min);
                    a3_2 localColors = ShapeDefaults.localColors;
                    t_2 composerImpl2 = (t_2) composer2;
                    // Example: when isDark() is true, n_2.f gets ColorPalette.snow and n_2.h gets
                    // ColorPalette.jade; otherwise they get cobalt and azure. Each check reads the
                    // colours object from ShapeDefaults.localColors through k.
                    long background = ((MelraZoColors) composerImpl2.k(localColors)).isDark() ? ColorPalette.snow : ColorPalette.cobalt;
                    // 24 serves as the m0.e_2.b argument for both n_2 calls and as the inner
                    // padding value passed to e0.e_2.y.
                    float cardSpacing = 24;
                    p_2 borderedModifier = n_2.h(n_2.f(sizedModifier, background, m0.e_2.b(cardSpacing)), 1,
                            ((MelraZoColors) composerImpl2.k(localColors)).isDark() ? ColorPalette.jade : ColorPalette.azure,
                            m0.e_2.b(cardSpacing));
                    q0_2 boxPolicy = e0.p_2.d(s1.c_2.e, false);
                    int compositeKeyHash2 = Long.hashCode(composerImpl2.T);
                    q1_2 localMap2 = composerImpl2.m();
                    p_2 boxModifier = s1.a_2.c(composer2, borderedModifier);
                    t2.f_2 nodeFactory2 = t2.g_2.b;
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory2);
                    } else {
                        composerImpl2.q0();
                    }
                    t2.e_2 setMeasurePolicy = t2.g_2.f;
                    u_2.G(composer2, boxPolicy, setMeasurePolicy);
                    t2.e_2 setLocalMap = t2.g_2.e;
                    u_2.G(composer2, localMap2, setLocalMap);
                    Integer boxedKeyHash = compositeKeyHash2;
                    t2.e_2 setKeyHash = t2.g_2.g;
                    u_2.v(composer2, boxedKeyHash, setKeyHash);
                    t2.d_2 applyKeyHash = t2.g_2.h;
                    u_2.C(composer2, applyKeyHash);
                    t2.e_2 setModifier = t2.g_2.d;
                    u_2.G(composer2, boxModifier, setModifier);
                    p_2 paddedModifier = e0.e_2.y(modifierCompanion, cardSpacing);
                    s1.f_2 horizontalAlignment = s1.c_2.p;
                    y_2 columnPolicy2 = w_2.a(e0.l_2.g(10), horizontalAlignment, composer2, 54);
                    // Each node reads its own hash from T just before its g0(), so the inner value
                    // is taken after the outer node is already open.
                    int columnKeyHash = Long.hashCode(composerImpl2.T);
                    q1_2 columnLocalMap = composerImpl2.m();
                    p_2 columnModifier = s1.a_2.c(composer2, paddedModifier);
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory2);
                    } else {
                        composerImpl2.q0();
                    }
                    u_2.G(composer2, columnPolicy2, setMeasurePolicy);
                    u_2.G(composer2, columnLocalMap, setLocalMap);
                    // CheckerHelpers.setCompositeKeyHash replaces the v and C pair used for the
                    // outer node, reusing setKeyHash and applyKeyHash.
                    CheckerHelpers.setCompositeKeyHash(columnKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    u_2.G(composer2, columnModifier, setModifier);
                    // The children come in this order: the logo_for_loader image sized 88, the
                    // feedback_sending title, then the please_dont_close_app label.
                    e2.b_2 logoPainter = ImageUtilsKt.painterResource(R.drawable.logo_for_loader, 0, composer2);
                    FeedbackScreenKt2.LoaderImage(a2_2.p(modifierCompanion, 88), logoPainter, composer2, 70);
                    AppHelpers.TitleText(AppUtilsKt.stringResource(R.string.feedback_sending, composer2), null, 0L, new p3.k_2(3), 0, 0, null, composer2, 0,
                            118);
                    String message = AppUtilsKt.stringResource(R.string.please_dont_close_app, composer2);
                    // The label colour is getOnPrimary from the same colours object, read again
                    // through k, and p3.k_2(3) matches the title's value.
                    AppUtils.TextLabel(0, 0, 0, 462, ((MelraZoColors) ((t_2) composer2).k(localColors)).getOnPrimary(), 0L, composer2, null, message, new p3.k_2(3), null);
                    // Two closes: the first ends the inner node and the second the outer one,
                    // matching the two g0() calls.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                }
                return i0_2.a;
            }
        }
    }
}
