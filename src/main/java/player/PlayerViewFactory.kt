/*
 * Creates a video surface view and connects the holder's player to it as soon as it is made.
 */
package player

import android.content.Context
import android.view.SurfaceView
import android.view.View
import app.playback.PlayerSliderHolder

/**
 * Makes the view a player draws into, chosen by [kind] (absent in the first commit; the case its
 * caller makes). 1: a surface that [holder]'s player renders its video to.
 */
class PlayerViewFactory(val holder: PlayerSliderHolder, val kind: Int) : (Context) -> View {
    /**
     * Every call makes a new surface and points the player at it. The kind value is never read.
     */
    override fun invoke(context: Context): View = SurfaceView(context).also { holder.player.setVideoSurfaceView(it) }
}
