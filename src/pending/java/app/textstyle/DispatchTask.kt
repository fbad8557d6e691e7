/*
 * Runs one of 30 actions on target, chosen by kind. Kinds 0 to 28 each cast target to a fixed
 * type, and any other kind falls to the last branch. Some branches return a computed value, such
 * as a bundle, an open helper, a file or a DAO. Others only make a call and return Unit. A cast
 * fails if target does not match the type that kind expects.
 */
package app.textstyle

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import android.webkit.WebView
import app.data.db.ContentDao_Impl
import app.storage.widgets.StorageSelectorData
import java.io.File
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewEvent
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewEvent
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsViewEvent
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.core_database.data.StorageDatabase_Impl
import pro.obnedor.feature.pincode.ui.unlock.UnlockCoroutine
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.FactoryProvider
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel

/** Function object shared by several call sites; [kind] selects the action that [invoke] runs on [target]. */
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val span = target as o3.c_2
                val sizeState = span.c
                // 9205357640488583168L packs NaN for both dimensions.
                if ((sizeState.value as y1.e_2).a == 9205357640488583168L ||
                    y1.e_2.e((sizeState.value as y1.e_2).a)
                ) {
                    // The value is null when the packed size equals the constant or when y1.e_2.e
                    // returns true for it. Only otherwise is it passed to span.a.b.
                    null
                } else {
                    span.a.b((sizeState.value as y1.e_2).a)
                }
            }

            1 -> {
                val holder = target as p1.a_2
                val saver = holder.a
                // The holder must already hold a value. A null d throws before the saver is
                // called.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.e(holder, value)
            }

            2 -> {
                val registry = (target as p1.i_2).c
                if (registry != null) {
                    val bundle = g9.f_2.E(*arrayOf<Pair<String, Any?>>())
                    registry.O(bundle)
                    // An empty bundle is treated as nothing to save and gives null, the same as a
                    // missing registry.
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                null
            }

            3 -> {
                val openHelper = target as p8.g_2
                val name = openHelper.b
                val helper: SQLiteOpenHelper
                // When a name is given and flag d is set, the database path is made absolute under
                // noBackupFilesDir. Otherwise the bare name, which may be null, goes to the helper
                // unchanged.
                if (name != null && openHelper.d) {
                    val file = File(openHelper.a.noBackupFilesDir, name)
                    helper = p8.f_2(
                        openHelper.a,
                        file.absolutePath,
                        o5.a_2(2),
                        openHelper.c,
                        openHelper.e
                    )
                } else {
                    helper = p8.f_2(
                        openHelper.a,
                        openHelper.b,
                        o5.a_2(2),
                        openHelper.c,
                        openHelper.e
                    )
                }
                // Write-ahead logging is set on the new helper from flag g before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(openHelper.g)
                helper
            }

            4 -> {
                (target as EligibilityViewModel).onEvent(
                    EligibilityViewEvent
                )
                Unit
            }

            5 -> {
                (target as NotificationsViewModel).onEvent(
                    NotificationsViewEvent
                )
                Unit
            }

            6 -> {
                (target as WNNotifSettingsViewModel).onEvent(
                    NotifSettingsViewEvent
                )
                Unit
            }

            7 -> {
                val viewModel = target as UnlockPinCodeViewModel
                // UnlockCoroutine is passed to aj.c0_2.z together with g5.k0_2.h(viewModel) and
                // the view model's dispatcher. This branch returns Unit without waiting.
                aj.c0_2.z(
                    g5.k0_2.h(viewModel),
                    viewModel.dispatcher,
                    null,
                    UnlockCoroutine(
                        viewModel,
                        null,
                        0
                    ),
                    2
                )
                Unit
            }

            8 -> {
                (target as FactoryProvider).provideQuaternaryFactory().invoke()
                Unit
            }

            9 -> {
                val tracker = target as AnalyticsEventTracker
                // Any Exception from ua.k_2 becomes a null result instead of propagating.
                try {
                    ua.k_2(tracker.context)
                } catch (e: Exception) {
                    null
                }
            }

            10 -> {
                (target as AccountsViewModel).refreshSignal.k(
                    null,
                    Any()
                )
                Unit
            }

            11 -> {
                val observer = target as q1.u_2
                // The pass repeats for as long as observer.c() returns true, and each pass runs
                // under the lock on observer.g. Field c stops a nested pass while one is in
                // progress. The finally block resets c, so an exception thrown by a callback
                // cannot leave it set.
                do {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val count = scopeMaps.c
                                for (i in 0 until count) {
                                    val scopeMap = content[i] as q1.t_2
                                    val changedScopes = scopeMap.g
                                    val onChanged = scopeMap.a_4
                                    val elements = changedScopes.b
                                    val metadata = changedScopes.a
                                    // Starting the last group at metadata.size - 2 means there is
                                    // nothing to scan when the array has fewer than two words.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot.
                                        while (true) {
                                            var word = metadata[group]
                                            if ((word.inv() shl 7 and word and -9187201950435737472L)
                                                != -9187201950435737472L
                                            ) {
                                                // This gives 8 slots for every group before the last
                                                // and 7 for the last one. For group 2 of lastGroup
                                                // 5, (2 - 5).inv() is 2, and 2 ushr 31 is 0, so 8
                                                // slots. For group 5, (0).inv() is -1, and -1 ushr
                                                // 31 is 1, so 7 slots.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Shifting right by 8 brings the next slot's byte
                                                    // into the low bits for the test above.
                                                    word = word shr 8
                                                }
                                                // A group scanned with fewer than 8 slots can only
                                                // be the last one, so scanning ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // This call on the changed-scope set comes only after every
                                    // filled slot of this map has been passed to onChanged.
                                    changedScopes.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())
                Unit
            }

            12 -> {
                val holder = target as nn.a_2
                aj.c0_2.z(
                    holder.a,
                    null,
                    null,
                    a0.w2(
                        holder,
                        null,
                        28
                    ),
                    3
                )
                Unit
            }

            13 -> {
                val file = target as File
                synchronized(r4.c0_2.d) {
                    // The entry is removed under the lock on r4.c0_2.d. It is keyed by the
                    // absolute path, so relative and absolute forms of the same file match.
                    r4.c0_2.c.remove(file.absolutePath)
                }
                Unit
            }

            14 -> {
                (target as rl.c_2).cancel()
                Unit
            }

            15 -> {
                (target as rr.e_2).requestRender()
                Unit
            }

            16 -> (target as u0.d_2).U()

            17 -> {
                (target as q0.g_2).close()
                Unit
            }

            18 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // From API 34 the intent is sent with an options bundle built from
                // ActivityOptions.makeBasic(), and a cancelled intent is only logged. On older
                // versions, send() is not wrapped, so CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(b9.a_2.e(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $actionIntent error: $e"
                        )
                    }
                } else {
                    actionIntent.send()
                }
                Unit
            }

            19 -> {
                val node = target as t0.j
                // The result depends on node.p. When it is false, the fixed value q0.c_2.b is
                // returned instead of calling t0.h_2.b.
                if (node.p) {
                    t0.h_2.b(node)
                } else {
                    q0.c_2.b
                }
            }

            20 -> ContentDao_Impl(target as StorageDatabase_Impl)

            21 -> {
                val file = (target as s0.o_2).invoke() as File
                val name = file.name
                // The text after the last dot must be exactly preferences_pb. For example,
                // "user.preferences_pb" passes. A name without a dot, such as "user", yields the
                // default "" and throws.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file.absoluteFile
            }

            22 -> {
                val entryState = (target as u7.j).h
                // Two preconditions are checked in order. The entry must have been added, and its
                // lifecycle must not be DESTROYED. Only then is the x7.c_2 value read through
                // ch.c_2.B.
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.j.c == g5.p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (ch.c_2.B(entryState.a, entryState.m.value as g5.s0_2, 4).a(x7.c_2::class) as x7.c_2).b
            }

            23 -> (target as k9.s_2).a.d.value as o9.h_2

            24 -> {
                (target as WebView?)?.goBack()
                Unit
            }

            25 -> (target as vb.v_2).b.value as vb.i_2

            26 -> (target as sg.g_2).p()

            27 -> {
                (target as StorageSelectorData).onClick.invoke()
                Unit
            }

            28 -> w.d_2.p((target as aj.z_2).N())

            else -> {
                // Any kind outside 0 to 28, including a negative one, lands here. Field g gets the
                // numeric value of state.l, or 0 when f is null.
                val holder = target as w.b1_2
                val state = holder.f
                holder.g = if (state != null) (state.l.value as Number).toLong() else 0L
                Unit
            }
        }
    }
}
