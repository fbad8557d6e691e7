/*
 * Supplies the body of a four-argument composable slot and decides by kind what to draw for
 * target. Kind 0 treats target as a drawable id and, when it is non-null, emits a new node holding
 * that icon tinted with IconTint at 16f, followed by a 4f spacer. Kinds 1 and 2 both pass target
 * to AboutTopBar as its text. The node setup follows the same g0, l or q0, and e1.u_2 sequence as
 * ContentThumbnails.
 */
package app.content3

import components.AboutTopBar
import theme.IconTint

class ContentTransitionLambda(
    val kind: Int,
) : Function4<v.l_2, Any?, e1.o_2, Int, Unit> {
    override fun invoke(
        p1: v.l_2,
        target: Any?,
        composer: e1.o_2,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                // A null target emits nothing at all, not even the node.
                val targetRes = target as Int?
                if (targetRes != null) {
                    // Row node: the icon followed by a small spacer
                    val measurePolicy = e0.u1_2.a(e0.l_2.a, s1.c_2.k, composer, 0)
                    val composerImpl = composer as e1.t_2
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifierCompanion = s1.m_2.b
                    val materialized = s1.a_2.c(composer, modifierCompanion)
                    val constructor = t2.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    e1.u_2.G(composer, measurePolicy, t2.g_2.f)
                    e1.u_2.G(composer, localMap, t2.g_2.e)
                    e1.u_2.v(composer, hashCode, t2.g_2.g)
                    e1.u_2.C(composer, t2.g_2.h)
                    e1.u_2.G(composer, materialized, t2.g_2.d)
                    val iconModifier = e0.a2_2.p(modifierCompanion, 16f)
                    a1.a1_2.a(
                        g9.f_2.R(targetRes, (p3 shr 3) and 0xe, composer),
                        null,
                        iconModifier,
                        IconTint,
                        composer,
                        440,
                        0,
                    )
                    e0.e_2.h(composer, e0.a2_2.t(modifierCompanion, 4f))
                    composerImpl.q(true)
                }
            }
            1 -> {
                // target must be a non-null String here, and any other value makes the cast throw.
                AboutTopBar(null, target as String, false, composer, p3 and 0x70, 5)
            }
            else -> {
                AboutTopBar(null, target as String, false, composer, p3 and 0x70, 5)
            }
        }
    }

    /**
     * Titled and Captioned run identical branch code, so they render the same.
     */
    companion object {
        val Tinted = ContentTransitionLambda(0)
        val Titled = ContentTransitionLambda(1)
        val Captioned = ContentTransitionLambda(2)
    }
}
