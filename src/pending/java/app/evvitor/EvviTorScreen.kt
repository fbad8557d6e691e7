package app.evvitor

import callbacks.IndexedCallback
import modifiers.screenInsets
import navigation.LocalNavController
import app.playback.PlayerSliderHolder
import player.PlayerViewFactory
import playercontrols.PlayerControlsOverlay
import pro.obnedor.checker_node.ui.tasks.everywhere.TaskRestartLambda
import pro.obnedor.feature.files.ui.search.SearchLambdas
import pro.obnedor.feature.profile.ui.screens.profile.ProfileLambdas
import pro.obnedor.storage.R
import restart.ModifierRestart
import restart.PlayerRestart
import theme.AppColors
import theme.LocalAppColors

fun EvviTorRoute(modifier: s1.p_2, composer: e1.o_2, changed: Int) {
    var restartModifier = modifier
    val composerImpl = composer as e1.t_2
    composerImpl.e0(-1253741132)
    // changed or 6 forces bits 1 and 2 on, so this test equals 2 exactly when bit 0 of changed is
    // clear.
    if (((changed or 6) and 3) == 2 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val navController = composerImpl.k(LocalNavController) as u7.z_2
        // Back navigation pops the nav controller's back stack, remembered per controller.
        composerImpl.c0(-1948846265)
        val controllerChanged = composerImpl.i(navController)
        var cached = composerImpl.Q()
        // The pop-back reference is rebuilt when i(navController) reports true or the slot still
        // holds the e1.n_2.a marker; otherwise the stored one is reused.
        if (controllerChanged || cached === e1.n_2.a) {
            val popBack: () -> Unit = navController::popBackStack
            cached = popBack
            composerImpl.n0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = cached as () -> Unit
        composerImpl.q(false)
        val empty = s1.m_2.b
        // changed 6 with defaults 0 marks the modifier flags as settled, so the content compares
        // only onBack.
        EvviTorContent(6, 0, composerImpl, onBack, empty)
        // After a full pass the restart captures the empty modifier; when W() ran it keeps the
        // modifier passed in.
        restartModifier = empty
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ModifierRestart(restartModifier, changed, 19)
    }
}

fun EvviTorContent(changed: Int, defaults: Int, composer: e1.o_2, onBack: () -> Unit, modifier: s1.p_2) {
    val composerImpl = composer as e1.t_2
    composerImpl.e0(843845617)
    // defaults bit 1 means no modifier was given and bit 2 means no onBack was given; each is
    // substituted below.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: s1.p_2
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composerImpl.g(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val onBackDefault = defaults and 2
    var currentOnBack: () -> Unit
    if (onBackDefault != 0) {
        dirty = dirty or 0x30
        currentOnBack = onBack
    } else if ((changed and 0x30) == 0) {
        currentOnBack = onBack
        dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
    } else {
        currentOnBack = onBack
    }
    // Worked case from the route: changed 6 gives dirty 6. Adding 16 for onBack makes 22, and 22
    // and 0x13 is 18, so W() may run. Adding 32 makes 38, which masks to 2, so the screen is
    // rebuilt.
    if ((dirty and 0x13) == 18 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val empty = s1.m_2.b
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        val emptyMarker = e1.n_2.a
        if (onBackDefault != 0) {
            composerImpl.c0(-703150864)
            var cached = composerImpl.Q()
            // The default back action has no key, so it is created once and then always reused.
            if (cached === emptyMarker) {
                cached = ProfileLambdas(25)
                composerImpl.n0(cached)
            }
            @Suppress("UNCHECKED_CAST")
            currentOnBack = cached as () -> Unit
            composerImpl.q(false)
        }
        // Screen column
        val rootModifier = screenInsets(
            y.n_2.f(currentModifier, (composerImpl.k(LocalAppColors) as AppColors).background, z1.z_2.b)
        )
        val columnArrangement = e0.l_2.c
        val columnAlignment = s1.c_2.n
        val columnPolicy = e0.w_2.a(columnArrangement, columnAlignment, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = s1.a_2.c(composerImpl, rootModifier)
        val constructor = t2.g_2.b
        // Each layout node opens with g0(), then l(constructor) when S is set or q0() otherwise.
        // It then sets measure policy, local map, key hash, attach step and modifier in this fixed
        // order.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = t2.g_2.f
        e1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.e
        e1.u_2.G(composerImpl, localMap, setLocalMap)
        val setKeyHash = t2.g_2.g
        e1.u_2.v(composerImpl, keyHash, setKeyHash)
        val applyOnAttach = t2.g_2.h
        e1.u_2.C(composerImpl, applyOnAttach)
        val setModifier = t2.g_2.d
        e1.u_2.G(composerImpl, materialized, setModifier)
        ne.b_2.n(
            null, 0, null, false, false,
            m1.j.c(-2027150205, SearchLambdas(24, currentOnBack), composerImpl), EvviTorSingletons.title, null,
            composerImpl, 1769472, 159
        )
        // Content box
        val boxModifier = e0.e_2.z(e0.a2_2.d(empty, 1.0f), 16f, 24f)
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.m()
        val boxMaterialized = s1.a_2.c(composerImpl, boxModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        e1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy)
        e1.u_2.G(composerImpl, boxLocalMap, setLocalMap)
        v.w0_2.q(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        e1.u_2.G(composerImpl, boxMaterialized, setModifier)
        val center = s1.c_2.e
        val boxScope = e0.u_2.a
        val imageModifier = e0.a2_2.f(e0.e_2.C(boxScope.a(empty, center), 0.0f, 0.0f, 0.0f, 50f, 7), 1.0f)
        y.n_2.b(
            g9.f_2.R(R.drawable.img_storage_beta_folder, 0, composerImpl), null, imageModifier, null, null, 0.0f,
            null, composerImpl, 56, 120
        )
        val titleModifier = e0.a2_2.f(boxScope.a(empty, s1.c_2.b), 1.0f)
        ab.m_2.G(
            0, 20, 0L, composerImpl, null, ne.b_2.S(R.string.your_journey_begins_here_very_soon, composerImpl),
            p3.k_2(3), titleModifier
        )
        // Bottom column with the description and the back button
        val bottomModifier = boxScope.a(empty, s1.c_2.h)
        val bottomPolicy = e0.w_2.a(columnArrangement, columnAlignment, composerImpl, 0)
        val bottomKeyHash = composerImpl.T.hashCode()
        val bottomLocalMap = composerImpl.m()
        val bottomMaterialized = s1.a_2.c(composerImpl, bottomModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        e1.u_2.G(composerImpl, bottomPolicy, setMeasurePolicy)
        e1.u_2.G(composerImpl, bottomLocalMap, setLocalMap)
        v.w0_2.q(bottomKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach)
        e1.u_2.G(composerImpl, bottomMaterialized, setModifier)
        ua.g_2.n(
            0, 0, 0, 246, 0L, 0L, composerImpl, null,
            ne.b_2.S(R.string.you_ll_be_able_to_complete_tasks_unlock_rewards_and_gain_access_to_a_new_role, composerImpl),
            p3.k_2(3), null
        )
        val buttonText = f.e_2.k(empty, 58, composerImpl, R.string.back_to_files, composerImpl)
        val buttonModifier = e0.e_2.A(e0.a2_2.f(empty, 1.0f), 20f, 0.0f, 2)
        composerImpl.c0(463593182)
        // The click wrapper is rebuilt only when onBack was flagged 32 or nothing is stored yet,
        // so a stable onBack keeps the same callback.
        val onBackChanged = (dirty and 0x70) == 32
        var cachedClick = composerImpl.Q()
        if (onBackChanged || cachedClick === emptyMarker) {
            cachedClick = IndexedCallback(6, currentOnBack)
            composerImpl.n0(cachedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cachedClick as () -> Unit
        composerImpl.q(false)
        ua.o_2.r(buttonModifier, buttonText, false, false, null, null, onClick, composerImpl, 6, 60)
        // The three true arguments pair with the three g0() openings above: screen column, content
        // box and bottom column.
        f.e_2.r(composerImpl, true, true, true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The restart gets the original changed and defaults, so defaults are substituted again on
        // re-entry.
        scope.d = TaskRestartLambda(currentModifier, currentOnBack, changed, defaults, 4)
    }
}

fun PlayerControls(
    playerState: PlayerSliderHolder,
    isPlaying: Boolean,
    onUiVisibleChange: () -> Unit,
    onChangePlayState: () -> Unit,
    composer: e1.o_2,
    changed: Int
) {
    val composerImpl = composer as e1.t_2
    composerImpl.e0(1312997342)
    // Each argument has a three-bit slot: playerState 2/4, isPlaying 16/32, onUiVisibleChange
    // 128/256 and onChangePlayState 1024/2048. The higher value is used when g, h or i returns
    // true.
    val dirty = changed or (if (composerImpl.g(playerState)) 4 else 2) or (if (composerImpl.h(isPlaying)) 32 else 16) or
        (if (composerImpl.i(onUiVisibleChange)) 256 else 128) or (if (composerImpl.i(onChangePlayState)) 2048 else 1024)
    // 1170 is 2 + 16 + 128 + 1024, meaning every argument is in its lower state and bit 0 is
    // clear.
    if ((dirty and 0x493) == 1170 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val boxPolicy = e0.p_2.d(s1.c_2.a, false)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val empty = s1.m_2.b
        val materialized = s1.a_2.c(composerImpl, empty)
        val constructor = t2.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        e1.u_2.G(composerImpl, boxPolicy, t2.g_2.f)
        e1.u_2.G(composerImpl, localMap, t2.g_2.e)
        e1.u_2.v(composerImpl, keyHash, t2.g_2.g)
        e1.u_2.C(composerImpl, t2.g_2.h)
        e1.u_2.G(composerImpl, materialized, t2.g_2.d)
        val centered = e0.u_2.a.a(empty, s1.c_2.e)
        composerImpl.c0(1177697835)
        val cachedSource = composerImpl.Q()
        val emptyMarker = e1.n_2.a
        val interactionSource = (if (cachedSource === emptyMarker) v.w0_2.h(composerImpl) else cachedSource) as c0.i_2
        composerImpl.q(false)
        // Tapping the player toggles the visibility of the controls.
        val clickableModifier = y.n_2.k(centered, interactionSource, null, false, null, onUiVisibleChange, 28)
        composerImpl.c0(1177701682)
        // The view factory is rebuilt only when playerState was flagged 4. isPlaying and the
        // callbacks never invalidate it.
        val stateChanged = (dirty and 0xe) == 4
        var cachedFactory = composerImpl.Q()
        if (stateChanged || cachedFactory === emptyMarker) {
            cachedFactory = PlayerViewFactory(playerState, 1)
            composerImpl.n0(cachedFactory)
        }
        @Suppress("UNCHECKED_CAST")
        val viewFactory = cachedFactory as (Any?) -> Any?
        composerImpl.q(false)
        t3.j.a(0, composerImpl, viewFactory, null, clickableModifier)
        // Flags move into the overlay's slots. playerState 0xe shifts left 3 into 0x70,
        // onChangePlayState 0x1c00 shifts right 3 into 0x380, and isPlaying 0x70 shifts left 6
        // into 0x1c00. The 6 fills the modifier slot. For example, isPlaying flagged 32 arrives as
        // 2048.
        PlayerControlsOverlay(
            e0.a2_2.d(empty, 1.0f), playerState, onChangePlayState, isPlaying, composerImpl,
            ((dirty shl 3) and 0x70) or 6 or ((dirty shr 3) and 0x380) or ((dirty shl 6) and 0x1c00)
        )
        // This single q(true) pairs with the one g0() above.
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PlayerRestart(playerState, isPlaying, onUiVisibleChange, onChangePlayState, changed, 3)
    }
}
