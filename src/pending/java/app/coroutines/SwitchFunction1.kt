/*
 * Runs one of thirty behaviours behind a single `invoke`: `kind` 0 through 28 each select a
 * branch, and any other value registers profile navigation routes. `first` and `second` are fixed
 * at construction and cast inside the branch to the types that kind expects, while `value` is the
 * per-call argument. Several branches read two 32-bit floats or ints packed into one Long, taking
 * the high half as the first coordinate and the low half as the second. Kind 11 builds a new
 * kind-12 instance around the outline it computes. Kind 25 resolves a typeface through a
 * lock-guarded cache, and kind 26 writes a resolution result into another lock-guarded cache.
 */
package app.coroutines

import android.graphics.Typeface
import android.view.View
import app.auth.WalletNavigationAction
import app.navgraph.addDeepLink
import app.navhost.NavHostExtensions
import app.util2.MultiHolder
import app.navigation.ScreenComposables
import app.profile.ProfileRouteContent
import java.util.concurrent.CancellationException
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.zenronex.feature.auth.ui.AuthDestinations

/**
 * One-argument callback whose behaviour is selected by [kind] and which works on [first] and [second].
 */
class SwitchFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Produces a kind-10 callback: `state` becomes `first`, read as the scale, and `size` becomes
     * `second`, the holder that kind 10 writes the scaled size into.
     */
    constructor(alignment: a1.g6_2, state: w.r1_2, size: e1.b1_2<*>) : this(10, state, size)

    /**
     * The casts to `Function1<Any?, Any?>` and `e1.b1_2<Any?>` are unchecked generic casts, so a
     * wrongly typed argument surfaces only when the function or state is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A `kind` paired with arguments of the wrong types throws at the first cast of its
        // branch. Most branches return Unit. Kinds 11, 17, 20, 21, 23, 24 and 25 return the value
        // of their last expression instead.
        return when (kind) {
            0 -> {
                val node = first as a0.r_2
                val target = second as a0.v_2
                // `a` holds a packed Long. The sign is applied before either half is extracted.
                val delta = (value as a0.u0_2).a
                // `node.o1()` chooses whether -1 or 1 is passed to `y1.b_2.i` together with the
                // packed delta.
                val signedDelta = if (node.o1()) {
                    y1.b_2.i(delta, -1.0f)
                } else {
                    y1.b_2.i(delta, 1.0f)
                }
                // Vertical keeps the low 32 bits, any other orientation keeps the high 32 bits. A
                // Long with 3.0f in the high half and 5.0f in the low half yields 5.0 vertically
                // and 3.0 horizontally.
                val rawOffset = if (node.Y == a0.z2_2.Vertical) {
                    signedDelta and 0xffffffffL
                } else {
                    signedDelta shr 32
                }
                val distance = Float.fromBits(rawOffset.toInt())
                // The extracted float goes through `node.X.b` before being handed with `target` to
                // `a0.v_2.a`.
                a0.v_2.a(target, node.X.b(distance))
                Unit
            }

            1 -> {
                val holder = first as na.d_2
                val destination = second as a0.d0_2
                (holder.b as g1.e_2).k(destination)
                Unit
            }

            2 -> {
                val binding = first as a1.m5_2
                val node = second as a0.w1_2
                val delta = (value as a0.u0_2).a
                // Same sign choice as kind 0, but driven by the `node.e0` flag.
                val signedDelta = if (node.e0) {
                    y1.b_2.i(delta, -1.0f)
                } else {
                    y1.b_2.i(delta, 1.0f)
                }
                val orientation = node.Y
                // Same axis extraction as kind 0: low half for Vertical, high half otherwise.
                val rawOffset = if (orientation == a0.z2_2.Vertical) {
                    signedDelta and 0xffffffffL
                } else {
                    signedDelta shr 32
                }
                val distance = Float.fromBits(rawOffset.toInt())
                // `binding.a` equal to 0 sends the raw distance to an `a1.n5_2`. Any other value
                // converts it through `sliderState.e` and passes the result with `sliderState.n`
                // to `b1.l_2.a`.
                when (binding.a) {
                    0 -> (binding.b as a1.n5_2).a(distance)
                    else -> {
                        val sliderState = binding.b as b1.n_2
                        b1.l_2.a(sliderState.n, sliderState.e(distance))
                    }
                }
                Unit
            }

            3 -> {
                val connection = first as a0.c4_2
                val state = second as a0.e4_2
                val event = value as a0.u0_2
                // `event.b` true gives a factor of -1, false gives 1.
                val sign = if (!event.b) 1.0f else -1.0f
                val delta = event.a
                // Axis code 1 is used for Horizontal and 2 for any other orientation. It is passed
                // with 0.0f and the packed delta to `y1.b_2.a`.
                val axisDelta = if (state.d == a0.z2_2.Horizontal) {
                    y1.b_2.a(0.0f, 1, delta)
                } else {
                    y1.b_2.a(0.0f, 2, delta)
                }
                // The axis-adjusted delta is multiplied through `y1.b_2.i` by the sign and sent
                // with the constant 1 to the connection.
                connection.a(1, y1.b_2.i(axisDelta, sign))
                Unit
            }

            4 -> {
                val holder = first as a0.u4_2
                val callback = second as Function1<Any?, Any?>
                // The pending amount is read and zeroed before the callback runs. A re-entrant
                // call made during the callback then sees 0, so the same amount is never delivered
                // twice. With `holder.e` at 12.5, the callback receives 12.5 and `e` is already 0.
                val pendingDelta = holder.e
                holder.e = 0.0f
                callback.invoke(pendingDelta)
                Unit
            }

            5 -> {
                val path = first as z1.h_2
                val owner = second as a1.e1_2
                val scope = value as t2.h0_2
                // `scope.b()` runs before anything is drawn.
                scope.b()
                // `E!!` throws NullPointerException when the owner has no value in `E`.
                val animatable = owner.E!!
                val color = (animatable.e() as z1.t_2).a
                // The path is drawn in the colour read from the animatable's current value. The
                // trailing 60 is passed through unchanged with the other defaults.
                b2.d_2.v(scope, path, z1.q0_2(color), 0.0f, null, null, 0, 60)
                Unit
            }

            6 -> {
                val text = first as String
                val onClick = second as Function0<*>
                val receiver = value as b3.z_2
                // The receiver gets `b3.v_2.t` with 1.0f before the text is attached.
                receiver.b(b3.v_2.t, 1.0f)
                b3.x_2.c(receiver, text)
                // `onClick` is wrapped in an `a1.z1_2` of kind 0, paired with null in a `b3.a_2`
                // and stored under `b3.m_2.b`.
                val action = a1.z1_2(0, onClick)
                receiver.b(b3.m_2.b, b3.a_2(null, action))
                Unit
            }

            7 -> {
                val switchState = first as a1.n4
                val animatable = second as w.c_2<*, *>
                val layer = value as z1.l0_2
                val height = switchState.d.j.h()
                // The layer height is the low 32 bits of `layer.q`, read as a Float.
                val layerHeight = Float.fromBits((layer.q and 0xffffffffL).toInt())
                // NaN values and a zero layer height skip all three updates, so the division below
                // only runs with a finite non-zero divisor.
                if (!height.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                    // The animatable's current value is the fraction shared by both `a1.k2_2`
                    // calculations.
                    val fraction = (animatable.e() as Number).toFloat()
                    layer.j(a1.k2_2.d(layer, fraction))
                    layer.k(a1.k2_2.e(layer, fraction))
                    // With `height` 20 and a layer height of 40, the value passed with 0.5f is (20
                    // + 40) / 40 = 1.5.
                    layer.B(z1.z_2.k(0.5f, (height + layerHeight) / layerHeight))
                }
                Unit
            }

            8 -> {
                val colorState = first as e1.z2_2<*>
                val dotRadiusState = second as e1.z2_2<*>
                val drawScope = value as b2.d_2
                // `a1.v3_2.c` is converted by `e0` into the stroke width used by both circles.
                val strokeWidth = drawScope.e0(a1.v3_2.c)
                val color = (colorState.value as z1.t_2).a
                val radius = d1.v_2.c
                // The radius is halved before conversion, so `d1.v_2.c` is treated as a diameter.
                val radiusPx = drawScope.e0(radius / 2f)
                val halfStroke = strokeWidth / 2f
                // The ring radius is inset by half the stroke width. A 10-pixel radius with a
                // 4-pixel stroke gives 8.
                b2.d_2.C(drawScope, color, radiusPx - halfStroke, 0L, b2.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
                // The inner dot is drawn only when comparing the dot radius against 0.0f returns a
                // positive result. It uses the same colour and the same half-stroke inset.
                if (q3.f_2.a((dotRadiusState.value as q3.f_2).a, 0.0f) > 0) {
                    b2.d_2.C(
                        drawScope,
                        (colorState.value as z1.t_2).a,
                        drawScope.e0((dotRadiusState.value as q3.f_2).a) - halfStroke,
                        0L, b2.g_2.a, 108
                    )
                }
                Unit
            }

            9 -> {
                val scope = first as aj.z_2
                val action = second as a1.z6_2
                val focusState = value as x1.z_2
                aj.c0_2.z(scope, null, null, a0.q_2(focusState, action, null, 12), 3)
                Unit
            }

            10 -> {
                val scaleState = first as e1.z2_2<*>
                val sizeState = second as e1.b1_2<Any?>
                val size = value as y1.e_2
                // The scale is read fresh from its state on every call.
                val scale = (scaleState.value as Number).toFloat()
                // The width is the high 32 bits and the height the low 32 bits. A 100 by 50 size
                // at scale 2 becomes 200 by 100.
                val width = Float.fromBits((size.a shr 32).toInt()) * scale
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
                // The state is written only when either dimension differs from the stored size, so
                // an unchanged result never assigns a new value.
                if (Float.fromBits(((sizeState.value as y1.e_2).a shr 32).toInt()) != width
                    || Float.fromBits(((sizeState.value as y1.e_2).a and 0xffffffffL).toInt()) != height
                ) {
                    // The width's raw bits are packed back into the high half and the height's
                    // into the low half, matching the layout read above.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = y1.e_2(packed)
                }
                Unit
            }

            11 -> {
                val shape = first as z1.o0_2
                val colorProvider = second as a1.z5_2
                val cacheScope = value as w1.d_2
                // The outline is computed from the cache scope's size and layout direction at the
                // moment this kind-11 call runs.
                val outline = shape.a(cacheScope.a.c(), cacheScope.a.layoutDirection, cacheScope)
                // The kind-12 callback reuses this outline on every draw. Only the colour is read
                // again each time.
                val drawOutline = SwitchFunction1(12, outline, colorProvider)
                cacheScope.b(a3.g_2(drawOutline, 29))
            }

            12 -> {
                val outline = first as z1.z_2
                val colorProvider = second as a1.z5_2
                // `colorProvider.a()` is called at each draw, so colour changes appear without
                // recomputing the outline.
                z1.z_2.p(value as b2.d_2, outline, colorProvider.a(), 0.0f, 60)
                Unit
            }

            13 -> {
                val handlerContext = first as bj.d_2
                val task = second as a4.k_2
                // `task` is unscheduled from `handlerContext.c`, so a post of it that is still
                // pending does not run.
                handlerContext.c.removeCallbacks(task)
                Unit
            }

            14 -> {
                val node = first as e0.k1_2
                val placeable = second as r2.f1_2
                val scope = value as r2.e1_2
                // `node.w` chooses between `r2.e1_2.k` and `scope.g` with 0.0f. Both receive
                // `node.q` and `node.t` after conversion by `scope.n0`.
                if (node.w) {
                    r2.e1_2.k(scope, placeable, scope.n0(node.q), scope.n0(node.t))
                } else {
                    scope.g(placeable, scope.n0(node.q), scope.n0(node.t), 0.0f)
                }
                Unit
            }

            15 -> {
                val node = first as e0.m1_2
                val placeable = second as r2.f1_2
                val scope = value as r2.e1_2
                // `node.q` yields a packed offset: x in the high 32 bits, y in the low 32 bits. A
                // Long of (12 shl 32) or 7 places at 12, 7.
                val offset = (node.q.invoke(scope) as q3.j).a
                // `node.t` chooses between `r2.e1_2.m` and `r2.e1_2.A`, the latter with null and
                // 12 as its trailing arguments.
                if (node.t) {
                    r2.e1_2.m(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    r2.e1_2.A(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }

            16 -> {
                val node = first as e0.o1_2
                val placeable = second as r2.f1_2
                val scope = value as r2.e1_2
                // Same placement choice as kind 14, selected by `node.y` instead of `node.w`.
                if (node.y) {
                    r2.e1_2.k(scope, placeable, scope.n0(node.q), scope.n0(node.t))
                } else {
                    scope.g(placeable, scope.n0(node.q), scope.n0(node.t), 0.0f)
                }
                Unit
            }

            17 -> {
                val observer = first as e0.o2_2
                val view = second as View
                // The observer is given the view before a kind-0 `e0.n2_2` holding both of them is
                // built and returned.
                observer.a(view)
                e0.n2_2(0, observer, view)
            }

            18 -> {
                val state = first as e1.a0_2
                val callback = second as t.h0_2?
                state.A(value)
                if (callback != null) {
                    callback.a(value)
                }
                Unit
            }

            19 -> {
                val recomposer = first as e1.c2_2
                val cause = second as Throwable?
                val error = value as Throwable?
                synchronized(recomposer.c) {
                    if (cause != null && error != null) {
                        // A CancellationException is not paired with the cause. Only other errors
                        // are handed to `x8.f0_2.t` together with the cause, and nothing is passed
                        // when either one is null.
                        val suppressed = if (error is CancellationException) null else error
                        if (suppressed != null) {
                            x8.f0_2.t(cause, suppressed)
                        }
                    }
                    // The cause is stored even when it is null, replacing any previous value.
                    recomposer.e = cause
                    recomposer.u.k(null, e1.z1_2.ShutDown)
                }
                Unit
            }

            20 -> {
                val spanProvider = first as h0.t_2
                val measuredLine = second as h0.m_2
                // The line config supplies the first item index in `a` and the per-item spans in
                // `b`.
                val lineConfig = spanProvider.c(value as Int)
                var itemIndex = lineConfig.a
                val spans = lineConfig.b
                val result = ArrayList<Any?>(spans.size)
                var startSlot = 0
                // Each item's constraints start at the slot where the previous item ended. Spans
                // [2, 1] with first item 5 give item 5 at slot 0 spanning 2, then item 6 at slot 2
                // spanning 1.
                for (i in 0 until spans.size) {
                    val span = (spans[i] as h0.b_2).a.toInt()
                    val constraints = measuredLine.a(startSlot, span)
                    // Each pair holds the item index and its constraints wrapped in `q3.a_2`. The
                    // list keeps the order of the spans.
                    result.add(Pair(itemIndex, q3.a_2(constraints)))
                    itemIndex++
                    startSlot += span
                }
                result
            }

            21 -> {
                val measuredLineProvider = first as h0.m_2
                val itemProvider = second as h0.l_2
                val index = value as Int
                val spanProvider = measuredLineProvider.e
                // The item always starts at slot 0 and covers the span reported for its index.
                val span = spanProvider.g(index)
                itemProvider.M(index, measuredLineProvider.a(0, span), 0, span, itemProvider.e)
            }

            22 -> {
                val node = first as i0.c_2
                val holder = second as i0.d_2
                // Each reference is used and then cleared, so a repeated kind-22 call finds both
                // null and does nothing.
                node.q?.b()
                node.q = null
                holder.c?.Q(Unit)
                holder.c = null
                Unit
            }

            23 -> {
                val registry = first as i0.f1_2
                val key = second
                // The key is passed to `registry.c.i` first. The returned `e0.n2_2` of kind 2
                // captures the registry and that key.
                registry.c.i(key)
                e0.n2_2(2, registry, key)
            }

            24 -> {
                val stateHolder = first as p1.e_2
                val entry = second as p1.b_2
                val restored = value as Map<*, *>
                // A new `i0.f1_2` is built from the holder, the restored map and the entry, and
                // returned.
                i0.f1_2(stateHolder, restored, entry)
            }

            25 -> {
                val resolver = first as i3.j
                val request = second as i3.b0_2
                val onAsyncLoaded = value as Function1<*, *>
                val asyncLoader = resolver.d
                val platformLoader = resolver.a
                val createDefault = resolver.f
                val fontFamily = request.a
                var resolved: Any?
                if (fontFamily !is i3.l_2) {
                    resolved = null
                } else {
                    val fonts = fontFamily.c
                    val weight = request.b
                    val style = request.c
                    // Fonts matching both the requested weight and style
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val candidate = font as i3.y_2
                        if (candidate.b == weight && candidate.c == style) {
                            matching.add(font)
                        }
                    }
                    // With no exact weight-and-style match, the search narrows to fonts of the
                    // requested style. When none exist, all fonts are considered.
                    if (matching.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as i3.y_2).c == style) {
                                styleMatches.add(font)
                            }
                        }
                        val candidates: List<*> = if (!styleMatches.isEmpty()) styleMatches else fonts
                        // A negative comparison against `i3.s_2.b` selects the lighter-first
                        // search. For a target of 300 with candidate weights 200 and 500, 200
                        // wins.
                        val comparison = weight.a(i3.s_2.b)
                        val targetWeight = weight.a
                        if (comparison < 0) {
                            // Closest lighter weight first, else the closest heavier one
                            var lighter: i3.s_2? = null
                            var heavier: i3.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as i3.y_2).b
                                val weightValue = candidateWeight.a
                                if (weightValue < targetWeight) {
                                    if (lighter == null || weightValue > lighter.a) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    // Reaching here means the weight is not below the target, so
                                    // `<=` holds only for an exact match. That match ends the scan
                                    // at once.
                                    if (weightValue <= targetWeight) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || weightValue < heavier.a) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                            // The closest heavier weight is used only when no lighter candidate
                            // exists.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate with the chosen weight is collected, but only the
                            // first one is loaded further down.
                            matching = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as i3.y_2).b == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val threshold = i3.s_2.c
                            // Above the `i3.s_2.c` threshold the heavier side wins. For a target
                            // of 700 with candidates 500 and 900, 900 is chosen.
                            if (weight.a(threshold) > 0) {
                                // Closest heavier weight first, else the closest lighter one
                                var lighter: i3.s_2? = null
                                var heavier: i3.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidateWeight = (candidates[i] as i3.y_2).b
                                    val weightValue = candidateWeight.a
                                    if (weightValue < targetWeight) {
                                        if (lighter == null || weightValue > lighter.a) {
                                            lighter = candidateWeight
                                        }
                                    } else {
                                        if (weightValue <= targetWeight) {
                                            lighter = candidateWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || weightValue < heavier.a) {
                                            heavier = candidateWeight
                                        }
                                    }
                                }
                                // Any heavier weight replaces the lighter one, so the lighter
                                // weight is used only when nothing at or above the target exists.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as i3.y_2).b == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Only weights up to the threshold, heavier ones first
                                var lighter: i3.s_2? = null
                                var heavier: i3.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidateWeight = (candidates[i] as i3.y_2).b
                                    // This pass ignores candidates above the threshold. Supposing
                                    // a threshold of 500 and a target of 450, candidates 300 and
                                    // 600 give 300, because 600 is skipped.
                                    if (candidateWeight.a <= threshold.a) {
                                        val weightValue = candidateWeight.a
                                        if (weightValue < targetWeight) {
                                            if (lighter == null || weightValue > lighter.a) {
                                                lighter = candidateWeight
                                            }
                                        } else {
                                            if (weightValue <= targetWeight) {
                                                lighter = candidateWeight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || weightValue < heavier.a) {
                                                heavier = candidateWeight
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as i3.y_2).b == lighter) {
                                        matching.add(font)
                                    }
                                }
                                // The list stays empty only when no candidate is at or below the
                                // threshold. A second pass then searches from the threshold
                                // upwards.
                                if (matching.isEmpty()) {
                                    // Otherwise only weights from the threshold upwards
                                    val lowerBound = i3.s_2.c
                                    var lighterAbove: i3.s_2? = null
                                    var heavierAbove: i3.s_2? = null
                                    for (i in 0 until candidates.size) {
                                        val candidateWeight = (candidates[i] as i3.y_2).b
                                        if (lowerBound == null || candidateWeight.a >= lowerBound.a) {
                                            val weightValue = candidateWeight.a
                                            if (weightValue < targetWeight) {
                                                if (lighterAbove == null || weightValue > lighterAbove.a) {
                                                    lighterAbove = candidateWeight
                                                }
                                            } else {
                                                if (weightValue <= targetWeight) {
                                                    lighterAbove = candidateWeight
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || weightValue < heavierAbove.a) {
                                                    heavierAbove = candidateWeight
                                                }
                                            }
                                        }
                                    }
                                    // As in the pass above, the closest heavier weight takes
                                    // precedence over the closest lighter one.
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matching = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as i3.y_2).b == lighterAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = asyncLoader.a
                    val loadResult: Pair<Any?, Any?>
                    // The first matching font is loaded. An empty list falls through to
                    // `createDefault`.
                    if (matching.size > 0) {
                        val font = matching[0] as i3.y_2
                        val lock = cache.d as l8.c_2
                        // The lookup checks `cache.b` first and then `cache.c`, both under the
                        // same lock that guards the writes below.
                        val cached = synchronized(lock) {
                            val key = i3.e_2(font)
                            var entry = (cache.b as b8.b1_2).g(key) as i3.d_2?
                            if (entry == null) {
                                entry = (cache.c as t.g0_2).g(key) as i3.d_2?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            // A cached entry returns its stored value, which may be null when a
                            // previous load produced nothing.
                            typeface = cached.a
                        } else {
                            // An exception from the platform loader is replaced by
                            // `createDefault`'s result, and that result is what gets cached under
                            // the font's key.
                            val loaded = try {
                                platformLoader.d(font)
                            } catch (e: Exception) {
                                createDefault.invoke(request)
                            }
                            val key = i3.e_2(font)
                            // Failed loads are remembered separately from successful ones
                            synchronized(cache.d as l8.c_2) {
                                if (loaded == null) {
                                    (cache.c as t.g0_2).m(key, i3.d_2(null))
                                } else {
                                    (cache.b as b8.b1_2).k(key, i3.d_2(loaded))
                                }
                            }
                            typeface = loaded
                        }
                        // A null typeface, whether cached or freshly loaded, falls back to
                        // `createDefault` for this request.
                        val effectiveTypeface = typeface ?: createDefault.invoke(request)
                        // The typeface is adapted through `sj.l_2.Q` with the request's `d`,
                        // weight and style, together with the chosen font.
                        val styled = sj.l_2.Q(request.d, effectiveTypeface, font, request.b, request.c)
                        loadResult = Pair(null, styled)
                    } else {
                        loadResult = Pair(null, createDefault.invoke(request))
                    }
                    val deferredFonts = loadResult.first as List<*>?
                    val initialTypeface = loadResult.second
                    if (deferredFonts == null) {
                        resolved = i3.d0_2(initialTypeface, true)
                    } else {
                        val asyncTypeface = i3.c_2(
                            deferredFonts,
                            initialTypeface,
                            request,
                            asyncLoader.a,
                            onAsyncLoaded,
                            platformLoader
                        )
                        aj.c0_2.z(asyncLoader.b, null, aj.a0_2.UNDISPATCHED, a0.w2(asyncTypeface, null, 20), 1)
                        resolved = i3.c0_2(asyncTypeface)
                    }
                }
                if (resolved == null) {
                    // Fall back to the platform's system fonts
                    val systemResolver = resolver.e.b as i3.x_2
                    val family = request.a
                    val style = request.c
                    val weight = request.b
                    val fallback: i3.d0_2?
                    if (family == null || family is i3.f_2) {
                        val typeface: Typeface = systemResolver.k(weight, style)
                        fallback = i3.d0_2(typeface, true)
                    } else if (family is i3.u_2) {
                        val typeface: Typeface = systemResolver.x(family, weight, style)
                        fallback = i3.d0_2(typeface, true)
                    } else {
                        fallback = null
                    }
                    if (fallback == null) {
                        // Any other family type has no fallback and ends in this exception.
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = fallback
                }
                resolved
            }

            26 -> {
                val typefaceCache = first as dd.e_2
                val request = second as i3.b0_2
                val result = value as i3.e0_2
                // A result whose `a()` is true is stored under the request. Otherwise any existing
                // entry for the request is removed, so it does not outlive a newer result.
                synchronized(typefaceCache.b as l8.c_2) {
                    if (result.a()) {
                        (typefaceCache.c as b8.b1_2).k(request, result)
                    } else {
                        (typefaceCache.c as b8.b1_2).l(request)
                    }
                }
                Unit
            }

            27 -> {
                val state = first as e1.b1_2<*>
                val placeables = second as ArrayList<*>
                val scope = value as r2.e1_2
                // `scope.a` is true only while `placeAll` runs, and it is reset to false
                // afterwards.
                val placeAll = j0.s_2(0, placeables)
                scope.a = true
                placeAll.invoke(scope)
                scope.a = false
                state.value
                Unit
            }

            28 -> {
                val node = first as n2.y_2
                val callback = second as Function1<Any?, Any?>
                // The x coordinate comes from the high 32 bits of the packed value, and the width
                // from the high 32 bits of `node.F`.
                val rawX = Float.fromBits(((value as y1.b_2).a shr 32).toInt())
                val width = ((node as n2.m0_2).F shr 32).toInt()
                // A Float divided by an Int is a float division. An x of 50 on a width of 200
                // gives 0.25, and a width of 0 gives Infinity or NaN rather than an exception.
                callback.invoke(rawX / width)
                Unit
            }

            else -> {
                // Any kind outside 0 to 28 treats `value` as a navigation builder and registers
                // every profile destination on it.
                val navController = first as u7.z_2
                val authNavController = second as u7.z_2
                val builder = value as u7.x_2

                // Route contents 14 and 15 share `navController` and differ only in the index they
                // are built with.
                val profileRoute = ProfileRouteContent(navController, 14)
                val profileContent = m1.e_2(446571228, profileRoute, true)
                // Each destination class is registered with its own content through `addDeepLink`.
                builder.addDeepLink(ProfileDestinations.ProfileScreen::class, profileContent)

                val settingsContent = ScreenComposables.SETTINGS_COMPOSABLE
                builder.addDeepLink(ProfileDestinations.Settings::class, settingsContent)

                val aboutContent = ScreenComposables.ABOUT_COMPOSABLE
                builder.addDeepLink(ProfileDestinations.About::class, aboutContent)

                val erasureProfileContent = ScreenComposables.ERASURE_PROFILE_COMPOSABLE
                builder.addDeepLink(ProfileDestinations.ErasureProfile::class, erasureProfileContent)

                val testReplicationContent = ScreenComposables.TEST_REPLICATION_COMPOSABLE
                builder.addDeepLink(ProfileDestinations.TestReplication::class, testReplicationContent)

                val languagesContent = ScreenComposables.LANGUAGES_COMPOSABLE
                builder.addDeepLink(ProfileDestinations.Languages::class, languagesContent)

                val fileLinksRoute = ProfileRouteContent(navController, 15)
                val fileLinksContent = m1.e_2(955446944, fileLinksRoute, true)
                builder.addDeepLink(ProfileDestinations.FileLinks::class, fileLinksContent)

                val walletNavigation = WalletNavigationAction(authNavController, 5)
                val wallets = AuthDestinations.Wallets
                val accountsContent = MultiHolder(navController, walletNavigation)
                // Accounts is registered with `addScopedScreen` and scoped to
                // `AuthDestinations.Wallets`. Its content holds `navController` together with a
                // wallet action on `authNavController`.
                NavHostExtensions.addScopedScreen(
                    builder,
                    ProfileDestinations.Accounts::class,
                    wallets,
                    accountsContent
                )
                Unit
            }
        }
    }
}
