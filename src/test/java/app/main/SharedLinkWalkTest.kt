/*
 * Writes a shared-link file to disk, launches the app with its URI, and signs up. The test then
 * checks that the profile tab lists File links and that the import reports two parts through the
 * tracker. The file holds a 32-byte header, then the entries encrypted with the SHA-256 digest of
 * the key, then a JSON keys map holding the key in hex. The test waits on the tracked event rather
 * than on the screen, because the import runs in the model after the tab opens.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.helpers.AppUtils
import com.my.tracker.MyTracker
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/**
 * A shared link opens the app: after sign-up and the new PIN, the profile tab opens its file links, whose model
 * imports the link (read and decrypted up to the first commit's unfinished save, TODO("SharedLink")).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedLinkWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sharedLinkOpensFileLinksOnTheProfileTab() {
        // a link for anyone (the key in the clear under ""), one entry of two parts
        val key = byteArrayOf(1, 2, 3)
        // There is one entry whose hashes list holds two items, and that count is what the import
        // event reports as part_count.
        val entries = """[{"originKey":"0a","extension":"jpg","seed":"s","poolId":4,"hashes":["aa","bb"],"name":"photo","network":137,"size":10,"spAddr":"0x01"}]"""
        // The entries are encrypted with the digest of the three key bytes, so the reader has to
        // hash the key from the keys map the same way to decrypt them.
        val info = AppUtils.encryptData(entries.toByteArray(), MessageDigest.getInstance("SHA-256").digest(key))
        // The header holds two big-endian longs, 1 and the encrypted length, and the rest of its
        // 32 bytes stay zero. The length marks where the encrypted block ends and the keys JSON
        // begins.
        val header = ByteBuffer.allocate(32).putLong(1).putLong(info.size.toLong()).array()
        // The file is the header, the encrypted entries and the keys JSON, joined in that order;
        // 010203 is the key bytes 1, 2, 3 in hex.
        val link = File.createTempFile("link", ".bin").apply { writeBytes(header + info + """{"keys":{"":"010203"}}""".toByteArray()) }
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, link.toURI().toString())) {
            host.signUp()
            host.waitFor("Profile")
            host.step("tap Profile")
            val shown = host.texts()
            assertTrue(shown.toString(), shown.contains("File links"))
            // Waits up to ten seconds for an import_from_anyone event whose only parameter is
            // part_count 2, the two hashes of the single entry.
            compose.waitUntil(10_000) { MyTracker.getTrackedEvents().any { it.key == "import_from_anyone" && it.value == mapOf("part_count" to "2") } }
        }
    }
}
