/*
 * Captures the arguments of one content call so that it can be run again later with a new
 * composer. Each instance holds a kind number in a, four argument objects in b, e, f and g, and
 * two ints in c and d. invoke switches on a, casts the objects back to the types that kind's
 * target expects, and calls that target. The constructors differ only in which parameter lands in
 * which field, and two of them fix the kind themselves. b_2.a builds a kind 0 instance through the
 * first constructor and stores it in its scope, so branch 0 calls b_2.a again.
 */
package a1;

import animation.TbyPrice;
import app.beta.BetaTask;
import app.beta.PermanentBetaTask;
import app.beta.PreBetaTask;
import app.coroutines3.StreakCheckInData;
import app.journey.TaskRewardCard;
import app.journey.TaskRewardPanel;
import app.navigation.TreeNavigator;
import app.storage.navigation.StorageBuyScreenKt;
import app.storage.onboarding.OnboardingJourneyScreenKt;
import app.storage.onboarding.OnboardingVariant;
import app.storage.ui.StorageBetaMyJourneyKt;
import app.support2.AppUtils2;
import app.support2.StyledContentKt;
import app.util6.AppHelpers;
import app.util7.ComposeUtilsKt;
import app.coroutines2.Function;
import app.coroutines2.Unit;
import db.SlotLayoutKt;
import e1.Composer;
import pi.Function0;
import pi.Function1;
import pi.Function2;
import pi.Function3;
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopState;
import pro.obnedor.checker_node.ui.store.LoadedState;
import pro.obnedor.checker_node.ui.streak.StreakKt;
import pro.obnedor.checker_node.ui.streak.StreakScreenKt;
import pro.obnedor.checker_node.ui.streak.StreakSection;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareState;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreenKt;
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereUiState;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnUiState;
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryState;
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksUiState;
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyState;
import pro.obnedor.feature.files.ui.trash.TrashRecoverState;
import pro.obnedor.feature.files.ui.trash.TrashScreenState;
import pro.obnedor.feature.profile.ui.screens.name.AccountNameState2;
import pro.obnedor.feature.profile.ui.screens.password.PasswordState2;
import pro.zenronex.feature.auth.ui.accounts.AccountsScreenKt;
import pro.zenronex.feature.auth.ui.accounts.AccountsState;
import s1.Modifier;

