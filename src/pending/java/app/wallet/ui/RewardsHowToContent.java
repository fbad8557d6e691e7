package app.wallet.ui;

import app.coroutines2.i0_2;

import e0.a2_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import java.util.List;

import lists.AppUtilsKt;

import pro.obnedor.storage.R;

import s1.p_2;

import strings.StringResources;

import theme.AppTypography;
import app.theme.FontDefaults;

import app.util7.ComposeUtilsKt;

public final class RewardsHowToContent implements pi.e_2 {
    public static final RewardsHowToContent INSTANCE;

    RewardsHowToContent() {
        super();
    }

    static {
        final RewardsHowToContent instance = new RewardsHowToContent();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final o_2 composer = (o_2) o;
        t_2 skipping;
        // The body is skipped only when the low two bits equal exactly 2 and F() is true; 0, 1 or
        // 3 always run it.
        if ((((Number) o1).intValue() & 3) == 2 && (skipping = (t_2) composer).F()) {
            skipping.W();
        } else {
            final y_2 rowMeasurePolicy = w_2.a(e0.l_2.c, s1.c_2.n, composer, 0);
            final t_2 n = (t_2) composer;
            final int hashCode = Long.hashCode(n.T);
            final q1_2 m = n.m();
            final s1.m_2 b = s1.m_2.b;
            final p_2 c = s1.a_2.c(composer, b);
            final t2.f_2 f2 = t2.g_2.b;
            n.g0();
            // Exactly one of l(f2) or q0() runs between g0() and the setters that follow.
            if (n.S) {
                n.l(f2);
            }
            else {
                n.q0();
            }
            u_2.G(composer, rowMeasurePolicy, t2.g_2.f);
            u_2.G(composer, m, t2.g_2.e);
            u_2.v(composer, hashCode, t2.g_2.g);
            u_2.C(composer, t2.g_2.h);
            u_2.G(composer, c, t2.g_2.d);
            final p_2 h = a2_2.h(b, 12);
            e0.e_2.h(composer, h);
            // The list order fixes the numbering: text1 comes first and text3 last.
            final List listOf = ComposeUtilsKt.listOf(new String[] { StringResources.stringResource(R.string.how_to_get_rewards_text1, composer), StringResources.stringResource(R.string.how_to_get_rewards_text2, composer), StringResources.stringResource(R.string.how_to_get_rewards_text3, composer) });
            final a3_2 buttonShapes = FontDefaults.buttonShapes;
            AppUtilsKt.NumberedList(listOf, ((AppTypography) ((t_2) composer).k(buttonShapes)).titleLarge, composer, 0);
            // This single q(true) matches the single g0() above, so a nested layout would need its
            // own pair.
            n.q(true);
        }
        return i0_2.a;
    }
}
