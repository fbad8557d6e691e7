/*
 * A two-argument callback that pairs one object with an int and uses kind to choose what to call.
 * In kinds 1, 6 and 7 the int is passed as a plain argument. In kinds 0, 5, 8 and the default it
 * is OR-ed with 1 and then goes through u_2.J. Kinds 2 to 4 treat the int as a global index: they
 * find the interval that holds it and call that interval's content with the index relative to the
 * interval. They do this only when the composer's T check passes; otherwise they call W. Every
 * path returns i0_2.a.
 */
package app.gas;

import app.actions2.StepInfo;
import app.backup2.BackupState;
import app.coroutines3.StreakMilestone;
import app.storage.navigation.StorageBuyScreenKt;
import app.util.AppHelpers;
import app.coroutines2.i0_2;
import com.google.android.gms.internal.measurement.i3_2;
import e1.t_2;
import e1.u_2;
import app.ui6.MediaFullscreenComposables;
import j0.c0_2;
import j0.r_2;
import j0.v_2;
import media.MediaItem;
import pro.obnedor.checker_node.ui.streak.StreakScreenKt;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel;

public final class ObjectIntLambda implements pi.e_2 {
    /**
     * Payload whose type is fixed by kind, such as a view model for kind 1 or an item provider for
     * kinds 2 to 4.
     */
    public final Object target;
    /**
     * Used in three ways depending on kind: as an argument, as flag bits OR-ed with 1, or as a
     * global index into an interval list.
     */
    public final int index;
    /**
     * Any value outside 0 to 8 falls to the default media preview branch.
     */
    public final int kind;

    /**
     * Kind comes last; the stored int is the middle argument.
     */
    public ObjectIntLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    m1.e_2 content = (m1.e_2) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // OR-ing with 1 always sets the lowest bit, so index 4 becomes 5 and index 5
                    // stays 5 before J sees it.
                    BalanceComposables.FireHeader(content, composer, u_2.J(this.index | 1));
                    break;
                }
            case 1:
                {
                    StorageBuyViewModel storageBuyViewModel = (StorageBuyViewModel) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    StorageBuyScreenKt.StorageBuyScreen(storageBuyViewModel, this.index, composer, changed);
                    break;
                }
            case 2:
                {
                    g0.j itemProvider = (g0.j) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    int intValue = (Integer) obj2;
                    // Is false only when the two low bits equal 2 (for example 2 or 6); 0, 1 and 3
                    // give true. T receives this together with the lowest bit and decides between
                    // drawing and W.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.T(changedBit, shouldCompose)) {
                        c3.a_2 intervals = itemProvider.b.c;
                        int index = this.index;
                        // e returns the interval covering the global index; subtracting its a
                        // field gives the position inside it, so index 12 in an interval with a =
                        // 10 gives 2.
                        i0.h_2 interval = intervals.e(index);
                        int localIndex = index - interval.a;
                        ((g0.g_2) interval.c).c.d(itemProvider.c, localIndex, composerImpl, 0);
                    } else {
                        // Runs instead of the item content whenever T returns false.
                        composerImpl.W();
                    }
                    // Kinds 2 to 4 return here directly rather than breaking, but they return the
                    // same value as the other kinds.
                    return i0_2.a;
                }
            case 3:
                {
                    h0.i_2 itemProvider = (h0.i_2) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.T(changedBit, shouldCompose)) {
                        // Same lookup as kind 2, but the interval list is read from field d of b
                        // instead of c.
                        c3.a_2 intervals = itemProvider.b.d;
                        int index = this.index;
                        i0.h_2 interval = intervals.e(index);
                        int localIndex = index - interval.a;
                        m1.e_2 itemContent = ((h0.f_2) interval.c).d;
                        Integer boxedIndex = localIndex;
                        Integer boxedChanged = 6;
                        // Kind 3 passes h0.j.a and a changed value of 6, whereas kind 2 passes
                        // itemProvider.c and 0.
                        itemContent.d(h0.j.a, boxedIndex, composerImpl, boxedChanged);
                    } else {
                        composerImpl.W();
                    }
                    return i0_2.a;
                }
            case 4:
                {
                    r_2 itemProvider = (r_2) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    t_2 composerImpl = (t_2) composer;
                    if (composerImpl.T(changedBit, shouldCompose)) {
                        // Kind 4 obtains the intervals through b.k() rather than a field, and
                        // passes v_2.a with a changed value of 0.
                        c3.a_2 intervals = itemProvider.b.k();
                        int index = this.index;
                        i0.h_2 interval = intervals.e(index);
                        int localIndex = index - interval.a;
                        pi.g_2 itemContent = ((j0.m_2) interval.c).b;
                        Integer boxedIndex = localIndex;
                        Integer boxedChanged = 0;
                        itemContent.d(v_2.a, boxedIndex, composerImpl, boxedChanged);
                    } else {
                        composerImpl.W();
                    }
                    return i0_2.a;
                }
            case 5:
                {
                    StepInfo stepInfo = (StepInfo) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    AppHelpers.StepIndicator(stepInfo, composer, u_2.J(this.index | 1));
                    break;
                }
            case 6:
                {
                    c0_2 item = (c0_2) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    // Unlike kinds 0, 5 and 8, the index here is an argument and the flag is a
                    // constant 1.
                    i3_2.x(item, this.index, composer, changed);
                    break;
                }
            case 7:
                {
                    StreakMilestone streakMilestone = (StreakMilestone) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    StreakScreenKt.MilestoneItem(streakMilestone, this.index, composer, changed);
                    break;
                }
            case 8:
                {
                    BackupState backupState = (BackupState) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    i3_2.e(backupState, composer, u_2.J(this.index | 1));
                    break;
                }
            default:
                {
                    MediaItem mediaItem = (MediaItem) this.target;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).intValue();
                    MediaFullscreenComposables.MediaPreviewImage(mediaItem, composer, u_2.J(this.index | 1));
                    break;
                }
        }
        return i0_2.a;
    }

    /**
     * Variant whose kind is the fourth argument; the third int is ignored.
     */
    public ObjectIntLambda(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.index = i;
    }

    /**
     * Fixes kind 0, so this object draws FireHeader with the given content.
     */
    public ObjectIntLambda(m1.e_2 content, int i) {
        this.kind = 0;
        this.target = content;
        this.index = i;
    }
}
