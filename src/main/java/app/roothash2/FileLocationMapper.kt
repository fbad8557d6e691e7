/*
 * Converts a FileInfo into the protobuf FileLocation used by node calls. The address, chain id and
 * pool id go into a User message, and the file key is copied in as bytes.
 */
package app.roothash2

import com.google.protobuf.ByteString
import node.NodeOuterClass
import app.transfer.FileInfo

fun buildFileLocation(fileInfo: FileInfo): NodeOuterClass.FileLocation {
    return NodeOuterClass.FileLocation.newBuilder()
        .setUser(
            NodeOuterClass.User.newBuilder()
                .setAddress(ByteString.copyFrom(fileInfo.address))
                .setChainId(fileInfo.chainId)
                .setPoolId(fileInfo.poolId)
                .build()
        )
        .setFilekey(ByteString.copyFrom(fileInfo.filekey))
        .build()
}
