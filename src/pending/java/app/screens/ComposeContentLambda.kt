/*
 * Implements a single Function3 whose invoke picks one of twenty-two screen-fragment bodies by the
 * integer kind and builds it through the composer passed as its second argument. Each body reads
 * the untyped fields captured, data and callback and casts them to the types it expects, so the
 * objects given to a constructor must match the chosen kind. A mismatch throws ClassCastException
 * only when that body runs. Most bodies first test the changed flags together with F(), and call
 * W() instead of drawing when both allow it. Handlers, state holders and effect blocks are read
 * back with Q() and stored with n0 between a c0 call and a q(false) call, so each is rebuilt only
 * when its change checks report true or its slot still holds the e1.n_2.a marker.
 */
package app.screens

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import e0.a2_2
import e0.h1_2
import e0.u1_2
import e0.w_2
import e0.z_2
import e1.b1_2
import e1.i1_2
import e1.u_2
import e3.p0_2
import app.dispatch4.u0_2
import app.dispatch4.v0_2
import app.ui.common.ComposeHelpers
import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData
import pro.obnedor.checker_node.ui.tasks.social.SocialEffectBlock
import pro.obnedor.checker_node.ui.tasks.social.TaskActionCallback
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.LoadedState
import pro.obnedor.feature.files.ui.storage_beta.quests.Loaded
import pro.obnedor.storage.R
import u2.g2_2
import app.animation2.w0_2
import app.shared3.f0_2
import z1.n0_2

/**
 * Merged composable content lambdas; [kind] selects which body [invoke] runs.
 */
