/*
 * Converts root-hash data between the app model and the protobuf RoothashData message in both
 * directions, copying every byte field.
 */
package app.roothash2

import app.content.RootHashData
import com.google.protobuf.ByteString
import node.NodeOuterClass

object RoothashMapper {
    /**
     * Arguments are positional, so their order must match the RootHashData constructor; each
     * toByteArray gives a fresh array.
     */
    fun toRoothashModel(data: NodeOuterClass.RoothashData): RootHashData {
        return RootHashData(
            data.signature.toByteArray(),
            data.chainId,
            data.address.toByteArray(),
            data.roothash.toByteArray(),
            data.partsCount,
            data.version.toByteArray(),
            data.poolId,
        )
    }

    /**
     * Returns a builder, not a built message; DiffSyncCoroutine passes it straight to the
     * HashlistDiff setters.
     */
    fun toProto(roothashData: RootHashData): NodeOuterClass.RoothashData.Builder {
        return NodeOuterClass.RoothashData.newBuilder()
            .setSignature(ByteString.copyFrom(roothashData.header))
            .setChainId(roothashData.seed)
            .setAddress(ByteString.copyFrom(roothashData.proof))
            .setRoothash(ByteString.copyFrom(roothashData.rootHash))
            .setPartsCount(roothashData.epoch)
            .setVersion(ByteString.copyFrom(roothashData.versionBytes))
            .setPoolId(roothashData.kind)
    }
}
