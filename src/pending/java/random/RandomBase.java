package random;

public abstract class RandomBase {
    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    /**
     * The legacy source is used only when SDK_INT is known and below 34; a null SDK_INT selects
     * the modern one.
     */
    public static final JavaRandomSource IMPL = platform.SdkVersionHolder.SDK_INT != null && platform.SdkVersionHolder.SDK_INT < 34 ? new LegacyRandomSource() : new modern.ModernRandomSource();

    public static final DefaultRandom DEFAULT = new DefaultRandom();

    public int nextIntBound(int bound) {
        return nextIntRange(0, bound);
    }

    public int nextIntRange(int from, int until) {

        Integer fromBoxed = from;
        Integer untilBoxed = until;
        // Empty or reversed ranges are rejected, e.g. [5, 5) or [5, 2).
        if (!Boolean.valueOf(until > from).booleanValue()) {

            String message = "Random range is empty: [" + fromBoxed + ", " + untilBoxed + ").";
            throw new IllegalArgumentException(message.toString());
        }

        // The width can overflow, e.g. from=-2, until=Integer.MAX_VALUE gives a negative n.
        int n = until - from;

        // The range width overflowed: draw until a value falls inside the range
        if (n <= 0 && n != Integer.MIN_VALUE) {
            int value;
            do {
                value = nextInt();
            } while (from > value || value >= until);

            return value;
        }

        // A power-of-two width takes its low bits directly, e.g. n=8 draws 3 bits.
        // Integer.MIN_VALUE (width 2^31) lands here too and draws 31 bits.
        if (((-n) & n) == n) {
            return from + nextBits(31 - Integer.numberOfLeadingZeros(n));
        }

        int rnd;
        int rnd2;
        // Draws from the final partial block are rejected so every remainder is equally likely;
        // the sum goes negative exactly for those draws.
        do {
            rnd = nextInt() >>> 1;
            rnd2 = rnd % n;
        } while ((rnd - rnd2) + (n - 1) < 0);

        return from + rnd2;
    }
}
