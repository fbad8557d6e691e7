/*
 * Packs many small one-argument callbacks into one function object: the constructor stores a
 * numeric `kind` and two captured values, and `invoke` picks a branch by `kind`, casts `first`,
 * `second` and the argument to that branch's expected types, and runs its body. Branches fall into
 * a few groups: comparing and forwarding values to callbacks, placing measured children, filling
 * lazy lists and grids, turning UI results into view-model events or navigation, and running SQL
 * statements on a connection. Each branch reads only its own two captured values, and the object
 * holds no mutable state of its own. Every branch except kind 3 returns Unit or throws.
 */
package app.dispatch4

import app.flow.h5_2
import app.flow.u2_2
import android.app.Activity
import android.content.Context
import e0.n2_2
import e1.c3_2
import e1.z2_2
import app.events.m3_2
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopLoaded
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopState
import pro.obnedor.checker_node.ui.battery_shop.ItemsContentLambda
import pro.obnedor.checker_node.ui.my_stats.MyStatsLambda
import pro.obnedor.checker_node.ui.notifications.settings.NotificationSettingsState
import pro.obnedor.checker_node.ui.notifications.settings.SendAnalyticsEvent
import pro.obnedor.checker_node.ui.notifications.settings.SetNotificationsEnabled
import pro.obnedor.checker_node.ui.store.StoreComposables
import pro.obnedor.checker_node.ui.store.StoreLambda
import pro.obnedor.feature.files.ui.storage_beta.store.StoreState
import pro.obnedor.checker_node.ui.streak.NotificationPermissionDenied
import pro.obnedor.checker_node.ui.streak.NotificationPermissionGranted
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareCancelled
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareResultReceived
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTask
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereCancelled
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereResult
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereSuccess
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryLambda
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksState
import pro.obnedor.checker_node.ui.tasks.social.SocialComposables
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksState
import pro.obnedor.checker_node.ui.watcher.WatcherEvent
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetState
import pro.obnedor.feature.files.ui.files.FilesLambda
import pro.obnedor.feature.files.ui.files.WritePermissionTarget
import pro.obnedor.feature.files.ui.search.SearchComposables
import pro.obnedor.feature.files.ui.search.SearchState
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyLambda
import pro.obnedor.feature.files.ui.storage_beta.store.StorageStoreState
import pro.obnedor.feature.pincode.ui.unlock.UnlockCoroutineLambda
import pro.obnedor.feature.profile.ui.screens.language.AppLanguage
import pro.obnedor.feature.profile.ui.screens.profile.ProfileLambda
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsState
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoCallbacks
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoEvent
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel
import pro.obnedor.storage.data.repository.EventsRepository
import pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel
import pro.obnedor.storage.ui.onboarding.welcome.WelcomeEvent
import pro.obnedor.storage.ui.onboarding.welcome.WelcomePrimaryAction
import pro.obnedor.storage.ui.onboarding.welcome.WelcomeSecondaryAction
import pro.zenronex.feature.auth.ui.accounts.AccountsComposables
import pro.zenronex.feature.auth.ui.accounts.AccountsLambda
import pro.zenronex.feature.auth.ui.accounts.AccountsState

