/*
 * DialogBox is a three-argument function object whose kind field picks one of four bodies drawn
 * through the composer. The bodies are an outlined uppercase button, a delete confirmation with
 * title, message and two buttons, a pair of sort and search icon buttons, and a change-account
 * dialog whose confirm button is enabled only after a checkbox is ticked. Every body uses both
 * onPrimary and onSecondary. Kinds 0, 1 and the fallback wrap the two together in a PairedAction,
 * and kinds 1, 2 and the fallback also pass onSecondary alone as the cancel or search handler.
 */
package app.keys

import app.buttons.AppButtonDefaults
import app.core.DialogComponents
import app.modifiers.BorderModifiers
import popup.PairedAction
import app.share.ShareHelper
import app.state.DefaultStateFactory
import app.theme.AppColors
import app.theme.ColorPalette
import app.theme.ThemeLocals
import app.util.StringResources
import app.wallet.ui.StateSetterLambda
import com.google.android.gms.internal.measurement.c3_2
import e0.z_2
import e1.b1_2
import e1.n_2
import e1.o_2
import pro.obnedor.storage.R
import s1.m_2
import z1.t_2

/**
 * kind 0, 1 and 2 have their own bodies, and every other value gets the change-account dialog;
 * scope is cast to z_2 only in kind 1 and the fallback, so kinds 0 and 2 ignore it.
 */