public final class a_2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 19 each name a target, and any other value, negative or
     * larger, falls into the default branch.
     */
    public final int a;
    /**
     * The four object fields have no fixed type and each branch casts them, so an object of the
     * wrong type for the kind only surfaces as a ClassCastException inside invoke.
     */
    public final Object b;
    public final Object e;
    public final Object f;
    /**
     * Typed as the general Function so that one field can carry composable bodies, handlers,
     * actions and slots; every branch casts it to the exact interface its target takes.
     */
    public final Function g;
    /**
     * In most branches c is the changed value, sent to e1.u_2.J with its low bit set as c | 1;
     * branches 1, 2 and 7 pass it as a plain int argument instead.
     */
    public final int c;
    /**
     * Passed unchanged as the last argument in most branches; branches 2 and 7 treat it as the
     * changed value and send d | 1 to J.
     */
    public final int d;

    /**
     * The ints come first and the kind third; content goes to g, first to b, second to e and third
     * to f, so for kind 0 b_2.a passes its action, modifier and options in that order.
     */
    public a_2(int changed, int defaults, int kind, Function content, Object first, Object second, Object third) {
        a = kind;
        b = first;
        e = second;
        f = third;
        g = content;
        c = changed;
        d = defaults;
    }

    // Re-invokes the composable selected by the kind index with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch reads the fields in the layout of the constructor that fits its kind, and a
        // value stored under another layout is cast to the wrong type. Before every call, the cast
        // and getClass on changedArg throw NullPointerException for null and ClassCastException
        // for a non-Integer.
        switch (a) {
            case 0:
                {
                    Function0 action = (Function0) this.b;
                    Modifier modifier = (Modifier) this.e;
                    u3.v_2 options = (u3.v_2) f;
                    m1.e_2 body = (m1.e_2) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Repeats b_2.a with the stored arguments: a stored changed of 6 reaches J as
                    // 7, and d goes back as the original defaults mask, so an omitted modifier and
                    // options are substituted again.
                    b_2.a(action, modifier, options, body, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 1:
                {
                    // The fields follow the OnboardingVariant constructor: first handler in e,
                    // action in b, variant in f, second handler in g.
                    Function1 handler = (Function1) this.e;
                    Function0 action = (Function0) this.b;
                    OnboardingVariant variant = (OnboardingVariant) f;
                    Function1 secondHandler = (Function1) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags handed to J come from the constant 385 and not from a field, and c
                    // follows the second handler as an ordinary int argument.
                    int changed = e1.u_2.J(385);
                    OnboardingJourneyScreenKt.OnboardingJourneyPage(handler, action, variant, secondHandler, this.c, composer, changed, d);
                    break;
                }
            case 2:
                {
                    // The object layout matches the constructor whose parameters are first, action
                    // and secondAction: price in e, first action in b, second action in f.
                    TbyPrice price = (TbyPrice) this.e;
                    Function0 action = (Function0) this.b;
                    Function0 secondAction = (Function0) f;
                    Function1 handler = (Function1) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here d is the changed value, so d = 0 reaches J as 1 and d = 5 stays 5; c
                    // travels as a plain int after the handler.
                    int changed = e1.u_2.J(d | 1);
                    StorageBuyScreenKt.StorageBuyContent(price, action, secondAction, handler, this.c, composer, changed);
                    break;
                }
            case 3:
                {
                    // State comes from e and the first handler from f, the layout of the
                    // constructor that takes first and second objects.
                    MyJourneyState state = (MyJourneyState) this.e;
                    Function1 handler = (Function1) f;
                    Function0 action = (Function0) this.b;
                    Function1 secondHandler = (Function1) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StorageBetaMyJourneyKt.showContent(state, handler, action, secondHandler, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 4:
                {
                    // Kinds 4 and 5 use the BetaTask constructor's layout and narrow the task in
                    // f; a PreBetaTask stored under kind 4 fails this cast, and the reverse fails
                    // in branch 5.
                    PermanentBetaTask task = (PermanentBetaTask) f;
                    Modifier modifier = (Modifier) this.e;
                    Function0 action = (Function0) this.b;
                    Function0 secondAction = (Function0) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TaskRewardCard.showTaskCard(task, modifier, action, secondAction, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 5:
                {
                    PreBetaTask task = (PreBetaTask) f;
                    Modifier modifier = (Modifier) this.e;
                    Function0 action = (Function0) this.b;
                    Function0 secondAction = (Function0) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TaskRewardPanel.showTaskCard(task, modifier, action, secondAction, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 6:
                {
                    // The screen state sits in b, which other branches read as an action or a
                    // slot, and only the first constructor puts an arbitrary object into b.
                    TrashScreenState screenState = (TrashScreenState) this.b;
                    TrashRecoverState recoverState = (TrashRecoverState) this.e;
                    Function1 handler = (Function1) f;
                    Function1 secondHandler = (Function1) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppUtils2.trashFilesContent(screenState, recoverState, handler, secondHandler, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 7:
                {
                    // Built by the slot constructor: the three Function3 slots are read from b, f
                    // and g and passed in that order after the modifier and the plain int c.
                    Modifier modifier = (Modifier) this.e;
                    Function3 firstSlot = (Function3) this.b;
                    Function3 secondSlot = (Function3) f;
                    Function3 thirdSlot = (Function3) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // d holds the stored changed value here, so d = 4 reaches J as 5.
                    int changed = e1.u_2.J(d | 1);
                    SlotLayoutKt.SlotLayout(modifier, this.c, firstSlot, secondSlot, thirdSlot, composer, changed);
                    break;
                }
            case 8:
                {
                    // Kinds 8 to 19 share the modifier-state constructor's layout: modifier in e,
                    // state in f, handler in g and action in b. Only the state type and the target
                    // change.
                    Modifier modifier = (Modifier) this.e;
                    BatteryShopState state = (BatteryShopState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    android.support.v4.media.session.a_2.l(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) this.e;
                    LoadedState state = (LoadedState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    p5.c_2.m(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 10:
                {
                    // Reads three actions from b, f and g in that order, the layout of the
                    // constructor that takes first, action and secondAction.
                    StreakCheckInData data = (StreakCheckInData) this.e;
                    Function0 action = (Function0) this.b;
                    Function0 secondAction = (Function0) f;
                    Function0 thirdAction = (Function0) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StreakKt.StreakCheckInContent(data, action, secondAction, thirdAction, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) this.e;
                    StreakSection section = (StreakSection) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StreakScreenKt.StreakSectionContent(modifier, section, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 12:
                {
                    Modifier modifier = (Modifier) this.e;
                    ShareState state = (ShareState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ShareTasksScreenKt.ShareTasksContent(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) this.e;
                    EverywhereUiState state = (EverywhereUiState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppHelpers.EverywhereTasksContent(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 14:
                {
                    Modifier modifier = (Modifier) this.e;
                    LearnEarnUiState state = (LearnEarnUiState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtilsKt.LearnEarnContent(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) this.e;
                    LegendaryState state = (LegendaryState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TreeNavigator.LegendaryTasksContent(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 16:
                {
                    Modifier modifier = (Modifier) this.e;
                    SocialTasksUiState state = (SocialTasksUiState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    com.google.android.gms.internal.measurement.i3_2.s(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) this.e;
                    AccountNameState2 state = (AccountNameState2) f;
                    Function0 action = (Function0) this.b;
                    Function1 handler = (Function1) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This target takes the action before the handler, unlike branches 8 to 16, 18
                    // and 19, though the fields it reads are the same.
                    com.google.android.gms.internal.measurement.c3_2.b(modifier, state, action, handler, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) this.e;
                    PasswordState2 state = (PasswordState2) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    com.google.android.gms.internal.measurement.i3_2.p(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            case 19:
                {
                    Modifier modifier = (Modifier) this.e;
                    AccountsState state = (AccountsState) f;
                    Function1 handler = (Function1) this.g;
                    Function0 action = (Function0) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AccountsScreenKt.AccountsContent(modifier, state, handler, action, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
            default:
                {
                    // Reached for kind 20 and every other unlisted value. It expects an m0.d_2 in
                    // f and an m1.e_2 body in g, matching the layout of the constructor that takes
                    // first and second objects.
                    Modifier modifier = (Modifier) this.e;
                    m0.d_2 style = (m0.d_2) f;
                    Function0 action = (Function0) this.b;
                    m1.e_2 body = (m1.e_2) this.g;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StyledContentKt.StyledContent(modifier, style, action, body, composer, e1.u_2.J(this.c | 1), d);
                    break;
                }
        }
        // Each branch breaks to here, so a completed call always yields the shared Unit.a.
        return Unit.a;
    }

    /**
     * Puts first in e, second in f, the action in b and the content in g; branch 3 and the default
     * branch read their objects in this layout.
     */
    public a_2(Object first, Object second, Function0 action, Function content, int changed, int defaults, int kind) {
        a = kind;
        e = first;
        f = second;
        b = action;
        g = content;
        c = changed;
        d = defaults;
    }

    /**
     * Puts first in e, the action in b, the second action in f and content in g, the layout that
     * branches 2 and 10 read.
     */
    public a_2(Object first, Function0 action, Function0 secondAction, Function content, int changed, int defaults, int kind) {
        a = kind;
        e = first;
        b = action;
        f = secondAction;
        g = content;
        c = changed;
        d = defaults;
    }

    /**
     * Fixes the kind at 1. value goes to c, which branch 1 passes as a plain int, and defaults
     * goes to d, which it passes last.
     */
    public a_2(Function1 handler, Function0 action, OnboardingVariant variant, Function1 secondHandler, int value, int unusedFlags, int defaults) {
        a = 1;
        this.e = handler;
        this.b = action;
        f = variant;
        this.g = secondHandler;
        this.c = value;
        this.d = defaults;
    }

    /**
     * Fixes the kind at 7 and keeps the plain int in c and changed in d, which is why branch 7
     * applies | 1 to d.
     */
    public a_2(Modifier modifier, int value, Function3 firstSlot, Function3 secondSlot, Function3 thirdSlot, int changed) {
        a = 7;
        this.e = modifier;
        this.c = value;
        this.b = firstSlot;
        f = secondSlot;
        this.g = thirdSlot;
        this.d = changed;
    }

    /**
     * The kind chooses which state type f must hold, from BatteryShopState for 8 through
     * AccountsState for 19.
     */
    public a_2(Modifier modifier, Object state, Function1 handler, Function0 action, int changed, int defaults, int kind) {
        a = kind;
        e = modifier;
        f = state;
        g = handler;
        b = action;
        c = changed;
        d = defaults;
    }

    /**
     * Accepts any BetaTask. Only kinds 4 and 5 read f as a task, and each narrows it to one
     * subtype.
     */
    public a_2(BetaTask task, Modifier modifier, Function0 action, Function0 secondAction, int changed, int defaults, int kind) {
        a = kind;
        f = task;
        e = modifier;
        b = action;
        g = secondAction;
        c = changed;
        d = defaults;
    }
}
