package app.gas;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.q1_2;
import e1.t_2;
import e1.u_2;

import i3.s_2;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.storage.R;

import app.shared3.ThemedTextKt;

/**
 * One body per index: 0 shows two example cases as stat rows, 1 shows two rows of paired text, and
 * any other value draws the slider hint followed by the storage lifetime section.
 */
public final class HowGasWorksContent implements pi.e_2 {
    /**
     * These shared instances hold only an index, so one object per case serves every call.
     */
    public static final HowGasWorksContent caseOne = new HowGasWorksContent(0);
    public static final HowGasWorksContent caseTwo = new HowGasWorksContent(1);
    public static final HowGasWorksContent caseThree = new HowGasWorksContent(2);
    public final int index;

    public HowGasWorksContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        int index = this.index;
        i0_2 unit = i0_2.a;
        s1.m_2 modifier = s1.m_2.b;
        // Any index other than 0 or 1 reaches default, so a value such as 5 renders the same as
        // caseThree.
        switch (index) {
            case 0:
                e1.o_2 composer = (e1.o_2) input;
                // Each branch repeats this early exit: with the low two bits of changed equal to 2
                // and F() true, W() runs and the branch returns unit without drawing.
                if ((((Number) changed).intValue() & 3) == 2) {
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                e0.d_2 arrangement = e0.l_2.a;
                // All three cases space their column with HowGasWorksKt.ContentPadding, so
                // changing that value changes the spacing in every case.
                y_2 columnPolicy = w_2.a(e0.l_2.g(HowGasWorksKt.ContentPadding), s1.c_2.n, composer, 6);
                t_2 composerImpl = (t_2) composer;
                int hashCode = Long.hashCode(composerImpl.T);
                q1_2 localMap = composerImpl.m();
                s1.p_2 modifierC = s1.a_2.c(composer, modifier);
                t2.h_2.a0.getClass();
                t2.f_2 nodeFactory = t2.g_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                u_2.G(composer, columnPolicy, t2.g_2.f);
                u_2.G(composer, localMap, t2.g_2.e);
                u_2.v(composer, hashCode, t2.g_2.g);
                u_2.C(composer, t2.g_2.h);
                u_2.G(composer, modifierC, t2.g_2.d);
                // Case 1 is drawn above case 2, and only the first row passes true for the flag
                // argument.
                HowGasWorksKt.StatRow(ne.b_2.S(R.string.how_gas_works_case_1, composer), ne.b_2.S(R.string.how_gas_works_0_gb_uploaded, composer), ne.b_2.S(R.string.how_gas_works_0_gas_spent, composer), true, composer, 3072);
                HowGasWorksKt.StatRow(ne.b_2.S(R.string.how_gas_works_case_2, composer), ne.b_2.S(R.string.how_gas_works_100_gb_uploaded, composer), ne.b_2.S(R.string.how_gas_works_10_gas_spent, composer), false, composer, 3072);
                composerImpl.q(true);
                return unit;
            case 1:
                e1.o_2 composer2 = (e1.o_2) input;
                if ((((Number) changed).intValue() & 3) == 2) {
                    t_2 composerImpl2 = (t_2) composer2;
                    if (composerImpl2.F()) {
                        composerImpl2.W();
                        return unit;
                    }
                }
                e0.d_2 arrangement2 = e0.l_2.a;
                y_2 columnPolicy2 = w_2.a(e0.l_2.g(HowGasWorksKt.ContentPadding), s1.c_2.n, composer2, 6);
                t_2 composerImpl2 = (t_2) composer2;
                int hashCode2 = Long.hashCode(composerImpl2.T);
                q1_2 localMap2 = composerImpl2.m();
                s1.p_2 modifierC2 = s1.a_2.c(composer2, modifier);
                t2.h_2.a0.getClass();
                t2.f_2 nodeFactory2 = t2.g_2.b;
                composerImpl2.g0();
                if (composerImpl2.S) {
                    composerImpl2.l(nodeFactory2);
                } else {
                    composerImpl2.q0();
                }
                t2.e_2 setMeasurePolicy = t2.g_2.f;
                u_2.G(composer2, columnPolicy2, setMeasurePolicy);
                t2.e_2 setLocalMap = t2.g_2.e;
                u_2.G(composer2, localMap2, setLocalMap);
                Integer hashValue = hashCode2;
                t2.e_2 setHash = t2.g_2.g;
                u_2.v(composer2, hashValue, setHash);
                t2.d_2 onAttach = t2.g_2.h;
                u_2.C(composer2, onAttach);
                t2.e_2 setModifier = t2.g_2.d;
                u_2.G(composer2, modifierC2, setModifier);
                s1.p_2 fillWidth = a2_2.f(modifier, 1.0F);
                // Both inner rows reuse this arrangement and alignment, so the two rows line up
                // the same way.
                e0.g_2 rowArrangement = e0.l_2.g;
                s1.g_2 rowAlignment = s1.c_2.l;
                w1_2 rowPolicy = u1_2.a(rowArrangement, rowAlignment, composer2, 54);
                int hashCode3 = Long.hashCode(composerImpl2.T);
                q1_2 localMap3 = composerImpl2.m();
                s1.p_2 modifierC3 = s1.a_2.c(composer2, fillWidth);
                // This row opens inside the column above and is closed by the first q(true),
                // before the second row is opened.
                composerImpl2.g0();
                if (composerImpl2.S) {
                    composerImpl2.l(nodeFactory2);
                } else {
                    composerImpl2.q0();
                }
                u_2.G(composer2, rowPolicy, setMeasurePolicy);
                u_2.G(composer2, localMap3, setLocalMap);
                CheckerHelpers.configureTwoTargets(hashCode3, composer2, setHash, composer2, onAttach);
                u_2.G(composer2, modifierC3, setModifier);
                String storeText = ne.b_2.S(R.string.how_gas_works_you_store, composer2);
                s_2 fontWeight = s_2.g;
                ThemedTextKt.ThemedText(storeText, null, 0L, 0, 0, null, fontWeight, 0L, 0L, composer2, 1572864, 446);
                ThemedTextKt.ThemedText(ne.b_2.S(R.string.how_gas_works_you_pay_for, composer2), null, 0L, 0, 0, null, fontWeight, 0L, 0L, composer2, 1572864, 446);
                composerImpl2.q(true);
                s1.p_2 fillWidth2 = a2_2.f(modifier, 1.0F);
                w1_2 rowPolicy2 = u1_2.a(rowArrangement, rowAlignment, composer2, 54);
                int hashCode4 = Long.hashCode(composerImpl2.T);
                q1_2 localMap4 = composerImpl2.m();
                s1.p_2 modifierC4 = s1.a_2.c(composer2, fillWidth2);
                composerImpl2.g0();
                if (composerImpl2.S) {
                    composerImpl2.l(nodeFactory2);
                } else {
                    composerImpl2.q0();
                }
                u_2.G(composer2, rowPolicy2, setMeasurePolicy);
                u_2.G(composer2, localMap4, setLocalMap);
                CheckerHelpers.configureTwoTargets(hashCode4, composer2, setHash, composer2, onAttach);
                u_2.G(composer2, modifierC4, setModifier);
                c3_2.r(ne.b_2.S(R.string.how_gas_works_115_gb, composer2), null, null, 0L, 0, null, null, composer2, 0, 126);
                c3_2.r(ne.b_2.S(R.string.how_gas_works_115_gb, composer2), null, null, 0L, 0, null, null, composer2, 0, 126);
                composerImpl2.q(true);
                // The first q(true) ends the second row and the second ends this case's column;
                // three g0() calls are matched by three q(true) calls.
                composerImpl2.q(true);
                return unit;
            default:
                e1.o_2 composer3 = (e1.o_2) input;
                if ((((Number) changed).intValue() & 3) == 2) {
                    t_2 composerImpl3 = (t_2) composer3;
                    if (composerImpl3.F()) {
                        composerImpl3.W();
                        return unit;
                    }
                }
                s1.f_2 startAlignment = s1.c_2.n;
                e0.d_2 arrangement3 = e0.l_2.a;
                y_2 columnPolicy3 = w_2.a(e0.l_2.g(HowGasWorksKt.ContentPadding), startAlignment, composer3, 54);
                t_2 composerImpl3 = (t_2) composer3;
                int hashCode5 = Long.hashCode(composerImpl3.T);
                q1_2 localMap5 = composerImpl3.m();
                s1.p_2 modifierC5 = s1.a_2.c(composer3, modifier);
                t2.h_2.a0.getClass();
                t2.f_2 nodeFactory3 = t2.g_2.b;
                composerImpl3.g0();
                if (composerImpl3.S) {
                    composerImpl3.l(nodeFactory3);
                } else {
                    composerImpl3.q0();
                }
                u_2.G(composer3, columnPolicy3, t2.g_2.f);
                u_2.G(composer3, localMap5, t2.g_2.e);
                u_2.v(composer3, hashCode5, t2.g_2.g);
                u_2.C(composer3, t2.g_2.h);
                u_2.G(composer3, modifierC5, t2.g_2.d);
                ThemedTextKt.ThemedText(ne.b_2.S(R.string.how_gas_works_slider_hint, composer3), null, 0L, 0, 0, null, s_2.g, 0L, 0L, composer3, 1572864, 446);
                // The lifetime section is drawn below the hint text, inside the same column.
                HowGasWorksKt.StorageLifetime(0, composer3);
                composerImpl3.q(true);
                return unit;
        }
    }
}
