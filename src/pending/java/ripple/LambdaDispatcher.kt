package ripple

import android.content.Context
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.content.ContentItem
import java.io.File
import kotlinx.serialization.json.JsonBuilder
import pager.EndPage
import pager.MiddlePage
import pager.Page
import pager.StartPage
import pro.obnedor.core_compose.elements.content.ContentUiState

/** Small lambdas shared by several call sites; [kind] selects which body runs. */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 unchecked. An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Both 200 ms fades run together to produce a cross-fade. LoadingButtonContent uses
            // this as its AnimatedContent transition.
            0 -> fadeIn(tween(200)) togetherWith fadeOut(tween(200))
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // One full turn at constant speed: 360 degrees over 2000 ms is 0.18 degrees per
                // millisecond.
                config.durationMillis = 2000
                with(config) {
                    0f at 0 using LinearEasing
                    360f at 2000 using LinearEasing
                }
                Unit
            }
            2 -> x7.c_2((p1 as CreationExtras).createSavedStateHandle())
            3 -> {
                (p1 as u7.d0_2).c = true
                Unit
            }
            4 -> {
                val destination = p1 as u7.v_2
                val parent = destination.c
                if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            5 -> {
                val destination = p1 as u7.v_2
                val parent = destination.c
                if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            6 -> (p1 as u7.v_2).b.a
            7 -> (p1 as File).isFile
            8 -> (p1 as File).name
            9 -> {
                val mode = (p1 as ContentItem).contentMode
                mode.isDeleted() && mode.isVisible()
            }
            10 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            11 -> {
                (p1 as t2.h0_2).b()
                Unit
            }
            // Kinds 12, 13 and 24 ignore p1 and return Unit.
            12 -> Unit
            13 -> Unit
            14 -> {
                val scope = p1 as e1.q1_2
                val context = e1.u_2.B(scope, LocalContext) as Context
                val density = e1.u_2.B(scope, u2.i1_2.h) as q3.c_2
                val configuration = e1.u_2.B(scope, y.l1_2.a) as y.k1_2?
                if (configuration != null) y.j(context, density, configuration.a, configuration.b) else null
            }
            15 -> {
                b3.x_2.d(p1 as b3.z_2, b3.i_2.d)
                Unit
            }
            16 -> y.v1_2(p1 as Int)
            17 -> {
                val packed = (p1 as y1.b_2).a
                // Unspecified offsets map to the shared constant vector.
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    w.m_2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((packed and 0xffffffffL).toInt()),
                    )
                } else {
                    y0.c0_2.a
                }
            }
            18 -> {
                val vector = p1 as w.m_2
                // This is the inverse of kind 17. The mask keeps a negative second float from
                // sign-extending into the high half. For example, (1f, 2f) packs to
                // 0x3F80000040000000.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                y1.b_2(packed)
            }
            // Kinds 19 to 22 double the Int, and 19 and 20 also negate it: 5 gives -10 or 10.
            19 -> -(p1 as Int) * 2
            20 -> -(p1 as Int) * 2
            21 -> (p1 as Int) * 2
            22 -> (p1 as Int) * 2
            23 -> ContentUiState.fromValue(p1 as String)
            24 -> Unit
            25 -> fadeIn() togetherWith fadeOut()
            26 -> when (p1 as Page) {
                is StartPage -> 0
                is MiddlePage -> 1
                is EndPage -> 2
            }
            27 -> fadeIn() togetherWith fadeOut()
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            28 -> (p1 as Int) / 2
            else -> (p1 as Int) / 2
        }
    }
}
