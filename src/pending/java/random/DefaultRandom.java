package random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Delegates every draw to IMPL. Serialization writes only the proxy, so reading a stream always
 * gives back DEFAULT.
 */
public final class DefaultRandom extends RandomBase implements Serializable {

    /**
     * Direct deserialization is always refused; only the proxy path can produce an instance.
     */
    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return RandomSingletonProxy.INSTANCE;
    }

    @Override
    public final int nextBits(int bitCount) {
        return IMPL.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return IMPL.nextInt();
    }

    @Override
    public final int nextIntBound(int bound) {
        return IMPL.nextIntBound(bound);
    }

    @Override
    public final int nextIntRange(int from, int until) {
        return IMPL.nextIntRange(from, until);
    }
}
