/*
 * Starts an in-memory storage node over gRPC and a local HTTP server that answers as the oracle.
 * It points the app's node address at the node through a system property, then signs up, picks two
 * files on the files tab, and waits until the node holds both. The host runs with system = true so
 * it plays the picker, the network and the transfer service. The node, the property and the oracle
 * are set up as fields for each test instance and torn down in stop.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.roothash2.ChannelBuilder
import app.support.LocalHttp
import java.io.File
import kotlin.random.Random
import node.InMemoryStorageNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/**
 * Two files of this machine picked for the files tab's upload are listed there and uploaded to a
 * node on this machine (the device's picker, network and started transfer service played by the host).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickedUploadWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val node = InMemoryStorageNode()
    /**
     * The property is set as soon as the server starts, before any launch, so the app's node
     * address is localhost with the port the node was given.
     */
    private val server = node.start().also { System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "localhost:${it.port}") }
    // the oracle: the pool and the paid balance the upload asks for
    private val oracle = LocalHttp("""{"pool_id":4,"nodes":[{"host":"node.example","id":7,"port":443,"public":true}],"tby_balance":1000000,"tby_divider":1000000}""")

    @After
    fun stop() {
        // Clearing the property keeps it from reaching later tests run in the same JVM.
        System.clearProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        server.shutdownNow()
        oracle.close()
    }

    @Test
    fun twoPickedFilesAreListedAndUploaded() {
        val notes = folder.newFile("notes.txt").apply { writeText("hello") }
        // A seeded Random gives the same 3000 bytes on every run, so the photo's content never
        // changes between runs.
        val photo = folder.newFile("photo.jpg").apply { writeBytes(Random(3).nextBytes(3000)) }
        // With system set, the host answers the device's file picker and runs the transfer service
        // that the upload starts.
        val host = StartHost(compose).apply { system = true }
        host.launch(host.launcherIntent(null, null)) {
            host.signUp()
            host.waitFor("Files")
            host.steps("tap Files", "tap Tap to upload", "pick ${notes.path} ${photo.path}")
            host.waitFor("notes.txt")
            host.waitFor("photo.jpg")
            // Polls up to 100 times, 100 ms apart (about ten seconds), while the node holds fewer
            // than two files; each round reads the screen through the host before sleeping.
            repeat(100) { if (node.files.size < 2) { host.texts(); Thread.sleep(100) } }
            // After the loop the count must be exactly two, one for each picked file.
            assertEquals(2, node.files.size)
        }
    }
}
