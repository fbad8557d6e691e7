/*
 * Produces a full-screen data object for a media item.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import fi.Continuation;

import mo.MediaItem;

public interface FullScreenFactory {
    Object create(MediaItem mediaItem, Continuation continuation);
}
