/*
 * Coroutine body that resets the zoom toward a target scale by launching three animations in the
 * given scope. It derives a scale from targetScale, 1.0 and maxScale. It then computes the offset
 * that scale needs, with startOffset as the focal point, and the pan bounds at that scale. Two
 * OffsetAnimationLambda jobs with indices 0 and 1 are launched first, then one
 * ScaleAnimationLambda, all with the shared animation spec.
 */
package app.zoom;

import app.ui.dispatch.c0_2;
import app.ui.dispatch.z_2;

import app.coroutines2.i0_2;

import app.shared3.f0_2;

public final class ResetCoroutine extends hi.j implements pi.e_2 {

    public Object scope;
    public final float targetScale;
    public final ZoomState state;
    public final long startOffset;
    public final w.e1_2 animationSpec;

    public ResetCoroutine(float targetScale, ZoomState state, long startOffset, w.e1_2 animationSpec, fi.d_2 completion) {
        super(2, completion);
        this.targetScale = targetScale;
        this.state = state;
        this.startOffset = startOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final fi.d_2 create(Object value, fi.d_2 completion) {
        // Builds a fresh copy with the same parameters and stores the scope argument, which
        // invokeSuspend later casts to z_2.
        ResetCoroutine resetCoroutine = new ResetCoroutine(this.targetScale, this.state, this.startOffset, this.animationSpec, completion);
        resetCoroutine.scope = value;
        return resetCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetCoroutine) create((z_2) value, (fi.d_2) completion)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gi.a_2 suspended = gi.a_2.COROUTINE_SUSPENDED;
        y8.p_2.f0(result);
        z_2 coroutineScope = (z_2) this.scope;
        ZoomState zoomState = this.state;
        float scale = f0_2.x(this.targetScale, 1.0f, zoomState.maxScale);
        long nextOffset = ZoomState.computeOffset(this.state, scale, this.startOffset, 0L);
        y1.c_2 bounds = ZoomState.computeBounds(zoomState, scale);
        // The first component of nextOffset is combined with bounds a and c for the index-0 job;
        // the second component, below, uses bounds b and d for the index-1 job.
        float scaleBound = f0_2.x(y1.b_2.e(nextOffset), bounds.a, bounds.c);
        CoroutineLaunch:
        {
            c0_2.z(coroutineScope, null, null, new OffsetAnimationLambda(this.state, scaleBound, this.animationSpec, bounds, null, 0), 3);
        }
        float offsetBound = f0_2.x(y1.b_2.f(nextOffset), bounds.b, bounds.d);
        c0_2.z(coroutineScope, null, null, new OffsetAnimationLambda(this.state, offsetBound, this.animationSpec, bounds, null, 1), 3);
        // Returns the result of the scale launch rather than i0_2.a.
        return c0_2.z(coroutineScope, null, null, new ScaleAnimationLambda(zoomState, scale, this.animationSpec, null, 0), 3);
    }
}
