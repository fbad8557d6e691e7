/*
 * Drives the suspending steps of thirty separate screen actions in one continuation class: calls
 * to task, watch, account, payment and shop APIs, view-model state updates, analytics events, and
 * several flow or channel collectors. composeBlock picks the body, and a caller first builds an
 * instance holding up to three captured values. invoke then calls create, which copies those
 * values into a fresh instance and, for some blocks, also stores the invoke argument in one of the
 * slots; it then runs invokeSuspend on that instance with Unit. Each body is a state machine: its
 * resume point is kept in label, and where needed the locals used after a suspending call are
 * stored in shareTextboxContent or shareContentBlock before the call. When a call returns
 * COROUTINE_SUSPENDED the body returns it, and the next invokeSuspend, called with the result,
 * jumps to the branch for the saved label.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import app.flow.y6_2
import app.ui.dispatch.r1_2
import android.net.Uri
import android.os.CountDownTimer
import com.google.android.gms.internal.measurement.h3_2
import app.flow2.d1_2
import app.flow2.h1_2
import app.flow2.t1_2
import app.flow2.v1_2
import e1.b1_2
import e1.x2
import e1.z2_2
import app.events.q2_2
import app.events.r2_2
import app.events.t2_2
import app.content.n1_2
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyRequest
import pro.obnedor.checker_node.data.retrofit.beta.TaskEventRequest
import pro.obnedor.checker_node.data.retrofit.beta.TaskEventsRequest
import pro.obnedor.checker_node.ui.tasks.social.EmailTask
import pro.obnedor.checker_node.ui.tasks.social.SocialLinkInput
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskCoroutine
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.watcher.WatchRequest
import pro.obnedor.checker_node.ui.watcher.WatcherScreenState
import pro.obnedor.checker_node.ui.watcher.WatcherUiState
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSearchStatus
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetState
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.files.ui.files.PlanPurchase
import pro.obnedor.feature.files.ui.fullscreen.DeleteMediaAction
import pro.obnedor.feature.files.ui.fullscreen.FullScreenState
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel
import pro.obnedor.feature.files.ui.fullscreen.MediaSourceProvider
import pro.obnedor.feature.files.ui.fullscreen.MoveMediaAction
import pro.obnedor.feature.files.ui.fullscreen.PreloadMediaAction
import pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestPurchase
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel
import pro.obnedor.feature.pincode.ui.confirm.PinConfirmation
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsSummary
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationDone
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackError
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackForm
import pro.obnedor.oracle_service.oracul.model.PaymentBalanceResponse
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsRepository
import pro.zenronex.feature.auth.ui.create_account.CreateAccountUiState
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.password.AccountPasswordState
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import app.shared.p0_2
import app.shared.q0_2
import app.animation2.w0_2
import app.anim.u1_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Coroutine bodies of several screens sharing one class; [composeBlock] selects the body
 * and [label] holds the resume point.
 */
class ShareElementCoroutine : hi.j, pi.e_2 {

    /**
     * Resume point of the running body. It is 0 on a fresh instance and is set just before each
     * suspending call to the state the body should re-enter on resume. Each body throws
     * IllegalStateException when it finds a value outside the range of states it sets itself.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in create and invokeSuspend. Values 0 to 28 have their own branch, and any
     * other value takes the else branch, which create always rebuilds as block 29. The value is
     * fixed at construction, so one instance runs only one body.
     */
    @JvmField
    val composeBlock: Int

    /**
     * First captured value, set by every constructor and never reassigned. Each body casts it to
     * the type its branch expects (a view model, a state, a String, a list, a callback), so create
     * must pass an object of that type for the same composeBlock.
     */
    @JvmField
    val copyContentBlock: Any?

    @JvmField
    var shareContentBlock: Any? = null

    /**
     * Holds one of three things: a captured value, the argument create received (a scope or token
     * for several blocks), or a local kept across a suspension. Bodies write it before suspending,
     * and some set it to null once the local is no longer read.
     */
    @JvmField
    var shareTextboxContent: Any? = null

    /**
     * Captures only copyContentBlock. create uses this form for blocks 3, 16, 19, 20 and 27, and
     * blocks 16 and 20 then fill shareContentBlock from the create argument.
     */
    constructor(copyContentBlock: Any?, completion: fi.d_2?, composeBlock: Int) : super(2, completion) {
        this.composeBlock = composeBlock
        this.copyContentBlock = copyContentBlock
    }

    /**
     * Captures two values. The first argument goes to shareContentBlock and the second to
     * copyContentBlock, which matches the order create passes them for the two-value blocks
     * (shareContentBlock first).
     */
    constructor(
        shareContentBlock: Any?,
        copyContentBlock: Any?,
        completion: fi.d_2?,
        composeBlock: Int
    ) : super(2, completion) {
        this.composeBlock = composeBlock
        this.shareContentBlock = shareContentBlock
        this.copyContentBlock = copyContentBlock
    }

    /**
     * Fills all three slots in argument order: shareTextboxContent, shareContentBlock,
     * copyContentBlock. create uses this order for blocks 0, 1, 2, 7, 9, 13 and the else block,
     * whose second argument cannot be a String.
     */
    constructor(
        shareTextboxContent: Any?,
        shareContentBlock: Any?,
        copyContentBlock: Any?,
        completion: fi.d_2?,
        composeBlock: Int
    ) : super(2, completion) {
        this.composeBlock = composeBlock
        this.shareTextboxContent = shareTextboxContent
        this.shareContentBlock = shareContentBlock
        this.copyContentBlock = copyContentBlock
    }

    /**
     * Also fills all three slots, but puts the String into copyContentBlock and the third argument
     * into shareContentBlock, the reverse of the positional constructor above. A call whose first
     * argument is an lm.b0_2 and whose second is a String resolves here as the more specific
     * overload. Such a block must then expect that String back in copyContentBlock.
     */
    constructor(
        viewModel: lm.b0_2,
        copyContentBlock: String,
        shareContentBlock: Any?,
        completion: fi.d_2?,
        composeBlock: Int
    ) : super(2, completion) {
        this.composeBlock = composeBlock
        this.shareTextboxContent = viewModel
        this.copyContentBlock = copyContentBlock
        this.shareContentBlock = shareContentBlock
    }

