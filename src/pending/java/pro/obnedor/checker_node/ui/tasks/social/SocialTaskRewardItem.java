/*
 * Two-argument callback that builds a row holding the ic_40_w_token drawable and the state's
 * reward text. Kind 0 builds the row with e0.l_2.g(8) and an icon modifier of 32, and passes the
 * reward with a "+ " prefix to f.e_2.e. Any other kind pads the row with 20, gives the icon 20,
 * inserts an e0.e_2.h element of 4, and formats the reward through a number pattern with an
 * explicit text style. Both branches share the same skip check and the same node-building
 * sequence.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import app.flow.l6_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;

import e1.a3_2;
import e1.q1_2;

import pro.obnedor.storage.R;

import app.animation2.w0_2;

public final class SocialTaskRewardItem implements pi.e_2 {
    public final int kind;
    public final SocialTaskState state;

    public SocialTaskRewardItem(SocialTaskState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    e1.t_2 skipped;
                    // The body is skipped only when the low two bits of changedArg equal 2 and
                    // composer.F() returns true. For example, changedArg 6 gives 6 & 3 = 2 and so
                    // checks F, while 7 gives 3 and always builds the row.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (e1.t_2) composer).F()) {
                        skipped.W();
                    } else {
                        s1.g_2 alignment = s1.c_2.l;
                        w1_2 rowPolicy = u1_2.a(e0.l_2.g(8), alignment, composer, 54);
                        e1.t_2 impl = (e1.t_2) composer;
                        int keyHash = Long.hashCode(impl.T);
                        q1_2 localMap = impl.m();
                        s1.m_2 baseModifier = s1.m_2.b;
                        s1.p_2 materialized = s1.a_2.c(composer, baseModifier);
                        t2.f_2 nodeFactory = t2.g_2.b;
                        // In both branches, children are emitted between impl.g0() and the closing
                        // impl.q(true). When impl.S is set the node is created from t2.g_2.b;
                        // otherwise q0 is called instead.
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        // Row policy, local map, key hash and materialized modifier are written to
                        // the t2.g_2 slots in this fixed order before any child is added.
                        e1.u_2.G(composer, rowPolicy, t2.g_2.f);
                        e1.u_2.G(composer, localMap, t2.g_2.e);
                        e1.u_2.v(composer, keyHash, t2.g_2.g);
                        e1.u_2.C(composer, t2.g_2.h);
                        e1.u_2.G(composer, materialized, t2.g_2.d);
                        s1.p_2 iconModifier = a2_2.p(baseModifier, 32);
                        y.n_2.b(g9.f_2.R(R.drawable.ic_40_w_token, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 440,
                                120);
                        // The reward int is passed unformatted with the "+ " text to f.e_2.e,
                        // unlike the default branch, which runs it through a number pattern first.
                        ab.m_2.G(0, 30, 0L, composer, null, f.e_2.e(this.state.reward, "+ "), null, null);
                        impl.q(true);
                    }
                    return bi.i0_2.a;
                }
            default:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    e1.t_2 skipped;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (e1.t_2) composer).F()) {
                        skipped.W();
                    } else {
                        // The same value 20 serves as both the row padding and the icon modifier
                        // argument, so changing it affects both.
                        float padding = 20;
                        s1.m_2 baseModifier = s1.m_2.b;
                        s1.p_2 paddedModifier = a2_2.j(baseModifier, padding, 0.0F, 2);
                        w1_2 rowPolicy = u1_2.a(e0.l_2.a, s1.c_2.l, composer, 54);
                        e1.t_2 impl = (e1.t_2) composer;
                        int keyHash = Long.hashCode(impl.T);
                        q1_2 localMap = impl.m();
                        s1.p_2 materialized = s1.a_2.c(composer, paddedModifier);
                        t2.f_2 nodeFactory = t2.g_2.b;
                        impl.g0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.q0();
                        }
                        e1.u_2.G(composer, rowPolicy, t2.g_2.f);
                        e1.u_2.G(composer, localMap, t2.g_2.e);
                        e1.u_2.v(composer, keyHash, t2.g_2.g);
                        e1.u_2.C(composer, t2.g_2.h);
                        e1.u_2.G(composer, materialized, t2.g_2.d);
                        s1.p_2 iconModifier = a2_2.p(baseModifier, padding);
                        y.n_2.b(g9.f_2.R(R.drawable.ic_40_w_token, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 440,
                                120);
                        e0.e_2.h(composer, a2_2.t(baseModifier, 4));
                        // The reward is boxed and formatted with the ###,###.## pattern from
                        // xa.i_2.P, then prefixed with "+ " by w0_2.w.
                        String rewardText = w0_2.w("+ ", xa.i_2.P("###,###.##").format(Integer.valueOf(this.state.reward)));
                        i3.l_2 fontFamily = rn.d_2.a;
                        long fontSize = g9.f_2.O(14);
                        long lineHeight = g9.f_2.O(20);
                        long letterSpacing = g9.f_2.N(0.25);
                        i3.s_2 fontWeight = i3.s_2.h;
                        // Text color is read from the composer through rn.b_2.a and rn.a_2.l().
                        // The size 14, line height 20 and letter spacing 0.25 are converted
                        // through g9.f_2.
                        a3_2 colorsLocal = rn.b_2.a;
                        l6_2.b(rewardText, null, ((rn.a_2) ((e1.t_2) composer).k(colorsLocal)).l(), null, fontSize, fontWeight, fontFamily, letterSpacing, null, null, lineHeight, 0,
                                false, 0, 0, null, composer, 102260736, 48, 259626);
                        impl.q(true);
                    }
                    return bi.i0_2.a;
                }
        }
    }
}
