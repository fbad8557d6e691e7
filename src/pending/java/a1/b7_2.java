/*
 * Maps a style token to one e3.p0_2. a() reads the a7_2 style set held under key a from the
 * composer and returns the field that the token's ordinal selects.
 */
package a1;

import e1.Composer;
import e1.ComposerImpl;

public abstract class b7_2 {
    /**
     * Key for the style set, built once from an a0.a1_2 with argument 14; a() casts whatever the
     * composer returns for it to a7_2.
     */
    public static final e1.a3_2 a;

    static {
        a0.a1_2 factory = new a0.a1_2(14);
        a = new e1.a3_2(factory);
    }

    // Maps a token's ordinal to the matching text style of the current styles.
    public static final e3.p0_2 a(d1.h0_2 token, Composer composer) {
        e1.a3_2 local = b7_2.a;
        a7_2 styles = (a7_2) ((ComposerImpl) composer).k(local);
        // The ordinals do not follow field order: 0 to 2 map to j, k and l, 3 to 8 to a through f,
        // 9 to 11 to m, n and o, and 12 to 14 to g, h and i. So ordinal 4 returns styles.b and
        // ordinal 12 returns styles.g.
        switch (token.ordinal()) {
            case 0:
                return styles.j;
            case 1:
                return styles.k;
            case 2:
                return styles.l;
            case 3:
                return styles.a;
            case 4:
                return styles.b;
            case 5:
                return styles.c;
            case 6:
                return styles.d;
            case 7:
                return styles.e;
            case 8:
                return styles.f;
            case 9:
                return styles.m;
            case 10:
                return styles.n;
            case 11:
                return styles.o;
            case 12:
                return styles.g;
            case 13:
                return styles.h;
            case 14:
                return styles.i;
            case 15:
                return styles.y;
            case 16:
                return styles.z;
            case 17:
                return styles.A;
            case 18:
                return styles.p;
            case 19:
                return styles.q;
            case 20:
                return styles.r;
            case 21:
                return styles.s;
            case 22:
                return styles.t;
            case 23:
                return styles.u;
            case 24:
                return styles.B;
            case 25:
                return styles.C;
            case 26:
                return styles.D;
            case 27:
                return styles.v_3;
            case 28:
                return styles.w;
            case 29:
                return styles.x;
            // Any ordinal above 29 throws a5.w_2, so a token constant added later needs its own
            // case here.
            default:
                throw new a5.w_2(0);
        }
    }
}
