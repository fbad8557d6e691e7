/*
 * Renders an onboarding screen as a composable lambda that takes a composer and a changed-flags
 * integer, and it either skips or emits its layout nodes by hand. A full-size root box holds two
 * columns. The upper column shows the stage label and a clickable upgrade chip that runs the
 * stored action. The lower, centred column holds a tinted card (a title and a bar–dot–bar divider
 * row) and a description text. Each node goes through the same steps: read the key hash and
 * locals, materialize the modifier, start the node, create or reuse it, apply the setters, and
 * later close it with end(true).
 */
package app.analytics.dispatch;

import checks.Checks;

import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.i3_2;

import app.coroutines2.UnitObject;

import draw.SizeModifiers;

import functions.Function0;
import functions.Function2;

import gestures.InteractionSources;

import graphics.BaseShapes;
import graphics.ColorDefaults;
import graphics.ColorUtils;

import groups.GroupHelpers;

import indication.IndicationModifiers;

import interaction.CoroutineHost;

import labels.LabelText;

import layout.AlignModifiers;
import layout.BoxLayout;
import layout.BoxLayout2;
import layout.ColumnArrangement;
import layout.ColumnLayout;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacingModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;

import measure.AlignmentHolder;

import node.BrushDefaults;
import node.ComposeUiNode2;
import node.ComposeUtilsKt2;
import node.NodeAction;
import node.NodeSetter;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.storage.R;

import app.util3.AppUtilsKt;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCore;
import runtime.ComposerDefaults;
import runtime.LocalValueMap;

import shape.DpValues;

import text.TextStyleLambda;

import app.theme.ColorPalette;

import typography.TextComposables;

import app.chars.Alignments;
import app.chars.CrossAlignment;
import app.chars.EmptyModifier;
import app.chars.HorizontalAlignment;
import app.chars.Modifier2;
import app.chars.ModifierUtils;
import app.chars.VerticalAlignment;

/**
 * Holds the stage number shown in the label and the action that a click on the upgrade chip runs.
 * Both are set once in the constructor and read on each invocation.
 */
public final class OnboardingContent implements Function2 {
    public final int stage;
    public final Function0 onAction;

