/*
 * Builds the bodies of three explanatory cards as Compose content, and the index given at
 * construction picks which card. Each instance is a Function2 that takes the Composer and the
 * changed flags. When Compose allows, invoke skips the whole group; otherwise it emits a column
 * layout node by hand and fills it with that card's children. Index 0 shows two StatRow
 * comparisons, index 1 a two-row table of headings and values, and any other index the slider hint
 * followed by StorageLifetime. invoke reads no state other than index, so one shared instance per
 * card can serve every composition.
 */
package app.gas;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.c3_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pro.obnedor.storage.R;

import app.shared3.ThemedTextKt;

public final class HowGasWorksContent implements Function2 {
    /**
     * One cached instance per card. Index 0, 1 and 2 select the three branches of invoke, and
     * HowGasWorksLambdas wraps these exact objects.
     */
    public static final HowGasWorksContent caseOne = new HowGasWorksContent(0);
    public static final HowGasWorksContent caseTwo = new HowGasWorksContent(1);
    public static final HowGasWorksContent caseThree = new HowGasWorksContent(2);
    /**
     * Fixed for the life of the object. Only 0 and 1 have their own cases; 2 and every other
     * value, such as 7 or -1, fall into the default branch and render the slider card.
     */
    public final int index;

    public HowGasWorksContent(int index) {
        this.index = index;
    }

    /**
     * input must be a Composer and changed a Number, or the casts throw ClassCastException. Every
     * path, skipped or emitted, returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input, Object changed) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (index) {
            case 0:
                Composer composer = (Composer) input;
                // Skip check: the group is skipped only when the low two bits of changed are
                // exactly 2 (for example changed = 6, since 6 & 3 = 2) and the composer reports it
                // may skip. In that case skipToGroupEnd keeps the previous output and no children
                // are emitted. Any other pattern, such as 1 or 3, runs the body.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // Column children are spaced by HowGasWorksKt.ContentPadding and aligned to the
                // start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(HowGasWorksKt.ContentPadding), Alignment.Companion.getStart(), composer, 6);
                Composer composerImpl = composer;
                // The composite key hash and the current CompositionLocalMap are read before the
                // node is opened. The set calls below then write them onto that node, so it
                // records its position in the composition and the locals it resolves.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // While inserting (the first composition at this position), a new node is built
                // from the ComposeUiNode constructor; on later passes useNode reuses the existing
                // one. Each startReusableNode must be matched by exactly one endNode, or the
                // composer's group nesting falls out of step.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, locals, key hash and modifier are applied right after the node
                // opens and before any child is emitted, so the children below land inside this
                // column.
                ComposeNodes.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodes.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodes.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeNodes.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeNodes.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
                // Two comparison rows. how_gas_works_case_1 with the zero-uploaded and zero-gas
                // strings passes true as the flag; how_gas_works_case_2 with the 100 GB and 10 gas
                // strings passes false.
                HowGasWorksKt.StatRow(StringResources_androidKt.stringResource(R.string.how_gas_works_case_1, composer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_0_gb_uploaded, composer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_0_gas_spent, composer, 0), true, composer, 3072);
                HowGasWorksKt.StatRow(StringResources_androidKt.stringResource(R.string.how_gas_works_case_2, composer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_100_gb_uploaded, composer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_10_gas_spent, composer, 0), false, composer, 3072);
                // Closes the column. Both StatRow calls fall between its start and end, so they
                // become its children.
                composerImpl.endNode();
                return unit;
            case 1:
                Composer composer2 = (Composer) input;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(HowGasWorksKt.ContentPadding), Alignment.Companion.getStart(), composer2, 6);
                Composer composerImpl2 = composer2;
                int hashCode2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                // The four setter functions and nodeFactory2 are fetched once here. The two nested
                // rows below reuse them, because every node in this card is the same ComposeUiNode
                // kind.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(composer2, columnPolicy2, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeNodes.set(composer2, localMap2, setLocalMap);
                Integer hashValue = hashCode2;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeNodes.set(composer2, hashValue, setHash);
                Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeNodes.reconcile(composer2, onAttach);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(composer2, modifierC2, setModifier);
                // Both rows fill the full width and spread their two children with SpaceBetween,
                // centred vertically. The left and right texts therefore sit at opposite edges,
                // like a two-column table.
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer2, 54);
                int hashCode3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                // This row opens while the outer column is still open, so it becomes the column's
                // first child. It must be closed before the second row starts, or the second row
                // would nest inside it.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodes.set(composer2, rowPolicy, setMeasurePolicy);
                ComposeNodes.set(composer2, localMap3, setLocalMap);
                v.w0_2.q(hashCode3, composer2, setHash, composer2, onAttach);
                ComposeNodes.set(composer2, modifierC3, setModifier);
                String storeText = StringResources_androidKt.stringResource(R.string.how_gas_works_you_store, composer2, 0);
                // Both headings share the medium FontWeight read once here.
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                ThemedTextKt.ThemedText(storeText, null, 0L, 0, 0, null, fontWeight, 0L, 0L, composer2, 1572864, 446);
                ThemedTextKt.ThemedText(StringResources_androidKt.stringResource(R.string.how_gas_works_you_pay_for, composer2, 0), null, 0L, 0, 0, null, fontWeight, 0L, 0L, composer2, 1572864, 446);
                // Ends the first row, so the next row is emitted as the column's second child.
                composerImpl2.endNode();
                Modifier fillWidth2 = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer2, 54);
                int hashCode4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer2, fillWidth2);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodes.set(composer2, rowPolicy2, setMeasurePolicy);
                ComposeNodes.set(composer2, localMap4, setLocalMap);
                v.w0_2.q(hashCode4, composer2, setHash, composer2, onAttach);
                ComposeNodes.set(composer2, modifierC4, setModifier);
                c3_2.r(StringResources_androidKt.stringResource(R.string.how_gas_works_115_gb, composer2, 0), null, null, 0L, 0, null, null, composer2, 0, 126);
                c3_2.r(StringResources_androidKt.stringResource(R.string.how_gas_works_115_gb, composer2, 0), null, null, 0L, 0, null, null, composer2, 0, 126);
                composerImpl2.endNode();
                // The first endNode closes the second row and the second closes the outer column
                // from the top of this case. Together with the one above they balance the three
                // startReusableNode calls.
                composerImpl2.endNode();
                return unit;
            default:
                // Handles index 2 and every other value that is not 0 or 1.
                Composer composer3 = (Composer) input;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                Arrangement.Horizontal arrangement3 = Arrangement.INSTANCE.getStart();
                MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(HowGasWorksKt.ContentPadding), startAlignment, composer3, 54);
                Composer composerImpl3 = composer3;
                int hashCode5 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                CompositionLocalMap localMap5 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier modifierC5 = ComposedModifierKt.materializeModifier(composer3, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory3);
                } else {
                    composerImpl3.useNode();
                }
                ComposeNodes.set(composer3, columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodes.set(composer3, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodes.set(composer3, hashCode5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeNodes.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeNodes.set(composer3, modifierC5, ComposeUiNode.Companion.getSetModifier());
                // The hint text is drawn first, then StorageLifetime with a literal 0 as its first
                // argument. Both are children of the column that the endNode below closes.
                ThemedTextKt.ThemedText(StringResources_androidKt.stringResource(R.string.how_gas_works_slider_hint, composer3, 0), null, 0L, 0, 0, null, FontWeight.Companion.getMedium(), 0L, 0L, composer3, 1572864, 446);
                HowGasWorksKt.StorageLifetime(0, composer3);
                composerImpl3.endNode();
                return unit;
        }
    }
}
