/*
 * Supplies several composable bodies through one Function3 object: the integer variant picks which
 * body runs when invoke is called, and first through fourth hold the values that body casts and
 * reads. invoke dispatches on variant to a four-slot layout, a referral screen, a multi-step
 * share-task flow, a titled card, a bottom-sheet header and list, a content item, the rename
 * dialog in renameDialog, and a fallback chip for any other number. Each body receives scope,
 * composer and a changed bit mask, and tests that mask to decide whether it may skip. It reuses
 * values returned by Q unless the inputs it checks with g or i report a change, or Q returns
 * e1.n_2.a. Groups opened with c0 or g0 are closed with q inside the same body, so adding or
 * removing a branch must keep those pairs balanced.
 */
package app.ui.composables

import android.content.Context
import e1.b1_2
import e1.t_2
import e1.u_2
import pro.obnedor.checker_node.ComposeOutlines
import pro.obnedor.checker_node.ui.my_stats.MyStatsTransitions
import pro.obnedor.checker_node.ui.referral.ReferralUiState
import pro.obnedor.checker_node.ui.tasks.ShareTextAction
import pro.obnedor.checker_node.ui.tasks.elements.share.ConfirmPublicationContent
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareConfirmState
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskAction
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskComposableSingletons
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskElements
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskStep
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskUiState
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.R

