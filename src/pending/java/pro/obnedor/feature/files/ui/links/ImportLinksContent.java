/*
 * Draws one row holding a download icon, a spacer 8 units wide and the import_file string as text.
 * The row's modifier comes from e0.e_2.A with 16. The steps run in a fixed order: impl.g0(), then
 * node setup, then the children, and impl.q(true) last before invoke returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.links;

import app.flow.a1_2;

import app.coroutines2.i0_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;

import e1.q1_2;
import e1.u_2;

import pro.obnedor.storage.R;

import app.shared3.f0_2;

public final class ImportLinksContent implements pi.e_2 {
    public static final ImportLinksContent INSTANCE = new ImportLinksContent();

    @Override
    public final Object invoke(Object composer, Object keyInt) {
        e1.o_2 composer2 = (e1.o_2) composer;
        // When the low two bits of keyInt equal 2 and impl.F() is true, only impl.W() runs and
        // none of the row below is emitted.
        if ((((Number) keyInt).intValue() & 3) == 2) {
            e1.t_2 impl = (e1.t_2) composer2;
            if (impl.F()) {
                impl.W();

                return i0_2.a;
            }
        }

        s1.g_2 verticalAlignment = s1.c_2.l;
        s1.m_2 modifier = s1.m_2.b;
        s1.p_2 clip = e0.e_2.A(modifier, 16, 0.0F, 2);
        w1_2 rowLayout = u1_2.a(e0.l_2.a, verticalAlignment, composer2, 48);
        e1.t_2 impl = (e1.t_2) composer2;
        int hashCode2 = Long.hashCode(impl.T);
        q1_2 compositionLocals = impl.m();
        s1.p_2 materialized = s1.a_2.c(composer2, clip);
        t2.f_2 nodeFactory = t2.g_2.b;
        // impl.l(nodeFactory) runs when impl.S is set, otherwise impl.q0() runs. The row's layout,
        // locals, hash and modifier are then applied, and only after that do the children follow.
        impl.g0();
        if (impl.S) {
            impl.l(nodeFactory);
        } else {
            impl.q0();
        }

        u_2.G(composer2, rowLayout, t2.g_2.f);

        u_2.G(composer2, compositionLocals, t2.g_2.e);

        u_2.v(composer2, hashCode2, t2.g_2.g);

        u_2.C(composer2, t2.g_2.h);

        u_2.G(composer2, materialized, t2.g_2.d);

        a1_2.a(g9.f_2.R(R.drawable.ic_24_download, 0, composer2), null, null, 0L, composer2, 56, 12);

        e0.e_2.h(composer2, a2_2.t(modifier, 8));

        f0_2.o(ne.b_2.S(R.string.import_file, composer2), null, rn.c_2.a, 0, 0, null, null, 0L, 0L, composer2, 0, 506);

        impl.q(true);
        return i0_2.a;
    }
}
