/*
 * A three-argument function whose kind selects one of two uses of the stored pi.a_2 block. Kind 0
 * reads a minimum height from block on each call and converts it with layout.n0 unless it is NaN.
 * It combines that with the incoming constraints through q3.b_2.f and hands measurable.K a copy of
 * the constraints carrying that result. It then returns layout.P sized to the placeable's a and b.
 * Any other kind builds an s1.p_2 through y.n_2.j, passing block as the last argument.
 */
package app.ui.lambdas;

import r2.f1_2;

public final class MeasureLambda implements pi.f_2 {
    public final int kind;
    public final pi.a_2 block;

    public MeasureLambda(int kind, pi.a_2 minHeight) {
        this.kind = kind;
        this.block = minHeight;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                r2.s0_2 layout = (r2.s0_2) object;
                r2.p0_2 measurable = (r2.p0_2) object2;
                q3.a_2 constraintsBox = (q3.a_2) object3;
                // block is invoked on every call rather than once, so a new value it returns is
                // used the next time this runs.
                float minHeight = ((q3.f_2) this.block.invoke()).a;
                long constraints = constraintsBox.a;
                // An unspecified (NaN) minimum height means no minimum.
                int minHeightPx = !q3.f_2.b(minHeight, Float.NaN) ? layout.n0(minHeight) : 0;
                // With a NaN minimum the value fed to q3.b_2.f is 0, so the constraints alone
                // decide the result.
                int result = q3.b_2.f(minHeightPx, constraints);
                f1_2 placeable = measurable.K(q3.a_2.a(constraintsBox.a, 0, 0, result, 0, 11));
                int width = placeable.a;
                int height = placeable.b;
                a1.t4_2 placementBlock = new a1.t4_2(placeable, 1);
                return layout.P(width, height, ci.w_2.a, placementBlock);
            }
            default: {
                s1.p_2 genericThis = (s1.p_2) object;
                e1.o_2 composer = (e1.o_2) object2;
                ((Number) object3).intValue();
                e1.t_2 $composer = (e1.t_2) composer;
                // Each c0 call is matched by one q(false) on every path: the inner pair in
                // whichever branch runs, and the outer pair closed just before return.
                $composer.c0(-756081143);
                y.b1_2 pointerInteractionScope = (y.b1_2) $composer.k(y.y0_2.a);
                c0.i_2 interactionSource;
                // With a non-null scope, interactionSource stays null. Otherwise it is the value
                // from $composer.Q(), replaced by v.w0_2.h($composer) when that value equals
                // e1.n_2.a.
                if (pointerInteractionScope != null) {
                    $composer.c0(-1604682242);
                    $composer.q(false);
                    interactionSource = null;
                } else {
                    $composer.c0(-1604549624);
                    Object it = $composer.Q();
                    if (it == e1.n_2.a) {
                        it = v.w0_2.h($composer);
                    }
                    interactionSource = (c0.i_2) it;
                    $composer.q(false);
                }
                s1.p_2 modifier = y.n_2.j(
                        s1.m_2.b,
                        interactionSource,
                        pointerInteractionScope,
                        true,
                        null,
                        this.block
                );
                $composer.q(false);
                return modifier;
            }
        }
    }
}
