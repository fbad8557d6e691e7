/*
 * Converts a StorageFileSystem to an encrypted protobuf blob and back again. serialize copies the
 * version and every entry into ProtoFs, stamps format version 2 and the current time, and encrypts
 * the bytes with AppUtils.encryptData. deserialize reverses those steps and rebuilds the entries.
 * Both directions pass the SHA-256 digest of the caller's key to AppUtils, never the key itself,
 * so both sides must receive identical key bytes.
 */
package app.fs

import android.util.Base64
import app.content.Entry as Entry2
import app.content.StorageFileSystem
import app.helpers.AppUtils
import com.google.protobuf.ByteString
import pro.obnedor.data_fs.proto.`Fs$ProtoEntry` as ProtoEntry
import pro.obnedor.data_fs.proto.`Fs$ProtoFs` as ProtoFs
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FsCodec {
    fun serialize(fs: StorageFileSystem, key: ByteArray): ByteArray {
        val updated = System.currentTimeMillis()
        val entries = fs.entries as List<Entry2>
        val builder = ProtoFs.newBuilder()
            .setProtoFsVersion(2)
            .setVersion(fs.version)
            .setLastUpdate(updated)
            .addAllEntries(entries.map { entry ->
                ProtoEntry.newBuilder()
                    .setOriginKey(entry.originKey)
                    .setDirKey(entry.dirKey)
                    .setSeed(entry.seed)
                    .setName(entry.name)
                    .setExt(entry.ext)
                    .setMode(entry.mode)
                    .setCreationTime(entry.creationTime)
                    .setMovedTime(entry.movedTime)
                    .setSize(entry.size)
                    .setPoolID(entry.poolId)
                    .setState(entry.syncState)
                    .addAllHashes(entry.decodedHashes!!.map { ByteString.copyFrom(it) })
                    .setParityShards(entry.parityShards)
                    .build()
            }).build()

        val serializedBytes = builder.toByteArray()

        val digest = try {
            // Hashing turns a key of any length into 32 bytes. deserialize repeats this
            // derivation, and the two must stay identical.
            MessageDigest.getInstance("SHA-256").digest(key)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Couldn't find a SHA-256 provider", e)
        }

        return AppUtils.encryptData(serializedBytes, digest)
    }

    @Throws(Exception::class)
    fun deserialize(encryptedData: ByteArray?, key: ByteArray): StorageFileSystem {
        val digest = try {
            MessageDigest.getInstance("SHA-256").digest(key)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Couldn't find a SHA-256 provider", e)
        }

        // A wrong key yields the wrong digest, so whatever decryptData returns or throws for
        // mismatched data decides the failure from here on.
        val decryptedBytes = AppUtils.decryptData(encryptedData, digest)
        // parseFrom throws InvalidProtocolBufferException for bytes that are not a valid ProtoFs,
        // which is why the method is declared as throwing.
        val parsedFs = ProtoFs.parseFrom(decryptedBytes)

        // Data written in a newer format is rejected, while versions 2 and below pass.
        if (parsedFs.protoFsVersion > 2) {
            throw RuntimeException("Need App Update")
        }

        val version = parsedFs.version
        val entries = parsedFs.entriesList.mapTo(ArrayList()) {
            // The arguments are positional, and creationTime and movedTime come before mode,
            // unlike the order of the builder calls in serialize. Each stored hash is handed back
            // as Base64 text without line breaks.
            Entry2(
                it.originKey,
                it.dirKey,
                it.seed,
                it.name,
                it.ext,
                it.creationTime,
                it.movedTime,
                it.mode,
                it.size,
                it.poolID,
                it.state,
                it.hashesList.map { hashBytes ->
                    android.util.Base64.encodeToString(hashBytes.toByteArray(), Base64.NO_WRAP)
                },
                it.parityShards
            )
        }

        return StorageFileSystem(version, entries)
    }
}
