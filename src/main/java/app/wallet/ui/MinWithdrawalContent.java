/*
 * Composable body, run with a composer and change flags, for a notice that the balance is below
 * the minimum withdrawal. It emits an accent-colored rounded box with a close icon at its top end.
 * Nested in the same box is a centered column of title, explanation, illustration and a line
 * formatted with minWithdrawal. Each node is opened with startReusableNode, configured through
 * ComposeUiNode setters and closed with endNode, inner column first.
 */
package app.wallet.ui;

import kotlin.Unit;

import interop.ComposeJava;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;

import app.animation2.HashCombiner;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.storage.R;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.draw.ClipKt;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MinWithdrawalContent implements Function2 {
    /**
     * Run when the close icon is clicked; passing a different callback rebuilds the remembered
     * click action.
     */
    public final Function0 onClose;
    public final double minWithdrawal;

    public MinWithdrawalContent(final Function0 onClose, final double minWithdrawal) {
        super();
        this.onClose = onClose;
        this.minWithdrawal = minWithdrawal;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer n = (Composer) o;
        Composer skipping;
        // Low two flag bits equal to 2 with a skipping composer mean nothing changed, so the whole
        // group is skipped instead of emitted.
        if ((((Number) o1).intValue() & 3) == 2 && (skipping = n).getSkipping()) {
            skipping.skipToGroupEnd();
        }
        else {
            final float n4 = 16;
            final Modifier.Companion b2 = Modifier.Companion;
            // 16 goes to the first and third padding arguments and 0 to the others; the same 16 is
            // reused as corner radius, icon padding, column padding and spacer height.
            final Modifier padded = ComposeJava.padding(b2, n4, 0.0f, n4, 0.0f);
            final ProvidableCompositionLocal cardShapes = ShapeDefaults.cardShapes;
            final Composer n5 = n;
            // The accent color comes from the composition local held in ShapeDefaults.cardShapes,
            // read through consume and cast to MelraZoColors.
            final Modifier backgroundRoundedRect = ComposeJava.background(padded, ((MelraZoColors) n5.consume(cardShapes)).getAccent(), ComposeJava.roundedCorners(n4));
            // Box policy placing children at the top-end corner without propagating minimum
            // constraints.
            final MeasurePolicy d = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            final int hashCode = n5.getCompoundKeyHash();
            final CompositionLocalMap m = n5.getCurrentCompositionLocalMap();
            final Modifier c = ComposedModifierKt.materializeModifier(n, backgroundRoundedRect);
            final Function0 f2 = ComposeUiNode.Companion.getConstructor();
            // During first composition getInserting is true and a node is built from the
            // ComposeUiNode constructor; on recomposition the existing node is reused.
            n5.startReusableNode();
            if (n5.getInserting()) {
                n5.createNode(f2);
            }
            else {
                n5.useNode();
            }
            // Measure policy, locals, key hash and modifier are written to the open node; these
            // setters are reused for the inner column.
            final Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.setNode(n, d, measurePolicySetter);
            final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.setNode(n, m, localsSetter);
            final Integer hash = hashCode;
            final Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeJava.setNodeInt(n, hash, hashSetter);
            final kotlin.jvm.functions.Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeJava.reconcileNode(n, nodeUpdater);
            final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.setNode(n, c, modifierSetter);
            final Modifier boxScopeInstance = ClipKt.clip(b2, RoundedCornerShapeKt.getCircleShape());
            n5.startReplaceGroup(-132454868);
            final Function0 f3 = this.onClose;
            final boolean g = n5.changed(f3);
            // rememberedValue yields Composer.Companion.getEmpty() on first composition, which
            // also forces the InvokeAction to be built.
            Object o2 = n5.rememberedValue();
            // the click action is remembered until the callback changes
            if (g || o2 == Composer.Companion.getEmpty()) {
                o2 = new InvokeAction(22, f3);
                n5.updateRememberedValue(o2);
            }
            final Function0 onClick = (Function0) o2;
            n5.endReplaceGroup();
            // Applied in order: circle clip, clickable with the remembered action, padding 16,
            // then size 24.
            final Modifier closeModifier = ComposeJava.size(ComposeJava.padding(ComposeJava.clickable(boxScopeInstance, onClick), n4), 24);
            final androidx.compose.ui.graphics.painter.Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_24_close_dark, n, 0);
            final long jade = ColorPalette.jade;
            ComposeJava.icon(closeIcon, closeModifier, jade, n, 0);
            final Modifier boxScopeInstance2 = ComposeJava.padding(SizeKt.fillMaxWidth(b2, 1.0f), n4);
            final Alignment.Horizontal p17 = Alignment.Companion.getCenterHorizontally();
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), p17, n, 48);
            final int hashCode2 = n5.getCompoundKeyHash();
            final CompositionLocalMap m2 = n5.getCurrentCompositionLocalMap();
            final Modifier c2 = ComposedModifierKt.materializeModifier(n, boxScopeInstance2);
            n5.startReusableNode();
            if (n5.getInserting()) {
                n5.createNode(f2);
            }
            else {
                n5.useNode();
            }
            ComposeJava.setNode(n, columnPolicy, measurePolicySetter);
            ComposeJava.setNode(n, m2, localsSetter);
            // Receives the same hash setter and node updater that the box passed to setNodeInt and
            // reconcileNode.
            HashCombiner.combine(hashCode2, n, hashSetter, n, nodeUpdater);
            ComposeJava.setNode(n, c2, modifierSetter);
            // Column children run title, 16 spacer, centered explanation, 16 spacer, 80-size jade
            // icon, 20 spacer, then the minimum line.
            ComposeJava.title(StringResources_androidKt.stringResource(R.string.not_enough, n, 0), n, 0);
            SpacerKt.Spacer(ComposeJava.height(b2, n4), n, 0);
            ComposeJava.centeredText(StringResources_androidKt.stringResource(R.string.transaction_unvailable, n, 0), n, 0);
            SpacerKt.Spacer(ComposeJava.height(b2, n4), n, 0);
            ComposeJava.icon(PainterResources_androidKt.painterResource(R.drawable.ic_not_enough, n, 0), ComposeJava.size(b2, 80), jade, n, 0);
            SpacerKt.Spacer(ComposeJava.height(b2, 20), n, 0);
            // minWithdrawal is boxed into the format arguments, so 10.0 is substituted as a Double
            // into min_withdrawal.
            ComposeJava.text(StringResources_androidKt.stringResource(R.string.min_withdrawal, new Object[] { this.minWithdrawal }, n, 0), n, 0);
            // The first endNode closes the column and the second the box, matching the two
            // startReusableNode calls.
            n5.endNode();
            n5.endNode();
        }
        return Unit.INSTANCE;
    }
}
