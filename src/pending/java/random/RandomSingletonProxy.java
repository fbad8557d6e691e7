package random;

import java.io.Serializable;

public final class RandomSingletonProxy implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final RandomSingletonProxy INSTANCE = new RandomSingletonProxy();

    /**
     * Every deserialized proxy resolves to the one shared RandomBase.DEFAULT.
     */
    private final Object readResolve() {
        return RandomBase.DEFAULT;
    }
}
