/*
 * Turns each ABI named type into its nestedness count, so callers can pass it anywhere a
 * ToIntFunction is expected.
 */
package abi;

import java.util.function.ToIntFunction;

import org.web3j.protocol.core.methods.response.AbiDefinition;

public final class NestednessMapper implements ToIntFunction {
    public NestednessMapper() {
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((AbiDefinition.NamedType) obj).nestedness();
    }
}
