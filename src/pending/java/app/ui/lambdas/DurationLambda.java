/*
 * Captures a long duration and one target, and on invoke passes both to one of three calls chosen
 * by kind. Kind 0 goes to DurationContent.render, kind 1 to c1.m_2.a, and any other kind to
 * ne.b_2.p. Each branch hands e1.u_2.J the constant 1, and the result is always bi.i0_2.a.
 */
package app.ui.lambdas;

public final class DurationLambda implements pi.e_2 {
    public final int kind;
    public final long duration;
    public final Object target;

    /**
     * Fixes kind 1, whose branch casts target back to PageState.
     */
    public DurationLambda(PageState target, long duration, int ignored) {
        this.kind = 1;
        this.target = target;
        this.duration = duration;
    }

    /**
     * Despite the bi.f_2 parameter type, target must be a pi.e_2 for kind 0, a PageState for kind
     * 1, and a pi.a_2 for any other kind, or the cast in invoke fails.
     */
    public DurationLambda(long duration, bi.f_2 lazyTarget, int ignored, int kind) {
        this.kind = kind;
        this.duration = duration;
        this.target = lazyTarget;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                pi.e_2 function2 = (pi.e_2) this.target;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = 1 | 1;
                DurationContent.render(this.duration, function2, $composer, e1.u_2.J(flags));
                break;
            }
            case 1: {
                PageState pageState = (PageState) this.target;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = 1 | 1;
                c1.m_2.a(pageState, this.duration, $composer, e1.u_2.J(flags));
                break;
            }
            default: {
                pi.a_2 function0 = (pi.a_2) this.target;
                e1.o_2 $composer = (e1.o_2) object;
                ((Number) object2).intValue();
                int flags = 1 | 1;
                ne.b_2.p(this.duration, function0, $composer, e1.u_2.J(flags));
                break;
            }
        }
        return bi.i0_2.a;
    }
}
