/*
 * Immutable loaded state of the erasure profile screen: the saved parity shard count, the draft
 * count being edited, and the slider position. copy$default builds a changed copy, and equals,
 * hashCode and toString all cover the same three values.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;


import app.animation2.HashCombiner;

public final class LoadedState implements ErasureProfileState {
    public final int savedParityShards;
    public final int draftParityShards;
    public final float sliderPosition;

    /**
     * Argument order is slider, saved, draft, unlike copy$default, which takes saved, draft,
     * slider.
     */
    public LoadedState(float f, int i, int i2) {
        this.savedParityShards = i;
        this.draftParityShards = i2;
        this.sliderPosition = f;
    }

    // Bits of i3 mark which values are taken from loadedState.
    public static LoadedState copy$default(LoadedState loadedState, int i, int i2, float f, int i3) {
        // Example: with mask 6, saved comes from i, while draft and slider are copied from
        // loadedState.
        if ((i3 & 1) != 0) {
            i = loadedState.savedParityShards;
        }
        if ((i3 & 2) != 0) {
            i2 = loadedState.draftParityShards;
        }
        if ((i3 & 4) != 0) {
            f = loadedState.sliderPosition;
        }
        return new LoadedState(f, i, i2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        if (this.savedParityShards != loadedState.savedParityShards) {
            return false;
        }
        if (this.draftParityShards != loadedState.draftParityShards) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, matching
        // Float.hashCode.
        return Float.compare(this.sliderPosition, loadedState.sliderPosition) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sliderPosition) + HashCombiner.mixInt(this.draftParityShards, Integer.hashCode(this.savedParityShards) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Loaded(savedParityShards=" + this.savedParityShards + ", draftParityShards=" + this.draftParityShards
                + ", sliderPosition=" + this.sliderPosition + ")";
    }
}
