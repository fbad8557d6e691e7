/*
 * Marker type shared by the events the full-screen media screen can emit.
 */
package pro.obnedor.feature.files.ui.fullscreen;

public interface FullScreenEvent {}
