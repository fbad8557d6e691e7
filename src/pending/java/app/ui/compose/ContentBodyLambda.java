/*
 * Draws a dialog body in two stages chosen by caseIndex. Any index other than 0 provides the
 * content color from DialogColors to CompositionLocals.localContentColor and composes a new
 * index-0 instance inside that provision. Index 0 emits one layout node that paints the background
 * in a shape of DialogDefaults.dialogRadius, pads by 24, measures with a policy built from scope
 * and content, and composes the slot inside it. Both stages skip when nothing changed.
 */
package app.ui.compose;

import app.coroutines2.UnitObject;

import app.flow.CompositionLocals;

import app.ui.indication.BackgroundKt;

import composables.Callback2;
import composables.ComposableLambdaKt;

import functions.Function2;

import graphics.ColorUtils;

import layout.BoxLayout2;
import layout.DialogScope;
import layout.MeasurePolicy;
import layout.ModifierKt;
import layout.PruneContinuation;

import modifier.Alignment;
import modifier.ColorScheme;
import modifier.Modifier2;
import modifier.ModifierUtils;

import node.Brush;
import node.BrushDefaults;
import node.ComposeUi;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;

import shape.DpValues;
import shape.FabStyle;

public final class ContentBodyLambda implements Function2 {
    /**
     * 0 selects the node-emitting stage; every other value selects the color-providing stage.
     */
    public final int caseIndex;
    public final DialogColors colors;
    public final PruneContinuation scope;
    public final ColorScheme content;
    public final Callback2 slot;

    public ContentBodyLambda(DialogColors colors, PruneContinuation scope, ColorScheme content, Callback2 slot, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colors = colors;
        this.scope = scope;
        this.content = content;
        this.slot = slot;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = this.caseIndex;
        Callback2 callback2 = this.slot;
        DialogColors dialogColors = this.colors;
        ComposerImpl skippingComposer;
        switch (i) {
            case 0:
                // Low two bits equal to 2 mean no input changed; the group is skipped only then
                // and only while the composer is skipping, otherwise the body is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    long background = dialogColors.background;
                    float radius = DialogDefaults.dialogRadius;
                    FabStyle shape = DpValues.shape(radius);
                    // Background comes before padding in the chain, so the colored shape covers
                    // the 24 of padding and the content sits 24 inside its edge.
                    Modifier2 boxModifier = ModifierKt.padding(BackgroundKt.background(Alignment.base, background, shape), 24);
                    MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(this.scope, this.content, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext = composerImpl.currentCompositionContext();
                    Modifier2 materializedModifier = ModifierUtils.materialize(composer, boxModifier);
                    ComposeUi.companion.getClass();
                    Brush brush = BrushDefaults.constructor;
                    // A new node is built from the brush factory only while inserting; on
                    // recomposition the existing node is reused and the setters below update it.
                    // The setters must run between startReusableNode and end(true), which closes
                    // the node group.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(brush);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composer, measurePolicy, BrushDefaults.setMeasurePolicy);
                    ComposeUtils.set(composer, compositionContext, BrushDefaults.setLocalMap);
                    ComposeUtils.setKeyHash(composer, hashCode, BrushDefaults.setKeyHash);
                    ComposeUtils.apply(composer, BrushDefaults.applyHash);
                    ComposeUtils.set(composer, materializedModifier, BrushDefaults.setModifier);
                    // The slot runs while the node is open, so what it emits becomes this node's
                    // children; it receives DialogScope.INSTANCE and a changed value of 6.
                    callback2.invoke(DialogScope.INSTANCE, composer, 6);
                    composerImpl.end(true);
                }
                return UnitObject.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // Provides the dialog's content color to the body drawn by case 0.
                    ProvidableLocal contentColorLocal = CompositionLocals.localContentColor;
                    ProvidedValue providedValue = contentColorLocal.provides(new ColorUtils(dialogColors.content));
                    // The inner lambda gets a fixed key so the composer can keep its identity
                    // across recompositions.
                    ComposeUtils.provide(providedValue, ComposableLambdaKt.composableLambda(-1351392492, new ContentBodyLambda(dialogColors, this.scope, this.content, callback2, 0), composer), composer, 56);
                }
                return UnitObject.INSTANCE;
        }
    }
}
