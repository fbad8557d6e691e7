/*
 * Packages one of many composable calls as a two-argument function that can be stored and later
 * invoked with a composer and a flags number. A constructor records a kind tag and up to four
 * captured values in context, firstArg, secondArg and thirdArg. invoke switches on that tag, casts
 * the slots back to the types its branch expects, and forwards them to one screen or component
 * function. The slots are untyped, so the tag must match what was stored or the casts in invoke
 * throw ClassCastException. Kind 16 is the exception: it emits a layout node itself instead of
 * forwarding.
 */
package app.checker;

import app.util.AppHelpers;

import app.coroutines2.UnitObject;

import e1.MutableState;
import e1.Composer;
import e1.CompositionContext;
import e1.ComposerImpl;
import e1.ComposeUtils;
import e1.ComposerDefaults;
import e1.EmptyComposerKey;

import java.util.ArrayList;
import java.util.List;

import app.prireno.PrireNoTaskUi;

import pi.Function0;
import pi.Function1;
import pi.Function2;

import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState;
import pro.obnedor.checker_node.ui.grow_program.LoadedState;
import pro.obnedor.checker_node.ui.referral.ReferralLoaded;
import pro.obnedor.checker_node.ui.tasks.LoadedTasksState;
import pro.obnedor.checker_node.ui.watcher.WatcherState;
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksContent;
import pro.obnedor.checker_node.ui.grow_program.PrireNoScreenKt;
import pro.obnedor.feature.profile.ui.screens.profile.StorageState;
import pro.obnedor.feature.profile.ui.screens.test_replication.ReplicationEvent;
import pro.obnedor.storage.ui.storage.StorageLoadedState;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskData;

import app.gardalor.PrireNoUiKt;

import app.chart.StatCard;

import app.storage.screen.StorageTabs;

import app.core.ScreenHelpersKt;

import db.ReferralScreenKt;

import r2.AlignmentHolder;
import r2.IntrinsicMeasureHelper;

import s1.Modifier2;
import s1.Alignments;
import s1.ModifierUtils;

import s0.StateGetterLambda;

import e0.BoxLayout;

import t2.Brush;
import t2.BrushDefaults;
import t2.ComposeUi;

import app.support.AppUtils;
import app.support.ScopedFlowBuilder;

import u7.Navigator;
import u7.NavBackStackEntry;

import u0.ContentSlot;

import app.state.SliderState;

import y8.CoroutineResultHelper;

import e2.Painter;

import m1.Callback2;

import app.ui.UiComponentsKt;

import app.wallet.ui.StateSetterLambda;

