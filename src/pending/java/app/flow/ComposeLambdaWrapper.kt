/*
 * Runs one of many small rendering bodies behind a single three-argument function object. invoke
 * switches on the selector field, casts the capture field to the type that branch expects, and
 * treats arg2 as the e1 object that every call goes through. Most branches also read arg3 as an
 * integer flag word, and only branches 1, 8, 19 and 26 read arg1. Selectors 0 through 28 each have
 * a branch, and any other value falls to the final branch. Branch 1 returns the value it builds,
 * and every other branch returns Unit. Both fields are vals set at construction, so an instance
 * always runs the same body over the same captured value.
 */
package app.flow

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import pro.obnedor.checker_node.LayoutHelpers
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreens
import pro.obnedor.checker_node.ui.store.StoreCallback
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareStatus
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryCallback
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryComposables
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTaskData
import pro.obnedor.checker_node.ui.tasks.social.SocialComposables
import pro.obnedor.checker_node.ui.tasks.social.TelegramDialogState
import pro.obnedor.checker_node.ui.wallet.WalletAction
import pro.obnedor.checker_node.ui.wallet.WalletComposables
import pro.obnedor.checker_node.ui.wallet.WalletInsertLinkState
import pro.obnedor.checker_node.ui.wallet.WalletStep
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.FilesUiState
import pro.obnedor.feature.files.ui.fullscreen.FullScreenContents
import pro.obnedor.feature.files.ui.fullscreen.FullscreenCallback
import pro.obnedor.feature.files.ui.fullscreen.FullscreenComposables
import pro.obnedor.feature.files.ui.fullscreen.MediaFullState
import pro.obnedor.feature.files.ui.storage_beta.store.LoadedStateStore
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileState
import pro.obnedor.feature.profile.ui.screens.profile.ProfileCallback
import pro.obnedor.feature.profile.ui.screens.replications.FileState
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsScreenState
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.FactoryProvider
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewCallback
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.create_account.CreateAccountSelectors
import pro.zenronex.feature.auth.ui.create_account.CreateAccountState
import pro.zenronex.feature.auth.ui.password.AccountPasswordState

