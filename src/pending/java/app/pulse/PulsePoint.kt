/*
 * Holds per-pin animation state; the default nextAnimOffset delays the first pulse by a random 0
 * to 6000 ms.
 */
package app.pulse

data class PulsePoint(val position : FloatArray, var scale : Float = 0.01f, var alpha : Float = 1.0f, var startTime : Long = System.currentTimeMillis(), var nextAnimOffset : Long = (Math.random() * 6000).toLong(), var isAnimating : Boolean = false, var isVisible : Boolean = false, var elapsed : Float = 0.0f, val pulseCircles : MutableList<PulseCircle> = mutableListOf())
