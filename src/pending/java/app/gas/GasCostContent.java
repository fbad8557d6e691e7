/*
 * Draws a full-width storage balance panel. A first row pairs a gas-units figure with the current
 * data volume; below come the monthly consumption, a caller-supplied label with its usage text,
 * and a row holding add-gas and transfer buttons. invoke reads balanceState each time it runs,
 * formats gasPerMonth, and colours the usage text according to its highlighted flag. Every layout
 * node repeats the same setup, reusing the setters and node factory captured for the outer row.
 */
package app.gas;

import app.coroutines2.i0_2;

import e0.a2_2;
import e0.h1_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.b1_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import java.util.Arrays;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.storage.R;

import app.theme.ColorPalette;

import app.support2.AppUtils;

public final class GasCostContent implements pi.e_2 {
    /**
     * getValue must return a Number. It is truncated with intValue before being shown as a GB
     * figure.
     */
    public final b1_2 balanceState;
    /**
     * Shown with one decimal place, followed by " GAS / month".
     */
    public final double gasPerMonth;
    public final String label;
    /**
     * Supplies the text shown under label and the highlighted flag that selects its colour.
     */
    public final ExpirationPresentation usage;

    public GasCostContent(b1_2 balanceState, double gasPerMonth, String label, ExpirationPresentation usage) {
        this.balanceState = balanceState;
        this.gasPerMonth = gasPerMonth;
        this.label = label;
        this.usage = usage;
    }

