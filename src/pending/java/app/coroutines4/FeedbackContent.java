/*
 * Renders one of two composable screens, chosen by the constructor used and stored in kind, when
 * invoked with a composer and change flags. Kind 0 remembers six animatables and launches one
 * effect that drives them, then draws a glow, rotating rays, a reward badge and share actions
 * inside a full-screen box that dismisses on click. Kind 1 lays out a bordered card with
 * outcome-dependent texts, a text field and an attachment row, followed by a cancel/send button
 * row. The four Object fields are shared slots whose runtime types depend on kind, and invoke
 * casts them back to match. Each layout node is opened with startReusableNode and closed with
 * end(true), so opens and closes must stay paired and nested.
 */
package app.coroutines4;

import actions.SendClickAction;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.Animatable;
import app.anim.AnimatedFloatFactory;
import animation.Easings;
import animation.InfiniteAnimation;
import animation.TwoWayConverter;

import attachments.AttachmentRow;

import ripple.ButtonColors;
import ripple.ButtonDefaults;

import checks.RequireUtils;

import app.share.ShareHelper;

import composeutil.BranchErrors;

import foundation.IndicationModifiers;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import geometry.PackedOffset;

import app.glow.GlowModifiers;

import app.animation2.HashCombiner;

import app.util.AppHelpers;

import input.TextFieldValue;

import inputs.TextComponents;

import kotlin.Unit;

import layout.BoxAlignments;
import layout.BoxLayout;
import layout.BoxLayout2;
import layout.ColumnArrangement;
import layout.ColumnMeasurePolicy;
import layout.IntrinsicSize;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacingModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;

import app.ui2.ModalHolder;

import node.ComposerSetter;
import node.NodeCallback;
import node.NodeFactory;
import node.NodeSetter;

import platform.ThemeLocals;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.checker_node.ui.tasks.elements.share.MimeTypePickAction;
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackComposables;
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackEventAdapter;
import pro.obnedor.feature.files.ui.storage_beta.feedback.FeedbackSendAction;
import pro.obnedor.feature.files.ui.storage_beta.feedback.SendOutcome;
import pro.obnedor.feature_feedback.ui.screens.feedback.EnterData;
import pro.obnedor.feature_feedback.ui.screens.feedback.SubmitData;
import pro.obnedor.storage.R;

import reflect.KFunction;

import resources.AppUtilsKt;

import app.melrazo.Reward;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;

import shape.Shapes;

import text.KeyboardOptions;

import app.theme.MelraZoColors;
import theme.ColorLocals;
import app.theme.ColorPalette;

import app.chars.Alignment;
import app.chars.Alignments;
import app.chars.HorizontalAlignment;
import app.chars.Modifier;
import app.chars.ModifierCompanion;
import app.chars.ModifierUtils;

import uilayout.MeasurePolicy;

/**
 * Composable body with two variants: kind 0 draws the animated reward share overlay,
 * kind 1 draws the feedback card with its text field and cancel/send buttons.
 */
