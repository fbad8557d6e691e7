/*
 * Ignores the given media item and continuation and returns a fresh d1_2 wrapping a new r2_2(2,
 * null, 1) on every call.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines.r2_2;

import app.flow2.d1_2;

import fi.Continuation;

import mo.MediaItem;

public final class FullScreenDataSourceFactory implements FullScreenFactory {
    public static final FullScreenDataSourceFactory INSTANCE = new FullScreenDataSourceFactory();

    @Override
    public final Object create(MediaItem item, Continuation continuation) {
        return new d1_2(new r2_2(2, null, 1));
    }
}
