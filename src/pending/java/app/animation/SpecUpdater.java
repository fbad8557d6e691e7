/*
 * Acts as a two-argument callback whose kind picks what invoke does: kind 0 pushes a Float
 * progress into a FiniteSpec, kind 1 into a SnapSpec, and any other kind draws
 * AppHelpers.ProgressLabel for a Modifier2 with the first argument as composer. The target must
 * match the class its kind expects or the cast throws ClassCastException; invoke always returns
 * UnitObject.INSTANCE.
 */
package app.animation;

import app.coroutines2.UnitObject;

import app.compose.Composer;
import app.compose.ComposeUtils;

import app.layout.Modifier2;

import app.functions.Function2;

import app.util6.AppHelpers;

public final class SpecUpdater implements Function2 {
    public final int kind;
    public final Object target;
    public final float factor;

    public SpecUpdater(MotionSpec spec, float factor, int kind) {
        this.kind = kind;
        this.target = spec;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                FiniteSpec spec;
                spec = (FiniteSpec) this.target;
                spec.progress.set(((Float)p1).floatValue());
                spec.progressValue.setValue(ProgressFormatKt.formatProgress(((Float)p1).floatValue(), 6));
                // Example: period 1000, factor 0.25 and repeatCount 3 give 250 * 3 = 750.
                spec.offset.set((long) (spec.period * factor) * spec.repeatCount);
                break;
            }

            case 1: {
                final SnapSpec spec;
                spec = (SnapSpec) this.target;
                spec.progress.set(((Float)p1).floatValue());
                spec.label.setValue(spec.createLabel(((Float)p1).floatValue()));
                // Example: duration 1000 and factor 4 give 250 * 10 = 2500.
                spec.offset.set((long) (spec.duration / factor) * 10);
                break;
            }

            default: {
                Modifier2 mod;
                mod = (Modifier2) this.target;
                Composer composer = (Composer) p1;
                int key = ComposeUtils.computeKey(7);
                AppHelpers.ProgressLabel(mod, factor, composer, key);
                break;
            }
        }

        return UnitObject.INSTANCE;
    }

    /**
     * kind is set to 2 whatever is passed, so invoke takes the ProgressLabel branch.
     */
    public SpecUpdater(Modifier2 mod, float factor, int kind) {
        this.kind = 2;
        this.target = mod;
        this.factor = factor;
    }
}
