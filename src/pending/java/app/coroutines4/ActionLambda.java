/*
 * Re-issues one of eight stored calls. The object holds five untyped argument slots, a selector
 * and an integer mask. When invoked with a Composer and an Integer, the selector picks the target,
 * and that case casts the slots to the target's parameter types. It then appends the Composer and
 * a flag value derived from the mask, and returns Unit.INSTANCE once the call completes. The five
 * constructors differ only in which slots they fill from which parameter and whether the selector
 * is fixed at 3, 5 or 6 or passed in. Every field is final, so the stored references never change
 * after construction.
 */
package app.coroutines4;

import android.content.Context;

import app.melrazo.Reward;
import app.screens.TrashScreens;
import app.share.ShareHelper;
import app.support.AppUtils;
import app.support.ScopedFlowBuilder;
import app.tasks3.CustomTask;

import app.coroutines2.Unit;

import com.google.android.gms.internal.measurement.i3_2;

import e1.Composer;
import e1.u_2;
import e1.z2_2;

import m1.e_2;

import pi.Function0;
import pi.Function1;
import pi.Function2;

import pro.obnedor.checker_node.ui.my_stats.MyStatsState;
import pro.obnedor.feature.files.ui.links.LoadedState;
import pro.obnedor.feature.files.ui.trash.TrashRecoverState;
import pro.obnedor.feature.files.ui.trash.TrashScreenState;

import s1.p_2;

import u7.n_2;

import app.support2.g_2;

import app.anim.r1_2;
import app.anim.u1_2;
import app.anim.x1_2;
import app.anim.z_2;

public final class ActionLambda implements Function2 {
    /**
     * Values 0 to 6 pick a named case; any other value, negative ones included, falls to the
     * default branch that calls x1_2.a.
     */
    public final int selector;
    /**
     * The slots are typed Object so one class can serve every branch; a slot holding the wrong
     * type fails with ClassCastException only when invoke reaches that case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Most cases pass u_2.J(changed | 1), so with changed = 6 the argument is u_2.J(7).
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.selector) {
            case 0:
                // Slots are forwarded in the order fourth, third, first, second, fifth, the same
                // order the constructor taking selectorValue last receives them.
                Function0 fourthArg = (Function0) this.fourthArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Reward firstArg = (Reward) this.firstArg;
                String secondArg = (String) this.secondArg;
                Context fifthArg = (Context) this.fifthArg;
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                ShareHelper.shareSheet(fourthArg, thirdArg, firstArg, secondArg, fifthArg, composer, u_2.J(this.changed | 1));
                break;
            case 1:
                // Filled by the p_2 constructor: modifier, the screen state in secondArg, the
                // recover state in fifthArg, then the two callbacks, so the fifth slot goes out
                // third.
                p_2 firstArg2 = (p_2) this.firstArg;
                TrashScreenState secondArg2 = (TrashScreenState) this.secondArg;
                TrashRecoverState fifthArg2 = (TrashRecoverState) this.fifthArg;
                Function1 thirdArg2 = (Function1) this.thirdArg;
                Function0 fourthArg2 = (Function0) this.fourthArg;
                Composer composer2 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                TrashScreens.TrashTopBar(firstArg2, secondArg2, fifthArg2, thirdArg2, fourthArg2, composer2, u_2.J(this.changed | 1));
                break;
            case 2:
                e_2 composableLambda = (e_2) this.fourthArg;
                Composer composer3 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // Here the low bit is set on the result of u_2.J rather than on changed before the
                // call; for changed = 6 the argument is u_2.J(6) | 1.
                composableLambda.k(this.thirdArg, this.firstArg, this.secondArg, this.fifthArg, composer3, u_2.J(this.changed) | 1);
                break;
            case 3:
                p_2 firstArg3 = (p_2) this.firstArg;
                MyStatsState secondArg3 = (MyStatsState) this.secondArg;
                Function1 thirdArg3 = (Function1) this.thirdArg;
                Function1 fifthArg3 = (Function1) this.fifthArg;
                Function0 fourthArg3 = (Function0) this.fourthArg;
                Composer composer4 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // The selector-3 constructor puts noop2 in fifthArg and loadMore in fourthArg, and
                // the call passes them in that same order after noop1.
                i3_2.m(firstArg3, secondArg3, thirdArg3, fifthArg3, fourthArg3, composer4, u_2.J(this.changed | 1));
                break;
            case 4:
                p_2 firstArg4 = (p_2) this.firstArg;
                CustomTask secondArg4 = (CustomTask) this.secondArg;
                n_2 fifthArg4 = (n_2) this.fifthArg;
                Function1 thirdArg4 = (Function1) this.thirdArg;
                Function0 fourthArg4 = (Function0) this.fourthArg;
                Composer composer5 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // Shares case 1's slot layout; only the second and fifth slots differ in type.
                ScopedFlowBuilder.e(firstArg4, secondArg4, fifthArg4, thirdArg4, fourthArg4, composer5, u_2.J(this.changed | 1));
                break;
            case 5:
                LoadedState firstArg5 = (LoadedState) this.firstArg;
                Function2 secondArg5 = (Function2) this.secondArg;
                Function1 thirdArg5 = (Function1) this.thirdArg;
                Function0 fourthArg5 = (Function0) this.fourthArg;
                Function0 fifthArg5 = (Function0) this.fifthArg;
                Composer composer6 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                AppUtils.FileLinksList(firstArg5, secondArg5, thirdArg5, fourthArg5, fifthArg5, composer6, u_2.J(this.changed | 1));
                break;
            case 6:
                z2_2 firstArg6 = (z2_2) this.firstArg;
                z2_2 secondArg6 = (z2_2) this.secondArg;
                Function1 thirdArg6 = (Function1) this.thirdArg;
                Function0 fourthArg6 = (Function0) this.fourthArg;
                Function1 fifthArg6 = (Function1) this.fifthArg;
                Composer composer7 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // The two states and three callbacks come from the selector-6 constructor in slot
                // order; this call passes u_2.J(1) and the raw changed as two separate trailing
                // arguments.
                g_2.FilesSearchLayout(firstArg6, secondArg6, thirdArg6, fourthArg6, fifthArg6, composer7, u_2.J(1), this.changed);
                break;
            default:
                u1_2 fourthArg7 = (u1_2) this.fourthArg;
                r1_2 thirdArg7 = (r1_2) this.thirdArg;
                z_2 fifthArg7 = (z_2) this.fifthArg;
                Composer composer8 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // Reached for selector 7 or any value outside 0 to 6, forwarding the slots in the
                // same order as cases 0 and 2.
                x1_2.a(fourthArg7, thirdArg7, this.firstArg, this.secondArg, fifthArg7, composer8, u_2.J(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Suits selector 0, 2 or any default value: those branches forward the slots in exactly this
     * parameter order.
     */
    public ActionLambda(Object fourthArgument, Object thirdArgument, Object firstArgument, Object secondArgument, Object fifthArgument, int changedValue, int selectorValue) {
        this.selector = selectorValue;
        this.fourthArg = fourthArgument;
        this.thirdArg = thirdArgument;
        this.firstArg = firstArgument;
        this.secondArg = secondArgument;
        this.fifthArg = fifthArgument;
        this.changed = changedValue;
    }

