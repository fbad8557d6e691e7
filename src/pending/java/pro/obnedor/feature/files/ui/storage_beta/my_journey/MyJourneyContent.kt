/*
 * Lays out the loaded My Journey screen from one MyJourneyState.Loaded. The status level and
 * points go to JourneyStatusHeader. A clickable row shows the path_to_role text and an end arrow
 * in the link color. A themed card holds three MyJourneyBanner entries for quests, rewards and
 * achievements, followed by a block in the same surface color. Every click goes out through
 * onNavigate and onAction, wrapped in MyJourneyClickHandler for the header and row and in
 * JourneyCallback for the banners. Each wrapper is stored in the composer and rebuilt only when
 * its inputs change.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import app.flow.a1_2
import callbacks.JourneyCallback
import components.JourneyStatusHeader
import components.MyJourneyBanner
import e0.a2_2
import e0.u1_2
import e0.w_2
import e1.u_2
import modifiers.clickableItem
import pro.obnedor.checker_node.LayoutHelpers
import pro.obnedor.storage.R
import theme.AppColors
import theme.AppTheme
import theme.LocalAppTheme
import app.shared3.f0_2
import z1.z_2

class MyJourneyContent(
    private val state: MyJourneyState.Loaded,
    private val onNavigate: Function1<*, *>,
    private val onAction: Function1<*, *>,
) : Function3<e0.t_2, e1.o_2, Int, Unit> {

    override fun invoke(scope: e0.t_2, composer: e1.o_2, changed: Int) {
        // When the changed mask gives 16 under 0x11 and F returns true, only W runs and none of
        // the content below is built.
        if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
            (composer as e1.t_2).W()
        } else {
            val modifier = s1.m_2.b
            val scrollModifier = y.n_2.t(a2_2.d(modifier, 1.0f), y.n_2.s(0, 1, composer), true)
            val verticalArrangement = e0.l_2.c
            val startAlignment = s1.c_2.n
            val columnPolicy = w_2.a(verticalArrangement, startAlignment, composer, 0)
            val composerImpl = composer as e1.t_2
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = s1.a_2.c(composer, scrollModifier)
            // The node factory and the setter values read just below are fetched once and then
            // reused for the box, row and card nodes further down. Each of those nodes repeats the
            // same g0 call, S branch and setter sequence.
            val nodeFactory = t2.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = t2.g_2.f
            u_2.G(composer, columnPolicy, setMeasurePolicy)
            val setLocals = t2.g_2.e
            u_2.G(composer, columnLocals, setLocals)
            val setHash = t2.g_2.g
            u_2.v(composer, columnHash, setHash)
            val applyHash = t2.g_2.h
            u_2.C(composer, applyHash)
            val setModifier = t2.g_2.d
            u_2.G(composer, columnModifier, setModifier)
            // verticalPadding (24) is reused later for the card's vertical inset, and
            // horizontalPadding (20) is used for both the header and the path box, so editing one
            // value moves each pair together.
            val verticalPadding = 24f
            e0.e_2.h(composer, a2_2.h(modifier, verticalPadding))
            val horizontalPadding = 20f
            val headerModifier = e0.e_2.A(modifier, horizontalPadding, 0f, 2)

            // Progress header
            val status = state.status
            val level = status.level
            val targetPoints = status.targetPoints
            val currentPoints = status.currentPoints
            composerImpl.c0(-1677586498)
            // Unlike ||, or does not short-circuit, so all three g calls run on every pass
            // whatever the first one returns.
            val headerChanged = composerImpl.g(state) or composerImpl.g(onNavigate) or composerImpl.g(onAction)
            var headerClick = composerImpl.Q()
            val empty = e1.n_2.a
            // A new MyJourneyClickHandler with index 0 is created and passed to n0 only when an
            // input changed or Q returned the e1.n_2.a instance. Otherwise the handler returned by
            // Q is reused as is.
            if (headerChanged || headerClick === empty) {
                headerClick = MyJourneyClickHandler(state, onNavigate, onAction, 0)
                composerImpl.n0(headerClick)
            }
            // The stored value is cast to () -> Unit, so anything stored at this slot must be a
            // no-argument function or the cast throws.
            val onHeaderClick = headerClick as () -> Unit
            composerImpl.q(false)
            // Level, target points and current points are taken from state.status unchanged;
            // nothing here clamps or checks them.
            JourneyStatusHeader(level, targetPoints, currentPoints, 6, composer, onHeaderClick, headerModifier)

            // "Path to role" link row
            val pathBoxModifier = e0.e_2.A(
                LayoutHelpers.spacerThenFillWidth(modifier, 12f, composer, modifier, 1.0f),
                horizontalPadding,
                0f,
                2
            )
            val boxPolicy = e0.p_2.d(s1.c_2.e, false)
            val boxHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxModifier = s1.a_2.c(composer, pathBoxModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composer, boxPolicy, setMeasurePolicy)
            u_2.G(composer, boxLocals, setLocals)
            LayoutHelpers.applyCompositeKeyHash(boxHash, composer, setHash, composer, applyHash)
            u_2.G(composer, boxModifier, setModifier)
            composerImpl.c0(-1556475181)
            val pathChanged = composerImpl.g(state) or composerImpl.g(onNavigate) or composerImpl.g(onAction)
            var pathClick = composerImpl.Q()
            if (pathChanged || pathClick === empty) {
                // Same rebuild rule as the header handler; the only difference is index 1.
                pathClick = MyJourneyClickHandler(state, onNavigate, onAction, 1)
                composerImpl.n0(pathClick)
            }
            val onPathClick = pathClick as () -> Unit
            composerImpl.q(false)
            val pathRowModifier = clickableItem(modifier, null, null, false, onPathClick, composer, 31)
            val centerVertically = s1.c_2.l
            val rowPolicy = u1_2.a(e0.l_2.e, centerVertically, composer, 54)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = s1.a_2.c(composer, pathRowModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composer, rowPolicy, setMeasurePolicy)
            u_2.G(composer, rowLocals, setLocals)
            LayoutHelpers.applyCompositeKeyHash(rowHash, composer, setHash, composer, applyHash)
            u_2.G(composer, rowModifier, setModifier)
            val pathText = ne.b_2.S(R.string.path_to_role, composer)
            val linkColor = AppColors.linkText
            // linkColor is passed to both the text and the arrow icon below, so the two always
            // share one color.
            f0_2.p(0.0f, 0, 0, 0, 0, 2030, linkColor, 0L, composer, null, null, pathText, null, null)
            val arrowModifier = a2_2.p(modifier, 14f)
            a1_2.a(g9.f_2.R(R.drawable.ic_24_end, 0, composer), null, arrowModifier, linkColor, composer, 440, 0)
            composerImpl.q(true)
            composerImpl.q(true)

            // Card with quests, rewards and achievements
            val cardTopModifier = LayoutHelpers.spacerThenFillWidth(modifier, 36f, composer, modifier, 1.0f)
            val cardShape = CardShape
            // Worked value: x = 0f has raw bits 0, so the high half is 0. y = -20f has raw bits
            // 0xC1A00000. Because toLong sign-extends that negative Int, the mask with 0xffffffffL
            // is needed to clear the upper 32 bits; without it they would all be ones and
            // overwrite x. The packed result is 0x00000000C1A00000, which goes to f2.e_2 together
            // with 50 and shadowColor.
            val noOffset = 0f
            // Packed shadow offset: x in the high 32 bits, y in the low 32 bits
            val shadowOffset =
                (noOffset.toRawBits().toLong() shl 32) or ((-20f).toRawBits().toLong() and 0xffffffffL)
            val shadowColor = z_2.c(520093696)
            val shadowModifier = w1.h_2.h(cardTopModifier, cardShape, f2.e_2(50, shadowColor, noOffset, shadowOffset))
            val localTheme = LocalAppTheme
            val themeComposer = composer as e1.t_2
            // isDark from LocalAppTheme chooses surfaceDark or surfaceLight. The filler block at
            // the end makes the same check, so the card and the filler change together when the
            // theme changes.
            val cardModifier = w1.h_2.c(
                y.n_2.f(
                    shadowModifier,
                    if ((themeComposer.k(localTheme) as AppTheme).isDark) AppColors.surfaceDark else AppColors.surfaceLight,
                    cardShape
                ),
                cardShape
            )
            val cardPadding = 16f
            // cardPadding (16) is applied with mask 2 and verticalPadding (24) with mask 1.
            // cardPadding also goes to e0.l_2.g to build the card's column policy.
            val cardContentModifier = e0.e_2.A(e0.e_2.A(cardModifier, cardPadding, 0f, 2), 0f, verticalPadding, 1)
            val cardPolicy = w_2.a(e0.l_2.g(cardPadding), startAlignment, composer, 6)
            val cardHash = composerImpl.T.hashCode()
            val cardLocals = composerImpl.m()
            val cardNodeModifier = s1.a_2.c(composer, cardContentModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            u_2.G(composer, cardPolicy, setMeasurePolicy)
            u_2.G(composer, cardLocals, setLocals)
            LayoutHelpers.applyCompositeKeyHash(cardHash, composer, setHash, composer, applyHash)
            u_2.G(composer, cardNodeModifier, setModifier)

            val questsTitle = ne.b_2.S(R.string.quests, composer)
            // completedTasks goes at index 0 and totalTasks at index 1, so quests_completed
            // receives them in that order.
            val questsArgs = arrayOfNulls<Any>(2)
            questsArgs[0] = status.completedTasks
            questsArgs[1] = status.totalTasks
            val questsText = ne.b_2.T(R.string.quests_completed, questsArgs, composer)
            val questsButton = ne.b_2.S(R.string.open, composer)
            composerImpl.c0(-1556414568)
            // Banner callbacks depend only on onNavigate and onAction, not on state, so a new
            // status alone keeps the stored JourneyCallback. The three banner callbacks differ
            // only in the codes 17, 18 and 19. The banner strings are read before this check and
            // are rebuilt on every pass.
            val questsChanged = composerImpl.g(onNavigate) or composerImpl.g(onAction)
            var questsClick = composerImpl.Q()
            if (questsChanged || questsClick === empty) {
                questsClick = JourneyCallback(onNavigate, onAction, 17)
                composerImpl.n0(questsClick)
            }
            val onQuestsClick = questsClick as () -> Unit
            composerImpl.q(false)
            MyJourneyBanner(
                MyJourneyBannerState(questsTitle, questsText, questsButton, R.drawable.img_storage_beta_light, onQuestsClick),
                composer,
                0
            )

            val rewardsTitle = ne.b_2.S(R.string.reward_store, composer)
            // The rewards text takes a single argument, shopItemsCount. The achievements text
            // below takes unlocked achievements first, then total achievements.
            val rewardsText = ne.b_2.T(R.string.rewards_are_available, arrayOf<Any?>(status.shopItemsCount), composer)
            val rewardsButton = ne.b_2.S(R.string.open, composer)
            composerImpl.c0(-1556399332)
            val rewardsChanged = composerImpl.g(onNavigate) or composerImpl.g(onAction)
            var rewardsClick = composerImpl.Q()
            if (rewardsChanged || rewardsClick === empty) {
                rewardsClick = JourneyCallback(onNavigate, onAction, 18)
                composerImpl.n0(rewardsClick)
            }
            val onRewardsClick = rewardsClick as () -> Unit
            composerImpl.q(false)
            MyJourneyBanner(
                MyJourneyBannerState(rewardsTitle, rewardsText, rewardsButton, R.drawable.img_storage_beta_point, onRewardsClick),
                composer,
                0
            )

            val achievementsTitle = ne.b_2.S(R.string.achievements, composer)
            val achievementsText = ne.b_2.T(
                R.string.achievements_received,
                arrayOf<Any?>(status.unlockedAchievements, status.totalAchievements),
                composer
            )
            val achievementsButton = ne.b_2.S(R.string.open, composer)
            composerImpl.c0(-1556382562)
            val achievementsChanged = composerImpl.g(onNavigate) or composerImpl.g(onAction)
            var achievementsClick = composerImpl.Q()
            if (achievementsChanged || achievementsClick === empty) {
                achievementsClick = JourneyCallback(onNavigate, onAction, 19)
                composerImpl.n0(achievementsClick)
            }
            val onAchievementsClick = achievementsClick as () -> Unit
            composerImpl.q(false)
            MyJourneyBanner(
                MyJourneyBannerState(
                    achievementsTitle,
                    achievementsText,
                    achievementsButton,
                    R.drawable.img_storage_beta_reward_banner,
                    onAchievementsClick
                ),
                composer,
                0
            )
            composerImpl.q(true)

            // Fills the remaining height with the card background
            e0.p_2.a(
                y.n_2.f(
                    a2_2.f(e0.z_2.b(modifier, 1.0f), 1.0f),
                    if ((themeComposer.k(localTheme) as AppTheme).isDark) AppColors.surfaceDark else AppColors.surfaceLight,
                    z_2.b
                ),
                composer,
                0
            )
            composerImpl.q(true)
        }
    }
}
