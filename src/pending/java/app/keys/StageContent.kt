/*
 * StageContent draws one of two stage visuals for a level, picked by kind. Kind 0 emits a padded,
 * horizontally aligned column holding an upper-cased stage title built from the level, a spacer of
 * height 4 and a congratulations line. Any other kind emits a centered box with a translucent
 * circle behind a solid badge circle that shows the level capped at 99. Every layout node follows
 * the same sequence: capture the key hash, locals and modifier, call g0, call l(nodeFactory) or q0
 * depending on S, apply policy, locals, key hash and modifier in that order, and close with
 * q(true).
 */
package app.keys

import app.support.AppUtils
import app.textstyle.StyledTextHelpers
import app.theme.ColorPalette
import app.util.StringResources
import e0.a2_2
import e0.l_2
import e0.w_2
import e1.o_2
import e1.t_2
import e1.u_2
import i3.s_2
import pro.obnedor.checker_node.CheckerHelpers
import pro.obnedor.storage.R
import s1.m_2
import app.animation2.a0_2
import app.ui.indication.n_2

/**
 * level is both the number formatted into the stage title and the badge count; kind 0 selects the
 * title column and any other value the badge, and scope is never read.
 */
class StageContent(val level: Int, val kind: Int) : Function3<a0_2, o_2, Int, Unit> {
    override fun invoke(scope: a0_2, composer: o_2, changed: Int) {
        when (kind) {
            0 -> {
                // Column holding the stage title and the congratulations line
                val modifier = m_2.b
                val paddedModifier = e0.e_2.y(modifier, 8f)
                val horizontalAlignment = s1.c_2.p
                val columnPolicy = w_2.a(l_2.e, horizontalAlignment, composer, 54)
                val composerImpl = composer as t_2
                // Key hash, locals and modifier are captured before g0 and applied after it; the
                // setter objects fetched below are reused by every later node in this branch.
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnModifier = s1.a_2.c(composer, paddedModifier)
                val nodeFactory = t2.g_2.b
                composerImpl.g0()
                // S chooses between l(nodeFactory) and q0; the same choice repeats for each node
                // in this class.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                u_2.G(composer, columnPolicy, setMeasurePolicy)
                val setLocals = t2.g_2.e
                u_2.G(composer, columnLocals, setLocals)
                val setKeyHash = t2.g_2.g
                u_2.v(composer, columnKeyHash, setKeyHash)
                val applyKeyHash = t2.g_2.h
                u_2.C(composer, applyKeyHash)
                val setModifier = t2.g_2.d
                u_2.G(composer, columnModifier, setModifier)

                val topStart = s1.c_2.a
                val titleBoxPolicy = e0.p_2.d(topStart, false)
                val titleBoxKeyHash = composerImpl.T.hashCode()
                val titleBoxLocals = composerImpl.m()
                val titleBoxModifier = s1.a_2.c(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                u_2.G(composer, titleBoxPolicy, setMeasurePolicy)
                u_2.G(composer, titleBoxLocals, setLocals)
                // From the second node on, the key-hash setter and applier go to
                // CheckerHelpers.setCompositeKeyHash in one call instead of the separate v and C
                // calls used for the first node.
                CheckerHelpers.setCompositeKeyHash(titleBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                u_2.G(composer, titleBoxModifier, setModifier)
                // The level is the only format argument; for level 3 the formatted stage_with_lvl
                // string is upper-cased as a whole.
                val start = StringResources.stringResourceWithArgs(
                    R.string.stage_with_lvl,
                    arrayOf<Any>(level),
                    composer
                ).uppercase()
                val textColor = z1.t_2.c
                val fontWeight = s_2.g
                android.support.v4.media.session.a_2.H(start, null, null, textColor, fontWeight, 0L, composer, 27648, 38)
                // This closes only the title box; the column stays open until the two q(true)
                // calls at the end of the branch.
                composerImpl.q(true)

                // A spacer of height 4 between title and message, emitted straight into the
                // column.
                e0.e_2.h(composer, a2_2.h(modifier, 4f))

                val messageBoxPolicy = e0.p_2.d(topStart, false)
                val messageBoxKeyHash = composerImpl.T.hashCode()
                val messageBoxLocals = composerImpl.m()
                val messageBoxModifier = s1.a_2.c(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                u_2.G(composer, messageBoxPolicy, setMeasurePolicy)
                u_2.G(composer, messageBoxLocals, setLocals)
                CheckerHelpers.setCompositeKeyHash(messageBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                u_2.G(composer, messageBoxModifier, setModifier)
                StyledTextHelpers.styledText(
                    24960,
                    10,
                    textColor,
                    composer,
                    fontWeight,
                    StringResources.stringResource(R.string.congratulations, composer),
                    null,
                    null
                )
                // The first q(true) closes the message box and the second the column, matching the
                // two nodes still open in this branch.
                composerImpl.q(true)
                composerImpl.q(true)
            }

            else -> {
                // Centered badge with a translucent circle behind the count
                val center = s1.c_2.e
                val outerPolicy = e0.p_2.d(center, false)
                val composerImpl = composer as t_2
                val outerKeyHash = composerImpl.T.hashCode()
                val outerLocals = composerImpl.m()
                val modifier = m_2.b
                val outerModifier = s1.a_2.c(composer, modifier)
                val nodeFactory = t2.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = t2.g_2.f
                u_2.G(composer, outerPolicy, setMeasurePolicy)
                val setLocals = t2.g_2.e
                u_2.G(composer, outerLocals, setLocals)
                val setKeyHash = t2.g_2.g
                u_2.v(composer, outerKeyHash, setKeyHash)
                val applyKeyHash = t2.g_2.h
                u_2.C(composer, applyKeyHash)
                val setModifier = t2.g_2.d
                u_2.G(composer, outerModifier, setModifier)

                // Two circles are stacked: this one uses badgeColor at 0.7 alpha and is passed
                // through w1.h_2.b before sizing, while the next one uses badgeColor unchanged;
                // both are 24 units and centered.
                val glowModifier = w1.h_2.b(modifier, 6, null)
                val boxScope = e0.u_2.a
                val alignedGlow = boxScope.a(glowModifier, center)
                val badgeSize = 24f
                val sizedGlow = a2_2.p(alignedGlow, badgeSize)
                val badgeColor = ColorPalette.badge
                val glowColor = z1.t_2.b(badgeColor, 0.7f)
                val circle = m0.e_2.a
                // The glow is a single e0.p_2.a call with no g0 or q(true) of its own, so only the
                // outer box and the badge box need closing.
                e0.p_2.a(n_2.f(sizedGlow, glowColor, circle), composer, 0)

                val badgeModifier = n_2.f(a2_2.p(boxScope.a(modifier, center), badgeSize), badgeColor, circle)
                val badgePolicy = e0.p_2.d(center, false)
                val badgeKeyHash = composerImpl.T.hashCode()
                val badgeLocals = composerImpl.m()
                val materializedBadgeModifier = s1.a_2.c(composer, badgeModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                u_2.G(composer, badgePolicy, setMeasurePolicy)
                u_2.G(composer, badgeLocals, setLocals)
                CheckerHelpers.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                u_2.G(composer, materializedBadgeModifier, setModifier)
                // The badge shows at most 99
                val text = (if (level > 99) 99 else level).toString()
                // text is the clamped count: level 150 gives "99" and level 7 gives "7"; only the
                // upper bound is checked, so level -3 gives "-3".
                AppUtils.badgeText(0, 0, 1572864, 430, ColorPalette.badgeText, 0L, composer, s_2.g, text, null, null)
                // These two calls close the badge box and then the outer box, in reverse order of
                // opening.
                composerImpl.q(true)
                composerImpl.q(true)
            }
        }
    }
}
