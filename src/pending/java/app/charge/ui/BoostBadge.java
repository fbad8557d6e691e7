/*
 * Draws a clickable, rounded badge as a row: an image chosen by boost, an 8-unit gap, then the
 * text "+ " followed by boostValue. invoke first checks whether the composer may skip. Otherwise
 * it builds a modifier chain (click, clip, themed background, padding), creates or reuses the row
 * node, and writes its measure policy, locals, key hash and modifier. It then emits the image,
 * spacer and text as children before closing the node. Both background and text colors are read
 * through the same theme composition local.
 */
package app.charge.ui;

import app.coroutines2.UnitObject;

import app.core.ScreenHelpersKt;

import material.Texts;

import layout.ColumnArrangement;
import layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.SpacingModifiers;

import runtime.LocalStore;
import runtime.CompositionContext;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposeUtils;

import font.FontFamilyType;
import font.FontWeightType;

import foundation.ColorModifier;

import graphics.ModifierFactory;

import app.glow.GlowModifiers;

import node.BrushDefaults;
import node.NodeConstructor;
import node.UiNode;

import shapes.CornerShape;
import shapes.CornerShapes;

import theme.BrandColors;
import app.theme.MelraZoColors;
import app.theme.FontDefaults;

import app.chars.Alignments;
import app.chars.EmptyModifier;
import app.chars.Modifier2;
import app.chars.Modifiers;

import functions.Function0;
import functions.Function2;

public final class BoostBadge implements Function2 {
    /**
     * Runs on click; it is handed to the clickable modifier that starts the chain.
     */
    public final Function0 onClick;
    /**
     * Passed to the screen helper's painter lookup to pick the image drawn first in the row.
     */
    public final int boost;
    public final long boostValue;

    public BoostBadge(Function0 onClick, int boost, long boostValue) {
        this.onClick = onClick;
        this.boost = boost;
        this.boostValue = boostValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The badge draws unless the low two bits of changed equal 2 and the composer reports it
        // is skipping. For example, changed 2 while skipping jumps to the group end, while changed
        // 0 or 3 always draws.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer).isSkipping()) {
            // The value 20 is the corner radius here and is reused below as the first padding
            // value.
            float cornerRadiusDp = 20;
            CornerShape shape = CornerShapes.rounded(cornerRadiusDp);
            // The chain starts from the empty modifier, so the badge takes no outer modifier from
            // its caller.
            Modifier2 $this$clickable = ModifierFactory.clip(GlowModifiers.clickable(EmptyModifier.INSTANCE, null, null, false, this.onClick, $composer, 29), 10, shape, 0L, 0L, 28);
            LocalStore this_$iv$iv = BrandColors.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // The background color comes from the theme object read through BrandColors.LOCAL and
            // is painted in the same rounded shape.
            Modifier2 $this$clip$iv = ColorModifier.background($this$clickable, ((MelraZoColors) composerImpl.consume(this_$iv$iv)).getBackground(), shape);
            float padding = 8;
            Modifier2 $this$padding$iv = SpacingModifiers.padding($this$clip$iv, cornerRadiusDp, padding);
            EmptyModifier alignments = EmptyModifier.INSTANCE;
            MeasurePolicy policy = RowLayout.measurePolicy(ColumnArrangement.DEFAULT, Alignments.VERTICAL, $composer, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext local = composerImpl.currentCompositionLocalMap();
            Modifier2 $this$modifier$iv = Modifiers.materialize($composer, $this$padding$iv);
            UiNode.Companion.getClass();
            NodeConstructor content$iv = BrushDefaults.constructor;
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused, and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(content$iv);
            } else {
                composerImpl.useNode();
            }
            // These setters run after the node is started and before any child is emitted, so the
            // image, spacer and text below become children of this row.
            ComposeUtils.set($composer, policy, BrushDefaults.measurePolicySetter);
            ComposeUtils.set($composer, local, BrushDefaults.localsSetter);
            ComposeUtils.setInt($composer, hashCode, BrushDefaults.keyHashSetter);
            ComposeUtils.setModifier($composer, BrushDefaults.nodeUpdater);
            ComposeUtils.set($composer, $this$modifier$iv, BrushDefaults.modifierSetter);
            // This image is the row's first child; the spacer after it reuses the padding value 8
            // as its width.
            ColorModifier.image(ScreenHelpersKt.painterFor(this.boost, 0, $composer), null, null, null, null, 0.0F, null, $composer, 56, 124);
            SpacingModifiers.spacer($composer, PaddingModifiers.width(alignments, padding));
            // For example, a boostValue of 50 gives the text "+ 50".
            String stringBuilder = "+ " + this.boostValue;
            FontFamilyType fontScale = FontDefaults.family;
            long m = ScreenHelpersKt.sp(32);
            FontWeightType letterSpacing = FontWeightType.EMPHASIZED;
            long amount = ScreenHelpersKt.sp(40);
            long amount1 = ScreenHelpersKt.em(0.83);
            // The text uses the theme's primary color, the default font family, emphasized weight,
            // and the 32sp, 40sp and 0.83em measurements built above.
            Texts.text(stringBuilder, null, ((MelraZoColors) ((ComposerImpl) $composer).consume(this_$iv$iv)).getPrimary(), null, m, letterSpacing, fontScale, amount1, null, null, amount, 0, false, 0, 0, null, $composer, 102260736, 48, 259626);
            // This closes the row node opened by startReusableNode, so all three children must be
            // emitted before it.
            composerImpl.endReplaceGroup(true);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