/**
 * Composable lambda bodies shared by several screens; [variant] selects which one runs
 * and [first]..[fourth] hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
class ContentSlots(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for variant 4. It stores content as first, items as second, style as
     * third and sheetState as fourth, which matches the casts the variant 4 branch performs. The
     * parameter order here differs from the stored order.
     */
    constructor(items: List<*>, style: ro.a_2, content: m1.e_2, sheetState: hn.a_2) :
        this(content, items, style, sheetState, 4)

    /** Body of the "Rename" dialog. */
    private fun renameDialog(scope: Any?, composer: Any?, changed: Any?): Any? {
        val dialogScope = scope as e0.z_2
        val composerRef = composer as e1.o_2
        // changed must be a Number. Its low bits drive the skip test below.
        var flags = (changed as Number).toInt()
        val currentName = first as String?
        if ((flags and 6) == 0) {
            flags = flags or (if ((composerRef as t_2).g(dialogScope)) 4 else 2)
        }
        val empty = e1.n_2.a
        val impl = composerRef as t_2
        // Skipping is considered only when flags masked with 0x13 equal exactly 18, for example
        // changed 16 plus 2 from the scope check. In that case, if F() is true, W() is called and
        // nothing is drawn. Flags 2 or 20 give 2 and 16 under the mask, so they fall through and
        // render.
        if ((flags and 0x13) == 18) {
            if (impl.F()) {
                impl.W()
                return Unit
            }
        }
        // The initial-name producer is rebuilt only when g reports a change in currentName or Q
        // returns empty. A new name in first therefore gives p1.k_2.c a new producer.
        impl.c0(1177995700)
        val nameChanged = impl.g(currentName)
        var nameInit = impl.Q()
        if (nameChanged || nameInit === empty) {
            nameInit = to.b_2(currentName, 0)
            impl.n0(nameInit)
        }
        impl.q(false)
        // nameState is read for the field value below. It is also captured by the confirm, effect
        // and value-change lambdas, so all of them share this one state object.
        val nameState = p1.k_2.c(arrayOfNulls<Any>(0), j3.w_2.d, nameInit as Function0<Any?>, impl, 0)
        // existsError is resolved before the confirm lambda is built, because that lambda captures
        // it and it is part of the lambda's change check.
        val existsError = ne.b_2.S(R.string.folder_with_this_name_is_already_exists, impl)
        impl.c0(1178001352)
        // The error producer has no keys. It is created once, when Q returns empty, and reused on
        // every later call.
        var errorInit = impl.Q()
        if (errorInit === empty) {
            errorInit = qm.c_2(14)
            impl.n0(errorInit)
        }
        impl.q(false)
        val errorState = p1.k_2.f(arrayOfNulls<Any>(0), errorInit as Function0<Any?>, impl) as b1_2
        val title = ne.b_2.S(R.string.rename, impl)
        // Only the bits of mask 0xe are forwarded to the scoped calls. For example, flags 18
        // forwards 2.
        val scopeFlags = flags and 0xe
        g9.f_2.d(dialogScope, null, title, 0L, impl, scopeFlags, 5)
        impl.c0(1178004936)
        // All six inputs are checked with g and joined with a non-short-circuit or, so every check
        // runs on each call. Any true result rebuilds the confirm lambda.
        val actionChanged = impl.g(second as Function1<Any?, Unit>) or impl.g(nameState) or
            impl.g(errorState) or impl.g(existsError) or impl.g(third as Function0<Unit>) or
            impl.g(fourth as Function1<Any?, Unit>)
        val onRename = second as Function1<Any?, Unit>
        val onDismiss = third as Function0<Unit>
        val onValidate = fourth as Function1<Any?, Unit>
        var confirm = impl.Q()
        if (actionChanged || confirm === empty) {
            // The confirm lambda captures the rename, dismiss and validate callbacks together with
            // both states and the existsError text. The keyboard done action and the confirm
            // button both use this same lambda.
            confirm = dn.c_2(onRename, nameState, errorState, existsError, onDismiss, onValidate)
            impl.n0(confirm)
        }
        val onConfirm = confirm as Function0<Unit>
        // The value from v.w0_2.j is compared with empty in the same way as the Q results. As a
        // result, the x1.v_2 instance is created once and then reused.
        var focus = v.w0_2.j(1178010756, impl, false)
        if (focus === empty) {
            focus = x1.v_2()
            impl.n0(focus)
        }
        val focusRequester = focus as x1.v_2
        // The effect lambda is rebuilt when ComposeOutlines.restartGroupChanged reports a change
        // in nameState. It captures the focus requester and nameState.
        val nameStateChanged = ComposeOutlines.restartGroupChanged(impl, false, 1178012797, nameState)
        var effect = impl.Q()
        if (nameStateChanged || effect === empty) {
            effect = qg.g_2(focusRequester, nameState, null, 2)
            impl.n0(effect)
        }
        impl.q(false)
        // The effect is passed to u_2.f with Unit as its key argument, so that key never differs
        // between calls; only the lambda instance can change.
        u_2.f(impl, Unit, effect as Function2<Any?, Any?, Any?>)
        // The same focusRequester is attached to the text field's modifier. This ties the effect
        // above to this field.
        val fieldModifier = x1.d_2.j(s1.m_2.b, focusRequester)
        val value = nameState.value as j3.w_2
        val placeholder = ne.b_2.S(R.string.enter_new_name, impl)
        val label = ne.b_2.S(R.string.name, impl)
        val error = errorState.value as String?
        val keyboardOptions = n0.v0_2(0, 7, 119)
        impl.c0(1178034865)
        // The done action wraps onConfirm, so the keyboard action and the confirm button run the
        // same lambda.
        val confirmChanged = impl.g(onConfirm)
        var doneAction = impl.Q()
        if (confirmChanged || doneAction === empty) {
            doneAction = a1.v1_2(16, onConfirm)
            impl.n0(doneAction)
        }
        impl.q(false)
        val keyboardActions = n0.u0_2(doneAction as Function1<Any?, Unit>, null, null, null, 62)
        impl.c0(1178022062)
        // Text changes go through cq.f_2, which captures both nameState and errorState. It is
        // rebuilt whenever g reports a change in either one.
        val inputChanged = impl.g(nameState) or impl.g(errorState)
        var onValueChange = impl.Q()
        if (inputChanged || onValueChange === empty) {
            onValueChange = cq.f_2(nameState, errorState, 2)
            impl.n0(onValueChange)
        }
        impl.q(false)
        x8.f0_2.m(
            value, onValueChange as Function1<Any?, Unit>, fieldModifier, label, null, placeholder, null, error,
            keyboardOptions, keyboardActions, null, false, 0, 0, false, null, false, impl,
            100663296, 0, 130128,
        )
        // Dialog buttons: the rename label is paired with onConfirm, and the cancel label with
        // third. third is the same callback the confirm lambda captured as onDismiss.
        g9.f_2.b(
            dialogScope, null, 0L, 0L, ne.b_2.S(R.string.rename, impl), ne.b_2.S(R.string.cancel, impl), false, false,
            onConfirm, third as Function0<Unit>, impl, scopeFlags, 103,
        )
        return Unit
    }

    /**
     * Values 0 to 6 each have their own branch. Every other value, including negatives, falls
     * through to the chip branch at the end. Each branch returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Every Q result in the branches is compared with empty to decide whether a value has to
        // be built and stored with n0.
        val empty = e1.n_2.a
        val modifier = s1.m_2.b
        return when (variant) {
            0 -> {
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                // Skip test for bodies without a scope. Only flags with bit 16 set and bit 1 clear
                // (mask 0x11 equal to 16) may skip, and only if F() is true. Example: changed 16
                // may skip, while changed 17 or 0 always renders.
                if ((flags and 0x11) == 16) {
                    val impl = composerRef as t_2
                    if (impl.F()) {
                        impl.W()
                        return Unit
                    }
                }
                // The four m1.e_2 values in first to fourth are handed to db.f_2.A in that order.
                // Swapping the stored values swaps their positions.
                db.f_2.A(
                    e0.a2_2.f(modifier, 1.0f), first as m1.e_2, second as m1.e_2, third as m1.e_2,
                    fourth as m1.e_2, composerRef, 6,
                )
                Unit
            }
            1 -> {
                // Variant 1 expects first as ReferralUiState, second as the event callback, third
                // as y.v1_2 and fourth as the share callback.
                val scrollState = third as y.v1_2
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val state = first as ReferralUiState
                val onEvent = second as Function1<Any?, Unit>
                val impl = composerRef as t_2
                if ((flags and 0x11) == 16) {
                    if (impl.F()) {
                        impl.W()
                        return Unit
                    }
                }
                impl.c0(2097206710)
                // The banner and its click lambda exist only when inviteBanner is non-null. The
                // lambda nl.j(23, onEvent) is rebuilt only when onEvent changes.
                val banner = state.inviteBanner
                if (banner != null) {
                    impl.c0(2097209372)
                    val eventChanged = impl.g(onEvent)
                    var onBannerClick = impl.Q()
                    if (eventChanged || onBannerClick === empty) {
                        onBannerClick = nl.j(23, onEvent)
                        impl.n0(onBannerClick)
                    }
                    impl.q(false)
                    xa.i_2.j(banner, null, onBannerClick as Function0<Unit>, impl, 0, 2)
                }
                impl.q(false)
                impl.c0(2097211071)
                // The reward block is drawn only for a non-null reward, with balance passed
                // alongside it. Its click lambda is built like the banner's, with 24 in place of
                // 23.
                val reward = state.reward
                if (reward != null) {
                    val balance = state.balance
                    impl.c0(2097215122)
                    val eventChanged = impl.g(onEvent)
                    var onRewardClick = impl.Q()
                    if (eventChanged || onRewardClick === empty) {
                        onRewardClick = nl.j(24, onEvent)
                        impl.n0(onRewardClick)
                    }
                    impl.q(false)
                    nl.e_2.b(reward, balance, onRewardClick as Function0<Unit>, impl, 0)
                }
                impl.q(false)
                // scrollState from third is used for the column modifier here. The stats action
                // and scroll lambda below also capture it, so all three share one scroll state.
                val columnModifier = y.n_2.t(modifier, scrollState, true)
                val onShare = fourth as Function1<Any?, Unit>
                val column = e0.w_2.a(e0.l_2.c, s1.c_2.n, impl, 0)
                // Layout node sequence used throughout the file. Hash, locals and the materialized
                // modifier are read first, then g0 is called. Next comes l(construct) if S is
                // true, or q0 otherwise, followed by the t2.g_2 setters f, e, g, h and d in that
                // order. The node is ended later by q(true).
                val hash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = s1.a_2.c(impl, columnModifier)
                val construct = t2.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(construct)
                } else {
                    impl.q0()
                }
                u_2.G(impl, column, t2.g_2.f)
                u_2.G(impl, locals, t2.g_2.e)
                u_2.v(impl, hash, t2.g_2.g)
                u_2.C(impl, t2.g_2.h)
                u_2.G(impl, materialized, t2.g_2.d)
                val gap = 24f
                e0.e_2.h(impl, e0.a2_2.h(modifier, gap))
                // The u_2.o result is stored once with no keys. Every lambda that captures
                // coroutineScope therefore sees the same instance on every call.
                var scopeValue = impl.Q()
                if (scopeValue === empty) {
                    scopeValue = u_2.o(impl)
                    impl.n0(scopeValue)
                }
                val coroutineScope = scopeValue as aj.z_2
                impl.c0(772221267)
                // dialogState is built from u_2.x(false) only once. Its Boolean value becomes
                // dialogVisible below, and it is captured by both the stats action and
                // onVisibleChange.
                var dialogValue = impl.Q()
                if (dialogValue === empty) {
                    dialogValue = u_2.x(false)
                    impl.n0(dialogValue)
                }
                val dialogState = dialogValue as b1_2
                impl.q(false)
                val stats = state.stats
                // Nobody invited and nothing earned yet: show the empty state.
                if (stats.invited.count == 0 && !(stats.earned > 0.0)) {
                    // Example: invited count 0 with earned 0.0 runs this branch. Invited 0 with
                    // earned 2.5, or any non-zero count, takes the else branch. !(earned > 0.0) is
                    // also true for a negative earned value.
                    impl.c0(-1830570203)
                    nl.l_2.a(null, onEvent, impl, 0)
                    impl.q(false)
                } else {
                    impl.c0(-1830806237)
                    impl.c0(772228258)
                    // The stats action is rebuilt when i reports a change for coroutineScope or g
                    // reports one for scrollState. dialogState is captured without a check because
                    // its instance is created only once above.
                    val statsChanged = impl.i(coroutineScope) or impl.g(scrollState)
                    var onStatsAction = impl.Q()
                    if (statsChanged || onStatsAction === empty) {
                        onStatsAction = a0.f0_2(coroutineScope, scrollState, dialogState, 13)
                        impl.n0(onStatsAction)
                    }
                    impl.q(false)
                    db.f_2.w(null, state, onEvent, onStatsAction as Function0<Unit>, impl, 0)
                    impl.q(false)
                }
                val sectionGap = 32f
                e0.e_2.h(impl, e0.a2_2.h(modifier, sectionGap))
                // Two sections follow, separated by 32 spacers. The first receives onEvent and the
                // second receives onShare from fourth.
                nl.p_2.d(0, impl, onEvent, state, null)
                e0.e_2.h(impl, e0.a2_2.h(modifier, sectionGap))
                nl.q_2.b(0, impl, onShare, state, null)
                e0.e_2.h(impl, e0.a2_2.h(modifier, gap))
                val dialogVisible = dialogState.value as Boolean
                impl.c0(772245924)
                var onVisibleChange = impl.Q()
                if (onVisibleChange === empty) {
                    onVisibleChange = a0.z3(dialogState, 17)
                    impl.n0(onVisibleChange)
                }
                impl.q(false)
                impl.c0(772247204)
                // onScroll is keyed on the same two inputs as the stats action, coroutineScope and
                // scrollState.
                val scrollChanged = impl.i(coroutineScope) or impl.g(scrollState)
                var onScroll = impl.Q()
                if (scrollChanged || onScroll === empty) {
                    onScroll = a1.h2_2(coroutineScope, scrollState, 21)
                    impl.n0(onScroll)
                }
                impl.q(false)
                // nl.i_2.b receives the scroll lambda, the visibility callback and the current
                // Boolean of dialogState.
                nl.i_2.b(
                    384, impl, onScroll as Function0<Unit>, onVisibleChange as Function1<Any?, Unit>, null,
                    dialogVisible,
                )
                e0.e_2.h(impl, e0.a2_2.h(modifier, gap))
                // Ends the column node that g0 opened above.
                impl.q(true)
                Unit
            }
            2 -> {
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val skipping = composerRef as t_2
                    if (skipping.F()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Variant 2 builds a scrolling column with 16 horizontal padding and 16 spacing.
                // y.n_2.s(0, 1, composerRef) produces the scroll value here, whereas variant 1
                // takes its scroll value from third.
                val scrollModifier =
                    y.n_2.t(e0.a2_2.d(modifier, 1.0f), y.n_2.s(0, 1, composerRef), true)
                val horizontalPadding = 16f
                val paddedModifier = e0.e_2.A(scrollModifier, horizontalPadding, 0.0f, 2)
                val arrangement = e0.l_2.g(horizontalPadding)
                // Expects first as ShareTaskUiState, second as the event callback, third as
                // ShareConfirmState and fourth as an Android Context.
                val state = first as ShareTaskUiState
                val onEvent = second as Function1<Any?, Unit>
                val confirmState = third as ShareConfirmState
                val context = fourth as Context
                val start = s1.c_2.n
                val column = e0.w_2.a(arrangement, start, composerRef, 6)
                val impl = composerRef as t_2
                val hash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = s1.a_2.c(composerRef, paddedModifier)
                // construct and the setters stored below are reused for the nested columns of
                // steps 1 and 3. Each nested node repeats the same order with the same setter
                // objects.
                val construct = t2.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(construct)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                u_2.G(composerRef, column, setMeasurePolicy)
                val setLocals = t2.g_2.e
                u_2.G(composerRef, locals, setLocals)
                val setHash = t2.g_2.g
                u_2.v(composerRef, hash, setHash)
                val applyHash = t2.g_2.h
                u_2.C(composerRef, applyHash)
                val setModifier = t2.g_2.d
                u_2.G(composerRef, materialized, setModifier)
                val titleModifier = ComposeOutlines.spacerThenFillWidth(modifier, 8f, composerRef, modifier, 1.0f)
                val title = ne.b_2.S(R.string.post_about_obnedor, composerRef)
                val semiBold = i3.s_2.f
                bd.h_2.s(title, titleModifier, 0L, null, 0, 0, semiBold, composerRef, 1572912, 60)
                // step, link, platform and footer are read once before the branch. Several steps
                // share them, and the share button after the branch uses step and link.
                val step = state.step
                val link = state.referralLink
                val platform = state.platform
                val footer = state.footerText
                // The branches are keyed on ShareTaskStep's ordinal, so they depend on its
                // declaration order. Any ordinal above 5 reaches else, which throws the a0.c0_2.g
                // result.
                when (step.ordinal) {
                    0 -> {
                        impl.c0(-375593025)
                        val platforms = state.platforms
                        // Step 0 passes platforms, the selected id and two lambdas to
                        // PlatformPicker. onSelect is rebuilt when onEvent changes. onNext, a
                        // ShareTaskAction with 0, is also rebuilt when i reports a change in
                        // state.
                        val selectedPlatform = state.selectedPlatformId
                        impl.c0(-375589801)
                        val eventChanged = impl.g(onEvent)
                        var onSelect = impl.Q()
                        if (eventChanged || onSelect === empty) {
                            onSelect = fp.q_2(4, onEvent)
                            impl.n0(onSelect)
                        }
                        impl.q(false)
                        impl.c0(-375588134)
                        val nextChanged = impl.g(onEvent) or impl.i(state)
                        var onNext = impl.Q()
                        if (nextChanged || onNext === empty) {
                            onNext = ShareTaskAction(onEvent, state, 0)
                            impl.n0(onNext)
                        }
                        impl.q(false)
                        ShareTaskElements.PlatformPicker(
                            platforms, selectedPlatform, onSelect as Function1<Any?, Unit>, onNext as Function0<Unit>,
                            composerRef, 0,
                        )
                        impl.q(false)
                    }
                    1 -> {
                        // In step 1, a null platform draws nothing beyond this group.
                        impl.c0(1241943218)
                        if (platform != null) {
                            ShareTaskElements.PlatformHeader(platform, composerRef, 0)
                            val cardBase = e0.a2_2.f(modifier, 1.0f)
                            val shape = ShareTaskElements.cardShape
                            // The card gets w1.h_2.l with 6 and cardShape, is clipped to the same
                            // shape, and is filled with the n() color read from colorsLocal. It is
                            // then padded by 16.
                            val clipped = w1.h_2.c(w1.h_2.l(cardBase, 6f, shape, 0L, 0L, 28), shape)
                            val colorsLocal = rn.b_2.a
                            val cardModifier = e0.e_2.y(
                                y.n_2.f(clipped, (impl.k(colorsLocal) as rn.a_2).n(), shape),
                                horizontalPadding,
                            )
                            val cardColumn = e0.w_2.a(e0.l_2.g(20f), start, composerRef, 6)
                            val cardHash = impl.T.hashCode()
                            val cardLocals = impl.m()
                            val cardMaterialized = s1.a_2.c(composerRef, cardModifier)
                            impl.g0()
                            if (impl.S) {
                                impl.l(construct)
                            } else {
                                impl.q0()
                            }
                            u_2.G(composerRef, cardColumn, setMeasurePolicy)
                            u_2.G(composerRef, cardLocals, setLocals)
                            ComposeOutlines.setCompositeKeyHash(cardHash, composerRef, setHash, composerRef, applyHash)
                            u_2.G(composerRef, cardMaterialized, setModifier)
                            // A 12-spaced inner column sits inside the 20-spaced card column. Both
                            // use the same node sequence and are ended by the two q(true) calls
                            // after the question content.
                            val innerColumn = e0.w_2.a(e0.l_2.g(12f), start, composerRef, 6)
                            val innerHash = impl.T.hashCode()
                            val innerLocals = impl.m()
                            val innerMaterialized = s1.a_2.c(composerRef, modifier)
                            impl.g0()
                            if (impl.S) {
                                impl.l(construct)
                            } else {
                                impl.q0()
                            }
                            u_2.G(composerRef, innerColumn, setMeasurePolicy)
                            u_2.G(composerRef, innerLocals, setLocals)
                            ComposeOutlines.setCompositeKeyHash(innerHash, composerRef, setHash, composerRef, applyHash)
                            u_2.G(composerRef, innerMaterialized, setModifier)
                            ua.g_2.n(
                                0, 0, 12582912, 126, 0L, 0L, composerRef, semiBold,
                                ne.b_2.S(R.string.share_task_answer_questions, composerRef), null, null,
                            )
                            // A full-width element of height 1, filled with the f() color of
                            // colorsLocal, sits between the heading and the question content.
                            e0.p_2.a(
                                y.n_2.f(
                                    e0.a2_2.h(e0.a2_2.f(modifier, 1.0f), 1f),
                                    (impl.k(colorsLocal) as rn.a_2).f(),
                                    z1.z_2.b,
                                ),
                                composerRef,
                                0,
                            )
                            // The question content is keyed on currentQuestion.
                            // MyStatsTransitions(20) is created once and passed with the label
                            // question_transition. The slot passed alongside is built from
                            // mp.c_2(4, state, onEvent).
                            val question = state.currentQuestion
                            impl.c0(1736093778)
                            var transition = impl.Q()
                            if (transition === empty) {
                                transition = MyStatsTransitions(20)
                                impl.n0(transition)
                            }
                            impl.q(false)
                            v.i_2.a(
                                question, null, transition as Function1<Any?, Any?>, null, "question_transition", null,
                                m1.j.c(1409310328, mp.c_2(4, state, onEvent), composerRef), composerRef, 1597824, 42,
                            )
                            // These two calls end the inner column and then the card column, in
                            // that order.
                            impl.q(true)
                            impl.q(true)
                        }
                        impl.q(false)
                    }
                    2 -> {
                        // Step 2 shows step items, the post text card, the copy link button, the
                        // optional share section, the confirmation section, the confirm button and
                        // the footer.
                        impl.c0(1248017389)
                        // Picks the first post whose a equals selectedPostId. No match, an empty
                        // list, or a null text all fall back to the post_about_obnedor_text string.
                        val selectedPost = (state.posts as Iterable<*>)
                            .firstOrNull { (it as dl.x_2).a == state.selectedPostId } as dl.x_2?
                        var postText: String? = selectedPost?.b
                        impl.c0(-375389811)
                        if (postText == null) {
                            postText = ne.b_2.S(R.string.post_about_obnedor_text, composerRef)
                        }
                        impl.q(false)
                        // A null platform makes both linkRequired and canSharePost true, so the
                        // link check and the share section stay on in that case.
                        val linkRequired = platform?.f_3 ?: true
                        val canSharePost = platform?.g ?: true
                        impl.c0(-375380734)
                        if (platform != null) {
                            // Dark theme uses the dark icon when it is set, otherwise the regular one.
                            val darkIcon = platform.c
                            var iconUrl: String? = darkIcon
                            if (!y.n_2.r(composerRef) || xi.m_2.D0(darkIcon)) {
                                val lightIcon = platform.d
                                iconUrl = if (xi.m_2.D0(lightIcon)) null else lightIcon
                            }
                            ShareTaskElements.StepItem(
                                iconUrl, ne.b_2.S(R.string.share_task_choose_platform, composerRef), composerRef, 384, 0,
                            )
                        }
                        impl.q(false)
                        ShareTaskElements.StepItem(
                            null, ne.b_2.S(R.string.share_task_answer_questions, composerRef), composerRef, 384, 1,
                        )
                        // PostTextCard receives the resolved post text and referralLink.
                        ShareTaskElements.PostTextCard(postText, link, composerRef, 0)
                        val copyLabel = ne.b_2.S(R.string.copy_link, composerRef)
                        impl.c0(-375355021)
                        // onCopy is ShareTaskAction with 1, rebuilt when onEvent or state changes.
                        // onCopied, from p1.g_2(26), is created once with no keys.
                        val copyChanged = impl.g(onEvent) or impl.i(state)
                        var onCopy = impl.Q()
                        if (copyChanged || onCopy === empty) {
                            onCopy = ShareTaskAction(onEvent, state, 1)
                            impl.n0(onCopy)
                        }
                        var onCopied = v.w0_2.j(-375353357, impl, false)
                        if (onCopied === empty) {
                            onCopied = p1.g_2(26)
                            impl.n0(onCopied)
                        }
                        impl.q(false)
                        ShareTaskElements.CopyLinkButton(
                            copyLabel, onCopy as Function0<Unit>, onCopied as Function0<Unit>, composerRef, 3120,
                        )
                        impl.c0(-375351523)
                        // The share section is added only when canSharePost is true.
                        if (canSharePost) {
                            ShareTaskElements.Section(
                                ne.b_2.S(R.string.share_task_share_post_section, composerRef),
                                m1.j.c(59735663, a1.p_2(12, onEvent, state), composerRef),
                                composerRef,
                                48,
                            )
                        }
                        impl.q(false)
                        ShareTaskElements.Section(
                            ne.b_2.S(R.string.share_task_confirm_publication, composerRef),
                            m1.j.c(591252737, ConfirmPublicationContent(onEvent, linkRequired, confirmState), composerRef),
                            composerRef,
                            48,
                        )
                        // canConfirm needs a non-null proof image. When linkRequired is true, D0
                        // on postLink must also return false. Example: with a proof image and
                        // linkRequired false, the button is enabled whatever postLink holds. With
                        // a null proofImage it is disabled in every case.
                        val canConfirm = confirmState.proofImage != null &&
                            (!linkRequired || !xi.m_2.D0(confirmState.postLink))
                        val buttonModifier = e0.a2_2.f(modifier, 1.0f)
                        val buttonColors = wm.g_2.a(rn.c_2.m, rn.c_2.l, 0L, 0L, composerRef, 60)
                        val buttonShape = m0.e_2.b(26f)
                        impl.c0(-375167597)
                        // The confirm lambda is keyed on linkRequired through h, on onEvent and
                        // confirmState through g, and on state through i. All four are passed to
                        // fn.d_2.
                        val confirmChanged = impl.h(linkRequired) or impl.g(onEvent) or impl.g(confirmState) or
                            impl.i(state)
                        var onConfirm = impl.Q()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = fn.d_2(linkRequired, onEvent, confirmState, state)
                            impl.n0(onConfirm)
                        }
                        impl.q(false)
                        u9.g_2.g(
                            buttonModifier, canConfirm, null, buttonColors, null, buttonShape,
                            onConfirm as Function0<Unit>, ShareTaskComposableSingletons.confirmButtonContent,
                            composerRef, 12582918, 20,
                        )
                        ShareTaskElements.TaskFooter(footer, composerRef, 0)
                        impl.q(false)
                    }
                    3 -> {
                        // Step 3 repeats step 2's icon choice for the platform StepItem. A change
                        // to that choice has to be made in both places.
                        impl.c0(1255122899)
                        impl.c0(-375153950)
                        if (platform != null) {
                            // Dark theme uses the dark icon when it is set, otherwise the regular one.
                            val darkIcon = platform.c
                            var iconUrl: String? = darkIcon
                            if (!y.n_2.r(composerRef) || xi.m_2.D0(darkIcon)) {
                                val lightIcon = platform.d
                                iconUrl = if (xi.m_2.D0(lightIcon)) null else lightIcon
                            }
                            ShareTaskElements.StepItem(
                                iconUrl, ne.b_2.S(R.string.share_task_choose_platform, composerRef), composerRef, 384, 0,
                            )
                        }
                        impl.q(false)
                        ShareTaskElements.StepItem(
                            null, ne.b_2.S(R.string.share_task_answer_questions, composerRef), composerRef, 384, 1,
                        )
                        // Two more StepItems with no icon follow, both with 1 as the last
                        // argument, like the answer-questions item.
                        ShareTaskElements.StepItem(
                            null, ne.b_2.S(R.string.share_task_write_post_done, composerRef), composerRef, 384, 1,
                        )
                        ShareTaskElements.StepItem(
                            null, ne.b_2.S(R.string.share_task_confirm_publication_done, composerRef), composerRef,
                            384, 1,
                        )
                        val buttonModifier = e0.a2_2.f(modifier, 1.0f)
                        val buttonColors = wm.g_2.a(rn.c_2.d, z1.z_2.e(4280492835L), 0L, 0L, composerRef, 60)
                        val buttonShape = m0.e_2.b(32f)
                        val resendLabel = ne.b_2.S(R.string.share_task_resend, composerRef)
                        impl.c0(-375125935)
                        // onResend is ShareTaskAction with 2, keyed like the other actions on
                        // onEvent and state.
                        val resendChanged = impl.g(onEvent) or impl.i(state)
                        var onResend = impl.Q()
                        if (resendChanged || onResend === empty) {
                            onResend = ShareTaskAction(onEvent, state, 2)
                            impl.n0(onResend)
                        }
                        impl.q(false)
                        u9.g_2.h(
                            buttonModifier, resendLabel, true, null, false, buttonColors, null, buttonShape, null, 0, 0,
                            null, onResend as Function0<Unit>, composerRef, 390, 0, 3928,
                        )
                        val statusModifier = e0.a2_2.f(modifier, 1.0f)
                        val centered = s1.c_2.p
                        // A centered column with 12 spacing holds the ic_24_clock icon and the
                        // verification text, both using rn.c_2.h. The q(true) below ends this
                        // column before the footer.
                        val statusColumn = e0.w_2.a(e0.l_2.g(12f), centered, composerRef, 54)
                        val statusHash = impl.T.hashCode()
                        val statusLocals = impl.m()
                        val statusMaterialized = s1.a_2.c(composerRef, statusModifier)
                        impl.g0()
                        if (impl.S) {
                            impl.l(construct)
                        } else {
                            impl.q0()
                        }
                        u_2.G(composerRef, statusColumn, setMeasurePolicy)
                        u_2.G(composerRef, statusLocals, setLocals)
                        ComposeOutlines.setCompositeKeyHash(statusHash, composerRef, setHash, composerRef, applyHash)
                        u_2.G(composerRef, statusMaterialized, setModifier)
                        val clockIcon = g9.f_2.R(R.drawable.ic_24_clock, 0, composerRef)
                        val iconModifier = e0.a2_2.p(modifier, 24f)
                        val hintColor = rn.c_2.h
                        a1.a1_2.a(clockIcon, null, iconModifier, hintColor, composerRef, 440, 0)
                        ua.o_2.n(
                            ne.b_2.S(R.string.share_task_verification_in_progress_time, composerRef), null, 0, 0,
                            p3.k_2(3), hintColor, null, 0L, null, composerRef, 0, 462,
                        )
                        impl.q(true)
                        ShareTaskElements.TaskFooter(footer, composerRef, 0)
                        impl.q(false)
                    }
                    4 -> {
                        // Step 4 shows the verified banner and footer, then passes step,
                        // rewardLoading and ShareTaskAction 3 to ClaimRewardButton.
                        impl.c0(1256767883)
                        ShareTaskElements.StatusBanner(
                            ne.b_2.S(R.string.share_task_post_verified, composerRef), composerRef, 0,
                        )
                        ShareTaskElements.TaskFooter(footer, composerRef, 0)
                        val rewardLoading = state.rewardLoading
                        impl.c0(-375093360)
                        val claimChanged = impl.g(onEvent) or impl.i(state)
                        var onClaim = impl.Q()
                        if (claimChanged || onClaim === empty) {
                            onClaim = ShareTaskAction(onEvent, state, 3)
                            impl.n0(onClaim)
                        }
                        impl.q(false)
                        ShareTaskElements.ClaimRewardButton(
                            step, rewardLoading, onClaim as Function0<Unit>, composerRef, 0,
                        )
                        impl.q(false)
                    }
                    5 -> {
                        // Step 5 shows only the claimed banner and the footer, with no action
                        // lambda.
                        impl.c0(1257092298)
                        ShareTaskElements.StatusBanner(
                            ne.b_2.S(R.string.share_task_reward_claimed, composerRef), composerRef, 0,
                        )
                        ShareTaskElements.TaskFooter(footer, composerRef, 0)
                        impl.q(false)
                    }
                    else -> throw a0.c0_2.g(-375579435, impl, false)
                }
                impl.c0(-375084883)
                // After a 12 spacer, the share button is added for every step except the three
                // send steps named here.
                if (step != ShareTaskStep.SEND_PLATFORM &&
                    step != ShareTaskStep.SEND_ANSWERS &&
                    step != ShareTaskStep.SEND_POST
                ) {
                    e0.e_2.h(composerRef, e0.a2_2.h(modifier, 12f))
                    impl.c0(-375076831)
                    // The share text is formatted with referralLink, so a different link gives
                    // different text and, through the check below, a new ShareTextAction.
                    val shareText = ne.b_2.T(R.string.referral_share_text, arrayOf<Any?>(link), composerRef)
                    impl.q(false)
                    impl.c0(-375072494)
                    // onShare is rebuilt when i reports a change for context or g reports one for
                    // shareText.
                    val shareChanged = impl.i(context) or impl.g(shareText)
                    var onShare = impl.Q()
                    if (shareChanged || onShare === empty) {
                        onShare = ShareTextAction(context, shareText)
                        impl.n0(onShare)
                    }
                    impl.q(false)
                    sj.l_2.p(6, composerRef, onShare as Function0<Unit>, modifier)
                }
                impl.q(false)
                e0.e_2.h(composerRef, e0.a2_2.h(modifier, 12f))
                // Ends the outer scrolling column.
                impl.q(true)
                Unit
            }
            3 -> {
                // Variant 3 requires an e0.t_2 scope. Like renameDialog, it adds 4 or 2 from
                // g(cardScope) when neither bit of mask 6 is set, then compares mask 0x13 against
                // 18 before skipping.
                val cardScope = scope as e0.t_2
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val resolvedFlags = if ((flags and 6) == 0) {
                    flags or (if ((composerRef as t_2).g(cardScope)) 4 else 2)
                } else {
                    flags
                }
                if ((resolvedFlags and 0x13) == 18) {
                    val skipping = composerRef as t_2
                    if (skipping.F()) {
                        skipping.W()
                        return Unit
                    }
                }
                // first is drawn through y.n_2.b, with an empty string as second argument and the
                // scope's a applied with s1.c_2.j, before the text column begins.
                y.n_2.b(
                    first as e2.b_2, "", cardScope.a(modifier, s1.c_2.j), null, null, 0.0f, null, composerRef, 56, 120,
                )
                val padding = 20f
                val columnModifier = e0.e_2.A(modifier, padding, 0.0f, 2)
                // second supplies the title and fourth the description. third is a modifier passed
                // through e0.a2_2.f with 0.7 for the description.
                val title = second as String?
                val descriptionModifier = third as s1.p_2
                val description = fourth as String?
                val column = e0.w_2.a(e0.l_2.c, s1.c_2.n, composerRef, 0)
                val impl = composerRef as t_2
                val hash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = s1.a_2.c(composerRef, columnModifier)
                val construct = t2.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(construct)
                } else {
                    impl.q0()
                }
                u_2.G(composerRef, column, t2.g_2.f)
                u_2.G(composerRef, locals, t2.g_2.e)
                u_2.v(composerRef, hash, t2.g_2.g)
                u_2.C(composerRef, t2.g_2.h)
                u_2.G(composerRef, materialized, t2.g_2.d)
                // The column content sits between a 20 spacer and a 40 spacer, with a 4 spacer
                // between title and description.
                e0.e_2.h(composerRef, e0.a2_2.h(modifier, padding))
                bd.h_2.s(title, null, 0L, null, 0, 0, null, composerRef, 0, 126)
                e0.e_2.h(composerRef, e0.a2_2.h(modifier, 4f))
                ua.o_2.o(
                    0.0f, 0, 2, 0, 3072, 1012, 0L, 0L, composerRef, null, description, null,
                    e0.a2_2.f(descriptionModifier, 0.7f),
                )
                e0.e_2.h(composerRef, e0.a2_2.h(modifier, 40f))
                impl.q(true)
                Unit
            }
            4 -> {
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                // Variant 4 reads style from third and items from second, matching the secondary
                // constructor's stored order.
                val style = third as ro.a_2
                val items = second as List<*>
                val impl = composerRef as t_2
                if ((flags and 0x11) == 16) {
                    if (impl.F()) {
                        impl.W()
                        return Unit
                    }
                }
                // A single item is drawn through so.j.a as ci.n_2.F0(items) cast to
                // ContentUiState. Any other size, including 0, shows
                // template_bootom_sheet_selected_s formatted with the size. Example: 3 items
                // format the title with 3, and an empty list formats it with 0.
                if (items.size == 1) {
                    impl.c0(1126052013)
                    so.j.a(
                        e0.e_2.A(modifier, 16f, 0.0f, 2), ci.n_2.F0(items) as ContentUiState, null, style.a, false,
                        null, null, null, null, null, null, impl, 1572870, 0, 1972,
                    )
                    impl.q(false)
                } else {
                    impl.c0(1126240059)
                    val selectedTitle =
                        ne.b_2.T(R.string.template_bootom_sheet_selected_s, arrayOf<Any?>(items.size), impl)
                    val side = 20f
                    com.google.android.gms.internal.measurement.c3_2.r(
                        selectedTitle, e0.e_2.B(modifier, side, 8f, side, 16f), null, style.a, 0, null, null, impl,
                        0, 116,
                    )
                    impl.q(false)
                }
                // a1.x3_2.b receives style.c from the same style object whose a is used by the
                // title or by the single item above.
                a1.x3_2.b(0.0f, 0, 3, style.c, composerRef, null)
                val listModifier = e0.e_2.z(modifier, 12f, 16f)
                val content = first as m1.e_2
                val sheetState = fourth as hn.a_2
                val column = e0.w_2.a(e0.l_2.c, s1.c_2.n, composerRef, 0)
                val hash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = s1.a_2.c(composerRef, listModifier)
                val construct = t2.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(construct)
                } else {
                    impl.q0()
                }
                u_2.G(composerRef, column, t2.g_2.f)
                u_2.G(composerRef, locals, t2.g_2.e)
                u_2.v(composerRef, hash, t2.g_2.g)
                u_2.C(composerRef, t2.g_2.h)
                u_2.G(composerRef, materialized, t2.g_2.d)
                impl.c0(1747641071)
                // hide is a function reference to hn.a_2.hide bound to sheetState, rebuilt only
                // when sheetState changes. It is passed to content.d as a vi.f_2.
                val sheetChanged = impl.g(sheetState)
                var hide = impl.Q()
                if (sheetChanged || hide === empty) {
                    val hideReference = c.c0_2(0, sheetState, hn.a_2::class.java, "hide", "hide()V", 0, 25)
                    impl.n0(hideReference)
                    hide = hideReference
                }
                impl.q(false)
                // content.d runs inside the column with e0.z_2.a, hide and 6. q(true) then ends
                // the column.
                content.d(e0.z_2.a, hide as vi.f_2, composerRef, 6)
                impl.q(true)
                Unit
            }
            5 -> {
                // Variant 5 has no skip test. It always calls ci.i0_2.f with first as
                // ContentUiState, second as ContentActionState, third as a callback and fourth as
                // a three-argument slot.
                val composerRef = composer as e1.o_2
                ci.i0_2.f(
                    null, first as ContentUiState, second as ContentActionState, third as Function1<Any?, Unit>,
                    fourth as Function3<Any?, Any?, Any?, Any?>, composerRef, 0,
                )
                Unit
            }
            // The rename dialog also needs an e0.z_2 scope, which renameDialog casts on entry.
            6 -> renameDialog(scope, composer, changed)
            else -> {
                // Any other variant picks one of three outputs. A non-null first shows g9.f_2.q,
                // with second as its callback. Otherwise a non-null third shows the my_journey
                // chip, and otherwise the code chip uses fourth. Example: when both first and
                // third are null, fourth is cast to a non-null Function0.
                val composerRef = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val impl = composerRef as t_2
                if ((flags and 0x11) == 16) {
                    if (impl.F()) {
                        impl.W()
                        return Unit
                    }
                }
                if ((first as String?) != null) {
                    impl.c0(-1615207668)
                    g9.f_2.q(null, false, 0L, second as Function0<Unit>, impl, 0, 7)
                    impl.q(false)
                } else {
                    val onJourneyClick = third as Function0<Unit>?
                    if (onJourneyClick != null) {
                        impl.c0(-1615107941)
                        val small = 8f
                        val chipShape = m0.e_2.b(small)
                        // The chip modifier takes 12 start padding and is clipped to an 8 shape.
                        // It is then passed with third to mn.b_2.c and filled with rn.c_2.d using
                        // the same shape.
                        val chipModifier = y.n_2.f(
                            mn.b_2.c(
                                w1.h_2.c(e0.e_2.C(modifier, 12f, 0.0f, 0.0f, 0.0f, 14), chipShape), null, b3.j(0),
                                false, third as Function0<Unit>, impl, 27,
                            ),
                            rn.c_2.d,
                            chipShape,
                        )
                        val wide = 10f
                        // Inner padding passes 10, 8, 10, 8 to e0.e_2.B in that argument order.
                        val paddedChip = e0.e_2.B(chipModifier, wide, small, wide, small)
                        val row = e0.u1_2.a(e0.l_2.a, s1.c_2.k, impl, 0)
                        val hash = impl.T.hashCode()
                        val locals = impl.m()
                        val materialized = s1.a_2.c(impl, paddedChip)
                        val construct = t2.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(construct)
                        } else {
                            impl.q0()
                        }
                        u_2.G(impl, row, t2.g_2.f)
                        u_2.G(impl, locals, t2.g_2.e)
                        u_2.v(impl, hash, t2.g_2.g)
                        u_2.C(impl, t2.g_2.h)
                        u_2.G(impl, materialized, t2.g_2.d)
                        // The row holds the ic_16_mountains icon tinted with rn.c_2.a, an 8
                        // spacer, and the my_journey label in the same color.
                        val mountainsIcon = g9.f_2.R(R.drawable.ic_16_mountains, 0, impl)
                        val labelColor = rn.c_2.a
                        a1.a1_2.a(mountainsIcon, null, null, labelColor, impl, 56, 4)
                        e0.e_2.h(impl, e0.a2_2.t(modifier, small))
                        ua.i_2.o(
                            0, 0, 0, 494, labelColor, 0L, impl, null, ne.b_2.S(R.string.my_journey, impl), null, null,
                        )
                        // q(true) ends the row and q(false) ends the group opened for this branch.
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.c0(-1614433753)
                        val small = 8f
                        val chipShape = m0.e_2.b(small)
                        // This chip modifier is built the same way as the journey chip's, except
                        // that mn.b_2.c gets fourth instead of third.
                        val chipModifier = y.n_2.f(
                            mn.b_2.c(
                                w1.h_2.c(e0.e_2.C(modifier, 12f, 0.0f, 0.0f, 0.0f, 14), chipShape), null, b3.j(0),
                                false, fourth as Function0<Unit>, impl, 27,
                            ),
                            rn.c_2.d,
                            chipShape,
                        )
                        val wide = 10f
                        val paddedChip = e0.e_2.B(chipModifier, wide, small, wide, small)
                        // This chip wraps its content in a box rather than a row and holds only
                        // the code label.
                        val box = e0.p_2.d(s1.c_2.a, false)
                        val hash = impl.T.hashCode()
                        val locals = impl.m()
                        val materialized = s1.a_2.c(impl, paddedChip)
                        val construct = t2.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(construct)
                        } else {
                            impl.q0()
                        }
                        u_2.G(impl, box, t2.g_2.f)
                        u_2.G(impl, locals, t2.g_2.e)
                        u_2.v(impl, hash, t2.g_2.g)
                        u_2.C(impl, t2.g_2.h)
                        u_2.G(impl, materialized, t2.g_2.d)
                        val codeLabel = ne.b_2.S(R.string.code, impl)
                        ua.i_2.o(0, 0, 0, 494, rn.c_2.a, 0L, impl, null, codeLabel, null, null)
                        // As in the journey branch, q(true) ends the node and q(false) ends this
                        // branch's group.
                        impl.q(true)
                        impl.q(false)
                    }
                }
                Unit
            }
        }
    }
}
