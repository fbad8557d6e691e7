/*
 * Runs the interactive session outside the build's test pass. main turns its arguments into system
 * properties, starts the local servers, and runs StartSession through JUnitCore. StartSession's
 * test launches the app through StartHost with the device's system simulated and reads steps from
 * standard input until quit or end of input. After the launch and after each step it prints any
 * intents sent to other apps and the screen's texts, and a step that throws does not end the
 * session. The process exits 0 when the session passed, else 1.
 */
package start

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import app.roothash2.ChannelBuilder
import app.support.AppUtils
import node.InMemoryStorageNode
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.AppServer
import server.serveNode

/**
 * The start command: launches the app under Robolectric and drives it from standard input (see
 * README, "Start"). Arguments: route=<route> adds the "route" extra, uri=<link> opens a VIEW link.
 */
object StartRunner {
    @JvmStatic
    fun main(args: Array<String>) {
        for (arg in args) {
            when {
                // System properties carry the arguments into StartSession, which JUnit constructs
                // itself; a repeated argument keeps its last value.
                arg.startsWith("route=") -> System.setProperty("start.route", arg.removePrefix("route="))
                arg.startsWith("uri=") -> System.setProperty("start.uri", arg.removePrefix("uri="))
                else -> System.err.println("ignored argument: $arg (route=<route> or uri=<link>)")
            }
        }
        startServers()
        val result = JUnitCore().run(StartSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // System.exit ends the process even while servers or app threads are still running.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * The app's servers on this machine, on free ports: the stand-in of its HTTP APIs
     * (stubs/server/AppServer) and the storage node it names (stubs/node/InMemoryStorageNode); a
     * property the user gave (obnedor.api.host, obnedor.node.host) is used as given instead.
     */
    private fun startServers() {
        val server = AppServer()
        val node = System.getProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        if (node == null) System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "127.0.0.1:" + server.serveNode(InMemoryStorageNode()).port)
        else server.nodeHost = node
        // The API server is started only when no API host has been given.
        if (System.getProperty(AppUtils.API_HOST_PROPERTY) == null) {
            System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:" + server.start().address.port)
        }
    }
}

/**
 * One session of the start command. Not a test of the build (Surefire runs *Test classes only).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// MainActivity reads the time with System.currentTimeMillis: instrumented, it reads the device's
// clock, which the return step advances.
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["app.main.MainActivity"])
class StartSession {
    companion object {
        /**
         * The application (StorageApp) opens its secure storage as it starts. The device's window
         * manager gives a wrap-content window (a dialog) the size its content measured; Robolectric's
         * does so only when told, else the whole screen's width: wider than the 320dp a dialog is
         * first measured at, a dialog's text field then re-lays it out at both widths on every frame
         * and Compose never gets idle.
         */
        @BeforeClass
        @JvmStatic
        fun device() {
            StartHost.installKeyStore()
            System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun session() {
        // installKeyStore adds the provider only when none of that name is registered, so this
        // call adds nothing if it is already there.
        StartHost.installKeyStore()
        // system is on because the session is interactive: the device clock follows real time,
        // networks are answered and started services run.
        val host = StartHost(compose).apply { system = true }
        host.launch(host.launcherIntent(System.getProperty("start.route"), System.getProperty("start.uri"))) {
            show(host)
            val input = System.`in`.bufferedReader()
            while (true) {
                // End of input ends the session just as quit does.
                val line = input.readLine() ?: break
                println("> $line")
                // A failing step prints its message and the session continues on the same screen;
                // only quit makes step return false.
                val going = try {
                    host.step(line)
                } catch (e: Throwable) {
                    println("step failed: ${e.message ?: e}")
                    true
                }
                if (!going) break
                show(host)
            }
        }
    }

    private fun show(host: StartHost) {
        // texts settles before reading, so the intents listed next include those started while the
        // step's work ran; they are printed before the screen.
        val texts = host.texts()
        host.startedElsewhere().forEach(::println)
        println("--- screen ---")
        texts.forEach(::println)
        System.out.flush()
    }
}
