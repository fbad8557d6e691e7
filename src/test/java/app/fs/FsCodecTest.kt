/*
 * Checks FsCodec: a file index survives serialize and deserialize with the same key, a different
 * key makes deserialize throw, and an index whose protoFsVersion is too high is rejected with
 * "Need App Update". The last test encrypts a ProtoFs itself with the SHA-256 of the key, and
 * deserialize reads it up to the version check.
 */
package app.fs

import app.content.Entry
import app.content.StorageFileSystem
import app.helpers.AppUtils
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.data_fs.proto.`Fs$ProtoFs`

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FsCodecTest {
    /**
     * A fixed 32-byte key, so the round trip does not depend on random material.
     */
    private val key = ByteArray(32) { it.toByte() }
    private val entry = Entry(
        "origin", "dir", "seed", "photo", "jpg", 10L, 20L, 1, 2048L, 3, "synced",
        listOf("AAEC", "AwQF"), 2,
    )

    @Test
    fun fileIndexSurvivesSerializeAndDeserialize() {
        val fs = StorageFileSystem(5L, arrayListOf(entry))

        val restored = FsCodec.deserialize(FsCodec.serialize(fs, key), key)

        assertEquals(5L, restored.version)
        // Entry equality covers every field, including the hash list and the trailing counters.
        assertEquals(listOf(entry), restored.entries)
    }

    @Test
    fun anotherKeyCannotReadTheIndex() {
        val data = FsCodec.serialize(StorageFileSystem(1L, arrayListOf(entry)), key)

        // Any exception counts here; the test does not pin which step rejects the wrong key.
        assertThrows(Exception::class.java) { FsCodec.deserialize(data, ByteArray(32)) }
    }

    @Test
    fun indexFromANewerAppAsksForAnUpdate() {
        // Only the format version and the index version are set; protoFsVersion 3 is the value
        // deserialize refuses.
        val newer = `Fs$ProtoFs`.newBuilder().setProtoFsVersion(3).setVersion(1L).build().toByteArray()
        val data = AppUtils.encryptData(newer, MessageDigest.getInstance("SHA-256").digest(key))

        // RuntimeException also matches subclasses, so only the message pins the exact error.
        val error = assertThrows(RuntimeException::class.java) { FsCodec.deserialize(data, key) }
        assertEquals("Need App Update", error.message)
    }
}
