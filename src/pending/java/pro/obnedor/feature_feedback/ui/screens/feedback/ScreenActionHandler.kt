/*
 * Sends a one-argument screen callback to one of many view models or UI nodes, chosen by the
 * integer id stored when the reference is built. invoke casts both the input and the bound
 * receiver to the types that id expects. It then rewrites the receiver's state, launches a
 * coroutine in the receiver's scope, or fires intents, clipboard writes, analytics and toasts. The
 * handler itself holds only the id and the receiver; all mutable state lives in the receiver.
 * Pairing an id with the wrong receiver or input type fails at the first cast with a
 * ClassCastException.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import app.coroutines.TransactionAction
import accountimport.ImportAccountTask
import app.events.AnalyticsEventNone
import app.events.PasswordCopiedEvent
import app.events.TweetSentFor
import app.events.TweetSharedEvent
import app.events.WalletSharedEvent
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import backup.AddFolder
import backup.AnalyticsClick
import app.autobackup.screen.AutoBackupAction
import backup.AutoBackupState
import backup.BackupNowByCloudType
import backup.CloudClick
import backup.ElementClick
import backup.ElementsClick
import backup.OpenFolders
import backup.OpenGallery
import backup.OpenMain
import backup.RemoveFolder
import app.autobackup.screen.ScreenTab
import backup.StatusClick
import callbacks.CallbackOwner
import compat.PackageManagerCompat
import contextutils.ContextUtils
import app.ui.dispatch.CoroutineBuilders
import app.flow2.StateFlowImpl
import geometry.PackedOffset
import input.DialogDefaults
import interaction.PressEvent
import lifecycle.FlowFactory
import nodes.NodeTraversal
import offsets.OffsetCallback
import offsets.OffsetNode
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.WalletUtils
import press.PressCancelTask
import press.PressNode
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareElementCoroutine
import pro.obnedor.feature.pincode.ui.unlock.ViewModelTask
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewTask
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.NodeSaleEvent
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsRepository
import pro.zenronex.feature.auth.ui.AuthDestinations
import pro.zenronex.feature.auth.ui.accounts.AccountsEvent
import pro.zenronex.feature.auth.ui.accounts.AccountsNavigationTask
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import pro.zenronex.feature.auth.ui.accounts.CreateAccountClick
import pro.zenronex.feature.auth.ui.accounts.ImportAccountClick
import pro.zenronex.feature.auth.ui.accounts.OnItemClickEvent
import pro.zenronex.feature.auth.ui.changepassword.ChangePassword
import pro.zenronex.feature.auth.ui.changepassword.ChangeRepeatPassword
import pro.zenronex.feature.auth.ui.changepassword.CopyAccountId
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordEvent
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordTask
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel
import pro.zenronex.feature.auth.ui.changepassword.PasswordSubmitCoroutine
import pro.zenronex.feature.auth.ui.create_account.CopyCredentials
import pro.zenronex.feature.auth.ui.create_account.CreateAccountEvent
import pro.zenronex.feature.auth.ui.create_account.CreateAccountState
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.create_account.SubmitPassword
import pro.zenronex.feature.auth.ui.import_account.ImportAccountEvent
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel
import pro.zenronex.feature.auth.ui.import_account.KeyChanged
import pro.zenronex.feature.auth.ui.import_account.PasswordChanged
import pro.zenronex.feature.auth.ui.import_account.RepeatPasswordChanged
import pro.zenronex.feature.auth.ui.import_account.SubmitImport
import pro.zenronex.feature.auth.ui.password.AccountPasswordEvent
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import pro.zenronex.feature.auth.ui.privatekey.CopyAddress
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyEvent
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel
import pro.zenronex.feature.auth.ui.privatekey.PrivateKeyChanged
import pro.zenronex.feature.auth.ui.privatekey.SubmitKey
import navigation.NavigateTask
import responders.OffsetResponder
import responders.OffsetResponderKey
import share.ShareTexts
import app.content.ObservableStore
import app.animation2.HashCombiner
import toast.Toasts
import validation.Validators
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.random.Random

/**
 * Bound function reference that forwards a screen callback to its receiver; [id] selects the target.
 */
class ScreenActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Each branch reads what it needs from the receiver when invoked rather than caching it, so
     * repeated calls see the receiver's latest state. Most branches fall through to the final
     * return; a few return early from inside loops or validation chains.
     */
    override fun invoke(input: Any?): Any? {
        // Ids 0–3 drive the feedback form, 4 the already-distributed screen, 5–8 the web view, 9
        // node sale, and 10–15 the auth screens. Id 16 handles offsets, 17 registers callbacks and
        // 18 handles auto backup. Any other value, including negatives, falls to the press-node
        // branch at the end.
        when (id) {
            0 -> {
                val value = input as DialogDefaults
                val receiver = this.receiver as FeedbackViewModel
                val content = value.content
                // Edits are dropped when the text reaches 10000 characters or the model is busy. A
                // 10000-character paste is rejected and the field keeps its previous value,
                // because the limit is exclusive.
                if (content.text.length < 10000 && !receiver.isBusy) {
                    // The boolean argument is whether the trimmed text is non-empty. For example,
                    // "  " trims to "" and gives false, while " hi " gives true.
                    val state = FeedbackState.copyWith(
                        receiver.state, null, value, null, content.text.trim() != "",
                        false, false, false, null, 245
                    )
                    // The field is assigned before the emit, so code reading receiver.state right
                    // after the flow updates sees the same snapshot that EnterData carries.
                    receiver.state = state
                    receiver.stateFlow.updateState(null, EnterData(state))
                }
            }

            1 -> {
                val booleanValue = input as Boolean
                val receiver = this.receiver as FeedbackViewModel
                // Like the text branch, this toggle is ignored while the model is busy, so the
                // state cannot change under an in-flight submit.
                if (!receiver.isBusy) {
                    val state = FeedbackState.copyWith(
                        receiver.state, null, null, null, false, false, booleanValue, false,
                        null, 223
                    )
                    receiver.state = state
                    receiver.stateFlow.updateState(null, EnterData(state))
                }
            }

            2 -> {
                val index = (input as Number).toInt()
                val receiver = this.receiver as FeedbackViewModel
                if (!receiver.isBusy) {
                    val current = receiver.state
                    // Removal is by position. With images [a, b, c] and index 1 the result is [a,
                    // c]. An out-of-range index such as 5 keeps all three, because no position
                    // matches.
                    val images = current.images.filterIndexed { position, _ -> position != index }
                    val state = FeedbackState.copyWith(current, null, null, images, false, false, false, false, null, 251)
                    receiver.state = state
                    receiver.stateFlow.updateState(null, EnterData(state))
                }
            }

            // Unlike branches 1 and 2, this flag is written even while the model is busy.
            3 -> {
                val booleanValue = input as Boolean
                val receiver = this.receiver as FeedbackViewModel
                val state = FeedbackState.copyWith(
                    receiver.state, null, null, null, false, false, false, booleanValue, null,
                    191
                )
                receiver.state = state
                receiver.stateFlow.updateState(null, EnterData(state))
            }

            4 -> {
                val list = input as List<*>
                val receiver: ObservableStore = this.receiver as AlreadyDistributedViewModel
                // Runs ViewModelTask on the model's dispatcher with the received list. The same
                // task class serves several ids here and is told apart only by its final argument.
                CoroutineBuilders.launch(
                    FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                    ViewModelTask(receiver, list, null, 9), 2
                )
            }

            5 -> {
                val handle = input as String
                val receiver = this.receiver as WebViewViewModel
                (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(WalletSharedEvent)
                // The analytics event is recorded before the browser opens, so it is tracked even
                // if no app can handle the URL. The handle is appended to the URL without
                // encoding.
                ContextUtils.openUrl(receiver.context, "https://twitter.com/" + handle)
            }

            6 -> {
                val list = input as List<*>
                val receiver = this.receiver as WebViewViewModel
                (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(TweetSharedEvent)
                // Tracks the tweet-shared event first, then hands the list to ViewModelTask on the
                // model's dispatcher in its view-model scope.
                CoroutineBuilders.launch(
                    FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                    ViewModelTask(receiver, list, null, 10), 2
                )
            }

            7 -> {
                val booleanValue = input as Boolean
                val receiver = this.receiver as WebViewViewModel
                // No dispatcher is passed here, unlike ids 4 and 6, so WebViewTask runs on the
                // scope's default context.
                CoroutineBuilders.launch(
                    FlowFactory.viewModelScope(receiver), null, null,
                    WebViewTask(booleanValue, receiver, null), 3
                )
            }

            8 -> {
                val booleanValue = input as Boolean
                val receiver = this.receiver as WebViewViewModel
                val event = TweetSentFor(booleanValue)
                (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(event)
                val context = receiver.context
                // The flag picks the text: true uses shareTasksText and false uses shareEarnText.
                // The same flag is also recorded in the TweetSentFor event above.
                var text = if (booleanValue) {
                    receiver.shareTasksText
                } else {
                    receiver.shareEarnText
                }
                // When the chosen text is null, a random entry from ShareTexts.texts is used, so
                // the share always carries some text.
                if (text == null) {
                    text = ShareTexts.texts.random(Random.Default) as String
                }
                // The plain-text send intent is built first only so the package manager can list
                // the apps able to receive it.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.setType("text/plain")
                val packageManager = context.packageManager
                // API 33 and later take a flags object from PackageManagerCompat; older releases
                // use the integer-flag overload of queryIntentActivities.
                val list: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.queryIntentActivities(intent, PackageManagerCompat.resolveInfoFlags())
                } else {
                    packageManager.queryIntentActivities(intent, 65536)
                }
                // Prefer the installed Twitter app when it can take the share intent
                for (info in list) {
                    val packageName = info.activityInfo.packageName
                    // The match is a case-sensitive prefix check on the package name. The first
                    // matching activity in the query order wins.
                    if (!packageName.startsWith("com.twitter.android", false)) {
                        continue
                    }
                    val activityInfo = info.activityInfo
                    // Targeting the exact component skips the system chooser. The flag is needed
                    // because the start comes from a context that may not be an activity, and the
                    // early return skips the web fallback.
                    intent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                    return Unit
                }
                // Reached only when no matching app resolved. It opens the web tweet-intent page
                // instead and still carries the text as an extra.
                val fallback = Intent()
                fallback.putExtra("android.intent.extra.TEXT", text)
                fallback.setAction("android.intent.action.VIEW")
                var encoded = ""
                try {
                    // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c" and survives as
                    // one query value.
                    encoded = URLEncoder.encode(text, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // The tweet text stays empty
                }
                // If encoding threw, the query value is empty and the page opens with no prefilled
                // text.
                fallback.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + encoded))
                fallback.addFlags(268435456)
                context.startActivity(fallback)
            }

            // Node-sale events go straight to the model's own onEvent, with no checks here.
            9 -> {
                (this.receiver as MainWebViewViewModel).onEvent(input as NodeSaleEvent)
            }

            10 -> {
                // Import and create both launch AccountsNavigationTask, told apart by its last
                // argument. An item click passes the whole event to ViewModelTask. All three run
                // on the scope's default context.
                val event = input as AccountsEvent
                val receiver = this.receiver as AccountsViewModel
                when (event) {
                    is ImportAccountClick -> CoroutineBuilders.launch(
                        FlowFactory.viewModelScope(receiver), null, null,
                        AccountsNavigationTask(receiver, null, 1), 3
                    )

                    is CreateAccountClick -> CoroutineBuilders.launch(
                        FlowFactory.viewModelScope(receiver), null, null,
                        AccountsNavigationTask(receiver, null, 2), 3
                    )

                    is OnItemClickEvent -> CoroutineBuilders.launch(
                        FlowFactory.viewModelScope(receiver), null, null,
                        ViewModelTask(receiver, event, null, 13), 3
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            11 -> {
                val event = input as CreatePasswordEvent
                val receiver = this.receiver as CreatePasswordViewModel
                val context = receiver.context
                val repeatPasswordError = receiver.repeatPasswordError
                val repeatPasswordInput = receiver.repeatPasswordInput
                val passwordError = receiver.passwordError
                val passwordInput = receiver.passwordInput
                // Any CreatePasswordEvent subtype outside these four throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is ChangePassword -> {
                        // Typing clears the matching error at once, so a stale message never sits
                        // beside edited text.
                        passwordInput.setStateValue(event.value)
                        passwordError.setStateValue(null)
                    }

                    is ChangeRepeatPassword -> {
                        // Only the repeat field's error is cleared here; an error on the first
                        // field stays until that field is edited.
                        repeatPasswordInput.setStateValue(event.value)
                        repeatPasswordError.setStateValue(null)
                    }

                    is PasswordSubmitCoroutine -> {
                        // Both checks run even when the first fails, so one submit can show both
                        // errors together.
                        var error = false
                        if (!Validators.containsLetterAndDigit((passwordInput.value as DialogDefaults).content.text)) {
                            passwordError.setStateValue(context.getString(R.string.password_contain_error_message))
                            error = true
                        }
                        // Exact string comparison, so "abc1" and "abc1 " count as different and
                        // set the mismatch error.
                        if ((passwordInput.value as DialogDefaults).content.text != (repeatPasswordInput.value as DialogDefaults).content.text) {
                            repeatPasswordError.setStateValue(context.getString(R.string.passwords_don_t_match))
                            error = true
                        }
                        // The task launches only when neither check set an error. Errors left over
                        // from earlier submits are not read here.
                        if (!error) {
                            CoroutineBuilders.launch(
                                FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                                CreatePasswordTask(receiver, null), 2
                            )
                        }
                    }

                    is CopyAccountId -> {
                        // The copy, the analytics event and the toast run in that order, and none
                        // depends on the others succeeding.
                        ContextUtils.copyToClipboard(context, receiver.accountId)
                        (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(AnalyticsEventNone)
                        Toasts.showToast(receiver.toastState, R.string.toast_account_id_copied, R.drawable.ic_24_copy, null, 4)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            12 -> {
                val event = input as CreateAccountEvent
                val receiver = this.receiver as CreateAccountViewModel
                when (event) {
                    is CopyCredentials -> {
                        val context = receiver.context
                        val privateKeyLabel = context.getString(R.string.private_key)
                        val stateInMemory = receiver.stateInMemory
                        // The clip text is the private-key label, a space and newline, the key, a
                        // blank line, the password label, a space and newline, then the password.
                        // The clip label is empty. The state is read from the source twice, once
                        // for each value.
                        val clipData = ClipData.newPlainText(
                            "",
                            privateKeyLabel + " \n" +
                                    ((stateInMemory.source as StateFlowImpl).value as CreateAccountState).privateKey + "\n\n" +
                                    context.getString(R.string.password) + " \n" +
                                    ((stateInMemory.source as StateFlowImpl).value as CreateAccountState).password
                        )
                        // The toast and the analytics event follow the clipboard write and do not
                        // check whether it succeeded.
                        receiver.clipboardManager.setPrimaryClip(clipData)
                        Toasts.showToast(receiver.toastState, R.string.password_key_copied, R.drawable.ic_24_copy, null, 4)
                        (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(PasswordCopiedEvent)
                    }

                    is SubmitPassword -> {
                        // Reads the current UI state once, so the checks and the launched
                        // coroutine use the same snapshot.
                        val value = receiver.uiState.value as CreateAccountState
                        // Submission needs the password to pass containsLetterAndDigit and
                        // passwordIncorrect to be false. Otherwise the event does nothing and sets
                        // no error.
                        if (Validators.containsLetterAndDigit(value.password) && !value.passwordIncorrect) {
                            CoroutineBuilders.launch(
                                FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                                ShareElementCoroutine(receiver, value, null, 18), 2
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val event = input as ImportAccountEvent
                val receiver = this.receiver as ImportAccountViewModel
                val repeatPasswordValid = receiver.repeatPasswordValid
                val repeatPasswordInput = receiver.repeatPasswordInput
                val passwordValid = receiver.passwordValid
                val passwordInput = receiver.passwordInput
                val keyValid = receiver.keyValid
                val keyInput = receiver.keyInput
                // Each change event stores the text and resets its validity flag to true, which
                // clears any error from the last submit.
                when (event) {
                    is KeyChanged -> {
                        keyInput.setStateValue(event.value)
                        keyValid.updateState(null, true)
                    }

                    is PasswordChanged -> {
                        passwordInput.setStateValue(event.value)
                        passwordValid.updateState(null, true)
                    }

                    is RepeatPasswordChanged -> {
                        repeatPasswordInput.setStateValue(event.value)
                        repeatPasswordValid.updateState(null, true)
                    }

                    is SubmitImport -> {
                        val key = (keyInput.value as DialogDefaults).content.text
                        val parsed = try {
                            // A lowercase "0x" prefix is removed before parsing. "0X" is kept and
                            // will make the parse fail.
                            val hex = if (key.startsWith("0x", false)) {
                                key.substring(2, key.length)
                            } else {
                                key
                            }
                            // Success here only means parseHex did not throw. Its result is
                            // discarded, and any exception makes the key invalid.
                            Validators.parseHex(hex, 64)
                            true
                        } catch (e: Throwable) {
                            false
                        }
                        // Both conditions must hold. For example, "0x" plus 64 hex digits strips
                        // to 64 characters and passes, while 63 digits fails the length check.
                        val isKeyValid = parsed && Validators.stripHexPrefix(key).length == 64
                        val isPassValid = Validators.containsLetterAndDigit((passwordInput.value as DialogDefaults).content.text)
                        val isRepeatValid = (passwordInput.value as DialogDefaults).content.text ==
                                (repeatPasswordInput.value as DialogDefaults).content.text
                        // All three flags are written before the launch decision, so every field
                        // shows its own result even when another field is the one that failed.
                        keyValid.updateState(null, isKeyValid)
                        passwordValid.updateState(null, isPassValid)
                        repeatPasswordValid.updateState(null, isRepeatValid)
                        if (isKeyValid && isPassValid && isRepeatValid) {
                            // The raw field text goes to ImportAccountTask, including any "0x"
                            // prefix; the stripped copy is used only for validation.
                            val privateKey = (keyInput.value as DialogDefaults).content.text
                            val password = (passwordInput.value as DialogDefaults).content.text
                            CoroutineBuilders.launch(
                                FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                                ImportAccountTask(receiver, password, privateKey, null, 17), 2
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Account-password events go straight to the model's onEvent.
            14 -> {
                (this.receiver as AccountPasswordViewModel).onEvent(input as AccountPasswordEvent)
            }

            15 -> {
                val event = input as LogInPrivateKeyEvent
                val receiver = this.receiver as LogInPrivateKeyViewModel
                val keyError = receiver.keyError
                val keyInput = receiver.keyInput
                val context = receiver.context
                // Any LogInPrivateKeyEvent subtype outside these three throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is CopyAddress -> {
                        ContextUtils.copyToClipboard(context, receiver.accountId)
                        (receiver.analyticsEventTracker as AnalyticsRepository).trackEvent(AnalyticsEventNone)
                        Toasts.showToast(receiver.toastState, R.string.toast_account_id_copied, R.drawable.ic_24_copy, null, 4)
                    }

                    is PrivateKeyChanged -> {
                        keyInput.setStateValue(event.text)
                        keyError.setStateValue(null)
                    }

                    is SubmitKey -> {
                        val address = receiver.address
                        // A blank or whitespace-only key gets the fill-the-field message before
                        // any key parsing runs.
                        if ((keyInput.value as DialogDefaults).content.text.isBlank()) {
                            keyError.setStateValue(context.getString(R.string.fill_the_field))
                        } else {
                            var key = (keyInput.value as DialogDefaults).content.text
                            // The key must pass web3j's WalletUtils.isValidPrivateKey, and then
                            // must also parse as hex. A key failing either falls through to the
                            // invalid-key message.
                            if (WalletUtils.isValidPrivateKey(key)) {
                                val parsed = try {
                                    if (key.startsWith("0x", false)) {
                                        key = key.substring(2, key.length)
                                    }
                                    // BigInteger parsing throws NumberFormatException on non-hex
                                    // text, and the catch turns that into parsed = false.
                                    key.toBigInteger(16)
                                    true
                                } catch (e: Throwable) {
                                    false
                                }
                                if (parsed) {
                                    // The key is stripped again from the field text and used to
                                    // build an EC key pair. Keys.getAddress gives the public key's
                                    // address as hex without a prefix, so "0x" is joined on before
                                    // comparing.
                                    val stripped = Validators.stripHexPrefix((keyInput.value as DialogDefaults).content.text)
                                    // The key has to belong to the account being unlocked
                                    if (HashCombiner.concat(
                                            "0x",
                                            Keys.getAddress(ECKeyPair.create(stripped.toBigInteger(16)).publicKey)
                                        ) != Validators.parseHexId(address)
                                    ) {
                                        // The key is well-formed but derives a different address
                                        // than this account, so it gets its own message, separate
                                        // from the invalid-key case.
                                        keyError.setStateValue(context.getString(R.string.wrong_private_key))
                                        return Unit
                                    }
                                    val router = receiver.router
                                    // The destination carries the account address and the key
                                    // exactly as typed, not the stripped form.
                                    val destination = AuthDestinations.EnterPassword(
                                        address,
                                        (keyInput.value as DialogDefaults).content.text
                                    )
                                    // Navigation runs in the router's own scope, not the view
                                    // model's. The early return keeps the invalid-key error below
                                    // from also being set.
                                    CoroutineBuilders.launch(router.scope, null, null, NavigateTask(router, destination, null, 14), 3)
                                    return Unit
                                }
                            }
                            // Reached when isValidPrivateKey fails or the hex parse throws.
                            keyError.setStateValue(context.getString(R.string.invalid_private_key))
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                // The offset arrives packed into one long and is passed on in that form.
                val offset = (input as PackedOffset).packedValue
                val receiver = this.receiver as OffsetNode
                // The nearest ancestor registered under OffsetResponderKey is used. With no such
                // ancestor the offset is ignored.
                val responder = NodeTraversal.findAncestor(receiver, OffsetResponderKey) as OffsetResponder?
                if (responder != null) {
                    val callback = OffsetCallback(receiver, offset)
                    // TransactionAction gets the node, the offset, the responder and a callback
                    // bound to the same node and offset, and runs in the node's coroutine scope.
                    CoroutineBuilders.launch(
                        receiver.coroutineScope(), null, null,
                        TransactionAction(receiver, offset, responder, callback, null), 3
                    )
                }
            }

            17 -> {
                // The cast is unchecked, so a function with the wrong parameter type only fails
                // later, when the registry calls it.
                @Suppress("UNCHECKED_CAST")
                val callback = input as Function1<Any?, Any?>
                (this.receiver as CallbackOwner).registry.register(callback)
            }

            18 -> {
                val action = input as AutoBackupAction
                val receiver = this.receiver as AutoBackupViewModel
                // Each branch builds a new state from uiState.value and writes it back through
                // updateState. Every branch also passes a trailing integer to copyWith alongside
                // the changed arguments.
                val uiState = receiver.uiState
                when {
                    // The three section clicks and AnalyticsClick toggle their own expanded flag
                    // against the current value, so two clicks return it to where it started.
                    action == ElementsClick -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, null,
                            !(uiState.value as AutoBackupState).isElementsExpanded, false, false, 0,
                            false, null, null, 253
                        )
                    )

                    action == StatusClick -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, null, false, false,
                            !(uiState.value as AutoBackupState).isStatusExpanded, 0,
                            false, null, null, 247
                        )
                    )

                    action == CloudClick -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, null, false,
                            !(uiState.value as AutoBackupState).isCloudExpanded, false, 0,
                            false, null, null, 251
                        )
                    )

                    action == AnalyticsClick -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, null, false, false, false, 0,
                            !(uiState.value as AutoBackupState).isAnalyticsExpanded, null, null, 223
                        )
                    )

                    // The cloud type from the action goes into the copy. The three section flags
                    // and the analytics flag are passed as false here.
                    action is BackupNowByCloudType -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, null, false, false, false, action.type, false,
                            null, null, 239
                        )
                    )

                    // Only the entry whose first value equals the action's type has its boolean
                    // flipped. The map keeps order and the other entries as they are, and with no
                    // match the list is rebuilt unchanged.
                    action is ElementClick -> {
                        val value = uiState.value as AutoBackupState
                        val elements = (uiState.value as AutoBackupState).elements.map { element ->
                            if (element.first == action.type) {
                                Pair(element.first, !(element.second as Boolean))
                            } else {
                                element
                            }
                        }
                        uiState.updateState(
                            null,
                            AutoBackupState.copyWith(value, null, false, false, false, 0, false, elements, null, 191)
                        )
                    }

                    action is AddFolder -> {
                        // Folders are kept unique by URI. Adding a URI already present does
                        // nothing, even if the name differs.
                        val uris = (uiState.value as AutoBackupState).folders.map { it.second as Uri }
                        val uri = action.uri
                        if (!uris.contains(uri)) {
                            val value = uiState.value as AutoBackupState
                            val folders = (uiState.value as AutoBackupState).folders.toMutableList()
                            folders.add(Pair(action.name, uri))
                            uiState.updateState(
                                null,
                                AutoBackupState.copyWith(value, null, false, false, false, 0, false, null, folders, 127)
                            )
                        }
                    }

                    action is RemoveFolder -> {
                        val value = uiState.value as AutoBackupState
                        // Every folder with the matching URI is removed. An unknown URI gives an
                        // unchanged list, and the state is still rewritten.
                        val folders = (uiState.value as AutoBackupState).folders.filter { it.second != action.uri }
                        uiState.updateState(
                            null,
                            AutoBackupState.copyWith(value, null, false, false, false, 0, false, null, folders, 127)
                        )
                    }

                    // The three Open actions set only which ScreenTab is shown.
                    action is OpenMain -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, ScreenTab.MAIN, false, false, false, 0, false, null, null,
                            254
                        )
                    )

                    action is OpenGallery -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, ScreenTab.GALLERY, false, false, false, 0, false, null, null,
                            254
                        )
                    )

                    action is OpenFolders -> uiState.updateState(
                        null,
                        AutoBackupState.copyWith(
                            uiState.value as AutoBackupState, ScreenTab.FOLDERS, false, false, false, 0, false, null, null,
                            254
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                // Tab switches only change the screen; every other action is saved
                if (!listOf<AutoBackupAction>(OpenMain, OpenGallery, OpenFolders).contains(action)) {
                    // The save runs after the state write, so ViewModelTask sees the updated
                    // uiState. It is skipped for the three tab objects.
                    CoroutineBuilders.launch(
                        FlowFactory.viewModelScope(receiver), receiver.dispatcher, null,
                        ViewModelTask(receiver, null, 4), 2
                    )
                }
            }

            else -> {
                // Enabling only calls onEnabled. Disabling cancels outstanding presses, then
                // resets the tracked presses.
                val enabled = input as Boolean
                val receiver = this.receiver as PressNode
                val pressedEvents = receiver.pressedEvents
                if (enabled) {
                    receiver.onEnabled()
                } else {
                    // Cancel tasks are launched only when an interaction source exists. The
                    // clearing below runs either way.
                    if (receiver.interactionSource != null) {
                        // Walks the set's metadata groups and cancels every stored press
                        val elements = pressedEvents.elements
                        val metadata = pressedEvents.metadata
                        // The last metadata entry is not treated as a group, so a metadata array
                        // of size 1 gives -1 and skips the walk.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                // Each metadata long covers eight slots, one byte per slot, read
                                // from the lowest byte upward.
                                var slot = metadata[group]
                                // Only groups that pass this mask test are scanned byte by byte;
                                // other groups go straight to the end-of-group check.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // For group < lastIndex the difference is negative, its
                                    // inverse is non-negative and the shift gives 0, so count is
                                    // 8. At group == lastIndex the inverse of 0 is -1, the shift
                                    // gives 1, and count is 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (position in 0 until count) {
                                        // A byte below 128 marks an occupied slot, and only those
                                        // have an element to cancel.
                                        if ((slot and 0xffL) < 128L) {
                                            // The element index is group times eight plus the slot
                                            // position. For example, group 2, position 3 reads
                                            // elements[19].
                                            val press = elements[(group shl 3) + position] as PressEvent
                                            CoroutineBuilders.launch(
                                                receiver.coroutineScope(), null, null,
                                                PressCancelTask(receiver, press, null, 0), 3
                                            )
                                        }
                                        // Shifting right by one byte brings the next slot's marker
                                        // into the low byte.
                                        slot = slot shr 8
                                    }
                                    // A count below 8 only happens in the final group, so the walk
                                    // stops there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                // This stops the walk after a final group that was skipped by the
                                // mask test.
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        // The current press is tracked apart from the set, so it gets its own
                        // cancel task with a different last argument.
                        val currentPress = receiver.currentPress
                        if (currentPress != null) {
                            CoroutineBuilders.launch(
                                receiver.coroutineScope(), null, null,
                                PressCancelTask(receiver, currentPress, null, 1), 3
                            )
                        }
                    }
                    // Clearing comes after the launches. Each cancel task already holds its press,
                    // and clearing first would leave nothing to walk.
                    pressedEvents.clear()
                    receiver.currentPress = null
                    // onDisabled runs last, after the set and currentPress are both empty.
                    receiver.onDisabled()
                }
            }
        }
        // Every branch that does not return early ends here, so invoke returns Unit for all ids.
        return Unit
    }
}
