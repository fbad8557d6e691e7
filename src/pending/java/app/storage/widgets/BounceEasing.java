/*
 * An easing that maps an input fraction to an output fraction. Mode 1 gives a piecewise bounce
 * curve; every other mode returns the input unchanged.
 */
package app.storage.widgets;

import app.anim.Easing;

public final class BounceEasing implements Easing {
    public final int mode;

    public BounceEasing(int mode) {
        this.mode = mode;
    }

    @Override
    public final float transform(float input) {
        float result;
        switch (this.mode) {
            case 0:
                return input;
            case 1:
                // Bounce-out curve built from four parabolic segments
                float scale = 7.5625f;
                if (input < 0.36363637f) {
                    // The first segment rises from 0. For example, input 0.2 gives 7.5625 × 0.04 =
                    // 0.3025.
                    result = scale * input * input;
                } else if (input < 0.72727275f) {
                    // Each later segment is a parabola centred between its two breakpoints, with
                    // offsets 0.75, 0.9375 and 0.984375 lifting each bounce closer to 1.
                    float shifted = input - 0.54545456f;
                    result = (scale * shifted * shifted) + 0.75f;
                } else if (input < 0.90909094f) {
                    float shifted = input - 0.8181818f;
                    result = (scale * shifted * shifted) + 0.9375f;
                } else {
                    float shifted = input - 0.95454544f;
                    // At input 1.0, shifted is about 0.04545; squared and scaled that is 0.015625,
                    // which plus 0.984375 gives exactly 1.0.
                    result = (scale * shifted * shifted) + 0.984375f;
                }
                return result;
            default:
                return input;
        }
    }
}