class DialogBox(val onPrimary: () -> Unit, val onSecondary: () -> Unit, val kind: Int) : Function3<Any, o_2, Int, Unit> {
    override fun invoke(scope: Any, composer: o_2, changed: Int) {
        when (kind) {
            0 -> {
                val shape = AppButtonDefaults.shape
                val accent = ColorPalette.accent
                val buttonModifier = BorderModifiers.outlined(m_2.b, shape, 0.0f, accent, 58)
                // The label is upper-cased after lookup, so the go_scanning resource itself can
                // stay in normal case.
                val label = StringResources.stringResource(R.string.go_scanning, composer).uppercase()
                val colors = AppButtonDefaults.colors(accent, t_2.c, 0L, 0L, composer, 60)
                // Every branch casts composer to e1.t_2; a composer of any other type throws
                // ClassCastException here.
                val composerImpl = composer as e1.t_2
                composerImpl.c0(1946500205)
                val primary = onPrimary
                val primaryChanged = composerImpl.g(primary)
                val secondary = onSecondary
                // Kotlin's or does not short-circuit, so both g calls always run, even when the
                // first already returned true.
                val invalid = primaryChanged or composerImpl.g(secondary)
                var onClick = composerImpl.Q()
                // A new PairedAction is built and handed to n0 only when either g call returned
                // true or Q returned the n_2.a marker; otherwise the object Q returned is reused
                // as the click handler.
                if (invalid || onClick === n_2.a) {
                    onClick = PairedAction(primary, secondary, 4)
                    composerImpl.n0(onClick)
                }
                // Each c0 in this class is closed by q(false) before the object it guards is
                // passed on.
                composerImpl.q(false)
                ShareHelper.actionButton(
                    buttonModifier, label, false, null, false, colors, null, null, null, 0, 0, null,
                    onClick as Function0<*>, composerImpl, 0, 0, 4060
                )
            }

            1 -> {
                val dialogScope = scope as z_2
                var flags = changed
                // When bits 1 and 2 of changed are both clear, one of them is set from g: changed
                // = 16 with g false gives flags = 18, with g true gives 20.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as e1.t_2).g(dialogScope)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4, and the body is skipped via W only when that is
                // exactly 18 and F() is true; flags 18 gives 18 and defers to F(), flags 20 gives
                // 16 and always draws.
                if ((flags and 0x13) == 18 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val title = StringResources.stringResource(R.string.delete, composer)
                    // Only bits 1 to 3 are forwarded to the child calls: flags 20 yields 4, flags
                    // 18 yields 2.
                    val scopeFlags = flags and 0xe
                    DialogComponents.dialogTitle(dialogScope, null, title, 0L, composer, scopeFlags, 5)
                    val message = StringResources.stringResource(
                        R.string.once_deleted_from_the_recycle_bin_files_cannot_be_recovered,
                        composer
                    )
                    val localColors = ThemeLocals.localColors
                    val composerImpl = composer as e1.t_2
                    // The message color follows the AppColors read from localColors: secondaryText
                    // when isDark() is true, otherwise t_2.c.
                    val messageColor = if ((composerImpl.k(localColors) as AppColors).isDark()) ColorPalette.secondaryText else t_2.c
                    c3_2.r(message, null, null, messageColor, 0, null, null, composer, 0, 118)
                    val confirmText = StringResources.stringResource(R.string.delete, composer)
                    val cancelText = StringResources.stringResource(R.string.cancel, composer)
                    composerImpl.c0(764673237)
                    val primary = onPrimary
                    val primaryChanged = composerImpl.g(primary)
                    val secondary = onSecondary
                    val invalid = primaryChanged or composerImpl.g(secondary)
                    var onConfirm = composerImpl.Q()
                    if (invalid || onConfirm === n_2.a) {
                        onConfirm = PairedAction(primary, secondary, 13)
                        composerImpl.n0(onConfirm)
                    }
                    composerImpl.q(false)
                    // The confirm action is the PairedAction built above, while onSecondary alone
                    // serves as the cancel action.
                    DialogComponents.dialogButtons(
                        dialogScope, null, 0L, 0L, confirmText, cancelText, false, false,
                        onConfirm as Function0<*>, onSecondary, composerImpl, scopeFlags, 103
                    )
                }
            }

            2 -> {
                // This branch tests mask 0x11 instead: changed = 16 gives 16 and is skipped when
                // F() is true, while changed = 17 gives 17 and is always drawn.
                if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    DialogComponents.iconButton(
                        null,
                        DialogComponents.iconPainter(R.drawable.ic_24_sort, 0, composer),
                        false,
                        0L,
                        onPrimary,
                        composer,
                        64,
                        13
                    )
                    // onPrimary goes to the sort icon and onSecondary to the search button; no
                    // PairedAction is built here.
                    DialogComponents.searchButton(null, false, 0L, onSecondary, composer, 0)
                }
            }

            else -> {
                val dialogScope = scope as z_2
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as e1.t_2).g(dialogScope)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val noInputs = arrayOf<Any>()
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(216274994)
                    var stateFactory = composerImpl.Q()
                    val empty = n_2.a
                    // Unlike the callback slots, the factory has no inputs to compare, so it is
                    // replaced only when Q returns the n_2.a marker.
                    if (stateFactory === empty) {
                        stateFactory = DefaultStateFactory(12)
                        composerImpl.n0(stateFactory)
                    }
                    composerImpl.q(false)
                    // Whether the user confirmed the password check; survives recreation
                    val passwordChecked = p1.k_2.f(noInputs, stateFactory as Function0<*>, composerImpl) as b1_2
                    val title = StringResources.stringResource(R.string.change_account, composerImpl)
                    val warning = ColorPalette.warning
                    val scopeFlags = flags and 0xe
                    DialogComponents.dialogTitle(dialogScope, null, title, warning, composerImpl, scopeFlags, 1)
                    DialogComponents.dialogBodyText(
                        dialogScope,
                        null,
                        StringResources.stringResource(R.string.change_account_dialog_text, composerImpl),
                        0L,
                        composerImpl,
                        scopeFlags
                    )
                    val checkboxText = StringResources.stringResource(R.string.i_checked_my_password, composerImpl)
                    // value is cast to Boolean, so a holder carrying any other type throws here.
                    val isChecked = passwordChecked.value as Boolean
                    composerImpl.c0(216285359)
                    val stateChanged = composerImpl.g(passwordChecked)
                    var onCheckedChange = composerImpl.Q()
                    if (stateChanged || onCheckedChange === empty) {
                        // The setter is rebuilt only when g reports a different passwordChecked,
                        // so checkbox writes always target the same holder this dialog reads.
                        onCheckedChange = StateSetterLambda(passwordChecked, 10)
                        composerImpl.n0(onCheckedChange)
                    }
                    composerImpl.q(false)
                    DialogComponents.dialogCheckbox(
                        dialogScope, null, checkboxText, isChecked,
                        onCheckedChange as Function1<*, *>, 0L, composerImpl, scopeFlags
                    )
                    val confirmText = StringResources.stringResource(R.string.change_account, composerImpl)
                    val cancelText = StringResources.stringResource(R.string.cancel, composerImpl)
                    // Reading value again makes the confirm button follow the checkbox: while it
                    // is false, confirm stays disabled.
                    val confirmEnabled = passwordChecked.value as Boolean
                    composerImpl.c0(216292290)
                    val primary = onPrimary
                    val primaryChanged = composerImpl.g(primary)
                    val secondary = onSecondary
                    val invalid = primaryChanged or composerImpl.g(secondary)
                    var onConfirm = composerImpl.Q()
                    if (invalid || onConfirm === empty) {
                        onConfirm = PairedAction(primary, secondary, 23)
                        composerImpl.n0(onConfirm)
                    }
                    composerImpl.q(false)
                    DialogComponents.dialogButtons(
                        dialogScope, null, 0L, 0L, confirmText, cancelText, confirmEnabled, false,
                        onConfirm as Function0<*>, onSecondary, composerImpl, scopeFlags, 71
                    )
                }
            }
        }
    }
}
