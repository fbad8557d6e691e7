/*
 * A composable body with two shapes, picked by the constructor used. Kind 0 passes its stored
 * flag, long, message supplier and cancel callback to StorageDialog. Kind 1 lays out a progress
 * indicator. When the long is the unspecified-size value, it renders directly with the caller's
 * modifier. Otherwise it wraps the indicator in a row sized from the packed width and height. In
 * both kind 1 paths, the function handed to the renderer is remembered and rebuilt only when the
 * alignment changes.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import runtime.ComposeUtils;
import runtime.ComposerImpl;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.EmptyComposerKey;
import runtime.Composer;

import layout.MeasurePolicy;
import layout.MinHelpers;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.SpacingModifiers;

import indicators.ProgressHelpers;

import lambdas.Callback2;

import node.BrushDefaults;
import node.NodeConstructor;
import node.UiNode;

import sizing.ProgressLambdaState;
import sizing.SizeAlignment;

import app.chars.Alignments;
import app.chars.EmptyModifier;
import app.chars.Modifier2;
import app.chars.Modifiers;

import unit.PackedSizes;

import functions.Function0;
import functions.Function2;

public final class ProgressContent implements Function2 {
    /**
     * Each constructor sets this together with the matching types in first and second, and invoke
     * casts those two fields according to it.
     */
    public final int kind;
    public final Object first;
    /**
     * In kind 1 this is a packed size that sizes the row. In kind 0 it is passed to StorageDialog
     * as is.
     */
    public final long duration;
    public final Object second;
    /**
     * In kind 1 it chooses between the two spacing arrangements and is passed on to the renderer;
     * in kind 0 it goes to StorageDialog.
     */
    public final boolean expanded;

    /**
     * The kind 1 constructor puts the modifier in first and the alignment in second.
     */
    public ProgressContent(long j, boolean z, Modifier2 modifier, SizeAlignment sizeAlignment) {
        this.kind = 1;
        this.duration = j;
        this.expanded = z;
        this.first = modifier;
        this.second = sizeAlignment;
    }

    /**
     * The kind 0 constructor puts the message supplier in first and the cancel callback in second.
     */
    public ProgressContent(boolean z, long j, Function0 storageUsedMessage, Callback2 onCancel,int i) {
        this.kind = 0;
        this.expanded = z;
        this.duration = j;
        this.first = storageUsedMessage;
        this.second = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Function0 storageUsedMessage = (Function0) this.first;
                    Callback2 onCancel = (Callback2) this.second;
                    Composer $composer = (Composer) composer;
                    ((Number) changed).intValue();
                    // The caller's changed value is ignored; the fixed flag set 3121 goes through
                    // updateChangedFlags.
                    int updated = ComposeUtils.updateChangedFlags(3121);
                    StorageDialogKt.StorageDialog(this.expanded, this.duration, storageUsedMessage, onCancel, $composer, updated);
                    return UnitObject.INSTANCE;
                }
            default:
                {
                    final long progress1 = this.duration;
                    final boolean expanded1 = this.expanded;
                    final Modifier2 modifier = (Modifier2) this.first;
                    final SizeAlignment alignment = (SizeAlignment) this.second;
                    Composer $composer = (Composer) composer;
                    int changed1 = ((Number) changed).intValue();
                    // Work is requested unless the low two bits are 2, and bit 0 is passed
                    // separately. For example, changed 2 gives false and 0, while changed 3 gives
                    // true and 1.
                    boolean shouldExecute = (changed1 & 3) != 2;
                    int executeFlag = changed1 & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.shouldUpdate(executeFlag, shouldExecute)) {
                        final long expandedEvent = progress1;
                        final boolean stableKey = expanded1;
                        EmptyComposerKey $this$getOrNull$iv = ComposerDefaults.EMPTY;
                        // Packed value for an unspecified size: no sized row is laid out
                        if (expandedEvent == 9205357640488583168L) {
                            // Each branch opens a replace group with its own key and closes it
                            // before returning.
                            composerImpl.startReplaceGroup(4389176);
                            boolean storageUsedMessage = composerImpl.changed(alignment);
                            Object onLayout = composerImpl.rememberedValue();
                            // The remembered function is rebuilt when the alignment has changed or
                            // when the slot still holds the empty marker; otherwise the stored one
                            // is reused.
                            if (storageUsedMessage || onLayout == $this$getOrNull$iv) {
                                onLayout = new ProgressLambdaState(alignment, 1);
                                composerImpl.updateRememberedValue(onLayout);
                            }
                            // This branch renders with the caller's modifier and 0 as the first
                            // argument, unlike the 6 used in the sized branch.
                            ProgressHelpers.render(0, composerImpl, (Function0) onLayout, modifier, stableKey);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(3458246);
                            // expanded true picks the secondary arrangement, and false picks the
                            // primary one.
                            MinHelpers spacedBy2 = stableKey ? SpacingModifiers.secondaryArrangement : SpacingModifiers.primaryArrangement;
                            long size = expandedEvent;
                            // Width and height are both unpacked from the one long and applied to
                            // the caller's modifier.
                            Modifier2 $this$size$iv = PaddingModifiers.size(modifier, PackedSizes.width(size), PackedSizes.height(size), 0.0F, 0.0F, 12);
                            MeasurePolicy policy = RowLayout.measurePolicy(spacedBy2, Alignments.VERTICAL, composerImpl, 0);
                            int hashCode1 = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionContext local2 = composerImpl.currentCompositionLocalMap();
                            Modifier2 $this$modifier$iv$iv = Modifiers.materialize(composerImpl, $this$size$iv);
                            UiNode.Companion.getClass();
                            NodeConstructor content$iv$iv = BrushDefaults.constructor;
                            // The node is created while the composer is inserting and reused
                            // otherwise; the setters that follow bring it up to date.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(content$iv$iv);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeUtils.set(composerImpl, policy, BrushDefaults.measurePolicySetter);
                            ComposeUtils.set(composerImpl, local2, BrushDefaults.localsSetter);
                            ComposeUtils.setInt(composerImpl, hashCode1, BrushDefaults.keyHashSetter);
                            ComposeUtils.setModifier(composerImpl, BrushDefaults.nodeUpdater);
                            ComposeUtils.set(composerImpl, $this$modifier$iv$iv, BrushDefaults.modifierSetter);
                            boolean onLeading = composerImpl.changed(alignment);
                            Object onTrailing = composerImpl.rememberedValue();

                            // This follows the same remember rule as the other branch, but the
                            // state is built with 0 instead of 1.
                            if (onLeading || onTrailing == $this$getOrNull$iv) {
                                onTrailing = new ProgressLambdaState(alignment, 0);
                                composerImpl.updateRememberedValue(onTrailing);
                            }
                            Function0 progress3 = (Function0) onTrailing;
                            // Inside the row the renderer gets the empty modifier, because the
                            // caller's modifier was already used to size the row.
                            ProgressHelpers.render(6, composerImpl, progress3, EmptyModifier.INSTANCE, stableKey);
                            // The closing order matters: first the row node, then the replace
                            // group opened for this branch.
                            composerImpl.endReplaceGroup(true);
                            composerImpl.endReplaceGroup(false);
                        }
                    } else {
                        // When shouldUpdate returns false, the whole body is skipped to the group
                        // end.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
        }
    }
}