public final class RouteLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * First captured value. It is a Modifier2 for most kinds, but kinds 8, 9, 11, 12, 13 and 15
     * keep a list, a tasks state, a String or a function here instead.
     */
    public final Object context;
    /**
     * The other three captured values. Their types depend on kind, and the kind 5, 11 and 13
     * constructors fill them in an order that differs from their parameter order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor. i3 becomes the kind, obj goes to context and obj2 to obj4 fill the
     * argument slots in order. The caller must pick a kind whose branch casts match these objects.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, Object obj4, int i2, int i3) {
        this.kind = i3;
        this.context = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
    }

    /**
     * obj is the Composer and obj2 a Number of change flags. Every branch returns
     * UnitObject.INSTANCE.
     */
    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 16 falls through to the default labeled-row branch.
        switch (this.kind) {
            case 0:
                Modifier2 modifier = (Modifier2) this.context;
                WatcherState watcherState = (WatcherState) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Function1 function12 = (Function1) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CheckerScreenKt.checkerContent(modifier, watcherState, function1, function12, composer, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // Kinds 1 and 7 both cast firstArg to PrireNoTasksLoadedState but differ in thirdArg.
            // Kind 1 needs a List there and kind 7 a Function1, so objects built for one fail the
            // thirdArg cast under the other.
            case 1:
                Modifier2 modifier2 = (Modifier2) this.context;
                PrireNoTasksLoadedState prireNoTasksLoadedState = (PrireNoTasksLoadedState) this.firstArg;
                Function1 function13 = (Function1) this.secondArg;
                List list = (List) this.thirdArg;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PrireNoTaskUi.TaskList(modifier2, prireNoTasksLoadedState, function13, list, composer2, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 2:
                Modifier2 modifier3 = (Modifier2) this.context;
                ArrayList arrayList = (ArrayList) this.firstArg;
                Function1 function14 = (Function1) this.secondArg;
                Function1 function15 = (Function1) this.thirdArg;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PrireNoUiKt.ProgramList(modifier3, arrayList, function14, function15, composer3, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 3:
                Modifier2 modifier4 = (Modifier2) this.context;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                Painter painter = (Painter) this.thirdArg;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch hands 4097 to updateChangedFlags instead of 1.
                StatCard.Content(modifier4, str, str2, painter, composer4, ComposeUtils.updateChangedFlags(4097));
                return UnitObject.INSTANCE;
            case 4:
                Modifier2 modifier5 = (Modifier2) this.context;
                ReferralLoaded referralLoaded = (ReferralLoaded) this.firstArg;
                Function1 function16 = (Function1) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ReferralScreenKt.referralContent(modifier5, referralLoaded, function16, function0, composer5, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // storageSection takes the modifier last, so this branch passes storageState, the two
            // Function0 callbacks and then the modifier. The kind 5 constructor stores them to
            // match.
            case 5:
                Modifier2 modifier6 = (Modifier2) this.context;
                StorageState storageState = (StorageState) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                Function0 function03 = (Function0) this.thirdArg;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                CoroutineResultHelper.storageSection(storageState, function02, function03, modifier6, composer6, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 6:
                Modifier2 modifier7 = (Modifier2) this.context;
                LoadedState loadedState2 = (LoadedState) this.firstArg;
                Function1 function17 = (Function1) this.secondArg;
                Function1 function18 = (Function1) this.thirdArg;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                PrireNoScreenKt.loadedContent(modifier7, loadedState2, function17, function18, composer7, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 7:
                Modifier2 modifier8 = (Modifier2) this.context;
                PrireNoTasksLoadedState prireNoTasksLoadedState2 = (PrireNoTasksLoadedState) this.firstArg;
                Function1 function19 = (Function1) this.secondArg;
                Function1 function110 = (Function1) this.thirdArg;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                PrireNoTasksContent.ClientTaskDetail(modifier8, prireNoTasksLoadedState2, function19, function110, composer8, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // Kinds 8 and 9 keep data other than a modifier in context and a Navigator in
            // firstArg. Their callees receive no Modifier2.
            case 8:
                List list2 = (List) this.context;
                Navigator navigator = (Navigator) this.firstArg;
                Function1 function111 = (Function1) this.secondArg;
                Function1 function112 = (Function1) this.thirdArg;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                ScopedFlowBuilder.FileLinksContent(list2, navigator, function111, function112, composer9, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 9:
                LoadedTasksState loadedTasksState = (LoadedTasksState) this.context;
                Navigator navigator2 = (Navigator) this.firstArg;
                Function1 function113 = (Function1) this.secondArg;
                Function1 function114 = (Function1) this.thirdArg;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.StreakScreen(loadedTasksState, navigator2, function113, function114, composer10, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 10:
                Modifier2 modifier9 = (Modifier2) this.context;
                LearnTaskData learnTaskData = (LearnTaskData) this.firstArg;
                Function0 function04 = (Function0) this.secondArg;
                Function0 function05 = (Function0) this.thirdArg;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch hands 7 to updateChangedFlags instead of 1.
                CoroutineResultHelper.learnTaskCard(modifier9, learnTaskData, function04, function05, composer11, ComposeUtils.updateChangedFlags(7));
                return UnitObject.INSTANCE;
            // Kind 11 keeps the Long in thirdArg and the Function1 in secondArg, yet passes the
            // Long first. That matches the parameter order of its dedicated constructor rather
            // than the slot order.
            case 11:
                Function0 function06 = (Function0) this.context;
                ReplicationEvent replicationEvent = (ReplicationEvent) this.firstArg;
                Long l2 = (Long) this.thirdArg;
                Function1 function115 = (Function1) this.secondArg;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenHelpersKt.TestReplicationContent(function06, replicationEvent, l2, function115, composer12, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // The two Strings and two Function0 values are passed alternating, in slot order.
            case 12:
                String str3 = (String) this.context;
                Function0 function07 = (Function0) this.firstArg;
                String str4 = (String) this.secondArg;
                Function0 function08 = (Function0) this.thirdArg;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.a_2.y(str3, function07, str4, function08, composer13, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // Reading secondArg, thirdArg, context and then firstArg undoes the rotation done by
            // the kind 13 constructor. TabRow therefore gets the three Function1 values and the
            // Function0 in the order they were given.
            case 13:
                Function1 function116 = (Function1) this.secondArg;
                Function1 function117 = (Function1) this.thirdArg;
                Function1 function118 = (Function1) this.context;
                Function0 function09 = (Function0) this.firstArg;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                StorageTabs.TabRow(function116, function117, function118, function09, composer14, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // Only the general constructor can produce kind 14, by passing i3 = 14 with a
            // NavBackStackEntry as the last object.
            case 14:
                Modifier2 modifier10 = (Modifier2) this.context;
                StorageLoadedState storageLoadedState = (StorageLoadedState) this.firstArg;
                SliderState sliderState = (SliderState) this.secondArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.thirdArg;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                StorageTabs.StorageScreen(modifier10, storageLoadedState, sliderState, navBackStackEntry, composer15, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // All four slots hold Function0 callbacks, forwarded unchanged.
            case 15:
                Function0 function010 = (Function0) this.context;
                Function0 function011 = (Function0) this.firstArg;
                Function0 function012 = (Function0) this.secondArg;
                Function0 function013 = (Function0) this.thirdArg;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.FilePickerOptions(function010, function011, function012, function013, composer16, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            // Kind 16 builds a layout node inline instead of calling a screen function, and it is
            // the one branch that uses the incoming flags.
            case 16:
                Modifier2 modifier11 = (Modifier2) this.context;
                MutableState mutableState = (MutableState) this.firstArg;
                Callback2 callback2 = (Callback2) this.secondArg;
                ContentSlot contentSlot = (ContentSlot) this.thirdArg;
                Composer composer17 = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer17;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For flags 2 the second argument is false; for 0, 1 or 3 it is true. When
                // shouldExecute returns false, the whole node is skipped with skipToGroupEnd.
                if (composerImpl2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The StateSetterLambda over mutableState is created only while the slot still
                    // holds the empty sentinel. Later passes reuse the stored instance, so the
                    // layout modifier is built from the same callback each time.
                    Object remembered = composerImpl2.rememberedValue();
                    EmptyComposerKey empty = ComposerDefaults.empty;
                    if (remembered == empty) {
                        remembered = new StateSetterLambda(mutableState, 2);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    // The remembered setter is attached to the caller's modifier through
                    // IntrinsicMeasureHelper.layout. It is this combined modifier, not modifier11
                    // alone, that is materialized and set on the node below.
                    Modifier2 modifierLayout = IntrinsicMeasureHelper.layout(modifier11, (Function1) remembered);
                    AlignmentHolder boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.defaultAlignment, true);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves. For
                    // example, a key of (1L << 32) | 5 becomes 1 ^ 5 = 4.
                    int keyHash = Long.hashCode(composerImpl2.compositeKeyHash);
                    CompositionContext compositionContext = composerImpl2.compositionContext();
                    Modifier2 modifierMaterialize = ModifierUtils.materialize(composerImpl2, modifierLayout);
                    // This call is evaluated only for the NullPointerException it would raise if
                    // instance were null; its result is discarded.
                    ComposeUi.instance.getClass();
                    Brush brush = BrushDefaults.defaultBrush;
                    // A node is created with the default brush only while the composer is
                    // inserting; on later passes the existing node is reused. Either way, the
                    // updaters below run on it.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(brush);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Measure policy, composition context, key hash, init block and modifier are
                    // pushed into the node in this order. All of them are set before callback2
                    // emits anything inside the node.
                    ComposeUtils.updaterSet(composerImpl2, boxMeasurePolicy, BrushDefaults.setAlignment);
                    ComposeUtils.updaterSet(composerImpl2, compositionContext, BrushDefaults.setCompositionContext);
                    ComposeUtils.updaterSetInt(composerImpl2, keyHash, BrushDefaults.setCompositeKeyHash);
                    ComposeUtils.updaterInit(composerImpl2, BrushDefaults.initBlock);
                    ComposeUtils.updaterSet(composerImpl2, modifierMaterialize, BrushDefaults.setModifier);
                    // callback2 is invoked with flags 0 while the node group opened by startNode
                    // is still open.
                    callback2.invoke(composerImpl2, 0);
                    // A StateGetterLambda over the same mutableState is remembered the same way.
                    // The layout callback and the content slot thus act on one shared state
                    // object.
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateGetterLambda(mutableState, 5);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    contentSlot.setContent((Function0) remembered2, composerImpl2, 6);
                    // endGroup(true) pairs with the startNode above and closes the node.
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            default:
                // A wrong tag from the general constructor lands here. It fails at the first cast
                // unless the slots hold a Modifier2, two Strings and a Function0.
                Modifier2 modifier12 = (Modifier2) this.context;
                String str5 = (String) this.firstArg;
                String str6 = (String) this.secondArg;
                Function0 function014 = (Function0) this.thirdArg;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                UiComponentsKt.labeledActionRow(modifier12, str5, str6, function014, composer18, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Kind 11 constructor: the Long goes to thirdArg and the Function1 to secondArg, the reverse
     * of parameter order, and invoke reads them back accordingly.
     */
    public RouteLambda(Function0 function0, ReplicationEvent replicationEvent, Long l2, Function1 function1, int i2) {
        this.kind = 11;
        this.context = function0;
        this.firstArg = replicationEvent;
        this.thirdArg = l2;
        this.secondArg = function1;
    }

    /**
     * Kind 13 constructor rotates the three Function1 values: the first goes to secondArg, the
     * second to thirdArg and the third to context, with the Function0 in firstArg.
     */
    public RouteLambda(Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i2) {
        this.kind = 13;
        this.secondArg = function1;
        this.thirdArg = function12;
        this.context = function13;
        this.firstArg = function0;
    }

    /**
     * Kind 5 constructor takes the modifier last but stores it in context, where the other
     * modifier-first kinds also keep it.
     */
    public RouteLambda(StorageState storageState, Function0 function0, Function0 function02, Modifier2 modifier, int i2) {
        this.kind = 5;
        this.firstArg = storageState;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.context = modifier;
    }

    /**
     * Kind 16 constructor: the slots keep parameter order and no trailing int is taken.
     */
    public RouteLambda(Modifier2 modifier, MutableState mutableState, Callback2 callback2, ContentSlot contentSlot) {
        this.kind = 16;
        this.context = modifier;
        this.firstArg = mutableState;
        this.secondArg = callback2;
        this.thirdArg = contentSlot;
    }
}
