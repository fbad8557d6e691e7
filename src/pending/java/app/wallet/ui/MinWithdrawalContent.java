package app.wallet.ui;

import app.coroutines2.i0_2;

import common.AppUtils;

import app.core.ScreenHelpersKt;

import e0.a2_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import app.glow.GlowModifiers;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.p_2;

import shared.AppUtilsKt;

import strings.StringResources;

import text.AppHelpers;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import theme.ThemeLocals;

public final class MinWithdrawalContent implements pi.e_2 {
    public final pi.a_2 onClose;
    public final double minWithdrawal;

    public MinWithdrawalContent(final pi.a_2 onClose, final double minWithdrawal) {
        super();
        this.onClose = onClose;
        this.minWithdrawal = minWithdrawal;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final o_2 n = (o_2) o;
        t_2 skipping;
        // The body is skipped only when the low two bits equal exactly 2 and F() is true.
        if ((((Number) o1).intValue() & 3) == 2 && (skipping = (t_2) n).F()) {
            skipping.W();
        }
        else {
            // The value 16 serves as horizontal padding, corner size, close-icon padding, column
            // padding and spacer height.
            final float n4 = 16;
            final s1.m_2 b2 = s1.m_2.b;
            final p_2 padded = e0.e_2.A(b2, n4, 0.0f, 2);
            final a3_2 cardShapes = ThemeLocals.cardShapes;
            final t_2 n5 = (t_2) n;
            final p_2 backgroundRoundedRect = y.n_2.f(padded, ((MelraZoColors) n5.k(cardShapes)).getAccent(), m0.e_2.b(n4));
            final q0_2 d = e0.p_2.d(s1.c_2.c, false);
            final int hashCode = Long.hashCode(n5.T);
            final q1_2 m = n5.m();
            final p_2 c = s1.a_2.c(n, backgroundRoundedRect);
            final t2.f_2 f2 = t2.g_2.b;
            n5.g0();
            if (n5.S) {
                n5.l(f2);
            }
            else {
                n5.q0();
            }
            final t2.e_2 measurePolicySetter = t2.g_2.f;
            u_2.G(n, d, measurePolicySetter);
            final t2.e_2 localsSetter = t2.g_2.e;
            u_2.G(n, m, localsSetter);
            final Integer hash = hashCode;
            final t2.e_2 hashSetter = t2.g_2.g;
            u_2.v(n, hash, hashSetter);
            final t2.d_2 nodeUpdater = t2.g_2.h;
            u_2.C(n, nodeUpdater);
            final t2.e_2 modifierSetter = t2.g_2.d;
            u_2.G(n, c, modifierSetter);
            final p_2 boxScopeInstance = w1.h_2.c(b2, m0.e_2.a);
            // This group is closed by q(false) once the click action has been read; keep the two
            // calls paired.
            n5.c0(-132454868);
            final pi.a_2 f3 = this.onClose;
            final boolean g = n5.g(f3);
            Object o2 = n5.Q();
            // the click action is remembered until the callback changes
            if (g || o2 == e1.n_2.a) {
                o2 = new InvokeAction(22, f3);
                n5.n0(o2);
            }
            final pi.a_2 onClick = (pi.a_2) o2;
            n5.q(false);
            // The close icon gets 16 of padding and a size of 24, applied after the click handler.
            final p_2 closeModifier = a2_2.p(e0.e_2.y(GlowModifiers.onClick(boxScopeInstance, null, null, false, onClick, n, 31), n4), 24);
            final e2.b_2 closeIcon = ScreenHelpersKt.loadPainter(R.drawable.ic_24_close_dark, 0, n);
            final long jade = ColorPalette.jade;
            a1.a1_2.a(closeIcon, null, closeModifier, jade, n, 56, 0);
            final p_2 boxScopeInstance2 = e0.e_2.y(a2_2.f(b2, 1.0f), n4);
            final s1.f_2 p17 = s1.c_2.p;
            final y_2 columnPolicy = w_2.a(e0.l_2.c, p17, n, 48);
            final int hashCode2 = Long.hashCode(n5.T);
            final q1_2 m2 = n5.m();
            final p_2 c2 = s1.a_2.c(n, boxScopeInstance2);
            // The column layout is nested inside the box opened above. The two q(true) calls at
            // the end close the column first and then the box.
            n5.g0();
            if (n5.S) {
                n5.l(f2);
            }
            else {
                n5.q0();
            }
            u_2.G(n, columnPolicy, measurePolicySetter);
            u_2.G(n, m2, localsSetter);
            CheckerHelpers.updateCompositeHash(hashCode2, n, hashSetter, n, nodeUpdater);
            u_2.G(n, c2, modifierSetter);
            AppHelpers.StyledText(StringResources.stringResource(R.string.not_enough, n), null, 0L, null, 0, 0, null, n, 0, 126);
            e0.e_2.h(n, a2_2.h(b2, n4));
            AppUtilsKt.ThemedText(StringResources.stringResource(R.string.transaction_unvailable, n), null, 0L, 0, 0, new p3.k_2(3), null, 0L, 0L, n, 0, 478);
            e0.e_2.h(n, a2_2.h(b2, n4));
            // The warning icon is drawn at size 80 in the same jade tint as the close icon.
            a1.a1_2.a(ScreenHelpersKt.loadPainter(R.drawable.ic_not_enough, 0, n), null, a2_2.p(b2, 80), jade, n, 440, 0);
            e0.e_2.h(n, a2_2.h(b2, 20));
            // minWithdrawal is the only format argument; for example, 10.0 is formatted into
            // min_withdrawal.
            AppUtils.TextLabel(0, 0, 0, 510, 0L, 0L, n, null, StringResources.stringResourceWithArgs(R.string.min_withdrawal, new Object[] { this.minWithdrawal }, n), null, null);
            n5.q(true);
            n5.q(true);
        }
        return i0_2.a;
    }
}
