/*
 * Draws three pieces of UI through one composable function object, picked by a variant number
 * fixed at construction. Variant 0 shows a title, a chance line and a horizontal pager over a list
 * of items. Variant 1 shows a clickable stack with a rotating rays image behind an icon for an
 * index, plus two app-bar sections. A remembered float and a boolean state, both driven by a side
 * effect, feed that stack. Any other variant shows one styled text. Each branch either emits its
 * nodes in a strict start/end order or skips its whole body, and always returns the unit object.
 */
package app.scan.ui;

import app.flow.GraphicsLayerLambda;
import app.flow.TextComposable;

import app.coroutines2.UnitObject;

import com.google.android.gms.internal.measurement.c3_2;

import layout.PaddingModifiers;
import layout.ColumnArrangement;
import layout.BoxLayout;
import layout.BoxLayout2;
import layout.ColumnMeasurePolicy;
import layout.Spacing;
import layout.PaddingValues;

import runtime.MutableState;
import runtime.ComposerDefaults;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ComposerImpl;
import runtime.ComposeUtils;
import runtime.State;
import runtime.EmptyComposerKey;

import text.TextStyleParams;

import app.helpers.AppUtils;

import app.animation2.HashCombiner;
import app.animation2.AppBar;
import app.animation2.AppBarSlots;
import app.animation2.LeadingSlot;
import app.animation2.TrailingSlot;

import app.anim.AnimatedFloat;
import app.anim.AnimatedFloatFactory;
import app.anim.ShapeStyle;
import app.anim.AnimatedValue;
import app.anim.StateFlowSlot;
import app.anim.StateFlows;

import app.ui.transfer.NodeIcons;
import app.util3.AppUtilsKt;
import app.glow.GlowModifiers;
import app.theme.ColorPalette;
import app.core.ScreenHelpersKt;
import app.keys.StageContent;
import app.keys.ActionContent;
import app.ui.indication.IndicationImage;
import app.ui.lambdas.RotationLayerLambda;

import activityresult.FormatHelper;

import popup.PairedAction;

import pro.obnedor.storage.R;

import pro.obnedor.feature.pincode.ui.unlock.ViewModelWorker;

import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;

import measure.ContentScale;
import measure.MeasurePolicy;

import app.chars.ModifierUtils;
import app.chars.Alignments;
import app.chars.Alignment;
import app.chars.Modifier2;
import app.chars.BoxAlignment;
import app.chars.ContentAlignment;

import node.ComposeUi;
import node.ComposeUiSetters;
import node.ComposeSetter;
import node.ComposeUpdater;
import node.NodeConstructor;

import pager.PagerFactory;
import pager.PagerState;
import pager.PagerDefaults;

import composables.ComposableContent;
import composables.ComposableLambdas;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

/**
 * Composable lambda that reads the composer from the first argument of invoke and a change-flag
 * int from the second. The two Object fields change meaning with the variant.
 */