// Bodies of several small lambdas merged into one class; `kind` selects which body runs.
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Only upcasts the function-typed second value to Any?, so callers can pass a callback without
     * a cast. The callback must still match what the chosen kind's branch casts it to.
     */
    constructor(kind: Int, first: Any?, second: (Any?) -> Any?) : this(kind, first, second as Any?)

    /**
     * Fixes kind to 4 and stores range and interactionState, in the order the kind 4 branch casts
     * them. linkScope is accepted but not kept.
     */
    constructor(linkScope: t1_2, range: e3.e_2, interactionState: x0_2) : this(4, range, interactionState)

    /**
     * A `kind` paired with values of the wrong types fails with ClassCastException at the first
     * cast, not at construction. Kinds 3, 8 and 21 ignore the argument.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // first is the value already shown and second is the change callback.
                val current = first as j3.w_2
                val onValueChange = second as (Any?) -> Any?
                val value = p0 as j3.w_2
                // Compares with equals, so passing a value equal to the current one makes no call.
                // For example, a value that equals current produces no callback, and any differing
                // value is forwarded once.
                if (current != value) {
                    onValueChange(value)
                }
                return Unit
            }
            1 -> {
                val state = first as w0_2
                val brush = second as z1.p_2
                val scope = p0 as t2.h0_2
                // scope.b() runs on every call, even when the second call below is skipped.
                scope.b()
                // Either flag being true is enough. Both values are cast to non-null Boolean, so a
                // null value throws.
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    b2.d_2.o(scope, brush, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                return Unit
            }
            2 -> {
                val placeables = first as List<*>
                val holder = second as h5_2
                val scope = p0 as r2.e1_2
                // s0_2.l gets the placeables together with the holder's b lambda. A null result
                // means nothing is placed on this call.
                val measured = s0_2.l(placeables, holder.b as () -> Any?)
                if (measured != null) {
                    val size = measured.size
                    for (i in 0 until size) {
                        val pair = measured[i] as Pair<*, *>
                        val placeable = pair.first as r2.f1_2
                        // Each entry pairs a placeable with an optional position lambda. A missing
                        // lambda places the child at offset 0L.
                        val position = pair.second as (() -> Any?)?
                        r2.e1_2.j(scope, placeable, if (position != null) (position() as q3.j).a else 0L)
                    }
                }
                return Unit
            }
            3 -> {
                val state = first as e1.b1_2
                val source = second as c0.i_2
                // Builds and returns a new n2_2 on each call instead of Unit, and never reads the
                // argument.
                return n2_2(3, state, source)
            }
            // Layers up to four styles from link.a(), picking them by bits of interaction.h(): bit
            // 1 adds b, bit 2 adds c and bit 4 adds d. Each present style is combined with the
            // next one through c(...).
            4 -> {
                val range = first as e3.e_2
                val interaction = (second as x0_2).b
                val scope = p0 as a1_2
                val link = range.a as e3.n_2
                val baseStyle = link.a()?.a
                // link.a() and interaction.h() are read again at each step rather than once. If
                // either changes during the call, the layers can mix two readings.
                var focusedStyle = if ((interaction.h() and 1) != 0) link.a()?.b else null
                if (baseStyle != null) focusedStyle = baseStyle.c(focusedStyle)
                var hoveredStyle = if ((interaction.h() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) hoveredStyle = focusedStyle.c(hoveredStyle)
                val pressedStyle = if ((interaction.h() and 4) != 0) link.a()?.d else null
                // Example with h() = 5 and a non-null base: focusedStyle = base.c(b); hoveredStyle
                // = focusedStyle.c(null); mergedStyle = hoveredStyle.c(d). With h() = 0 and no
                // base, every step yields null.
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
                val ref = kotlin.jvm.internal.z_2()
                // Replaces scope.b with a new value built from scope.a, so the outcome of any
                // earlier call is overwritten, not added to.
                scope.b = scope.a.b(a0.e0_2(ref, range, mergedStyle, 11))
                return Unit
            }
            5 -> {
                val linkScope = first as t1_2
                val range = second as e3.e_2
                val graphics = p0 as z1.l0_2
                val text = linkScope.b
                val layoutState = linkScope.a
                val layoutResult = layoutState.value as e3.l0_2?
                val layoutText = layoutResult?.a?.a
                var path: z1.h_2? = null
                // The path is built only while the layout result belongs to the current text. A
                // stale or missing layout leaves path null, and graphics is not changed.
                if (text == layoutText) {
                    val result = layoutState.value as e3.l0_2?
                    if (result != null) {
                        val paragraph = result.b
                        // t1_2.c fits the link range to this layout. A null result skips the path
                        // entirely.
                        val clipped = t1_2.c(range, result)
                        if (clipped != null) {
                            val end = clipped.c
                            val start = clipped.b
                            path = result.h(start, end)
                            val startBox = result.b(start)
                            // end - 1 is the last index measured. For start 4 and end 10, the
                            // boxes at 4 and 9 are compared.
                            val lastIndex = end - 1
                            val endBox = result.b(lastIndex)
                            // The smaller a of the two boxes is used only when paragraph.d gives
                            // the same value at both indices. Otherwise left is 0.
                            val left = if (paragraph.d(start) == paragraph.d(lastIndex)) {
                                Math.min(endBox.a, startBox.a)
                            } else 0.0f
                            val top = startBox.b
                            // Moves the path back by (left, top), packed as an offset
                            path.k(((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                // graphics.r and graphics.f(true) are called only when a path was built.
                val shape = if (path != null) s1_2(path) else null
                if (shape != null) {
                    graphics.r(shape)
                    graphics.f(true)
                }
                return Unit
            }
            6 -> {
                // Either list may be null, and a null list is skipped. The fixed list is placed
                // before the lazy one.
                val fixedPlaceables = first as List<*>?
                val lazyPlaceables = second as List<*>?
                val scope = p0 as r2.e1_2
                if (fixedPlaceables != null) {
                    val size = fixedPlaceables.size
                    for (i in 0 until size) {
                        val pair = fixedPlaceables[i] as Pair<*, *>
                        // Fixed entries cast their position straight to q3.j, so a null position
                        // here throws. Lazy entries below fall back to 0L instead.
                        r2.e1_2.j(scope, pair.first as r2.f1_2, (pair.second as q3.j).a)
                    }
                }
                if (lazyPlaceables != null) {
                    val size = lazyPlaceables.size
                    for (i in 0 until size) {
                        val pair = lazyPlaceables[i] as Pair<*, *>
                        val placeable = pair.first as r2.f1_2
                        val position = pair.second as (() -> Any?)?
                        r2.e1_2.j(scope, placeable, if (position != null) (position() as q3.j).a else 0L)
                    }
                }
                return Unit
            }
            7 -> {
                val state = first as BatteryShopState
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                // Only a BatteryShopLoaded state is accepted. Any other BatteryShopState subtype
                // throws ClassCastException.
                val items = (state as BatteryShopLoaded).items
                val size = items.size
                val contentTypes = cn.i_2(items, 3)
                val itemContent = ItemsContentLambda(items, onItemClick, 0)
                // Passes one row per item with no keys (null). The number given to m1.e_2 is the
                // same fixed value used by the other list branches.
                lazyColumn.q(size, null, contentTypes, m1.e_2(802480018, itemContent, true))
                return Unit
            }
            8 -> {
                val onEvent = second as (Any?) -> Any?
                val state = first as NotificationSettingsState
                // Both events carry the negation of the current flag, and analytics is sent first.
                // For example, enabled = true sends both events with false.
                onEvent(SendAnalyticsEvent(m3_2(!state.enabled)))
                onEvent(SetNotificationsEnabled(!state.enabled))
                return Unit
            }
            9 -> {
                val state = first as StoreState
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                // A null product list shows only the empty content. Otherwise the order is header,
                // products, footer, then bottom space.
                if (state.products != null) {
                    val header = StoreLambda(state, 0)
                    g0.i_2.p(lazyColumn, m1.e_2(-1813033153, header, true))
                    val products = state.products
                    val keyLambda = MyStatsLambda(11)
                    val size = products.size
                    // Item keys come from MyStatsLambda(11) through b1.z_2, and content types come
                    // from cn.i_2, with a different selector number per branch.
                    val keys = b1.z_2(5, keyLambda, products)
                    val contentTypes = cn.i_2(products, 5)
                    val itemContent = ItemsContentLambda(products, onItemClick, 1)
                    lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                    g0.i_2.p(lazyColumn, StoreComposables.itemsFooter)
                    g0.i_2.p(lazyColumn, StoreComposables.bottomSpace)
                } else {
                    g0.i_2.p(lazyColumn, StoreComposables.emptyContent)
                }
                return Unit
            }
            10 -> {
                val viewModel = first as StreakViewModel
                val context = second as Context
                // The argument is true when permission was granted.
                if (p0 as Boolean) {
                    viewModel.onEvent(NotificationPermissionGranted)
                } else {
                    // The denied event carries the negation of x3.a_2.c for this permission.
                    // context must be an Activity or the cast throws.
                    val permanentlyDenied = !x3.a_2.c(context as Activity, "android.permission.POST_NOTIFICATIONS")
                    viewModel.onEvent(NotificationPermissionDenied(permanentlyDenied))
                }
                return Unit
            }
            11 -> {
                val onEvent = second as (Any?) -> Any?
                val task = first as ShareTask
                val result = p0 as EverywhereResult
                // Any result that is neither success nor cancelled sends no event.
                if (result is EverywhereSuccess) {
                    onEvent(ShareResultReceived(result.value, task))
                } else if (result is EverywhereCancelled) {
                    onEvent(ShareCancelled)
                }
                return Unit
            }
            12 -> {
                val state = first as LegendaryTasksState
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                val rewards = state.rewards
                val keyLambda = LegendaryLambda(3)
                // The size is read through a List cast. Content types come from cj.r_2 rather than
                // the cn.i_2 used by the other branches.
                val size = (rewards as List<*>).size
                val keys = b1.z_2(6, keyLambda, rewards)
                val contentTypes = cj.r_2(rewards, 4)
                val itemContent = mp.c_2(6, rewards, onItemClick)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                return Unit
            }
            13 -> {
                val state = first as SocialTasksState
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                // The header is added even when tasks is empty.
                g0.i_2.p(lazyColumn, SocialComposables.header)
                val tasks = state.tasks
                val keyLambda = LegendaryLambda(7)
                val size = tasks.size
                val keys = b1.z_2(7, keyLambda, tasks)
                val contentTypes = cn.i_2(tasks, 6)
                val itemContent = ItemsContentLambda(tasks, onItemClick, 2)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                return Unit
            }
            14 -> {
                val navigator = first as u7.n_2
                val viewModel = second as WatcherViewModel
                val destination = p0 as MelraZoDestinations
                // Only the Store destination sends a WatcherEvent, and it is sent before
                // navigating. Every destination, Store or not, is then passed to u7.n_2.c.
                val event = if (destination is MelraZoDestinations.Store) WatcherEvent(im.c1_2.a) else null
                if (event != null) {
                    viewModel.onEvent(event)
                }
                u7.n_2.c(navigator, destination)
                return Unit
            }
            15 -> {
                val state = first as ShareSheetState
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                val items = state.items
                val keyLambda = LegendaryLambda(26)
                val size = items.size
                val keys = b1.z_2(8, keyLambda, items)
                val contentTypes = cn.i_2(items, 7)
                // Each row's content also receives the whole state, not only its item.
                val itemContent = am.c_2(items, onItemClick, state, 7)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                return Unit
            }
            16 -> {
                val target = first as e1.b1_2
                val launcher = second as ub.b_2
                val writePermissionFor = p0 as WritePermissionTarget
                // The requested target is stored before launcher.a() is called.
                target.setValue(writePermissionFor)
                launcher.a()
                return Unit
            }
            17 -> {
                val state = first as z2_2
                val onItemClick = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                // state.value is read when the list is built, so the categories reflect the state
                // at that moment.
                val categories = (state.value as SearchState).categories
                val keyLambda = FilesLambda(12)
                val size = categories.size
                val keys = b1.z_2(10, keyLambda, categories)
                val contentTypes = cn.i_2(categories, 9)
                val itemContent = ItemsContentLambda(categories, onItemClick, 3)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                g0.i_2.p(lazyColumn, SearchComposables.bottomSpace)
                return Unit
            }
            18 -> {
                val state = first as StorageStoreState
                val onItemClick = second as (Any?) -> Any?
                val lazyGrid = p0 as h0.h_2
                val headerKey = FilesLambda(21)
                val headerBody = u2_2(state, 17)
                val headerContent = m1.e_2(-5189192, headerBody, true)
                val intervals = lazyGrid.d
                // The header occupies a single slot with its own span (c3_2 with 1), and its
                // content type comes from fp.m_2(1).
                val headerSpan = c3_2(headerKey, 1, 0.toByte())
                val headerType = fp.m_2(1)
                val headerItem = g0.h_2(headerContent, 1)
                val headerLambda = m1.e_2(-291643851, headerItem, true)
                // Adds an interval of exactly one header item before the items, and lazyGrid.e is
                // set to true right after it.
                intervals.a(1, h0.f_2(null, headerSpan, headerType, headerLambda))
                lazyGrid.e = true
                val items = state.content.items
                val size = items.size
                val contentTypes = cn.i_2(items, 10)
                val itemContent = am.c_2(items, state, onItemClick, 9)
                val itemLambda = m1.e_2(-1117249557, itemContent, true)
                // Items are added as one interval of items.size entries that use h0.h_2.f in place
                // of the header's span.
                intervals.a(size, h0.f_2(null, h0.h_2.f, contentTypes, itemLambda))
                return Unit
            }
            19 -> {
                val onSelect = second as (Any?) -> Any?
                val current = first as AppLanguage
                val lazyColumn = p0 as g0.i_2
                // One row per AppLanguage entry, without keys. The current language is passed to
                // each row's content.
                val count = AppLanguage.entries.size
                val itemContent = mp.c_2(8, onSelect, current)
                g0.i_2.r(lazyColumn, count, null, m1.e_2(-52698859, itemContent, true), 6)
                return Unit
            }
            20 -> {
                val state = first as ReplicationsState
                val onEvent = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                // The header receives both state and onEvent, and history rows come after it.
                val header = MyJourneyLambda(6, state, onEvent)
                g0.i_2.p(lazyColumn, m1.e_2(1657082930, header, true))
                val history = state.history
                val keyLambda = ProfileLambda(8)
                val size = history.size
                val keys = b1.z_2(11, keyLambda, history)
                val contentTypes = cn.i_2(history, 11)
                val itemContent = mp.c_2(9, history, state)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(802480018, itemContent, true))
                return Unit
            }
            21 -> {
                val viewModel = first as SettingsViewModel
                val navigator = second as u7.z_2
                // The reset runs before navigating to Security, and the argument is ignored.
                viewModel.resetLockUseCase.execute()
                u7.n_2.c(navigator, AppDestinations.Security)
                return Unit
            }
            22 -> {
                val onDismiss = first as () -> Any?
                val callbacks = second as BuyFromCryptoCallbacks
                val event = p0 as BuyFromCryptoEvent
                // onDismiss runs first, and the same event is then forwarded unchanged to
                // callbacks.onEvent.
                onDismiss()
                callbacks.onEvent.invoke(event)
                return Unit
            }
            23 -> {
                val showDialog = first as e1.b1_2
                val viewModel = second as StorageBuyViewModel
                val code = p0 as String
                // The dialog flag is cleared before the work is started.
                showDialog.setValue(false)
                // Hands UnlockCoroutineLambda(viewModel, code, null, 8) to aj.c0_2.z along with
                // g5.k0_2.h(viewModel). The code is passed on without any check here.
                aj.c0_2.z(g5.k0_2.h(viewModel), null, null, UnlockCoroutineLambda(viewModel, code, null, 8), 3)
                return Unit
            }
            24 -> {
                val viewModel = first as OnboardingViewModel
                val onEvent = second as (Any?) -> Any?
                val event = p0 as WelcomeEvent
                // Primary and secondary actions each send their own event to the repository before
                // onEvent is called.
                if (event is WelcomePrimaryAction) {
                    (viewModel.repository as EventsRepository).send(im.a1_2.a)
                } else if (event is WelcomeSecondaryAction) {
                    (viewModel.repository as EventsRepository).send(im.b1_2.a)
                } else throw a5.w_2(0)
                // onEvent is reached only for the two handled actions. Any other WelcomeEvent
                // throws a5.w_2 first.
                onEvent(event)
                return Unit
            }
            25 -> {
                val state = first as AccountsState
                val onEvent = second as (Any?) -> Any?
                val lazyColumn = p0 as g0.i_2
                val size = state.accounts.size
                // Keys and content types both come from AccountsLambda with the same state,
                // selected by 0 and 1, and the footer follows the rows.
                val keys = AccountsLambda(state, 0)
                val contentTypes = AccountsLambda(state, 1)
                val itemContent = mp.c_2(11, state, onEvent)
                lazyColumn.q(size, keys, contentTypes, m1.e_2(681529122, itemContent, true))
                g0.i_2.p(lazyColumn, AccountsComposables.footer)
                return Unit
            }
            26 -> {
                val holder = first as nn.StorageBarState
                val density = second as q3.c_2
                val size = p0 as q3.l_2
                // Only the low 32 bits of size.a are kept and converted with density.S. For
                // example, if the low 32 bits hold 200, S(200) is stored.
                val height = density.S((size.a and 0xFFFFFFFFL).toInt())
                // Overwrites holder.height on every call, so the last size seen wins.
                holder.height.setValue(q3.f_2(height))
                return Unit
            }
            27 -> {
                val sql = first as String
                val values = second as List<*>
                val connection = p0 as n8.a_2
                // Binds each value as a String, starting at index 1 as SQLite requires. A value
                // that is not a String throws ClassCastException.
                val stmt = connection.i0(sql)
                try {
                    var index = 1
                    for (value in values) {
                        stmt.u(index, value as String)
                        index++
                    }
                    // An empty list binds nothing but still executes the statement. The finally
                    // block closes the statement even when binding or execution fails.
                    stmt.d0()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            28 -> {
                val dao = first as tn.j
                val settings = second as un.a_2
                val connection = p0 as n8.a_2
                val adapter = dao.d
                // INSERT OR REPLACE makes SQLite replace any existing row that conflicts on a
                // unique constraint instead of failing.
                val stmt = connection.i0("INSERT OR REPLACE INTO `auto_backup_settings` (`address`,`backup_photo`,`backup_video`,`backup_with_mobile_internet`,`folders`,`interval`,`in_charge`,`foldersFsUri`) VALUES (?,?,?,?,?,?,?,?)")
                // use closes the statement whether binding through adapter.Z or executing it fails
                // or succeeds.
                stmt.use {
                    adapter.Z(it, settings)
                    it.d0()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative numbers included, ends up here.
                val name = first as String
                val originKey = second as String
                val connection = p0 as n8.a_2
                // An origin_key that matches no row updates nothing and raises no error. The
                // finally block closes the statement in every case.
                val stmt = connection.i0("UPDATE content_new SET name = ? WHERE origin_key = ?")
                try {
                    stmt.u(1, name)
                    stmt.u(2, originKey)
                    stmt.d0()
                } finally {
                    stmt.close()
                }
                return Unit
            }
        }
    }
}
