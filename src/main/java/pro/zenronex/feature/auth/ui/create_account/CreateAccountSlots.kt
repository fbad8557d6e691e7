/*
 * Holds two composable slot lambdas for the create-account screen. The first is a top bar with the
 * create_account title. The second is a secondary button body that lays out a copy icon, an 8dp
 * gap and the copy_key_and_password label in a row centered both ways. The row is emitted by hand
 * as a layout node, so the steps must run in this order: start the node, write its properties,
 * compose its children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode, rowMeasurePolicy: internal to compose-ui and foundation-layout
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package pro.zenronex.feature.auth.ui.create_account

import common.Extensions
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import pro.obnedor.storage.R
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.main.compose
import app.main.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Updater
import text.TextComponents
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as UiModifier

object CreateAccountSlots {
    /**
     * The title is skipped only when the changed bits masked with 0x11 equal 16 and the composer
     * is already skipping; in every other case it is composed.
     */
    val topBar: (ColumnScope, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            Extensions.TopBarTitle(0, 0L, composer, stringResource(R.string.create_account, composer, 0), null)
        }
    }
    /**
     * Uses the same skip check as topBar; otherwise it emits one row node, and its children are
     * composed between startReusableNode and endNode.
     */
    val secondaryButton: (ButtonScope, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Row with the copy icon, a spacer and the label
            val measurePolicy = composer.compose { rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically) }
            val composerImpl = composer as ComposerImpl
            // The compound key hash identifies this node's position in the composition and is
            // stored on the node.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = UiModifier
            // Materializing resolves any composed modifiers against this composer before the
            // modifier is set on the node.
            val materializedModifier = composer.materialize(modifier)
            val factory = NodeSetters.Constructor
            composerImpl.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the node
            // already at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each set writes to the node only when inserting or when the value differs from the
            // stored one.
            Updater<ComposeUiNode>(composer).set(measurePolicy, NodeSetters.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, NodeSetters.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, NodeSetters.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(NodeSetters.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializedModifier, NodeSetters.SetModifier)
            // Everything emitted here becomes a child of the row node until endNode closes it.
            composer.compose { Icon(painterResource(R.drawable.ic_24_copy), null) }
            composer.compose { Spacer(modifier.width(8.dp)) }
            TextComponents.BodySemiBoldText(
                0.0f, 0, 0, 5, 0, 1982, 0L, 0L, composer, null, null,
                stringResource(R.string.copy_key_and_password, composer, 0), null, null
            )
            composerImpl.endNode()
        }
    }
}
