/*
 * Supplies the body of seven composable slots selected by kind. Kinds 0 and 2 draw a back arrow, 1
 * a search button, 3 and 4 a close icon, and any other kind a download icon. Kind 5 draws a padded
 * column with a message, a spacer and an upload button that opens a document picker. Each branch
 * wraps onAction in a callback kept in the composer's remembered slots, rebuilt only when onAction
 * reports a change or the slot holds ComposerDefaults.Empty. Branch 5 also caches its upload
 * action against the picker launcher. Branches 0 to 5 may skip drawing based on the change mask;
 * the last branch always draws.
 */
package app.screens

import ab.TreeNavigator
import app.coroutines2.UnitObject
import app.checker.NavigationRoute
import e0.ColumnArrangement
import e0.ColumnLayout
import e0.LayoutKt
import e0.SizeModifiers
import e1.ComposeUtils
import e1.Composer
import e1.ComposerDefaults
import e1.ComposerImpl
import g.PickerState
import app.core.ScreenHelpersKt
import p3.TextStyleLambda
import pi.Function0
import pi.Function1
import pi.Function3
import pro.obnedor.checker_node.ui.tasks.elements.share.MimeTypePickAction
import pro.obnedor.feature.files.ui.files.NavigationActionRunner
import pro.obnedor.storage.R
import pro.obnedor.storage.ui.onboarding.welcome.WelcomeNavigationAction
import app.theme.ColorPalette
import s1.Alignment
import s1.Alignments
import s1.ModifierUtils
import t2.ComposeUi
import app.support2.AppUtils2
import app.shared3.AppUtilsKt
import app.util3.AppUtilsKt as NeAppUtilsKt

