/*
 * Renders many different composable bodies from a single class. d switches on kind and casts its
 * four untyped arguments, plus the captured data and callback, to whatever that body needs. Kinds
 * 9 and 11 go to renderReplication and renderAccountItems. Kinds 0 to 11 each have their own
 * branch, and any other kind falls to the download-state body. Most bodies cast the composer to
 * t_2 and pair each c0 call with a later q call on the same path. They build a click or event
 * handler only when a g or i call returns true or Q returns the n_2.a marker, and they store a new
 * handler with n0. Screen bodies choose content by the state's subtype and throw for any other
 * subtype. List-item bodies index into data with the position argument.
 */
package app.navigation

import app.coroutines.c0_2
import app.coroutines.z3
import app.flow.a1_2
import app.flow.e0_2
import app.flow.l6_2
import app.flow.u2_2
import app.account.model.AccountState
import actions.CallbackAction
import app.ui.dispatch.j1_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.coroutines2.i0_2
import buttons.PrimaryButtonKt
import components.CommonContentKt
import app.storage.widgets.StorageDialogKt
import download.DownloadFailed
import download.DownloadLoading
import download.DownloadReady
import download.DownloadState
import e0.a2_2
import e0.h1_2
import e0.p_2
import e0.u1_2
import e0.w1_2
import e0.w_2
import e0.y_2
import e1.a3_2
import e1.b1_2
import e1.n_2
import e1.o_2
import e1.q1_2
import e1.t_2
import e1.u_2
import e1.y0_2
import e3.p0_2
import expandable.ExpandableItemKt
import files.FileItem
import graph.RouteTrackerKt
import handlers.RetryAction
import i3.s_2
import input.InputColors
import input.InputMode
import locale.LanguageItemKt
import login.LoginContent
import login.SendEmailAction
import modifiers.ClickableKt
import app.dispatch4.u0_2
import app.dispatch4.v0_2
import p1.k_2
import picker.AccountRowKt
import preview.FilePreviewKt
import pro.obnedor.checker_node.ComposerHelpers
import pro.obnedor.checker_node.ui.eligibility.EligibilityState
import pro.obnedor.checker_node.ui.eligibility.EmailImeAction
import referral.NavigateAction
import pro.obnedor.checker_node.ui.notifications.main.NotificationsError
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoaded
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoading
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreenKt
import pro.obnedor.checker_node.ui.notifications.main.NotificationsState
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.LoadedState
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsError
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsLoading
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsState
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.streak.StreakAction
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareRouteAction
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskState
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereError
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereLoaded
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereLoading
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereState
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTask
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTaskCardKt
import pro.obnedor.checker_node.ui.wallet.SharePost
import pro.obnedor.checker_node.ui.wallet.WalletError
import pro.obnedor.checker_node.ui.wallet.WalletPending
import pro.obnedor.checker_node.ui.wallet.WalletState
import pro.obnedor.checker_node.ui.watcher.WatcherCallback
import pro.obnedor.feature.files.ui.storage_beta.my_journey.JourneyContent
import pro.obnedor.feature.profile.ui.screens.language.AppLanguage
import pro.obnedor.feature.profile.ui.screens.replications.FalseStateFactory
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationItem
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsScreenState
import pro.obnedor.feature.profile.ui.screens.replications.ToggleStateAction
import pro.obnedor.storage.R
import pro.obnedor.storage.ui.wallets.WalletsContent
import pro.zenronex.feature.auth.ui.AuthLocals
import pro.zenronex.feature.auth.ui.accounts.AccountsUiState
import app.tasks3.Answer
import app.tasks3.Question
import r2.q0_2
import s1.m_2
import screens.ScreensKt
import style.AppButtonColors
import style.AppButtonDefaults
import t2.f_2
import theme.AppColors
import theme.AppPalette
import theme.AppTypography
import theme.ThemeLocals
import theme.TypographyLocals
import util.AppUtilsKt
import app.animation2.w0_2
import widgets.TitleTextKt
import widgets.WidgetsKt

