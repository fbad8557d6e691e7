/*
 * Coroutine body for one gesture step. It multiplies the current zoom by startScale and computes
 * the offset that keeps startOffset as the focal point. It narrows both offset animations to the
 * pan bounds at the new scale and launches the offset and scale updates. Finally it either feeds
 * the velocity tracker or resets it, depending on whether startScale is exactly 1.0.
 */
package app.zoom;

import app.ui.dispatch.c0_2;
import app.ui.dispatch.z_2;

import app.coroutines2.i0_2;

import app.flow.FloatSuspendFunction;

import app.shared3.f0_2;

public final class ZoomFlingCoroutine extends hi.j implements pi.e_2 {

    public Object scope;
    public final ZoomState state;
    public final float startScale;
    public final long startOffset;
    public final long targetOffset;
    public final long velocity;

    public ZoomFlingCoroutine(ZoomState state, float startScale, long startOffset, long targetOffset, long velocity, fi.d_2 completion) {
        super(2, completion);
        this.state = state;
        this.startScale = startScale;
        this.startOffset = startOffset;
        this.targetOffset = targetOffset;
        this.velocity = velocity;
    }

    @Override
    public final fi.d_2 create(Object value, fi.d_2 completion) {
        ZoomFlingCoroutine zoomFlingCoroutine = new ZoomFlingCoroutine(this.state, this.startScale, this.startOffset, this.targetOffset, this.velocity, completion);
        zoomFlingCoroutine.scope = value;
        return zoomFlingCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ZoomFlingCoroutine) create((z_2) value, (fi.d_2) completion)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gi.a_2 suspended = gi.a_2.COROUTINE_SUSPENDED;
        y8.p_2.f0(result);
        z_2 coroutineScope = (z_2) this.scope;
        ZoomState zoomState = this.state;
        // The new scale is startScale times the current one, for example 2.0 × 1.5 = 3.0, passed
        // to f0_2.x with 0.9 and maxScale, the same pair that ZoomState passes to scaleAnim.i.
        float nextScale = f0_2.x(startScale * zoomState.getScale(), 0.9f, zoomState.maxScale);
        // startOffset serves as the focal point, and targetOffset is the extra pan added on top of
        // the current offsets.
        long nextOffset = ZoomState.computeOffset(zoomState, nextScale, startOffset, targetOffset);
        y1.c_2 bounds = ZoomState.computeBounds(zoomState, nextScale);
        // Each offset animation receives its new limits before its update job is launched: bounds
        // a and c for offsetXAnim here, and b and d for offsetYAnim below.
        zoomState.offsetXAnim.i(new Float(bounds.a), new Float(bounds.c));
        c0_2.z(coroutineScope, null, null, new OffsetUpdateLambda(this.state, nextOffset, null, 0), 3);
        zoomState.offsetYAnim.i(new Float(bounds.b), new Float(bounds.d));
        c0_2.z(coroutineScope, null, null, new OffsetUpdateLambda(this.state, nextOffset, null, 1), 3);
        // The scale update, index 2, is launched last, after both offset jobs.
        c0_2.z(coroutineScope, null, null, new FloatSuspendFunction(this.state, nextScale, null, 2), 3);
        // Exact float comparison: only a factor of exactly 1.0 adds velocity with startOffset to
        // the tracker; any other factor, for example 1.01, clears the trackers for both axes.
        if (startScale == 1.0f) {
            ((o2.b_2) this.state.velocityTracker.b).a(velocity, startOffset);
        } else {
            // Reset the tracker on both axes and clear the last event time.
            o2.b_2 tracker = (o2.b_2) this.state.velocityTracker.b;
            o2.e_2 xTracker = tracker.a;
            ci.k_2.r0(xTracker.d, null);
            xTracker.e = 0;
            o2.e_2 yTracker = tracker.b;
            ci.k_2.r0(yTracker.d, null);
            yTracker.e = 0;
            tracker.c = 0L;
        }
        return i0_2.a;
    }
}
