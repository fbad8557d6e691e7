package app.zoom;

/**
 * Holds the zoom scale and pan offset of zoomable content.
 */
public final class ZoomState {
    public final float maxScale;
    public final w.u_2 scope;
    public long pivot;
    public final w.c_2 scaleAnim;
    public final w.c_2 offsetXAnim;
    public final w.c_2 offsetYAnim;
    public long offset;
    public final na.d_2 velocityTracker;

    public ZoomState(float maxScale, w.u_2 scope) {
        this.maxScale = maxScale;
        this.scope = scope;
        // The negated compare also rejects NaN, because NaN >= 1 is false.
        if (!(maxScale >= 1.0f)) {
            throw new IllegalArgumentException("maxScale must be at least 1.0.".toString());
        }

        // Scale starts at 1, and its animation is limited to 0.9 through maxScale.
        w.c_2 animation = w.d_2.a(1.0f);
        animation.i(0.9f, maxScale);
        this.scaleAnim = animation;
        this.offsetXAnim = w.d_2.a(0.0f);
        this.offsetYAnim = w.d_2.a(0.0f);
        this.pivot = 0L;
        this.offset = 0L;
        this.velocityTracker = new na.d_2(27);
    }

    /** Returns the current scale level. */
    public final float getScale() {
        return ((Number) this.scaleAnim.e()).floatValue();
    }

    /**
     * Computes the maximum offset bounds for panning at the given scale.
     */
    public static final y1.c_2 computeBounds(ZoomState state, float scale) {
        // Compute how much the content overflows its bounds after scaling.
        long baseSize = state.offset;
        // The size held in state.offset is scaled here and then compared against the pivot size.
        long scaledSize = y1.e_2.f(baseSize, scale);

        // Overflow is never negative. For example, a scaled width of 200 and a pivot width of 150
        // give 50.
        float overflowX = Math.max(y1.e_2.d(scaledSize) - y1.e_2.d(state.pivot), 0.0f);
        float overflowY = Math.max(y1.e_2.b(scaledSize) - y1.e_2.b(state.pivot), 0.0f);

        // Bounds are centred on zero, half the overflow each way, so 50 of overflow allows -25 to
        // 25.
        return new y1.c_2(-overflowX / 2.0f, -overflowY / 2.0f, overflowX / 2.0f, overflowY / 2.0f);
    }

    /**
     * Calculates a new offset translation to maintain focal point stability when the scale changes.
     */
    public static final long computeOffset(ZoomState state, float newScale, long focalPoint, long currentOffset) {
        // Sizes at the current and new scale, whose difference is how much the content grows.
        long prevSize = y1.e_2.f(state.offset, state.getScale());
        long newSize = y1.e_2.f(state.offset, newScale);

        float widthDelta = y1.e_2.d(newSize) - y1.e_2.d(prevSize);
        float heightDelta = y1.e_2.b(newSize) - y1.e_2.b(prevSize);

        // Position of the focal point measured from the content's left or top edge at the current
        // scale and offset.
        float offXCurrent = (y1.b_2.e(focalPoint) - ((Number) state.offsetXAnim.e()).floatValue()) +
                (0.5f * (y1.e_2.d(prevSize) - y1.e_2.d(state.pivot)));
        float offYCurrent = (y1.b_2.f(focalPoint) - ((Number) state.offsetYAnim.e()).floatValue()) +
                (0.5f * (y1.e_2.b(prevSize) - y1.e_2.b(state.pivot)));

        // Shift that keeps the focal point in place. Growing 200 wide by 100 with the focus at 50
        // gives 50 - 25 = 25. A zero previous width or height makes this NaN or infinite.
        float deltaX = (0.5f * widthDelta) - (widthDelta * offXCurrent / y1.e_2.d(prevSize));
        float deltaY = (0.5f * heightDelta) - (heightDelta * offYCurrent / y1.e_2.b(prevSize));

        float targetX = ((Number) state.offsetXAnim.e()).floatValue() + y1.b_2.e(currentOffset) + deltaX;
        float targetY = ((Number) state.offsetYAnim.e()).floatValue() + y1.b_2.f(currentOffset) + deltaY;

        // Pack both coordinates into one offset value: x in the high bits, y in the low bits.
        long packedX = Float.floatToRawIntBits(targetX);
        // The mask stops a negative y from filling the high half with sign bits.
        return Float.floatToRawIntBits(targetY) & 0xffffffffL | packedX << 32;
    }

    /** Sets the pivot and updates the offset derived from it. */
    public final void setPivot(long pivot) {
        this.pivot = pivot;
        if (y1.e_2.a(pivot, 0L)) {
            this.offset = 0L;
        } else if (y1.e_2.a(0L, 0L)) {
            this.offset = pivot;
        } else {
            this.offset = (y1.e_2.d(0L) / y1.e_2.b(0L)) > (y1.e_2.d(this.pivot) / y1.e_2.b(this.pivot))
                ? y1.e_2.f(0L, y1.e_2.d(this.pivot) / y1.e_2.d(0L))
                : y1.e_2.f(0L, y1.e_2.b(this.pivot) / y1.e_2.b(0L));
        }
    }
}
