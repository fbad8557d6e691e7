/*
 * Provides two composable bodies in one lambda class, and kind selects between them. Kind 0 lays
 * out a storage screen: a tinted card (title, a divider row around a separator, a scan
 * description) above a full-width primary button whose text is the message and whose click runs
 * onAction. Any other kind shows a header, an expiration block and an extend-storage action
 * button. Both branches skip when the composer allows it and return the unit singleton. In kind 0
 * each hand-emitted node follows the start, create-or-reuse, set, end(true) order, and the number
 * of ends has to match the number of started nodes.
 */
package app.analytics.dispatch;

import ripple.ButtonColors;
import buttons.ButtonStyles;

import checks.Checks;

import com.google.android.gms.internal.measurement.c3_2;

import app.coroutines2.UnitObject;

import db.ActionButtons;

import dialogs.CoroutineResultHelper;

import draw.SizeModifiers;

import app.compose.bindings.ExpirationDisplay;

import functions.Function0;
import functions.Function2;

import graphics.BaseShapes;
import graphics.ColorDefaults;
import graphics.ColorUtils;

import indication.IndicationModifiers;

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
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.storage.R;

import app.util3.AppUtilsKt;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCore;
import runtime.ComposerDefaults;
import runtime.LocalValueMap;

import shape.DpValues;

import app.share.ShareHelper;

import text.TextStyleLambda;

import app.theme.ColorPalette;

import typography.TextComposables;

import app.chars.Alignments;
import app.chars.CrossAlignment;
import app.chars.EmptyModifier;
import app.chars.Modifier2;
import app.chars.ModifierUtils;

/**
 * kind selects the branch. message is the button text in kind 0 and the header and expiration text
 * otherwise. onAction is the click handler in both branches.
 */
public final class StorageScreenLambda implements Function2 {
    public final int kind;
    public final String message;
    public final Function0 onAction;

