package app.toast

import e0.a2_2
import e0.l_2
import e0.u1_2
import e1.o_2
import e1.t_2
import e1.u_2
import m1.j
import s1.m_2
import s1.p_2
import toast.ToastEvent
import app.support2.i_2
import app.animation2.o0_2
import app.animation2.t0_2
import app.animation2.u0_2
import app.animation2.z_2
import app.anim.m0_2
import w1.h_2
import app.ui.indication.n_2

/**
 * Composables for toast UI
 */
object ToastComposables {
    /**
     * Exit mirrors enter with the same 200 and 150 steps and the same 0.95f. Change both together
     * to keep them symmetric.
     */
    @JvmField
    val enterTransition: t0_2 =
        o0_2.d(w.d_2.w(200, 0, null, 6), 2).a(o0_2.f(w.d_2.w(150, 0, null, 6), 0.95f, 4))

    @JvmField
    val exitTransition: u0_2 =
        o0_2.e(w.d_2.w(200, 0, null, 6), 2).a(o0_2.g(w.d_2.w(150, 0, null, 6), 0.95f, 4))

    @JvmStatic
    fun ToastContent(
        modifier: p_2,
        toastEvent: ToastEvent,
        maxWidth: Float,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.e0(465456046)
        // 0x93 is 147, covering bits 1, 2, 16 and 128. A value of 146 needs bits 2, 16 and 128 set
        // and bit 1 clear. The values 4, 32 and 256 lie outside the mask, so bit 2 here can only
        // come from changed.
        if (((changed or (if (composerImpl.g(modifier)) 4 else 2) or (if (composerImpl.g(toastEvent)) 32 else 16) or
                (if (composerImpl.d(maxWidth)) 256 else 128)) and 0x93) == 146 && composerImpl.F()
        ) {
            composerImpl.W()
        } else {
            val cornerRadius = 14f
            // The same cornerRadius feeds this call and the background below, so edit both uses
            // together.
            val shadowed = h_2.l(modifier, maxWidth, m0.e_2.b(cornerRadius), 0L, 0L, 28)
            val localTheme = rn.b_2.a
            val background = e0.e_2.z(
                n_2.f(shadowed, (composerImpl.k(localTheme) as rn.a_2).n(), m0.e_2.b(cornerRadius)),
                16f,
                12f
            )
            val centerVertically = s1.c_2.l
            val rowPolicy = u1_2.a(l_2.a, centerVertically, composerImpl, 48)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val rowModifier = s1.a_2.c(composerImpl, background)
            val constructor = t2.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            u_2.G(composerImpl, rowPolicy, t2.g_2.f)
            u_2.G(composerImpl, localMap, t2.g_2.e)
            u_2.v(composerImpl, compositeKeyHash, t2.g_2.g)
            u_2.C(composerImpl, t2.g_2.h)
            u_2.G(composerImpl, rowModifier, t2.g_2.d)
            val modifierCompanion = m_2.b
            val iconModifier = a2_2.p(modifierCompanion, 24f)
            n_2.b(
                g9.f_2.R(toastEvent.iconId, 0, composerImpl),
                null,
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                440,
                120
            )
            e0.e_2.h(composerImpl, a2_2.t(modifierCompanion, 8f))
            var text = toastEvent.message
            // Falls back to the string resource when no text is set
            composerImpl.c0(609523266)
            // message takes precedence. messageId is read only when message is null, and if both
            // are null, label falls back to the literal below.
            if (text == null) {
                val messageId = toastEvent.messageId
                text = if (messageId == null) {
                    null
                } else {
                    ne.b_2.S(messageId.toInt(), composerImpl)
                }
            }
            composerImpl.q(false)
            val label = text ?: ""
            i_2.o(
                0,
                0,
                0,
                494,
                ((composerImpl.k(localTheme) as rn.a_2).v.value as z1.t_2).a,
                0L,
                composerImpl,
                null,
                label,
                null,
                null
            )
            composerImpl.q(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // Stores the caller's changed rather than the combined bits, so a restart runs every
            // parameter check again.
            scope.d = jp.t_2(modifier, toastEvent, maxWidth, changed, 2)
        }
    }

    @JvmStatic
    fun ToastPopup(
        modifier: p_2,
        maxHeight: Int,
        enabled: Boolean,
        toastEvent: ToastEvent,
        maxWidth: Float,
        elevation: Float,
        dismissible: Boolean,
        onDismissRequest: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        composerImpl.e0(965892684)
        val dirty = changed or (if (composerImpl.g(modifier)) 32 else 16) or
            (if (composerImpl.e(maxHeight)) 256 else 128) or
            (if (composerImpl.h(enabled)) 2048 else 1024) or
            (if (composerImpl.g(toastEvent)) 16384 else 8192) or
            (if (composerImpl.d(maxWidth)) 131072 else 65536) or
            (if (composerImpl.d(elevation)) 1048576 else 524288) or
            (if (composerImpl.h(dismissible)) 8388608 else 4194304) or
            (if (composerImpl.i(onDismissRequest)) 67108864 else 33554432)
        // The mask 0x2492493 is 38347923, and the target is that minus 1. A skip needs every lower
        // alternative (16, 128, 1024 and so on up to 33554432) and bit 2 set, with bit 1 clear.
        // The higher alternatives fall outside the mask, and bit 2 can come only from changed.
        if ((0x2492493 and dirty) == 38347922 && composerImpl.F()) {
            composerImpl.W()
        } else {
            composerImpl.c0(-1002165149)
            var remembered = composerImpl.Q()
            val empty = e1.n_2.a
            if (remembered == empty) {
                // Created with false only when the slot is empty. Later passes reuse the stored
                // object and only write enabled into it.
                remembered = m0_2(false)
                composerImpl.n0(remembered)
            }
            val visibleState = remembered as m0_2<Boolean>
            composerImpl.q(false)
            // Written on every pass before the check below, so the condition always sees the
            // current enabled.
            visibleState.d.value = enabled
            // Stays composed while the exit animation is still running
            if (visibleState.d.value || visibleState.c.value) {
                val transition = w.x1_2.d(visibleState, null, composerImpl, 0, 2)
                val bottomCenter = s1.c_2.h
                val aligned = e0.u_2.a.a(modifier, bottomCenter)
                composerImpl.c0(-1002155370)
                // 0x380 covers 128, 256 and 512. The result equals 256 only when the maxHeight
                // check chose 256 and changed adds neither 128 nor 512. Only then is the offset
                // block rebuilt with the new maxHeight.
                val maxHeightChanged = (dirty and 0x380) == 256
                var offsetRemembered = composerImpl.Q()
                if (maxHeightChanged || offsetRemembered == empty) {
                    offsetRemembered = ci.t_2(maxHeight, 3)
                    composerImpl.n0(offsetRemembered)
                }
                val offset = offsetRemembered as (Any?) -> Any?
                composerImpl.q(false)
                val offsetModifier = e0.e_2.u(aligned, offset)
                composerImpl.c0(-1002152993)
                var visibleRemembered = composerImpl.Q()
                if (visibleRemembered == empty) {
                    // Stored once, so the same function object is passed to z_2.c on every pass.
                    visibleRemembered = { value: Boolean -> value }
                    composerImpl.n0(visibleRemembered)
                }
                val isVisible = visibleRemembered as (Boolean) -> Boolean
                composerImpl.q(false)
                val content = j.c(
                    -1508266150,
                    ToastAnimationContent(onDismissRequest, dismissible, elevation, toastEvent, maxWidth),
                    composerImpl
                )
                z_2.c(transition, isVisible, offsetModifier, enterTransition, exitTransition, content, composerImpl, 224304, 0)
            }
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // Keeps the original changed for the same reason as in ToastContent.
            scope.d = ToastPopupRestart(
                modifier,
                maxHeight,
                enabled,
                toastEvent,
                maxWidth,
                elevation,
                dismissible,
                onDismissRequest,
                changed
            )
        }
    }
}