    /**
     * Fixes selector 6 and stores the arguments in slot order, matching the call in case 6.
     */
    public ActionLambda(z2_2 stateFirst, z2_2 stateSecond, Function1 reenterCallback, Function0 tap, Function1 bulkMutate, int flags, int changedValue) {
        this.selector = 6;
        this.firstArg = stateFirst;
        this.secondArg = stateSecond;
        this.thirdArg = reenterCallback;
        this.fourthArg = tap;
        this.fifthArg = bulkMutate;
        this.changed = changedValue;
    }

    /**
     * Fits cases 1 and 4; for selector 1 the second and fifth values must be a TrashScreenState
     * and TrashRecoverState, for 4 a CustomTask and an n_2, or invoke throws ClassCastException.
     */
    public ActionLambda(p_2 modifier, Object secondArgument, Object fifthArgument, Function1 thirdArgument, Function0 fourthArgument, int changedValue, int selectorValue) {
        this.selector = selectorValue;
        this.firstArg = modifier;
        this.secondArg = secondArgument;
        this.fifthArg = fifthArgument;
        this.thirdArg = thirdArgument;
        this.fourthArg = fourthArgument;
        this.changed = changedValue;
    }

    /**
     * Fixes selector 5; the slots are stored in the exact order FileLinksList receives them.
     */
    public ActionLambda(LoadedState state, Function2 sampleSearchHistory, Function1 getLink, Function0 onDeleteCheckedLinks, Function0 onToggleSelection, int changedValue) {
        this.selector = 5;
        this.firstArg = state;
        this.secondArg = sampleSearchHistory;
        this.thirdArg = getLink;
        this.fourthArg = onDeleteCheckedLinks;
        this.fifthArg = onToggleSelection;
        this.changed = changedValue;
    }

    /**
     * Fixes selector 3 for the i3_2.m call.
     */
    public ActionLambda(p_2 modifier, MyStatsState statsState, Function1 noop1, Function1 noop2, Function0 loadMore, int changedValue) {
        this.selector = 3;
        this.firstArg = modifier;
        this.secondArg = statsState;
        this.thirdArg = noop1;
        this.fifthArg = noop2;
        this.fourthArg = loadMore;
        this.changed = changedValue;
    }
}