class ComposeContentLambda(
    val captured: Any?,
    val data: Any?,
    val callback: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes callback before data and passes them to the primary constructor in swapped order.
     * callback must be a Function1 here, while the primary constructor accepts any object for it.
     */
    constructor(captured: Any?, callback: Function1<*, *>, data: Any?, kind: Int) :
        this(captured, data, callback, kind)

    /**
     * Fixes kind at 13, which invoke sends to moreButton. That body casts content (stored as
     * captured) to ContentUiState, data to Function0 and callback to Function1, the same types
     * this constructor demands.
     */
    constructor(callback: Function1<*, *>, content: ContentUiState, data: Function0<*>) :
        this(content, data, callback, 13)

    /**
     * Fixes kind at 2. invoke's branch 2 then reads program back from captured as PrireNoState,
     * uses callback as the task click handler and data as the action handler.
     */
    constructor(
        program: pro.obnedor.checker_node.ui.grow_program.PrireNoState,
        callback: Function1<*, *>,
        data: Function1<*, *>,
    ) : this(program, data, callback, 2)

    /**
     * Body for kind 7. It hands an effect block, keyed by wallet.refreshKey, to u_2.f. It then
     * emits a full-size column holding a header drawn from wallet, an optional withdraw-record
     * dialog driven by two saved state holders, and a scrollable sheet. Which sections the sheet
     * shows depends on whether records.a and records.b are empty.
     */
    private fun walletContent(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val onEvent = callback as Function1<Any?, Unit>
        val wallet = captured as pro.obnedor.checker_node.ui.wallet.WalletState
        // The body is skipped only when bit 0x10 of flags is set, bit 0x01 is clear and F()
        // returns true. For example, changed = 16 gives 16 and 0x11 = 16, so it may skip, while
        // changed = 17 gives 17 and always draws. The same test guards most bodies in this class.
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val refreshKey = wallet.refreshKey
            val impl = comp as e1.t_2
            impl.c0(835281402)
            // Uses the infix or rather than ||, so both g(wallet) and g(onEvent) are evaluated on
            // every pass. The SocialEffectBlock is rebuilt if either check returns true or the
            // slot still holds the empty marker.
            val changedArgs = impl.g(wallet) or impl.g(onEvent)
            var effect = impl.Q()
            // empty is read once and reused by every remembered slot in this method. Each slot
            // compares its Q() result against this same marker object.
            val empty = e1.n_2.a
            if (changedArgs || effect == empty) {
                effect = SocialEffectBlock(wallet, onEvent, null, 1)
                impl.n0(effect)
            }
            val block = effect as Function2<Any?, Any?, Any?>
            impl.q(false)
            // The key and the block passed here both come from the same wallet value. Replacing
            // the wallet object therefore changes the block through g(wallet) as well as the key.
            u_2.f(impl, refreshKey, block)
            val modifier = s1.m_2.b
            val fullSize = a2_2.d(modifier, 1.0f)
            val onOpen = data as Function1<Any?, Unit>
            val top = e0.l_2.c
            val start = s1.c_2.n
            val columnPolicy = w_2.a(top, start, impl, 0)
            // keyHash, locals and materialized are all taken from impl before g0() and are passed
            // to the setter calls after it. This same read-then-set order repeats for every nested
            // layout in this file.
            val keyHash = impl.T.hashCode()
            val locals = impl.m()
            val materialized = s1.a_2.c(impl, fullSize)
            val factory = t2.g_2.b
            impl.g0()
            // impl.S decides between l(factory) and q0(). The five setter calls that follow run on
            // both paths.
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            val setPolicy = t2.g_2.f
            u_2.G(impl, columnPolicy, setPolicy)
            val setLocals = t2.g_2.e
            u_2.G(impl, locals, setLocals)
            val setKeyHash = t2.g_2.g
            u_2.v(impl, keyHash, setKeyHash)
            val applyKeyHash = t2.g_2.h
            u_2.C(impl, applyKeyHash)
            val setModifier = t2.g_2.d
            u_2.G(impl, materialized, setModifier)
            e0.e_2.h(impl, a2_2.h(modifier, 8f))
            // The value 28f is passed to e0.e_2.A for the header and is also used as the first two
            // corner values of topShape. Changing it changes both places at once.
            val cornerRadius = 28f
            tl.j.d(e0.e_2.A(modifier, cornerRadius, 0.0f, 2), wallet, impl, 6)
            val records = wallet.records
            // Only the first two of the four numeric sizes are nonzero (28, 28, 0, 0). topShape is
            // reused for the sheet's two wrappers below.
            val topShape = m0.e_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val noInputs = arrayOfNulls<Any>(0)
            impl.c0(-294463188)
            var visibleInit = impl.Q()
            // This initializer slot tests only for the empty marker, with no change check. The
            // SocialStateInitializer(4) object is therefore created once and never replaced. The
            // record initializer below works the same way.
            if (visibleInit == empty) {
                visibleInit = pro.obnedor.checker_node.ui.tasks.social.SocialStateInitializer(4)
                impl.n0(visibleInit)
            }
            val visibleFactory = visibleInit as Function0<Any?>
            impl.q(false)
            // p1.k_2.f receives an empty input array, so nothing in its inputs changes between
            // calls. The result is cast to b1_2 and its value is later read as a Boolean.
            val dialogVisible = p1.k_2.f(noInputs, visibleFactory, impl) as b1_2<*>
            val noRecordInputs = arrayOfNulls<Any>(0)
            impl.c0(-294459295)
            var recordInit = impl.Q()
            if (recordInit == empty) {
                recordInit = pro.obnedor.checker_node.ui.tasks.social.SocialStateInitializer(5)
                impl.n0(recordInit)
            }
            val recordFactory = recordInit as Function0<Any?>
            impl.q(false)
            // The selected record uses p1.k_2.c with WithdrawRecordsSaver and flag 384, unlike
            // dialogVisible, which uses p1.k_2.f with no saver. Its value is read as a nullable
            // WithdrawRecordsData.
            val selectedRecord = p1.k_2.c(
                noRecordInputs, pro.obnedor.checker_node.ui.wallet.WithdrawRecordsSaver, recordFactory, impl, 384
            )
            impl.c0(-294457361)
            // The dialog is drawn only when dialogVisible holds true and selectedRecord holds a
            // non-null record. If dialogVisible is true but the record is null, nothing is drawn.
            // The enclosing c0/q(false) pair runs on every pass either way.
            if (dialogVisible.value as Boolean) {
                val value = selectedRecord.value as WithdrawRecordsData?
                if (value != null) {
                    impl.c0(476281235)
                    val changedVisible = impl.g(dialogVisible)
                    var dismiss = impl.Q()
                    // onDismiss is rebuilt from a1.r6_2 whenever dialogVisible's identity changes.
                    // It is passed with the record to p5.c_2.a.
                    if (changedVisible || dismiss == empty) {
                        dismiss = a1.r6_2(dialogVisible, 21)
                        impl.n0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<Unit>
                    impl.q(false)
                    p5.c_2.a(value, onDismiss, impl, 0)
                }
            }
            impl.q(false)
            // The modifier chain is built from the inside out. First comes w1.h_2.l with 4f and
            // topShape, then a2_2.d with 1.0f, then y.n_2.f with the theme's a() color and
            // topShape again, and finally y.n_2.t with a fresh y.n_2.s(0, 1, impl) and true.
            val scrollModifier = y.n_2.t(
                y.n_2.f(
                    a2_2.d(w1.h_2.l(modifier, 4f, topShape, 0L, 0L, 28), 1.0f),
                    (impl.k(rn.b_2.a) as rn.a_2).a(),
                    topShape
                ),
                y.n_2.s(0, 1, impl),
                true
            )
            val innerPolicy = w_2.a(top, start, impl, 0)
            val innerKeyHash = impl.T.hashCode()
            val innerLocals = impl.m()
            val innerMaterialized = s1.a_2.c(impl, scrollModifier)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            u_2.G(impl, innerPolicy, setPolicy)
            u_2.G(impl, innerLocals, setLocals)
            // w0_2.q takes the same setKeyHash and applyKeyHash that the outer column passed
            // separately to u_2.v and u_2.C.
            w0_2.q(innerKeyHash, impl, setKeyHash, impl, applyKeyHash)
            u_2.G(impl, innerMaterialized, setModifier)
            val horizontal = e0.e_2.A(modifier, 24f, 0.0f, 2)
            // sectionGap 12f is passed as the second numeric argument of e0.e_2.C for the first
            // section and is also the height of the spacer that follows it.
            val sectionGap = 12f
            // This section always renders, whatever the list contents. It receives wallet.records,
            // the same object stored in records, along with onEvent.
            fh.b_2.k(e0.e_2.C(horizontal, 0.0f, sectionGap, 0.0f, 0.0f, 13), wallet.records, onEvent, impl, 6, 0)
            e0.e_2.h(impl, a2_2.h(modifier, sectionGap))
            impl.c0(476298392)
            // firstList and secondList are records.a and records.b. Each non-empty list adds its
            // own section, and the fallback section draws only when both are empty. For example,
            // with a empty and b holding two items, only the u9.g_2.s section appears. With both
            // empty, only tl.d_2.a appears.
            val firstList = records.a
            val secondList = records.b
            if (!firstList.isEmpty()) {
                // This section gets wallet.records, wallet.details, onOpen and onEvent. A 20f
                // spacer follows it only when the section is drawn.
                tl.h_2.a(e0.e_2.A(modifier, 16f, 0.0f, 2), wallet.records, wallet.details, onOpen, onEvent, impl, 6)
                e0.e_2.h(impl, a2_2.h(modifier, 20f))
            }
            impl.q(false)
            impl.c0(476308130)
            if (!secondList.isEmpty()) {
                val padded = e0.e_2.A(modifier, 16f, 0.0f, 2)
                impl.c0(476313046)
                // The record click handler is built from both selectedRecord and dialogVisible. It
                // is rebuilt whenever either state holder's identity changes.
                val changedStates = impl.g(selectedRecord) or impl.g(dialogVisible)
                var recordClick = impl.Q()
                if (changedStates || recordClick == empty) {
                    recordClick = cq.f_2(selectedRecord, dialogVisible, 1)
                    impl.n0(recordClick)
                }
                val onRecordClick = recordClick as Function1<Any?, Unit>
                impl.q(false)
                // The full records object, not just secondList, is passed to u9.g_2.s together
                // with the remembered click handler.
                u9.g_2.s(padded, records, onRecordClick, impl, 6)
            }
            impl.q(false)
            impl.c0(476316131)
            // records.a is read again here and is the same list as firstList. Both checks run on
            // every pass, so the empty-state section appears only when both lists are empty.
            if (records.a.isEmpty() && secondList.isEmpty()) {
                tl.d_2.a(e0.e_2.A(modifier, 16f, 0.0f, 2), onOpen, impl, 6)
            }
            f.e_2.r(impl, false, true, true)
        }
    }

    /**
     * Body for kind 11. It uses scope as a z_2 column scope, draws captured as the title and data
     * as the message, and then adds one button row. The confirm action is callback, and the
     * dismiss action is a ProfileLambda(25) created once.
     */
    private fun alertDialogContent(scope: Any?, composer: Any?, changed: Any?) {
        val columnScope = scope as z_2
        val comp = composer as e1.o_2
        var flags = (changed as Number).toInt()
        // The low bits are filled in only when neither 2 nor 4 is set. For example, changed = 16
        // with g(columnScope) false becomes 18, and 18 and 0x13 = 18, which allows a skip. The
        // same changed = 16 with g true becomes 20, and 20 and 0x13 = 16, which draws.
        if ((flags and 6) == 0) {
            flags = flags or (if ((comp as e1.t_2).g(columnScope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val title = captured as String
            // scopeFlags keeps bits 1 to 3 only. For example, 18 and 0xe = 2, and 20 and 0xe = 4.
            // It is forwarded to each g9.f_2 call, and the last call ORs in 0x30030000.
            val scopeFlags = flags and 0xe
            g9.f_2.d(columnScope, null, title, 0L, comp, scopeFlags, 5)
            g9.f_2.a(columnScope, null, data as String, 0L, comp, scopeFlags)
            // The button label comes from the string resource R.string.ok, looked up through
            // ne.b_2.S with the composer.
            val okText = ne.b_2.S(R.string.ok, comp)
            val onConfirm = callback as Function0<Unit>
            val impl = comp as e1.t_2
            impl.c0(695328299)
            var remembered = impl.Q()
            // The dismiss slot checks only for the empty marker, so the ProfileLambda is made once
            // and survives every later pass unchanged.
            if (remembered == e1.n_2.a) {
                remembered = pro.obnedor.feature.profile.ui.screens.profile.ProfileLambda(25)
                impl.n0(remembered)
            }
            val onDismiss = remembered as Function0<Unit>
            impl.q(false)
            // onConfirm and onDismiss are the two lambdas just before impl. okText is followed by
            // an empty string and two false flags.
            g9.f_2.b(
                columnScope, null, 0L, 0L, okText, "", false, false, onConfirm, onDismiss, impl,
                scopeFlags or 0x30030000, 103
            )
        }
    }

    /**
     * Body for kind 12. It has no skip test and always emits. It builds a column containing an
     * e0.p_2.a element filled with the background color, then an ne.b_2.n bar whose three slots
     * are built from onClose, fullscreen and pagerState.
     */
    private fun fullscreenPanel(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val onClose = captured as Function0<Unit>
        val fullscreen = data as pro.obnedor.feature.files.ui.fullscreen.MediaFullState
        val pagerState = callback as b1_2<*>
        val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, comp, 0)
        val impl = comp as e1.t_2
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val modifier = s1.m_2.b
        val materialized = s1.a_2.c(comp, modifier)
        val factory = t2.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.q0()
        }
        u_2.G(comp, columnPolicy, t2.g_2.f)
        u_2.G(comp, locals, t2.g_2.e)
        u_2.v(comp, keyHash, t2.g_2.g)
        u_2.C(comp, t2.g_2.h)
        u_2.G(comp, materialized, t2.g_2.d)
        // background is used twice: as the fill passed to y.n_2.f for the first element, and as
        // the first argument of jn.g_2.a next to yo.a_2.b for the bar.
        val background = yo.a_2.a
        e0.p_2.a(a2_2.f(y.n_2.f(modifier, background, z1.z_2.b), 1.0f), comp, 6)
        val barHeight = jn.g_2.a
        // Each slot is wrapped by m1.j.c with its own fixed integer key and a lambda object:
        // aq.p_2 over onClose, a1.u2_2 over fullscreen, and TasksContentLambda over pagerState.
        ne.b_2.n(
            null, 0, jn.g_2.a(background, yo.a_2.b, false, comp, 0), false, false,
            m1.j.c(-1379258777, aq.p_2(27, onClose), comp),
            m1.j.c(34380471, a1.u2_2(fullscreen, 16), comp),
            m1.j.c(1615633445, pro.obnedor.checker_node.ui.tasks.TasksContentLambda(pagerState, 4), comp),
            comp, 14352384, 27
        )
        // This q(true) follows the bar and matches the single g0() opened for this column.
        impl.q(true)
    }

    /**
     * Body for kind 13. It draws the ic_24_more_vertical icon with a click modifier. The click
     * builds a LinkMoreClick from onMore, content and onOpen.
     */
    private fun moreButton(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val onOpen = data as Function0<Unit>
        val content = captured as ContentUiState
        val onMore = callback as Function1<Any?, Unit>
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val icon = g9.f_2.R(R.drawable.ic_24_more_vertical, 0, comp)
            val impl = comp as e1.t_2
            impl.c0(-1915022987)
            // All three checks are evaluated with the infix or. The LinkMoreClick is rebuilt if
            // any of onMore, content or onOpen changes identity.
            val changedArgs = impl.g(onMore) or impl.g(content) or impl.g(onOpen)
            var remembered = impl.Q()
            if (changedArgs || remembered == e1.n_2.a) {
                remembered = pro.obnedor.feature.files.ui.links.LinkMoreClick(onMore, content, onOpen)
                impl.n0(remembered)
            }
            val onClick = remembered as Function0<Unit>
            impl.q(false)
            // The click modifier comes from ua.o_2.i0(onClick, impl). The icon is drawn with an
            // empty description string and flags 56 and 120.
            y.n_2.b(icon, "", ua.o_2.i0(onClick, impl), null, null, 0.0f, null, impl, 56, 120)
        }
    }

    /**
     * Body for kind 14. It hands xa.i_2.n a full-size modifier and a list-content lambda, a0.e0_2,
     * built from quests, onEvent and navigator.
     */
    private fun questsContent(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val navigator = data as u7.n_2
        val onEvent = callback as Function1<Any?, Unit>
        val quests = captured as Loaded
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val fullSize = a2_2.d(s1.m_2.b, 1.0f)
            val impl = comp as e1.t_2
            impl.c0(1508215405)
            // quests and onEvent are checked with g, while navigator is checked with i. A true
            // result from any of them rebuilds the list-content lambda.
            val changedArgs = impl.g(quests) or impl.g(onEvent) or impl.i(navigator)
            var remembered = impl.Q()
            if (changedArgs || remembered == e1.n_2.a) {
                remembered = a0.e0_2(quests, onEvent, navigator, 19)
                impl.n0(remembered)
            }
            val listContent = remembered as Function1<Any?, Unit>
            impl.q(false)
            xa.i_2.n(fullSize, null, null, null, null, null, false, null, listContent, impl, 6, 510)
        }
    }

    /**
     * Body for kind 15. It passes state to ri.a_2.r together with an action handler built by n0.j
     * from onDismiss and actions. captured is cast only on the drawing path, so a skipped pass
     * never touches it.
     */
    private fun buyFromCryptoSheet(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val actions = callback as pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoActions
        val onDismiss = data as Function0<Unit>
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val state = captured as pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoState
            val impl = comp as e1.t_2
            impl.c0(170474412)
            // The handler is rebuilt when onDismiss changes under g or actions changes under i.
            val changedArgs = impl.g(onDismiss) or impl.i(actions)
            var remembered = impl.Q()
            if (changedArgs || remembered == e1.n_2.a) {
                remembered = n0.j(22, onDismiss, actions)
                impl.n0(remembered)
            }
            val onAction = remembered as Function1<Any?, Unit>
            impl.q(false)
            ri.a_2.r(state, onAction, impl, 0, 0)
        }
    }

    /**
     * Body for kind 16. It builds two actions with dn.e_2, each pairing one of onFirst or onSecond
     * with the shared onDismiss. They are passed as the second and fourth arguments of a_2.y.
     */
    private fun actionSheet(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val onSecond = callback as Function0<Unit>
        val onFirst = captured as Function0<Unit>
        val onDismiss = data as Function0<Unit>
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val impl = comp as e1.t_2
            impl.c0(-308236551)
            // onDismiss appears in both change checks, so a new onDismiss rebuilds both actions. A
            // new onFirst rebuilds only the first action.
            val changedFirst = impl.g(onFirst) or impl.g(onDismiss)
            var first = impl.Q()
            val empty = e1.n_2.a
            if (changedFirst || first == empty) {
                first = dn.e_2(onFirst, onDismiss, 5)
                impl.n0(first)
            }
            val firstAction = first as Function0<Unit>
            impl.q(false)
            impl.c0(-308234601)
            val changedSecond = impl.g(onSecond) or impl.g(onDismiss)
            var second = impl.Q()
            if (changedSecond || second == empty) {
                second = dn.e_2(onSecond, onDismiss, 6)
                impl.n0(second)
            }
            val secondAction = second as Function0<Unit>
            impl.q(false)
            android.support.v4.media.session.a_2.y(null, firstAction, null, secondAction, impl, 0)
        }
    }

    /**
     * Body for kind 17. scope is a Boolean visible flag. captured is invoked as an m1.e_2 only
     * when visible is true. An image request is then built from the String in data, and three
     * callbacks over imageState (tl.f_2 with 5, 6 and 7) are passed to l9.m_2.d.
     */
    private fun imageContent(scope: Any?, composer: Any?, changed: Any?) {
        val visible = scope as Boolean
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val imageState = callback as b1_2<*>
        // This works like the column-scope check in alertDialogContent, but uses h(visible). For
        // example, changed = 16 with h false becomes 18, which allows a skip, while h true gives
        // 20, which draws.
        val checkedFlags = if ((flags and 6) == 0) {
            flags or (if ((comp as e1.t_2).h(visible)) 4 else 2)
        } else {
            flags
        }
        if ((checkedFlags and 0x13) == 18 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val impl = comp as e1.t_2
            // The c0/q(false) pair runs on every pass, even when visible is false. Only the invoke
            // inside it depends on the flag.
            impl.c0(1396641176)
            if (visible) {
                (captured as m1.e_2).invoke(impl, 0)
            }
            impl.q(false)
            val fillWidth = a2_2.f(s1.m_2.b, 1.0f)
            // The builder starts from the Context read through
            // AndroidCompositionLocals_androidKt.b. data is cast to String and stored in its c
            // field before the two y9 helpers run on it.
            val builder = y9.d_2(impl.k(AndroidCompositionLocals_androidKt.b) as Context)
            builder.c = data as String
            y9.h_2.a(builder, true)
            y9.i_2.a(builder)
            val request = builder.a()
            impl.c0(1396653552)
            val changedState = impl.g(imageState)
            var loading = impl.Q()
            val empty = e1.n_2.a
            if (changedState || loading == empty) {
                loading = tl.f_2(imageState, 5)
                impl.n0(loading)
            }
            val onLoading = loading as Function1<Any?, Unit>
            // ComposeHelpers.endGroupThenChanged is given false, the next slot's key and
            // imageState. Its result alone decides whether onSuccess is rebuilt, and there is no
            // separate q(false) between the onLoading and onSuccess slots. onError follows the
            // same pattern.
            val changedForSuccess = ComposeHelpers.endGroupThenChanged(impl, false, 1396650577, imageState)
            var success = impl.Q()
            if (changedForSuccess || success == empty) {
                success = tl.f_2(imageState, 6)
                impl.n0(success)
            }
            val onSuccess = success as Function1<Any?, Unit>
            val changedForError = ComposeHelpers.endGroupThenChanged(impl, false, 1396652048, imageState)
            var error = impl.Q()
            if (changedForError || error == empty) {
                error = tl.f_2(imageState, 7)
                impl.n0(error)
            }
            val onError = error as Function1<Any?, Unit>
            impl.q(false)
            // request, fillWidth and the three state callbacks are passed together with r2.h_2.a
            // and the flags 384, 6 and 31288.
            l9.m_2.d(request, fillWidth, null, null, onLoading, onSuccess, onError, r2.h_2.a, impl, 384, 6, 31288)
        }
    }

    /**
     * Body for kind 18. It builds a row with a 16f space at each end, an upload icon on a tinted
     * 14f-rounded background, and a column. The column holds a title row (title and subtitle)
     * followed by a bar fed from progress.a.
     */
    private fun uploadCard(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val modifier = s1.m_2.b
            val fillWidth = a2_2.f(modifier, 1.0f)
            val centerVertically = s1.c_2.l
            // progress is read through its a field, and title and subtitle through element, at
            // draw time. Each pass therefore shows whatever those holders contain at that moment.
            // An element that is not a String makes the as String cast throw.
            val progress = captured as kotlin.jvm.internal.b0_2
            val title = data as kotlin.jvm.internal.Ref.ObjectRef<*>
            val subtitle = callback as kotlin.jvm.internal.Ref.ObjectRef<*>
            val arrangement = e0.l_2.a
            val rowPolicy = u1_2.a(arrangement, centerVertically, comp, 48)
            val impl = comp as e1.t_2
            val keyHash = impl.T.hashCode()
            val locals = impl.m()
            val materialized = s1.a_2.c(comp, fillWidth)
            val factory = t2.g_2.b
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            val setPolicy = t2.g_2.f
            u_2.G(comp, rowPolicy, setPolicy)
            val setLocals = t2.g_2.e
            u_2.G(comp, locals, setLocals)
            val setKeyHash = t2.g_2.g
            u_2.v(comp, keyHash, setKeyHash)
            val applyKeyHash = t2.g_2.h
            u_2.C(comp, applyKeyHash)
            val setModifier = t2.g_2.d
            u_2.G(comp, materialized, setModifier)
            val edgeSpace = 16f
            e0.e_2.h(comp, a2_2.t(modifier, edgeSpace))
            val icon = g9.f_2.R(R.drawable.ic_24_upload, 0, comp)
            val tint = rn.c_2.a
            val colorFilter = z1.l_2(tint, 5)
            // The icon modifier is built inside out: y.n_2.f with rn.c_2.d and a 14f shape, then
            // e0.e_2.y with 5f, then a2_2.p with 18f. The tint is applied through colorFilter,
            // built by z1.l_2 from rn.c_2.a.
            y.n_2.b(
                icon, "", a2_2.p(e0.e_2.y(y.n_2.f(modifier, rn.c_2.d, m0.e_2.b(14f)), 5f), 18f),
                null, null, 0.0f, colorFilter, comp, 56, 56
            )
            e0.e_2.h(comp, a2_2.t(modifier, 12f))
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The column receives h1_2(1.0f, true) and then e0.e_2.A with 10f as its second
            // numeric argument. The title text below gets the same h1_2 argument.
            val textColumn = e0.e_2.A(
                h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0.0f, 10f, 1
            )
            val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, comp, 0)
            val columnKeyHash = impl.T.hashCode()
            val columnLocals = impl.m()
            val columnMaterialized = s1.a_2.c(comp, textColumn)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            u_2.G(comp, columnPolicy, setPolicy)
            u_2.G(comp, columnLocals, setLocals)
            ComposeHelpers.setKeyHash(columnKeyHash, comp, setKeyHash, comp, applyKeyHash)
            u_2.G(comp, columnMaterialized, setModifier)
            // The title row uses s1.c_2.m for its vertical alignment, while the outer row uses
            // s1.c_2.l.
            val titleRowPolicy = u1_2.a(arrangement, s1.c_2.m, comp, 48)
            val titleRowKeyHash = impl.T.hashCode()
            val titleRowLocals = impl.m()
            val titleRowMaterialized = s1.a_2.c(comp, modifier)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            u_2.G(comp, titleRowPolicy, setPolicy)
            u_2.G(comp, titleRowLocals, setLocals)
            ComposeHelpers.setKeyHash(titleRowKeyHash, comp, setKeyHash, comp, applyKeyHash)
            u_2.G(comp, titleRowMaterialized, setModifier)
            val titleText = title.element as String
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            f0_2.o(
                titleText, h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L, 0, 0, null,
                null, 0L, 0L, comp, 0, 508
            )
            // The subtitle comes from subtitle.element and is drawn by ua.i_2.o inside the title
            // row, after the title text.
            ua.i_2.o(0, 0, 0, 510, 0L, 0L, comp, null, subtitle.element as String, null, null)
            // Each of the three q(true) calls in this body matches one g0(). This one follows the
            // title row's content, the next follows the progress bar inside the column, and the
            // last follows the end spacer of the outer row.
            impl.q(true)
            // ComposeHelpers.spacerThenFillWidth receives a 4f value and a 1.0f fill argument. Its
            // result becomes the modifier for wa.c_2.u, which gets progress.a.
            wa.c_2.u(ComposeHelpers.spacerThenFillWidth(modifier, 4f, comp, modifier, 1.0f), progress.a, comp, 6)
            impl.q(true)
            e0.e_2.h(comp, a2_2.t(modifier, edgeSpace))
            impl.q(true)
        }
    }

    /**
     * Body for kind 19. It runs v.i_2.a over files.showAdditional with the label "additional",
     * centered. The transition spec vo.j.b and the content key vo.j.c are each stored once. The
     * content is an am.c_2 lambda over data, files and callback.
     */
    private fun additionalContent(scope: Any?, composer: Any?, changed: Any?) {
        val comp = composer as e1.o_2
        val flags = (changed as Number).toInt()
        val files = captured as LoadedState
        if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
            (comp as e1.t_2).W()
        } else {
            val showAdditional = files.showAdditional
            val center = s1.c_2.e
            val impl = comp as e1.t_2
            impl.c0(-1387806563)
            var spec = impl.Q()
            val empty = e1.n_2.a
            // Neither slot has a change check, so vo.j.b and vo.j.c are stored only while the slot
            // is empty and are reused afterwards.
            if (spec == empty) {
                spec = vo.j.b
                impl.n0(spec)
            }
            val transitionSpec = spec as Function1<Any?, Any?>
            // The result of w0_2.j, given the next key and false, is treated like a Q() read: it
            // is compared to the same empty marker and filled with vo.j.c when empty.
            var key = w0_2.j(-1387803329, impl, false)
            if (key == empty) {
                key = vo.j.c
                impl.n0(key)
            }
            val contentKey = key as Function1<Any?, Any?>
            impl.q(false)
            v.i_2.a(
                showAdditional, null, transitionSpec, center, "additional", contentKey,
                m1.j.c(
                    1437510314,
                    am.c_2(data as ContentUiState, files, callback as Function1<Any?, Unit>, 11),
                    impl
                ),
                impl, 1797504, 2
            )
        }
    }

    /**
     * Kinds 7 and 11 to 19 delegate to the private bodies above, and the other numbered kinds are
     * written inline. Any value outside 0 to 20, such as -1 or 21, falls through to the else body,
     * which draws the battery gift card.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    // captured must be a qo.d_2. Its a and b fields are passed together with the
                    // TrashScreenState's selectedSize from data and callback as the handler.
                    val item = captured as qo.d_2
                    ua.o_2.b(
                        item.a, item.b, (data as pro.obnedor.feature.files.ui.trash.TrashScreenState).selectedSize,
                        callback as Function1<Any?, Unit>, comp, 0
                    )
                }
            }
            1 -> {
                val analytics = captured as pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    // y8.p_2.D always draws. The version row below is added only when
                    // analytics.versions is non-empty, so an empty list adds nothing after it.
                    y8.p_2.D(analytics, callback as Function1<Any?, Unit>, data as Function0<Unit>, comp, 0)
                    if (!analytics.versions.isEmpty()) {
                        // 24f is both the spacer height and the second argument of e0.e_2.A for
                        // the row, so changing it moves both.
                        val spacing = 24f
                        val modifier = s1.m_2.b
                        e0.e_2.h(comp, a2_2.h(modifier, spacing))
                        val padded = e0.e_2.A(modifier, spacing, 0.0f, 2)
                        val rowPolicy = u1_2.a(e0.l_2.a, s1.c_2.k, comp, 0)
                        val impl = comp as e1.t_2
                        val keyHash = impl.T.hashCode()
                        val locals = impl.m()
                        val materialized = s1.a_2.c(comp, padded)
                        val factory = t2.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(factory)
                        } else {
                            impl.q0()
                        }
                        u_2.G(comp, rowPolicy, t2.g_2.f)
                        u_2.G(comp, locals, t2.g_2.e)
                        u_2.v(comp, keyHash, t2.g_2.g)
                        u_2.C(comp, t2.g_2.h)
                        u_2.G(comp, materialized, t2.g_2.d)
                        // The text color depends on the theme's o() flag: true picks rn.c_2.h,
                        // false picks z1.t_2.c passed through z1.t_2.b with 0.5f.
                        val color = if ((impl.k(rn.b_2.a) as rn.a_2).o()) rn.c_2.h else z1.t_2.b(z1.t_2.c, 0.5f)
                        f0_2.o(
                            ne.b_2.S(R.string.fs_version_node, comp), null, color, 0, 0, null, null, 0L, 0L,
                            comp, 0, 506
                        )
                        impl.q(true)
                    }
                }
            }
            2 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    // A new y.n_2.s(0, 1, comp) is created on every drawn pass and fed into
                    // y.n_2.t with true, then e0.e_2.y with 16f, before the column uses the
                    // modifier.
                    val scrollState = y.n_2.s(0, 1, comp)
                    val modifier = s1.m_2.b
                    val scrolled = e0.e_2.y(y.n_2.t(modifier, scrollState, true), 16f)
                    val program = captured as pro.obnedor.checker_node.ui.grow_program.PrireNoState
                    val onTaskClick = callback as Function1<Any?, Unit>
                    val onAction = data as Function1<Any?, Unit>
                    val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, comp, 0)
                    val impl = comp as e1.t_2
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = s1.a_2.c(comp, scrolled)
                    val factory = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(comp, columnPolicy, t2.g_2.f)
                    u_2.G(comp, locals, t2.g_2.e)
                    u_2.v(comp, keyHash, t2.g_2.g)
                    u_2.C(comp, t2.g_2.h)
                    u_2.G(comp, materialized, t2.g_2.d)
                    // Two filter passes over the same clients split them by their e flag. Each
                    // client lands in exactly one list. For example, three clients with e = true,
                    // false, true give currentTasks of size 2 and previousTasks of size 1.
                    val currentTasks = (program.clients as Iterable<uk.f_2>).filter { it.e }
                    val previousTasks = (program.clients as Iterable<uk.f_2>).filter { !it.e }
                    impl.c0(2032449434)
                    // The current-tasks section has a header, a 20f spacer, the ll.d_2.b list and
                    // a 24f spacer. It is drawn only when the list is non-empty.
                    if (!currentTasks.isEmpty()) {
                        bd.h_2.s(ne.b_2.S(R.string.current_tasks, comp), null, 0L, null, 0, 0, null, comp, 0, 126)
                        e0.e_2.h(comp, a2_2.h(modifier, 20f))
                        ll.d_2.b(null, currentTasks, onTaskClick, onAction, comp, 0)
                        e0.e_2.h(comp, a2_2.h(modifier, 24f))
                    }
                    impl.q(false)
                    // ll.e_2.a is drawn on every pass, between the two optional sections, with
                    // onAction and onTaskClick.
                    ll.e_2.a(0, comp, onAction, onTaskClick, null)
                    impl.c0(2032462157)
                    // The previous-tasks section starts with its own 24f spacer and is drawn only
                    // when some client has e false. ll.g_2.b receives only the list, with no click
                    // handlers.
                    if (!previousTasks.isEmpty()) {
                        e0.e_2.h(comp, a2_2.h(modifier, 24f))
                        bd.h_2.s(ne.b_2.S(R.string.prev_tasks, comp), null, 0L, null, 0, 0, null, comp, 0, 126)
                        e0.e_2.h(comp, a2_2.h(modifier, 12f))
                        ll.g_2.b(null, previousTasks, comp, 0)
                    }
                    impl.q(false)
                    // q(false) matches the c0 opened for the previous-tasks check, and q(true)
                    // matches the column's g0().
                    impl.q(true)
                }
            }
            3 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val modifier = s1.m_2.b
                    val fullHeight = a2_2.c(modifier, 1.0f)
                    val padding = 16f
                    val padded = e0.e_2.y(fullHeight, padding)
                    val notifications = captured as pro.obnedor.checker_node.ui.notifications.main.NotificationsLoaded
                    val onItemClick = callback as Function1<Any?, Unit>
                    val onAction = data as Function1<Any?, Unit>
                    val columnPolicy = w_2.a(e0.l_2.c, s1.c_2.n, comp, 0)
                    val impl = comp as e1.t_2
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = s1.a_2.c(comp, padded)
                    val factory = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(comp, columnPolicy, t2.g_2.f)
                    u_2.G(comp, locals, t2.g_2.e)
                    u_2.v(comp, keyHash, t2.g_2.g)
                    u_2.C(comp, t2.g_2.h)
                    u_2.G(comp, materialized, t2.g_2.d)
                    impl.c0(-865814706)
                    var tabState = impl.Q()
                    val empty = e1.n_2.a
                    if (tabState == empty) {
                        // The tab holder starts at index 0 and is created only while the slot is
                        // empty. Later passes keep the same i1_2 object and read its current value
                        // through h().
                        tabState = i1_2(0)
                        impl.n0(tabState)
                    }
                    val selectedTab = tabState as i1_2
                    impl.q(false)
                    // selectedTab.h() is read twice: once here for the tab row, and again for the
                    // animated content target. Both reads happen in the same pass.
                    val selectedIndex = selectedTab.h()
                    val announcementsTitle = ne.b_2.S(R.string.announcements, comp)
                    val announcementsBadge = notifications.badges.e
                    impl.c0(-865807807)
                    var announcementsClick = impl.Q()
                    if (announcementsClick == empty) {
                        // Each tab's click is a NotificationsTabClick over the shared selectedTab,
                        // with index 0 for announcements and 1 for activities. Neither slot has a
                        // change check, so both are built once.
                        announcementsClick =
                            pro.obnedor.checker_node.ui.notifications.main.NotificationsTabClick(selectedTab, 0)
                        impl.n0(announcementsClick)
                    }
                    val onAnnouncements = announcementsClick as Function0<Unit>
                    impl.q(false)
                    val announcementsTab = vm.v_2(announcementsTitle, announcementsBadge, onAnnouncements)
                    val activitiesTitle = ne.b_2.S(R.string.activities, comp)
                    val activitiesBadge = notifications.badges.d
                    impl.c0(-865803647)
                    var activitiesClick = impl.Q()
                    if (activitiesClick == empty) {
                        activitiesClick =
                            pro.obnedor.checker_node.ui.notifications.main.NotificationsTabClick(selectedTab, 1)
                        impl.n0(activitiesClick)
                    }
                    // Tab order is fixed: announcements first with badges.e, then activities with
                    // badges.d. The array is passed through xa.i_2.V to ci.i0_2.x with
                    // selectedIndex.
                    val tabs = arrayOfNulls<vm.v_2>(2)
                    tabs[0] = announcementsTab
                    val onActivities = activitiesClick as Function0<Unit>
                    impl.q(false)
                    tabs[1] = vm.v_2(activitiesTitle, activitiesBadge, onActivities)
                    ci.i0_2.x(null, selectedIndex, 0L, 0.0f, 0.0f, 0.0f, xa.i_2.V(tabs), comp, 0)
                    e0.e_2.h(comp, a2_2.h(modifier, padding))
                    val targetIndex = selectedTab.h()
                    val center = s1.c_2.e
                    impl.c0(-865798767)
                    var spec = impl.Q()
                    if (spec == empty) {
                        spec = pro.obnedor.checker_node.ui.my_stats.MyStatsLambda(4)
                        impl.n0(spec)
                    }
                    val transitionSpec = spec as Function1<Any?, Any?>
                    var key = w0_2.j(-865795725, impl, false)
                    if (key == empty) {
                        key = nn.h_2(19)
                        impl.n0(key)
                    }
                    val contentKey = key as Function1<Any?, Any?>
                    impl.q(false)
                    // The content switches on targetIndex under the label "NotificationsItem". The
                    // transition spec (MyStatsLambda(4)) and key (nn.h_2(19)) are stored once, and
                    // the content lambda am.c_2 is built fresh on each pass from notifications,
                    // onItemClick and onAction.
                    v.i_2.a(
                        targetIndex, null, transitionSpec, center, "NotificationsItem", contentKey,
                        m1.j.c(2131615715, am.c_2(notifications, onItemClick, onAction, 4), comp),
                        comp, 1797504, 2
                    )
                    impl.q(true)
                }
            }
            4 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val padding = 16f
                    val shape = m0.e_2.b(padding)
                    val modifier = s1.m_2.b
                    // captured is the click action. The 16f shape is used both by w1.h_2.l (with
                    // 3f) and w1.h_2.c, before mn.b_2.c adds the click.
                    val clickable = mn.b_2.c(
                        w1.h_2.c(w1.h_2.l(modifier, 3f, shape, 0L, 0L, 28), shape), null, null, false,
                        captured as Function0<Unit>, comp, 31
                    )
                    val themeLocal = rn.b_2.a
                    val impl = comp as e1.t_2
                    // The card is filled with the theme's n() color in the same shape. a2_2.j
                    // receives 68f, and the result is then given full width.
                    val sized = a2_2.f(
                        a2_2.j(y.n_2.f(clickable, (impl.k(themeLocal) as rn.a_2).n(), shape), 68f, 0.0f, 2), 1.0f
                    )
                    // 12f is the second spacing value given to e0.e_2.z with 16f, and also the
                    // width of the gap between the icon and the title.
                    val innerPadding = 12f
                    val padded = e0.e_2.z(sized, padding, innerPadding)
                    val arrangement = e0.l_2.a
                    val centerVertically = s1.c_2.l
                    val icon = data as e2.b_2
                    val title = callback as String
                    val rowPolicy = u1_2.a(arrangement, centerVertically, comp, 54)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = s1.a_2.c(comp, padded)
                    val factory = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(comp, rowPolicy, t2.g_2.f)
                    u_2.G(comp, locals, t2.g_2.e)
                    u_2.v(comp, keyHash, t2.g_2.g)
                    u_2.C(comp, t2.g_2.h)
                    u_2.G(comp, materialized, t2.g_2.d)
                    // The icon is 28f square and tinted with the color held in the theme's w
                    // state.
                    a1.a1_2.a(
                        icon, null, a2_2.p(modifier, 28f),
                        (((comp as e1.t_2).k(themeLocal) as rn.a_2).w.value as z1.t_2).a, comp, 440, 0
                    )
                    e0.e_2.h(comp, a2_2.t(modifier, innerPadding))
                    com.google.android.gms.internal.measurement.c3_2.r(
                        title, null, null, 0L, 0, null, null, comp, 0, 126
                    )
                    impl.q(true)
                }
            }
            // Body for kind 5. It shows a header with a close button and a title, a text field for
            // a post link, and postLink.message below it. The field gains focus through an effect
            // keyed by postLink.opened, and submitting runs SubmitInputLambda with mode 0.
            5 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val onSubmit = callback as Function1<Any?, Unit>
                val postLink = captured as pro.obnedor.checker_node.ui.tasks.everywhere.PostLinkState
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val impl = comp as e1.t_2
                    impl.c0(625291391)
                    var requester = impl.Q()
                    val empty = e1.n_2.a
                    // The focus requester is created once and shared by the focus effect and the
                    // text field's modifier, so both refer to the same x1.v_2 object.
                    if (requester == empty) {
                        requester = x1.v_2()
                        impl.n0(requester)
                    }
                    val focusRequester = requester as x1.v_2
                    impl.q(false)
                    val opened = postLink.opened
                    impl.c0(625293308)
                    val changedState = impl.g(postLink)
                    var effect = impl.Q()
                    // The effect block aj.e1_2 is rebuilt when postLink changes identity. It is
                    // then passed to u_2.f with postLink.opened as its key.
                    if (changedState || effect == empty) {
                        effect = aj.e1_2(postLink, focusRequester, null, 12)
                        impl.n0(effect)
                    }
                    val block = effect as Function2<Any?, Any?, Any?>
                    impl.q(false)
                    u_2.f(impl, opened, block)
                    val modifier = s1.m_2.b
                    val fillWidth = a2_2.f(modifier, 1.0f)
                    val onClose = data as Function0<Unit>
                    val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = s1.a_2.c(impl, fillWidth)
                    val factory = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy = t2.g_2.f
                    u_2.G(impl, boxPolicy, setPolicy)
                    val setLocals = t2.g_2.e
                    u_2.G(impl, locals, setLocals)
                    val setKeyHash = t2.g_2.g
                    u_2.v(impl, keyHash, setKeyHash)
                    val applyKeyHash = t2.g_2.h
                    u_2.C(impl, applyKeyHash)
                    val setModifier = t2.g_2.d
                    u_2.G(impl, materialized, setModifier)
                    val topEnd = s1.c_2.c
                    val boxScope = e0.u_2.a
                    // The close button is aligned to s1.c_2.c inside the box, sized 40f, inset by
                    // 4f and clipped by m0.e_2.a before its click is attached.
                    val closeSize = a2_2.p(boxScope.a(modifier, topEnd), 40f)
                    val closePadding = 4f
                    val closeButton = mn.b_2.c(
                        w1.h_2.c(e0.e_2.y(closeSize, closePadding), m0.e_2.a), null, null, false, onClose, impl, 31
                    )
                    val center = s1.c_2.e
                    val closePolicy = e0.p_2.d(center, false)
                    val closeKeyHash = impl.T.hashCode()
                    val closeLocals = impl.m()
                    val closeMaterialized = s1.a_2.c(impl, closeButton)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(impl, closePolicy, setPolicy)
                    u_2.G(impl, closeLocals, setLocals)
                    w0_2.q(closeKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    u_2.G(impl, closeMaterialized, setModifier)
                    val iconSize = a2_2.p(modifier, 24f)
                    y.n_2.b(
                        g9.f_2.R(R.drawable.ic_16_close, 0, impl), null, iconSize, null, null, 0.0f, null, impl,
                        440, 120
                    )
                    // The first q(true) follows the close icon and matches the close button's
                    // g0(). The next one after the title matches the outer box's g0().
                    impl.q(true)
                    val titleModifier = boxScope.a(modifier, center)
                    android.support.v4.media.session.a_2.H(
                        ne.b_2.S(R.string.add_link_to_your_post, impl), titleModifier, null, 0L, i3.s_2.f, 0L,
                        impl, 24576, 44
                    )
                    impl.q(true)
                    e0.e_2.h(impl, a2_2.h(modifier, 12f))
                    val noInputs = arrayOfNulls<Any>(0)
                    impl.c0(625317222)
                    var init = impl.Q()
                    if (init == empty) {
                        init = p1.g_2(27)
                        impl.n0(init)
                    }
                    val initialValue = init as Function0<Any?>
                    impl.q(false)
                    // The link text is held by p1.k_2.c with the j3.w_2.d saver. Its initializer,
                    // p1.g_2(27), is created only while the slot is empty.
                    val linkText = p1.k_2.c(noInputs, j3.w_2.d, initialValue, impl, 384)
                    val keyboard = impl.k(u2.i1_2.p) as g2_2
                    val focusManager = impl.k(u2.i1_2.i) as x1.n_2
                    impl.c0(625322579)
                    // All four checks run with the infix or. SubmitInputLambda is rebuilt when the
                    // keyboard, the focus manager, onSubmit or linkText changes.
                    val changedArgs =
                        impl.g(keyboard) or impl.i(focusManager) or impl.g(onSubmit) or impl.g(linkText)
                    var submit = impl.Q()
                    if (changedArgs || submit == empty) {
                        submit = pro.obnedor.checker_node.ui.tasks.everywhere.SubmitInputLambda(
                            keyboard, focusManager, onSubmit, linkText, 0
                        )
                        impl.n0(submit)
                    }
                    val onDone = submit as Function0<Unit>
                    impl.q(false)
                    val fieldModifier = x1.d_2.j(a2_2.f(modifier, 1.0f), focusRequester)
                    val fieldColors = ua.o_2.T((impl.k(rn.b_2.a) as rn.a_2).l(), rn.c_2.d, rn.c_2.a, impl, 20)
                    val hint = ne.b_2.S(R.string.enter_link_to_your_post, impl)
                    val value = linkText.value as j3.w_2
                    val fieldState = postLink.fieldState
                    val keyboardOptions = v0_2(6, 4, 115)
                    impl.c0(625347150)
                    val changedDone = impl.g(onDone)
                    var done = impl.Q()
                    if (changedDone || done == empty) {
                        // The keyboard action wraps onDone through a1.v1_2, and the same onDone is
                        // also passed straight to wa.c_2.p. Both routes therefore reach the same
                        // submit lambda.
                        done = a1.v1_2(7, onDone)
                        impl.n0(done)
                    }
                    val onKeyboardDone = done as Function1<Any?, Unit>
                    impl.q(false)
                    val keyboardActions = u0_2(null, null, null, onKeyboardDone, 31)
                    impl.c0(625339386)
                    // The value-change handler a0.z3 over linkText is rebuilt only when the
                    // linkText holder itself changes.
                    val changedText = impl.g(linkText)
                    var valueChange = impl.Q()
                    if (changedText || valueChange == empty) {
                        valueChange = a0.z3(linkText, 18)
                        impl.n0(valueChange)
                    }
                    val onValueChange = valueChange as Function1<Any?, Unit>
                    impl.q(false)
                    wa.c_2.p(
                        fieldModifier, hint, fieldState, fieldColors, value, keyboardActions, keyboardOptions,
                        onValueChange, false, null, onDone, impl, 0, 768
                    )
                    // closePadding, 4f, is reused as the height of the spacer between the field
                    // and the message.
                    e0.e_2.h(impl, a2_2.h(modifier, closePadding))
                    val message = postLink.message
                    // A null message becomes an empty string, so the text element is emitted on
                    // every pass whether or not a message is set.
                    ua.o_2.n(message ?: "", null, 0, 0, null, rn.c_2.k, null, 0L, null, impl, 0, 478)
                }
            }
            // Body for kind 6. It follows the same steps as kind 5, with these differences: the
            // title uses R.string.email, there is no spacer after the header, the initializer is
            // SocialStateInitializer(1), submission uses SubmitInputLambda mode 1, and no message
            // line is drawn below the field.
            6 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val onSubmit = callback as Function1<Any?, Unit>
                val email = captured as pro.obnedor.checker_node.ui.tasks.social.EmailDialogState
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val impl = comp as e1.t_2
                    impl.c0(-1037619990)
                    var requester = impl.Q()
                    val empty = e1.n_2.a
                    if (requester == empty) {
                        requester = x1.v_2()
                        impl.n0(requester)
                    }
                    val focusRequester = requester as x1.v_2
                    impl.q(false)
                    val opened = email.opened
                    impl.c0(-1037618073)
                    val changedState = impl.g(email)
                    var effect = impl.Q()
                    if (changedState || effect == empty) {
                        effect = aj.e1_2(email, focusRequester, null, 13)
                        impl.n0(effect)
                    }
                    val block = effect as Function2<Any?, Any?, Any?>
                    impl.q(false)
                    u_2.f(impl, opened, block)
                    val modifier = s1.m_2.b
                    val fillWidth = a2_2.f(modifier, 1.0f)
                    val onClose = data as Function0<Unit>
                    val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = s1.a_2.c(impl, fillWidth)
                    val factory = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy = t2.g_2.f
                    u_2.G(impl, boxPolicy, setPolicy)
                    val setLocals = t2.g_2.e
                    u_2.G(impl, locals, setLocals)
                    val setKeyHash = t2.g_2.g
                    u_2.v(impl, keyHash, setKeyHash)
                    val applyKeyHash = t2.g_2.h
                    u_2.C(impl, applyKeyHash)
                    val setModifier = t2.g_2.d
                    u_2.G(impl, materialized, setModifier)
                    val topEnd = s1.c_2.c
                    val boxScope = e0.u_2.a
                    // The close button here uses the same 40f size, 4f inset and m0.e_2.a clip as
                    // in kind 5, written as one expression.
                    val closeButton = mn.b_2.c(
                        w1.h_2.c(e0.e_2.y(a2_2.p(boxScope.a(modifier, topEnd), 40f), 4f), m0.e_2.a), null, null,
                        false, onClose, impl, 31
                    )
                    val center = s1.c_2.e
                    val closePolicy = e0.p_2.d(center, false)
                    val closeKeyHash = impl.T.hashCode()
                    val closeLocals = impl.m()
                    val closeMaterialized = s1.a_2.c(impl, closeButton)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(impl, closePolicy, setPolicy)
                    u_2.G(impl, closeLocals, setLocals)
                    w0_2.q(closeKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    u_2.G(impl, closeMaterialized, setModifier)
                    val iconSize = a2_2.p(modifier, 24f)
                    y.n_2.b(
                        g9.f_2.R(R.drawable.ic_16_close, 0, impl), null, iconSize, null, null, 0.0f, null, impl,
                        440, 120
                    )
                    impl.q(true)
                    val titleModifier = boxScope.a(modifier, center)
                    android.support.v4.media.session.a_2.H(
                        ne.b_2.S(R.string.email, impl), titleModifier, null, 0L, i3.s_2.f, 0L, impl, 24576, 44
                    )
                    // This q(true) follows the title and matches the outer box's g0(). The text
                    // field is then emitted after the box, not inside it.
                    impl.q(true)
                    val noInputs = arrayOfNulls<Any>(0)
                    impl.c0(-1037595663)
                    var init = impl.Q()
                    if (init == empty) {
                        init = pro.obnedor.checker_node.ui.tasks.social.SocialStateInitializer(1)
                        impl.n0(init)
                    }
                    val initialValue = init as Function0<Any?>
                    impl.q(false)
                    val emailText = p1.k_2.c(noInputs, j3.w_2.d, initialValue, impl, 384)
                    val keyboard = impl.k(u2.i1_2.p) as g2_2
                    val focusManager = impl.k(u2.i1_2.i) as x1.n_2
                    impl.c0(-1037590304)
                    val changedArgs =
                        impl.g(keyboard) or impl.i(focusManager) or impl.g(onSubmit) or impl.g(emailText)
                    var submit = impl.Q()
                    if (changedArgs || submit == empty) {
                        submit = pro.obnedor.checker_node.ui.tasks.everywhere.SubmitInputLambda(
                            keyboard, focusManager, onSubmit, emailText, 1
                        )
                        impl.n0(submit)
                    }
                    val onDone = submit as Function0<Unit>
                    impl.q(false)
                    val fieldModifier = x1.d_2.j(a2_2.f(modifier, 1.0f), focusRequester)
                    val fieldColors = ua.o_2.T((impl.k(rn.b_2.a) as rn.a_2).l(), rn.c_2.d, rn.c_2.a, impl, 20)
                    val hint = ne.b_2.S(R.string.enter_email, impl)
                    val value = emailText.value as j3.w_2
                    val fieldState = email.fieldState
                    val keyboardOptions = v0_2(6, 4, 115)
                    impl.c0(-1037565991)
                    val changedDone = impl.g(onDone)
                    var done = impl.Q()
                    if (changedDone || done == empty) {
                        done = a1.v1_2(8, onDone)
                        impl.n0(done)
                    }
                    val onKeyboardDone = done as Function1<Any?, Unit>
                    impl.q(false)
                    val keyboardActions = u0_2(null, null, null, onKeyboardDone, 31)
                    impl.c0(-1037573786)
                    val changedText = impl.g(emailText)
                    var valueChange = impl.Q()
                    if (changedText || valueChange == empty) {
                        valueChange = a0.z3(emailText, 19)
                        impl.n0(valueChange)
                    }
                    val onValueChange = valueChange as Function1<Any?, Unit>
                    impl.q(false)
                    wa.c_2.p(
                        fieldModifier, hint, fieldState, fieldColors, value, keyboardActions, keyboardOptions,
                        onValueChange, false, null, onDone, impl, 0, 768
                    )
                }
            }
            7 -> walletContent(scope, composer, changed)
            8 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val onBack = callback as Function1<Any?, Unit>
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val impl = comp as e1.t_2
                    impl.c0(-869734868)
                    val onClick: Function0<Unit>
                    // Any wallet state other than WalletInsertLinkState uses data directly as the
                    // click. The insert-link state instead uses a TaskActionCallback(7, onBack),
                    // built only on that path.
                    if ((captured as pro.obnedor.checker_node.ui.wallet.WalletScreenState)
                        !is pro.obnedor.checker_node.ui.wallet.WalletInsertLinkState
                    ) {
                        onClick = data as Function0<Unit>
                    } else {
                        // The inner c0/q(false) pair runs only in the insert-link branch, nested
                        // inside the outer c0. The outer q(false) after the if closes it on both
                        // paths.
                        impl.c0(-869732364)
                        val changedBack = impl.g(onBack)
                        var remembered = impl.Q()
                        if (changedBack || remembered == e1.n_2.a) {
                            remembered = TaskActionCallback(7, onBack)
                            impl.n0(remembered)
                        }
                        onClick = remembered as Function0<Unit>
                        impl.q(false)
                    }
                    impl.q(false)
                    g9.f_2.q(null, false, 0L, onClick, impl, 0, 7)
                }
            }
            9 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val onSelect = callback as Function1<Any?, Unit>
                val share = captured as pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareLoadedState
                val item = data as ContentUiState
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else if (share.sharedList.size > 1) {
                    // The checked state compares originKey values, not object identity. For
                    // example, checkedList keys [a, b] with an item key of b gives true. Duplicate
                    // keys in checkedList do not change the result.
                    val checkedKeys = (share.checkedList as Iterable<ContentUiState>).map { it.originKey }
                    val isChecked = checkedKeys.contains(item.originKey)
                    val impl = comp as e1.t_2
                    impl.c0(1453977921)
                    val changedArgs = impl.g(onSelect) or impl.g(item)
                    var remembered = impl.Q()
                    if (changedArgs || remembered == e1.n_2.a) {
                        // ShareSelectLambda is rebuilt when onSelect or item changes identity, and
                        // it receives the item so a selection can refer back to it.
                        remembered = pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSelectLambda(
                            onSelect, item, 0
                        )
                        impl.n0(remembered)
                    }
                    val onCheckedChange = remembered as Function1<Any?, Unit>
                    impl.q(false)
                    ua.i_2.n(null, isChecked, onCheckedChange, impl, 0, 1)
                }
            }
            10 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                val sheetState = data as b1_2<*>
                val onAction = callback as Function1<Any?, Unit>
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    val files = captured as LoadedState
                    // Only files.selected.a and files.menuItems are passed on. The rest of
                    // LoadedState is not read by this body.
                    val content = files.selected.a
                    val menuItems = files.menuItems
                    val impl = comp as e1.t_2
                    impl.c0(695146716)
                    val changedAction = impl.g(onAction)
                    var itemClick = impl.Q()
                    val empty = e1.n_2.a
                    if (changedAction || itemClick == empty) {
                        // The item click e1.c3_2 depends only on onAction. The second click below
                        // depends on sheetState as well as onAction.
                        itemClick = e1.c3_2(onAction, 4, 0.toByte())
                        impl.n0(itemClick)
                    }
                    val onItemClick = itemClick as Function2<Any?, Any?, Unit>
                    // endGroupThenChanged checks sheetState for the second slot, and its result is
                    // ORed with g(onAction). A change in either rebuilds MyStatsActionLambda.
                    val changedArgs =
                        ComposeHelpers.endGroupThenChanged(impl, false, 695153335, sheetState) or impl.g(onAction)
                    var secondClick = impl.Q()
                    if (changedArgs || secondClick == empty) {
                        secondClick = pro.obnedor.checker_node.ui.my_stats.MyStatsActionLambda(onAction, sheetState)
                        impl.n0(secondClick)
                    }
                    val onSecondClick = secondClick as Function2<Any?, Any?, Unit>
                    impl.q(false)
                    ri.a_2.h(null, content, 0L, menuItems, onItemClick, onSecondClick, impl, 0, 5)
                }
            }
            11 -> alertDialogContent(scope, composer, changed)
            12 -> fullscreenPanel(scope, composer, changed)
            13 -> moreButton(scope, composer, changed)
            14 -> questsContent(scope, composer, changed)
            15 -> buyFromCryptoSheet(scope, composer, changed)
            16 -> actionSheet(scope, composer, changed)
            17 -> imageContent(scope, composer, changed)
            18 -> uploadCard(scope, composer, changed)
            19 -> additionalContent(scope, composer, changed)
            20 -> {
                val comp = composer as e1.o_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (comp as e1.t_2).F()) {
                    (comp as e1.t_2).W()
                } else {
                    // Only captured's e field is passed on, along with callback and data as the
                    // two handlers.
                    wp.f_2.f((captured as wp.t_2).e, callback as Function1<Any?, Unit>, data as Function0<Unit>, comp, 0)
                }
            }
            else -> {
                val comp = composer as e1.o_2
                val padding = 16f
                val modifier = s1.m_2.b
                val padded = e0.e_2.y(modifier, padding)
                val centerHorizontally = s1.c_2.p
                val density = captured as q3.c_2
                val onTake = data as Function0<Unit>
                val onDismiss = callback as Function0<Unit>
                val columnPolicy = w_2.a(e0.l_2.c, centerHorizontally, comp, 48)
                val impl = comp as e1.t_2
                val keyHash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = s1.a_2.c(comp, padded)
                val factory = t2.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.q0()
                }
                val setPolicy = t2.g_2.f
                u_2.G(comp, columnPolicy, setPolicy)
                val setLocals = t2.g_2.e
                u_2.G(comp, locals, setLocals)
                val setKeyHash = t2.g_2.g
                u_2.v(comp, keyHash, setKeyHash)
                val applyKeyHash = t2.g_2.h
                u_2.C(comp, applyKeyHash)
                val setModifier = t2.g_2.d
                u_2.G(comp, materialized, setModifier)
                val giftText = ne.b_2.S(R.string.battery_gift_text, comp)
                val typographyLocal = rn.d_2.b
                val baseStyle = (impl.k(typographyLocal) as rn.e_2).h
                val shadowColor = z1.t_2.b(z1.t_2.b, 0.7f)
                // blurRadius is 16.6f converted by density.e0. density must be the q3.c_2 held in
                // captured.
                val blurRadius = density.e0(16.6f)
                // Only the eighth argument (the n0_2 value built from blurRadius, 2 and
                // shadowColor) replaces part of baseStyle. The other arguments are zero or null.
                val style = p0_2.b(
                    baseStyle, 0L, 0L, null, null, null, 0L, n0_2(blurRadius, 2, shadowColor), 0L, null, 16769023
                )
                val white = z1.t_2.c
                // The line height is half of the base style's size value as returned by q3.o_2.c,
                // then passed through g9.f_2.N. For example, if q3.o_2.c returns 20.0, N receives
                // 10.0.
                val lineHeight = g9.f_2.N(q3.o_2.c((impl.k(typographyLocal) as rn.e_2).h.a.b) * 0.5)
                val fontSize = (impl.k(typographyLocal) as rn.e_2).h.a.b
                val letterSpacing = g9.f_2.N(0.25)
                f0_2.p(
                    0.0f, 0, 3, 3, 27648, 1670, white, 0L, comp, style, null, giftText,
                    n0.e_2(lineHeight, fontSize, letterSpacing), null
                )
                e0.e_2.h(comp, a2_2.h(modifier, padding))
                val boxPolicy = e0.p_2.d(s1.c_2.a, false)
                val boxKeyHash = impl.T.hashCode()
                val boxLocals = impl.m()
                val boxMaterialized = s1.a_2.c(comp, modifier)
                impl.g0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.q0()
                }
                u_2.G(comp, boxPolicy, setPolicy)
                u_2.G(comp, boxLocals, setLocals)
                ComposeHelpers.setKeyHash(boxKeyHash, comp, setKeyHash, comp, applyKeyHash)
                u_2.G(comp, boxMaterialized, setModifier)
                val buttonWidth = a2_2.u(modifier, 226f, 0.0f, 2)
                val buttonShape = wm.g_2.b
                val buttonColor = rn.c_2.m
                // buttonColor is passed both to mn.b_2.b for the modifier, with buttonShape and
                // 20f, and to wm.g_2.a as the first color next to white.
                val buttonModifier = mn.b_2.b(buttonWidth, buttonShape, 20f, buttonColor, 48)
                val buttonColors = wm.g_2.a(buttonColor, white, 0L, 0L, comp, 60)
                val takeText = ne.b_2.S(R.string.take, comp)
                impl.c0(1131192335)
                // The remembered click is rebuilt when onTake or onDismiss changes. dn.e_2
                // receives both of them together with 22.
                val changedArgs = impl.g(onTake) or impl.g(onDismiss)
                var remembered = impl.Q()
                if (changedArgs || remembered == e1.n_2.a) {
                    remembered = dn.e_2(onTake, onDismiss, 22)
                    impl.n0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.q(false)
                u9.g_2.h(
                    buttonModifier, takeText, false, null, false, buttonColors, null, null, null, 0, 0, null,
                    onClick, comp, 0, 0, 4060
                )
                // The first q(true) follows the button and matches the box's g0(). The second
                // matches the outer column's g0(), which was opened before the gift text.
                impl.q(true)
                impl.q(true)
            }
        }
    }
}
