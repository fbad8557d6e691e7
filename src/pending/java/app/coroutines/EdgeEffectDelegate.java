/*
 * Routes a scroll delta through edge overscroll effects around the real scroll and returns how
 * much of the delta was used. Offsets travel as one long holding two float bit patterns, x in the
 * high 32 bits and y in the low 32. consumeDelta first lets active edges absorb delta along their
 * axis (top and left take negative values, bottom and right positive). It then passes the rest to
 * the owner's performScroll, turns what the scroll left over into new pulls for source 1 input,
 * and releases stretched edges the delta moves toward. The owner's source, edgeEffects,
 * scrollState and performScroll are shared state read on each call.
 */
package app.coroutines;

import android.widget.EdgeEffect;
import app.functions.Function1;
import app.geometry.OffsetMath;
import app.geometry.PackedOffset;
import app.ui.indication.EdgeEffectSet;
import app.ui.indication.EdgeEffectWrapper;
import app.ui.indication.OverscrollConfig;
import app.ui.indication.TrackingEdgeEffect;

public final class EdgeEffectDelegate {
    public final EdgeEffectOverscroll owner;

    public EdgeEffectDelegate(EdgeEffectOverscroll owner) {
        this.owner = owner;
    }

    /**
     * Returns the consumed offset, packed like delta: what the edges absorbed plus what
     * performScroll reported. Leftover turned into new pulls is not counted. source is stored on
     * the owner first, so the read of overscroll.source below sees this call's value.
     */
    public final long consumeDelta(int source, long delta) {
        EdgeEffectOverscroll overscroll = this.owner;
        overscroll.source = source;
        EdgeEffectWrapper wrapper = overscroll.edgeEffects;
        // With no wrapper, or content that can scroll neither forward nor backward, edge effects
        // are skipped and dispatchScroll handles the whole delta.
        if (wrapper == null || (!overscroll.scrollState.canScrollForward() && !overscroll.scrollState.canScrollBackward())) {
            return overscroll.dispatchScroll(overscroll.scrollDelegate, delta, source);
        }
        int currentSource = overscroll.source;
        Function1 performScroll = overscroll.performScroll;
        EdgeEffectSet effects = wrapper.effects;
        long result;
        // A wrapper of empty size sends the whole delta straight to performScroll and returns its
        // result unchanged.
        if (OffsetMath.isEmpty(wrapper.size)) {
            result = ((PackedOffset) performScroll.invoke(new PackedOffset(delta))).packed;
        } else {
            // On the first call with a sized wrapper, every edge that is already active is pulled
            // by zero once, and setting ready keeps this from repeating.
            if (!wrapper.ready) {
                if (EdgeEffectSet.isActive(effects.left)) {
                    wrapper.pullLeft(0L);
                }
                if (EdgeEffectSet.isActive(effects.right)) {
                    wrapper.pullRight(0L);
                }
                if (EdgeEffectSet.isActive(effects.top)) {
                    wrapper.pullTop(0L);
                }
                if (EdgeEffectSet.isActive(effects.bottom)) {
                    wrapper.pullBottom(0L);
                }
                wrapper.ready = true;
            }
            int mode = OverscrollConfig.mode;
            // Input from source 2 is scaled by 4 before pulling, and a partial pull result is
            // divided back by the same factor. For y = -5 the top pull sees -20, and a return of
            // -12 counts as -3 consumed.
            float multiplier = currentSource == 2 ? 4.0f : 1.0f;
            long scaled = PackedOffset.times(delta, multiplier);
            int yBits = (int) (delta & 4294967295L);
            float consumedY;
            // At most one vertical edge takes part. Top is checked first for negative y, then
            // bottom for positive y; a zero y, or no matching active edge, consumes nothing.
            if (Float.intBitsToFloat(yBits) != 0.0f) {
                if (EdgeEffectSet.isActive(effects.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                    float pulled = wrapper.pullTop(scaled);
                    // If the pull left the top edge inactive, finish is called on the platform
                    // effect so its animation ends at once.
                    if (!EdgeEffectSet.isActive(effects.top)) {
                        effects.topEffect().finish();
                    }
                    // When the pull took the full scaled amount, the original component is
                    // reported as consumed and the division is skipped.
                    if (pulled == Float.intBitsToFloat((int) (scaled & 4294967295L))) {
                        consumedY = Float.intBitsToFloat(yBits);
                    } else {
                        consumedY = pulled / multiplier;
                    }
                } else if (EdgeEffectSet.isActive(effects.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                    float pulled = wrapper.pullBottom(scaled);
                    if (!EdgeEffectSet.isActive(effects.bottom)) {
                        effects.bottomEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled & 4294967295L))) {
                        consumedY = Float.intBitsToFloat(yBits);
                    } else {
                        consumedY = pulled / multiplier;
                    }
                } else {
                    consumedY = 0.0f;
                }
            } else {
                consumedY = 0.0f;
            }
            // The horizontal pass mirrors the vertical one: left takes negative x, right takes
            // positive x, each pulled with the same scaled delta.
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0f) {
                if (EdgeEffectSet.isActive(effects.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                    float pulled = wrapper.pullLeft(scaled);
                    if (!EdgeEffectSet.isActive(effects.left)) {
                        effects.leftEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / multiplier;
                    }
                } else if (EdgeEffectSet.isActive(effects.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                    float pulled = wrapper.pullRight(scaled);
                    if (!EdgeEffectSet.isActive(effects.right)) {
                        effects.rightEffect().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    } else {
                        consumedX = pulled / multiplier;
                    }
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }
            long xRaw = Float.floatToRawIntBits(consumedX);
            // Repacks consumed x into the high half and y into the low half. The mask stops a
            // negative y's sign extension from overwriting the x bits.
            long consumed = (Float.floatToRawIntBits(consumedY) & 4294967295L) | (xRaw << 32);
            if (!PackedOffset.same(consumed, 0L)) {
                wrapper.invalidate();
            }
            // Only what the edges did not absorb is offered to the scroll; leftover is whatever
            // the scroll then could not take.
            long remaining = PackedOffset.minus(delta, consumed);
            long scrolled = ((PackedOffset) performScroll.invoke(new PackedOffset(remaining))).packed;
            long leftover = PackedOffset.minus(remaining, scrolled);
            boolean hasRemaining = Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f;
            boolean hasScrolled = Float.intBitsToFloat((int) (scrolled >> 32)) != 0.0f || Float.intBitsToFloat((int) (scrolled & 4294967295L)) != 0.0f;
            // When part of the delta reached the scroll and the scroll actually moved, any edge
            // that is still active is released.
            if (hasRemaining && hasScrolled && (EdgeEffectSet.isActive(effects.left) || EdgeEffectSet.isActive(effects.top) || EdgeEffectSet.isActive(effects.right) || EdgeEffectSet.isActive(effects.bottom))) {
                wrapper.release();
            }
            boolean needsInvalidate = false;
            // Only source 1 turns leftover into new pulls, and only for components beyond half a
            // unit: positive x pulls left, negative x pulls right, positive y pulls top, negative
            // y pulls bottom. For example, leftover (0.3, -2) pulls only the bottom edge.
            if (currentSource == 1) {
                boolean pulledX = false;
                if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                    wrapper.pullLeft(leftover);
                    pulledX = true;
                } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                    wrapper.pullRight(leftover);
                    pulledX = true;
                }
                boolean pulledY = false;
                if (Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                    wrapper.pullTop(leftover);
                    pulledY = true;
                } else if (Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                    wrapper.pullBottom(leftover);
                    pulledY = true;
                }
                needsInvalidate = pulledX || pulledY;
            }
            // The release checks run whenever the edges left some delta, and they test the signs
            // of the original delta, not of remaining.
            if (!PackedOffset.same(remaining, 0L)) {
                boolean released;
                if (EdgeEffectSet.isStretched(effects.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                    EdgeEffect effect = effects.leftEffect();
                    float amount = Float.intBitsToFloat(xBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        // A tracking effect adds the motion to its running distance and releases
                        // only once the absolute total passes its threshold. Any other effect
                        // releases at once.
                        if (Math.abs(tracking.distance += amount) > tracking.threshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // This flag is true when the effect is no longer stretched after this step,
                    // and that forces an invalidate below.
                    released = !EdgeEffectSet.isStretched(effects.left);
                } else {
                    released = false;
                }
                if (EdgeEffectSet.isStretched(effects.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                    EdgeEffect effect = effects.rightEffect();
                    float amount = Float.intBitsToFloat(xBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.distance += amount) > tracking.threshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || !EdgeEffectSet.isStretched(effects.right);
                }
                if (EdgeEffectSet.isStretched(effects.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                    EdgeEffect effect = effects.topEffect();
                    float amount = Float.intBitsToFloat(yBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.distance += amount) > tracking.threshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || !EdgeEffectSet.isStretched(effects.top);
                }
                if (EdgeEffectSet.isStretched(effects.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                    EdgeEffect effect = effects.bottomEffect();
                    float amount = Float.intBitsToFloat(yBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.distance += amount) > tracking.threshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || !EdgeEffectSet.isStretched(effects.bottom);
                }
                needsInvalidate = released || needsInvalidate;
            }
            // One invalidate covers both new pulls and any edge that stopped being stretched.
            if (needsInvalidate) {
                wrapper.invalidate();
            }
            result = PackedOffset.plus(consumed, scrolled);
        }
        return result;
    }

}