/**
 * Composable content bodies that share one class; [kind] selects the body,
 * [data] and [callback] carry what that body captured.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
) : pi.g_2<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Draws one replication row for the given list position. The ReplicationItem comes from data,
     * read as a List. The ReplicationsScreenState in callback feeds the JourneyContent passed as
     * the expandable body. An ExpandableItem and a StorageDialog are drawn side by side, and both
     * read one Boolean state, so every change to that state reaches both. position must be below
     * the size of data, or the lookup throws IndexOutOfBoundsException.
     */
    private fun renderReplication(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val scope = itemScope as g0.d_2
        val position = (index as Number).toInt()
        val composerArg = composer as o_2
        val changedFlags = (changed as Number).toInt()
        var flags: Int
        // If bits 6 of changed are clear, flags gets 4 when g(scope) returns true and 2 otherwise,
        // merged with the incoming bits. Otherwise the incoming value is kept. Example: changed =
        // 0 and g(scope) false give flags = 2.
        if ((changedFlags and 6) == 0) {
            flags = (if ((composerArg as t_2).g(scope)) 4 else 2) or changedFlags
        } else {
            flags = changedFlags
        }
        // The same step for bits 0x30 and the position: 32 when e(position) returns true, 16
        // otherwise. Continuing the example, e(position) false turns 2 into 18.
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if ((composerArg as t_2).e(position)) 32 else 16)
        }
        // shouldRun is false only when the masked bits are exactly 146, meaning values 2, 16 and
        // 128 are set and value 1 is clear. Example: changed = 128 with both checks false gives
        // 128|2|16 = 146, so shouldRun is false. changed = 0 gives 18, masked to 18, so shouldRun
        // is true.
        val shouldRun = (flags and 0x93) != 146
        // forced keeps only the lowest bit of flags and is passed to T together with shouldRun.
        // When T returns false, the else branch calls W and draws nothing.
        val forced = flags and 1
        val impl = composerArg as t_2
        if (impl.T(forced, shouldRun)) {
            // Every entry of data must be a ReplicationItem. Any other entry type fails this cast
            // with ClassCastException before anything is drawn.
            val item = (data as List<*>)[position] as ReplicationItem
            impl.c0(1551641179)
            val boxPolicy: q0_2 = p_2.d(s1.c_2.a, false)
            val keyHash = impl.T.hashCode()
            val locals: q1_2 = impl.m()
            val nodeModifier: s1.p_2 = s1.a_2.c(impl, m_2.b)
            val factory: f_2 = t2.g_2.b
            // When S is true the node comes from l(factory); otherwise q0 is called. The u_2 calls
            // that follow hand the box policy, locals, key hash and modifier to the setter objects
            // from t2.g_2, and the matching q(true) comes after the dialog.
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            u_2.G(impl, boxPolicy, t2.g_2.f)
            u_2.G(impl, locals, t2.g_2.e)
            u_2.v(impl, keyHash, t2.g_2.g)
            u_2.C(impl, t2.g_2.h)
            u_2.G(impl, nodeModifier, t2.g_2.d)
            val inputs = arrayOfNulls<Any>(0)
            impl.c0(1415560541)
            // Q's result is compared by identity with the n_2.a marker. Only on that match is
            // FalseStateFactory.INSTANCE stored with n0, so later passes get the same initializer
            // object back from Q.
            var initial = impl.Q()
            val empty: e1.g_2 = n_2.a
            if (initial === empty) {
                initial = FalseStateFactory.INSTANCE
                impl.n0(initial)
            }
            val initializer = initial as pi.a_2<*>
            impl.q(false)
            // expandedState comes from k_2.f with an empty inputs array and that initializer. Its
            // value is read as a Boolean twice: once for the item and once for the dialog below.
            val expandedState = k_2.f(inputs, initializer, impl) as b1_2<*>
            val fileName = item.fileName
            val expanded = expandedState.value as Boolean
            impl.c0(1415564791)
            // A new ToggleStateAction with mode 0 is built only when g(expandedState) returns true
            // or nothing has been stored yet. Otherwise the instance returned by Q is passed on,
            // so onToggle stays the same object while expandedState does.
            val toggleChanged = impl.g(expandedState)
            var toggle = impl.Q()
            if (toggleChanged || toggle === empty) {
                toggle = ToggleStateAction(expandedState, 0)
                impl.n0(toggle)
            }
            val onToggle = toggle as pi.a_2<*>
            impl.q(false)
            // The expandable body is JourneyContent with mode 7, built from the screen state in
            // callback and this item, wrapped by m1.j.c under a fixed integer key. The item's
            // title is fileName.
            ExpandableItemKt.ExpandableItem(null, fileName, expanded, onToggle,
                    m1.j.c(2085243574,
                    JourneyContent(7,
                    callback as ReplicationsScreenState, item), impl), impl, 24576)
            // menuExpanded reads the same expandedState as expanded above. In one pass, the
            // StorageDialog's first argument therefore always equals the ExpandableItem's expanded
            // argument.
            val menuExpanded = expandedState.value as Boolean
            // Packs the menu offset (x = 0, y = -40) into a single Long.
            val offsetX = java.lang.Float.floatToRawIntBits(0f).toLong()
            // floatToRawIntBits(-40f) has its sign bit set, so toLong sign-extends it and fills
            // the upper 32 bits with ones. The 0xffffffffL mask clears that upper half before the
            // x bits, shifted left by 32, are ORed in. Without the mask, the y value would
            // overwrite x.
            val offset = (0xffffffffL and java.lang.Float.floatToRawIntBits(-40f).toLong()) or (offsetX shl 32)
            impl.c0(1415607168)
            val dismissChanged = impl.g(expandedState)
            var dismiss = impl.Q()
            if (dismissChanged || dismiss === empty) {
                // The dismiss handler is ToggleStateAction mode 1 on the same state. Like the
                // toggle, it is rebuilt only when g(expandedState) returns true or nothing is
                // stored.
                dismiss = ToggleStateAction(expandedState, 1)
                impl.n0(dismiss)
            }
            val onDismiss = dismiss as pi.a_2<*>
            impl.q(false)
            // The dialog receives the packed offset as its second argument. Its content is u2_2
            // built from the item with 20, wrapped by m1.j.c under its own key.
            StorageDialogKt.StorageDialog(menuExpanded, offset, onDismiss, m1.j.c(-1922012284, u2_2(item, 20), impl), impl, 3120)
            // q(true) pairs with the node begun by g0 above, and q(false) with the c0(1551641179)
            // at the start of the item. Keep this order if more content is added inside the box.
            impl.q(true)
            impl.q(false)
        } else {
            // Taken when T returns false: W is called instead of drawing, and data is never read.
            impl.W()
        }
        return i0_2.a
    }

    /**
     * Draws one account row at the given position. data is an AccountsUiState: its accounts list
     * supplies the row, and its selectedIndex decides which row is marked. callback is the
     * selection function captured by WatcherCallback. Example: with three accounts and
     * selectedIndex = 1, rows 0 and 2 pass true as appClickable's fourth argument, and only row 1
     * passes false and gets a SelectionMark. With selectedIndex = -1, no row is marked.
     */
    private fun renderAccountItems(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val scope = itemScope as g0.d_2
        val position = (index as Number).toInt()
        val composerArg = composer as o_2
        val changedFlags = (changed as Number).toInt()
        val onSelect = callback as pi.c_2<*, *>
        val accountsState = data as AccountsUiState
        var flags: Int
        if ((changedFlags and 6) == 0) {
            flags = (if ((composerArg as t_2).g(scope)) 4 else 2) or changedFlags
        } else {
            flags = changedFlags
        }
        // The position bits are filled in the same way as in renderReplication. The row is skipped
        // through W only when the masked flags equal 146 and F() also returns true; every other
        // case draws. Example: changed = 128 with g(scope) and e(position) both false gives 146,
        // so F() decides.
        if (((if ((changedFlags and 0x30) == 0) flags or (if ((composerArg as t_2).e(position)) 32 else 16) else flags) and 0x93) == 146
                && (composerArg as t_2).F()) {
            (composerArg as t_2).W()
        } else {
            val accounts = accountsState.accounts
            val selectedIndex = accountsState.selectedIndex
            val accountItem = accounts[position] as AccountState
            // The row modifier is built from the scope's a_2 result and a 10f shape from m0.e_2.b.
            // role comes from b3.j(0) and is passed to appClickable.
            val itemModifier: s1.p_2 = w1.h_2.c(g0.d_2.a(scope), m0.e_2.b(10f))
            val role = b3.j(0)
            // enabled is false only for the row at selectedIndex and is passed as appClickable's
            // fourth argument. A selectedIndex outside the list leaves it true for every row.
            val enabled = position != selectedIndex
            val impl = composerArg as t_2
            impl.c0(274309868)
            // or on Booleans does not short-circuit, so both g calls run on every pass.
            // WatcherCallback(19, onSelect, accountItem) is rebuilt when either call returns true.
            val invalid = impl.g(onSelect) or impl.g(accountItem)
            var select = impl.Q()
            if (invalid || select === n_2.a) {
                select = WatcherCallback(19, onSelect, accountItem)
                impl.n0(select)
            }
            val onClick = select as pi.a_2<*>
            impl.q(false)
            val clickable: s1.p_2 = ClickableKt.appClickable(itemModifier, null, role, enabled, onClick, impl, 19)
            val vertical: s1.g_2 = s1.c_2.l
            val rowPolicy: w1_2 = u1_2.a(e0.l_2.a, vertical, impl, 48)
            val rowHash = impl.T.hashCode()
            val rowLocals: q1_2 = impl.m()
            val rowNodeModifier: s1.p_2 = s1.a_2.c(impl, clickable)
            val factory: f_2 = t2.g_2.b
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            val setPolicy: t2.e_2 = t2.g_2.f
            u_2.G(impl, rowPolicy, setPolicy)
            val setLocals: t2.e_2 = t2.g_2.e
            u_2.G(impl, rowLocals, setLocals)
            val setHash: t2.e_2 = t2.g_2.g
            u_2.v(impl, rowHash, setHash)
            val reuse: t2.d_2 = t2.g_2.h
            u_2.C(impl, reuse)
            val setModifier: t2.e_2 = t2.g_2.d
            u_2.G(impl, rowNodeModifier, setModifier)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // AccountRow receives h1_2(1.0f, true) as its modifier, followed by the account from
            // this position.
            AccountRowKt.AccountRow(h1_2(1.0f, true), accountItem, impl, 0)
            impl.c0(-1553844675)
            // The mark is drawn only for the selected position. The q(false) after the if pairs
            // with c0(-1553844675) whether or not the branch ran, so the pairing holds on both
            // paths.
            if (position == selectedIndex) {
                // The mark lives in its own box: its size comes from the base modifier with 48f,
                // its alignment from s1.c_2.e, and its node is created the same way as the row's.
                val markModifier: s1.p_2 = a2_2.p(m_2.b, 48f)
                val markPolicy: q0_2 = p_2.d(s1.c_2.e, false)
                val markHash = impl.T.hashCode()
                val markLocals: q1_2 = impl.m()
                val markNodeModifier: s1.p_2 = s1.a_2.c(impl, markModifier)
                impl.g0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.q0()
                }
                u_2.G(impl, markPolicy, setPolicy)
                u_2.G(impl, markLocals, setLocals)
                // w0_2.q receives the mark's hash, the composer, the hash setter and the reuse
                // object, in place of the separate u_2.v and u_2.C calls used for the row node.
                w0_2.q(markHash, impl, setHash, impl, reuse)
                u_2.G(impl, markNodeModifier, setModifier)
                AccountRowKt.SelectionMark(false, null, false, impl, 0, 15)
                impl.q(true)
            }
            // q(false) pairs with c0(-1553844675), and q(true) with the row node begun by g0.
            impl.q(false)
            impl.q(true)
        }
        return i0_2.a
    }

    /**
     * Dispatches on kind, and every branch, including the delegated ones, returns i0_2.a. The
     * list-item kinds 6, 8, 9 and 11 take a g0.d_2 scope and a Number position. The other kinds
     * take a v.l_2 scope and an entry, flag, key or state object. arg3 is always cast to o_2 and
     * arg4 to Number, and a wrong argument type fails with ClassCastException at the cast.
     */
    override fun d(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // These three values are read once and shared by all inline branches. empty is the marker
        // that each Q result here is compared with by identity.
        val baseModifier = m_2.b
        val empty: e1.g_2 = n_2.a
        val unit = i0_2.a
        when (kind) {
            // Kind 0 records the route as auth with RouteTracker, using the u7.z_2 controller from
            // data. It then gives that controller to AuthLocals.navController.a and passes the
            // result to u_2.a along with the LoginContent from callback. Kind 10 matches it except
            // for the content type and the e0_2 mode.
            0 -> {
                val scope = arg1 as v.l_2
                val entry = arg2 as u7.j
                val composer = arg3 as o_2
                ComposerHelpers.checkArgs(arg4 as Number, scope, "\$this\$composable", entry, "it")
                val navController = data as u7.z_2
                RouteTrackerKt.RouteTracker("auth", navController, composer, 6)
                // The content is e0_2 with mode 4, wrapped by m1.j.c under key 1458082853; kind 10
                // uses the same key.
                u_2.a(AuthLocals.navController.a(navController), m1.j.c(1458082853, e0_2(callback as LoginContent, 4), composer), composer,
                        56)
                return unit
            }
            // Kind 1 chooses its body from arg2. When arg2 is true, it shows eligibility.email in
            // a bordered row with the green check icon, then a change_email link. When arg2 is
            // false, it shows an email input field with its own text and error states. data is the
            // EligibilityState and callback the event function. The input branch reads callback
            // twice, as onEvent and as onSubmitCallback.
            1 -> {
                val scope = arg1 as v.l_2
                val verified = arg2 as Boolean
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                val eligibility = data as EligibilityState
                val onEvent = callback as pi.c_2<*, *>
                if (verified) {
                    val impl = composer as t_2
                    impl.c0(-1414387217)
                    // The column fills the width with 1.0f and gets 16f padding. The card row
                    // inside reuses the same padding value.
                    val fullWidth: s1.p_2 = a2_2.f(baseModifier, 1.0f)
                    val padding = 16f
                    val padded: s1.p_2 = e0.e_2.y(fullWidth, padding)
                    val horizontal: s1.f_2 = s1.c_2.p
                    val columnPolicy: y_2 = w_2.a(e0.l_2.c, horizontal, impl, 48)
                    val keyHash = impl.T.hashCode()
                    val locals: q1_2 = impl.m()
                    val nodeModifier: s1.p_2 = s1.a_2.c(impl, padded)
                    val factory: f_2 = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy: t2.e_2 = t2.g_2.f
                    u_2.G(impl, columnPolicy, setPolicy)
                    val setLocals: t2.e_2 = t2.g_2.e
                    u_2.G(impl, locals, setLocals)
                    val setHash: t2.e_2 = t2.g_2.g
                    u_2.v(impl, keyHash, setHash)
                    val reuse: t2.d_2 = t2.g_2.h
                    u_2.C(impl, reuse)
                    val setModifier: t2.e_2 = t2.g_2.d
                    u_2.G(impl, nodeModifier, setModifier)
                    val shape: m0.d_2 = m0.e_2.b(14f)
                    // cardModifier combines a 1f value, the theme's borderColor and the 14f shape
                    // through y.n_2.h, then adds the 16f padding.
                    val cardModifier: s1.p_2 = e0.e_2.y(y.n_2.h(baseModifier, 1f, (impl.k(ThemeLocals.colors) as AppColors).borderColor(), shape), padding)
                    val vertical: s1.g_2 = s1.c_2.l
                    val rowPolicy: w1_2 = u1_2.a(e0.l_2.a, vertical, impl, 48)
                    val rowHash = impl.T.hashCode()
                    val rowLocals: q1_2 = impl.m()
                    val rowNodeModifier: s1.p_2 = s1.a_2.c(impl, cardModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(impl, rowPolicy, setPolicy)
                    u_2.G(impl, rowLocals, setLocals)
                    w0_2.q(rowHash, impl, setHash, impl, reuse)
                    u_2.G(impl, rowNodeModifier, setModifier)
                    val email = eligibility.email
                    val textColor = AppPalette.text
                    // The email uses AppPalette.text, and the same color is reused for the
                    // change_email link below.
                    AppUtilsKt.AppText(0.0f, 0, 0, 0, 0, 2030, textColor, 0L, impl, null, null, email, null, null)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // e0.e_2.h with h1_2(1.0f, true) is placed between the email text and the
                    // check icon. After the row closes, another e0.e_2.h with a 12f modifier
                    // follows.
                    e0.e_2.h(impl, h1_2(1.0f, true))
                    y.n_2.b(ScreensKt.painter(R.drawable.ic_32_green_check, 0, impl), null, null, null, null, 0.0f, null, impl,
                            56, 124)
                    impl.q(true)
                    e0.e_2.h(impl, a2_2.h(baseModifier, 12f))
                    impl.c0(2054342966)
                    val callbackChanged = impl.g(onEvent)
                    var change = impl.Q()
                    // CallbackAction(7, onEvent) is rebuilt only when g(onEvent) returns true or
                    // nothing is stored, so the link's handler follows the event function in
                    // callback.
                    if (callbackChanged || change === empty) {
                        change = CallbackAction(7, onEvent)
                        impl.n0(change)
                    }
                    val onChange = change as pi.a_2<*>
                    impl.q(false)
                    val linkModifier: s1.p_2 = ClickableKt.appClickable(baseModifier, null, null, false, onChange, impl, 31)
                    l6_2.b(ne.b_2.S(R.string.change_email, impl), linkModifier, textColor, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0,
                            (impl.k(TypographyLocals.typography) as AppTypography).label.e(p0_2(0L, 0L, null, null, 0L, 0, 0L, 16773119)), impl, 0,
                            0, 131064)
                    impl.q(true)
                    impl.q(false)
                } else {
                    val impl = composer as t_2
                    impl.c0(-1413171211)
                    // The text state comes from k_2.c with an empty inputs array, j3.w_2.d and the
                    // p1.g_2(22) initializer. The error state below uses p1.g_2(23) with k_2.f.
                    // Each initializer is stored once, on the pass where Q still returns the
                    // marker.
                    val fieldInputs = arrayOfNulls<Any>(0)
                    impl.c0(1201341066)
                    var fieldInit = impl.Q()
                    if (fieldInit === empty) {
                        fieldInit = p1.g_2(22)
                        impl.n0(fieldInit)
                    }
                    val fieldInitializer = fieldInit as pi.a_2<*>
                    impl.q(false)
                    val fieldState = k_2.c(fieldInputs, j3.w_2.d, fieldInitializer, impl, 384)
                    val errorInputs = arrayOfNulls<Any>(0)
                    impl.c0(1201343975)
                    var errorInit = impl.Q()
                    if (errorInit === empty) {
                        errorInit = p1.g_2(23)
                        impl.n0(errorInit)
                    }
                    val errorInitializer = errorInit as pi.a_2<*>
                    impl.q(false)
                    val errorState = k_2.f(errorInputs, errorInitializer, impl) as b1_2<*>
                    var scopeValue = impl.Q()
                    // The coroutine scope from u_2.o is created on the first pass and then
                    // returned by Q. SendEmailAction therefore receives the same scope until the
                    // composer hands back a different object.
                    if (scopeValue === empty) {
                        scopeValue = u_2.o(impl)
                        impl.n0(scopeValue)
                    }
                    val coroutineScope = scopeValue as aj.z_2
                    val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val fieldModifier: s1.p_2 = a2_2.f(e0.e_2.y(baseModifier, 16f), 1.0f)
                    val colors: InputColors = WidgetsKt.inputColors((impl.k(ThemeLocals.colors) as AppColors).inputBackground(), AppPalette.accent, AppPalette.contrast, impl, 20)
                    // limitReached becomes true once sentCount reaches sendLimit, not only when it
                    // exceeds it. Example: sentCount 3 with sendLimit 3 gives true; 2 with 3 gives
                    // false.
                    val limitReached = eligibility.sentCount >= eligibility.sendLimit
                    val hint = ne.b_2.S(R.string.enter_your_email, impl)
                    val value = fieldState.value as j3.w_2?
                    val mode = if (eligibility.isSending) InputMode.LOADING else InputMode.SEND
                    val error = errorState.value as String?
                    val options = v0_2(6, 4, 115)
                    impl.c0(1201394947)
                    // The IME handler is EmailImeAction(onEvent, fieldState, 1), rebuilt when
                    // either g call returns true. keyboardActions then carries it as its fourth
                    // argument.
                    val imeInvalid = impl.g(onEvent) or impl.g(fieldState)
                    var ime = impl.Q()
                    if (imeInvalid || ime === empty) {
                        ime = EmailImeAction(onEvent, fieldState, 1)
                        impl.n0(ime)
                    }
                    val onIme = ime as pi.c_2<*, *>
                    impl.q(false)
                    val keyboardActions = u0_2(null, null, null, onIme, 31)
                    impl.c0(1201364511)
                    val fieldChanged = impl.g(fieldState)
                    var update = impl.Q()
                    if (fieldChanged || update === empty) {
                        // The value-change handler is z3(fieldState, 16) and depends only on
                        // whether g(fieldState) returns true.
                        update = z3(fieldState, 16)
                        impl.n0(update)
                    }
                    val onValueChange = update as pi.c_2<*, *>
                    // All five results are joined with or, which does not short-circuit, so every
                    // g and i call runs on each pass. A true from any of them rebuilds
                    // SendEmailAction.
                    val submitInvalid = ComposerHelpers.endGroupAndChanged(impl, false, 1201372899, fieldState) or impl.g(errorState) or
                            impl.i(context) or impl.i(coroutineScope) or impl.g(onEvent)
                    // onSubmitCallback is the same callback object as onEvent, cast again.
                    // SendEmailAction captures it together with both states, the Android Context
                    // from the composition locals, and the scope.
                    val onSubmitCallback = callback as pi.c_2<*, *>
                    var submit = impl.Q()
                    if (submitInvalid || submit === empty) {
                        submit = SendEmailAction(fieldState, errorState, context, coroutineScope, onSubmitCallback)
                        impl.n0(submit)
                    }
                    val onSubmit = submit as pi.a_2<*>
                    impl.q(false)
                    // EmailInputField gets the current value from fieldState and the error string
                    // from errorState. Both may be null and are passed through as they are.
                    CommonContentKt.EmailInputField(fieldModifier, hint, mode, colors, value, keyboardActions, options, onValueChange, limitReached, error, onSubmit, impl, 6, 0)
                    impl.q(false)
                }
                return unit
            }
            // Kind 2 chooses content by the NotificationsState subtype: loading, error with a
            // retry handler, or loaded with navigation and event handlers. data is the
            // NotificationsViewModel and callback the u7.n_2 controller. Any other subtype reaches
            // the throw.
            2 -> {
                val scope = arg1 as v.l_2
                val notificationsState = arg2 as NotificationsState
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                val navController = callback as u7.n_2
                val model = data as NotificationsViewModel
                if (notificationsState is NotificationsLoading) {
                    val impl = composer as t_2
                    impl.c0(1257470617)
                    CommonContentKt.LoadingContent(0, impl)
                    impl.q(false)
                } else if (notificationsState is NotificationsError) {
                    val impl = composer as t_2
                    impl.c0(1257472569)
                    impl.c0(1257473529)
                    // Retry is RetryAction(model, 5), rebuilt when i(model) returns true. The
                    // error branch opens two c0 keys and closes them with two q(false) calls.
                    val modelChanged = impl.i(model)
                    var retry = impl.Q()
                    if (modelChanged || retry === empty) {
                        retry = RetryAction(model, 5)
                        impl.n0(retry)
                    }
                    val onRetry = retry as pi.a_2<*>
                    impl.q(false)
                    WidgetsKt.ErrorContent(onRetry, impl, 0)
                    impl.q(false)
                } else {
                    if (notificationsState !is NotificationsLoaded) {
                        // A state that matches none of the three subtypes throws the value
                        // returned by c0_2.g, which is given this branch's own key.
                        throw c0_2.g(1257469418, composer as t_2, false)
                    }
                    val impl = composer as t_2
                    impl.c0(1257476604)
                    val loaded = notificationsState
                    impl.c0(1257478391)
                    val navChanged = impl.i(navController)
                    var navigate = impl.Q()
                    if (navChanged || navigate === empty) {
                        // NavigateAction mode 4 wraps this controller; kinds 3 and 5 use modes 5
                        // and 8 for their own screens.
                        navigate = NavigateAction(navController, 4)
                        impl.n0(navigate)
                    }
                    val onNavigate = navigate as pi.c_2<*, *>
                    impl.q(false)
                    impl.c0(1257480565)
                    val modelChanged = impl.i(model)
                    var eventHandler = impl.Q()
                    if (modelChanged || eventHandler === empty) {
                        // The handler is a j1_2 built from the model, its class, the onEvent name
                        // and its JVM signature. It is cast to vi.f_2 here and to pi.c_2 at the
                        // call, so the object must satisfy both types.
                        eventHandler = j1_2(1, model, NotificationsViewModel::class.java, "onEvent",
                                "onEvent\$checker_node_release(Lpro/obnedor/checker_node/ui/notifications/main/NotificationsEvent;)V",
                                0, 12)
                        impl.n0(eventHandler)
                    }
                    val onEventRef = eventHandler as vi.f_2<*>
                    impl.q(false)
                    NotificationsScreenKt.NotificationsContent(loaded, onNavigate, onEventRef as pi.c_2<*, *>, impl, 0)
                    impl.q(false)
                }
                return unit
            }
            // Kind 3 follows kind 2's pattern for NotifSettingsState, with the
            // WNNotifSettingsViewModel in data. Retry uses RetryAction mode 6. The loaded branch
            // builds its event handler before its navigation handler, and NotifSettingsContent
            // takes them in that order.
            3 -> {
                val scope = arg1 as v.l_2
                val settingsState = arg2 as NotifSettingsState
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                val navController = callback as u7.n_2
                val model = data as WNNotifSettingsViewModel
                if (settingsState is NotifSettingsLoading) {
                    val impl = composer as t_2
                    impl.c0(-1046471493)
                    CommonContentKt.LoadingContent(0, impl)
                    impl.q(false)
                } else if (settingsState is NotifSettingsError) {
                    val impl = composer as t_2
                    impl.c0(-1046469477)
                    impl.c0(-1046468517)
                    val modelChanged = impl.i(model)
                    var retry = impl.Q()
                    if (modelChanged || retry === empty) {
                        retry = RetryAction(model, 6)
                        impl.n0(retry)
                    }
                    val onRetry = retry as pi.a_2<*>
                    impl.q(false)
                    WidgetsKt.ErrorContent(onRetry, impl, 0)
                    impl.q(false)
                } else {
                    // The loaded subtype here is LoadedState from the settings package. Every
                    // other unknown state throws with this branch's key.
                    if (settingsState !is LoadedState) {
                        throw c0_2.g(-1046472750, composer as t_2, false)
                    }
                    val impl = composer as t_2
                    impl.c0(-1046465377)
                    val loaded = settingsState
                    impl.c0(-1046463657)
                    val modelChanged = impl.i(model)
                    var eventHandler = impl.Q()
                    if (modelChanged || eventHandler === empty) {
                        eventHandler = j1_2(1, model, WNNotifSettingsViewModel::class.java, "onEvent",
                                "onEvent\$checker_node_release(Lpro/obnedor/checker_node/ui/notifications/settings/WNNotifSettingsEvent;)V",
                                0, 13)
                        impl.n0(eventHandler)
                    }
                    val onEventRef = eventHandler as vi.f_2<*>
                    impl.q(false)
                    val onEvent = onEventRef as pi.c_2<*, *>
                    impl.c0(-1046462407)
                    val navChanged = impl.i(navController)
                    var navigate = impl.Q()
                    if (navChanged || navigate === empty) {
                        navigate = NavigateAction(navController, 5)
                        impl.n0(navigate)
                    }
                    val onNavigate = navigate as pi.c_2<*, *>
                    impl.q(false)
                    ScreensKt.NotifSettingsContent(loaded, onEvent, onNavigate, impl, 0)
                    impl.q(false)
                }
                return unit
            }
            // Kind 4 draws one question of a share task. arg2 is the question key, data the
            // ShareTaskState, and callback the event function. It shows the question title, then
            // one selectable option per answer in a row. After that it shows Back and Confirm
            // buttons when no answer leads onward, or a single Next button otherwise. If no
            // question has the key, nothing is drawn.
            4 -> {
                val scope = arg1 as v.l_2
                val questionKey = arg2 as String
                val composer = arg3 as o_2
                val changed = (arg4 as Number).toInt()
                val center: s1.h_2 = s1.c_2.e
                val shareState = data as ShareTaskState
                val questions = shareState.questions
                val selectedAnswer = shareState.selectedAnswer
                val iterator = (questions as Iterable<*>).iterator()
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as Question).key != questionKey)
                val currentQuestion = found as Question?
                if (currentQuestion != null) {
                    val answers = currentQuestion.answers
                    val spacing = 12f
                    val arrangement: e0.j = e0.l_2.g(spacing)
                    val onEvent = callback as pi.c_2<*, *>
                    // The column arranges its children with 12f spacing and s1.c_2.n, created with
                    // flags 6.
                    val columnPolicy: y_2 = w_2.a(arrangement, s1.c_2.n, composer, 6)
                    val impl = composer as t_2
                    val keyHash = impl.T.hashCode()
                    val locals: q1_2 = impl.m()
                    val nodeModifier: s1.p_2 = s1.a_2.c(composer, baseModifier)
                    val factory: f_2 = t2.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setPolicy: t2.e_2 = t2.g_2.f
                    u_2.G(composer, columnPolicy, setPolicy)
                    val setLocals: t2.e_2 = t2.g_2.e
                    u_2.G(composer, locals, setLocals)
                    val setHash: t2.e_2 = t2.g_2.g
                    u_2.v(composer, keyHash, setHash)
                    val reuse: t2.d_2 = t2.g_2.h
                    u_2.C(composer, reuse)
                    val setModifier: t2.e_2 = t2.g_2.d
                    u_2.G(composer, nodeModifier, setModifier)
                    val title = currentQuestion.title
                    TitleTextKt.TitleText(0, 0, 12582912, 126, 0L, 0L, composer, s_2.f, title, null, null)
                    val rowModifier: s1.p_2 = a2_2.f(baseModifier, 1.0f)
                    // The answers row uses the same 12f spacing with s1.c_2.k. Each answer box
                    // below receives h1_2(1.0f, true) as its modifier.
                    val rowPolicy: w1_2 = u1_2.a(e0.l_2.g(spacing), s1.c_2.k, composer, 6)
                    val rowHash = impl.T.hashCode()
                    val rowLocals: q1_2 = impl.m()
                    val rowNodeModifier: s1.p_2 = s1.a_2.c(composer, rowModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    u_2.G(composer, rowPolicy, setPolicy)
                    u_2.G(composer, rowLocals, setLocals)
                    ComposerHelpers.updateNodeKeyHash(rowHash, composer, setHash, composer, reuse)
                    u_2.G(composer, rowNodeModifier, setModifier)
                    impl.c0(-108889913)
                    val answerItems = answers as Iterable<*>
                    // Each answer's look depends on selected. When selectedAnswer equals
                    // answer.id, the option gets an accent-based background at 0.1f, the accent
                    // border, 4f instead of 1f in the innermost call, 1.0f instead of 0.8f in the
                    // outermost call, and the check badge. Example: selectedAnswer x with answers
                    // x and y selects only x.
                    for (entry in answerItems) {
                        val answer = entry as Answer
                        val selected = selectedAnswer == answer.id
                        impl.c0(-108887721)
                        val background: Long
                        // Background and border are each chosen inside their own c0 and q(false)
                        // pair. Unselected answers read optionBackground and optionBorder from the
                        // theme colors.
                        if (selected) {
                            background = z1.t_2.b(AppPalette.accent, 0.1f)
                        } else {
                            val colorsLocal: a3_2 = ThemeLocals.colors
                            background = ((composer as t_2).k(colorsLocal) as AppColors).optionBackground()
                        }
                        impl.q(false)
                        impl.c0(-108883448)
                        val border: Long
                        if (selected) {
                            border = AppPalette.accent
                        } else {
                            val colorsLocal: a3_2 = ThemeLocals.colors
                            border = ((composer as t_2).k(colorsLocal) as AppColors).optionBorder()
                        }
                        impl.q(false)
                        if (!(1.0f > 0.0)) {
                            f0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = h1_2(1.0f, true)
                        val boxPolicy: q0_2 = p_2.d(s1.c_2.a, false)
                        val boxHash = impl.T.hashCode()
                        val boxLocals: q1_2 = impl.m()
                        val boxNodeModifier: s1.p_2 = s1.a_2.c(composer, weight)
                        val boxFactory: f_2 = t2.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(boxFactory)
                        } else {
                            impl.q0()
                        }
                        val boxSetPolicy: t2.e_2 = t2.g_2.f
                        u_2.G(composer, boxPolicy, boxSetPolicy)
                        val boxSetLocals: t2.e_2 = t2.g_2.e
                        u_2.G(composer, boxLocals, boxSetLocals)
                        val boxSetHash: t2.e_2 = t2.g_2.g
                        u_2.v(composer, boxHash, boxSetHash)
                        val boxReuse: t2.d_2 = t2.g_2.h
                        u_2.C(composer, boxReuse)
                        val boxSetModifier: t2.e_2 = t2.g_2.d
                        u_2.G(composer, boxNodeModifier, boxSetModifier)
                        val fillWidth: s1.p_2 = a2_2.f(baseModifier, 1.0f)
                        val elevation: Float
                        if (selected) {
                            elevation = 4f
                        } else {
                            elevation = 1f
                        }
                        // From the inside out, the option modifier applies the 4f or 1f value with
                        // a 12f shape through w1.h_2.l, then w1.h_2.c, then the background through
                        // y.n_2.f, then the 1f border through y.n_2.h, and finally the 1.0f or
                        // 0.8f value through w1.h_2.a.
                        val optionModifier: s1.p_2 = w1.h_2.a(y.n_2.h(y.n_2.f(w1.h_2.c(w1.h_2.l(fillWidth, elevation, m0.e_2.b(spacing),
                                z1.z_2.c(167772160), z1.z_2.c(167772160), 4), m0.e_2.b(spacing)), background, m0.e_2.b(spacing)), 1f, border,
                                m0.e_2.b(spacing)), if (selected) 1.0f else 0.8f)
                        impl.c0(1740815653)
                        val callbackChanged = impl.g(onEvent)
                        val keyChanged: Boolean
                        // The key check reads the raw changed argument. If its 0x30 bits equal 32,
                        // the key counts as changed without calling g. Otherwise, g(questionKey)
                        // decides only when ((changed and 0x70) xor 0x30) is above 32. Examples:
                        // changed = 0x20 gives true; changed = 0x10 gives 0x20, so false; changed
                        // = 0 gives 0x30, so g(questionKey) decides.
                        if (((((changed and 0x70) xor 0x30) <= 32 || !impl.g(questionKey)) && (changed and 0x30) != 32)) {
                            keyChanged = false
                        } else {
                            keyChanged = true
                        }
                        // The selection handler a0.f0_2(onEvent, questionKey, answer, 15) is
                        // rebuilt when the callback, the key or the answer counts as changed.
                        val invalid = callbackChanged or keyChanged or impl.g(answer)
                        var select = impl.Q()
                        if (invalid || select === empty) {
                            select = a0.f0_2(onEvent, questionKey, answer, 15)
                            impl.n0(select)
                        }
                        val onSelect = select as pi.a_2<*>
                        impl.q(false)
                        // The clickable wraps optionModifier with onSelect, and e0.e_2.z then
                        // applies 12f and 8f to it.
                        val clickableModifier: s1.p_2 = e0.e_2.z(y.n_2.l(optionModifier, false, null, onSelect, 15), spacing, 8f)
                        val horizontal: s1.f_2 = s1.c_2.p
                        val optionPolicy: y_2 = w_2.a(e0.l_2.c, horizontal, composer, 48)
                        val optionHash = impl.T.hashCode()
                        val optionLocals: q1_2 = impl.m()
                        val optionNodeModifier: s1.p_2 = s1.a_2.c(composer, clickableModifier)
                        impl.g0()
                        if (impl.S) {
                            impl.l(boxFactory)
                        } else {
                            impl.q0()
                        }
                        u_2.G(composer, optionPolicy, boxSetPolicy)
                        u_2.G(composer, optionLocals, boxSetLocals)
                        ComposerHelpers.updateNodeKeyHash(optionHash, composer, boxSetHash, composer, boxReuse)
                        u_2.G(composer, optionNodeModifier, boxSetModifier)
                        WidgetsKt.BodyText(answer.text, a2_2.f(baseModifier, 1.0f), 0, 0, p3.k_2(3), 0L, null, 0L, null, composer, 48, 492)
                        impl.q(true)
                        impl.c0(1740835136)
                        // Only the selected option gets the badge box. It is sized 24f, filled
                        // with the accent color, aligned by s1.c_2.c, offset by 6f and -6f, and
                        // holds ic_24_check_filled tinted with AppPalette.contrast.
                        if (selected) {
                            val topEnd: s1.h_2 = s1.c_2.c
                            val badgeOffset: s1.p_2 = e0.e_2.v(e0.u_2.a.a(baseModifier, topEnd), 6f, -6f)
                            val badgeSize = 24f
                            val badgeModifier: s1.p_2 = y.n_2.f(a2_2.p(badgeOffset, badgeSize), AppPalette.accent, m0.e_2.a)
                            val badgePolicy: q0_2 = p_2.d(center, false)
                            val badgeHash = impl.T.hashCode()
                            val badgeLocals: q1_2 = impl.m()
                            val badgeNodeModifier: s1.p_2 = s1.a_2.c(composer, badgeModifier)
                            impl.g0()
                            if (impl.S) {
                                impl.l(boxFactory)
                            } else {
                                impl.q0()
                            }
                            u_2.G(composer, badgePolicy, boxSetPolicy)
                            u_2.G(composer, badgeLocals, boxSetLocals)
                            ComposerHelpers.updateNodeKeyHash(badgeHash, composer, boxSetHash, composer, boxReuse)
                            u_2.G(composer, badgeNodeModifier, boxSetModifier)
                            a1_2.a(ScreensKt.painter(R.drawable.ic_24_check_filled, 0, composer), null, a2_2.p(baseModifier, badgeSize), AppPalette.contrast,
                                    composer, 440, 0)
                            impl.q(true)
                        }
                        // q(false) pairs with c0(1740835136) whether or not the badge was drawn,
                        // and q(true) with the answer's box node. After the loop, one q(false) and
                        // one q(true) pair with the answers group and the row.
                        impl.q(false)
                        impl.q(true)
                    }
                    impl.q(false)
                    impl.q(true)
                    // No answer leads to a further question: this is the last step.
                    var lastQuestion = true
                    // An empty answers list skips the loop and keeps lastQuestion true, so a
                    // question without answers shows the Back and Confirm row.
                    if (answerItems !is Collection<*> || !answerItems.isEmpty()) {
                        for (entry in answerItems) {
                            if ((entry as Answer).nextKey == null) {
                                continue
                            }
                            lastQuestion = false
                            break
                        }
                    }
                    val hasSelection: Boolean
                    // hasSelection is true when selectedAnswer has at least one character. It is
                    // the third argument of both PrimaryButton calls below.
                    if (selectedAnswer.length > 0) {
                        hasSelection = true
                    } else {
                        hasSelection = false
                    }
                    // On the last step, a row holds a 40f accent box with the back arrow, followed
                    // by a Confirm button given h1_2(1.0f, true). Otherwise, one full-width Next
                    // button is drawn. Each path opens its own c0 key and pairs it with q(false).
                    if (lastQuestion) {
                        impl.c0(1810929910)
                        val buttonsRow: s1.p_2 = a2_2.f(baseModifier, 1.0f)
                        val buttonsPolicy: w1_2 = u1_2.a(e0.l_2.g(8f), s1.c_2.l, composer, 54)
                        val buttonsHash = impl.T.hashCode()
                        val buttonsLocals: q1_2 = impl.m()
                        val buttonsNodeModifier: s1.p_2 = s1.a_2.c(composer, buttonsRow)
                        val buttonsFactory: f_2 = t2.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(buttonsFactory)
                        } else {
                            impl.q0()
                        }
                        val buttonsSetPolicy: t2.e_2 = t2.g_2.f
                        u_2.G(composer, buttonsPolicy, buttonsSetPolicy)
                        val buttonsSetLocals: t2.e_2 = t2.g_2.e
                        u_2.G(composer, buttonsLocals, buttonsSetLocals)
                        val buttonsSetHash: t2.e_2 = t2.g_2.g
                        u_2.v(composer, buttonsHash, buttonsSetHash)
                        val buttonsReuse: t2.d_2 = t2.g_2.h
                        u_2.C(composer, buttonsReuse)
                        val buttonsSetModifier: t2.e_2 = t2.g_2.d
                        u_2.G(composer, buttonsNodeModifier, buttonsSetModifier)
                        val backSize: s1.p_2 = a2_2.p(baseModifier, 40f)
                        val accent = AppPalette.accent
                        val corner = 26f
                        val backBackground: s1.p_2 = y.n_2.f(backSize, accent, m0.e_2.b(corner))
                        impl.c0(-108793602)
                        // The Back, Confirm and Next handlers are all ShareRouteAction over the
                        // same onEvent and shareState, told apart by modes 4, 5 and 6. Each is
                        // rebuilt when g(onEvent) or i(shareState) returns true.
                        val backInvalid = impl.g(onEvent) or impl.i(shareState)
                        var back = impl.Q()
                        if (backInvalid || back === empty) {
                            back = ShareRouteAction(onEvent, shareState, 4)
                            impl.n0(back)
                        }
                        val onBack = back as pi.a_2<*>
                        impl.q(false)
                        val backClickable: s1.p_2 = y.n_2.l(backBackground, false, null, onBack, 15)
                        val backPolicy: q0_2 = p_2.d(center, false)
                        val backHash = impl.T.hashCode()
                        val backLocals: q1_2 = impl.m()
                        val backNodeModifier: s1.p_2 = s1.a_2.c(composer, backClickable)
                        impl.g0()
                        if (impl.S) {
                            impl.l(buttonsFactory)
                        } else {
                            impl.q0()
                        }
                        u_2.G(composer, backPolicy, buttonsSetPolicy)
                        u_2.G(composer, backLocals, buttonsSetLocals)
                        ComposerHelpers.updateNodeKeyHash(backHash, composer, buttonsSetHash, composer, buttonsReuse)
                        u_2.G(composer, backNodeModifier, buttonsSetModifier)
                        a1_2.a(ScreensKt.painter(R.drawable.ic_24_arrow_start, 0, composer), null, a2_2.p(baseModifier, 24f),
                                z1.z_2.e(4280492835L), composer, 3512, 0)
                        impl.q(true)
                        if (!(1.0f > 0.0)) {
                            f0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val confirmWeight = h1_2(1.0f, true)
                        val minHeight = AppButtonDefaults.minHeight
                        // Confirm colors use the accent with a fixed color value; the Next button
                        // below passes only the accent.
                        val confirmColors: AppButtonColors = AppButtonDefaults.colors(accent, z1.z_2.e(4280492835L), 0L, 0L, composer, 60)
                        val confirmShape: m0.d_2 = m0.e_2.b(corner)
                        val confirmText = ne.b_2.S(R.string.share_task_confirm, composer)
                        impl.c0(-108770861)
                        val confirmInvalid = impl.g(onEvent) or impl.i(shareState)
                        var confirm = impl.Q()
                        if (confirmInvalid || confirm === empty) {
                            confirm = ShareRouteAction(onEvent, shareState, 5)
                            impl.n0(confirm)
                        }
                        val onConfirm = confirm as pi.a_2<*>
                        impl.q(false)
                        PrimaryButtonKt.PrimaryButton(confirmWeight, confirmText, hasSelection, null, false, confirmColors, null, confirmShape, null, 0, 0, null, onConfirm, composer, 0, 0, 3928)
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.c0(1812234266)
                        val nextModifier: s1.p_2 = a2_2.f(baseModifier, 1.0f)
                        val minHeight = AppButtonDefaults.minHeight
                        val nextColors: AppButtonColors = AppButtonDefaults.colors(AppPalette.accent, 0L, 0L, 0L, composer, 62)
                        val nextShape: m0.d_2 = m0.e_2.b(26f)
                        val nextText = ne.b_2.S(R.string.share_task_next, composer)
                        impl.c0(-1881196332)
                        val nextInvalid = impl.g(onEvent) or impl.i(shareState)
                        var next = impl.Q()
                        if (nextInvalid || next === empty) {
                            next = ShareRouteAction(onEvent, shareState, 6)
                            impl.n0(next)
                        }
                        val onNext = next as pi.a_2<*>
                        impl.q(false)
                        PrimaryButtonKt.PrimaryButton(nextModifier, nextText, hasSelection, null, false, nextColors, null, nextShape, null, 0, 0, null, onNext, composer, 6, 0, 3928)
                        impl.q(false)
                    }
                    impl.q(true)
                }
                return unit
            }
            // Kind 5 chooses content by the EverywhereState subtype. data is the event function
            // and callback the navigation controller. Loading shows LoadingContent, an error shows
            // ErrorContent with a retry handler, and the loaded state shows EverywhereTasksContent
            // with both handlers.
            5 -> {
                val scope = arg1 as v.l_2
                val tasksState = arg2 as EverywhereState
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                val navController = callback as u7.n_2
                val onEvent = data as pi.c_2<*, *>
                if (tasksState is EverywhereLoading) {
                    val impl = composer as t_2
                    impl.c0(-1224605461)
                    CommonContentKt.LoadingContent(0, impl)
                    impl.q(false)
                } else if (tasksState is EverywhereError) {
                    val impl = composer as t_2
                    // startGroupsAndChanged is given both group keys and onEvent. Its Boolean
                    // result, together with the marker check, decides whether StreakAction(16,
                    // onEvent) is rebuilt.
                    val callbackChanged = ComposerHelpers.startGroupsAndChanged(impl, -1224603509, -1224602549, onEvent)
                    var retry = impl.Q()
                    if (callbackChanged || retry === empty) {
                        retry = StreakAction(16, onEvent)
                        impl.n0(retry)
                    }
                    val onRetry = retry as pi.a_2<*>
                    impl.q(false)
                    WidgetsKt.ErrorContent(onRetry, impl, 0)
                    impl.q(false)
                } else {
                    if (tasksState !is EverywhereLoaded) {
                        // A state that is none of the three subtypes throws the value from c0_2.g
                        // with this branch's key.
                        throw c0_2.g(-1224606755, composer as t_2, false)
                    }
                    val impl = composer as t_2
                    impl.c0(-1224600466)
                    val loaded = tasksState
                    impl.c0(-1224598425)
                    val navChanged = impl.i(navController)
                    var navigate = impl.Q()
                    if (navChanged || navigate === empty) {
                        navigate = NavigateAction(navController, 8)
                        impl.n0(navigate)
                    }
                    val onNavigate = navigate as pi.c_2<*, *>
                    impl.q(false)
                    CommonContentKt.EverywhereTasksContent(loaded, onEvent, onNavigate, impl, 0)
                    impl.q(false)
                }
                return unit
            }
            // Kind 6 draws one legendary task card at the given position. The task comes from
            // data, read as a List, and callback is the event function. The skip check matches
            // renderReplication: it uses the same bits, the same 146 test, and the same T and W
            // calls.
            6 -> {
                val itemScope = arg1 as g0.d_2
                val position = (arg2 as Number).toInt()
                val composer = arg3 as o_2
                val changed = (arg4 as Number).toInt()
                val onEvent = callback as pi.c_2<*, *>
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = changed or (if ((composer as t_2).g(itemScope)) 4 else 2)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if ((composer as t_2).e(position)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val forced = flags and 1
                val impl = composer as t_2
                if (impl.T(forced, shouldRun)) {
                    // data must be a List of LegendaryTask with an entry at this position.
                    // Otherwise the lookup or the cast throws.
                    val task = (data as List<*>)[position] as LegendaryTask
                    val openChanged = ComposerHelpers.startGroupsAndChanged(impl, -1800770143, 1604479804, onEvent)
                    var open = impl.Q()
                    if (openChanged || open === empty) {
                        // onOpen and onClaim both wrap the same onEvent, as y0_2 modes 1 and 2.
                        // Each is rebuilt only when its own check returns true or nothing is
                        // stored.
                        open = y0_2(1, onEvent)
                        impl.n0(open)
                    }
                    val onOpen = open as pi.c_2<*, *>
                    impl.q(false)
                    impl.c0(1604481561)
                    val claimChanged = impl.g(onEvent)
                    var claim = impl.Q()
                    if (claimChanged || claim === empty) {
                        claim = y0_2(2, onEvent)
                        impl.n0(claim)
                    }
                    val onClaim = claim as pi.c_2<*, *>
                    impl.q(false)
                    LegendaryTaskCardKt.LegendaryTaskCard(null, task, onOpen, onClaim, 0.0f, 0L, impl, 0, 49)
                    // Each card is followed by e0.e_2.h with a 12f modifier from a2_2.h, inside
                    // the same c0 and q(false) pair.
                    e0.e_2.h(impl, a2_2.h(baseModifier, 12f))
                    impl.q(false)
                } else {
                    impl.W()
                }
                return unit
            }
            // Kind 7 chooses the wallet body by WalletState subtype: SharePost, WalletPending or
            // WalletError. data is the event function passed to the first two bodies.
            7 -> {
                val scope = arg1 as v.l_2
                val walletState = arg2 as WalletState
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                val onEvent = data as pi.c_2<*, *>
                if (walletState is SharePost) {
                    val impl = composer as t_2
                    impl.c0(-869710768)
                    ScreensKt.SharePostContent(walletState, onEvent, impl, 0)
                    impl.q(false)
                } else if (walletState is WalletPending) {
                    val impl = composer as t_2
                    impl.c0(-869707599)
                    ScreensKt.WalletPendingContent(walletState, onEvent, impl, 0)
                    impl.q(false)
                } else {
                    if (walletState !is WalletError) {
                        throw c0_2.g(-869712266, composer as t_2, false)
                    }
                    val impl = composer as t_2
                    impl.c0(-869704520)
                    // Only the error body reads callback, as a no-argument pi.a_2 given to
                    // WalletErrorContent. The other bodies receive the state and onEvent instead.
                    ScreensKt.WalletErrorContent(callback as pi.a_2<*>, impl, 0)
                    impl.q(false)
                }
                return unit
            }
            // Kind 8 draws one AppLanguage entry at the given position. data is the selection
            // function and callback the current language.
            8 -> {
                val itemScope = arg1 as g0.d_2
                val position = (arg2 as Number).toInt()
                val composer = arg3 as o_2
                val changed = (arg4 as Number).toInt()
                val onSelect = data as pi.c_2<*, *>
                // Only the position bits are filled here. The 0x91 mask ignores the scope bits,
                // and F() decides the skip only when the result equals 144. Example: changed = 128
                // and e(position) false give 144, so F() decides. changed = 128 and e(position)
                // true give 160, so the item draws.
                if (((if ((changed and 0x30) == 0) changed or (if ((composer as t_2).e(position)) 32 else 16) else changed) and 0x91)
                        == 144) {
                    val impl = composer as t_2
                    if (impl.F()) {
                        impl.W()
                        return unit
                    }
                }
                // A position at or above the number of AppLanguage entries throws
                // IndexOutOfBoundsException.
                val language = AppLanguage.entries[position]
                val impl = composer as t_2
                impl.c0(-575286847)
                val invalid = impl.g(onSelect) or impl.g(language)
                var select = impl.Q()
                if (invalid || select === empty) {
                    // WatcherCallback(11, onSelect, language) is rebuilt when either g call
                    // returns true; both calls run because or does not short-circuit.
                    select = WatcherCallback(11, onSelect, language)
                    impl.n0(select)
                }
                val onClick = select as pi.a_2<*>
                impl.q(false)
                // The third argument is true when this language equals callback. A null callback
                // marks no entry.
                LanguageItemKt.LanguageItem(language, onClick, language == callback as AppLanguage?, impl, 0)
                return unit
            }
            // Kind 9 is drawn by renderReplication with the same four arguments.
            9 -> return renderReplication(arg1, arg2, arg3, arg4)
            // Kind 10 is the same as kind 0 except for the content: e0_2 wraps the WalletsContent
            // in callback with mode 7, under the same key and the same auth route name.
            10 -> {
                val scope = arg1 as v.l_2
                val entry = arg2 as u7.j
                val composer = arg3 as o_2
                ComposerHelpers.checkArgs(arg4 as Number, scope, "\$this\$composable", entry, "it")
                val navController = data as u7.z_2
                RouteTrackerKt.RouteTracker("auth", navController, composer, 6)
                u_2.a(AuthLocals.navController.a(navController),
                        m1.j.c(1458082853, e0_2(callback as WalletsContent, 7), composer), composer, 56)
                return unit
            }
            // Kind 11 is drawn by renderAccountItems with the same four arguments.
            11 -> return renderAccountItems(arg1, arg2, arg3, arg4)
            else -> {
                // Any kind not matched above, including negative values and values above 11, lands
                // here. The body is chosen by the DownloadState subtype: loading, ready with a
                // preview, or failed with a caller-supplied body. data is the FileItem being
                // shown, and callback is used only on failure.
                val scope = arg1 as v.l_2
                val downloadState = arg2 as DownloadState
                val composer = arg3 as o_2
                (arg4 as Number).toInt()
                if (downloadState is DownloadLoading) {
                    val impl = composer as t_2
                    impl.c0(-1914467871)
                    // The loading body passes a2_2.d with 1.0f to p_2.a, with flags 6.
                    p_2.a(a2_2.d(baseModifier, 1.0f), impl, 6)
                    impl.q(false)
                } else if (downloadState is DownloadReady) {
                    val impl = composer as t_2
                    impl.c0(-1914465754)
                    // FilePreview receives the FileItem from data and the file carried by the
                    // ready state.
                    FilePreviewKt.FilePreview(null, data as FileItem, downloadState.file, impl, 0)
                    impl.q(false)
                } else {
                    if (downloadState !is DownloadFailed) {
                        // A state that is none of the three subtypes throws the value from c0_2.g
                        // with this branch's key.
                        throw c0_2.g(-1914468805, composer as t_2, false)
                    }
                    val impl = composer as t_2
                    impl.c0(-1914462548)
                    (callback as m1.e_2).invoke(downloadState, impl, Integer.valueOf(0))
                    impl.q(false)
                }
                return unit
            }
        }
    }
}
