/*
 * Records a fixed initial scale together with a mutable start time, zeroed on construction, and a
 * settled flag.
 */
package app.zoom;

public final class ScaleState {
    public final float initialScale;
    public long startTime;
    public boolean settled;

    public ScaleState(float scale) {
        this.initialScale = scale;
        this.startTime = 0L;
    }
}
