/*
 * Builds a popup for a composer: a rounded box with a colored background holding an inner node,
 * and after that node a close card placed at the box's top end. The inner node resolves the
 * about_wn_popup_title and about_wn_popup_desc strings and shows the img_about_wn image, a
 * learn_more button and a skip label. The two constructor callbacks are the only outside inputs,
 * and all three click actions are remembered across recompositions. Nodes are opened with
 * startReusableNode, filled through the ComposeUtils setters and closed with
 * endReplaceableGroup(true) in reverse order, so the close card's placement depends on the inner
 * node being closed first.
 */
package app.education;

import app.actions.ActionLambda;
import app.composables.ComposableLambdas;
import app.core.ScreenHelpersKt;
import app.coroutines2.UnitObject;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.glow.GlowModifiers;
import app.labels.TextLabels;
import app.layout.BoxLayout;
import app.layout.BoxScopeModifiers;
import app.layout.ColumnArrangement;
import app.layout.IntrinsicSize;
import app.layout.LayoutModifiers;
import app.layout.PaddingModifiers;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Alignment2;
import app.modifier.Alignments;
import app.modifier.ColorScheme;
import app.modifier.Modifier2;
import app.modifier.ModifierUtils;
import app.node.Brush;
import app.node.BrushDefaults;
import app.node.ComposeNode;
import app.node.ComposeUi;
import app.node.Dimension;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.EmptyComposerKey;
import app.runtime.LocalStore;
import app.shapes.DpValues;
import app.share.ShareHelper;
import app.shared3.StringResources;
import app.text.TextStyleLambda;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;
import app.ui.indication.IndicationModifiers;

import com.google.android.gms.internal.measurement.c3_2;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.storage.R;

public final class AboutContent implements Function2 {

    /**
     * All three click actions use it: the learn_more action calls it before navigating, and the
     * skip and close actions are each built from it alone.
     */
    public final Function0 onSkip;

    /**
     * Receives MelraZoDestinations.About when the learn_more action runs; no other action here is
     * given it.
     */
    public final Function1 onNavigate;