    /**
     * Same early return as the other content lambdas. composerImpl.F() is consulted only when
     * changed & 3 equals 2; if it returns true, the method returns after W() without emitting the
     * panel.
     */
    @Override
    public final Object invoke(Object input, Object changed) {
        e1.o_2 composer = (e1.o_2) input;
        if ((((Number) changed).intValue() & 3) == 2) {
            t_2 composerImpl = (t_2) composer;
            if (composerImpl.F()) {
                composerImpl.W();
                return i0_2.a;
            }
        }
        s1.m_2 modifier = s1.m_2.b;
        s1.p_2 fillWidth = a2_2.f(modifier, 1.0F);
        // The outer row fills the full width, so the columns nested below share that width.
        w1_2 rowPolicy = u1_2.a(e0.l_2.g, s1.c_2.k, composer, 54);
        t_2 composerImpl = (t_2) composer;
        int hashCode = Long.hashCode(composerImpl.T);
        q1_2 localMap = composerImpl.m();
        s1.p_2 modifierC = s1.a_2.c(composer, fillWidth);
        t2.h_2.a0.getClass();
        t2.f_2 nodeFactory = t2.g_2.b;
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        // The four setters and nodeFactory are captured once and reused for every nested node
        // below. All nodes in the panel therefore get the same setup, differing only in measure
        // policy and modifier.
        t2.e_2 setMeasurePolicy = t2.g_2.f;
        u_2.G(composer, rowPolicy, setMeasurePolicy);
        t2.e_2 setLocalMap = t2.g_2.e;
        u_2.G(composer, localMap, setLocalMap);
        Integer hashValue = hashCode;
        t2.e_2 setHash = t2.g_2.g;
        u_2.v(composer, hashValue, setHash);
        t2.d_2 onAttach = t2.g_2.h;
        u_2.C(composer, onAttach);
        t2.e_2 setModifier = t2.g_2.d;
        u_2.G(composer, modifierC, setModifier);
        e0.f_2 topArrangement = e0.l_2.c;
        s1.f_2 startAlignment = s1.c_2.n;
        y_2 columnPolicy = w_2.a(topArrangement, startAlignment, composer, 0);
        int hashCode2 = Long.hashCode(composerImpl.T);
        q1_2 localMap2 = composerImpl.m();
        s1.p_2 modifierC2 = s1.a_2.c(composer, modifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        u_2.G(composer, columnPolicy, setMeasurePolicy);
        u_2.G(composer, localMap2, setLocalMap);
        CheckerHelpers.configureTwoTargets(hashCode2, composer, setHash, composer, onAttach);
        u_2.G(composer, modifierC2, setModifier);
        String balanceTitle = ne.b_2.S(R.string.storage_balance, composer);
        // ColorPalette.snow colours every label, and the usage text too unless it is highlighted.
        long textColor = ColorPalette.snow;
        AppUtils.TextLabel(0, 0, 0, 494, textColor, 0L, composer, null, balanceTitle, null, null);
        e0.e_2.h(composer, a2_2.h(modifier, 4));
        // The amount does not depend on any field: 20.0 * 1.0 formatted with %.0f gives "20 GAS
        // UNITS".
        BalanceComposables.GasUnitsText(String.format("%.0f GAS UNITS", Arrays.copyOf(new Object[]{Double.valueOf(20.0d * 1.0d)}, 1)), composer, 0);
        composerImpl.q(true);
        y_2 columnPolicy2 = w_2.a(topArrangement, s1.c_2.q, composer, 48);
        int hashCode3 = Long.hashCode(composerImpl.T);
        q1_2 localMap3 = composerImpl.m();
        s1.p_2 modifierC3 = s1.a_2.c(composer, modifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        u_2.G(composer, columnPolicy2, setMeasurePolicy);
        u_2.G(composer, localMap3, setLocalMap);
        CheckerHelpers.configureTwoTargets(hashCode3, composer, setHash, composer, onAttach);
        u_2.G(composer, modifierC3, setModifier);
        AppUtils.TextLabel(0, 0, 0, 494, textColor, 0L, composer, null, ne.b_2.S(R.string.data_volume, composer), null, null);
        e0.e_2.h(composer, a2_2.h(modifier, 4));
        // intValue truncates toward zero, so a state value of 12.9 is shown as "12" followed by "
        // GB".
        BalanceComposables.ValueWithSuffix(String.valueOf(((Number) this.balanceState.getValue()).intValue()), " GB", 0L, s1.c_2.j, composer, 3120, 4);
        composerImpl.q(true);
        composerImpl.q(true);
        e0.e_2.h(composer, a2_2.h(modifier, 20));
        y_2 columnPolicy3 = w_2.a(topArrangement, startAlignment, composer, 0);
        int hashCode4 = Long.hashCode(composerImpl.T);
        q1_2 localMap4 = composerImpl.m();
        s1.p_2 modifierC4 = s1.a_2.c(composer, modifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        u_2.G(composer, columnPolicy3, setMeasurePolicy);
        u_2.G(composer, localMap4, setLocalMap);
        CheckerHelpers.configureTwoTargets(hashCode4, composer, setHash, composer, onAttach);
        u_2.G(composer, modifierC4, setModifier);
        AppUtils.TextLabel(0, 0, 0, 494, textColor, 0L, composer, null, ne.b_2.S(R.string.current_consumption, composer), null, null);
        e0.e_2.h(composer, a2_2.h(modifier, 2));
        // %.1f rounds half up to one decimal in the default locale. For example 3.46 becomes
        // "3.5", or "3,5" where the default locale uses a decimal comma.
        BalanceComposables.ValueWithSuffix(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.gasPerMonth)}, 1)), " GAS / month", 0L, null, composer, 48, 12);
        composerImpl.q(true);
        e0.e_2.h(composer, a2_2.h(modifier, 16));
        y_2 columnPolicy4 = w_2.a(topArrangement, startAlignment, composer, 0);
        int hashCode5 = Long.hashCode(composerImpl.T);
        q1_2 localMap5 = composerImpl.m();
        s1.p_2 modifierC5 = s1.a_2.c(composer, modifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        u_2.G(composer, columnPolicy4, setMeasurePolicy);
        u_2.G(composer, localMap5, setLocalMap);
        CheckerHelpers.configureTwoTargets(hashCode5, composer, setHash, composer, onAttach);
        u_2.G(composer, modifierC5, setModifier);
        AppUtils.TextLabel(0, 0, 0, 494, textColor, 0L, composer, null, this.label, null, null);
        e0.e_2.h(composer, a2_2.h(modifier, 2));
        ExpirationPresentation usage = this.usage;
        // When highlighted is true the colour switches to ColorPalette.cream; otherwise the usage
        // text matches the labels.
        BalanceComposables.ColoredValue(usage.text, usage.highlighted ? ColorPalette.cream : textColor, null, composer, 0);
        composerImpl.q(true);
        e0.e_2.h(composer, a2_2.h(modifier, 20));
        s1.p_2 fillWidth2 = a2_2.f(modifier, 1.0F);
        w1_2 rowPolicy2 = u1_2.a(e0.l_2.g(8), s1.c_2.l, composer, 54);
        int hashCode6 = Long.hashCode(composerImpl.T);
        q1_2 localMap6 = composerImpl.m();
        s1.p_2 modifierC6 = s1.a_2.c(composer, fillWidth2);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        u_2.G(composer, rowPolicy2, setMeasurePolicy);
        u_2.G(composer, localMap6, setLocalMap);
        CheckerHelpers.configureTwoTargets(hashCode6, composer, setHash, composer, onAttach);
        u_2.G(composer, modifierC6, setModifier);
        String addGasText = ne.b_2.S(R.string.how_gas_works_add_gas, composer);
        if (!(1.0F > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero");
        }
        BalanceComposables.PrimaryButton(0, composer, addGasText, new h1_2(1.0F, true));
        // Emitted after the add-gas button, so the transfer button follows it in the bottom row.
        BalanceComposables.SecondaryButton(0, composer, ne.b_2.S(R.string.transfer, composer), null);
        composerImpl.q(true);
        return i0_2.a;
    }
}
