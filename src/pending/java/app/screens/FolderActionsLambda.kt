/*
 * Supplies the body of two composable slots chosen by kind. Kind 0 draws three icon buttons:
 * select-all, recover and trash. Any other kind fills a dialog scope with a title, a name text
 * field, and create and cancel buttons. Each callback given to a child is kept in the composer's
 * remembered slots. It is rebuilt only when a value it captures reports a change or the slot still
 * holds ComposerDefaults.Empty. Cached lookups are wrapped in replaceable groups that are opened
 * and closed around them, so each callback keeps its own slot.
 */
package app.screens

import app.coroutines.ActionInvoker
import app.flow.CallbackAdapter
import app.coroutines2.UnitObject
import app.checker.NavigationRoute
import e0.ButtonScope
import e0.DialogScope
import e1.ComposeUtils
import e1.Composer
import e1.ComposerDefaults
import e1.ComposerImpl
import app.core.ScreenHelpersKt
import j3.TextFieldValue
import app.dispatch4.TextFieldColors
import app.dispatch4.TextFieldStyle
import p1.ItemStateFactory
import pi.Function0
import pi.Function1
import pi.Function2
import pi.Function3
import pro.obnedor.storage.R
import app.navigation3.ServiceProviderFactory
import s1.Alignment
import app.wallet.ui.StateSetterLambda
import app.animation2.HashCombiner
import focus.ScrollAlignment
import focus.ScrollState
import app.shared3.AppUtilsKt
import app.util3.AppUtilsKt as NeAppUtilsKt

