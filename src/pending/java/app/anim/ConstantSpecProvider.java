/*
 * Duration-based spec keyed only by a repeat count. vectorize delegates to vectorizeRepeatable,
 * which builds a new ShaderProgram from the count and false on each call. equals and hashCode both
 * compare just repeatCount, so two providers with the same count are interchangeable as map keys.
 */
package app.anim;

import app.util.ShaderProgram;

public final class ConstantSpecProvider implements DurationBasedSpec {

    public final int repeatCount;

    public ConstantSpecProvider(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public VectorAnimationSpec vectorize(TwoWayConverter converter) {
        return vectorizeRepeatable(converter);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ConstantSpecProvider) {
            return ((ConstantSpecProvider) other).repeatCount == repeatCount;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return repeatCount;
    }

    @Override
    public RepeatableSpec vectorizeRepeatable(TwoWayConverter converter) {
        return new ShaderProgram(repeatCount, false);
    }
}
