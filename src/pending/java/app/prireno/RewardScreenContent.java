/*
 * Emits through the composer a tappable dimmed box stacking a spinning glow image, a reward image
 * and a centred column of texts and a button. One remembered alpha animatable and an endless
 * 0-to-359 rotation drive the images, and vertical offsets are fractions of the screen height.
 * Nodes open with startReusableNode and close with end(true) in nested order, while each
 * remembered value sits in a replace group closed by end(false).
 */
package app.prireno;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.education.NavigationAction;

import app.anim.AnimatedFloat;
import app.anim.AnimatedFloatFactory;
import animation.Easings;
import animation.FloatAnimationState;

import app.coroutines2.UnitObject;

import app.share.ShareHelper;

import com.google.android.gms.internal.measurement.c3_2;

import draw.AlphaModifiers;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorUtils;
import graphics.ShapeDefaults;

import helpers.NodeHelpers;

import image.Visuals;

import activityresult.FormatHelper;

import app.ui.lambdas.GraphicsLayerLambda;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.SizeModifiers;

import measure.ContentScales;
import measure.MeasurePolicy;

import app.glow.GlowModifiers;

import node.NodeCallback;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import pro.obnedor.storage.R;

import app.core.ScreenHelpersKt;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.EmptyComposerKey;

import strings.AppUtilsKt;

import text.TreeNavigator;

import textstyle.TextStyleLambda;

import app.theme.ColorPalette;

import app.chars.Alignments;
import app.chars.EmptyModifier;
import app.chars.HorizontalAlignment;
import app.chars.Modifier2;
import app.chars.ModifierUtils;

/** Full-screen reward overlay with a rotating glow, a congratulation text and a button to start scanning. */
public final class RewardScreenContent implements Function2 {
    /**
     * Called when the dimmed backdrop is clicked, and also captured in the button's click action.
     */
    public final Function0 onStartScan;
    /**
     * Passed along with onStartScan into the button's NavigationAction; not called directly here.
     */
    public final Function1 onAction;

