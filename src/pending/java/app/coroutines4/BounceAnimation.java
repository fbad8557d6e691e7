/*
 * Fills the keyframe spec passed to invoke with a bounce. It sets the total length to 3000, then
 * adds a keyframe at -startOffset and one at -endOffset. Four wobble keyframes follow, alternating
 * above and below -endOffset with shrinking amplitude. Each wobble step also launches a
 * TaskCoroutine over from and to in the stored scope during the invoke call itself.
 */
package app.coroutines4;

import app.ui.dispatch.CoroutineScope;
import app.ui.dispatch.c0_2;

import app.coroutines2.Unit;

import java.util.List;

import pi.Function1;

import t.v_2;

import app.anim.c_2;
import app.anim.i0_2;
import app.anim.l0_2;

import app.util7.i_2;

import y1.b_2;

public final class BounceAnimation implements Function1 {

    public final float startOffset;

    public final float endOffset;

    public final CoroutineScope scope;

    public final c_2 from;

    public final c_2 to;

    public BounceAnimation(float startOffset, float endOffset, CoroutineScope scope, c_2 from, c_2 to) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scope = scope;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object value) {
        l0_2 keyframes = (l0_2) value;
        // Set first because every keyframe time below is Math.round(a * fraction); with 3000 the
        // two fixed keyframes land at 90 and 750.
        keyframes.a = 3000;

        // Amplitudes in falling order; their count sets how many wobble keyframes and launches
        // follow.
        List springParams = i_2.V(new Float[]{40.0F, 30.0F, 20.0F, 10.0F});

        // Keyframe at 3% of the duration with the vertical offset -startOffset
        long offsetBits = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(-this.startOffset) & 0xffffffffL;
        // The high 32 bits hold 0.0F and the low 32 bits the negated offset, so the first
        // component of the pair stays zero.
        b_2 initialOffset = new b_2(offsetBits);
        int duration = Math.round((float) keyframes.a * 0.03F);
        i0_2 spec = keyframes.E(initialOffset);
        ((v_2) keyframes.b).i(duration, spec);

        // Keyframe at 25% of the duration with the vertical offset -endOffset
        long endOffsetBits = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(-this.endOffset) & 0xffffffffL;
        b_2 endOffset = new b_2(endOffsetBits);
        v_2 keyframeMap = (v_2) keyframes.b;
        int duration2 = Math.round((float) keyframes.a * 0.25F);
        i0_2 spec2 = keyframes.E(endOffset);
        keyframeMap.i(duration2, spec2);

        int index = 0;
        for (Object params : springParams) {
            // This local is the 1-based step number and shadows the field of the same name.
            int startOffset = index + 1;
            if (index < 0) {
                i_2.j0();
                throw null;
            }
            float springValue = ((Number) params).floatValue();

            // Launch a coroutine in the scope for each wobble step
            TaskCoroutine taskCoroutine = new TaskCoroutine(this.from, this.to, null, 0);
            c0_2.z(this.scope, null, null, taskCoroutine, 3);

            // Step n lands at 0.25 + 0.15n of the duration: 0.4, 0.55, 0.7 and 0.85, that is 1200,
            // 1650, 2100 and 2550 with a = 3000.
            float waitTime = (startOffset * 0.15F) + 0.25F;

            // Calculate phase-locked multiplier: +1 for even indices, -1 for odd indices
            float multiplier = (index % 2 == 0) ? 1.0F : -1.0F;

            // Wobble keyframe around -endOffset, alternating in direction
            float targetOffset = -this.endOffset + (springValue * multiplier);
            // With endOffset = 100 the four targets are -60, -130, -80 and -110.
            long labelIntBits = Float.floatToRawIntBits(targetOffset) & 0xffffffffL | (long) Float.floatToRawIntBits(0.0F) << 32;
            b_2 targetOffsetPackedOffset = new b_2(labelIntBits);
            ((v_2) keyframes.b).i(Math.round((float) keyframes.a * waitTime), keyframes.E(targetOffsetPackedOffset));

            index = startOffset;
        }

        return Unit.INSTANCE;
    }
}
