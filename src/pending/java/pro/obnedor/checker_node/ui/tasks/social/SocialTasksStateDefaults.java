/*
 * Zero-argument factory whose result depends on kind. Most kinds return e1.u_2.x applied to an
 * initial value, two return a new j1_2(0L) directly, and five return bi.i0_2.a. Callers must know
 * which kind they use, since the result type varies and is returned as Object.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import android.icu.text.DecimalFormat;

import e1.j1_2;

import java.util.List;

import pro.obnedor.checker_node.ui.watcher.WatcherScreen;
import pro.obnedor.feature.files.ui.files.FilesScreenKt;
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyScreen;
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsKt;

public final class SocialTasksStateDefaults implements pi.a_2 {
    public final int kind;

    public SocialTasksStateDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // unit is the return value for kinds 7, 8, 15, 24 and 25, which read a static field and
        // produce nothing else.
        bi.i0_2 unit = bi.i0_2.a;
        switch (kind) {
            case 0:
                // Kinds 0, 2, 4, 9, 10, 17, 21–23 and 26–28 start from Boolean.FALSE, matching the
                // default; kind 20 is the only one that starts from TRUE.
                return e1.u_2.x(Boolean.FALSE);
            case 1:
                // Kinds 1 and 3 wrap a j3.w_2 built from null, 0L and 7, the same type that
                // SocialTaskActionHandler kind 1 casts its state to; kind 6 instead uses an empty
                // string and 6.
                return e1.u_2.x(new j3.w_2(null, 0L, 7));
            case 2:
                return e1.u_2.x(Boolean.FALSE);
            case 3:
                return e1.u_2.x(new j3.w_2(null, 0L, 7));
            case 4:
                return e1.u_2.x(Boolean.FALSE);
            case 5:
                // Kinds 5, 14, 16, 18 and 19 start from null, and kind 11 starts from an empty
                // string.
                return e1.u_2.x(null);
            case 6:
                return e1.u_2.x(new j3.w_2("", 0L, 6));
            case 7:
                {
                    // the value is unused
                    DecimalFormat format = WatcherScreen.decimalFormat;
                    return unit;
                }
            case 8:
                {
                    // the value is unused
                    DecimalFormat format = WatcherScreen.decimalFormat;
                    return unit;
                }
            case 9:
                return e1.u_2.x(Boolean.FALSE);
            case 10:
                return e1.u_2.x(Boolean.FALSE);
            case 11:
                return e1.u_2.x("");
            case 12:
                // Kinds 12 and 13 return a j1_2 without the e1.u_2.x wrapper.
                return new j1_2(0L);
            case 13:
                return new j1_2(0L);
            case 14:
                return e1.u_2.x(null);
            case 15:
                {
                    // the value is unused
                    List items = FilesScreenKt.items;
                    return unit;
                }
            case 16:
                return e1.u_2.x(null);
            case 17:
                return e1.u_2.x(Boolean.FALSE);
            case 18:
                return e1.u_2.x(null);
            case 19:
                return e1.u_2.x(null);
            case 20:
                return e1.u_2.x(Boolean.TRUE);
            case 21:
                return e1.u_2.x(Boolean.FALSE);
            case 22:
                return e1.u_2.x(Boolean.FALSE);
            case 23:
                return e1.u_2.x(Boolean.FALSE);
            case 24:
                {
                    // the value is unused
                    m0.d_2 shape = MyJourneyScreen.shape;
                    return unit;
                }
            case 25:
                {
                    // the value is unused
                    m0.d_2 shape = StorageBetaQuestsKt.shape;
                    return unit;
                }
            case 26:
                return e1.u_2.x(Boolean.FALSE);
            case 27:
                return e1.u_2.x(Boolean.FALSE);
            case 28:
                return e1.u_2.x(Boolean.FALSE);
            default:
                // Any kind above 28 or below 0 falls here and gets FALSE.
                return e1.u_2.x(Boolean.FALSE);
        }
    }
}