/**
 * Composable lambda bodies merged into one class: [selector] picks the body to run and
 * [capture] holds the value that body captured.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
    @JvmField val capture: Any?,
    @JvmField val selector: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for selector 26. It reads field a of arg1 as the color. When bits 1 and 2 of the flags
     * (mask 6) are both clear, it adds 4 if f(color) on the e1.t_2 object returns true, and 2
     * otherwise. For example, flags 0 with f true becomes 4. The body then runs only if T returns
     * true for (flags and 1) and for the test (flags and 0x13) != 18. Otherwise W is called and
     * nothing is drawn.
     */
    private fun renderLongItem(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val color = (arg1 as z1.t_2).a
        val composer = arg2 as e1.o_2
        var flags = (arg3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as e1.t_2).f(color)) 4 else 2
        }
        val composerImpl = composer as e1.t_2
        if (composerImpl.T(flags and 1, (flags and 0x13) != 18)) {
            // Shifting left by 3 and masking with 0x70 moves flag bits 1 and 2 up to bits 4 and 5.
            // Flags 4 gives 32 and flags 2 gives 16, and lower and higher bits are dropped.
            s0.l_2.b((capture as q0.d_2).c, color, composerImpl, (flags shl 3) and 0x70)
        } else {
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Body for selector 28, which ignores arg1. It passes the icon of the RemoteAction in capture
     * on with 48. The second argument to T is false only when bit 4 is set and bit 0 is clear:
     * flags 16 gives false, while flags 17 or 0 give true.
     */
    private fun renderActionIcon(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val flags = (arg3 as Number).toInt()
        val composerImpl = arg2 as e1.t_2
        if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            val icon: Icon = (capture as RemoteAction).icon
            s0.q_2.a.b(icon, composerImpl, 48)
        } else {
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Each branch does its own casts, so arg1, arg2 and arg3 are only type-checked by the branch
     * that runs. A capture of another type fails at that branch's cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (selector) {
            0 -> {
                // Here capture must be a two-argument function. It is called with the e1.t_2
                // object and 0, and only when T accepts the flags, using the same test as selector
                // 28.
                val composerImpl = arg2 as e1.t_2
                val flags = (arg3 as Number).toInt()
                // Runs the content unless the composer lets it skip
                if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
                    (capture as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }

            // Builds a value from the s1.p_2 in arg1 using two float values driven by the w.u1_2
            // in capture. The value named scale runs between 0.8 and 1.0, and the value named
            // alpha runs between 0.0 and 1.0. Each end is chosen from Boolean states: field a
            // gives the current state and field d gives the target state.
            1 -> {
                val modifier = arg1 as s1.p_2
                val composerImpl = arg2 as e1.t_2
                composerImpl.c0(-1498516085)
                val spatialSpec = x3_2.j(d1.q_2.FastSpatial, composerImpl)
                val effectsSpec = x3_2.j(d1.q_2.FastEffects, composerImpl)
                val transition = capture as w.u1_2
                val converter = w.d_2.j
                val currentState = transition.a
                val targetState = transition.d
                val current = currentState.q() as Boolean
                composerImpl.c0(-1553362193)
                // Example: a current state of false and a target of true give scaleFrom 0.8 and
                // scaleTo 1.0, so the value goes from 0.8 to 1.0. When both are true, both ends
                // are 1.0.
                val scaleFrom = if (current) 1.0f else 0.8f
                composerImpl.q(false)
                val target = targetState.value as Boolean
                composerImpl.c0(-1553362193)
                val scaleTo = if (target) 1.0f else 0.8f
                composerImpl.q(false)
                transition.f()
                composerImpl.c0(386845748)
                composerImpl.q(false)
                // Field k of the returned object supplies the scale value that is read below. The
                // spatial spec goes with scale here, and the effects spec goes with alpha further
                // down.
                val scaleAnimation = w.x1_2.c(transition, scaleFrom, scaleTo, spatialSpec, converter, composerImpl, 196608)
                val currentVisible = transition.a.q() as Boolean
                composerImpl.c0(2073045083)
                val alphaFrom = if (currentVisible) 1.0f else 0.0f
                composerImpl.q(false)
                val targetVisible = targetState.value as Boolean
                composerImpl.c0(2073045083)
                // This is written as a negated test but maps the same way as alphaFrom: true gives
                // 1.0 and false gives 0.0.
                val alphaTo = if (!targetVisible) 0.0f else 1.0f
                composerImpl.q(false)
                transition.f()
                composerImpl.c0(-281714272)
                composerImpl.q(false)
                val alphaAnimation = w.x1_2.c(transition, alphaFrom, alphaTo, effectsSpec, converter, composerImpl, 196608)
                // The same scale value fills the first two float slots, and the alpha value fills
                // the third. The remaining arguments pass through as fixed constants.
                val composed = z1.z_2.t(
                    modifier, (scaleAnimation.k.value as Number).toFloat(),
                    (scaleAnimation.k.value as Number).toFloat(),
                    (alphaAnimation.k.value as Number).toFloat(),
                    0.0f, null, 131064
                )
                // Every c0 call inside this branch is followed by its own q(false). This last
                // q(false) matches the c0 at the top of the branch. Branch 1 then returns composed
                // instead of Unit.
                composerImpl.q(false)
                composed
            }

            // Picks the title string from the ordinal of the bp.a_2 in capture. Ordinal 0 gives
            // R.string.storage and ordinal 1 gives R.string.path_to_role. Any other ordinal throws
            // whatever a0.c0_2.g returns, so g9.f_2.v is never reached for it.
            2 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                // This skip test recurs in most branches below. When bit 4 is set and bit 0 is
                // clear ((flags and 0x11) == 16) and F() returns true, only W is called. Flags 16
                // can skip, but flags 17 or 0 always draw.
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val ordinal = (capture as bp.a_2).ordinal
                    val token = if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw a0.c0_2.g(1888592645, composer as e1.t_2, false)
                        }
                        val composerImpl = composer as e1.t_2
                        f.e_2.g(composerImpl, 1888597568, R.string.path_to_role, composerImpl, false)
                    } else {
                        val composerImpl = composer as e1.t_2
                        f.e_2.g(composerImpl, 1888594747, R.string.storage, composerImpl, false)
                    }
                    g9.f_2.v(0, 0L, composer, token, null)
                }
                Unit
            }

            3 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Builds the back action from the u7.z_2 in capture. A new bp.g_2 wrapping
                    // popBackStack is made and handed to n0 only when i reports the object as
                    // changed, or when Q returned the e1.n_2.a marker. Otherwise the object Q
                    // returned is reused as the click action.
                    val navController = capture as u7.z_2
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(1888578249)
                    val changed = composerImpl.i(navController)
                    var onBack = composerImpl.Q()
                    if (changed || onBack === e1.n_2.a) {
                        val popBackStack = bp.g_2(0, navController, u7.z_2::class.java, "popBackStack", "popBackStack()Z", 8, 4)
                        composerImpl.n0(popBackStack)
                        onBack = popBackStack
                    }
                    val onBackClick = onBack as Function0<*>
                    composerImpl.q(false)
                    g9.f_2.q(null, false, 0L, onBackClick, composerImpl, 0, 7)
                }
                Unit
            }

            4 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Walks the list in field d of the capture. Every entry gets a c0/q(false)
                    // pair, even a null one, so the calls stay balanced. Only non-null entries are
                    // drawn through p5.c_2.h, and each is followed by an 8f spacer, including the
                    // last.
                    for (link in (capture as dn.j).d as List<dn.l_2?>) {
                        val composerImpl = composer as e1.t_2
                        composerImpl.c0(1772292605)
                        if (link != null) {
                            p5.c_2.h(link, composerImpl, 0)
                            e0.e_2.h(composerImpl, e0.a2_2.t(s1.m_2.b, 8f))
                        }
                        composerImpl.q(false)
                    }
                }
                Unit
            }

            5 -> {
                val composer = arg2 as e1.o_2
                // This branch has no skip test and reads neither arg1 nor arg3. Its text is field
                // b of the bi.m_2 capture, cast to String, so a non-String value fails at that
                // cast. The width comes from g9.f_2.O(60) passed through q3.o_2.c.
                val width = q3.o_2.c(g9.f_2.O(60))
                val textModifier = e0.e_2.C(s1.m_2.b, width, 16f, 32f, 0.0f, 8)
                x8.f0_2.o(
                    (capture as bi.m_2).b as String, textModifier, 0L, 0,
                    0, null, null, 0L, 0L, composer, 0, 508
                )
                Unit
            }

            6 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Lays out one row, padded 16f horizontally, holding the version and sm
                    // version strings from the AnalyticsScreenState. A 12f spacer sits between the
                    // two, and a 28f call follows once the row is closed.
                    val horizontalPadding = 16f
                    val modifierCompanion = s1.m_2.b
                    val rowModifier = e0.e_2.A(modifierCompanion, horizontalPadding, 0.0f, 2)
                    val versions = capture as AnalyticsScreenState
                    val measurePolicy = e0.u1_2.a(e0.l_2.a, s1.c_2.k, composer, 0)
                    val composerImpl = composer as e1.t_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = s1.a_2.c(composer, rowModifier)
                    val nodeFactory = t2.g_2.b
                    // Starts the row's layout node
                    composerImpl.g0()
                    // S selects between l(nodeFactory) and q0(). The G, G, v, C and G calls that
                    // follow then apply, in order, the measure policy, the local map, the key
                    // hash, the update step and the materialized modifier.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, localMap, t2.g_2.e)
                    e1.u_2.v(composer, compositeKeyHash, t2.g_2.g)
                    e1.u_2.C(composer, t2.g_2.h)
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    // The weight is the literal 1.0, so this check passes and the Float.MAX_VALUE
                    // cap leaves it at 1.0. Both texts are built with the same weight and true.
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a.a_2.q(
                        e0.h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        ne.b_2.S(R.string.version_fs, composer), versions.version, composer, 0
                    )
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, 12f))
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a.a_2.q(
                        e0.h1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        ne.b_2.S(R.string.sm_version_fs, composer), versions.smVersion, composer, 0
                    )
                    // q(true) ends the node begun by g0() above. The 28f call after it therefore
                    // lands outside the row.
                    composerImpl.q(true)
                    e0.e_2.h(composer, e0.a2_2.h(modifierCompanion, 28f))
                }
                Unit
            }

            7 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Chooses the header title from the LocalDate in field a, compared with
                    // today's date from the system clock. A date equal to today gives
                    // R.string.today, and the day before gives R.string.yesterday. Any other date,
                    // past or future, is formatted as "dd MMMM" in the default locale; for
                    // example, 5 March prints as 05 March in English.
                    val date = (capture as yk.h_2).a
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-494676618)
                    val now = LocalDate.now()
                    val title: String
                    if (date == now) {
                        title = f.e_2.g(composerImpl, 1754900753, R.string.today, composerImpl, false)
                    } else if (date == now.minusDays(1L)) {
                        title = f.e_2.g(composerImpl, -636124884, R.string.yesterday, composerImpl, false)
                    } else {
                        // The date-format path has no string lookup of its own. It still runs an
                        // empty c0/q(false) pair before formatting.
                        composerImpl.c0(-636123272)
                        composerImpl.q(false)
                        title = date.format(DateTimeFormatter.ofPattern("dd MMMM"))
                    }
                    composerImpl.q(false)
                    NotificationsScreens.DateHeader(title, composer, 0)
                }
                Unit
            }

            8 -> {
                val scope = arg1 as e0.z_2
                val composer = arg2 as e1.o_2
                var flags = (arg3 as Number).toInt()
                val viewModel = capture as StoreViewModel
                // Flags are filled in the same way as in renderLongItem, but using g(scope). When
                // bits 1 and 2 are clear, 4 is added if g returns true and 2 otherwise. The skip
                // test below then uses mask 0x13, so 18 is bit 4 plus bit 1 with bit 0 clear.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as e1.t_2).g(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val message = ne.b_2.S(R.string.no_condition, composer)
                    // scopeFlags keeps only bits 1 to 3 (mask 0xe). For example, flags 0x17 gives
                    // 6. The same value goes to both g9.f_2 calls, and the second one ORs in
                    // 0x30c30000.
                    val scopeFlags = flags and 0xe
                    g9.f_2.a(scope, null, message, 0L, composer, scopeFlags)
                    val okText = ne.b_2.S(R.string.ok, composer)
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-992663416)
                    val changed = composerImpl.i(viewModel)
                    var onConfirm = composerImpl.Q()
                    val empty = e1.n_2.a
                    // onConfirm is a StoreCallback(viewModel, 7). It is rebuilt and passed to n0
                    // only when i reports the view model as changed or Q returned the e1.n_2.a
                    // marker. Otherwise the earlier object is reused.
                    if (changed || onConfirm === empty) {
                        onConfirm = StoreCallback(viewModel, 7)
                        composerImpl.n0(onConfirm)
                    }
                    val onConfirmClick = onConfirm as Function0<*>
                    // onDismiss depends on no input. A ProfileCallback(25) is made and passed to
                    // n0 only when v.w0_2.j returns the marker, and the object returned is used as
                    // is otherwise.
                    var onDismiss = v.w0_2.j(-992664255, composerImpl, false)
                    if (onDismiss === empty) {
                        onDismiss = ProfileCallback(25)
                        composerImpl.n0(onDismiss)
                    }
                    val onDismissClick = onDismiss as Function0<*>
                    composerImpl.q(false)
                    g9.f_2.b(
                        scope, null, 0L, 0L, okText, "", false, false,
                        onConfirmClick, onDismissClick, composerImpl, scopeFlags or 0x30c30000, 39
                    )
                }
                Unit
            }

            9 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val ordinal = (capture as ShareStatus).ordinal
                    val composerImpl = composer as e1.t_2
                    // Ordinals 0, 1 and 2 of the ShareStatus share the verify-post label. Ordinal
                    // 3 gives the in-progress label, 4 gives claim reward and 5 gives completed.
                    // Any other ordinal throws whatever a0.c0_2.g returns.
                    val token = when (ordinal) {
                        0, 1, 2 -> f.e_2.g(composerImpl, 576765512, R.string.verify_post, composerImpl, false)
                        3 -> f.e_2.g(composerImpl, 576768096, R.string.share_task_verification_in_progress, composerImpl, false)
                        4 -> f.e_2.g(composerImpl, 576771369, R.string.claim_reward, composerImpl, false)
                        5 -> f.e_2.g(composerImpl, 576773873, R.string.share_task_completed, composerImpl, false)
                        else -> throw a0.c0_2.g(576761416, composerImpl, false)
                    }
                    // The text color is field a of the object returned by k(d0_2.a), read after
                    // the label is chosen.
                    val contentColor = (composerImpl.k(d0_2.a) as z1.t_2).a
                    x8.f0_2.p(0.0f, 0, 0, 3, 0, 1966, contentColor, 0L, composerImpl, null, null, token, null, null)
                }
                Unit
            }

            10 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val ordinal = (capture as WeeklyTaskData).status.ordinal
                    val composerImpl = composer as e1.t_2
                    // Maps the ordinal of WeeklyTaskData.status to a label or null. Ordinals 0, 2
                    // and 4 all give R.string.verify_post, each under its own key, and 3 gives
                    // R.string.claim_reward. Ordinal 1 gives null after an empty c0/q(false) pair,
                    // and any other ordinal throws.
                    val token: String? = when (ordinal) {
                        0 -> f.e_2.g(composerImpl, 107208475, R.string.verify_post, composerImpl, false)
                        1 -> {
                            composerImpl.c0(-971270458)
                            composerImpl.q(false)
                            null
                        }

                        2 -> f.e_2.g(composerImpl, 107211035, R.string.verify_post, composerImpl, false)
                        3 -> f.e_2.g(composerImpl, 107213596, R.string.claim_reward, composerImpl, false)
                        4 -> f.e_2.g(composerImpl, 107217531, R.string.verify_post, composerImpl, false)
                        else -> throw a0.c0_2.g(107206844, composerImpl, false)
                    }
                    if (token == null) {
                        // No label: shows a progress indicator instead
                        composerImpl.c0(107219969)
                        // The indicator is sized 24f and uses the same color that the label path
                        // reads from k(d0_2.a). Each path is wrapped in its own c0 and q(false).
                        db.f_2.j(
                            e0.a2_2.p(s1.m_2.b, 24f),
                            (composerImpl.k(d0_2.a) as z1.t_2).a,
                            composerImpl,
                            6,
                            0
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-971024937)
                        x8.f0_2.p(
                            0.0f, 0, 2, 3, 3072, 1958, (composerImpl.k(d0_2.a) as z1.t_2).a, 0L,
                            composerImpl, null, null, token, null, null
                        )
                        composerImpl.q(false)
                    }
                }
                Unit
            }

            11 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Passes the claimState of the LegendaryTaskData to v.i_2.a along with a
                    // LegendaryCallback(0). The callback is built and passed to n0 only when Q
                    // returns the e1.n_2.a marker. Content comes from
                    // LegendaryComposables.claimButtonContent under the label claimButtonContent.
                    val claimState = (capture as LegendaryTaskData).claimState
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(1244278569)
                    var transitionSpec = composerImpl.Q()
                    if (transitionSpec === e1.n_2.a) {
                        transitionSpec = LegendaryCallback(0)
                        composerImpl.n0(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    composerImpl.q(false)
                    v.i_2.a(
                        claimState, null, transition, s1.c_2.e, "claimButtonContent", null,
                        LegendaryComposables.claimButtonContent, composerImpl, 1600896, 34
                    )
                }
                Unit
            }

            12 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // This is the same v.i_2.a call as selector 13, but with the buttonState of
                    // TelegramDialogState and SocialComposables.buttonContent. Null goes in the
                    // third slot, so no function is prepared or looked up here.
                    v.i_2.a(
                        (capture as TelegramDialogState).buttonState, null, null, s1.c_2.e,
                        "buttonState", null, SocialComposables.buttonContent, composer, 1600512, 38
                    )
                }
                Unit
            }

            13 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Matches selector 12 apart from the source of buttonState and the content,
                    // which here is WalletComposables.buttonContent.
                    v.i_2.a(
                        (capture as WalletInsertLinkState).buttonState, null, null, s1.c_2.e, "buttonState",
                        null, WalletComposables.buttonContent, composer, 1600512, 38
                    )
                }
                Unit
            }

            14 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val composerImpl = composer as e1.t_2
                    // A capture that is a WalletAction gives R.string.withdraw. Any other
                    // WalletStep gives R.string.confirmation, and each uses its own key.
                    val token = if ((capture as WalletStep) is WalletAction) {
                        f.e_2.g(composerImpl, -869727771, R.string.withdraw, composerImpl, false)
                    } else {
                        f.e_2.g(composerImpl, -869726116, R.string.confirmation, composerImpl, false)
                    }
                    g9.f_2.v(0, 0L, composer, token, null)
                }
                Unit
            }

            15 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // The FilesUiState in capture is passed straight on, with null as the first
                    // argument and 0 as the flags.
                    sj.d_2.q(null, capture as FilesUiState, composer, 0)
                }
                Unit
            }

            16 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Builds the title from the current item of the MediaFullState. If currentItem
                    // returns null, or the item's field a is null, the title falls back to the
                    // empty string instead of failing.
                    val item = FullScreenContents.currentItem(capture as MediaFullState)
                    val content: ContentUiState? = item?.a
                    val name = content?.fullName() ?: ""
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-1785572508)
                    var transitionSpec = composerImpl.Q()
                    if (transitionSpec === e1.n_2.a) {
                        // A FullscreenCallback(2) is made and passed to n0 only when Q returns the
                        // e1.n_2.a marker. The name, that function and
                        // FullscreenComposables.titleContent then go to v.i_2.a under the label
                        // title.
                        transitionSpec = FullscreenCallback(2)
                        composerImpl.n0(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    composerImpl.q(false)
                    v.i_2.a(
                        name, null, transition, null, "title", null, FullscreenComposables.titleContent,
                        composerImpl, 1597824, 42
                    )
                }
                Unit
            }

            17 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Builds a column from the LoadedStateStore. It holds a full-width
                    // current-balance label, a row with the balance amount, an 8f gap and a 54f
                    // storage-point image, then a text about items available to purchase and
                    // finally a 32f call.
                    val store = capture as LoadedStateStore
                    val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, composer, 0)
                    val composerImpl = composer as e1.t_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifierCompanion = s1.m_2.b
                    val materialized = s1.a_2.c(composer, modifierCompanion)
                    val nodeFactory = t2.g_2.b
                    // Starts the column's layout node
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = t2.g_2.f
                    e1.u_2.G(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = t2.g_2.e
                    e1.u_2.G(composer, localMap, setLocalMap)
                    val setKeyHash = t2.g_2.g
                    e1.u_2.v(composer, compositeKeyHash, setKeyHash)
                    val updateNode = t2.g_2.h
                    e1.u_2.C(composer, updateNode)
                    val setModifier = t2.g_2.d
                    e1.u_2.G(composer, materialized, setModifier)
                    val fullWidth = e0.a2_2.f(modifierCompanion, 1.0f)
                    bd.h_2.t(
                        0.0f, 0, 0, 3, 48, 1916, 0L, 0L, composer, null, null,
                        ne.b_2.S(R.string.current_balance, composer), null, fullWidth
                    )
                    // LayoutHelpers.spacedModifier builds both the row modifier (4f) and the last
                    // text's modifier (24f), starting from the bare modifier companion.
                    val rowModifier = LayoutHelpers.spacedModifier(modifierCompanion, 4f, composer, modifierCompanion, 1.0f)
                    val rowPolicy = e0.u1_2.a(e0.l_2.e, s1.c_2.l, composer, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = s1.a_2.c(composer, rowModifier)
                    // Starts the balance row's layout node
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composer, rowPolicy, setMeasurePolicy)
                    e1.u_2.G(composer, rowLocalMap, setLocalMap)
                    // The row applies its key hash through LayoutHelpers.applyCompositeKeyHash
                    // with setKeyHash and updateNode. The column above calls e1.u_2.v and e1.u_2.C
                    // directly for the same step.
                    LayoutHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, updateNode)
                    e1.u_2.G(composer, rowMaterialized, setModifier)
                    // The amount is shown with its own toString, with no rounding or grouping
                    // applied here.
                    y8.p_2.H(store.balance.amount.toString(), null, null, 0L, 0L, i3.s_2.f, 0L, composer, 196608, 94)
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, 8f))
                    val iconModifier = e0.a2_2.p(modifierCompanion, 54f)
                    y.n_2.b(
                        g9.f_2.R(R.drawable.img_storage_point, 0, composer), null, iconModifier, null, null,
                        0.0f, null, composer, 440, 120
                    )
                    // This q(true) ends the balance row, so the following text sits in the column.
                    // The final q(true) ends the column.
                    composerImpl.q(true)
                    val textModifier = LayoutHelpers.spacedModifier(modifierCompanion, 24f, composer, modifierCompanion, 1.0f)
                    ua.g_2.o(
                        0.0f, 0, 3, 0, 3, 196656, 2004, 0L, 0L, composer, null,
                        ne.b_2.S(R.string.items_available_purchase, composer), null, textModifier
                    )
                    e0.e_2.h(composer, e0.a2_2.h(modifierCompanion, 32f))
                    composerImpl.q(true)
                }
                Unit
            }

            18 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val painterResource = g9.f_2.R(R.drawable.ic_24_copy, 0, composer)
                    val tint = rn.c_2.a
                    val modifierCompanion = s1.m_2.b
                    // An 18f copy icon tinted with rn.c_2.a and an 8f spacer come before the
                    // label.
                    a1_2.a(painterResource, null, e0.a2_2.p(modifierCompanion, 18f), tint, composer, 440, 0)
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, 8f))
                    // The label is R.string.continue_with formatted with a single argument: the
                    // string resolved from nameRes of the ErasureProfileState.
                    x8.f0_2.o(
                        ne.b_2.T(
                            R.string.continue_with,
                            arrayOf<Any?>(ne.b_2.S((capture as ErasureProfileState).nameRes, composer)),
                            composer
                        ), null, 0L, 0, 0, null, i3.s_2.f, 0L, 0L, composer, 1572864, 446
                    )
                }
                Unit
            }

            19 -> {
                val scope = arg1 as e0.x1_2
                val composer = arg2 as e1.o_2
                var flags = (arg3 as Number).toInt()
                // zero is a boxed Long 0 that fills any of the four slots lying past the end of
                // values.
                val zero: Any = 0L
                val replications = capture as ReplicationsScreenState
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as e1.t_2).g(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Exactly four db.f_2.F calls are made whatever the list size, with three 8f
                    // spacers between them. For example, values [5, 7] shows 5, 7, 0, 0. Entries
                    // after index 3 are never shown, and a non-Number entry fails its cast.
                    val list: List<*> = replications.values
                    // Missing entries are shown as zero
                    val first = ((if (list.size > 0) list[0] else zero) as Number).toLong()
                    val scopeFlags = flags and 0xe
                    db.f_2.F(scope, first, composer, scopeFlags)
                    val gap = 8f
                    val modifierCompanion = s1.m_2.b
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, gap))
                    db.f_2.F(scope, ((if (1 < list.size) list[1] else zero) as Number).toLong(), composer, scopeFlags)
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, gap))
                    db.f_2.F(scope, ((if (2 < list.size) list[2] else zero) as Number).toLong(), composer, scopeFlags)
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, gap))
                    db.f_2.F(scope, ((if (3 < list.size) list[3] else zero) as Number).toLong(), composer, scopeFlags)
                }
                Unit
            }

            20 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // The count of the FileState is shown through toString, and the other
                    // arguments are fixed constants.
                    ua.i_2.o(
                        0, 0, 0, 510, 0L, 0L, composer, null,
                        (capture as FileState).count.toString(),
                        null, null
                    )
                }
                Unit
            }

            21 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // backAction() is called on the FactoryProvider every time this branch draws.
                    // Unlike selector 3, nothing is passed to n0 for it.
                    g9.f_2.q(
                        null, false, 0L, (capture as FactoryProvider).backAction(),
                        composer, 0, 7
                    )
                }
                Unit
            }

            22 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Follows the pattern of selector 11, with WebViewCallback(5) made once when Q
                    // returns the marker, no label string, and
                    // CreateAccountSelectors.buttonContent as the content.
                    val buttonState = (capture as CreateAccountState).buttonState
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(940093737)
                    var transitionSpec = composerImpl.Q()
                    if (transitionSpec === e1.n_2.a) {
                        transitionSpec = WebViewCallback(5)
                        composerImpl.n0(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    composerImpl.q(false)
                    v.i_2.a(
                        buttonState, null, transition, s1.c_2.e, null, null, CreateAccountSelectors.buttonContent,
                        composerImpl, 1576320, 50
                    )
                }
                Unit
            }

            23 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val name = (capture as AccountPasswordState).accountName
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-1323152892)
                    // A null accountName falls back to the R.string.accounts string. A non-null
                    // name is used as it is, even if it is blank.
                    val title = name ?: ne.b_2.S(R.string.accounts, composerImpl)
                    composerImpl.q(false)
                    g9.f_2.v(0, 0L, composerImpl, title, null)
                }
                Unit
            }

            24 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                // The ql.k_2 is read before the skip test. When field d is true, field e chooses
                // between a 24f indicator and ql.j.b, which is built from fields b and g. When d
                // is false, an uppercased prompt is shown instead.
                val stage = capture as ql.k_2
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else if (stage.d) {
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-797470447)
                    if (stage.e) {
                        composerImpl.c0(-797450700)
                        db.f_2.j(e0.a2_2.p(s1.m_2.b, 24f), rn.c_2.a, composerImpl, 6, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-797346602)
                        ql.j.b(xa.i_2.n0(ne.b_2.P(stage.b), composerImpl), stage.g, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(-797176877)
                    // Uppercasing with Locale.ROOT makes the prompt's case mapping independent of
                    // the device language.
                    val upperCase = ne.b_2.S(R.string.complete_previus_stage, composerImpl).uppercase(Locale.ROOT)
                    val color = (composerImpl.k(d0_2.a) as z1.t_2).a
                    val fontFamily = rn.d_2.a
                    l6_2.b(
                        upperCase, null, color, null, 0L, i3.s_2.d, fontFamily, 0L, null, p3.k_2(3), 0L, 0,
                        false, 0, 0, null, composerImpl, 1572864, 0, 260922
                    )
                    composerImpl.q(false)
                }
                Unit
            }

            25 -> {
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    // Follows the pattern of selector 11, with an rl.d_2 capture,
                    // WebViewCallback(17) and rl.b_2.a as the content under the label
                    // button_content.
                    val buttonState = capture as rl.d_2
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(1495611991)
                    var transitionSpec = composerImpl.Q()
                    if (transitionSpec === e1.n_2.a) {
                        transitionSpec = WebViewCallback(17)
                        composerImpl.n0(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    composerImpl.q(false)
                    v.i_2.a(
                        buttonState, null, transition, s1.c_2.e, "button_content", null, rl.b_2.a,
                        composerImpl, 1600896, 34
                    )
                }
                Unit
            }

            26 -> renderLongItem(arg1, arg2, arg3)

            27 -> {
                // Works like selector 28, except that the Drawable in capture is passed directly
                // to a instead of going to b as an Icon.
                val composerImpl = arg2 as e1.t_2
                val flags = (arg3 as Number).toInt()
                if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
                    val drawable = capture as Drawable
                    s0.q_2.a.a(drawable, composerImpl, 48)
                } else {
                    composerImpl.W()
                }
                Unit
            }

            28 -> renderActionIcon(arg1, arg2, arg3)

            else -> {
                // Every selector outside 0 to 28 runs this branch, including negative values.
                val composer = arg2 as e1.o_2
                val flags = (arg3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as e1.t_2).F()) {
                    (composer as e1.t_2).W()
                } else {
                    val alignment = s1.c_2.e
                    val buttonState = capture as vl.p_2
                    val composerImpl = composer as e1.t_2
                    composerImpl.c0(482477406)
                    // Two functions are prepared here. vb.l_2(3) goes in the third slot and
                    // vb.l_2(4) in the sixth, and each is built and passed to n0 only when its
                    // lookup returns the e1.n_2.a marker. They go to v.i_2.a with vl.i_2.a as the
                    // content under the label greenButtonContent.
                    var transitionSpec = composerImpl.Q()
                    val empty = e1.n_2.a
                    if (transitionSpec === empty) {
                        transitionSpec = vb.l_2(3)
                        composerImpl.n0(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    var contentKey = v.w0_2.j(482480338, composerImpl, false)
                    if (contentKey === empty) {
                        contentKey = vb.l_2(4)
                        composerImpl.n0(contentKey)
                    }
                    val key = contentKey as Function1<*, *>
                    composerImpl.q(false)
                    v.i_2.a(
                        buttonState, null, transition, alignment, "greenButtonContent", key, vl.i_2.a,
                        composerImpl, 1797504, 2
                    )
                }
                Unit
            }
        }
    }
}
