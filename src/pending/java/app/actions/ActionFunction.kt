/*
 * Runs one of many zero-argument actions on a bound receiver, chosen by the integer kind given at
 * construction. Each call to invoke casts the receiver held by the FunctionReferenceImpl base to
 * the type that kind expects, so receiver and kind must agree or the cast throws
 * ClassCastException. Most branches return Unit, while kinds 26, 27 and the fallback return
 * whatever their last call yields. Several branches update a view model's state before launching a
 * coroutine in its viewModelScope, so the new state is visible before the asynchronous work
 * starts.
 */
package app.actions

import analytics.CopyAddressEvent
import analytics.OpenDatakeeperGuideEvent
import analytics.OpenStLinkEvent
import analytics.OpenTasksEvent
import analytics.OpenVideoGuideEvent
import analytics.ShareReferralEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import browser.openUrl
import browser.openUrlInCustomTab
import app.core.ClientHolder
import connection.ConnectionService
import formatting.formatWithPrecision
import app.flow2.StateFlowHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import links.buildStoreToEarnUrl
import navigation.lockNavigator
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.PinCodeLockManager
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferConfirmation
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferFormState
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferProcessing
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackEffect
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel
import pro.obnedor.storage.R
import toast.showToast

/**
 * Bound function reference; [kind] selects which target is invoked.
 */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Kinds 0 and 1, 4 and 5, 6 and 7, and 17 and 18 run the same code in pairs. Any kind outside
     * 0 to 28 reaches the else branch and its cast.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1 -> {
            (receiver as DelayedActionBase).run()
            Unit
        }
        2 -> {
            // The coroutine scope is cancelled first, so its jobs are cancelled before release
            // runs and before the socket is closed last.
            val service = receiver as ConnectionService
            service.coroutineScope.cancel()
            service.release()
            service.connectionManager.socket.close()
            Unit
        }
        3 -> {
            (receiver as FilesNewViewModel).openFileRequest.set(null)
            Unit
        }
        4, 5 -> {
            val rec = receiver as ChangePinCodeViewModel
            val action = rec.pinCodeHolder.state.value
            action.onAction(action)
            Unit
        }
        6, 7 -> {
            val rec = receiver as CreatePinCodeViewModel
            val action = rec.pinCodeHolder.state.value
            action.onAction(action)
            Unit
        }
        8 -> {
            val manager = receiver as PinCodeLockManager
            // onUnlock is cleared before the input reset and the navigator close, so no unlock
            // callback stays attached once the lock is dismissed.
            manager.onUnlock = null
            manager.resetInput()
            lockNavigator(manager).close()
            Unit
        }
        9 -> {
            val vm = receiver as UnlockPinCodeViewModel
            // retryUnlock runs in the view model's scope, so it is cancelled together with the
            // view model rather than outliving it.
            vm.viewModelScope.launch { vm.retryUnlock() }
            Unit
        }
        10 -> {
            val vm = receiver as GasTransferViewModel
            val flow = vm.state
            val values = flow.value
            // Replaces the current state with a fresh form that keeps balance and balanceFormatted
            // and empties the text field and the trailing string.
            flow.value = GasTransferFormState(values.balance, values.balanceFormatted, TextFieldValue(""), "")
            Unit
        }
        11 -> {
            val vm = receiver as GasTransferViewModel
            val flow = vm.state
            // Acts only when the current state is the form. In any other state the as? cast yields
            // null and nothing changes.
            val form = flow.value as? GasTransferFormState
            if (form != null) {
                val address = form.receiverField.text.trim()
                // After trimming, the receiver must be 0x followed by exactly 40 hex digits, 42
                // characters in all. A padded "  0x" + 40 digits trims and matches, while 39 or 41
                // digits fail.
                val hexAddress = Regex("^0x[0-9a-fA-F]{40}$")
                var valid = false
                if (address.matches(hexAddress)) {
                    // A failing account lookup leaves the address marked as invalid.
                    val current = try {
                        vm.accountService.getCredentials().address
                    } catch (_: Throwable) {
                        null
                    }
                    if (current != null) {
                        // The address is valid only if it differs from the wallet's own address
                        // ignoring case, so 0xABCD… and 0xabcd… count as the same address and are
                        // rejected.
                        valid = address.lowercase() != current.lowercase()
                    }
                }
                if (!valid) {
                    flow.value = form.copy(receiverError = vm.context.getString(R.string.gas_transfer_incorrect_address))
                } else {
                    // On success the state moves to confirmation carrying the trimmed address. On
                    // failure the form is kept and only the localized error is added.
                    flow.value = GasTransferConfirmation(form.balance, form.balanceFormatted, address)
                }
            }
            Unit
        }
        12 -> {
            val vm = receiver as GasTransferViewModel
            val flow = vm.state
            val confirmation = flow.value as? GasTransferConfirmation
            if (confirmation != null && !flow.value.isEnabled()) {
                // The processing state is published before transferGas is launched, so the
                // confirmation is no longer the current state when the transfer starts.
                flow.value =
                    GasTransferProcessing(confirmation.balance, confirmation.balanceFormatted, confirmation.receiverAddress)
                vm.viewModelScope.launch { vm.transferGas(confirmation) }
            }
            Unit
        }
        13 -> {
            val vm = receiver as BuyFromCryptoNewViewModel
            val context = vm.context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is empty and only the wallet address is copied. The copy is then
            // tracked and confirmed with a toast.
            val clip = ClipData.newPlainText("", vm.accountService.getCredentials().address)
            clipboard.setPrimaryClip(clip)
            vm.analyticService.trackEvent(CopyAddressEvent)
            vm.toastService.showToast(iconRes = R.drawable.ic_24_copy, text = context.getString(R.string.copied))
            Unit
        }
        14 -> {
            val vm = receiver as BuyFromCryptoNewViewModel
            val state = vm.state.value
            val hint = vm.giveValueState
            val latestState = vm.state.value
            val token = state.swapToken
            val price = token.price
            // With hasGive false, the field gets the price formatted to 6 places, or "0" when the
            // price is null. Otherwise the pool entry for the token's contract is subtracted:
            // price 2.5 and pool 1.0 give 2.5 − 1.0 − 0.000001 = 1.499999. If either value is
            // null, or the price does not exceed the pool, the field is "0".
            val maxGive = when {
                !token.hasGive -> {
                    TextFieldValue(price?.formatWithPrecision(6) ?: "0")
                }
                else -> {
                    val pool = state.poolInfo.firstOrEmpty(token.contract)
                    if (price != null && pool != null && price > pool) {
                        TextFieldValue(
                            (price - pool - 0.000001).formatWithPrecision(6),
                        )
                    } else {
                        TextFieldValue("0")
                    }
                }
            }
            hint.value = latestState.copy(giveValue = maxGive)
            Unit
        }
        15 -> {
            val vm = receiver as BuyFromCryptoNewViewModel
            // isTransactionSending is set before the launch. sendTransaction then runs with
            // errorHandler and dispatcher combined into its coroutine context.
            vm.giveValueState.value = vm.state.value.copy(isTransactionSending = true)
            vm.viewModelScope.launch(vm.errorHandler + vm.dispatcher) { vm.sendTransaction() }
            Unit
        }
        16 -> {
            val vm = receiver as FeedbackViewModel
            val effect = vm.effect
            // submitting blocks a second submit while one is in progress. It is reset here only
            // when validation fails.
            if (!vm.submitting) {
                vm.submitting = true
                var valid = true
                val address = vm.settings.email.text.trim()
                if (vm.settings.showEmailTextField) {
                    val email = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
                    if (!address.matches(email)) {
                        vm.settings = vm.settings.copy(invalidEmail = true)
                        effect.value = FeedbackEffect.EnterData(vm.settings)
                        vm.submitting = false
                        valid = false
                    }
                }
                if (valid) {
                    effect.value = FeedbackEffect.FeedbackStateSubmitted
                    // The submitted effect is set before sendFeedback is launched on the view
                    // model's dispatcher.
                    vm.viewModelScope.launch(vm.dispatcher) { vm.sendFeedback() }
                }
            }
            Unit
        }
        17, 18 -> {
            val vm = receiver as AlreadyDistributedViewModel
            vm.context.openUrlInCustomTab("https://earn.example/about-se-program")
            Unit
        }
        19 -> {
            val vm = receiver as InviteFriendsViewModel
            vm.analyticService.trackEvent(ShareReferralEvent)
            // The wallet address serves both as the referrer query value and as the code quoted in
            // the shared text.
            val address = vm.accountService.getCredentials().address
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "🎉 Be my referral and enjoy increased rewards! \n" +
                        "\n" +
                        "Increase your rewards with extra boost for an entire week! Use my referral code to experience the full potential of crypto with Store&Earn. \n" +
                        "\n" +
                        "Install Acme Vault: \n" +
                        "https://links.example/mobile?referrer=" +
                        address +
                        " \n" +
                        "Enter my code: " +
                        address,
                )
                type = "text/plain"
            }
            // FLAG_ACTIVITY_NEW_TASK is added because the chooser is started from the view model's
            // context, which may not be an Activity.
            val chooser = Intent.createChooser(shareIntent, null).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            vm.context.startActivity(chooser)
            Unit
        }
        20 -> {
            val vm = receiver as WebViewViewModel
            // The leaderboard URL is built from the wallet address, access token and language code
            // held by the view model.
            vm.context.openUrlInCustomTab(
                buildStoreToEarnUrl("leaderBoard", vm.walletAddress, vm.context, vm.accessToken, vm.languageCode),
            )
            Unit
        }
        21 -> {
            val vm = receiver as WebViewViewModel
            // Kinds 21 to 24 each track their analytics event before acting, and only kind 21 does
            // its work in a coroutine.
            vm.analyticService.trackEvent(OpenTasksEvent)
            vm.viewModelScope.launch { vm.openTasks() }
            Unit
        }
        22 -> {
            val vm = receiver as WebViewViewModel
            vm.analyticService.trackEvent(OpenStLinkEvent)
            vm.context.openUrl("https://mobile.example/st")
            Unit
        }
        23 -> {
            val vm = receiver as WebViewViewModel
            vm.analyticService.trackEvent(OpenVideoGuideEvent)
            vm.context.openUrl("https://www.youtube.com/playlist?list=PL63yCRRwOgumETVIDbQsP2WuIj0iO-bYQ")
            Unit
        }
        24 -> {
            val vm = receiver as WebViewViewModel
            vm.analyticService.trackEvent(OpenDatakeeperGuideEvent)
            vm.context.openUrl("https://mobile.example/datakeeper-instruction")
            Unit
        }
        25 -> {
            val holder = receiver as ClientHolder
            // connect runs in the holder's scope. invokeOnCompletion calls release once the job
            // ends, whether it completes, fails or is cancelled.
            val job = holder.scope.launch {
                holder.connect()
            }
            job.invokeOnCompletion { holder.release() }
            Unit
        }
        // Returns whatever key() returns on the holder rather than Unit.
        26 -> {
            (receiver as StateFlowHolder).key()
        }
        27 -> {
            val view = receiver as View
            // This first call runs only on API 30 and above, and its result is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                c4.a_2.f(view)
            }
            // The branch's value comes from here. On API 29 and above it is the c_2 result when a
            // returns non-null, otherwise null; below API 29 it is always null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                b4.b_2.a(view)?.let { session -> g9.c_2(21, session, view) }
            } else {
                null
            }
        }
        28 -> {
            val manager = receiver as x1.k_2
            val targetNodes = manager.c
            val eventNodes = manager.d
            val owner = manager.a
            // The walk starts from owner.g(). When that is null, every pending event node is set
            // to Inactive and the walk is skipped.
            val activeTarget = owner.g()
            if (activeTarget == null) {
                eventNodes.forEach { it.i0(x1.a0_2.Inactive) }
            } else if (activeTarget.p) {
                if (targetNodes.contains(activeTarget)) {
                    // Y0 runs only for a target queued in targetNodes, and before X0 reads its
                    // state.
                    activeTarget.Y0()
                }
                val activeState = activeTarget.X0()
                if (!activeTarget.a.p) {
                    q2.a_2.b("visitAncestors called on an unattached node")
                }

                // Walk up from the active target, updating the pending event nodes on the way.
                var node: s1.o_2? = activeTarget.a
                var layoutNode: t2.f0_2? = t2.l_2.v(activeTarget)
                // Each node on the way up whose kind set shares a bit with 0x1400 is examined, and
                // those with bit 0x400 raise targetCount. A pending event node met while the count
                // is 0 or 1 takes activeState; once two such nodes have been passed it takes
                // ActiveParent. For example, if the start node and one higher node carry 0x400, an
                // event node between them gets activeState and one above both gets ActiveParent.
                // Removal means each event node is updated at most once.
                var targetCount = 0
                while (layoutNode != null) {
                    if ((pro.obnedor.storage.R.f.d and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.c
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    targetCount++
                                }
                                if (node is x1.h_2 && eventNodes.contains(node)) {
                                    if (targetCount <= 1) {
                                        node.i0(activeState)
                                    } else {
                                        node.i0(x1.a0_2.ActiveParent)
                                    }
                                    eventNodes.remove(node)
                                }
                            }
                            node = node.e
                        }
                    }
                    // When a chain of nodes ends, the walk moves to layoutNode.v() and restarts
                    // from its R.e, stopping when v() yields null.
                    layoutNode = layoutNode.v()
                    node = layoutNode?.R?.e
                }

                // Event nodes not reached on the way up are set to Inactive.
                eventNodes.forEach { it.i0(x1.a0_2.Inactive) }
            }
            // owner.d() runs when there is no active target or when owner.c reports Inactive.
            if (owner.g() == null || owner.c.X0() == x1.a0_2.Inactive) {
                owner.d()
            }
            // Both collections are emptied and e is cleared on every path through this branch, so
            // the next invoke starts from empty collections.
            targetNodes.clear()
            eventNodes.clear()
            manager.e = false
            Unit
        }
        else -> x1.c0_2.a1((receiver as y.m0_2).B)
    }
}
