/*
 * Wraps an ExoPlayer instance so that it can act as a FileSource.
 */
package app.playback

import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerHolder(val player: ExoPlayer) : FileSource
