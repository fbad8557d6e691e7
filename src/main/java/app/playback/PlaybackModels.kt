package app.playback

/** What the media viewer plays or shows for the current file. */
interface PlaybackState

/** Nothing is shown. */
object PlaybackStopped : PlaybackState

/** A file ready to show: a photo, a PDF or a video in an ExoPlayer. */
interface FileSource : PlaybackState