    public OnboardingContent(int stage, Function0 onAction) {
        this.stage = stage;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ComposerCore composer;
        // Skips the whole body when the low two bits of the second argument equal 2 and the
        // composer reports skipping. skipToGroupEnd keeps the nodes emitted earlier, so nothing
        // below runs. Any other flag value forces a full emission.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerCore) composer2).isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This empty modifier is the base of every modifier chain built below, including the
            // alignment and padding chains of both columns.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 m = PaddingModifiers.fillMaxSize(modifier, 1.0f);
            HorizontalAlignment topStart = Alignments.topStart;
            // The root box places its children from the top-start corner. Each column then
            // positions itself with its own align modifier.
            AlignmentHolder d = BoxLayout.boxMeasurePolicy(topStart, false);
            ComposerCore composerImpl = (ComposerCore) composer2;
            // The key hash and the current locals are read before the node is started, and the
            // setters write them to the node only after it has been created or reused.
            int i = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM = composerImpl.currentLocals();
            Modifier2 modifier2C = ModifierUtils.materialize(composer2, m);
            ComposeUiNode2.Companion.getClass();
            BrushDefaults oVar = ComposeUtilsKt2.factory;
            // startNode has to come first. While the composer is inserting, a fresh node is built
            // from the factory. Otherwise the node already at this position is reused, and only
            // the setters below update it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUtilsKt2.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash with the attach
            // action, then the modifier. Every node in this method repeats that order.
            ComposeUtils.set(composer2, d, setMeasurePolicy);
            NodeSetter setLocals = ComposeUtilsKt2.setLocals;
            ComposeUtils.set(composer2, compositionContextM, setLocals);
            Integer keyHash = i;
            NodeSetter setKeyHash = ComposeUtilsKt2.setKeyHash;
            ComposeUtils.setKey(composer2, keyHash, setKeyHash);
            NodeAction onAttach = ComposeUtilsKt2.onAttach;
            ComposeUtils.runAction(composer2, onAttach);
            NodeSetter setModifier = ComposeUtilsKt2.setModifier;
            ComposeUtils.set(composer2, modifier2C, setModifier);
            HorizontalAlignment horizontalAlignment = Alignments.topCenter;
            AlignModifiers columnScope = AlignModifiers.INSTANCE;
            // The upper column is aligned to the top centre of the root box. paddingEdges then
            // pads it with the values 120 and 16, and the trailing argument is passed as given.
            Modifier2 modifier2B = columnScope.align(modifier, horizontalAlignment);
            float f2 = 16;
            Modifier2 modifier2C2 = SpacingModifiers.paddingEdges(modifier2B, 0.0f, 120, f2, 0.0f, 9);
            CrossAlignment centerHorizontally = Alignments.centerHorizontally;
            // Children of the upper column are spaced 4 apart and centred horizontally, so the
            // label and the chip stack as one centred group.
            ColumnLayout columnLayout = BoxLayout2.columnMeasurePolicy(ColumnArrangement.spacedBy(4), centerHorizontally, composer2, 54);
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM2 = composerImpl.currentLocals();
            Modifier2 modifier2C3 = ModifierUtils.materialize(composer2, modifier2C2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composer2, columnLayout, setMeasurePolicy);
            ComposeUtils.set(composer2, compositionContextM2, setLocals);
            CheckerHelpers.updateKeyHash(i2, composer2, setKeyHash, composer2, onAttach);
            ComposeUtils.set(composer2, modifier2C3, setModifier);
            // The stage number is the only format argument. For stage 2 the array passed is {2},
            // and the resulting text feeds the label in the default colour.
            String strStringResourceWithArgs = AppUtilsKt.stringResourceWithArgs(R.string.onboarding_stage_label, new Object[]{Integer.valueOf(this.stage)}, composer2);
            long j = ColorUtils.defaultColor;
            LabelText.Label(3072, j, composer2, strStringResourceWithArgs, null);
            float f3 = 24;
            // The chip is clipped to a rounding of 24 before the background is applied. This way
            // the chip fill follows the rounded outline.
            Modifier2 modifier2C4 = SizeModifiers.clip(modifier, DpValues.rounded(f3));
            long j2 = ColorPalette.chipBackground;
            ColorDefaults u7Var = BaseShapes.defaultShape;
            Modifier2 modifier2F = IndicationModifiers.background(modifier2C4, j2, u7Var);
            // A replace group with a fixed key scopes the remembered interaction source to this
            // call site. The matching end(false) closes this group, not a node.
            composerImpl.startReplaceGroup(456057245);
            Object objQ = composerImpl.rememberedValue();
            // Reuse the remembered interaction source or create a new one
            CoroutineHost interactionSource = (CoroutineHost) (objQ == ComposerDefaults.EMPTY ? InteractionSources.newSource(composerImpl) : objQ);
            composerImpl.end(false);
            // clickable comes after the background and before the 24 by 12 padding. The whole
            // rounded chip, padding included, therefore responds to a click by invoking onAction.
            Modifier2 modifier2K = IndicationModifiers.clickable(modifier2F, interactionSource, null, false, null, this.onAction, 28);
            float f4 = 12;
            Modifier2 modifier2Z = SpacingModifiers.padding(modifier2K, f3, f4);
            // The box inside the chip holds only the upgrade text. It uses the same top-start
            // policy as the root box.
            AlignmentHolder alignmentHolderD = BoxLayout.boxMeasurePolicy(topStart, false);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM3 = composerImpl.currentLocals();
            Modifier2 modifier2C5 = ModifierUtils.materialize(composer2, modifier2Z);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composer2, alignmentHolderD, setMeasurePolicy);
            ComposeUtils.set(composer2, compositionContextM3, setLocals);
            CheckerHelpers.updateKeyHash(i3, composer2, setKeyHash, composer2, onAttach);
            ComposeUtils.set(composer2, modifier2C5, setModifier);
            String strS = AppUtilsKt.stringResource(R.string.upgrade, composer2);
            TextComposables.StyledText(0, 0, 0, 222, ColorPalette.chipText, 0L, composer2, null, strS, null, null);
            // Closes the chip box. The end(true) below then closes the upper column, which leaves
            // only the root box open.
            composerImpl.end(true);
            i3_2.v(0, composer2);
            composerImpl.end(true);
            // The lower column is aligned to the centre of the root box and padded by 16. Its
            // position comes from that alignment, not from following the upper column.
            Modifier2 modifier2A = SpacingModifiers.paddingAxes(columnScope.align(modifier, Alignments.center), f2, 0.0f, 2);
            CrossAlignment start = Alignments.start;
            VerticalArrangement top = ColumnArrangement.top;
            ColumnLayout columnLayoutA = BoxLayout2.columnMeasurePolicy(top, start, composer2, 48);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM4 = composerImpl.currentLocals();
            Modifier2 modifier2C6 = ModifierUtils.materialize(composer2, modifier2A);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composer2, columnLayoutA, setMeasurePolicy);
            ComposeUtils.set(composer2, compositionContextM4, setLocals);
            CheckerHelpers.updateKeyHash(i4, composer2, setKeyHash, composer2, onAttach);
            ComposeUtils.set(composer2, modifier2C6, setModifier);
            // The card fills the width, is clipped to a rounding of 24 and is painted with the
            // card tint at 0.2 alpha. The padding of 20 is applied after the background, so it
            // lies inside the tinted area.
            Modifier2 modifier2A2 = SpacingModifiers.paddingAxes(IndicationModifiers.background(SizeModifiers.clip(PaddingModifiers.fillMaxWidth(modifier, 1.0f), DpValues.rounded(f3)), ColorUtils.withAlpha(ColorPalette.cardTint, 0.2f), u7Var), 0.0f, 20,
                    1);
            ColumnLayout columnLayoutB = BoxLayout2.columnMeasurePolicy(top, start, composer2, 48);
            int i5 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM5 = composerImpl.currentLocals();
            Modifier2 modifier2C7 = ModifierUtils.materialize(composer2, modifier2A2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composer2, columnLayoutB, setMeasurePolicy);
            ComposeUtils.set(composer2, compositionContextM5, setLocals);
            CheckerHelpers.updateKeyHash(i5, composer2, setKeyHash, composer2, onAttach);
            ComposeUtils.set(composer2, modifier2C7, setModifier);
            String strS2 = AppUtilsKt.stringResource(R.string.onboarding_quick_title, composer2);
            TextComposables.StyledText(0, 0, 0, 222, ColorPalette.titleText, 0L, composer2, null, strS2, null, null);
            // The padded chain built here is the modifier of the divider row. Its five children
            // are spread with spaceBetween and centred vertically.
            Modifier2 modifier2A3 = SpacingModifiers.paddingAxes(CheckerHelpers.spacedFullWidth(modifier, f2, composer2, modifier, 1.0f), f3, 0.0f, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy w1Var = RowLayout.rowMeasurePolicy(ColumnArrangement.spaceBetween, centerVertically, composer2, 54);
            int i7 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionContextM6 = composerImpl.currentLocals();
            Modifier2 modifier2C8 = ModifierUtils.materialize(composer2, modifier2A3);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(oVar);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composer2, w1Var, setMeasurePolicy);
            ComposeUtils.set(composer2, compositionContextM6, setLocals);
            CheckerHelpers.updateKeyHash(i7, composer2, setKeyHash, composer2, onAttach);
            ComposeUtils.set(composer2, modifier2C8, setModifier);
            // The weight must be positive. With the literal 1.0 the check does not fail, and after
            // the cap at Float.MAX_VALUE the weight stays 1.0.
            if (1.0f <= 0.0d) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float f5 = Float.MAX_VALUE;
            WeightModifier c9Var = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            float f6 = 1;
            // Both bars get weight 1.0 and height 1, so they split equally the width left after
            // the 12-wide dot and the two 8-wide spacers. In a 200-wide row, each bar gets (200 −
            // 28) / 2 = 86.
            Modifier2 modifier2H = PaddingModifiers.height(c9Var, f6);
            long j5 = ColorPalette.barColor;
            BoxLayout.Box(IndicationModifiers.background(modifier2H, j5, u7Var), composer2, 0);
            float f7 = 8;
            SpacingModifiers.Spacer(composer2, PaddingModifiers.width(modifier, f7));
            // The dot is 12 square with a 50 percent rounding, so it is drawn as a circle in the
            // same bar colour.
            BoxLayout.Box(IndicationModifiers.background(SizeModifiers.clip(PaddingModifiers.size(modifier, f4), DpValues.roundedPercent(50)), j5, u7Var), composer2, 0);
            SpacingModifiers.Spacer(composer2, PaddingModifiers.width(modifier, f7));
            if (1.0f <= 0.0d) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            BoxLayout.Box(IndicationModifiers.background(PaddingModifiers.height(new WeightModifier(!(1.0f > Float.MAX_VALUE) ? 1.0f : f5, true), f6), j5, u7Var), composer2, 0);
            // Closes the divider row. The card column stays open for the spacer and the
            // description text that follow.
            composerImpl.end(true);
            SpacingModifiers.Spacer(composer2, PaddingModifiers.height(modifier, f2));
            // The description is padded by 16 and drawn in the default colour, using a text style
            // built from the argument 3. The remaining integers are passed as given.
            c3_2.r(AppUtilsKt.stringResource(R.string.onboarding_upgrade_desc, composer2), SpacingModifiers.paddingAxes(modifier, f2, 0.0f, 2), new TextStyleLambda(3), j, 0, null,
                    null, composer2, 3120, 112);
            // Three flags are passed here while exactly three nodes are still open: the card
            // column, the lower column and the root box.
            GroupHelpers.endGroups(composerImpl, true, true, true);
        }
        // Returns the unit singleton in both cases, whether the body was skipped or emitted.
        return UnitObject.INSTANCE;
    }
}
