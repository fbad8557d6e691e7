/*
 * Runs one of four swipe animations, chosen by variant, using loosely typed fields that each
 * branch casts in its own way, so callers must fill them to match the variant. Variant 0 decays a
 * fling and returns the velocity left over. Variant 1 predicts an approach target and then a snap
 * target and animates to them, reporting offsets through a callback. Variant 2 plays a bounce on
 * an AnimatedFloat. Any other value plays a shrink, wait and grow hint, then dispatches
 * WatcherAction.
 */
package app.coroutines

import app.anim.AnimatedFloat
import app.anim.AnimatedFloatFactory
import anim.DecayAnimation
import anim.EasingCurves
import anim.SwipeAnimationSpec
import anim.SwipeBuilder
import debug.DebugLog
import geometry.PackedOffset
import kit.FlingDecay
import kit.FlingSpec
import kit.FlingStep
import kit.SnapAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.coroutines4.BounceAnimation
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.checker_node.ui.watcher.WatcherAction
import state.StateHolder
import kotlin.jvm.internal.Ref

/**
 * A field's type depends on variant: target is a SwipeHost for 0, a callback for 1 and 3, and an
 * AnimatedFloat for 2.
 */
internal class SwipeAnimationContinuation(
    private val variant: Int,
    var item: Any? = null,
    var velocity: Float = 0f,
    var scope: Any? = null,
    var animation: Any? = null,
    var target: Any? = null
) {
    // Runs the animation selected by [variant].
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (variant) {
            0 -> this.performFling()
            1 -> this.snapFling()
            2 -> this.playBounce(coroutineScope)
            else -> this.playHint()
        }
    }

    /**
     * Animates with the host's decaySpec, passing ButtonLambda the same current Ref. The method
     * returns current.element, so ButtonLambda can change the result.
     */
    private suspend fun performFling(): Float {
        val target = this.target
        val swipeHost = target as SwipeHost
        val swipeState = this.scope as SwipeState
        val initial = this.velocity
        // The negated test also lets NaN through: 0.5f, -1f or NaN are returned at once without
        // animating.
        if (!(Math.abs(initial) > 1.0f)) return initial

        val current = Ref.FloatRef()
        current.element = initial

        val ref1 = Ref.FloatRef()
        val animatable = AnimatedFloatFactory.create(0.0f, initial)

        try {
            AnimatedFloatFactory.animate(
                animatable,
                swipeHost.decaySpec,
                false,
                ButtonLambda(ref1, swipeState, current, swipeHost)
            )
        } catch (ignored: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is swallowed here, and the animation's velocity at the moment it
            // stopped becomes the result.
            current.element = animatable.velocity
        }

        return current.element
    }

    /**
     * Two-stage prediction: approachOffset gives a distance, spec.approach animates toward it, and
     * snapOffset on where that ended gives the final target.
     */
    private suspend fun snapFling(): Any? {
        val target = this.target
        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>

        val spec = this.animation as FlingSpec
        val decay: FlingDecay = spec.decay
        val initialOffset: Float = this.velocity

        val targetOffsetArg = spec.decaySpec
        val clampedTarget: Float = AnimatedFloatFactory.clampOffset(targetOffsetArg, 0.0f, initialOffset)
        val predictedTarget: Float = decay.approachOffset(initialOffset, clampedTarget)
        // A NaN prediction is only logged and still flows into ref below.
        if (java.lang.Float.isNaN(predictedTarget)) {
            DebugLog.warn("calculateApproachOffset returned NaN. Please use a valid value.")
        }

        val ref = Ref.FloatRef()
        val step = FlingStep(ref, callback, 0)
        // Keeps the magnitude of the prediction but the direction of the velocity: a prediction of
        // 120 with velocity -800 gives -120, and zero velocity gives 0.
        val left: Float = Math.abs(predictedTarget)
        val right: Float = Math.signum(initialOffset)
        ref.element = left * right
        // The callback gets the approach target before any animation starts.
        callback.invoke(ref.element)

        val state: SwipeState = this.scope as SwipeState
        val polynomial: DecayAnimation = spec.approach(state, ref.element, initialOffset, step)
        // Whatever value the approach animation ends on is the input to the snap prediction.
        val last: Float = polynomial.value

        val predictedSnap: Float = decay.snapOffset(last)
        if (java.lang.Float.isNaN(predictedSnap)) {
            DebugLog.warn("calculateSnapOffset returned NaN. Please use a valid value.")
        }
        // Both FlingStep objects share this Ref, so from here on it holds the snap target instead
        // of the approach target.
        ref.element = predictedSnap

        val alignedDecay: DecayAnimation = AnimatedFloatFactory.withBounds(polynomial, 0.0f)

        val snapSpec = spec.snapSpec
        // The value from animateToTarget becomes this branch's result from invoke.
        return SnapAnimation.animateToTarget(state, predictedSnap, predictedSnap, alignedDecay, snapSpec, FlingStep(ref, callback, 1))
    }

    /**
     * Animates to an offset whose y is minus a tenth of velocity, with a spec that BounceAnimation
     * fills into a SwipeBuilder.
     */
    private suspend fun playBounce(scope: CoroutineScope) {
        val coroutineScope = this.animation as AnimatedFloat
        // x and y are packed as raw float bits.
        val dest = PackedOffset(
            (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(-(this.velocity * 0.1f)).toLong() and 0xFFFFFFFFL)
        )

        // With velocity 40: dest y is -4, pressScale 12 and release 4, while x stays 0.
        val anim = BounceAnimation(
            pressScale = this.velocity * 0.3f,
            release = 0.1f * this.velocity,
            easing = scope,
            target = this.target as AnimatedFloat,
            vel = this.scope as AnimatedFloat
        )
        val builder = SwipeBuilder()
        // The builder has to be filled here, before it is wrapped into the spec for animate.
        anim.invoke(builder)
        coroutineScope.animate(dest, SwipeAnimationSpec(builder, 1))
    }

    private suspend fun playHint() {
        @Suppress("UNCHECKED_CAST")
        val mutableState = this.scope as StateHolder<Boolean>
        val state = this.item as LoadedState
        val coroutineScope = this.animation as AnimatedFloat

        // Runs only when at least one of the two dialog flags is true. Otherwise nothing is
        // animated and no action is sent.
        if (!state.dialogs.pair.first && !state.dialogs.pair.second) return

        // For velocity 50, this step targets y 40 and the later step returns to 50.
        val from = PackedOffset(
            (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(this.velocity * 0.8f).toLong() and 0xFFFFFFFFL)
        )
        val shrinkSpec = AnimatedFloatFactory.tween(
            duration = 600,
            easing = EasingCurves.Linear
        )
        coroutineScope.animate(from, shrinkSpec)

        // The holder is true only between the two animations. If cancellation hits during delay,
        // it is left true and no action is sent.
        mutableState.value = true

        delay(2800)

        val to = PackedOffset(
            (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(this.velocity).toLong() and 0xFFFFFFFFL)
        )
        val growSpec = AnimatedFloatFactory.tween(
            duration = 600,
            easing = EasingCurves.Linear
        )
        coroutineScope.animate(to, growSpec)

        mutableState.value = false

        @Suppress("UNCHECKED_CAST")
        val onAction = this.target as Function1<Any?, Any?>
        // WatcherAction is dispatched only after the holder is reset to false.
        onAction.invoke(WatcherAction)
    }
}
