package random;

import java.util.Random;

/**
 * Pure Java random implementation.
 */
public abstract class JavaRandomSource extends RandomBase {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // A zero bitCount yields 0: the mask is all ones only for positive counts, and a shift by
        // 32 would otherwise return the whole word.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return this.random().nextInt();
    }

    @Override
    public final int nextIntBound(int bound) {
        return this.random().nextInt(bound);
    }
}