public final class LuckyScanContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the pager, 1 for the rays stack, and any other value for
     * the plain text.
     */
    public final int variant;
    /**
     * Initial pager argument in variant 0, index of the icon and stage content in variant 1, and
     * the value turned into a packed long for the text in the default branch.
     */
    public final int intArg;
    /**
     * Holds a List in variant 0, a second click action in variant 1, and the text String in the
     * default branch.
     */
    public final Object firstArg;
    /**
     * Holds the page click action in variant 0, the primary click action in variant 1, and the
     * TextStyleParams in the default branch.
     */
    public final Object secondArg;

    /**
     * General form: the variant comes from the third parameter, not the second.
     */
    public LuckyScanContent(Object obj, int i, int i2, Object obj2) {
        this.variant = i2;
        this.intArg = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Shortcut for variant 1. The first action goes into secondArg, which becomes the outer box's
     * click handler. The second action goes into firstArg, so the parameter order is the reverse
     * of the field order.
     */
    public LuckyScanContent(Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.secondArg = function0;
        this.firstArg = function02;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it is skipping. For example, flags 6 (binary 110) give 2 and
                // may skip, while flags 7 give 3 and always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    BoxAlignment boxAlignment = Alignments.vertical;
                    List list = (List) this.firstArg;
                    Function0 function0 = (Function0) this.secondArg;
                    // Vertical column whose children are stacked from the top and aligned with the
                    // vertical alignment.
                    ColumnMeasurePolicy columnPolicy = BoxLayout2.columnPolicy(ColumnArrangement.Top, boxAlignment, composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The composer's state hash is folded to an int and stored on the node below,
                    // so the node is tied to this spot in the composition.
                    int hashCode = Long.hashCode(composerImpl.stateHash);
                    CompositionContext compositionContext = composerImpl.compositionContext();
                    Modifier2 modifier2 = ModifierUtils.modifierOf(composer, Alignment.companion);
                    ComposeUi.Companion.getClass();
                    NodeConstructor composeSetter = ComposeUiSetters.constructor;
                    // Node pattern used for every layout in this class. Open a reusable node, then
                    // create it on first insertion or skip the existing group when recomposing.
                    // After that, write the measure policy, composition context, hash, density and
                    // modifier. The matching endReplaceableGroup(true) closes the node, so opens
                    // and closes must stay balanced.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeSetter);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    // The setters run in a fixed order, and each one stores its value on the node
                    // just opened or reused.
                    ComposeUtils.setValue(composer, columnPolicy, ComposeUiSetters.setMeasurePolicy);
                    ComposeUtils.setValue(composer, compositionContext, ComposeUiSetters.setCompositionContext);
                    ComposeUtils.setInt(composer, hashCode, ComposeUiSetters.setHash);
                    ComposeUtils.setUpdate(composer, ComposeUiSetters.setDensity);
                    ComposeUtils.setValue(composer, modifier2, ComposeUiSetters.setModifier);
                    // The title and the chance line both use the same width value of 32 and the
                    // same ColorPalette.snow color.
                    String stringResource = AppUtilsKt.stringResource(R.string.lucky_scan_rewards, composer);
                    long j2 = ColorPalette.snow;
                    float f = 32;
                    AppUtils.ContentText(stringResource, Spacing.size(Alignment.companion, f, 0.0f, 2), 0, 2, j2, null, 3, null, composer, 3120);
                    Spacing.spacer(composer, PaddingModifiers.padding(Alignment.companion, 8));
                    c3_2.s(0.0f, 0, 3, 3, 24624, 964, j2, 0L, composer, null, AppUtilsKt.stringResource(R.string.lucky_scan_chance, composer), null, Spacing.size(Alignment.companion, f, 0.0f, 2));
                    Spacing.spacer(composer, PaddingModifiers.padding(Alignment.companion, 44));
                    // The provider wrapping the list is rebuilt when composerImpl.changed reports
                    // a different list and is otherwise reused. The pager therefore keeps its
                    // state across recompositions that pass an equal list.
                    composerImpl.startReplaceableGroup(1492177034);
                    boolean changed = composerImpl.changed(list);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = new ListValueProvider(list, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceableGroup(false);
                    // The pager state is remembered with intArg as its first argument and 0 as its
                    // second, and the list provider is handed over as its source.
                    PagerState rememberPagerState = PagerFactory.rememberPagerState(this.intArg, 0, composer, (Function0) rememberedValue);
                    PaddingValues paddingValues = Spacing.paddingValues(60, 0.0f, 2);
                    // Each page's content gets the pager state, the list and the click action from
                    // secondArg.
                    ComposableContent pageContent = ComposableLambdas.composableLambda(602618657, new ComposeLambda(rememberPagerState, list, function0, 0), composer);
                    // The horizontal pager uses padding values of 60 built just above and the
                    // default pager settings.
                    AppUtilsKt.horizontalPager(0, 200064, 16338, null, null, paddingValues, composer, PagerDefaults.Default, rememberPagerState, pageContent, null, null, null, null, null, false);
                    // Closes the column opened for the title, text and pager.
                    composerImpl.endReplaceableGroup(true);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    // Remembers an animated float that starts at 0 so the icon layer and the
                    // effect share one instance across recompositions.
                    composerImpl2.startReplaceableGroup(1302646960);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    EmptyComposerKey obj4 = ComposerDefaults.Empty;
                    if (rememberedValue2 == obj4) {
                        rememberedValue2 = AnimatedFloatFactory.create(0.0f);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    AnimatedFloat animatedFloat = (AnimatedFloat) rememberedValue2;
                    // Its result is compared with the empty marker in the same way as
                    // rememberedValue, and a false boolean state is stored on the first pass.
                    Object rememberCached = HashCombiner.rememberCached(1302648599, composerImpl2, false);
                    if (rememberCached == obj4) {
                        rememberCached = ComposeUtils.mutableStateOf(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberCached);
                    }
                    // The boolean state is read below to build the transition slot. Because of
                    // that read, a change made by the effect triggers recomposition.
                    State mutableState = (MutableState) rememberCached;
                    composerImpl2.endReplaceableGroup(false);
                    composerImpl2.startReplaceableGroup(1302650586);
                    boolean changed2 = composerImpl2.changed(animatedFloat);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue3 == obj4) {
                        // The worker receives both the animated float and the boolean state. It is
                        // rebuilt only when the float instance changes, so the effect keeps
                        // running with the same targets.
                        rememberedValue3 = new ViewModelWorker(animatedFloat, mutableState, null, 17);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    Function2 effect = (Function2) rememberedValue3;
                    composerImpl2.endReplaceableGroup(false);
                    // Starts the worker as a side effect with a null key.
                    ComposeUtils.effect(composerImpl2, null, effect);
                    Function0 onClick = (Function0) this.secondArg;
                    // Outer box: clicking anywhere runs the action stored in secondArg, and the
                    // alpha is fixed at 1.
                    Modifier2 alpha = PaddingModifiers.alpha(GlowModifiers.onClick$default(Alignment.companion, null, null, false, onClick, composerImpl2, 29), 1.0f);
                    ContentAlignment contentAlignment = Alignments.start;
                    Function0 function0 = (Function0) this.secondArg;
                    Function0 function02 = (Function0) this.firstArg;
                    // Box policy with start alignment. The false flag is passed unchanged to
                    // boxPolicy.
                    MeasurePolicy boxPolicy = BoxLayout.boxPolicy(contentAlignment, false);
                    int hashCode2 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext2 = composerImpl2.compositionContext();
                    Modifier2 modifier2_2 = ModifierUtils.modifierOf(composerImpl2, alpha);
                    ComposeUi.Companion.getClass();
                    NodeConstructor composeSetter2 = ComposeUiSetters.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeSetter composeSetter3 = ComposeUiSetters.setMeasurePolicy;
                    ComposeUtils.setValue(composerImpl2, boxPolicy, composeSetter3);
                    ComposeSetter composeSetter4 = ComposeUiSetters.setCompositionContext;
                    ComposeUtils.setValue(composerImpl2, compositionContext2, composeSetter4);
                    Integer valueOf = Integer.valueOf(hashCode2);
                    ComposeSetter composeSetter5 = ComposeUiSetters.setHash;
                    ComposeUtils.setInt(composerImpl2, valueOf, composeSetter5);
                    ComposeUpdater composeSetter6 = ComposeUiSetters.setDensity;
                    ComposeUtils.setUpdate(composerImpl2, composeSetter6);
                    ComposeSetter composeSetter7 = ComposeUiSetters.setModifier;
                    ComposeUtils.setValue(composerImpl2, modifier2_2, composeSetter7);
                    composerImpl2.startReplaceableGroup(864886925);
                    // The combined click action is rebuilt when either action instance changes.
                    // Otherwise the same PairedAction is reused, which keeps the modifier stable.
                    boolean changedInstance = composerImpl2.changedInstance(function0) | composerImpl2.changedInstance(function02);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    if (changedInstance || rememberedValue4 == obj4) {
                        rememberedValue4 = new PairedAction(function0, function02, 3);
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function03 = (Function0) rememberedValue4;
                    composerImpl2.endReplaceableGroup(false);
                    // The inner column gets its own click handler built from both actions,
                    // separate from the outer box's single action.
                    Modifier2 onClick$default = GlowModifiers.onClick$default(Alignment.companion, null, null, false, function03, composerImpl2, 29);
                    BoxAlignment boxAlignment3 = Alignments.vertical;
                    // Children are centred both ways.
                    ColumnMeasurePolicy columnPolicy2 = BoxLayout2.columnPolicy(ColumnArrangement.Center, boxAlignment3, composerImpl2, 54);
                    int hashCode3 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext3 = composerImpl2.compositionContext();
                    Modifier2 modifier2_3 = ModifierUtils.modifierOf(composerImpl2, onClick$default);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeUtils.setValue(composerImpl2, columnPolicy2, composeSetter3);
                    ComposeUtils.setValue(composerImpl2, compositionContext3, composeSetter4);
                    // Takes the place of the separate setInt and setUpdate calls used for the
                    // outer box, and receives the same hash setter and density updater.
                    HashCombiner.update(hashCode3, composerImpl2, composeSetter5, composerImpl2, composeSetter6);
                    ComposeUtils.setValue(composerImpl2, modifier2_3, composeSetter7);
                    // Builds one slot from the current boolean with an empty label. The same slot
                    // drives both app-bar sections, so they react to the same state flip.
                    StateFlowSlot create = StateFlows.create(mutableState.getValue(), "", composerImpl2, 48, 0);
                    ContentAlignment boxAlignment4 = Alignments.center;
                    MeasurePolicy boxPolicy2 = BoxLayout.boxPolicy(boxAlignment4, false);
                    int hashCode4 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext4 = composerImpl2.compositionContext();
                    Modifier2 modifier2_4 = ModifierUtils.modifierOf(composerImpl2, Alignment.companion);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeUtils.setValue(composerImpl2, boxPolicy2, composeSetter3);
                    ComposeUtils.setValue(composerImpl2, compositionContext4, composeSetter4);
                    HashCombiner.update(hashCode4, composerImpl2, composeSetter5, composerImpl2, composeSetter6);
                    ComposeUtils.setValue(composerImpl2, modifier2_4, composeSetter7);
                    composerImpl2.startReplaceableGroup(328649976);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (rememberedValue5 == obj4) {
                        // Each dispatcher is remembered in its own group with no keys, so it is
                        // created once and then reused.
                        rememberedValue5 = new WebViewLambdaDispatcher(8);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function1 = (Function1) rememberedValue5;
                    composerImpl2.endReplaceableGroup(false);
                    LeadingSlot leading = AppBarSlots.leading(null, 3);
                    composerImpl2.startReplaceableGroup(328651581);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (rememberedValue6 == obj4) {
                        rememberedValue6 = new WebViewLambdaDispatcher(9);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function12 = (Function1) rememberedValue6;
                    composerImpl2.endReplaceableGroup(false);
                    // The leading slot gets a leading icon combined with it, and the trailing slot
                    // below is combined the same way.
                    LeadingSlot plus = leading.plus(AppBarSlots.leadingIcon(null, function12, 1));
                    TrailingSlot trailing = AppBarSlots.trailing(null, 3);
                    composerImpl2.startReplaceableGroup(328653373);
                    Object rememberedValue7 = composerImpl2.rememberedValue();
                    if (rememberedValue7 == obj4) {
                        rememberedValue7 = new WebViewLambdaDispatcher(10);
                        composerImpl2.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function13 = (Function1) rememberedValue7;
                    composerImpl2.endReplaceableGroup(false);
                    // The same index picks both the stage content here and the node icon further
                    // down.
                    int nodeIndex = this.intArg;
                    // First app-bar section. Its content is a StageContent built from the node
                    // index.
                    AppBar.show(create, function1, null, plus, trailing.plus(AppBarSlots.trailingIcon(null, function13, 1)), ComposableLambdas.composableLambda(162433920, new StageContent(nodeIndex, 0), composerImpl2), composerImpl2, 224304, 2);
                    // Closes the centred box that holds the first section.
                    composerImpl2.endReplaceableGroup(true);
                    // The value 200 sets both the height of the box below and the width of the
                    // icon.
                    float f2 = 200;
                    Modifier2 height = PaddingModifiers.height(Alignment.companion, f2);
                    MeasurePolicy boxPolicy3 = BoxLayout.boxPolicy(boxAlignment4, false);
                    int hashCode5 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext5 = composerImpl2.compositionContext();
                    Modifier2 modifier2_5 = ModifierUtils.modifierOf(composerImpl2, height);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeUtils.setValue(composerImpl2, boxPolicy3, composeSetter3);
                    ComposeUtils.setValue(composerImpl2, compositionContext5, composeSetter4);
                    HashCombiner.update(hashCode5, composerImpl2, composeSetter5, composerImpl2, composeSetter6);
                    ComposeUtils.setValue(composerImpl2, modifier2_5, composeSetter7);
                    // The rotation animation runs from 0 to 359 with a linear 50000 tween inside a
                    // repeatable spec, under the labels "rays" and "rays_rotating".
                    AnimatedValue animateFloat = AnimatedFloatFactory.animateFloat(AnimatedFloatFactory.rememberLabel("rays", composerImpl2, 0), 0.0f, 359.0f, AnimatedFloatFactory.repeatableSpec(AnimatedFloatFactory.tween(50000, 0, ShapeStyle.Linear, 2), null, 0L, 6), "rays_rotating", composerImpl2, 29112, 0);
                    Modifier2 alpha2 = PaddingModifiers.alpha(Alignment.companion, 1.0f);
                    MeasurePolicy boxPolicy4 = BoxLayout.boxPolicy(boxAlignment4, false);
                    int hashCode6 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext6 = composerImpl2.compositionContext();
                    Modifier2 modifier2_6 = ModifierUtils.modifierOf(composerImpl2, alpha2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeUtils.setValue(composerImpl2, boxPolicy4, composeSetter3);
                    ComposeUtils.setValue(composerImpl2, compositionContext6, composeSetter4);
                    HashCombiner.update(hashCode6, composerImpl2, composeSetter5, composerImpl2, composeSetter6);
                    ComposeUtils.setValue(composerImpl2, modifier2_6, composeSetter7);
                    composerImpl2.startReplaceableGroup(1946465769);
                    boolean changed3 = composerImpl2.changedInstance(animateFloat);
                    Object rememberedValue8 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue8 == obj4) {
                        // The layer lambda is rebuilt when the animated value instance changes, so
                        // the rays modifier always reads the current rotation source.
                        rememberedValue8 = new RotationLayerLambda(animateFloat, 9);
                        composerImpl2.updateRememberedValue(rememberedValue8);
                    }
                    Function1 raysLayer = (Function1) rememberedValue8;
                    composerImpl2.endReplaceableGroup(false);
                    // The rays image gets a height of 800, well above its 200-high parent box.
                    Modifier2 raysModifier = PaddingModifiers.height(GlowModifiers.composed(Alignment.companion, raysLayer), 800);
                    // Rays drawable drawn with ContentScale.Fit, and 0.6f is passed as the sixth
                    // argument.
                    IndicationImage.show(ScreenHelpersKt.painterResource(R.drawable.img_node_bought_rays, 0, composerImpl2), null, raysModifier, null, ContentScale.Fit, 0.6f, null, composerImpl2, 221240, 72);
                    // Closes the alpha box around the rays.
                    composerImpl2.endReplaceableGroup(true);
                    composerImpl2.startReplaceableGroup(328722319);
                    boolean changed4 = composerImpl2.changed(animatedFloat);
                    Object rememberedValue9 = composerImpl2.rememberedValue();
                    if (changed4 || rememberedValue9 == obj4) {
                        // The icon layer reads the same animated float that the effect drives, so
                        // the effect's work appears on the icon.
                        rememberedValue9 = new GraphicsLayerLambda(animatedFloat, 2);
                        composerImpl2.updateRememberedValue(rememberedValue9);
                    }
                    Function1 iconLayer = (Function1) rememberedValue9;
                    composerImpl2.endReplaceableGroup(false);
                    Modifier2 iconModifier = PaddingModifiers.width(GlowModifiers.composed(Alignment.companion, iconLayer), f2);
                    // The icon for the node index is drawn over the rays inside the 200-high box.
                    IndicationImage.show(NodeIcons.nodeIcon(nodeIndex, composerImpl2), null, iconModifier, null, null, 0.0f, null, composerImpl2, 56, 120);
                    // Closes the 200-high box.
                    composerImpl2.endReplaceableGroup(true);
                    Spacing.spacer(composerImpl2, PaddingModifiers.padding(Alignment.companion, 8));
                    // The last box holds the second app-bar section with padding of 48 around it.
                    Modifier2 padding = PaddingModifiers.padding(Alignment.companion, 48);
                    MeasurePolicy boxPolicy5 = BoxLayout.boxPolicy(boxAlignment4, false);
                    int hashCode7 = Long.hashCode(composerImpl2.stateHash);
                    CompositionContext compositionContext7 = composerImpl2.compositionContext();
                    Modifier2 modifier2_7 = ModifierUtils.modifierOf(composerImpl2, padding);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeSetter2);
                    } else {
                        composerImpl2.skipCurrentGroup();
                    }
                    ComposeUtils.setValue(composerImpl2, boxPolicy5, composeSetter3);
                    ComposeUtils.setValue(composerImpl2, compositionContext7, composeSetter4);
                    HashCombiner.update(hashCode7, composerImpl2, composeSetter5, composerImpl2, composeSetter6);
                    ComposeUtils.setValue(composerImpl2, modifier2_7, composeSetter7);
                    composerImpl2.startReplaceableGroup(328733432);
                    Object rememberedValue10 = composerImpl2.rememberedValue();
                    if (rememberedValue10 == obj4) {
                        // The dispatcher is created again here because it belongs to a different
                        // remembered group.
                        rememberedValue10 = new WebViewLambdaDispatcher(8);
                        composerImpl2.updateRememberedValue(rememberedValue10);
                    }
                    Function1 function14 = (Function1) rememberedValue10;
                    composerImpl2.endReplaceableGroup(false);
                    LeadingSlot leading2 = AppBarSlots.leading(null, 3);
                    composerImpl2.startReplaceableGroup(328735036);
                    Object rememberedValue11 = composerImpl2.rememberedValue();
                    if (rememberedValue11 == obj4) {
                        rememberedValue11 = new WebViewLambdaDispatcher(11);
                        composerImpl2.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function15 = (Function1) rememberedValue11;
                    composerImpl2.endReplaceableGroup(false);
                    LeadingSlot plus2 = leading2.plus(AppBarSlots.leadingIcon(null, function15, 1));
                    TrailingSlot trailing2 = AppBarSlots.trailing(null, 3);
                    composerImpl2.startReplaceableGroup(328736796);
                    Object rememberedValue12 = composerImpl2.rememberedValue();
                    if (rememberedValue12 == obj4) {
                        rememberedValue12 = new WebViewLambdaDispatcher(12);
                        composerImpl2.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function16 = (Function1) rememberedValue12;
                    composerImpl2.endReplaceableGroup(false);
                    // Second app-bar section. Its content gets both click actions and shares the
                    // first section's slot.
                    AppBar.show(create, function14, null, plus2, trailing2.plus(AppBarSlots.trailingIcon(null, function16, 1)), ComposableLambdas.composableLambda(-1194826168, new ActionContent(function0, function02, 0), composerImpl2), composerImpl2, 224304, 2);
                    // Three true flags are passed, matching the three nodes still open here: the
                    // padded box, the column and the outer clickable box.
                    FormatHelper.endGroup(composerImpl2, true, true, true);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToEnd();
                    break;
                }
            // Reached for every variant other than 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).isSkipping()) {
                    // intArg is turned into a packed long and passed as the fifth argument of the
                    // text call.
                    long intToPackedLong = ScreenHelpersKt.intToPackedLong(this.intArg);
                    // The text and style come from the casts of firstArg and secondArg, so those
                    // fields must hold a String and a TextStyleParams.
                    TextComposable.show((String) this.firstArg, null, 0L, null, intToPackedLong, null, null, 0L, null, null, 0L, 2, false, 1, 0, (TextStyleParams) this.secondArg, composer3, 0, 24960, 110574);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToEnd();
                    break;
                }
        }
        // Every branch, skipped or not, returns the shared unit instance.
        return unitObject;
    }
}
