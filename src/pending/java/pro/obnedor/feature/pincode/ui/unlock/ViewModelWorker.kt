/*
 * Runs one of many suspending jobs for view models and UI code, chosen by caseIndex when the
 * worker is invoked. Both receiver and arg are untyped, and each branch casts them to the types it
 * expects, so a caller must pair an index with matching objects or get a ClassCastException. The
 * optional input passed to invoke is read only by some branches. Most branches return Unit,
 * fetchAndWrap returns a wrapped result, and the collector branches return Nothing because they
 * end only by cancellation or an exception.
 */
package pro.obnedor.feature.pincode.ui.unlock

import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.network.oracle.TransferApi
import org.web3j.utils.Numeric as Hex
import hk.PartnerApi
import app.events.BackupStateEvent
import app.passcode.UnlockRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.content.NoAccountException
import app.content.SyncRequest
import app.content.ValidationException
import app.dispatch4.DatabaseTask
import app.util3.Logs
import app.sharing.Notices
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import pro.obnedor.checker_node.ui.tasks.TaskCollector
import pro.obnedor.feature.pincode.ui.confirm.ConfirmCollector
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import pro.obnedor.feature.profile.ui.screens.gas_transfer.TransferConfirmState
import pro.obnedor.feature.profile.ui.screens.gas_transfer.TransferSuccessState
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoLambda
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoState
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.CryptoToken
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.BackupStateRepository
import pro.obnedor.storage.ui.storage.StorageCollector
import pro.obnedor.storage.ui.storage.StorageViewModel
import pro.zenronex.feature.auth.ui.accounts.AccountItem
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import pro.zenronex.feature.auth.ui.accounts.ConfirmAccountRequest
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import pro.zenronex.feature.auth.ui.password.PasswordCollector
import app.roothash2.SyncScheduler
import app.roothash2.SyncTask
import app.session.AccountRepositoryImpl
import app.backup.BackupRepositoryImpl
import app.beta.TaskListViewModel
import toast.Messenger
import u7.PasswordInput
import app.support2.Addresses
import app.rewards2.PartnerReward
import app.rewards2.PartnerTasksViewModel
import app.rewards2.PartnersInfo
import app.sharedlink.BackupSettingsRequest
import app.backup2.BackupSettings
import app.coroutine2.PasswordTask
import app.util6.AmountParser
import y8.Messages

