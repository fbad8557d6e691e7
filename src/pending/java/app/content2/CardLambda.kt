/*
 * Chooses one of three composable bodies by kind. Each body casts its four untyped arguments to a
 * scope, a state or index, a composer and changed flags. Kind 0 shows a replications value from a
 * ReplicationsState, kind 1 shows an onboarding role for a pager page, and any other kind shows
 * animated text with a remembered modifier. pageCount serves a different purpose in each branch,
 * and a caller passing other argument types gets a ClassCastException from the casts.
 */
package app.content2

import app.animation2.AnimatedContentScope
import app.compose.runtime.Composer
import app.compose.runtime.ComposerDefaults
import app.compose.runtime.ComposerImpl
import app.core.intToPackedLong
import app.coroutine2.LambdaWithId
import app.functions.ComposableLambda4
import app.functions.Function1
import app.ui.CollectionUtils
import app.helpers.ReplicationsViews
import app.modifiers.composed
import app.compose.theme.EcosystemRole
import app.compose.theme.OnboardingEcoScreen
import app.pager.PagerScope
import app.shared3.ThemedText
import app.ui.Modifier
import pro.obnedor.feature.profile.ui.screens.analytics.ReplicationsState

class CardLambda(val pageCount: Int, val kind: Int) : ComposableLambda4 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p0 as AnimatedContentScope
                val replicationsState = p1 as ReplicationsState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Percent and count come from the animated state, while pageCount is passed
                // alongside them.
                ReplicationsViews.ReplicationsValue(replicationsState.percent, pageCount, 0, replicationsState.count, composer, null)
                return Unit
            }
            1 -> {
                val pagerScope = p0 as PagerScope
                val page = (p1 as Number).toInt()
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The pages before the first and after the last role are boundary pages
                val role = if (page == 0) {
                    CollectionUtils.first(OnboardingEcoScreen.onboardingRoles) as EcosystemRole
                } else if (page == pageCount + 1) {
                    CollectionUtils.last(OnboardingEcoScreen.onboardingRoles) as EcosystemRole
                } else {
                    OnboardingEcoScreen.onboardingRoles[page - 1] as EcosystemRole
                }
                OnboardingEcoScreen.RoleItem(role, composer, 0)
                return Unit
            }
            else -> {
                val textTransitionScope = p0 as AnimatedContentScope
                val text = p1 as String
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // The lambda is kept in the composer's slot. It is built only when the slot is
                // empty or changed(false) reports a change, and is reused otherwise.
                composer.startReplaceableGroup(830492436)
                val changed2 = composer.changed(false)
                val rememberedValue = composer.rememberedValue()
                val value = if (changed2 || rememberedValue === ComposerDefaults.Empty) {
                    val next = LambdaWithId(20)
                    composer.updateRememberedValue(next)
                    next
                } else {
                    rememberedValue
                }
                composer.endReplaceableGroup(false)
                // The remembered lambda is applied through composed, so the text's modifier is not
                // rebuilt on each recomposition.
                val textModifier = composed(Modifier, value as Function1<Any?, Any?>)
                val textStyle = intToPackedLong(20)
                // The caller's changed flags, shifted right by three and masked with 14, are
                // merged into the flags handed to ThemedText, and pageCount is passed as its fifth
                // argument.
                ThemedText(text, textModifier, 0L, 0, pageCount, null, null, textStyle, 0L, composer, 12582912 or (changed shr 3 and 14), 364)
                return Unit
            }
        }
    }
}
