package start

import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.security.Security
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The host's part of the start: what the device and the person at it would do. It launches the
 * app's launcher activity, reads the texts on the screen and acts on them.
 */
class StartHost(private val compose: ComposeTestRule) {

    /**
     * The launcher intent of the app, as a home screen sends it; route adds the "route" extra,
     * uri makes it a VIEW intent on that link instead.
     */
    fun launcherIntent(route: String?, uri: String?): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
        } else launcher
        if (route != null) intent.putExtra("route", route)
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** The texts on the screen, top to bottom, in every window the app shows. */
    fun texts(): List<String> {
        settle()
        val out = ArrayList<String>()
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
        for (root in roots) collect(root, out)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }

    /** Runs one step: tap <text>, type <text>, back, shot <file.png>. False for quit. */
    fun step(line: String): Boolean {
        val command = line.trim().substringBefore(' ')
        val argument = line.trim().substringAfter(' ', "")
        when (command) {
            // "tap <text> #2": the second of several nodes showing that text.
            "tap" -> Regex("(.*) #(\\d+)").matchEntire(argument)?.let { nth(it.groupValues[1], it.groupValues[2].toInt()).performClick() }
                ?: tapOn(node(argument))
            "type" -> editable().performTextInput(argument)
            "back" -> compose.runOnUiThread {
                val activity = currentActivity ?: error("no activity shown")
                activity.onBackPressedDispatcher.onBackPressed()
            }
            "shot" -> shot(File(argument))
            "quit" -> return false
            "" -> {}
            else -> println("unknown step: $line (tap <text>, type <text>, back, shot <file.png>, quit)")
        }
        return true
    }

    var currentActivity: ComponentActivity? = null

    /** Waits until the text is shown (or, with present false, gone). */
    fun waitFor(text: String, present: Boolean = true) {
        repeat(50) { if (texts().contains(text) == present) return else Thread.sleep(200) }
        error((if (present) "no" else "still") + " \"$text\" in " + texts())
    }

    /** Runs the steps in turn, reading the screen after each (so the next one acts on what it drew). */
    fun steps(vararg lines: String) = lines.forEach { step(it); texts() }

    /** A new user's sign-up from the path choice: airdrop, new account (key saved), then the PIN 123456 twice. */
    fun signUp() {
        steps("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Next")
        for (title in listOf("Create a PIN code", "Repeat the PIN code")) {
            waitFor(title)
            for (digit in 1..6) steps("tap $digit")
        }
    }

    /** Launches the app on intent as a home screen does (on a device with its id), this host following its activity, and runs block while it is open. */
    fun launch(intent: Intent, block: (ActivityScenario<ComponentActivity>) -> Unit) {
        setDeviceId(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch<ComponentActivity>(intent).use { scenario ->
            scenario.onActivity { currentActivity = it }
            block(scenario)
        }
    }

    /** The node showing text: the exact text first (the last one, so a dialog's over the screen's), else the first node containing it, else an icon so described. */
    private fun node(text: String): SemanticsNodeInteraction {
        val exact = compose.onAllNodes(androidx.compose.ui.test.hasText(text))
        exact.fetchSemanticsNodes(atLeastOneRootRequired = false).size.let { if (it > 0) return exact[it - 1] }
        val part = compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true, ignoreCase = true))
        if (part.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return part[0]
        // An icon button has no text: its description names it.
        val icon = compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(text, substring = true, ignoreCase = true))
        if (icon.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return icon[0]
        error("no text \"$text\" on the screen")
    }

    /** Below the fold it is scrolled to first; one under the tabs' bar (drawn over the page) takes the tap's click. */
    private fun tapOn(node: SemanticsNodeInteraction) {
        runCatching { node.performScrollTo() }
        if (node.fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) {
            node.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        } else node.performClick()
    }

    private fun nth(text: String, n: Int): SemanticsNodeInteraction {
        val all = compose.onAllNodes(androidx.compose.ui.test.hasText(text))
        if (all.fetchSemanticsNodes(atLeastOneRootRequired = false).size < n) error("no text \"$text\" #$n on the screen")
        return all[n - 1]
    }

    /** The focused text field, else the first one on the screen. */
    private fun editable(): SemanticsNodeInteraction {
        val focused = compose.onAllNodes(hasSetTextAction() and isFocused())
        if (focused.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return focused[0]
        val any = compose.onAllNodes(hasSetTextAction())
        if (any.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return any[0]
        error("no text field on the screen")
    }

    private fun shot(file: File) {
        val bitmap = compose.onAllNodes(isRoot())[0].captureToImage().asAndroidBitmap()
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /** Lets the app finish what the last step started: composition, main looper, background work, timers. */
    fun settle() {
        var last: List<String>? = null
        repeat(30) {
            compose.waitForIdle()
            // Effects (rememberCoroutineScope, LaunchedEffect) run on the test clock: let a moment pass.
            compose.mainClock.advanceTimeBy(200)
            shadowOf(Looper.getMainLooper()).idle()
            val now = currentTexts()
            if (now == last) return
            last = now
            Thread.sleep(100)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    private fun currentTexts(): List<String> {
        val out = ArrayList<String>()
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { collect(it, out) }
        return out
    }

    companion object {
        /** The keystore the device provides; Robolectric has none. Before the application starts. */
        fun installKeyStore() {
            if (Security.getProvider(FakeAndroidKeyStore.NAME) == null) Security.addProvider(FakeAndroidKeyStore())
        }

        /** The device's id (Settings.Secure.ANDROID_ID), which Robolectric leaves unset. */
        fun setDeviceId(context: android.content.Context) {
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1d0c2a9b7f4e31")
        }
    }
}
