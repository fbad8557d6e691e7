/*
 * Stateless composable body that emits a column stacked from the top and aligned to the start,
 * holding a 12-high spacer followed by a numbered list of the three how_to_get_rewards strings.
 * The list style is titleLarge from a Typography read through the FontDefaults.buttonShapes
 * composition local. One shared INSTANCE is created in the static initializer, and ComposableCache
 * wraps it as contentComposable.
 */
package app.wallet.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import lists.AppUtilsKt;

import pro.obnedor.storage.R;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.Typography;
import app.theme.FontDefaults;

import kotlin.collections.CollectionsKt;
import interop.ComposeJava;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardsHowToContent implements Function2 {
    /**
     * Single instance; the class keeps no state, so one object serves every call.
     */
    public static final RewardsHowToContent INSTANCE;

    RewardsHowToContent() {
        super();
    }

    static {
        final RewardsHowToContent instance = new RewardsHowToContent();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        Composer skipping;
        // Low two flag bits equal to 2 plus a skipping composer mean no input changed, so the
        // group is skipped.
        if ((((Number) o1).intValue() & 3) == 2 && (skipping = composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            final MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final Composer n = composer;
            final int hashCode = n.getCompoundKeyHash();
            final CompositionLocalMap m = n.getCurrentCompositionLocalMap();
            final Modifier.Companion b = Modifier.Companion;
            final Modifier c = ComposedModifierKt.materializeModifier(composer, b);
            final Function0 f2 = ComposeUiNode.Companion.getConstructor();
            // A node is created on first composition and reused afterwards; the setters below give
            // it the column policy, locals, key hash and a bare Modifier.
            n.startReusableNode();
            if (n.getInserting()) {
                n.createNode(f2);
            }
            else {
                n.useNode();
            }
            ComposeJava.setNode(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.setNode(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJava.setNodeInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJava.reconcileNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJava.setNode(composer, c, ComposeUiNode.Companion.getSetModifier());
            final Modifier h = ComposeJava.height(b, 12);
            SpacerKt.Spacer(h, composer, 0);
            // Strings are resolved in the order text1, text2, text3, and the list keeps that
            // order.
            final List listOf = CollectionsKt.listOf(new String[] { StringResources_androidKt.stringResource(R.string.how_to_get_rewards_text1, composer, 0), StringResources_androidKt.stringResource(R.string.how_to_get_rewards_text2, composer, 0), StringResources_androidKt.stringResource(R.string.how_to_get_rewards_text3, composer, 0) });
            final ProvidableCompositionLocal buttonShapes = FontDefaults.buttonShapes;
            AppUtilsKt.NumberedList(listOf, ((Typography) composer.consume(buttonShapes)).getTitleLarge(), composer, 0);
            // Closes the column opened by startReusableNode; the two calls must stay paired.
            n.endNode();
        }
        return Unit.INSTANCE;
    }
}
