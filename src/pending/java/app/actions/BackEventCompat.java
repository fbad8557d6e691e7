/*
 * Copies the four values of a platform back event into plain final fields, reading each one
 * through ColorScheme helpers.
 */
package app.actions;

import android.window.BackEvent;

/**
 * Touch position, progress and swipe edge read from a {@link BackEvent}.
 */
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * All four values are read before any field is assigned, so an exception from a helper leaves
     * no partly built object.
     */
    public BackEventCompat(BackEvent backEvent) {
        float x = ColorScheme.touchX(backEvent);
        float y = ColorScheme.touchY(backEvent);
        float value = ColorScheme.progress(backEvent);
        int edge = ColorScheme.swipeEdge(backEvent);
        touchX = x;
        touchY = y;
        progress = value;
        swipeEdge = edge;
    }

    /**
     * Prints every field in the form BackEventCompat{touchX=…, touchY=…, progress=…, swipeEdge=…}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{");
        sb.append("touchX=").append(touchX);
        sb.append(", touchY=").append(touchY);
        sb.append(", progress=").append(progress);
        sb.append(", swipeEdge=").append(swipeEdge);
        sb.append('}');
        return sb.toString();
    }


}
