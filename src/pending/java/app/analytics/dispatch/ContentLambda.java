/*
 * Turns a pair of callbacks and an int into a two-argument lambda, taking a composer and an
 * Integer flag word, that forwards to one of four content functions picked by classId. Each branch
 * passes onFirst and onSecond unchanged and returns bi.i0_2.a.
 */
package app.analytics.dispatch;

import com.google.android.gms.internal.measurement.i3_2;

import components.UiComponentsKt;

import e1.o_2;
import e1.u_2;

import errors.ErrorContentKt;

public final class ContentLambda implements pi.e_2 {
    public final int classId;
    public final pi.a_2 onFirst;
    public final pi.a_2 onSecond;
    public final int changed;

    /**
     * Always sets classId 3, which falls to the default branch; the int becomes changed, which
     * that branch ORs with 1.
     */
    public ContentLambda(pi.a_2 function0, pi.a_2 function02, int i) {
        this.classId = 3;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changed = i;
    }

    /**
     * Always sets classId 1, which routes to ErrorRetryContent; the first int is ignored and
     * changed comes from the second.
     */
    public ContentLambda(int i, int changed, pi.a_2 function0, pi.a_2 function02) {
        this.classId = 1;
        this.onFirst = function0;
        this.onSecond = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId selects which composable this lambda renders.
        int variant = this.classId;
        o_2 composer = (o_2) obj;
        Integer changedFlags = (Integer) obj2;
        // Cases 0 to 2 hand a fixed number (385, 1 or 7) to u_2.J and pass changed as a separate
        // argument; their getClass() call only forces a NullPointerException when the flag is
        // null.
        switch (variant) {
            case 0:
                {
                    changedFlags.getClass();
                    int iJ = u_2.J(385);
                    i3_2.n(this.changed, iJ, composer, this.onFirst, this.onSecond);
                    break;
                }
            case 1:
                {
                    changedFlags.getClass();
                    ErrorContentKt.ErrorRetryContent(u_2.J(1), this.changed, composer, this.onFirst, this.onSecond);
                    break;
                }
            case 2:
                {
                    changedFlags.getClass();
                    int iJ3 = u_2.J(7);
                    UiComponentsKt.section(this.changed, iJ3, composer, this.onFirst, this.onSecond);
                    break;
                }
            default:
                {
                    changedFlags.intValue();
                    // Only this branch derives its number from changed: for changed 4, 4 | 1 = 5
                    // goes to u_2.J.
                    int iJ4 = u_2.J(this.changed | 1);
                    UiComponentsKt.card(this.onFirst, this.onSecond, composer, iJ4);
                    break;
                }
        }
        return bi.i0_2.a;
    }

    public ContentLambda(int i, pi.a_2 function0, pi.a_2 function02, int i2, int i3) {
        this.classId = i3;
        this.changed = i;
        this.onFirst = function0;
        this.onSecond = function02;
    }
}
