/*
 * Implements a two-argument function whose behaviour is chosen by id. Most ids render one
 * composable, passing first as the Composer together with updateChangedFlags flags. A few ids
 * instead save state, serialize data or build a list from second. Ids outside 0 to 28 fall through
 * to IntroScreens.Content, and an argument of the wrong type for the chosen id raises
 * ClassCastException.
 */
package norneria

import android.support.v4.media.session.MediaSessionScreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags

import com.google.android.gms.internal.measurement.MeasurementPanel
import com.google.android.gms.internal.measurement.MeasurementSheet

import common.AppUtils

import db.DbScreens

import effects.SnowfallEffect

import intro.IntroScreens

import kotlin.jvm.internal.Intrinsics

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import navigation.TreeNavigator

import onboarding.OnboardingScreens

import previews.PreviewPanel

import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskComposablesKt
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.ChooseStoragePlanKt
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt2
import pro.obnedor.storage.ui.storage.StorageScreensKt
import pro.zenronex.feature.auth.ui.accounts.AccountsStateHolder
import pro.zenronex.feature.auth.ui.accounts.WalletItem

import results.CoroutineResultHelper

import app.share.ShareHelper

import toggles.ToggleScreens
import toggles.ToggleState

import wallets.WalletAccount

import widgets.Widgets

class ActionDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The secondary constructor drops its first argument and keeps only id.
     */
    constructor(unused: Int, id: Int) : this(id)

    /**
     * The branches return values of different types, hence the Any? result.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> MeasurementPanel.Content(updateChangedFlags(1), first as Composer)
        1 -> MeasurementSheet.Content(updateChangedFlags(1), first as Composer)
        2 -> DbScreens.Content(updateChangedFlags(1), first as Composer)
        3 -> OnboardingScreens.Content(updateChangedFlags(1), first as Composer)
        4 -> {
            val holder = second as SaveableStateHolderImpl
            val savedStates = holder.savedStates
            // Saves every registered child registry into savedStates. An empty save removes that
            // key, so no stale entry remains for it.
            holder.registries.forEach { key, registry ->
                val saved = registry.performSave()
                if (saved.isEmpty()) {
                    savedStates.remove(key)
                } else {
                    savedStates[key] = saved
                }
            }
            // Returns null instead of an empty map when nothing was saved.
            if (savedStates.isEmpty()) null else savedStates
        }
        // Returns second unchanged and ignores first.
        5 -> second
        6 -> CoroutineResultHelper.Content(updateChangedFlags(1), first as Composer)
        // Ids 7 and 28 pass updateChangedFlags(7); the other composable ids pass
        // updateChangedFlags(1).
        7 -> PreviewPanel.Content(updateChangedFlags(7), first as Composer)
        8 -> ShareTaskComposablesKt.ShareTaskContent(updateChangedFlags(1), first as Composer)
        9 -> ShareHelper.Content(updateChangedFlags(1), first as Composer)
        10 -> AppUtils.Content(updateChangedFlags(1), first as Composer)
        11 -> Widgets.Content(updateChangedFlags(1), first as Composer)
        // Serializes a possibly null WithdrawRecordsData to a JSON string and ignores first. A
        // null value encodes as the JSON literal null.
        12 -> Json.encodeToString<WithdrawRecordsData?>(second as WithdrawRecordsData?)
        13 -> ShareHelper.Dialog(updateChangedFlags(1), first as Composer)
        14 -> TreeNavigator.Content(updateChangedFlags(1), first as Composer)
        15 -> MediaSessionScreens.Content(updateChangedFlags(1), first as Composer)
        16 -> MediaSessionScreens.Placeholder(updateChangedFlags(1), first as Composer)
        17 -> ChooseStoragePlanKt.ChooseStoragePlanContent(updateChangedFlags(1), first as Composer)
        18 -> FeedbackScreenKt.FeedbackContent(updateChangedFlags(1), first as Composer)
        // Navigation callback that ignores both of its arguments.
        19 -> Unit
        20 -> FeedbackScreenKt2.FeedbackForm(updateChangedFlags(1), first as Composer)
        21 -> StorageScreensKt.StorageContent(updateChangedFlags(1), first as Composer)
        22 -> {
            val scope = first as SaverScope
            val state = second as AccountsStateHolder
            // For a WalletItem the result is the class name, a colon and the saved account. For
            // example, it is "a.B:xyz" when the Saver yields "xyz". The Saver result must be a
            // String or the cast throws. Other holders save only their class name.
            if (state is WalletItem) {
                state.javaClass.name + ":" + with(WalletAccount.Saver) { scope.save(state.account) } as String
            } else {
                state.javaClass.name
            }
        }
        23 -> {
            // Fails either way: a null first argument is rejected as the missing msg parameter,
            // anything else has the wrong type.
            if (first == null) {
                // This cast runs before the null check, so a second argument that is not a
                // Throwable fails here with ClassCastException.
                second as Throwable
                Intrinsics.checkNotNullParameter(null, "msg")
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        24 -> DbScreens.Placeholder(updateChangedFlags(1), first as Composer)
        25 -> SnowfallEffect.Content(updateChangedFlags(1), first as Composer)
        26 -> {
            val state = second as ToggleState
            // Returns the current values of both flags, firstFlag first.
            listOf(state.firstFlag.value, state.secondFlag.value)
        }
        27 -> ToggleScreens.Content(updateChangedFlags(1), first as Composer)
        28 -> ToggleScreens.Preview(updateChangedFlags(7), first as Composer)
        else -> IntroScreens.Content(updateChangedFlags(1), first as Composer)
    }
}