// Slot contents for top bars, the empty storage card and the download button; kind selects which one.
class ScreenSlotLambda2(
    @JvmField val kind: Int,
    @JvmField val onAction: Function1<Any, Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The receiver is unused in every branch. rawComposer is cast to Composer, and branches 0 to 5
     * read rawChanged as an Int change mask. Every branch returns UnitObject.INSTANCE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                // Drawing is skipped only when changed and 17 equals 16 and the composer is
                // skipping. For example, 16 may skip, while 17 or 0 always redraws. Branches 1 to
                // 5 repeat this rule.
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1869566432)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var back = impl.rememberedValue()
                    // The back callback is rebuilt from onAction only when onAction changed or the
                    // slot is still empty; otherwise the stored instance is reused.
                    if (actionChanged || back === ComposerDefaults.Empty) {
                        back = NavigationRoute(7, onAction)
                        impl.updateRememberedValue(back)
                    }
                    val onBack = back as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.ArrowIconButton(null, false, 0L, onBack, impl, 0, 7)
                }
                return UnitObject.INSTANCE
            }

            1 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1869562014)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var search = impl.rememberedValue()
                    if (actionChanged || search === ComposerDefaults.Empty) {
                        // Search builds its callback with 8, distinct from the 7 used by the back
                        // arrow in kind 0, so each kind gets its own callback from the same
                        // onAction.
                        search = NavigationRoute(8, onAction)
                        impl.updateRememberedValue(search)
                    }
                    val onSearch = search as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.SearchButton(null, false, 0L, onSearch, impl, 0)
                }
                return UnitObject.INSTANCE
            }

            2 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1904388418)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var back = impl.rememberedValue()
                    if (actionChanged || back === ComposerDefaults.Empty) {
                        // Kind 2 draws the same arrow button as kind 0, but with
                        // NavigationRoute(9, ...) in a different group, so the two kinds keep
                        // separate cached callbacks.
                        back = NavigationRoute(9, onAction)
                        impl.updateRememberedValue(back)
                    }
                    val onBack = back as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.ArrowIconButton(null, false, 0L, onBack, impl, 0, 7)
                }
                return UnitObject.INSTANCE
            }

            3 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The close icon is loaded through the composer before the replaceable group
                    // opens, so it sits outside the cached callback's group.
                    val iconClose = ScreenHelpersKt.painterResource(R.drawable.ic_24_close, 0, composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1904369373)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var close = impl.rememberedValue()
                    if (actionChanged || close === ComposerDefaults.Empty) {
                        close = NavigationRoute(10, onAction)
                        impl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.PainterIconButton(null, iconClose, false, 0L, onClose, impl, 64, 13)
                }
                return UnitObject.INSTANCE
            }

            4 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val iconClose = ScreenHelpersKt.painterResource(R.drawable.ic_24_close, 0, composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1885479236)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var close = impl.rememberedValue()
                    if (actionChanged || close === ComposerDefaults.Empty) {
                        // Kind 4 draws the same close button as kind 3 but builds its callback
                        // with NavigationActionRunner instead of NavigationRoute.
                        close = NavigationActionRunner(1, onAction)
                        impl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    impl.end(false)
                    ScreenHelpersKt.PainterIconButton(null, iconClose, false, 0L, onClose, impl, 64, 13)
                }
                return UnitObject.INSTANCE
            }

            5 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A new PickerState is constructed on every pass that draws, without being
                    // remembered, and is then handed to rememberOpenDocument.
                    val pickerState = PickerState()
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1167782542)
                    val onAction = this.onAction
                    val actionChanged = impl.changed(onAction)
                    var picked = impl.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    // The pick-result callback from ErasureProfileItem is cached against onAction.
                    // The empty marker is kept in a local because the upload cache below compares
                    // against it too.
                    if (actionChanged || picked === empty) {
                        picked = ErasureProfileItem(27, onAction)
                        impl.updateRememberedValue(picked)
                    }
                    val onPicked = picked as Function1<Any, Unit>
                    impl.end(false)
                    // The launcher returned here is what the upload action captures, and it is the
                    // key that decides when that action is rebuilt.
                    val launcher = AppUtilsKt.rememberOpenDocument(pickerState, onPicked, impl, 0)
                    val horizontalAlignment = Alignments.CenterHorizontally
                    val base = Alignment.Default
                    val padded = LayoutKt.padding(base, 24)
                    val measurePolicy =
                        ColumnLayout.columnMeasurePolicy(ColumnArrangement.Top, horizontalAlignment, impl, 48)
                    // The compound key hash, composition locals and padded modifier are gathered
                    // before the node starts, because they are written into it right after.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(impl, padded)
                    val factory = ComposeUi.Constructor
                    impl.startReusableNode()
                    // A new node is created with ComposeUi.Constructor only while the composer is
                    // inserting. Otherwise the existing node is reused, and the setters below
                    // update it either way.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNodeProperty(impl, measurePolicy, ComposeUi.SetMeasurePolicy)
                    ComposeUtils.setNodeProperty(impl, localMap, ComposeUi.SetCompositionLocals)
                    ComposeUtils.setCompositeKeyHash(impl, keyHash, ComposeUi.SetCompositeKeyHash)
                    // initNode runs after the measure policy, locals and key hash are set, and
                    // before the modifier is applied.
                    ComposeUtils.initNode(impl, ComposeUi.InitNode)
                    ComposeUtils.setNodeProperty(impl, materialized, ComposeUi.SetModifier)
                    val message = NeAppUtilsKt.stringResource(R.string.upload_any_file_to_start_earning, impl)
                    TreeNavigator.text(0, 18, ColorPalette.secondaryText, impl, null, message, TextStyleLambda(3), null)
                    LayoutKt.Spacer(impl, SizeModifiers.height(base, 28))
                    val buttonModifier = SizeModifiers.widthIn(base, 230f, 0.0f, 2)
                    impl.startReplaceableGroup(1316255555)
                    val launcherChanged = impl.changedInstance(launcher)
                    var upload = impl.rememberedValue()
                    // The upload action is rebuilt when changedInstance reports the launcher as
                    // changed or when the slot is empty.
                    if (launcherChanged || upload === empty) {
                        upload = MimeTypePickAction(launcher, 5)
                        impl.updateRememberedValue(upload)
                    }
                    val onUpload = upload as Function0<Unit>
                    impl.end(false)
                    AppUtils2.primaryButton(buttonModifier, "Upload", false, false, null, null, onUpload, impl, 54, 60)
                    // end(true) closes the node opened by startReusableNode above, so the text,
                    // spacer and button are all emitted inside the column.
                    impl.end(true)
                }
                return UnitObject.INSTANCE
            }

            else -> {
                // This branch ignores rawChanged and has no skip check, so the download button is
                // drawn on every call.
                val composer = rawComposer as Composer
                val iconDownload = ScreenHelpersKt.painterResource(R.drawable.ic_24_download_dark, 0, composer)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(775150210)
                val onAction = this.onAction
                val actionChanged = impl.changed(onAction)
                var download = impl.rememberedValue()
                if (actionChanged || download === ComposerDefaults.Empty) {
                    // The download callback is built with WelcomeNavigationAction(12, onAction)
                    // and is replaced only when onAction changes or the slot is empty.
                    download = WelcomeNavigationAction(12, onAction)
                    impl.updateRememberedValue(download)
                }
                val onDownload = download as Function0<Unit>
                impl.end(false)
                ScreenHelpersKt.PainterIconButton(null, iconDownload, false, 0L, onDownload, impl, 64, 13)
                return UnitObject.INSTANCE
            }
        }
    }
}