    /**
     * Block 18, run with the create-account view model and state. It raises a flag in uiState and
     * calls accountApi.a with the login and ua.i_2.b0 of the password (state 1). It then passes
     * the returned n1_2 and the login to sessionStore.F (state 2), logs an event, calls aj.c0_2.z
     * with an an.h_2 on the scope from the create argument, and lowers the flag. On resume at 1
     * the result is the account; on resume at 2 the body goes straight to the logging.
     */
    private fun createAccount(result: Any?): Any? {
        val state = copyContentBlock as CreateAccountUiState
        val login = state.login
        val viewModel = shareContentBlock as CreateAccountViewModel
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val entry = label
        if (entry !in 0..2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        val scope = shareTextboxContent as aj.z_2
        var value = result
        if (entry == 0) {
            val uiState = viewModel.uiState
            // Each pass reads the current value and builds a copy of it with the flag set, keeping
            // the other fields from that same read. The loop ends only when uiState.i returns true
            // for that pair, otherwise it reads again.
            while (true) {
                val current = uiState.value
                if (uiState.i(current, CreateAccountUiState.copy(current as CreateAccountUiState, null, null, true, 7))) break
            }
            val accountApi = viewModel.accountApi
            val passwordHash = ua.i_2.b0(state.password)
            shareTextboxContent = scope
            // label is set before the call, so if it suspends, the resume enters the next branch
            // with the account as result. The scope is written back first because the resumed run
            // reads shareTextboxContent again at the top.
            label = 1
            value = aj.c0_2.J(accountApi.a, vb.t_2(accountApi, login, passwordHash, null, 11), this)
            if (value === suspended) return suspended
        }
        // Entry 0 arrives here with the account already in value, and entry 1 gets it from result,
        // so both paths reach the session step with the same n1_2.
        if (entry <= 1) {
            val account = value as n1_2
            val sessionStore = viewModel.sessionStore
            shareTextboxContent = scope
            label = 2
            if (sessionStore.F(account, login, this) === suspended) return suspended
        }
        (viewModel.analytics as AnalyticsRepository).logEvent(im.n_2.a)
        // Reached only after both suspending steps returned a value, whether the body ran straight
        // through or resumed at 2. The scope used here is the one kept in shareTextboxContent.
        aj.c0_2.z(scope, null, null, an.h_2(viewModel, null, 11), 3)
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            if (uiState.i(current, CreateAccountUiState.copy(current as CreateAccountUiState, null, null, false, 7))) break
        }
        return bi.i0_2.a
    }

