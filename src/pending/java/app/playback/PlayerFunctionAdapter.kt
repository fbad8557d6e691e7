/*
 * One function object serves two roles chosen by kind: kind 0 seeks the player to a fraction of
 * its duration, and any other kind builds a controller-free BitmapSink bound to the player.
 */
package app.playback

import android.content.Context
import app.view.BitmapSink

private class PlayerFunctionAdapter(
    private val kind: Int,
    private val holder: PlayerSliderHolder,
) : Function1<Any?, Any> {
    override fun invoke(ctx: Any?): Any = when (kind) {
        0 -> {
            val newProgress = ctx as Float
            val player = holder.player
            // For example, a duration of 200000 ms at progress 0.25 seeks to 50000 ms.
            val target = (player.getDuration() * newProgress).toLong()
            player.seekTo(player.getCurrentWindowIndex(), target, false)
            Unit
        }
        else -> {
            val viewContext = ctx as Context
            BitmapSink(viewContext).apply {
                setUseController(false)
                setPlayer(holder.player)
            }
        }
    }
}