    public RewardScreenContent(Function0 onStartScan, Function1 onAction) {
        this.onStartScan = onStartScan;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl skippingComposer;
        // Skips when the low two bits of the second argument equal 2 and the composer is skipping,
        // so 2 or 6 may skip while 3 always composes; the ComposerImpl cast only runs once the bit
        // test passes.
        if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(824690767);
            // rememberedValue returns the EMPTY sentinel while nothing is stored, so the
            // animatable starting at 1.0 is created once and then reused.
            Object alphaValue = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerDefaults.EMPTY;
            if (alphaValue == empty) {
                alphaValue = AnimatedFloatFactory.animatable(1.0F);
                composerImpl.updateRememberedValue(alphaValue);
            }
            AnimatedFloat animatedFloat = (AnimatedFloat) alphaValue;
            // Closes the replace group opened above; every startReplaceGroup here must stay paired
            // with an end(false).
            composerImpl.end(false);
            // Rotation runs from 0 to 359 under a linear tween of length 50000, wrapped in an
            // infinite repeat on the transition labelled rays.
            FloatAnimationState rotation = AnimatedFloatFactory.animateFloat(
                    AnimatedFloatFactory.rememberInfiniteTransition("rays", composerImpl, 0), 0.0F, 359.0F,
                    AnimatedFloatFactory.infiniteRepeatable(AnimatedFloatFactory.tween(50000, 0, Easings.LINEAR, 2), null, 0L, 6),
                    "rays_rotating", composerImpl, 29112, 0);
            // Height comes from the current Configuration in dp and drives all three vertical
            // offsets below.
            float screenHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The backdrop fills the screen with black at 0.8 alpha, and clicking it calls
            // onStartScan.
            Modifier2 overlayModifier = GlowModifiers.onClick(
                    Visuals.background(SizeModifiers.fillMaxSize(modifier, 1.0F),
                            ColorUtils.withAlpha(ColorUtils.BLACK, 0.8F), ShapeDefaults.RECTANGLE),
                    null, null, false, onStartScan, composerImpl, 29);
            // Centres each child of the outer box; policy, locals, key hash and modifier are
            // gathered before the node starts.
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext outerLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 outerMaterialized = ModifierUtils.materialize(composerImpl, overlayModifier);
            NodeFactory nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // via useNode.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Setters run in this order: measure policy, locals, key hash, init, then modifier;
            // the inner nodes pass key hash and init together to NodeHelpers.updateKeyHash.
            ComposeUtils.set(composerImpl, outerPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeUtils.set(composerImpl, outerLocals, setLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.setCompositeKeyHash(composerImpl, outerKeyHashValue, setKeyHash);
            NodeCallback onInit = NodeSetters.onInit;
            ComposeUtils.init(composerImpl, onInit);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, outerMaterialized, setModifier);
            // On an 800 dp screen the glow box moves up 60, the reward image up 80 and the column
            // down 120.
            float negativeHeight = -screenHeight;
            // The alpha is read from the same animatable three times, so glow box, reward image
            // and column share one fade level.
            Modifier2 glowBoxModifier = AlphaModifiers.alpha(LayoutModifiers.offset(modifier, 0.0F, negativeHeight * 0.075F, 1),
                    ((Number) animatedFloat.getValue()).floatValue());
            // The glow box aligns its child to the top start and is its own node, closed by
            // end(true) after the image.
            MeasurePolicy glowPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int glowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext glowLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 glowMaterialized = ModifierUtils.materialize(composerImpl, glowBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, glowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, glowLocals, setLocals);
            NodeHelpers.updateKeyHash(glowKeyHash, composerImpl, setKeyHash, composerImpl, onInit);
            ComposeUtils.set(composerImpl, glowMaterialized, setModifier);
            composerImpl.startReplaceGroup(362034602);
            // The graphics-layer lambda is rebuilt when rotation changes or nothing is stored yet;
            // otherwise the stored one is reused.
            boolean rotationChanged = composerImpl.changed(rotation);
            Object layerValue = composerImpl.rememberedValue();
            if (rotationChanged || layerValue == empty) {
                layerValue = new GraphicsLayerLambda(rotation, 7);
                composerImpl.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composerImpl.end(false);
            // The glow image is sized 800, drawn with FILL_BOUNDS, and gets the layer lambda built
            // from rotation.
            Modifier2 glowModifier = SizeModifiers.size(GlowModifiers.graphicsLayer(modifier, layerBlock), 800);
            Visuals.image(ScreenHelpersKt.painterResource(R.drawable.img_glow, 0, composerImpl), null, glowModifier, null,
                    ContentScales.FILL_BOUNDS, 0.0F, null, composerImpl, 24632, 104);
            // Closes the glow box node while the outer box stays open.
            composerImpl.end(true);
            // The reward image is 160 by 210 and is a direct child of the outer box, after the
            // glow box.
            Modifier2 rewardModifier = AlphaModifiers.alpha(
                    LayoutModifiers.offset(SizeModifiers.dimensions(modifier, 160, 210), 0.0F, 0.1F * negativeHeight, 1),
                    ((Number) animatedFloat.getValue()).floatValue());
            Visuals.image(ScreenHelpersKt.painterResource(R.drawable.img_reward_anim, 0, composerImpl), null, rewardModifier, null,
                    null, 0.0F, null, composerImpl, 56, 120);
            // The column sits 15% of the screen height below centre and is padded 16 on each side.
            Modifier2 columnOffset = AlphaModifiers.alpha(LayoutModifiers.offset(modifier, 0.0F, screenHeight * 0.15F, 1),
                    ((Number) animatedFloat.getValue()).floatValue());
            // Also used as the spacer height before the button, so changing it alters both the
            // padding and that gap.
            float horizontalPadding = 16;
            Modifier2 columnModifier = LayoutModifiers.paddingHorizontal(columnOffset, horizontalPadding, 0.0F, 2);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, columnLocals, setLocals);
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, onInit);
            ComposeUtils.set(composerImpl, columnMaterialized, setModifier);
            String congrats = AppUtilsKt.stringResource(R.string.congrats, composerImpl);
            long textColor = ColorPalette.snow;
            // textColor is passed both to this congrats label and to the next call.
            TreeNavigator.showLabelText(0, 18, textColor, composerImpl, null, congrats, new TextStyleLambda(3), null);
            c3_2.s(0.0F, 0, 3, 3, 24576, 966, textColor, 0L, composerImpl, null,
                    FormatHelper.stringAfterSpacer(modifier, 12, composerImpl, R.string.you_completed_all_tasks, composerImpl), null, null);
            LayoutModifiers.spacer(composerImpl, SizeModifiers.height(modifier, horizontalPadding));
            Modifier2 buttonModifier = SizeModifiers.heightIn(SizeModifiers.widthIn(modifier, 152, 0.0F, 2), 36, 0.0F, 2);
            String buttonText = AppUtilsKt.stringResource(R.string.start_scanning, composerImpl);
            composerImpl.startReplaceGroup(362074856);
            Function0 startScan = onStartScan;
            // A bitwise OR, not ||, so changed() is evaluated for both callbacks on every pass.
            boolean startScanChanged = composerImpl.changed(startScan);
            Function1 action = this.onAction;
            boolean changed = startScanChanged | composerImpl.changed(action);
            Object clickValue = composerImpl.rememberedValue();
            // The click action is rebuilt when either callback differs or nothing is stored, and
            // it holds both onStartScan and onAction.
            if (changed || clickValue == empty) {
                clickValue = new NavigationAction(2, startScan, action);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composerImpl.end(false);
            ShareHelper.primaryButton(buttonModifier, buttonText, false, null, false, null, null, null, null, 0, 0, null, onClick,
                    composerImpl, 0, 0, 4092);
            // The first end(true) closes the column node and the second the outer box, matching
            // the two nodes still open.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        return UnitObject.INSTANCE;
    }
}