    /**
     * Block 19. It asks for a PIN confirmation under the key delete_account (state 1). It then
     * calls accountApi.a with ua.i_2.b0 of the password (state 2), sends Unit to deletedEvents
     * (state 3) and logs the deletion event. It ends with Unit and makes no account call when
     * passwordState holds null or the confirmation is false.
     */
    private fun deleteAccount(result: Any?): Any? {
        var viewModel = copyContentBlock as AccountPasswordViewModel
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val unit = bi.i0_2.a
        val entry = label
        if (entry !in 0..3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Resume after deletedEvents.a. Only the log is left, the same call the straight-through
        // path makes at the end, so the event is logged once on either path.
        if (entry == 3) {
            viewModel = shareTextboxContent as AccountPasswordViewModel
            y8.p_2.f0(result)
            (viewModel.analytics as AnalyticsRepository).logEvent(im.q_2.a)
            return unit
        }
        if (entry <= 1) {
            val passwordState: AccountPasswordState
            val confirmed: Any?
            if (entry == 1) {
                passwordState = shareContentBlock as AccountPasswordState
                viewModel = shareTextboxContent as AccountPasswordViewModel
                y8.p_2.f0(result)
                confirmed = result
            } else {
                y8.p_2.f0(result)
                // A null password state ends the body before anything is stored or confirmed.
                passwordState = viewModel.passwordState.value as AccountPasswordState? ?: return unit
                // The view model and password state are stored because the confirmation may
                // suspend, and the resumed run at entry 1 needs both for the account call.
                shareTextboxContent = viewModel
                shareContentBlock = passwordState
                label = 1
                confirmed = PinConfirmation.confirm("delete_account", this)
                if (confirmed === suspended) return suspended
            }
            // The confirmation result is cast to Boolean; false ends the body without an account
            // call.
            if (!(confirmed as Boolean)) return unit
            val accountApi = viewModel.accountApi
            val passwordHash = ua.i_2.b0(passwordState.password)
            shareTextboxContent = viewModel
            // The password state slot is cleared once its value has been read for the call, since
            // nothing after state 2 reads it.
            shareContentBlock = null
            label = 2
            if (accountApi.a(passwordHash, this) === suspended) return suspended
        } else {
            viewModel = shareTextboxContent as AccountPasswordViewModel
            y8.p_2.f0(result)
        }
        val deletedEvents: h1_2 = viewModel.deletedEvents
        shareTextboxContent = viewModel
        label = 3
        if (deletedEvents.a(unit, this) === suspended) return suspended
        (viewModel.analytics as AnalyticsRepository).logEvent(im.q_2.a)
        return unit
    }

    /**
     * Block 20. It first loads the store's current state by running r4.l_2 on store.b.N() (state
     * 1) and checks what kind of state came back. It sends the state's value b to the collector
     * from the create argument (state 2). It then collects a chain built on store.g.b and started
     * from that state into the same collector (state 3). Entry 3 means that collection has
     * finished, so the body returns Unit.
     */
    private fun collectDataStore(result: Any?): Any? {
        val store = copyContentBlock as r4.y_2
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val unit = bi.i0_2.a
        val entry = label
        if (entry !in 0..3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (entry == 3) {
            y8.p_2.f0(result)
            return unit
        }
        val collector = shareContentBlock as dj.n_2
        val current: p0_2
        if (entry == 2) {
            current = shareTextboxContent as r4.c_2
            y8.p_2.f0(result)
        } else {
            y8.p_2.f0(result)
            val loaded: Any?
            if (entry == 1) {
                loaded = result
            } else {
                shareContentBlock = collector
                label = 1
                loaded = aj.c0_2.J(store.b.N(), r4.l_2(store, null, 2), this)
                if (loaded === suspended) return suspended
            }
            current = loaded as p0_2
            // Only an r4.c_2 state carries a value. A q0_2 throws IllegalStateException, r4.j0_2
            // rethrows the exception it holds in b, r4.i0_2 ends the body with Unit, and any other
            // type throws a5.w_2(0).
            if (current !is r4.c_2) {
                if (current is q0_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (current is r4.j0_2) {
                    throw current.b
                }
                if (current !is r4.i0_2) {
                    throw a5.w_2(0)
                }
                return unit
            }
            // Both the collector and the state are stored, so a resume at 2 skips the load and
            // builds the chain from the same state.
            shareContentBlock = collector
            shareTextboxContent = current
            label = 2
            if (collector.a(current.b, this) === suspended) return suspended
        }
        val updates = store.g.b as t1_2
        val reader = r4.l_2(store, null, 0)
        val mapped = dj.y_2(0, reader, updates)
        val filter = bo.m_2(2, null, 3)
        val filtered = dj.y_2(2, mapped, filter)
        val start = qg.g_2(current, null, 1)
        val started = dj.c0_2(filtered, start, 0)
        val distinct = dj.p_2(started, 4)
        val onEach = r4.m_2(store, null)
        val flow = dj.w_2(distinct, onEach)
        // Both slots are cleared before the collection, so they no longer hold the collector or
        // the loaded state while it runs.
        shareContentBlock = null
        shareTextboxContent = null
        label = 3
        // A collector of type v1_2 is never collected into; its a is thrown instead, with label
        // already at 3.
        if (collector is v1_2) {
            throw collector.a
        }
        if (flow.c(collector, this) === suspended) return suspended
        return unit
    }

    /**
     * Block 21. It compares the deadline in j6.s_2.a with the clock. Example: a deadline 5000 ms
     * ahead gives remaining 5000, so an rl.c_2 timer is built with 5000, started, and the o3.b_2
     * built from it is handed to scope.b. A deadline 200 ms in the past gives -200, so the
     * callback in copyContentBlock runs at once and no timer is made.
     */
    private fun runCountdown(result: Any?): Any? {
        val deadline = shareContentBlock as j6.s_2
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        // Resuming at 1 always throws a5.w_2(0).
        if (entry == 1) {
            throw a5.w_2(0)
        }
        val scope = shareTextboxContent as e1.t1_2
        val remaining = deadline.a - System.currentTimeMillis()
        // The test is strictly below zero, so a remaining time of exactly 0 still builds and
        // starts a timer.
        if (remaining < 0L) {
            (copyContentBlock as pi.a_2).invoke()
            return bi.i0_2.a
        }
        val timer: CountDownTimer = rl.c_2(remaining, scope, deadline, copyContentBlock as pi.a_2)
        timer.start()
        val onDispose = o3.b_2(timer, 14)
        label = 1
        scope.b(onDispose, this)
        // Returns COROUTINE_SUSPENDED whatever scope.b returned, so this body continues only
        // through a resume.
        return suspended
    }

    /**
     * Block 22. It fetches a PaymentBalanceResponse for the address in lm.a_2.a through br.k_2.c.H
     * (state 1). It then pushes three values to rp.c_2 in order: the scaled balance to b (state
     * 2), secondsRemaining to d (state 3) and needsFirstUpload to e (state 4). The response is
     * stored after the fetch, so a resume at 2 or 3 pushes the remaining values without fetching
     * again.
     */
    private fun loadPaymentBalance(result: Any?): Any? {
        val balance = copyContentBlock as rp.c_2
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val unit = bi.i0_2.a
        val entry = label
        if (entry !in 0..4) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        if (entry == 4) return unit
        val response: PaymentBalanceResponse
        if (entry >= 2) {
            response = shareTextboxContent as PaymentBalanceResponse
        } else {
            val loaded: Any?
            if (entry == 0) {
                val address = (shareContentBlock as lm.a_2).a
                label = 1
                loaded = br.k_2.c.H(address, this)
                if (loaded === suspended) return suspended
            } else {
                loaded = result
            }
            response = loaded as PaymentBalanceResponse
            // Division is done in Double. A tbyBalance of 2500000 with tbyDivider 1000000 gives
            // 2.5; a divider of 0 gives Infinity, or NaN when the balance is also 0.
            val tbyBalance = response.tbyBalance.toDouble() / response.tbyDivider
            shareTextboxContent = response
            label = 2
            if (balance.b.a(tbyBalance, this) === suspended) return suspended
        }
        // Entry 2 skips straight here because the b step already ran; entry 3 skips this block
        // too, leaving only the e step.
        if (entry <= 2) {
            shareTextboxContent = response
            label = 3
            if (balance.d.a(response.secondsRemaining, this) === suspended) return suspended
        }
        // The slot is cleared before the last push, since no field of the response is read after
        // it.
        shareTextboxContent = null
        label = 4
        if (balance.e.a(response.needsFirstUpload, this) === suspended) return suspended
        return unit
    }

    /**
     * Block 23. It runs the optional start callback interaction.x (state 1), then action.a on the
     * interaction (state 2), then the optional finish callback interaction.y (state 3). If
     * anything inside the try throws, y is still invoked with the error kept in
     * shareTextboxContent (state 4), and the error is rethrown. So a set y runs on both the
     * success path and the failure path.
     */
    private fun runWithCallbacks(result: Any?): Any? {
        val interaction = shareContentBlock as t0.j
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val unit = bi.i0_2.a
        val entry = label
        if (entry !in 0..4) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Resume after the failure-path finish callback: the saved error is rethrown regardless of
        // the result passed in.
        if (entry == 4) {
            val error = shareTextboxContent as Throwable
            y8.p_2.f0(result)
            throw error
        }
        if (entry == 3) {
            y8.p_2.f0(result)
            return unit
        }
        if (entry == 0) {
            y8.p_2.f0(result)
        }
        try {
            if (entry == 0) {
                val onStart: y6_2? = interaction.x
                if (onStart != null) {
                    label = 1
                    if (onStart.invoke(this) === suspended) return suspended
                }
            } else {
                // On resume at 1 or 2, the y8.p_2.f0 call on the result sits inside the try, so if
                // it throws, the finish callback still runs before the rethrow.
                y8.p_2.f0(result)
            }
            // Entry 2 means action.a already returned; entries 0 and 1 still need it.
            if (entry != 2) {
                val action = copyContentBlock as u0.e_2
                label = 2
                if (action.a(interaction, this) === suspended) return suspended
            }
        } catch (error: Throwable) {
            val onFinish = interaction.y
            if (onFinish != null) {
                shareTextboxContent = error
                label = 4
                onFinish.invoke(this)
            }
            throw error
        }
        // With no finish callback the body ends here. Otherwise label becomes 3 and Unit is
        // returned after y is invoked.
        val onFinish = interaction.y ?: return unit
        label = 3
        onFinish.invoke(this)
        return unit
    }

    /**
     * Block 24. It sends a ShopBuyRequest for the String in copyContentBlock through hk.f_2.k.d.
     * The call also takes the token from the create argument, the account id from rp.c_2.b().a and
     * the String returned by shop.d. It is the last step, so its return value (COROUTINE_SUSPENDED
     * or the response) is handed back unchanged, and a resume at 1 hands back result as it is.
     */
    private fun buyShopItem(result: Any?): Any? {
        val shop = shareContentBlock as tk.n_2
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        if (entry == 1) return result
        val token = shareTextboxContent as String
        val api = hk.f_2.k
        val accountId = (shop.a as rp.c_2).b().a
        val session = shop.d.invoke() as String
        val request = ShopBuyRequest(copyContentBlock as String)
        label = 1
        return api.d(token, accountId, session, request, this)
    }

    /**
     * Block 25. It follows the same request path as block 24 but calls hk.f_2.k.f with a
     * TaskEventsRequest. Each kk.w_2 in the captured list becomes a TaskEventRequest of its a()
     * and b(), in list order. An empty list still sends a request, holding an empty list.
     */
    private fun sendTaskEvents(result: Any?): Any? {
        val shop = shareContentBlock as tk.n_2
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        if (entry == 1) return result
        val token = shareTextboxContent as String
        val api = hk.f_2.k
        val accountId = (shop.a as rp.c_2).b().a
        val session = shop.d.invoke() as String
        val events = copyContentBlock as List<*>
        val list = ArrayList<TaskEventRequest>(ci.o_2.o0(events, 10))
        for (event in events) {
            val taskEvent = event as kk.w_2
            list.add(TaskEventRequest(taskEvent.a(), taskEvent.b()))
        }
        val request = TaskEventsRequest(list)
        label = 1
        return api.f(token, accountId, session, request, this)
    }

    /**
     * Block 26. It builds three aj.c0_2.e calls on the scope from the create argument, each
     * running a tr.g_2 with the same loader and source and modes 0, 1 and 2. It returns the result
     * of aj.c0_2.f over the three. All three are built before that single suspending call.
     */
    private fun awaitParallelLoads(result: Any?): Any? {
        val source = copyContentBlock as vr.a_2
        val loader = shareContentBlock as tr.m_2
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        if (entry == 1) return result
        val scope = shareTextboxContent as aj.z_2
        val jobs = xa.i_2.V(
            arrayOf<aj.f0_2>(
                aj.c0_2.e(scope, null, tr.g_2(loader, source, null, 0), 3),
                aj.c0_2.e(scope, null, tr.g_2(loader, source, null, 1), 3),
                aj.c0_2.e(scope, null, tr.g_2(loader, source, null, 2), 3)
            )
        ) as Collection<*>
        label = 1
        return aj.c0_2.f(jobs, this)
    }

    /**
     * Block 27. It iterates the captured channel with a cj.b_2. For each element it clears the
     * flag in u2.n1_2.b and, holding the q1.k_2.c lock, checks whether q1.k_2.j_2.h exists and its
     * h() is true; if so, it calls q1.k_2.a(). Each wait for the next element is state 1, with the
     * channel and iterator stored so the loop continues on resume.
     */
    private fun applySnapshotChanges(result: Any?): Any? {
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val channel: cj.v_2
        if (entry == 1) {
            channel = shareTextboxContent as cj.v_2
        } else {
            y8.p_2.f0(result)
            channel = copyContentBlock as cj.e_2
        }
        try {
            val iterator: cj.b_2
            var hasNext: Any?
            if (entry == 1) {
                iterator = shareContentBlock as cj.b_2
                y8.p_2.f0(result)
                hasNext = result
            } else {
                iterator = cj.b_2(channel as cj.e_2)
                shareTextboxContent = channel
                shareContentBlock = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === suspended) return suspended
            }
            while (hasNext as Boolean) {
                iterator.c() as bi.i0_2
                val applyScheduled: AtomicBoolean = u2.n1_2.b
                var pending = false
                applyScheduled.set(false)
                synchronized(q1.k_2.c) {
                    val changes = q1.k_2.j_2.h
                    if (changes != null && changes.h()) {
                        pending = true
                    }
                }
                // q1.k_2.a() is called after the synchronized block has ended; only the check runs
                // under the lock.
                if (pending) {
                    q1.k_2.a()
                }
                shareTextboxContent = channel
                shareContentBlock = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === suspended) return suspended
            }
        } catch (error: Throwable) {
            // Any failure cancels the channel before rethrowing. A CancellationException is passed
            // on as it is; any other error is wrapped in a new CancellationException with the
            // error as its cause.
            val cancellation = error as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
            channel.d(cancellation)
            throw error
        }
        // When the iterator reports no more elements, the loop ends normally and channel.d is
        // called with null.
        channel.d(null)
        return bi.i0_2.a
    }

    /**
     * Block 28. It builds a flow with e1.u_2.H from c3.c_2 over the scroll state, then collects it
     * into an a1.m0_2 built from the scope in the create argument, the scroll state and the b1_2
     * in copyContentBlock. The body ends when that collection returns.
     */
    private fun collectScrollState(result: Any?): Any? {
        val scrollState = shareContentBlock as u1_2
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        val entry = label
        if (entry !in 0..1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        y8.p_2.f0(result)
        if (entry == 0) {
            val scope = shareTextboxContent as e1.t1_2
            val changes: d1_2 = e1.u_2.H(c3.c_2(scrollState, 17))
            val collector = a1.m0_2(scope, scrollState, copyContentBlock as b1_2, 4)
            label = 1
            if (changes.c(collector, this) === suspended) return suspended
        }
        return bi.i0_2.a
    }

    /**
     * Makes the instance that actually runs: a new object with the same composeBlock, the same
     * captured values cast to the types that block reads, and label 0. Blocks 5, 10, 11, 12, 18,
     * 21, 24, 25, 26 and 28 store the argument in shareTextboxContent, blocks 16 and 20 store it
     * in shareContentBlock, and the rest ignore it. A captured value of the wrong type fails here
     * with ClassCastException before any body starts.
     */
    override fun create(value: Any?, completion: fi.d_2): fi.d_2 {
        when (composeBlock) {
            0 -> return ShareElementCoroutine(
                shareTextboxContent as ShareTasksViewModel, shareContentBlock as ShareTask,
                copyContentBlock as String, completion, 0
            )
            1 -> return ShareElementCoroutine(
                shareTextboxContent as SocialTasksViewModel, shareContentBlock as EmailTask,
                copyContentBlock as dl.z_2, completion, 1
            )
            2 -> return ShareElementCoroutine(
                shareTextboxContent as SocialTasksViewModel, shareContentBlock as SocialLinkInput,
                copyContentBlock as dl.z_2, completion, 2
            )
            3 -> return ShareElementCoroutine(copyContentBlock as WatcherViewModel, completion, 3)
            4 -> return ShareElementCoroutine(
                shareContentBlock as WatcherViewModel, copyContentBlock as WatchRequest, completion, 4
            )
            5 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as ShareBottomSheetViewModel, copyContentBlock as ShareSheetState, completion, 5
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            // Blocks 6 and 14 pass the view model first and a String second. The constructor this
            // resolves to decides which slot each remaining value lands in, so it must stay in
            // step with the reads in invokeSuspend.
            6 -> return ShareElementCoroutine(
                shareTextboxContent as FilesNewViewModel, copyContentBlock as String,
                shareContentBlock as String, completion, 6
            )
            7 -> return ShareElementCoroutine(
                shareTextboxContent as FilesNewViewModel, shareContentBlock as ContentUiState,
                copyContentBlock as List<*>, completion, 7
            )
            8 -> return ShareElementCoroutine(
                shareContentBlock as FilesNewViewModel, copyContentBlock as PlanPurchase, completion, 8
            )
            9 -> return ShareElementCoroutine(
                shareTextboxContent as FilesNewViewModel, shareContentBlock as ContentUiState,
                copyContentBlock as String, completion, 9
            )
            10 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as MediaSourceProvider, copyContentBlock as mo.a_2, completion, 10
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            11 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as MediaFullScreenViewModel, copyContentBlock as DeleteMediaAction, completion, 11
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            12 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as MediaFullScreenViewModel, copyContentBlock as MoveMediaAction, completion, 12
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            13 -> return ShareElementCoroutine(
                shareTextboxContent as List<*>, shareContentBlock as PreloadMediaAction,
                copyContentBlock as MediaFullScreenViewModel, completion, 13
            )
            14 -> return ShareElementCoroutine(
                shareTextboxContent as StorageBetaFeedbackViewModel, copyContentBlock as String,
                shareContentBlock as pi.a_2, completion, 14
            )
            15 -> return ShareElementCoroutine(
                shareContentBlock as StorageBetaQuestsViewModel, copyContentBlock as QuestPurchase, completion, 15
            )
            16 -> {
                val coroutine = ShareElementCoroutine(copyContentBlock as ReplicationsSummary, completion, 16)
                coroutine.shareContentBlock = value
                return coroutine
            }
            17 -> return ShareElementCoroutine(
                shareContentBlock as TestReplicationViewModel, copyContentBlock as Uri, completion, 17
            )
            18 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as CreateAccountViewModel, copyContentBlock as CreateAccountUiState, completion, 18
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            19 -> return ShareElementCoroutine(copyContentBlock as AccountPasswordViewModel, completion, 19)
            20 -> {
                val coroutine = ShareElementCoroutine(copyContentBlock as r4.y_2, completion, 20)
                coroutine.shareContentBlock = value
                return coroutine
            }
            21 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as j6.s_2, copyContentBlock as pi.a_2, completion, 21
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            22 -> return ShareElementCoroutine(shareContentBlock as lm.a_2, copyContentBlock as rp.c_2, completion, 22)
            23 -> return ShareElementCoroutine(shareContentBlock as t0.j, copyContentBlock as u0.e_2, completion, 23)
            24 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as tk.n_2, copyContentBlock as String, completion, 24
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            25 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as tk.n_2, copyContentBlock as List<*>, completion, 25
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            26 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as tr.m_2, copyContentBlock as vr.a_2, completion, 26
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            27 -> return ShareElementCoroutine(copyContentBlock as cj.e_2, completion, 27)
            28 -> {
                val coroutine = ShareElementCoroutine(
                    shareContentBlock as u1_2, copyContentBlock as b1_2, completion, 28
                )
                coroutine.shareTextboxContent = value
                return coroutine
            }
            else -> return ShareElementCoroutine(
                shareTextboxContent as w.b1_2, shareContentBlock as b1_2,
                copyContentBlock as e1.h1_2, completion, 29
            )
        }
    }

    /**
     * Starts a run: p1 goes to create as its value and p2 must be the completion. Block 5 runs its
     * body and always returns Unit. Other blocks return whatever invokeSuspend returns, which is
     * COROUTINE_SUSPENDED when the body stopped at a suspending call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (composeBlock) {
            5 -> {
                val coroutine = create(p1, p2 as fi.d_2) as ShareElementCoroutine
                val unit = bi.i0_2.a
                coroutine.invokeSuspend(unit)
                return unit
            }
            else -> return (create(p1, p2 as fi.d_2) as ShareElementCoroutine).invokeSuspend(bi.i0_2.a)
        }
    }

    /**
     * Dispatches on composeBlock. Blocks 18 to 28 are handled by the private methods above and the
     * rest inline. result is the value of the last suspending call on resume; a fresh run gets
     * Unit from invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // im.v_2.a is the event logged by both watch blocks, 3 and 4.
        val watcherEvent = im.v_2.a
        val unit = bi.i0_2.a
        val suspended = gi.a_2.COROUTINE_SUSPENDED
        when (composeBlock) {

            // Block 0, for a ShareTask. It sets shareState to LOADING and runs dl.k_2 on
            // tasksApi.j with the task index, task id, task key and the link in copyContentBlock
            // (state 1). It then hides the link field, logs the event named by
            // ShareTasksViewModel.eventName, sets COMPLETE and calls aj.c0_2.l with 1000L (state
            // 2). After that returns, the sheet closes and the state goes back to SEND.
            0 -> {
                val task = shareContentBlock as ShareTask
                val viewModel = shareTextboxContent as ShareTasksViewModel
                val shareState = viewModel.shareState
                val entry = label
                if (entry !in 0..2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    shareState.k(null, sl.b_2.LOADING)
                    val tasksApi = (viewModel.repository as gk.a_2).d
                    // Both values are read as Number and then narrowed to Long and Int; a null in
                    // either throws at the cast.
                    val taskId = (viewModel.taskId.value as Number).toLong()
                    val taskIndex = (viewModel.taskIndex.value as Number).toInt()
                    val taskKey = task.taskKey
                    val link = copyContentBlock as String
                    label = 1
                    if (aj.c0_2.J(tasksApi.j, dl.k_2(taskIndex, taskId, tasksApi, null, taskKey, link), this) === suspended) {
                        return suspended
                    }
                }
                // Entry 0 falls through when the call did not suspend, entry 1 arrives after it
                // resumed, and entry 2 skips to closing the sheet.
                if (entry <= 1) {
                    viewModel.isLinkFieldVisible.k(null, false)
                    val eventName = ShareTasksViewModel.eventName(task)
                    (viewModel.analytics as AnalyticsRepository).logEvent(im.v1_2(eventName))
                    shareState.k(null, sl.b_2.COMPLETE)
                    label = 2
                    if (aj.c0_2.l(1000L, this) === suspended) return suspended
                }
                viewModel.isSheetOpen.k(null, false)
                shareState.k(null, sl.b_2.SEND)
                return unit
            }

            // Block 1, for an EmailTask. It sets the loading flag and LOADING, then runs dl.d_2 in
            // mode 3 on tasksApi.j (state 1). It then logs set_email, clears loading, sets
            // COMPLETE, calls repository c.a() and waits on aj.c0_2.l(1000L) (state 2). Finally it
            // closes the email sheet, resets to SEND and publishes copyContentBlock.d as
            // completedTaskId.
            1 -> {
                val viewModel = shareTextboxContent as SocialTasksViewModel
                val entry = label
                if (entry !in 0..2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    viewModel.isEmailLoading.k(null, true)
                    viewModel.emailState.k(null, sl.b_2.LOADING)
                    val tasksApi = (viewModel.repository as gk.a_2).d
                    val email = (shareContentBlock as EmailTask).email
                    label = 1
                    if (aj.c0_2.J(tasksApi.j, dl.d_2(tasksApi, email, null, 3), this) === suspended) {
                        return suspended
                    }
                }
                if (entry <= 1) {
                    (viewModel.analytics as AnalyticsRepository).logEvent(t2_2("set_email"))
                    viewModel.isEmailLoading.k(null, false)
                    viewModel.emailState.k(null, sl.b_2.COMPLETE)
                    (viewModel.repository as gk.a_2).c.a()
                    label = 2
                    if (aj.c0_2.l(1000L, this) === suspended) return suspended
                }
                viewModel.isEmailSheetOpen.k(null, false)
                viewModel.emailState.k(null, sl.b_2.SEND)
                viewModel.completedTaskId.k(null, (copyContentBlock as dl.z_2).d)
                return unit
            }

            // Block 2, for a SocialLinkInput. It works like block 1 but uses dl.d_2 in mode 4 with
            // the link, has one suspending step and sets no LOADING or COMPLETE state. Afterwards
            // the sheet closes, loading clears and completedTaskId is set from copyContentBlock.d.
            2 -> {
                val viewModel = shareTextboxContent as SocialTasksViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    viewModel.isLinkLoading.k(null, true)
                    val tasksApi = (viewModel.repository as gk.a_2).d
                    val link = (shareContentBlock as SocialLinkInput).link
                    label = 1
                    if (aj.c0_2.J(tasksApi.j, dl.d_2(tasksApi, link, null, 4), this) === suspended) {
                        return suspended
                    }
                }
                (viewModel.analytics as AnalyticsRepository).logEvent(im.m_2.a)
                viewModel.isLinkSheetOpen.k(null, false)
                viewModel.isLinkLoading.k(null, false)
                viewModel.completedTaskId.k(null, (copyContentBlock as dl.z_2).d)
                return unit
            }

            // Block 3. After aj.c0_2.l(3000L) (state 1) it needs three things: a non-null
            // p5.c_2.e, a non-null currentWatch, and xi.m_2.D0 true for watch.b.a.a; otherwise it
            // ends with Unit. It then sets activeWatchId, raises the third uiState flag and runs
            // wk.u_2 with that key on watchApi.k (state 2). After that it logs two events, clears
            // the flag and writes a screen state built with yl.c_2.
            3 -> {
                var viewModel = copyContentBlock as WatcherViewModel
                val activeWatchId = viewModel.activeWatchId
                val entry = label
                if (entry !in 0..2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (entry == 0) {
                    y8.p_2.f0(result)
                    label = 1
                    if (aj.c0_2.l(3000L, this) === suspended) return suspended
                } else if (entry == 1) {
                    y8.p_2.f0(result)
                }
                try {
                    val watch: wk.q_2
                    if (entry == 2) {
                        watch = shareContentBlock as wk.q_2
                        viewModel = shareTextboxContent as WatcherViewModel
                        y8.p_2.f0(result)
                    } else {
                        // These early returns happen before activeWatchId.L is called, so they
                        // leave the active id untouched.
                        val watcherKey = p5.c_2.e ?: return unit
                        watch = viewModel.currentWatch ?: return unit
                        if (!xi.m_2.D0(watch.b.a.a)) return unit
                        activeWatchId.L(watch.a.f_3)
                        val uiState = viewModel.uiState
                        uiState.k(null, WatcherUiState.copy(uiState.value as WatcherUiState, false, false, true, 3))
                        val watchApi = (viewModel.repository as gk.a_2).c
                        shareTextboxContent = viewModel
                        shareContentBlock = watch
                        label = 2
                        if (aj.c0_2.J(watchApi.k, wk.u_2(watchApi, watcherKey, null, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    (viewModel.analytics as AnalyticsRepository).logEvent(im.b_2.a)
                    (viewModel.analytics as AnalyticsRepository).logEvent(watcherEvent)
                    val uiState = viewModel.uiState
                    uiState.k(null, WatcherUiState.copy(uiState.value as WatcherUiState, false, false, false, 3))
                    val screenState = viewModel.screenState
                    val updated = WatcherScreenState.copy(
                        screenState.value as WatcherScreenState, null, yl.c_2(watch.b.a.b), null, false, false, false,
                        null, false, null, null, null, null, null, null, false, false, false, false, 524283
                    )
                    screenState.k(null, updated)
                    return unit
                } catch (error: Throwable) {
                    activeWatchId.L(null)
                    throw error
                }
            }

            // Block 4 follows the same steps as block 3 but uses the address in WatchRequest, with
            // no initial wait and no key check. It logs only the shared watch event and builds the
            // screen state with yl.b_2.
            4 -> {
                val viewModel = shareContentBlock as WatcherViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (entry == 0) {
                    y8.p_2.f0(result)
                }
                try {
                    val watch: wk.q_2
                    if (entry == 1) {
                        watch = shareTextboxContent as wk.q_2
                        y8.p_2.f0(result)
                    } else {
                        watch = viewModel.currentWatch ?: return unit
                        viewModel.activeWatchId.L(watch.a.f_3)
                        val uiState = viewModel.uiState
                        uiState.k(null, WatcherUiState.copy(uiState.value as WatcherUiState, false, false, true, 3))
                        val watchApi = (viewModel.repository as gk.a_2).c
                        val address = (copyContentBlock as WatchRequest).address
                        shareTextboxContent = watch
                        label = 1
                        if (aj.c0_2.J(watchApi.k, wk.u_2(watchApi, address, null, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    (viewModel.analytics as AnalyticsRepository).logEvent(watcherEvent)
                    val uiState = viewModel.uiState
                    uiState.k(null, WatcherUiState.copy(uiState.value as WatcherUiState, false, false, false, 3))
                    val screenState = viewModel.screenState
                    val updated = WatcherScreenState.copy(
                        screenState.value as WatcherScreenState, null, yl.b_2(watch.b.a.b), null, false, false, false,
                        null, false, null, null, null, null, null, null, false, false, false, false, 524283
                    )
                    screenState.k(null, updated)
                    return unit
                } catch (error: Throwable) {
                    viewModel.activeWatchId.L(null)
                    throw error
                }
            }

            // Block 5. It ends by publishing a copy of the captured sheet state with status
            // NOT_FOUND to the view model's uiState.
            5 -> {
                val sheetState = copyContentBlock as ShareSheetState
                val viewModel = shareContentBlock as ShareBottomSheetViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val found: Any?
                y8.p_2.f0(result)
                if (entry == 1) {
                    found = result
                } else {
                    val scope = shareTextboxContent as aj.z_2
                    xi.m_2.Y0(sheetState.recipient.a.b).toString()
                    shareTextboxContent = scope
                    label = 1
                    found = null
                }
                val match = found as no.a_2?
                val updated = ShareSheetState.copy(
                    sheetState, null, false, null, false, ShareSearchStatus.NOT_FOUND, null, null, 463
                )
                viewModel.uiState.k(null, updated)
                return unit
            }

            // Block 6. When viewModel.network.a is true it calls folderActions.a with the two
            // Strings (state 1). Otherwise it posts lm.v_2.a to messages and ends without
            // suspending.
            6 -> {
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val viewModel = shareTextboxContent as FilesNewViewModel
                    if (viewModel.network.a) {
                        label = 1
                        if (viewModel.folderActions.a(copyContentBlock as String, shareContentBlock as String, this) === suspended) {
                            return suspended
                        }
                    } else {
                        viewModel.messages.a(lm.v_2.a)
                    }
                }
                return unit
            }

            // Block 7. With the network flag set, it posts the moved-to-folder toast and converts
            // each ContentUiState in the captured list with zl.n_2.c. It then passes the converted
            // list and the target's originKey to moveFiles.A (state 1); without the flag it posts
            // lm.v_2.a. The toast text is the resource string, a space and content.name, so a
            // target named Photos ends the text with " Photos"; it is posted before the move call.
            7 -> {
                val content = shareContentBlock as ContentUiState
                val viewModel = shareTextboxContent as FilesNewViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val resources = viewModel.resources
                    val messages = viewModel.messages
                    val string = resources.context.getString(R.string.toast_file_moved_to_folder)
                    if (viewModel.network.a) {
                        y8.p_2.e0(messages, null, R.drawable.ic_24_move, w0_2.n(string, " ", content.name), 1)
                        val mover: h3_2 = viewModel.moveFiles
                        val originKey = content.originKey
                        val items = copyContentBlock as List<*>
                        val list = ArrayList<Any?>(ci.o_2.o0(items, 10))
                        for (state in items) {
                            list.add(zl.n_2.c(state as ContentUiState))
                        }
                        label = 1
                        if (mover.A(this, originKey, list) === suspended) return suspended
                    } else {
                        messages.a(lm.v_2.a)
                    }
                }
                return unit
            }

            // Block 8. It looks up the plan for purchase.planId through repository l.f (state 1,
            // with planResult stored), passes it to planResult.j and logs the purchase type by
            // ordinal. Ordinal 0 logs current, 1 logs daily, 2 logs pre and 3 logs permanent; any
            // other ordinal throws a5.w_2(0). Example: a type with ordinal 1 logs r2_2("daily").
            8 -> {
                val purchase = copyContentBlock as PlanPurchase
                val viewModel = shareContentBlock as FilesNewViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val planResult: t1_2
                val plan: Any?
                if (entry == 1) {
                    planResult = shareTextboxContent as t1_2
                    y8.p_2.f0(result)
                    plan = result
                } else {
                    y8.p_2.f0(result)
                    planResult = viewModel.planResult
                    val plans = (viewModel.repository as gk.a_2).l
                    shareTextboxContent = planResult
                    label = 1
                    plan = plans.f(purchase.planId, this)
                    if (plan === suspended) return suspended
                }
                planResult.j(plan)
                val analytics = viewModel.analytics as AnalyticsRepository
                when (purchase.type.ordinal) {
                    0 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("current"))
                    }
                    1 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("daily"))
                    }
                    2 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("pre"))
                    }
                    3 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("permanent"))
                    }
                    else -> throw a5.w_2(0)
                }
                return unit
            }

            // Block 9. With the network flag set, it converts the captured ContentUiState with
            // zl.n_2.c and calls fileActions.c with it and the String (state 1). Without the flag
            // it posts lm.v_2.a.
            9 -> {
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val viewModel = shareTextboxContent as FilesNewViewModel
                    if (viewModel.network.a) {
                        val fileActions = viewModel.fileActions
                        val file = zl.n_2.c(shareContentBlock as ContentUiState)
                        label = 1
                        if (fileActions.c(file, copyContentBlock as String, this) === suspended) return suspended
                    } else {
                        viewModel.messages.a(lm.v_2.a)
                    }
                }
                return unit
            }

            // Block 10. It asks the provider to load the media (state 1, with the scope stored),
            // then collects the returned dj.m_2 into an x2 built on that scope (state 2). A resume
            // at 2 means the collection ended.
            10 -> {
                val entry = label
                if (entry !in 0..2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 2) return unit
                val scope = shareTextboxContent as e1.t1_2
                val flow: Any?
                if (entry == 1) {
                    flow = result
                } else {
                    val provider = shareContentBlock as MediaSourceProvider
                    val media = copyContentBlock as mo.a_2
                    shareTextboxContent = scope
                    label = 1
                    flow = provider.load(media, this)
                    if (flow === suspended) return suspended
                }
                val collector = x2(scope, 2)
                shareTextboxContent = null
                label = 2
                if ((flow as dj.m_2).c(collector, this) !== suspended) return unit
                return suspended
            }

            // Block 11. It counts the items of the current folder (0 when there is no folder) and
            // starts SocialTaskCoroutine block 14 with the delete action on the scope. When the
            // count was 1 or less, it sends Unit to closeEvents (state 1). The count is read
            // before that start, so a folder holding only the deleted item gives 1 and closes the
            // screen.
            11 -> {
                val viewModel = shareContentBlock as MediaFullScreenViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val scope = shareTextboxContent as aj.z_2
                    val folder = ((viewModel.stateHolder.a as t1_2).value as FullScreenState).folder
                    val count = if (folder != null) folder.items.size else 0
                    val action = copyContentBlock as DeleteMediaAction
                    aj.c0_2.z(scope, r1_2.b, null, SocialTaskCoroutine(viewModel, action, null, 14), 2)
                    if (count <= 1) {
                        val closeEvents: h1_2 = viewModel.closeEvents
                        label = 1
                        if (closeEvents.a(unit, this) === suspended) return suspended
                    }
                }
                return unit
            }

            // Block 12 does the same as block 11 for a move, using SocialTaskCoroutine block 16.
            // It also posts the moved-to-folder toast naming action.content before the close
            // check.
            12 -> {
                val action = copyContentBlock as MoveMediaAction
                val viewModel = shareContentBlock as MediaFullScreenViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val scope = shareTextboxContent as aj.z_2
                    val folder = ((viewModel.stateHolder.a as t1_2).value as FullScreenState).folder
                    val count = if (folder != null) folder.items.size else 0
                    aj.c0_2.z(scope, r1_2.b, null, SocialTaskCoroutine(viewModel, action, null, 16), 2)
                    val string = viewModel.context.getString(R.string.toast_file_moved_to_folder)
                    y8.p_2.e0(viewModel.messages, null, R.drawable.ic_24_move, w0_2.n(string, " ", action.content.name), 1)
                    if (count <= 1) {
                        val closeEvents: h1_2 = viewModel.closeEvents
                        label = 1
                        if (closeEvents.a(unit, this) === suspended) return suspended
                    }
                }
                return unit
            }

            // Block 13. It passes the item at action.index and its two neighbours to preloader.e
            // (state 1). Example: index 0 takes ci.n_2.H0 at -1 and at 1 as neighbours.
            // items[index] must exist, since List.get throws for an index outside the list.
            13 -> {
                val action = shareContentBlock as PreloadMediaAction
                val items = shareTextboxContent as List<*>
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val neighbours = arrayOfNulls<mo.a_2>(2)
                    val index = action.index
                    neighbours[0] = ci.n_2.H0(index - 1, items) as mo.a_2?
                    val current = items[index] as mo.a_2
                    neighbours[1] = ci.n_2.H0(index + 1, items) as mo.a_2?
                    val preloader = (copyContentBlock as MediaFullScreenViewModel).preloader
                    val list = xa.i_2.V(neighbours)
                    label = 1
                    if (preloader.e(current, list, this) === suspended) return suspended
                }
                return unit
            }

            // Block 14. It copies the stored feedback with the String in copyContentBlock, stores
            // the copy on the view model and sends it through sender.k (state 1); the callback in
            // shareContentBlock then runs. Any Exception raised inside the try sets FeedbackError
            // with the stored feedback, is passed to errorHandler.a, and ends the body with Unit.
            // A Throwable that is not an Exception is not caught.
            14 -> {
                val viewModel = shareTextboxContent as StorageBetaFeedbackViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (entry == 0) {
                    y8.p_2.f0(result)
                }
                try {
                    if (entry == 0) {
                        val form = FeedbackForm.copy(
                            viewModel.feedback, null, null, null, false, false, false, false,
                            copyContentBlock as String, 127
                        )
                        // The copy is stored before sending, so the error branch reports the form
                        // that already holds the new String.
                        viewModel.feedback = form
                        label = 1
                        if (viewModel.sender.k(form, this) === suspended) return suspended
                    } else {
                        y8.p_2.f0(result)
                    }
                    (shareContentBlock as pi.a_2).invoke()
                    return unit
                } catch (error: Exception) {
                    viewModel.uiState.k(null, FeedbackError(viewModel.feedback))
                    viewModel.errorHandler.a(error)
                    return unit
                }
            }

            // Block 15 works like block 8 for a QuestPurchase and writes to purchaseResult;
            // ordinal 3, for example, logs permanent.
            15 -> {
                val purchase = copyContentBlock as QuestPurchase
                val viewModel = shareContentBlock as StorageBetaQuestsViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val purchaseResult: t1_2
                val plan: Any?
                if (entry == 1) {
                    purchaseResult = shareTextboxContent as t1_2
                    y8.p_2.f0(result)
                    plan = result
                } else {
                    y8.p_2.f0(result)
                    purchaseResult = viewModel.purchaseResult
                    val plans = (viewModel.repository as gk.a_2).l
                    shareTextboxContent = purchaseResult
                    label = 1
                    plan = plans.f(purchase.planId, this)
                    if (plan === suspended) return suspended
                }
                purchaseResult.j(plan)
                val analytics = viewModel.analytics as AnalyticsRepository
                when (purchase.type.ordinal) {
                    0 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("current"))
                    }
                    1 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("daily"))
                    }
                    2 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("pre"))
                    }
                    3 -> {
                        q2_2.CURRENT
                        analytics.logEvent(r2_2("permanent"))
                    }
                    else -> throw a5.w_2(0)
                }
                return unit
            }

            16 -> {
                var summary = copyContentBlock as ReplicationsSummary
                val entry = label
                val loaded: Any?
                when (entry) {
                    0 -> {
                        y8.p_2.f0(result)
                        val scope = shareContentBlock as aj.z_2
                        val source = summary.source
                        shareContentBlock = scope
                        label = 1
                        loaded = source.a(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        y8.p_2.f0(result)
                        loaded = result
                    }
                    2 -> {
                        y8.p_2.f0(result)
                        (result as Number).toLong()
                        throw NullPointerException()
                    }
                    // Resume point 3 stores the result as replications on the summary held in
                    // shareTextboxContent. It then waits on pending.e (state 4) and stores that
                    // result as nodes on the captured summary.
                    3 -> {
                        val target = shareTextboxContent as ReplicationsSummary
                        val pending = shareContentBlock as aj.f0_2
                        y8.p_2.f0(result)
                        target.replications = result as List<*>
                        shareContentBlock = summary
                        shareTextboxContent = null
                        label = 4
                        val nodes = pending.e(this)
                        if (nodes === suspended) return suspended
                        summary.nodes = nodes as List<*>
                        return unit
                    }
                    // Resume point 4 takes the summary from shareContentBlock, where state 3 put
                    // it, and stores the result as its nodes.
                    4 -> {
                        summary = shareContentBlock as ReplicationsSummary
                        y8.p_2.f0(result)
                        summary.nodes = result as List<*>
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (loaded != null) {
                    throw ClassCastException()
                }
                return unit
            }

            // Block 17. It builds an lm.j titled Test replication for the file at the uri, with an
            // id from ua.i_2.H, the same current time passed twice, the size fileSizes.c reports
            // for the uri string, and a key from ci.i0_2.K. It uploads that content through
            // uploader.n with an ij.b_2 progress callback (state 1), then sets uiState to
            // TestReplicationDone.
            17 -> {
                val uri = copyContentBlock as Uri
                val viewModel = shareContentBlock as TestReplicationViewModel
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val content: lm.j
                if (entry == 1) {
                    content = shareTextboxContent as lm.j
                    y8.p_2.f0(result)
                } else {
                    y8.p_2.f0(result)
                    val owner = (viewModel.account as rp.c_2).b().c()
                    val now = System.currentTimeMillis()
                    val id = ua.i_2.H()
                    val mode = ContentMode(false, true, false, false, false, false, false, false)
                    val fileSizes = viewModel.fileSizes
                    val size = (fileSizes as xn.b_2).c(uri.toString())
                    val key = ci.i0_2.K(ua.i_2.H())
                    content = lm.j(id, owner, "Test replication", "", now, now, size, mode, null, key, 0, ci.v_2.a, null, 8960)
                    val uploader = viewModel.uploader
                    val path = uri.toString()
                    val onProgress = ij.b_2(viewModel, 28)
                    // The content is stored because the resumed run at 1 reads it back from
                    // shareTextboxContent.
                    shareTextboxContent = content
                    label = 1
                    if ((uploader as xn.u_2).n(content, path, false, onProgress, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.uiState.k(null, TestReplicationDone)
                System.currentTimeMillis()
                content.a
                return unit
            }

            // Blocks 18 to 28 each read label themselves, so every resume goes straight back into
            // the same private method.
            18 -> return createAccount(result)

            19 -> return deleteAccount(result)

            20 -> return collectDataStore(result)

            21 -> return runCountdown(result)

            22 -> return loadPaymentBalance(result)

            23 -> return runWithCallbacks(result)

            24 -> return buyShopItem(result)

            25 -> return sendTaskEvents(result)

            26 -> return awaitParallelLoads(result)

            27 -> return applySnapshotChanges(result)

            28 -> return collectScrollState(result)

            else -> {
                // Block 29, and any composeBlock outside 0 to 28. It takes the entry second from
                // the end of the back-stack list and calls pager.T with the h() value of
                // copyContentBlock and that entry (state 1). The list needs at least two entries:
                // with three entries, the one at index 1 is used, and with fewer than two the
                // index is out of range.
                val backStack: z2_2 = shareContentBlock as b1_2
                val entry = label
                if (entry !in 0..1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                y8.p_2.f0(result)
                if (entry == 0) {
                    val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as u7.j
                    val pager = shareTextboxContent as w.b1_2
                    val offset = (copyContentBlock as e1.h1_2).h()
                    label = 1
                    if (pager.T(offset, previous, this) === suspended) return suspended
                }
                return unit
            }
        }
    }
}