public final class FeedbackContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 is set by the reward constructor, 1 by the feedback
     * constructor, and any value other than 0 falls into the default branch.
     */
    public final int kind;
    /**
     * Holds the View passed to the kind 0 constructor, or the ModalHolder in kind 1; invoke casts
     * it back to the type matching kind.
     */
    public final Object anchor;
    /**
     * In kind 0 this is the click handler of the whole root box; in kind 1 it goes into both the
     * cancel action and the send action.
     */
    public final Function0 onDismiss;

    /**
     * Kind 0 slots: reward into feedbackState, the Function1 into sender, context into uiState,
     * view into anchor and the string into source. invoke expects exactly this mapping, so moving
     * an argument to another slot makes a cast in case 0 fail.
     */
    public FeedbackContent(Function0 function0, Reward reward, Function1 function1, Context context, View view, String str) {
        this.kind = 0;
        this.onDismiss = function0;
        this.feedbackState = reward;
        this.sender = function1;
        this.uiState = context;
        this.anchor = view;
        this.source = str;
    }

    /**
     * Kind 1 slots: outcome into feedbackState, entered data into sender, the function reference
     * into uiState, the modal holder into anchor, the first callback into onDismiss and the second
     * into source, which invoke passes on as the on-sent callback.
     */
    public FeedbackContent(SendOutcome sendOutcome, EnterData enterData, KFunction kFunction, ModalHolder modalHolder, Function0 function0, Function0 function02) {
        this.kind = 1;
        this.feedbackState = sendOutcome;
        this.sender = enterData;
        this.uiState = kFunction;
        this.anchor = modalHolder;
        this.onDismiss = function0;
        this.source = function02;
    }

    /**
     * Reward in kind 0, SendOutcome in kind 1; its ordinal picks the title, subtitle and hint
     * texts.
     */
    public final Object feedbackState;
    /**
     * Function1 handed to the share actions in kind 0, EnterData holding the field text,
     * attachments and canSend flag in kind 1.
     */
    public final Object sender;
    /**
     * The String given to the share actions in kind 0, or the on-sent Function0 passed to
     * SendClickAction in kind 1.
     */
    public final Object source;
    /**
     * Context in kind 0; in kind 1 a KFunction that is also cast to Function1 for the attachment
     * row, so it must implement both.
     */
    public final Object uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object source = this.source;
        Object anchor = this.anchor;
        Object uiState = this.uiState;
        Object sender = this.sender;
        Object feedbackState = this.feedbackState;
        // rememberedValue returns this marker for a slot not yet filled, which is how each
        // remember block below tells first composition from a recomposition.
        EmptyMarker empty = ComposerDefaults.empty;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    TwoWayConverter offsetConverter = AnimatedFloatFactory.offsetConverter;
                    // When the low two bits of the flags equal 2 and the composer reports
                    // skipping, the whole body is skipped and the previous output stays; for
                    // example flags 6 give 6 & 3 = 2, while flags 1 give 1 and force a full run.
                    if ((intValue & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    CompositionLocal localViewKey = AndroidCompositionLocals_androidKt.LocalView;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This is the view read from the composition, separate from the view stored in
                    // anchor; shareActions receives both.
                    View localView = (View) composerImpl.consume(localViewKey);
                    // The dark flag is one of the keys below, so switching theme rebuilds the
                    // effect object.
                    boolean booleanValue = (Boolean) composerImpl.consume(ThemeLocals.isDark);
                    // This replace group holds the first five remembered animatables and is closed
                    // by end(false) after the fifth; the slots are read in a fixed order, so
                    // adding or removing one shifts every later slot.
                    composerImpl.startReplaceGroup(-1249829432);
                    Object remembered = composerImpl.rememberedValue();
                    // Created only on first composition with value 0; later recompositions get the
                    // same instance back, so animation progress survives them.
                    if (remembered == empty) {
                        remembered = AnimatedFloatFactory.animatable(0.0F);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Animatable animatable = (Animatable) remembered;
                    // The result is handled like rememberedValue: compared with the empty marker
                    // and filled once on first use.
                    Object remembered2 = HashCombiner.nextGroup(-1249827831, composerImpl, false);
                    if (remembered2 == empty) {
                        // An offset animatable starting at packed 0L, whose raw bits encode 0.0F
                        // for both halves, so it starts at the origin.
                        remembered2 = new Animatable(new PackedOffset(0L), offsetConverter, null, 12);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Animatable animatable2 = (Animatable) remembered2;
                    Object remembered3 = HashCombiner.nextGroup(-1249825336, composerImpl, false);
                    if (remembered3 == empty) {
                        remembered3 = AnimatedFloatFactory.animatable(0.0F);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Animatable animatable3 = (Animatable) remembered3;
                    Object remembered4 = HashCombiner.nextGroup(-1249823735, composerImpl, false);
                    if (remembered4 == empty) {
                        remembered4 = new Animatable(new PackedOffset(0L), offsetConverter, null, 12);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    Animatable animatable4 = (Animatable) remembered4;
                    Object remembered5 = HashCombiner.nextGroup(-1249821016, composerImpl, false);
                    if (remembered5 == empty) {
                        remembered5 = AnimatedFloatFactory.animatable(0.0F);
                        composerImpl.updateRememberedValue(remembered5);
                    }
                    Animatable animatable5 = (Animatable) remembered5;
                    composerImpl.end(false);
                    // An infinite transition animating from 0 to 359 with a linear tween of 50000
                    // ms, repeated; its current value is the rotation angle handed to the rays.
                    InfiniteAnimation raysRotation = AnimatedFloatFactory.animateFloat(AnimatedFloatFactory.rememberInfiniteTransition("rays", composerImpl, 0), 0.0F, 359.0F,
                            AnimatedFloatFactory.infiniteRepeatable(AnimatedFloatFactory.tween(50000, 0, Easings.linear, 2), null, 0L, 6), "rays_rotating", composerImpl, 29112, 0);
                    // Screen height in dp as a float, used both as an effect key and to place the
                    // share actions at 55% of it.
                    float screenHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenHeightDp;
                    // The sixth animatable sits in its own replace group after the infinite
                    // transition, giving it a separate slot position.
                    composerImpl.startReplaceGroup(-1249806328);
                    Object remembered6 = composerImpl.rememberedValue();
                    if (remembered6 == empty) {
                        remembered6 = AnimatedFloatFactory.animatable(0.0F);
                        composerImpl.updateRememberedValue(remembered6);
                    }
                    Animatable animatable6 = (Animatable) remembered6;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1249802841);
                    // A non-short-circuit | makes every changed or changedInstance call run and
                    // record its slot even after one reports a change; if any key changed, a new
                    // effect object is built below.
                    boolean changed = composerImpl.changed(booleanValue) | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(animatable3) | composerImpl.changedInstance(animatable6) | composerImpl.changed(screenHeight) | composerImpl.changedInstance(animatable4) | composerImpl.changedInstance(animatable5);
                    Object remembered7 = composerImpl.rememberedValue();
                    if (changed || remembered7 == empty) {
                        // The effect receives the dark flag, the screen height and five of the
                        // animatables; the offset animatable used for the glow is not among them.
                        remembered7 = new RaysAnimationEffect(booleanValue, animatable, animatable3, animatable6, screenHeight, animatable4, animatable5, null);
                        composerImpl.updateRememberedValue(remembered7);
                    }
                    Function2 effect = (Function2) remembered7;
                    composerImpl.end(false);
                    // The effect is launched under the constant Unit key and receives the
                    // remembered effect object.
                    ComposeUtils.launchedEffect(composerImpl, unit, effect);
                    // Root modifier: full size, padded by 16, then clickable with onDismiss, so a
                    // tap on the box calls the dismiss callback.
                    Modifier rootModifier = GlowModifiers.clickable(SpacingModifiers.padding(PaddingModifiers.fillMaxSize(modifier, 1.0F), 16, 0.0F, 2), null, null, false, this.onDismiss, composerImpl, 29);
                    Alignment center = Alignments.center;
                    // Casts the kind 0 slots back to the types stored by the first constructor.
                    Reward reward = (Reward) feedbackState;
                    Function1 function1 = (Function1) sender;
                    Context context = (Context) uiState;
                    View view = (View) anchor;
                    String text = (String) source;
                    // The root box centers its children; its policy, local map, key hash and
                    // modifier are computed before the node is opened, because the setters below
                    // apply them to that node.
                    MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composerImpl, rootModifier);
                    NodeFactory constructor = ComposerSetter.constructor;
                    composerImpl.startReusableNode();
                    // On first composition a fresh node is created through the constructor; on
                    // recomposition the existing node is reused and only its properties are
                    // updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerSetter.setMeasurePolicy;
                    // Each setter pushes one property onto the current node: measure policy,
                    // composition locals, key hash, the deferred callback, then the materialized
                    // modifier.
                    ComposeUtils.updateValue(composerImpl, measurePolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposerSetter.setCompositionLocalMap;
                    ComposeUtils.updateValue(composerImpl, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposerSetter.setCompositeKeyHash;
                    ComposeUtils.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
                    NodeCallback applyDeferred = ComposerSetter.applyDeferred;
                    ComposeUtils.updateNode(composerImpl, applyDeferred);
                    NodeSetter setModifier = ComposerSetter.setModifier;
                    ComposeUtils.updateValue(composerImpl, materialized, setModifier);
                    // The glow reads the first float animatable and the packed offset of the
                    // second animatable, so both animations move it without rebuilding this
                    // lambda.
                    long packed = ((PackedOffset) animatable2.getValue()).value;
                    ShareHelper.glow(((Number) animatable.getValue()).floatValue(), 0, packed, composerImpl, null);
                    // Rays and badge share the same offset and float animatables, so they move
                    // together; only the rays add the infinite rotation, and only the badge shows
                    // reward.amount and uses the sixth animatable.
                    ShareHelper.rays(null, ((PackedOffset) animatable4.getValue()).value, ((Number) animatable3.getValue()).floatValue(),
                            ((Number) raysRotation.valueState.getValue()).floatValue(), composerImpl, 0);
                    ShareHelper.rewardBadge(null, reward.amount, ((PackedOffset) animatable4.getValue()).value, ((Number) animatable3.getValue()).floatValue(),
                            ((Number) animatable6.getValue()).floatValue(), composerImpl, 0);
                    // An inner box aligned to top center holds the share actions; their y offset
                    // is 55% of the screen height, for example 800 dp gives 440 dp with x at 0.
                    Alignment topCenter = Alignments.topCenter;
                    Modifier alignedModifier = BoxAlignments.instance.align(modifier, topCenter);
                    MeasurePolicy measurePolicy2 = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false);
                    int keyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierUtils.materialize(composerImpl, alignedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateValue(composerImpl, measurePolicy2, setMeasurePolicy);
                    ComposeUtils.updateValue(composerImpl, localMap2, setLocalMap);
                    // Receives the same key hash, setter and deferred callback that the root node
                    // passed to updateKeyHash and updateNode separately.
                    HashCombiner.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl, applyDeferred);
                    ComposeUtils.updateValue(composerImpl, materialized2, setModifier);
                    // Offset(0, 55% of the screen height) packed into a long
                    ShareHelper.shareActions(null,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(screenHeight * 0.55F) & 0xffffffffL, ((Number) animatable5.getValue()).floatValue(), reward.title,
                            reward.subtitle, function1, context, view, localView, text, composerImpl, 0);
                    // The first end(true) closes the inner top-center box, the second closes the
                    // root box, in reverse order of opening.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    return unit;
                }
            // Reached for kind 1, and for any other kind value, which would then fail on the casts
            // below.
            default:
                {
                    Composer composer = (Composer) obj;
                    // Same skip rule as kind 0: low bits equal to 2 plus a skipping composer keep
                    // the previous output.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    SendOutcome sendOutcome = (SendOutcome) feedbackState;
                    EnterData enterData = (EnterData) sender;
                    KFunction kFunction = (KFunction) uiState;
                    ModalHolder modalHolder = (ModalHolder) anchor;
                    // The second callback from the constructor; it is handed only to the send
                    // action.
                    Function0 onSent = (Function0) source;
                    VerticalArrangement verticalArrangement = ColumnArrangement.top;
                    HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                    // The outer column stacks from the top and centers children horizontally; it
                    // wraps the card, a spacer and the button row.
                    ColumnMeasurePolicy columnPolicy = BoxLayout2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory constructor = ComposerSetter.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerSetter.setMeasurePolicy;
                    ComposeUtils.updateValue(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposerSetter.setCompositionLocalMap;
                    ComposeUtils.updateValue(composer, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposerSetter.setCompositeKeyHash;
                    ComposeUtils.updateKeyHash(composer, keyHashValue, setKeyHash);
                    NodeCallback applyDeferred = ComposerSetter.applyDeferred;
                    ComposeUtils.updateNode(composer, applyDeferred);
                    NodeSetter setModifier = ComposerSetter.setModifier;
                    ComposeUtils.updateValue(composer, materialized, setModifier);
                    // Card modifier order matters: full width with minimum intrinsic height, then
                    // horizontal padding 16, then background and border, so both are drawn inset
                    // by 16 from the column edges.
                    Modifier fullWidth = SpacingModifiers.intrinsicHeight(PaddingModifiers.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min);
                    float medium = 16;
                    Modifier padded = SpacingModifiers.padding(fullWidth, medium, 0.0F, 2);
                    CompositionLocal colorsLocal = ColorLocals.current;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // The background is chosen from the theme's dark flag, read from the colors
                    // local on each composition.
                    long backgroundColor = ((MelraZoColors) composerImpl2.consume(colorsLocal)).isDark() ? ColorPalette.surfaceDark : ColorPalette.surfaceLight;
                    float large = 24;
                    Modifier withBackground = IndicationModifiers.background(padded, backgroundColor, Shapes.rounded(large));
                    float borderWidth = 1;
                    // A border of width 1 on the same rounded shape of 24 as the background, so
                    // the outline follows the filled corners; its color also depends on the dark
                    // flag.
                    Modifier withBorder = IndicationModifiers.border(withBackground, borderWidth, ((MelraZoColors) composerImpl2.consume(colorsLocal)).isDark() ? ColorPalette.outlineDark : ColorPalette.neutralLight, Shapes.rounded(large));
                    // The card box starts at top start and carries the bordered modifier; its node
                    // wraps the inner content column.
                    MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false);
                    int keyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierUtils.materialize(composer, withBorder);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateValue(composer, boxPolicy, setMeasurePolicy);
                    ComposeUtils.updateValue(composer, localMap2, setLocalMap);
                    CheckerHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer, applyDeferred);
                    ComposeUtils.updateValue(composer, materialized2, setModifier);
                    // Symmetric padding of 16 and 24 around the content column inside the card.
                    Modifier contentPadding = SpacingModifiers.paddingSymmetric(modifier, medium, large);
                    ColumnMeasurePolicy columnPolicy2 = BoxLayout2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierUtils.materialize(composer, contentPadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateValue(composer, columnPolicy2, setMeasurePolicy);
                    ComposeUtils.updateValue(composer, localMap3, setLocalMap);
                    CheckerHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer, applyDeferred);
                    ComposeUtils.updateValue(composer, materialized3, setModifier);
                    // Only ordinals 0 and 1 are handled; any other outcome throws from noBranch.
                    // Each branch wraps its lookup in its own replace group, so switching outcome
                    // swaps groups instead of reusing the wrong slot; ordinal 0 gives
                    // give_feedback, 1 gives smth_went_wrong.
                    int ordinal = sendOutcome.ordinal();
                    String title;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw BranchErrors.noBranch(1843201686, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(1843204839);
                        title = AppUtilsKt.stringResource(R.string.smth_went_wrong, composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1843202821);
                        title = AppUtilsKt.stringResource(R.string.give_feedback, composer);
                        composerImpl.end(false);
                    }
                    AppHelpers.titleText(0.0F, 0, 0, 0, 0, 2046, 0L, 0L, composer, null, null, title, null, null);
                    SpacingModifiers.spacer(composer, PaddingModifiers.height(modifier, 8));
                    // Same two-way choice for the subtitle: ordinal 0 gives points_for_feedback, 1
                    // gives tell_us_we_fix, and other ordinals throw.
                    int ordinal2 = sendOutcome.ordinal();
                    String subtitle;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw BranchErrors.noBranch(1843209339, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(1843212678);
                        subtitle = AppUtilsKt.stringResource(R.string.tell_us_we_fix, composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1843210475);
                        subtitle = AppUtilsKt.stringResource(R.string.points_for_feedback, composer);
                        composerImpl.end(false);
                    }
                    TextComponents.bodyText(0.0F, 0, 2, 0, 3072, 2038, 0L, 0L, composer, null, null, subtitle, null, null);
                    SpacingModifiers.spacer(composer, PaddingModifiers.height(modifier, large));
                    // The hint follows the same rule: ordinal 0 gives tell_us_your_input_matters,
                    // 1 gives describe_problem_task; title, subtitle and hint are all looked up
                    // from the same outcome.
                    int ordinal3 = sendOutcome.ordinal();
                    String hint;
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            throw BranchErrors.noBranch(1843225737, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(1843229293);
                        hint = AppUtilsKt.stringResource(R.string.describe_problem_task, composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1843226866);
                        hint = AppUtilsKt.stringResource(R.string.tell_us_your_input_matters, composer);
                        composerImpl.end(false);
                    }
                    // Field text, attachments and canSend all come from this single snapshot of
                    // the entered data.
                    SubmitData data = enterData.data;
                    TextFieldValue textValue = data.text;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(6, 0, 123);
                    Modifier fieldModifier = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                    // The text change handler wraps kFunction and is rebuilt only when kFunction
                    // compares as changed, keeping the same handler instance across recompositions
                    // otherwise.
                    composerImpl.startReplaceGroup(1843232974);
                    boolean kFunctionChanged = composerImpl.changed(kFunction);
                    Object remembered = composerImpl.rememberedValue();
                    if (kFunctionChanged || remembered == empty) {
                        remembered = new FeedbackEventAdapter(kFunction, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onTextChange = (Function1) remembered;
                    composerImpl.end(false);
                    // The field shows data.text and reports edits through onTextChange, with the
                    // outcome-dependent hint and the shared placeholder.
                    TextComponents.textField(textValue, onTextChange, fieldModifier, null, FeedbackComposables.placeholder, hint, null,
                            null, keyboardOptions, null, null, false, 8, 8, false, null, false, composer, 100688256, 3504, 116424);
                    SpacingModifiers.spacer(composer, PaddingModifiers.height(modifier, medium));
                    // The pick action is keyed by the identity of the modal holder, so a different
                    // holder instance yields a new action even if it compares equal.
                    composerImpl.startReplaceGroup(1843243948);
                    boolean modalChanged = composerImpl.changedInstance(modalHolder);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (modalChanged || remembered2 == empty) {
                        remembered2 = new MimeTypePickAction(modalHolder, 2);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 onPick = (Function0) remembered2;
                    composerImpl.end(false);
                    // The attachment row gets the pick action, the current attachments and
                    // kFunction cast to Function1; the cast fails if the reference does not
                    // implement Function1.
                    AttachmentRow.show(onPick, data.attachments, (Function1) kFunction, composer, 0);
                    // These two ends close the content column and then the bordered card box; the
                    // spacer and button row that follow belong to the outer column.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    SpacingModifiers.spacer(composer, PaddingModifiers.height(modifier, large));
                    // The button row is padded horizontally by 16, spaces its children 16 apart
                    // and centers them vertically.
                    Modifier rowPadding = SpacingModifiers.padding(modifier, medium, 0.0F, 2);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.spacedBy(medium), Alignments.centerVertically, composer, 6);
                    int keyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized4 = ModifierUtils.materialize(composer, rowPadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeUtils.updateValue(composer, localMap4, setLocalMap);
                    CheckerHelpers.setKeyHash(keyHash4, composer, setKeyHash, composer, applyDeferred);
                    ComposeUtils.updateValue(composer, materialized4, setModifier);
                    if (!(1.0F > 0.0)) {
                        RequireUtils.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill on, used by both buttons, so they split the row
                    // width equally.
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    float minButtonWidth = 192;
                    // Each button gets a minimum width of 192 and a minimum height of 44 on top of
                    // its weight.
                    Modifier cancelWidth = PaddingModifiers.widthIn(weight, minButtonWidth, 0.0F, 2);
                    float minButtonHeight = 44;
                    Modifier cancelModifier = PaddingModifiers.heightIn(cancelWidth, minButtonHeight, 0.0F, 2);
                    String cancelText = AppUtilsKt.stringResource(R.string.cancel, composer);
                    float buttonHeight = ButtonDefaults.ButtonHeight;
                    // The cancel container color depends on the dark flag, and its content color
                    // comes from the theme colors local.
                    ButtonColors cancelColors = ButtonDefaults.colors(((MelraZoColors) composerImpl2.consume(colorsLocal)).isDark() ? ColorPalette.neutralDark : ColorPalette.neutralLight, ((MelraZoColors) composerImpl2.consume(colorsLocal)).contentColor(), 0L,
                            0L, composer, 60);
                    composerImpl.startReplaceGroup(-38199585);
                    Function0 dismiss = this.onDismiss;
                    // The cancel action is rebuilt when the dismiss callback, the outcome or
                    // kFunction changes, so it never captures stale values.
                    boolean cancelChanged = composerImpl.changed(dismiss) | composerImpl.changed(sendOutcome) | composerImpl.changed(kFunction);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (cancelChanged || remembered3 == empty) {
                        remembered3 = new FeedbackSendAction(dismiss, sendOutcome, kFunction, 1);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 onCancel = (Function0) remembered3;
                    composerImpl.end(false);
                    // Cancel passes false in the same position where the send button passes
                    // data.canSend.
                    ShareHelper.button(cancelModifier, cancelText, false, null, false, cancelColors, null, null, null, 0, 0, null, onCancel, composer, 0, 0, 4060);
                    if (!(1.0F > 0.0)) {
                        RequireUtils.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier sendModifier = PaddingModifiers.heightIn(PaddingModifiers.widthIn(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), minButtonWidth, 0.0F,
                            2), minButtonHeight, 0.0F, 2);
                    String sendText = AppUtilsKt.stringResource(R.string.send, composer);
                    boolean canSend = data.canSend;
                    composerImpl.startReplaceGroup(-38182985);
                    // The send action depends on four values; any one of them changing gives a new
                    // SendClickAction with the current outcome and callbacks.
                    boolean sendChanged = composerImpl.changed(sendOutcome) | composerImpl.changed(kFunction) | composerImpl.changed(dismiss) | composerImpl.changed(onSent);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (sendChanged || remembered4 == empty) {
                        remembered4 = new SendClickAction(sendOutcome, kFunction, dismiss, onSent);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    Function0 onSend = (Function0) remembered4;
                    composerImpl.end(false);
                    // The send button passes data.canSend, so its state follows the entered data
                    // on each composition.
                    ShareHelper.button(sendModifier, sendText, canSend, null, false, null, null, null, null, 0, 0, null, onSend, composer, 0, 0, 4088);
                    // These ends close the button row and then the outer column, balancing the two
                    // nodes still open.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    return unit;
                }
        }
    }
}