// kind 0 renders the selection top bar actions, any other kind renders the "create folder" dialog content.
class FolderActionsLambda(
    @JvmField val kind: Int,
    @JvmField val onTrash: Function0<Unit>,
    @JvmField val onAction: Function1<Any, Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The receiver is read only by the dialog branch, as a DialogScope. rawComposer is cast to
     * Composer and rawChanged to a Number read as an Int change mask. Every path returns
     * UnitObject.INSTANCE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                // Drawing is skipped only when changed and 17 equals 16 and the composer reports
                // skipping. For example, changed = 16 gives 16 and may skip, while changed = 17 or
                // 0 gives 17 or 0 and always redraws.
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val iconAll = ScreenHelpersKt.painterResource(R.drawable.ic_24_all_select, 0, composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1685309830)
                    val onAction = this.onAction
                    // A new select-all callback is built from onAction only when onAction changed
                    // or nothing was stored yet. An unchanged onAction therefore keeps the same
                    // callback instance across passes.
                    val actionChanged = impl.changed(onAction)
                    var selectAll = impl.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    if (actionChanged || selectAll === empty) {
                        selectAll = NavigationRoute(5, onAction)
                        impl.updateRememberedValue(selectAll)
                    }
                    val onSelectAll = selectAll as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.PainterIconButton(null, iconAll, false, 0L, onSelectAll, impl, 64, 13)
                    val iconRecover = ScreenHelpersKt.painterResource(R.drawable.ic_24_recover, 0, impl)
                    impl.startReplaceableGroup(-1685305887)
                    // Uses the same cache rule as select-all, but in a separate group and built
                    // with 6 instead of 5, so the two callbacks never share a slot.
                    val actionChangedAgain = impl.changed(onAction)
                    var recover = impl.rememberedValue()
                    if (actionChangedAgain || recover === empty) {
                        recover = NavigationRoute(6, onAction)
                        impl.updateRememberedValue(recover)
                    }
                    val onRecover = recover as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.PainterIconButton(null, iconRecover, false, 0L, onRecover, impl, 64, 13)
                    // The trash button receives onTrash directly, with no cached wrapper, since
                    // onTrash is already a Function0.
                    ScreenHelpersKt.PainterIconButton(
                        null,
                        ScreenHelpersKt.painterResource(R.drawable.ic_24_trash_stroke, 0, impl),
                        false,
                        0L,
                        onTrash,
                        impl,
                        64,
                        13
                    )
                }
                return UnitObject.INSTANCE
            }

            else -> {
                val scope = receiver as DialogScope
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                // When both low bits covered by 6 are clear, the scope's own change state fills
                // them in: 4 when the composer sees scope as changed, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                val skipBits = changed and 19
                val result = UnitObject.INSTANCE
                // Skips only when changed and 19 is exactly 18 and the composer is skipping. For
                // example, 2 from the step above plus 16 gives 18 and may skip. A changed scope
                // gives 4 plus 16 = 20, which masks to 16 and forces a redraw.
                if (skipBits == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return result
                    }
                }
                val inputs = arrayOf<Any?>()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-346673479)
                var initial = impl.rememberedValue()
                val empty = ComposerDefaults.Empty
                // The initializer from ServiceProviderFactory(13) is stored only while the slot is
                // empty. It captures nothing from this call, so no key ever rebuilds it.
                if (initial === empty) {
                    initial = ServiceProviderFactory(13)
                    impl.updateRememberedValue(initial)
                }
                val initialValue = initial as Function0<Unit>
                impl.end(false)
                // nameState holds the field's TextFieldValue and is saved through
                // TextFieldValue.Saver. It is read for the field value below and captured by both
                // the create action and the value setter.
                val nameState = ItemStateFactory.rememberSaveable(inputs, TextFieldValue.Saver, initialValue, impl, 384)
                val title = NeAppUtilsKt.stringResource(R.string.create_new_folder, impl)
                // scopeChanged keeps only bits 2, 4 and 8 of changed and is forwarded to
                // DialogTitle and DialogButtons, which both receive scope first.
                val scopeChanged = changed and 14
                ScreenHelpersKt.DialogTitle(scope, null, title, 0L, impl, scopeChanged, 5)
                impl.startReplaceableGroup(-346669498)
                val onAction = this.onAction
                // The create action captures onAction, nameState and onTrash, so it is rebuilt
                // when any of the three changes. The Boolean or operator does not short-circuit,
                // so every changed call runs.
                val inputsChanged = impl.changed(onAction) or impl.changed(nameState)
                val onTrash = this.onTrash
                val anyChanged = inputsChanged or impl.changed(onTrash)
                var create = impl.rememberedValue()
                if (anyChanged || create === empty) {
                    create = ActionInvoker(onAction, nameState, onTrash, 25)
                    impl.updateRememberedValue(create)
                }
                val onCreate = create as Function0<Unit>
                // The ScrollState and its effect are each created only while their slot is empty,
                // so the same scroll state survives later passes.
                var remembered = HashCombiner.switchGroup(-346667088, impl, false)
                if (remembered === empty) {
                    remembered = ScrollState()
                    impl.updateRememberedValue(remembered)
                }
                val scrollState = remembered as ScrollState
                var effect = HashCombiner.switchGroup(-346665159, impl, false)
                if (effect === empty) {
                    effect = ScrollStateEffect(scrollState, null, 3)
                    impl.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                impl.end(false)
                // The effect is keyed on UnitObject.INSTANCE, a constant, so launchedEffect
                // receives the same key on every pass.
                ComposeUtils.launchedEffect(impl, result, effectBlock)
                val modifier = ScrollAlignment.withScrollState(Alignment.Default, scrollState)
                val value = nameState.value as TextFieldValue
                val hint = NeAppUtilsKt.stringResource(R.string.enter_folder_name, impl)
                val label = NeAppUtilsKt.stringResource(R.string.name, impl)
                val style = TextFieldStyle(0, 7, 119)
                impl.startReplaceableGroup(-346648995)
                // The done callback wraps onCreate. Whenever a change to onAction, nameState or
                // onTrash rebuilds onCreate, this callback is rebuilt on the same pass.
                val createChanged = impl.changed(onCreate)
                var done = impl.rememberedValue()
                if (createChanged || done === empty) {
                    done = CallbackAdapter(15, onCreate)
                    impl.updateRememberedValue(done)
                }
                val onDone = done as Function1<Any, Unit>
                impl.end(false)
                // The same done callback fills all six arguments of TextFieldColors.
                val colors = TextFieldColors(onDone, onDone, onDone, onDone, onDone, onDone)
                impl.startReplaceableGroup(-346659430)
                val stateChanged = impl.changed(nameState)
                var setter = impl.rememberedValue()
                // The value setter captures only nameState and is rebuilt only when nameState
                // itself reports a change.
                if (stateChanged || setter === empty) {
                    setter = StateSetterLambda(nameState, 1)
                    impl.updateRememberedValue(setter)
                }
                val onValueChange = setter as Function1<Any, Unit>
                impl.end(false)
                AppUtilsKt.textField(
                    value, onValueChange, modifier, label, null, hint, null, null, style, colors, null, false, 0, 0,
                    false, null, false, impl, 100663296, 0, 130256
                )
                // Create runs the cached onCreate, while cancel receives onTrash directly, the
                // same function that onCreate captured.
                ScreenHelpersKt.DialogButtons(
                    scope, null, 0L, 0L,
                    NeAppUtilsKt.stringResource(R.string.create, impl),
                    NeAppUtilsKt.stringResource(R.string.cancel, impl),
                    false, false, onCreate, this.onTrash, impl, scopeChanged, 103
                )
                return result
            }
        }
    }
}
