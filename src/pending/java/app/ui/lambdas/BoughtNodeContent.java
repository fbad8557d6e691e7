/*
 * A two-argument callback whose behavior depends on classId. Case 0 forwards amount and onTake to
 * AmountContentKt.AmountContent. Any other value builds a nested layout: a welcome-bonus title, a
 * rotating rays image behind a rounded chip showing "+ amount" and a token icon, and a full-width
 * take button. onTake is cast to pi.e_2 in case 0 and to pi.a_2 otherwise, so the object passed in
 * must fit the classId it is paired with. Both branches return bi.i0_2.a.
 */
package app.ui.lambdas;

import app.flow.l6_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;

import e1.a3_2;
import e1.q1_2;

import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.storage.R;

public final class BoughtNodeContent implements pi.e_2 {
    /**
     * Selects the branch in invoke: 0 takes the AmountContent path, and any other value takes the
     * layout path.
     */
    public final int classId;
    /**
     * Shown as-is in both branches. In the layout branch it is prefixed with "+ ".
     */
    public final long amount;
    /**
     * Untyped callback cast at use. Only the take button receives it; the root and chip clicks use
     * their own ProfileDefaultsSupplier instances.
     */
    public final bi.f_2 onTake;

    public BoughtNodeContent(long amount, bi.f_2 onTake, int classId) {
        this.classId = classId;
        this.amount = amount;
        this.onTake = onTake;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // shouldCompose is false only when the low two bits of changed are exactly 2.
                    // For example, changed 6 (binary 110) gives 2, so false, while changed 5 gives
                    // 1, so true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedLowBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    // T decides from these two values whether to build content. When it returns
                    // false, only W is called and AmountContent is not reached.
                    if (composerImpl.T(changedLowBit, shouldCompose)) {
                        pi.e_2 content = (pi.e_2) this.onTake;
                        AmountContentKt.AmountContent(this.amount, content, composerImpl, 0);
                    } else {
                        composerImpl.W();
                    }
                    return bi.i0_2.a;
                }
            default:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    e1.t_2 skipped;
                    // The skip test short-circuits, so skipped is assigned and F() is called only
                    // when the low bits of changedArg equal 2. The body is skipped only when F()
                    // then also returns true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (e1.t_2) composer).F()) {
                        skipped.W();
                    } else {
                        s1.m_2 modifier = s1.m_2.b;
                        s1.p_2 fillMaxSize = a2_2.d(modifier, 1.0F);
                        e1.t_2 composerImpl = (e1.t_2) composer;
                        // The c0 / Q / n0 / q(false) sequence keeps one object per slot. The value
                        // read by Q is compared with the sentinel e1.n_2.a, and a new supplier is
                        // created and stored only when the sentinel comes back. Later passes reuse
                        // whatever non-sentinel value Q returns.
                        composerImpl.c0(1219998984);
                        Object remembered = composerImpl.Q();
                        e1.g_2 empty = e1.n_2.a;
                        if (remembered == empty) {
                            remembered = new ProfileDefaultsSupplier(25);
                            composerImpl.n0(remembered);
                        }
                        pi.a_2 rootClick = (pi.a_2) remembered;
                        composerImpl.q(false);
                        s1.p_2 rootModifier = mn.b_2.c(fillMaxSize, null, null, false, rootClick, composerImpl, 29);
                        s1.h_2 center = s1.c_2.e;
                        pi.a_2 onTakeClick = (pi.a_2) this.onTake;
                        r2.q0_2 rootPolicy = e0.p_2.d(center, false);
                        // Long.hashCode folds the long T into an int by XOR-ing its upper and
                        // lower 32 bits. The same derivation is repeated for every container key
                        // below.
                        int rootKey = Long.hashCode(composerImpl.T);
                        q1_2 rootLocals = composerImpl.m();
                        s1.p_2 rootMaterialized = s1.a_2.c(composerImpl, rootModifier);
                        t2.h_2.a0.getClass();
                        t2.f_2 nodeFactory = t2.g_2.b;
                        // The g0, then S-dependent l(nodeFactory) or q0, then four setter calls
                        // pattern repeats for six containers: root, column, rays box, rays, chip
                        // row and button box. The six g0 calls are matched in number by the
                        // q(true) calls at the rays-image end, after the chip row, after the rays
                        // box, and by the three true arguments of f.e_2.r.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        t2.e_2 setPolicy = t2.g_2.f;
                        // Policy, locals, key and materialized modifier are applied in this order
                        // with the setters read once from t2.g_2. Every later container reuses
                        // these same setter references.
                        e1.u_2.G(composerImpl, rootPolicy, setPolicy);
                        t2.e_2 setLocals = t2.g_2.e;
                        e1.u_2.G(composerImpl, rootLocals, setLocals);
                        Integer boxedRootKey = rootKey;
                        t2.e_2 setKey = t2.g_2.g;
                        e1.u_2.v(composerImpl, boxedRootKey, setKey);
                        t2.d_2 keyUpdate = t2.g_2.h;
                        e1.u_2.C(composerImpl, keyUpdate);
                        t2.e_2 setModifier = t2.g_2.d;
                        e1.u_2.G(composerImpl, rootMaterialized, setModifier);
                        s1.p_2 columnModifier = a2_2.t(modifier, 240);
                        s1.f_2 centerHorizontally = s1.c_2.p;
                        e0.y_2 columnPolicy = e0.w_2.a(e0.l_2.c, centerHorizontally, composerImpl, 48);
                        int columnKey = Long.hashCode(composerImpl.T);
                        q1_2 columnLocals = composerImpl.m();
                        s1.p_2 columnMaterialized = s1.a_2.c(composerImpl, columnModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        e1.u_2.G(composerImpl, columnPolicy, setPolicy);
                        e1.u_2.G(composerImpl, columnLocals, setLocals);
                        // Receives the same key, setKey and keyUpdate that the root passes
                        // separately to e1.u_2.v and e1.u_2.C.
                        v.w0_2.q(columnKey, composerImpl, setKey, composerImpl, keyUpdate);
                        e1.u_2.G(composerImpl, columnMaterialized, setModifier);
                        String title = ne.b_2.S(R.string.welcome_bonus, composerImpl);
                        long textColor = z1.t_2.c;
                        i3.s_2 titleWeight = i3.s_2.e;
                        // The title style is copied from the d field of the rn.e_2 value read with
                        // k(rn.d_2.b). Only a z1.n0_2 built from 16.6F, 2 and z1.t_2.b at 0.7F is
                        // overridden, and the trailing integer is passed unchanged.
                        e3.p0_2 titleStyle = e3.p0_2.b(((rn.e_2) composerImpl.k(rn.d_2.b)).d, 0L, 0L, null, null, null, 0L,
                                new z1.n0_2(16.6F, 2, z1.t_2.b(z1.t_2.b, 0.7F)), 0L, null, 16769023);
                        l6_2.b(title, null, textColor, null, 0L, titleWeight, null, 0L, null, new p3.k_2(3), 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1573248, 0, 129978);
                        // small (8), medium (16) and large (20) are shared. small serves the first
                        // spacer, the chip padding and the spacer before the token icon. medium
                        // serves two spacers. large serves the chip corner shape, the chip
                        // horizontal padding and the button call.
                        float small = 8;
                        e0.e_2.h(composerImpl, a2_2.h(modifier, small));
                        float medium = 16;
                        e0.e_2.h(composerImpl, a2_2.h(modifier, medium));
                        float large = 20;
                        m0.d_2 chipShape = m0.e_2.b(large);
                        s1.p_2 raysBoxModifier = a2_2.k(56);
                        r2.q0_2 raysBoxPolicy = e0.p_2.d(center, false);
                        int raysBoxKey = Long.hashCode(composerImpl.T);
                        q1_2 raysBoxLocals = composerImpl.m();
                        s1.p_2 raysBoxMaterialized = s1.a_2.c(composerImpl, raysBoxModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        e1.u_2.G(composerImpl, raysBoxPolicy, setPolicy);
                        e1.u_2.G(composerImpl, raysBoxLocals, setLocals);
                        v.w0_2.q(raysBoxKey, composerImpl, setKey, composerImpl, keyUpdate);
                        e1.u_2.G(composerImpl, raysBoxMaterialized, setModifier);
                        // Endless rotation of the rays image behind the chip
                        w.f0_2 rotation = w.d_2.g(w.d_2.t("rays", composerImpl, 0), 0.0F, 359.0F,
                                w.d_2.r(w.d_2.w(50000, 0, w.y_2.b, 2), null, 0L, 6), "rays_rotating", composerImpl, 29112, 0);
                        s1.p_2 raysFill = a2_2.d(modifier, 1.0F);
                        s1.h_2 topStart = s1.c_2.a;
                        r2.q0_2 raysPolicy = e0.p_2.d(topStart, false);
                        int raysKey = Long.hashCode(composerImpl.T);
                        q1_2 raysLocals = composerImpl.m();
                        s1.p_2 raysMaterialized = s1.a_2.c(composerImpl, raysFill);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        e1.u_2.G(composerImpl, raysPolicy, setPolicy);
                        e1.u_2.G(composerImpl, raysLocals, setLocals);
                        v.w0_2.q(raysKey, composerImpl, setKey, composerImpl, keyUpdate);
                        e1.u_2.G(composerImpl, raysMaterialized, setModifier);
                        composerImpl.c0(813239260);
                        // The layer lambda is rebuilt when g reports that rotation differs from
                        // the stored value, or when the slot still holds the sentinel. Otherwise
                        // the stored GraphicsLayerLambda is reused.
                        boolean rotationChanged = composerImpl.g(rotation);
                        Object rememberedLayer = composerImpl.Q();
                        if (rotationChanged || rememberedLayer == empty) {
                            rememberedLayer = new GraphicsLayerLambda(rotation, 2);
                            composerImpl.n0(rememberedLayer);
                        }
                        pi.c_2 layerBlock = (pi.c_2) rememberedLayer;
                        composerImpl.q(false);
                        // The layer block is applied before a2_2.l(..., 800), so the remembered
                        // lambda reads the animated rotation on each pass.
                        s1.p_2 raysImageModifier = a2_2.l(mn.b_2.e(modifier, layerBlock), 800);
                        y.n_2.b(g9.f_2.R(R.drawable.img_node_bought_rays, 0, composerImpl), null, raysImageModifier, null,
                                r2.h_2.c, 0.6F, null, composerImpl, 221240, 72);
                        composerImpl.q(true);
                        // v.w0_2.j receives a fixed key and true, and its result is checked
                        // against the same sentinel as the other remembered slots. Its matching
                        // q(false) follows the cast.
                        Object rememberedClick = v.w0_2.j(1714311749, composerImpl, true);
                        if (rememberedClick == empty) {
                            rememberedClick = new ProfileDefaultsSupplier(25);
                            composerImpl.n0(rememberedClick);
                        }
                        pi.a_2 chipClick = (pi.a_2) rememberedClick;
                        composerImpl.q(false);
                        // The chip is made clickable with its own remembered supplier rather than
                        // onTake. The result is then passed to w1.h_2.l with elevation 4 and
                        // chipShape.
                        s1.p_2 chipShadow = w1.h_2.l(mn.b_2.c(modifier, null, null, false, chipClick, composerImpl, 29), 4,
                                chipShape, 0L, 0L, 28);
                        a3_2 localColors = rn.b_2.a;
                        // The chip background color comes from the rn.a_2 value read through
                        // localColors. Padding is large horizontally and small vertically, in the
                        // argument order of e0.e_2.z.
                        s1.p_2 chipModifier = e0.e_2.z(
                                y.n_2.f(chipShadow, ((rn.a_2) composerImpl.k(localColors)).a(), chipShape), large, small);
                        w1_2 rowPolicy = u1_2.a(e0.l_2.a, s1.c_2.k, composerImpl, 0);
                        int rowKey = Long.hashCode(composerImpl.T);
                        q1_2 rowLocals = composerImpl.m();
                        s1.p_2 rowMaterialized = s1.a_2.c(composerImpl, chipModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        e1.u_2.G(composerImpl, rowPolicy, setPolicy);
                        e1.u_2.G(composerImpl, rowLocals, setLocals);
                        v.w0_2.q(rowKey, composerImpl, setKey, composerImpl, keyUpdate);
                        e1.u_2.G(composerImpl, rowMaterialized, setModifier);
                        // Built by plain concatenation, so amount 150 gives "+ 150" and amount -5
                        // gives "+ -5".
                        String amountText = "+ " + this.amount;
                        i3.l_2 fontFamily = rn.d_2.a;
                        // Font size 32, line height 40 and letter spacing 0.83 are converted
                        // through g9.f_2 before being passed to l6_2.b.
                        long fontSize = g9.f_2.O(32);
                        i3.s_2 amountWeight = i3.s_2.f;
                        long lineHeight = g9.f_2.O(40);
                        long letterSpacing = g9.f_2.N(0.83);
                        l6_2.b(amountText, null, ((rn.a_2) composerImpl.k(localColors)).l(), null, fontSize, amountWeight,
                                fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                                102260736, 48, 259626);
                        e0.e_2.h(composerImpl, a2_2.t(modifier, small));
                        y.n_2.b(g9.f_2.R(R.drawable.ic_40_w_token, 0, composerImpl), null, null, null, null, 0.0F, null,
                                composerImpl, 56, 124);
                        // The first q(true) matches the chip row, and the second matches the rays
                        // box.
                        composerImpl.q(true);
                        composerImpl.q(true);
                        e0.e_2.h(composerImpl, a2_2.h(modifier, medium));
                        r2.q0_2 buttonBoxPolicy = e0.p_2.d(topStart, false);
                        int buttonBoxKey = Long.hashCode(composerImpl.T);
                        q1_2 buttonBoxLocals = composerImpl.m();
                        s1.p_2 buttonBoxMaterialized = s1.a_2.c(composerImpl, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        e1.u_2.G(composerImpl, buttonBoxPolicy, setPolicy);
                        e1.u_2.G(composerImpl, buttonBoxLocals, setLocals);
                        v.w0_2.q(buttonBoxKey, composerImpl, setKey, composerImpl, keyUpdate);
                        e1.u_2.G(composerImpl, buttonBoxMaterialized, setModifier);
                        // Height 44 is applied first and a2_2.f with 1.0F wraps it. The same
                        // modifier goes to mn.b_2.b with buttonShape, large and buttonColor.
                        s1.p_2 buttonModifier = a2_2.f(a2_2.h(modifier, 44), 1.0F);
                        m0.d_2 buttonShape = wm.g_2.b;
                        long buttonColor = rn.c_2.m;
                        // onTakeClick is the only place onTake is handed to the layout. The button
                        // colors pair buttonColor with the title's textColor through wm.g_2.a.
                        u9.g_2.h(mn.b_2.b(buttonModifier, buttonShape, large, buttonColor, 48),
                                ne.b_2.S(R.string.take, composerImpl), false, null, false,
                                wm.g_2.a(buttonColor, textColor, 0L, 0L, composerImpl, 60), null, null, null, 0, 0, null,
                                onTakeClick, composerImpl, 0, 0, 4060);
                        // The three true arguments match the three still-open containers: button
                        // box, column and root.
                        f.e_2.r(composerImpl, true, true, true);
                    }
                    return bi.i0_2.a;
                }
        }
    }
}