    public StorageScreenLambda(String str, Function0 function0, int i) {
        this.kind = i;
        this.message = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same unit singleton is returned from the skip paths and from both full branches.
        UnitObject unitObject = UnitObject.INSTANCE;
        int i4 = this.kind;
        switch (i4) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags are 2 and the composer is skipping, the group
                // is jumped over and the earlier output stays on screen.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerCore composerImpl = (ComposerCore) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitObject;
                    }
                }
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Modifier2 m = PaddingModifiers.fillMaxSize(modifier, 1.0f);
                // The root box fills the screen and centres its single child, the main column.
                AlignmentHolder alignmentHolderD = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                ComposerCore composerImpl2 = (ComposerCore) composer;
                // The key hash and locals are captured before startNode and written to the node by
                // the setters afterwards.
                int i5 = Long.hashCode(composerImpl2.compoundKeyHash);
                LocalValueMap compositionContextM = composerImpl2.currentLocals();
                Modifier2 modifier2C = ModifierUtils.materialize(composer, m);
                ComposeUiNode2.Companion.getClass();
                BrushDefaults oVar = ComposeUtilsKt2.factory;
                // While inserting, a new node is created from the factory. On recomposition the
                // existing node is reused, and only the setters update its state.
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(oVar);
                } else {
                    composerImpl2.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeUtilsKt2.setMeasurePolicy;
                ComposeUtils.set(composer, alignmentHolderD, setMeasurePolicy);
                NodeSetter setLocals = ComposeUtilsKt2.setLocals;
                ComposeUtils.set(composer, compositionContextM, setLocals);
                Integer keyHash = i5;
                NodeSetter setKeyHash = ComposeUtilsKt2.setKeyHash;
                ComposeUtils.setKey(composer, keyHash, setKeyHash);
                NodeAction onAttach = ComposeUtilsKt2.onAttach;
                ComposeUtils.runAction(composer, onAttach);
                NodeSetter setModifier = ComposeUtilsKt2.setModifier;
                ComposeUtils.set(composer, modifier2C, setModifier);
                // Two paddingEdges calls are stacked. The inner one contributes 120 and the outer
                // one 32, each with its own trailing argument, so both paddings apply to the main
                // column.
                Modifier2 modifier2C2 = SpacingModifiers.paddingEdges(SpacingModifiers.paddingEdges(modifier, 0.0f, 120, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 32, 7);
                CrossAlignment start = Alignments.start;
                VerticalArrangement top = ColumnArrangement.top;
                ColumnLayout y_VA = BoxLayout2.columnMeasurePolicy(top, start, composer, 48);
                int i7 = Long.hashCode(composerImpl2.compoundKeyHash);
                LocalValueMap compositionContextM2 = composerImpl2.currentLocals();
                Modifier2 modifier2C3 = ModifierUtils.materialize(composer, modifier2C2);
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(oVar);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composer, y_VA, setMeasurePolicy);
                ComposeUtils.set(composer, compositionContextM2, setLocals);
                // Receives the key hash, the key setter and the attach action, the same values
                // that the root node passes to setKey and runAction separately.
                CheckerHelpers.updateKeyHash(i7, composer, setKeyHash, composer, onAttach);
                ComposeUtils.set(composer, modifier2C3, setModifier);
                // The card fills the width with padding 16. It is clipped to a rounding of 24
                // before its background is drawn, so the fill follows the rounded outline.
                Modifier2 m2 = PaddingModifiers.fillMaxWidth(modifier, 1.0f);
                float f2 = 16;
                Modifier2 modifier2Z = SpacingModifiers.paddingAxes(m2, f2, 0.0f, 2);
                float f3 = 24;
                Modifier2 modifier2Clip = SizeModifiers.clip(modifier2Z, DpValues.rounded(f3));
                // The card colour is the card tint at alpha 0.2, the same colour the onboarding
                // card uses.
                long cardColor = ColorUtils.withAlpha(ColorPalette.cardTint, 0.2f);
                ColorDefaults u7Var = BaseShapes.defaultShape;
                // The background comes before this padding of 20, so the spacing lies inside the
                // tinted card.
                Modifier2 modifier2Z2 = SpacingModifiers.paddingAxes(IndicationModifiers.background(modifier2Clip, cardColor, u7Var), 0.0f, 20, 1);
                ColumnLayout alignmentHolderA = BoxLayout2.columnMeasurePolicy(top, start, composer, 48);
                int i11 = Long.hashCode(composerImpl2.compoundKeyHash);
                LocalValueMap compositionContextM3 = composerImpl2.currentLocals();
                Modifier2 modifier2C4 = ModifierUtils.materialize(composer, modifier2Z2);
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(oVar);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composer, alignmentHolderA, setMeasurePolicy);
                ComposeUtils.set(composer, compositionContextM3, setLocals);
                CheckerHelpers.updateKeyHash(i11, composer, setKeyHash, composer, onAttach);
                ComposeUtils.set(composer, modifier2C4, setModifier);
                String strS = AppUtilsKt.stringResource(R.string.onboarding_quick_title, composer);
                // The title colour is kept in a variable because the primary button reuses it as
                // the second colour of its ButtonColors.
                long j = ColorPalette.titleText;
                TextComposables.StyledText(0, 0, 0, 222, j, 0L, composer, null, strS, null, null);
                Modifier2 modifier2Z3 = SpacingModifiers.paddingAxes(CheckerHelpers.spacedFullWidth(modifier, f2, composer, modifier, 1.0f), f3, 0.0f, 2);
                // The divider row spreads its five children with spaceBetween and centres them
                // vertically.
                RowMeasurePolicy rowLayoutA = RowLayout.rowMeasurePolicy(ColumnArrangement.spaceBetween, Alignments.centerVertically, composer, 54);
                int i13 = Long.hashCode(composerImpl2.compoundKeyHash);
                LocalValueMap compositionContextM4 = composerImpl2.currentLocals();
                Modifier2 modifier2C5 = ModifierUtils.materialize(composer, modifier2Z3);
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(oVar);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composer, rowLayoutA, setMeasurePolicy);
                ComposeUtils.set(composer, compositionContextM4, setLocals);
                CheckerHelpers.updateKeyHash(i13, composer, setKeyHash, composer, onAttach);
                ComposeUtils.set(composer, modifier2C5, setModifier);
                // The weight must be positive. The literal 1.0 passes, and the cap at
                // Float.MAX_VALUE leaves it at 1.0.
                if (1.0f <= 0.0d) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                float f4 = 1;
                // Each bar has weight 1.0 and height 1, so the two bars share equally the width
                // left after the separator and the two 8-wide spacers.
                Modifier2 modifier2H = PaddingModifiers.height(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), f4);
                long j2 = ColorPalette.barColor;
                BoxLayout.Box(IndicationModifiers.background(modifier2H, j2, u7Var), composer, 0);
                float f = 8;
                SpacingModifiers.Spacer(composer, PaddingModifiers.width(modifier, f));
                // The middle child is ActionButtons.Separator, drawn between the two spacers of 8.
                ActionButtons.Separator(0, composer);
                SpacingModifiers.Spacer(composer, PaddingModifiers.width(modifier, f));
                if (1.0f <= 0.0d) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                BoxLayout.Box(IndicationModifiers.background(PaddingModifiers.height(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), f4), j2, u7Var), composer, 0);
                // Closes the row. The card column remains open for the spacer and the description.
                composerImpl2.end(true);
                SpacingModifiers.Spacer(composer, PaddingModifiers.height(modifier, f2));
                String strS2 = AppUtilsKt.stringResource(R.string.onboarding_scan_desc, composer);
                long j3 = ColorUtils.defaultColor;
                // The scan description uses the default colour and a style built from 3, and the
                // null passed in the modifier position adds no padding.
                c3_2.r(strS2, null, new TextStyleLambda(3), j3, 0, null, null, composer, 3072, 114);
                // Closes the card column. The main column is still open, so the spacer and the
                // button box go below the card.
                composerImpl2.end(true);
                SpacingModifiers.Spacer(composer, PaddingModifiers.height(modifier, f2));
                // The button box takes the bare modifier. The width and the padding of 16 come
                // from the button's own modifier chain.
                AlignmentHolder alignmentHolderD2 = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                int i15 = Long.hashCode(composerImpl2.compoundKeyHash);
                LocalValueMap compositionContextM5 = composerImpl2.currentLocals();
                Modifier2 modifier2C6 = ModifierUtils.materialize(composer, modifier);
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(oVar);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUtils.set(composer, alignmentHolderD2, setMeasurePolicy);
                ComposeUtils.set(composer, compositionContextM5, setLocals);
                CheckerHelpers.updateKeyHash(i15, composer, setKeyHash, composer, onAttach);
                ComposeUtils.set(composer, modifier2C6, setModifier);
                Modifier2 p2A = SpacingModifiers.paddingAxes(PaddingModifiers.fillMaxWidth(modifier, 1.0f), f2, 0.0f, 2);
                float f5 = ButtonStyles.defaultHeight;
                // Button colours are built from the button colour and the title colour. The other
                // two colours are passed as 0L.
                ButtonColors objA = ButtonStyles.colors(ColorPalette.buttonColor, j, 0L, 0L, composer, 60);
                // The button label is the message, and a click invokes onAction. The remaining
                // flags and masks are passed as given.
                ShareHelper.PrimaryButton(p2A, this.message, false, null, false, objA, null, null, null, 0, 0, null, this.onAction, composer, 6, 0, 4060);
                // The footer is emitted after the button, inside the same box.
                ActionButtons.Footer(0, composer);
                // These three closes, in order, end the button box, the main column and the root
                // box. Together with the two earlier ones they match the six started nodes.
                composerImpl2.end(true);
                composerImpl2.end(true);
                composerImpl2.end(true);
                return unitObject;
            }
            // Any kind other than 0 lands here and builds a flat sequence of calls without
            // hand-emitted nodes.
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerCore composerImpl6 = (ComposerCore) composer2;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unitObject;
                    }
                }
                String str = this.message;
                // The message is passed as both of Header's first two strings.
                CoroutineResultHelper.Header(str, str, false, 0L, 0L, composer2, 384, 24);
                // Spacers of 20 separate the header, the expiration block and the action button.
                float f1 = 20;
                EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                SpacingModifiers.Spacer(composer2, PaddingModifiers.height(modifier2, f1));
                // The ExpirationDisplay is built from an empty first string, the message, and
                // false.
                CoroutineResultHelper.ExpirationInfo(null, new ExpirationDisplay("", this.message, false), composer2, 6);
                SpacingModifiers.Spacer(composer2, PaddingModifiers.height(modifier2, f1));
                String strS = AppUtilsKt.stringResource(R.string.extend_storage, composer2);
                ComposerCore composerImpl7 = (ComposerCore) composer2;
                // A replace group with a fixed key holds one remembered supplier. On first
                // composition the slot is EMPTY, so a ProfileDefaultsSupplier built with 25 is
                // created and stored. Later recompositions read back the same instance, which
                // keeps the ActionButton argument stable.
                composerImpl7.startReplaceGroup(-911539284);
                Object objQ = composerImpl7.rememberedValue();
                if (objQ == ComposerDefaults.EMPTY) {
                    objQ = new ProfileDefaultsSupplier(25);
                    composerImpl7.updateRememberedValue(objQ);
                }
                Function0 function02 = (Function0) objQ;
                composerImpl7.end(false);
                // The action button shows the extend-storage text, runs onAction when clicked, and
                // also receives the remembered supplier.
                CoroutineResultHelper.ActionButton(strS, this.onAction, false, function02, composer2, 3456);
                return unitObject;
            }
        }
    }
}
