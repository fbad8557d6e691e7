package pro.zenronex.feature.auth.ui.create_account

import common.Extensions
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.foundation.layout.ColumnScope
import layout.PaddingModifiers
import layout.RowLayout
import layout.Spacers
import material.IconComponents
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import pro.obnedor.storage.R
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.Updater
import text.TextComponents
import androidx.compose.ui.Alignment.Companion as Alignments
import app.chars.ComposedModifiers
import androidx.compose.ui.Modifier as UiModifier

/**
 * Slot lambdas passed to the create-account screen for its top bar and secondary button.
 */
object CreateAccountSlots {
    /**
     * When the change flags report nothing changed and the composer may skip, the previous output
     * is kept and the title is not recomposed.
     */
    val topBar: (ColumnScope, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            Extensions.TopBarTitle(0, 0L, composer, StringResources.stringResource(R.string.create_account, composer), null)
        }
    }
    /**
     * Button label: copy icon, then 8 units of spacing, then the copy-key-and-password text.
     */
    val secondaryButton: (ButtonScope, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Row with the copy icon, a spacer and the label
            val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composer, 54)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifier = UiModifier.Empty
            val materializedModifier = ComposedModifiers.materialize(composer, modifier)
            val factory = NodeSetters.Constructor
            // On first composition a new row node is created; on recomposition the existing node
            // is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // The measure policy, locals, key hash and modifier are applied to the node before its
            // children are emitted.
            Updater.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
            Updater.set(composer, localMap, NodeSetters.SetCompositionLocals)
            Updater.setCompositeKeyHash(composer, keyHash, NodeSetters.SetCompositeKeyHash)
            Updater.reconcile(composer, NodeSetters.CheckDeactivated)
            Updater.set(composer, materializedModifier, NodeSetters.SetModifier)
            IconComponents.Icon(Extensions.painterResource(R.drawable.ic_24_copy, 0, composer), null, null, 0L, composer, 56, 12)
            Spacers.Spacer(composer, PaddingModifiers.width(modifier, 8))
            TextComponents.BodySemiBoldText(
                0.0f, 0, 0, 5, 0, 1982, 0L, 0L, composer, null, null,
                StringResources.stringResource(R.string.copy_key_and_password, composer), null, null
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composerImpl.end(true)
        }
    }
}
