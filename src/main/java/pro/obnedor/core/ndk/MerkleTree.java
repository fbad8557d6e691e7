/*
 * Declares four native methods implemented in the calc-merkle library, which the static
 * initializer loads before any of them can run; each takes non-null string or byte input and is
 * declared to return a non-null result.
 */
package pro.obnedor.core.ndk;

import org.jetbrains.annotations.NotNull;

public final class MerkleTree {

    // All methods below are implemented in the native calc-merkle library.
    static {
        System.loadLibrary("calc-merkle");
    }

    @NotNull
    public final native String bear(@NotNull String input);

    @NotNull
    public final native byte[] calcMerkleTree(@NotNull byte[][] hashList);

    @NotNull
    public final native byte[] decryptBytes(@NotNull byte[] data, @NotNull byte[] key);

    @NotNull
    public final native byte[] encryptBytes(@NotNull byte[] data, @NotNull byte[] key);
}
