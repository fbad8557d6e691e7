/*
 * Pairs time left with its percent text, defaulting to zero.
 */
package app.animation

data class LeftTimeState(val time: Long, val toPercent: FormattableText) {
    constructor() : this(0L, formatProgress(0f))
}