    public AboutContent(Function0 onSkip, Function1 onNavigate) {
        this.onSkip = onSkip;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it is skipping. For example, flags 6 gives 6 & 3 = 2, so a skipping composer
        // jumps to the group end, while flags 7 gives 3 and the body always runs. Because of the
        // short-circuit &&, the cast to ComposerImpl here happens only when the bit test passes.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Alignment base = Alignment.INSTANCE;
            Modifier2 padAll = LayoutModifiers.padding(LayoutModifiers.intrinsicHeight(PaddingModifiers.scaleBy(base, 1.0F), IntrinsicSize.Min), 16, 0.0F, 2);
            LocalStore localStore = ShapeDefaults.cardShapes;
            ComposerImpl impl = (ComposerImpl) composer;
            // The color scheme is read through cardShapes: a dark scheme gives the box a snow
            // background and a light one azure, with corner radius 12.
            Modifier2 cardModifier = IndicationModifiers.background(
                    padAll,
                    ((MelraZoColors) impl.consume(localStore)).isDark() ? ColorPalette.snow : ColorPalette.azure,
                    DpValues.cornerRadius(12));
            // The box's measure policy is built for TOP_START; the close card later asks for
            // TOP_END itself through BoxScopeModifiers.align.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int i2 = Long.hashCode(impl.compositeKeyHash);
            CompositionContext compositionContext = impl.getCompositionContext();
            Modifier2 resolve2 = ModifierUtils.resolve(composer, cardModifier);
            ComposeUi.INSTANCE.getClass();
            Brush factory = BrushDefaults.FACTORY;
            // A node is created from the factory only while the composer is inserting; otherwise
            // skipCurrentGroup is called instead, and the setters that follow run in both cases.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.skipCurrentGroup();
            }
            Dimension dimension = BrushDefaults.SET_MEASURE_POLICY;
            // These setters apply the measure policy, composition context, key hash, node init and
            // resolved modifier to the node just opened, so they must come after
            // startReusableNode.
            ComposeUtils.setValue(composer, boxPolicy, dimension);
            Dimension dimension2 = BrushDefaults.SET_COMPOSITION_CONTEXT;
            ComposeUtils.setValue(composer, compositionContext, dimension2);
            Integer valueOf = i2;
            Dimension dimension3 = BrushDefaults.SET_HASH;
            ComposeUtils.setBoxed(composer, valueOf, dimension3);
            ComposeNode node = BrushDefaults.SET_NODE_INIT;
            ComposeUtils.setNode(composer, node);
            Dimension dimension4 = BrushDefaults.SET_MODIFIER;
            ComposeUtils.setValue(composer, resolve2, dimension4);
            // The inner node reuses the box's factory and setter dimensions; its modifier is
            // padding 20 on all sides followed by scaleBy 1.0, and its policy centres children
            // vertically.
            Modifier2 rowModifier = PaddingModifiers.scaleBy(LayoutModifiers.paddingAll(base, 20), 1.0F);
            ColorScheme centerVertically = Alignments.CENTER_VERTICAL;
            RowMeasurePolicy measurePolicy2 = RowLayout.rowMeasurePolicy(ColumnArrangement.Start, centerVertically, composer, 48);
            int i3 = Long.hashCode(impl.compositeKeyHash);
            CompositionContext compositionContext2 = impl.getCompositionContext();
            Modifier2 resolve4 = ModifierUtils.resolve(composer, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.skipCurrentGroup();
            }
            ComposeUtils.setValue(composer, measurePolicy2, dimension);
            ComposeUtils.setValue(composer, compositionContext2, dimension2);
            // The row's key hash, hash setter and node initializer go to one helper, where the box
            // applied the same settings through two calls, setBoxed and setNode.
            CheckerHelpers.configureTwoTargets(i3, composer, dimension3, composer, node);
            ComposeUtils.setValue(composer, resolve4, dimension4);
            // Two sizes are shared: large (24) pads the title and sizes the two spacers around the
            // image, and small (8) sizes the spacers after the description text and after the
            // button.
            float large = 24;
            Modifier2 paddingModifier = LayoutModifiers.padding(base, large, 0.0F, 2);
            android.support.v4.media.session.a_2.H(
                    StringResources.stringResource(R.string.about_wn_popup_title, composer),
                    paddingModifier,
                    new TextStyleLambda(3),
                    0L,
                    null,
                    0L,
                    composer,
                    0,
                    56);
            float small = 8;
            LayoutModifiers.spacer(composer, PaddingModifiers.padAll(base, small));
            c3_2.r(
                    StringResources.stringResource(R.string.about_wn_popup_desc, composer),
                    null,
                    new TextStyleLambda(3),
                    0L,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    122);
            LayoutModifiers.spacer(composer, PaddingModifiers.padAll(base, large));
            IndicationModifiers.drawImage(ScreenHelpersKt.painterResource(R.drawable.img_about_wn, 0, composer), null, base, null, null, 0.0F, null, composer, 56, 120);
            LayoutModifiers.spacer(composer, PaddingModifiers.padAll(base, large));
            Modifier2 heightModifier2 = PaddingModifiers.padAll(PaddingModifiers.constrainWidth(base, 136, 0.0F, 2), 32);
            String stringResource2 = StringResources.stringResource(R.string.learn_more, composer);
            // The learn_more action is rebuilt only when onSkip or onNavigate changed or the slot
            // still holds ComposerDefaults.EMPTY; otherwise the stored instance is reused. The
            // bitwise | evaluates both changed calls even when the first is already true.
            impl.startReplaceableGroup(1929189954);
            Function0 onSkip = this.onSkip;
            boolean changed = impl.changed(onSkip);
            Function1 onNavigate = this.onNavigate;
            boolean changed2 = changed | impl.changed(onNavigate);
            Object collectedFlow2 = impl.rememberedValue();
            EmptyComposerKey empty = ComposerDefaults.EMPTY;
            if (changed2 || collectedFlow2 == empty) {
                // Kind 0 makes NavigationAction call onSkip and then pass
                // MelraZoDestinations.About to onNavigate.
                collectedFlow2 = new NavigationAction(0, onSkip, onNavigate);
                impl.updateRememberedValue(collectedFlow2);
            }
            Function0 learnMoreAction = (Function0) collectedFlow2;
            impl.endReplaceableGroup(false);
            ShareHelper.primaryButton(
                    heightModifier2,
                    stringResource2,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    learnMoreAction,
                    composer,
                    6,
                    0,
                    4092);
            LayoutModifiers.spacer(composer, PaddingModifiers.padAll(base, small));
            // The skip action uses the same remember pattern, keyed on onSkip alone; the cached
            // action becomes the skip label's click handler.
            impl.startReplaceableGroup(1929197397);
            boolean changed3 = impl.changed(onSkip);
            Object collectedFlow3 = impl.rememberedValue();
            if (changed3 || collectedFlow3 == empty) {
                collectedFlow3 = new ActionLambda(15, onSkip);
                impl.updateRememberedValue(collectedFlow3);
            }
            Function0 skipAction = (Function0) collectedFlow3;
            impl.endReplaceableGroup(false);
            Modifier2 clickModifier2 = GlowModifiers.onClick(base, null, null, false, skipAction, composer, 29);
            // The color scheme is read again for the label: jade when dark, coral when light.
            TextLabels.label(
                    StringResources.stringResource(R.string.skip, composer),
                    clickModifier2,
                    ((MelraZoColors) ((ComposerImpl) composer).consume(localStore)).isDark() ? ColorPalette.jade : ColorPalette.coral,
                    0,
                    0,
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    0,
                    504);
            // This closes the inner node, so the close card emitted next is a direct child of the
            // box rather than of the inner node.
            impl.endReplaceableGroup(true);
            Alignment2 boxAlignment = Alignments.TOP_END;
            Modifier2 alignedModifier = BoxScopeModifiers.INSTANCE.align(base, boxAlignment);
            // The close action is remembered under its own group key and, like the skip action, is
            // rebuilt only when onSkip changes.
            impl.startReplaceableGroup(-1548150331);
            boolean changed5 = impl.changed(onSkip);
            Object collectedFlow4 = impl.rememberedValue();
            if (changed5 || collectedFlow4 == empty) {
                collectedFlow4 = new ActionLambda(16, onSkip);
                impl.updateRememberedValue(collectedFlow4);
            }
            Function0 closeAction = (Function0) collectedFlow4;
            impl.endReplaceableGroup(false);
            ScreenHelpersKt.ClickableCard(
                    alignedModifier,
                    true,
                    closeAction,
                    ComposableLambdas.composableLambda(-1689240288, new CloseIconButtonContent(2), composer),
                    composer,
                    3120,
                    0);
            // This closes the box opened at the start of this branch; the two
            // endReplaceableGroup(true) calls pair with the two startReusableNode calls in reverse
            // order.
            impl.endReplaceableGroup(true);
        }
        return UnitObject.INSTANCE;
    }
}
