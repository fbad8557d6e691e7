/*
 * Builds the activity's root composition in two layers selected by mode: any mode other than 0
 * wraps a mode 0 instance in StorageTheme, and mode 0 creates screen-wide state and publishes it
 * through composition locals. In mode 0 a BottomInsetState holder and a BlurController are
 * remembered once. A SystemBarsState survives recreation through rememberSaveable with a custom
 * Saver, and its Apply runs before the content. The content is a t6_2 lambda in mode 2 that
 * receives the same BlurController, the activity and the modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.main

import app.flow.t6_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer as t_2
import androidx.compose.runtime.ProvidableCompositionLocal
import app.alert.AlertControls
import app.toast.DefaultSpecHolder
import toast.ErrorToastPresenter
import app.alert.SystemBarsState
import app.state.LocalNavigationProviderStore
import app.storage.ui2.ExternalLinkAction
import app.storage.widgets.BottomInsetState as q_2
import app.storage.widgets.LocalBottomInsetState
import app.theme.StorageTheme

class MainContent(
    val activity: MainActivity,
    val modifier: Modifier,
    val mode: Int
) : (Composer, Int) -> Unit {
    /**
     * mode 0 builds the providers and every other value builds the themed wrapper, so mode 1 from
     * MainActivity reaches mode 0 through the else branch.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 and skipping is allowed, the group is
                // skipped and nothing below is built.
                if ((changed and 3) == 2) {
                    val skipping = composer as t_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as t_2
                // Every startReplaceGroup must be matched by endReplaceGroup in nested order, and
                // each group key is fixed. An unmatched call leaves the composer's group structure
                // inconsistent.
                composerImpl.startReplaceGroup(3662705)
                var rememberedHolder = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // A new q_2 is created only when the slot holds the Composer.Empty marker; on
                // later passes the earlier object is reused.
                if (rememberedHolder == empty) {
                    rememberedHolder = q_2()
                    composerImpl.updateRememberedValue(rememberedHolder)
                }
                val stateHolder = rememberedHolder as q_2
                composerImpl.endReplaceGroup(); composerImpl.startReplaceGroup(3664279); var rememberedFlags = composerImpl.rememberedValue()
                if (rememberedFlags == empty) {
                    // This BlurController is both provided through BlurControllerLocal and passed
                    // to t6_2, so both see the same instance.
                    rememberedFlags = tm.BlurController()
                    composerImpl.updateRememberedValue(rememberedFlags)
                }
                val flagHolder = rememberedFlags as tm.BlurController
                composerImpl.endReplaceGroup()
                // This outer group encloses the whole rememberSaveable setup and closes only after
                // alertState is obtained. Inside it, group -968567419 holds the Saver's two
                // lambdas.
                composerImpl.startReplaceGroup(1574219183)
                val localContext = LocalContext
                val context = composerImpl.consume(localContext) as Context
                val inputs = arrayOf<Any>()
                composerImpl.startReplaceGroup(-968567419)
                val saverContext = composerImpl.consume(localContext) as Context
                composerImpl.startReplaceGroup(-2083765727)
                var rememberedSave = composerImpl.rememberedValue()
                if (rememberedSave == empty) {
                    // save reduces the state to a two-element list, statusBarLight and then
                    // navBarLight. For example, a light status bar and a dark navigation bar save
                    // as [true, false].
                    rememberedSave = { _: Any?, state: Any? -> (state as SystemBarsState).let { listOf(it.statusBarLight.value, it.navBarLight.value) } }
                    composerImpl.updateRememberedValue(rememberedSave)
                }
                val save = rememberedSave as (Any?, Any?) -> Any?
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-2083762878)
                // Unlike save, restore is rebuilt whenever its Context changes, not only on the
                // first pass.
                val saverContextChanged = composerImpl.changed(saverContext)
                var rememberedRestore = composerImpl.rememberedValue()
                if (saverContextChanged || rememberedRestore == empty) {
                    // restore reads the list by position, so its order must match save. For
                    // example, [true, false] becomes SystemBarsState(saverContext, true, false),
                    // and either element may be null.
                    rememberedRestore = { saved: Any? -> (saved as List<*>).let { SystemBarsState(saverContext, it[0] as Boolean?, it[1] as Boolean?) } }
                    composerImpl.updateRememberedValue(rememberedRestore)
                }
                val restore = rememberedRestore as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                val saver = Saver(save, restore)
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1468543362)
                // init is used only when rememberSaveable has nothing to restore. A changed
                // Context yields a new ExternalLinkAction(context, 4) as the producer.
                val contextChanged = composerImpl.changed(context)
                var rememberedInit = composerImpl.rememberedValue()
                if (contextChanged || rememberedInit == empty) {
                    rememberedInit = ExternalLinkAction(context, 4)
                    composerImpl.updateRememberedValue(rememberedInit)
                }
                val init = rememberedInit as () -> Any?
                composerImpl.endReplaceGroup()
                // alertState must be a SystemBarsState; any other type makes the cast throw.
                val alertState = composerImpl.compose { rememberSaveable(*inputs, saver = saver, init = init as () -> Any) } as SystemBarsState
                composerImpl.endReplaceGroup()
                // Apply is composed after the state exists and before the providers, so it runs
                // with the restored or newly created state.
                composerImpl.compose { alertState.Apply() }
                val alertValue = AlertControls.localFlagState.provides(alertState)
                val holderValue = LocalBottomInsetState.provides(stateHolder)
                // The DefaultSpecHolder local is cast to carry ErrorToastPresenter so it can
                // provide the activity's toastService.
                val toastValue = (DefaultSpecHolder.defaultSpec as ProvidableCompositionLocal<ErrorToastPresenter>).provides(this.activity.toastService)
                val navigationLocal = LocalNavigationProviderStore
                composerImpl.compose {
                    // All five values reach the t6_2 content and everything below it.
                    // rememberComposableLambda keeps one lambda instance under key -1744901570
                    // across recompositions.
                    CompositionLocalProvider(
                        alertValue,
                        holderValue,
                        toastValue,
                        navigationLocal.provides(this.activity.navigationProviderStore),
                        tm.BlurControllerLocal.local.provides(flagHolder),
                        content = rememberComposableLambda(-1744901570, true,
                            t6_2(
                                flagHolder,
                                this.activity,
                                this.modifier,
                                2
                            )
                        ) as @androidx.compose.runtime.Composable () -> Unit
                    )
                }
            }

            else -> {
                // The same skip rule as mode 0 applies: with the low two bits of changed at 2 and
                // skipping allowed, the theme wrapper is skipped.
                if ((changed and 3) == 2) {
                    val skipping = composer as t_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The inner MainContent gets mode 0 with the same activity and modifier, wrapped
                // in a lambda remembered under key -115489410. false is passed to StorageTheme as
                // its first argument.
                composer.compose {
                    StorageTheme(false,
                        rememberComposableLambda(-115489410, true,
                            MainContent(this.activity, this.modifier, 0)
                        ) as @androidx.compose.runtime.Composable () -> Unit)
                }
            }
        }
    }
}