/**
 * Holds the objects for one job: receiver is usually the owning view model and arg the value it
 * works on. The suppression covers generic casts such as List<Uri> and MutableState<Boolean>,
 * whose type parameters are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelWorker(val receiver: Any?, val arg: Any?, val caseIndex: Int) {

    /**
     * Leaves receiver null, so it suits only branches that never read receiver, such as 4, 7, 11,
     * 18, 19, 28 and the else branch.
     */
    constructor(arg: Any?, caseIndex: Int) : this(null, arg, caseIndex)

    /**
     * Any index that no branch lists, including negative values and anything above 28, falls
     * through to loadPartnerRewards.
     */
    suspend operator fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> unlock()
        1 -> transferGas()
        2 -> changePassword()
        3 -> activatePromoCode()
        4 -> saveBackupSettings()
        5 -> collectPaymentFeedback()
        6 -> markShownAndRun()
        7 -> buyWithCrypto()
        8 -> activateStoragePromoCode()
        9 -> uploadDistributedFiles()
        10 -> uploadWebViewFiles()
        11 -> resetWebViewLoading(input)
        12 -> collectStorageEvents()
        13 -> selectAccount()
        14 -> collectPasswordEvents()
        15 -> collectPasswordMessages()
        16 -> delayedSync()
        17 -> animateIn()
        18 -> runMigrations(input)
        19 -> runStoreTask()
        20 -> runPointerInput()
        21 -> appendItems()
        22 -> appendResult()
        23 -> awaitAndSubscribe(input)
        24 -> runWithViewComposition()
        25 -> collectStorage()
        26 -> pollViewLocation(input)
        27 -> fetchAndWrap(input)
        28 -> loadPartnerTasks(input)
        else -> loadPartnerRewards(input)
    }

    /**
     * Any exception from the handler propagates to the caller; Unit is returned only after the
     * suspend call finishes.
     */
    private suspend fun unlock(): Any? {
        (receiver as UnlockPinCodeViewModel).unlockHandler.unlock(arg as UnlockRequest)
        return Unit
    }

    /**
     * Builds a text message from the current account, signs it with that account's private key and
     * submits it. On success the screen moves to the success state; on any exception it returns to
     * the confirmation state.
     */
    private suspend fun transferGas(): Any? {
        val transfer = arg as TransferConfirmState
        val title = transfer.title
        val amount = transfer.amount
        val recipient = transfer.recipient
        val model = receiver as GasTransferViewModel
        try {
            val account = (model.accountRepository as AccountRepositoryImpl).currentAccount()
            val address = account.address
            // Converts the amount to integer nano-units by truncation, e.g. 1.25 becomes
            // 1250000000.0 and then "1250000000"; any fraction below one nano-unit is dropped.
            val amountNano = (1000000000L * amount).toLong().toString()
            // Unix time in seconds; the same value is signed and passed to transfer, so the two
            // must stay identical.
            val timestamp = System.currentTimeMillis() / 1000
            // Field order and colons define the signed bytes; any change to this format changes
            // the signature.
            val message = "tby:transfer:$address:$recipient:$amountNano:$timestamp".toByteArray()
            val privateKey = account.privateKey
            // web3j's signPrefixedMessage adds the Ethereum signed-message prefix before hashing
            // and signing.
            val signature = Sign.signPrefixedMessage(message, Credentials.create(Hex.toHex(privateKey)).ecKeyPair)
            // Concatenates r, s and v in that order (32 + 32 + 1 bytes) and hex-encodes them
            // behind a 0x prefix.
            val signatureHex = "0x" + Hex.toHex(signature.r + signature.s + signature.v)
            model.transferApi.transfer(address, recipient, amountNano, timestamp, signatureHex)
            model.onTransferComplete?.invoke()
            // Reached only after transfer returns; an exception from transfer or from the callback
            // jumps to the catch block.
            model.state.value = TransferSuccessState(amount, title, recipient)
            (model.accountRepository as AccountRepositoryImpl).refresh()
        } catch (e: Throwable) {
            // Restores the confirmation screen so the user can retry
            model.state.value = TransferConfirmState(amount, title, recipient)
            model.errorHandler.showError(e)
        }
        return Unit
    }

    /**
     * Selects the account by normalized address before the password task runs, then saves the new
     * password in secure preferences and in memory, and finally emits passwordSaved and clears
     * loading.
     */
    private suspend fun changePassword(): Any? {
        val password = arg as String
        val model = receiver as PasswordViewModel
        model.passwordStore.selectAccount(
            Addresses.normalize((model.accountRepository as AccountRepositoryImpl).currentAccount().address)
        )
        val store = model.passwordStore
        val privateKeyHex = Hex.toHex((model.accountRepository as AccountRepositoryImpl).currentAccount().privateKey)
        // withContext suspends until the task finishes on the store's dispatcher, so the
        // preferences are written only if the task completes without throwing.
        withContext(store.dispatcher, PasswordTask(store, password, privateKeyHex, null, 11))
        val settings = (model.accountRepository as AccountRepositoryImpl).settings
        val editor = settings.securePrefs.edit()
        editor.putString("password", password)
        // apply writes asynchronously, so the in-memory field is also set to make the new value
        // visible at once.
        editor.apply()
        settings.password = password
        model.passwordSaved.emit(Unit)
        model.loading.value = false
        return Unit
    }

    /**
     * Shows loading while the code is activated. Because the finally block runs on both paths,
     * even the early return in catch, loading is always cleared and the account refreshed.
     */
    private suspend fun activatePromoCode(): Any? {
        val model = receiver as ProfileViewModel
        val messenger = model.messenger
        val accounts = model.accountRepository
        val loading = model.loading
        loading.value = true
        try {
            val address = (accounts as AccountRepositoryImpl).currentAccount().address
            (TransferApi.promoCodeApi.activate(arg as String, address) as Number).toDouble()
        } catch (e: Throwable) {
            messenger.showError(e)
            return Unit
        } finally {
            loading.value = false
            (accounts as AccountRepositoryImpl).refresh()
        }
        // Reached only when activation did not throw.
        Messages.show(
            messenger,
            iconRes = R.drawable.ic_24_success,
            message = model.context.getString(R.string.promocode_activated)
        )
        return Unit
    }

    /**
     * Snapshots the UI state, resolves the owner address, stores the request through the DAO,
     * reschedules backups and publishes whether any backup is active.
     */
    private suspend fun saveBackupSettings(): Any? {
        val model = arg as AutoBackupViewModel
        val value = model.uiState.value
        val photosEnabled = value.photosEnabled
        val videosEnabled = value.videosEnabled
        val wifiOnly = value.wifiOnly
        val folders = value.folders
        val settings = BackupSettings(
            photosEnabled, videosEnabled, wifiOnly, folders,
            value.backupPeriod, value.backupTime, value.lastBackupAt
        )
        val localSource = (model.backupInteractor.repository as BackupRepositoryImpl).localSource
        val userSettings = localSource.settings
        var address = userSettings.address
        // Falls back to the stored "address" preference when memory has none, then caches the
        // result in memory.
        if (address == null) {
            address = userSettings.prefs.getString("address", null)
        }
        userSettings.address = address
        if (address == null) {
            // Thrown before anything is written or scheduled.
            throw NoAccountException
        }
        val owner = Addresses.normalize(address)
        // LinkedHashMap keeps folder order, and a repeated key keeps its first position with the
        // last value: [(A,1),(B,2),(A,3)] gives {A=3, B=2}.
        val folderMap = LinkedHashMap<Any?, Any?>()
        for (folder in folders) {
            folderMap[folder.first] = folder.second
        }
        // Unlike the map, this list keeps one entry per pair, duplicates included, in the original
        // order.
        val folderUris = settings.folders.map { it.second.toString() }
        val request = BackupSettingsRequest(
            owner, photosEnabled, videosEnabled, wifiOnly, folderMap,
            settings.backupPeriod, settings.backupTime, folderUris
        )
        val dao = localSource.dao
        ua.o_2.l0(dao.database, DatabaseTask(28, dao, request), false, true)
        // Scheduling and the state event happen only after the database call has returned.
        model.backupScheduler.schedule()
        (model.backupStateRepository as BackupStateRepository).update(
            BackupStateEvent(settings.photosEnabled || settings.videosEnabled || settings.folders.isNotEmpty())
        )
        return Unit
    }

    private suspend fun collectPaymentFeedback(): Any? {
        // Suspends for as long as the collection runs and returns Unit only when it ends.
        g5.k0_2.a((receiver as PaymentsFeedbackViewModel).feedback).collect(ConfirmCollector(arg as Messenger, 2))
        return Unit
    }

    private suspend fun markShownAndRun(): Any? {
        (arg as MutableState<Boolean>).value = true
        (receiver as a1.n4).b()
        return Unit
    }

    /**
     * Validates the amount, approves and buys with the selected token, then resets the form. Any
     * failure, validation included, is tracked as unsuccessful, resets the state and is rethrown.
     */
    private suspend fun buyWithCrypto(): Any? {
        val model = arg as BuyFromCryptoNewViewModel
        val state = model.uiState.value
        try {
            // The negated comparison also rejects NaN, because NaN > 0.0 is false.
            if (!(AmountParser.parse(model.uiState.value.amount) > 0.0)) {
                throw ValidationException("Enter amount")
            }
            val payments = model.paymentRepository
            val amount = AmountParser.parse(state.amount)
            AmountParser.parse(state.cost())
            // Approval must finish before buy, and both use the same token address.
            payments.approve(amount, state.selectedToken.address)
            Logs.log("approve", "approve")
            model.paymentRepository.buy(
                AmountParser.parse(state.amount),
                AmountParser.parse(state.cost()),
                state.selectedToken.address
            )
            val uiState = model.uiState
            (model.accountRepository as AccountRepositoryImpl).refresh()
            Messages.show(model.messenger, R.string.success, R.drawable.ic_24_tby)
            model.trackPurchase(true, state.selectedToken, state.amount.text)
            val current = uiState.value
            val tokens = uiState.value.tokens.map { CryptoToken.copyToken(it, null, null) }
            model.mutableUiState.value = BuyFromCryptoState.copyState(
                current, null, null,
                CryptoToken.copyToken(uiState.value.selectedToken, null, null),
                tokens, false, null, null, 31
            )
            // Clears the amount field after a successful purchase.
            model.onAmountChanged(TextFieldValue("0.0"))
            // Launched in the view model's scope on its dispatcher, so this function returns
            // without waiting for it.
            model.viewModelScope.launch(model.dispatcher, block = BuyFromCryptoLambda(model, null, 4))
        } catch (e: Throwable) {
            model.trackPurchase(false, state.selectedToken, state.amount.text)
            model.mutableUiState.value = BuyFromCryptoState.copyState(
                model.uiState.value, null, null, null, null, false, null, null, 895
            )
            // Rethrown after tracking and the state reset, so the caller's error handling still
            // runs.
            throw e
        }
        return Unit
    }

    /**
     * Unlike activatePromoCode, no loading flag is used and the refresh runs only on the success
     * path, so a failed refresh is reported as an error and the notice is skipped.
     */
    private suspend fun activateStoragePromoCode(): Any? {
        val model = receiver as StorageBuyViewModel
        val messenger = model.messenger
        val accounts = model.accountRepository
        try {
            val address = (accounts as AccountRepositoryImpl).currentAccount().address
            TransferApi.promoCodeApi.activate(arg as String, address)
            (accounts as AccountRepositoryImpl).refresh()
        } catch (e: Throwable) {
            messenger.showError(e)
            return Unit
        }
        Notices.show(R.string.promocode_activated, messenger, R.drawable.ic_24_complete)
        return Unit
    }

    /**
     * Converts each URI to a string, keeping list order, before handing them to the uploader.
     */
    private suspend fun uploadDistributedFiles(): Any? {
        val uploader = (receiver as AlreadyDistributedViewModel).uploader
        val paths = (arg as List<Uri>).map { it.toString() }
        uploader.upload(paths)
        return Unit
    }

    /**
     * Same steps as uploadDistributedFiles, applied to the web view model's uploader.
     */
    private suspend fun uploadWebViewFiles(): Any? {
        val uploader = (receiver as WebViewViewModel).uploader
        val paths = (arg as List<Uri>).map { it.toString() }
        uploader.upload(paths)
        return Unit
    }

    private suspend fun resetWebViewLoading(input: Any?): Any? {
        // input must be a Pair; any other type fails this cast before loading is cleared.
        val (loaded, url) = input as Pair<Boolean, String>
        (arg as MainWebViewViewModel).setLoading(false)
        return Unit
    }

    /**
     * Returns Nothing because collecting this flow ends only by cancellation or an exception.
     */
    private suspend fun collectStorageEvents(): Nothing {
        (receiver as StorageViewModel).events.collect(TaskCollector(arg as MutableState<*>, 3))
    }

    /**
     * Exactly one of the two flows receives an event: the confirmation request when the model
     * requires one, otherwise the direct selection.
     */
    private suspend fun selectAccount(): Any? {
        val item = arg as AccountItem
        val model = receiver as AccountsViewModel
        if (model.isConfirmationRequired()) {
            model.confirmRequests.emit(ConfirmAccountRequest(item.account))
        } else {
            model.accountSelected.emit(item.account)
        }
        return Unit
    }

    private suspend fun collectPasswordEvents(): Nothing {
        (receiver as AccountPasswordViewModel).passwordEvents.collect(PasswordCollector(arg as PasswordInput))
    }

    private suspend fun collectPasswordMessages(): Nothing {
        (receiver as AccountPasswordViewModel).messages.collect(StorageCollector(arg as u2.e1_2, 4))
    }

    private suspend fun delayedSync(): Any? {
        // If the coroutine is cancelled during the 10-second wait, no sync task runs.
        delay(10000L)
        (receiver as SyncScheduler).taskRunner.run(SyncTask(arg as SyncRequest, null, 0))
        return Unit
    }

    private suspend fun animateIn(): Any? {
        (receiver as Animatable<Float, AnimationVector1D>).animateTo(1.0f, tween(1000, easing = w.y_2.a))
        delay(200L)
        (arg as MutableState<Boolean>).value = true
        return Unit
    }

    private suspend fun runMigrations(input: Any?): Any? {
        ri.a_2.u(arg as List<*>, input as r4.j)
        return Unit
    }

    private suspend fun runStoreTask(): Nothing {
        r4.y_2.b(arg as r4.y_2)
    }

    private suspend fun runPointerInput(): Any? {
        fh.b_2.x(receiver as t3.o_2, c3.c_2(arg as y1.c_2, 11))
        return Unit
    }

    /**
     * Waits 500 ms, then copies the current list, appends arg and writes back a new list. Items
     * added by others during the wait are kept because the copy is taken after the delay.
     */
    private suspend fun appendItems(): Any? {
        val model = receiver as TaskListViewModel
        delay(500L)
        val items = model.items
        val list = items.value.toMutableList()
        list.addAll(arg as ArrayList<Any?>)
        items.value = list
        model.onItemsUpdated()
        return Unit
    }

    /**
     * Receiver and arg swap roles compared with appendItems. A null result skips the append, but
     * onItemsUpdated still runs.
     */
    private suspend fun appendResult(): Any? {
        val model = arg as TaskListViewModel
        delay(500L)
        val result = (receiver as Pair<*, *>).second as List<Any?>?
        if (result != null) {
            val items = model.items
            val list = items.value.toMutableList()
            list.addAll(result)
            items.value = list
        }
        model.onItemsUpdated()
        return Unit
    }

    // Starts a text input session and keeps it open until the coroutine is cancelled
    private suspend fun awaitAndSubscribe(input: Any?): Nothing {
        val session = input as u2.r1_2
        val node = arg as u2.p0_2
        // The continuation is never resumed, so this call ends only through cancellation, when the
        // handler built from session and node runs.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val inputService = node.b
            val platformService = inputService.a
            platformService.a()
            val textInputSession = j3.c0_2(inputService, platformService)
            inputService.b.set(textInputSession)
            continuation.invokeOnCancellation(c9.g_2(9, session, node))
        }
    }

    /**
     * The finally block runs on normal exit, exception or cancellation, and clears the
     * composition-context tag only when the lookup for this view still yields this recomposer.
     */
    private suspend fun runWithViewComposition(): Any? {
        val recomposer = receiver as e1.c2_2
        val view = arg as View
        try {
            dj.i1_2.l(recomposer.u, bo.m_2(2, null, 2))
        } finally {
            if (u2.t2_2.b(view) == recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    /**
     * StateFlow collection never completes, hence the Nothing return type.
     */
    private suspend fun collectStorage(): Nothing {
        (receiver as StateFlow<*>).collect(StorageCollector(arg as u2.x1_2, 7))
    }

    // Checks the popup's position on screen every frame and updates it when it moved
    private suspend fun pollViewLocation(input: Any?): Any? {
        val scope = input as CoroutineScope
        // The loop ends once the passed scope is no longer active.
        while (scope.isActive) {
            e1.u_2.u(kotlin.coroutines.coroutineContext).a(u3.e_2.d)
            val popup = arg as u3.z_2
            val location = popup.I
            // A detached popup is skipped, and the loop goes back to the activity check.
            if (!popup.isAttachedToWindow) {
                continue
            }
            // The old coordinates are read before getLocationOnScreen overwrites the same array.
            // For example, old (10,20) and new (10,24) differ in y, so the call below runs;
            // otherwise the loop continues.
            val x = location[0]
            val y = location[1]
            popup.m.getLocationOnScreen(location)
            if (x == location[0] && y == location[1]) {
                continue
            }
            popup.l()
        }
        return Unit
    }

    /**
     * Fails with "body == null" when the response has no body; otherwise wraps the source and
     * resolved MIME type, tagged with the NETWORK constant.
     */
    private suspend fun fetchAndWrap(input: Any?): Any? {
        val fetcher = arg as u9.n_2
        val response = input as u9.q_2
        val body = response.e ?: throw IllegalStateException("body == null")
        val source = u9.n_2.b(fetcher, body)
        val mimeType = u9.n_2.f(fetcher.a, response.d.a())
        return p9.i_2(source as n9.q_2, mimeType, n9.h_2.NETWORK)
    }

    /**
     * Fetches partner info for the current account with a fresh token and replaces the state. An
     * exception from the call propagates and leaves the state unchanged.
     */
    private suspend fun loadPartnerTasks(input: Any?): Any? {
        val model = arg as PartnerTasksViewModel
        val request = input as String
        val address = (model.accountRepository as AccountRepositoryImpl).currentAccount().address
        val token = model.tokenProvider.invoke()
        val response = PartnerApi.infoService.getPartnerInfo(request, address, token)
        val currentTimeMillis = System.currentTimeMillis()
        val data = response.data
        // Integer division to whole seconds, e.g. 5250 ms becomes 5; every partner is mapped with
        // this same value.
        val now = currentTimeMillis / 1000
        val gpStartAt = data.gpStartAt
        val partners = data.partners.map { com.google.android.gms.internal.measurement.i3_2.M(it, now) }
        model.state.value = PartnersInfo(gpStartAt, partners)
        return Unit
    }

    /**
     * Copies each reward field by field in the same order and replaces the state with the whole
     * list; an empty response gives an empty list.
     */
    private suspend fun loadPartnerRewards(input: Any?): Any? {
        val model = arg as PartnerTasksViewModel
        val request = input as String
        val address = (model.accountRepository as AccountRepositoryImpl).currentAccount().address
        val token = model.tokenProvider.invoke()
        val response = PartnerApi.rewardsService.getRewards(request, address, token)
        val rewards = response.data.map { data ->
            PartnerReward(data.id, data.title, data.description, data.logoUrl, data.iconUrl, data.activated)
        }
        model.state.value = rewards
        return Unit
    }
}
