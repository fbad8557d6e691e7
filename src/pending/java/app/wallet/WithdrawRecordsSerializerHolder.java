/*
 * Gives callers the single shared WithdrawRecordsDataSerializer for WithdrawRecordsData; every
 * call returns the same INSTANCE.
 */
package app.wallet;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData;

public final class WithdrawRecordsSerializerHolder {

    /**
     * Returns the shared KSerializer for `WithdrawRecordsData`.
     */
    @NotNull
    public final KSerializer<WithdrawRecordsData> serializer() {
        return WithdrawRecordsDataSerializer.INSTANCE;
    }
}
