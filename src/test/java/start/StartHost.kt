/*
 * Plays the device and its user around the launched app, using Robolectric shadows and Compose's
 * test rule. launch starts the activity and records its scenario. step turns one command line into
 * a tap, typing, a lifecycle move, a pick, a push or a notification tap, and texts reads the
 * screen. Every read goes through settle, which repeats rounds of simulated system work, Compose
 * idling and main-looper running until the texts stop changing and nothing is pending. scenarios
 * and currentActivity are shared: launch and openNotification add to them, close clears the
 * activity, and lifecycle steps act on the last scenario.
 */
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
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.os.Bundle
import android.app.Application
import android.app.Service
import android.content.ComponentName
import org.robolectric.android.controller.ServiceController
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlin.math.abs
import org.robolectric.Robolectric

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
        // The launcher's component is reused, so a VIEW intent still goes to the app's main
        // activity instead of being resolved by its link.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
        } else launcher
        // The extra is added to whichever intent was chosen, so a route and a uri can be combined.
        if (route != null) intent.putExtra("route", route)
        // NEW_TASK is added, as a start from outside any activity requires; addFlags returns the
        // same intent.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** The texts on the screen, top to bottom, in every window the app shows. */
    fun texts(): List<String> {
        // Settling first means the list is taken only once the app has stopped changing, or once
        // settle's rounds run out.
        settle()
        val out = ArrayList<String>()
        // The unmerged tree is used so each text inside a merged button or row is listed on its
        // own. Each window, such as a dialog, has its own root, and when there are no roots the
        // list is simply empty.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
        for (root in roots) collect(root, out)
        return out
    }

    /**
     * Depth-first: a node's editable text, then its texts, then its toggle state, then its
     * children, and only then its [disabled] mark. For example, a disabled button labelled Next
     * gives "Next" followed by "[disabled]".
     */
    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        // A switch or box shows its state.
        node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { out.add(if (it == androidx.compose.ui.state.ToggleableState.On) "[on]" else "[off]") }
        node.children.forEach { collect(it, out) }
        if (node.config.contains(SemanticsProperties.Disabled)) out.add("[disabled]")
    }

    /** The intents the app started for another app since the last call (a browser's VIEW, a share's SEND), one line each. */
    fun startedElsewhere(): List<String> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // nextStartedActivity removes one recorded start per call and returns null when none
        // remain, so this drains them and a later call sees only newer starts. A chooser is
        // unwrapped to the intent it offers, and intents whose explicit or resolved package is
        // this app are dropped. Each remaining intent prints its data, or else its type with its
        // text or stream, for example "-> SEND text/plain: hello".
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .map { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it else it }
            .filter { (it.component?.packageName ?: it.`package` ?: app.packageManager.resolveActivity(it, 0)?.activityInfo?.packageName) != app.packageName }
            .map { "-> ${it.action?.substringAfterLast('.')} " + (it.dataString ?: listOfNotNull(it.type, it.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)).joinToString(": ")) }
    }

    /** Runs one step (see the README's Start: tap, type, back, shot, pick, leave, return, close, push, notifications, open-notification). False for quit. */
    fun step(line: String): Boolean {
        // The command is the first word, and the argument is everything after the first space, or
        // empty when there is none; for example, "tap Sign in" gives "Sign in".
        val command = line.trim().substringBefore(' ')
        val argument = line.trim().substringAfter(' ', "")
        // tap tries three forms in order, each falling through on null. "<text> #n" clicks the
        // n-th exact match without scrolling. "<text> >" taps the button to the right of that
        // text. Anything else taps the node that node() finds.
        when (command) {
            // "tap <text> #2": the second of several nodes showing that text.
            "tap" -> Regex("(.*) #(\\d+)").matchEntire(argument)?.let { nth(it.groupValues[1], it.groupValues[2].toInt()).let { node -> if (enabled(node)) node.performClick() } }
                ?: argument.removeSuffix(" >").takeIf { it != argument }?.let { tapOn(rightmost(it)) }
                ?: tapOn(node(argument))
            "type" -> editable().performTextInput(argument)
            "back" -> compose.runOnUiThread {
                // Back goes through the activity's OnBackPressedDispatcher on the UI thread, so
                // callbacks registered with it, such as Compose's BackHandler, get it first.
                val activity = currentActivity ?: error("no activity shown")
                activity.onBackPressedDispatcher.onBackPressed()
            }
            "shot" -> shot(File(argument))
            "pick" -> pick(argument.split(' ').filter(String::isNotEmpty).map(::File))
            // Home: the activity goes to the background; return brings it back after that many seconds.
            "leave" -> scenario().moveToState(Lifecycle.State.CREATED)
            "return" -> {
                // The looper's clock advances by the given seconds, with none meaning 0, so tasks
                // due in that gap run before the activity resumes. An argument that is not a
                // number throws, and the step fails.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(argument.ifEmpty { "0" }.toLong()))
                scenario().moveToState(Lifecycle.State.RESUMED)
            }
            // Swiped away in Recents: the app's task ends, its activity finishes (the process stays).
            "close" -> scenario().moveToState(Lifecycle.State.DESTROYED).also { currentActivity = null }
            "push" -> push(argument)
            "notifications" -> posted().forEachIndexed { i, it ->
                println("${i + 1}. ${it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            }
            "open-notification" -> openNotification(argument.toInt())
            "quit" -> return false
            "" -> {}
            else -> println("unknown step: $line (tap <text>, type <text>, back, shot <file.png>, pick <path>..., leave, return [<seconds>], close, push <key>=<value>,..., notifications, open-notification <n>, quit)")
        }
        // Every command except quit keeps the session going, including unknown and empty lines.
        return true
    }

    /**
     * This is the activity the steps act on. launch and openNotification set it from the
     * scenario's onActivity, and close clears it; back and pick fail without it.
     */
    var currentActivity: ComponentActivity? = null

    /** The app's activity as the system runs it (the launch's, then one a notification started). */
    private val scenarios = ArrayList<ActivityScenario<ComponentActivity>>()

    /**
     * The newest scenario is the one acted on, so after a notification starts a fresh activity,
     * leave, return and close act on that one.
     */
    private fun scenario() = scenarios.lastOrNull() ?: error("no activity shown")

    /**
     * Answers the picker the app has just launched (GetContent, GetMultipleContents,
     * OpenDocumentTree) with those files, or that folder, of this machine as MachineFiles serves them.
     */
    private fun pick(files: List<File>) {
        val activity = currentActivity ?: error("no activity shown")
        // Of the activities started for a result since the last look, the last one asking for
        // content or a document tree is taken as the picker; every start read here is consumed.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .lastOrNull { it.intent.action in listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT_TREE) }
            ?: error("no picker open")
        // Each path is checked before the provider is registered or any answer is sent, so a
        // mistyped path fails the step before the app receives anything.
        files.forEach { require(it.exists()) { "no file $it on this machine" } }
        // The provider is registered once per host; filesServed stops a second pick from
        // registering the authority again.
        if (!filesServed) Robolectric.setupContentProvider(MachineFiles::class.java, MachineFiles.AUTHORITY).also { filesServed = true }
        // Every answer grants read permission on the uris it returns.
        val result = Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (picker.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE) {
            require(files.size == 1 && files[0].isDirectory) { "the picker asks for one folder" }
            result.data = MachineFiles.tree(files[0])
            // A folder answer also grants write and persistable permission, as a tree picker does.
            result.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        } else {
            require(files.none { it.isDirectory }) { "the picker asks for files" }
            val uris = files.map(MachineFiles::document)
            // A single file goes in data. Several files go in ClipData, which is allowed only when
            // the picker set EXTRA_ALLOW_MULTIPLE; the first uri becomes the clip's first item and
            // the rest are added after it.
            if (uris.size == 1) result.data = uris[0] else {
                require(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) { "the picker asks for one file" }
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
                result.clipData = ClipData.newUri(context.contentResolver, null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            }
        }
        // The result is delivered on the UI thread as the answer to that same picker intent.
        compose.runOnUiThread { shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result) }
    }

    private var filesServed = false

    /**
     * A push message: title and body are its notification (as the push service hands them on,
     * gcm.n.*), the other keys its data; the manifest's messaging service receives it.
     */
    private fun push(argument: String) {
        val bundle = Bundle()
        // The argument is a list of key=value pairs separated by commas, so a value cannot contain
        // a comma, and a pair without = gets an empty value. Keys are trimmed but values are not.
        // For example, "title=Hi,body=Yo,id=7" gives gcm.n.title=Hi, gcm.n.body=Yo, gcm.n.e=1 and
        // id=7.
        for (pair in argument.split(',')) {
            val key = pair.substringBefore('=').trim()
            val value = pair.substringAfter('=', "")
            when (key) {
                "title", "body" -> bundle.putString("gcm.n.$key", value).also { bundle.putString("gcm.n.e", "1") }
                else -> bundle.putString(key, value)
            }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The messaging service is found by its MESSAGING_EVENT intent filter within this package;
        // finding none, or more than one, fails the step.
        val service = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
            .singleOrNull()?.serviceInfo?.name ?: error("no messaging service in the manifest")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(service) as Class<FirebaseMessagingService>).create()
        controller.get().onMessageReceived(RemoteMessage(bundle))
        controller.destroy()
    }

    /**
     * This is a getter, so each use asks the application context for the manager again.
     */
    private val notifications get() = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)!!

    /** The shade's notifications, newest first. */
    private fun posted() = notifications.activeNotifications.sortedByDescending { it.notification.`when` }

    /**
     * A tap on the n-th notification in the shade: its content intent goes to the app's activity
     * still there (new intent, brought to the front), else starts it; an auto-cancel one is removed.
     */
    private fun openNotification(n: Int) {
        // n counts from 1 in the same newest-first order the notifications step prints, so
        // "open-notification 1" opens the top line.
        val shown = posted().getOrNull(n - 1) ?: error("no notification $n")
        // The shadow returns the intent the PendingIntent was made with, and that intent is
        // delivered directly.
        val intent = shadowOf(shown.notification.contentIntent ?: error("notification $n opens nothing")).savedIntent
        // An auto-cancel notification is removed by its tag and id before its intent is delivered.
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            notifications.cancel(shown.tag, shown.id)
        }
        // A scenario that is still alive receives the intent: it is moved to STARTED, given the
        // intent through onNewIntent, then resumed again.
        val running = scenarios.lastOrNull()?.takeIf { it.state != Lifecycle.State.DESTROYED }
        if (running != null) {
            running.moveToState(Lifecycle.State.STARTED)
            running.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
            running.moveToState(Lifecycle.State.RESUMED)
        } else {
            // When no scenario is alive, a copy of the intent with NEW_TASK launches a new
            // scenario, which becomes the one steps act on; launch's finally closes it later.
            ActivityScenario.launch<ComponentActivity>(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).also { scenarios.add(it) }
                .onActivity { currentActivity = it }
        }
    }

    /** Waits until the text is shown (or, with present false, gone). */
    fun waitFor(text: String, present: Boolean = true) {
        // Up to 50 tries 200 ms apart, each after a full settle, before failing with the texts
        // shown at that moment.
        repeat(50) { if (texts().contains(text) == present) return else Thread.sleep(200) }
        error((if (present) "no" else "still") + " \"$text\" in " + texts())
    }

    /** Runs the steps in turn, reading the screen after each (so the next one acts on what it drew). */
    fun steps(vararg lines: String) = lines.forEach { step(it); texts() }

    /** A new user's sign-up from the path choice: airdrop, new account (key saved), then the PIN 123456 twice. */
    fun signUp() {
        // Each tap reads the screen afterwards, so the next text is looked up on the screen the
        // previous tap led to.
        steps("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Next")
        // Each PIN screen is awaited by its title; each digit is one tap on the node showing it,
        // and the second round repeats the first.
        for (title in listOf("Create a PIN code", "Repeat the PIN code")) {
            waitFor(title)
            for (digit in 1..6) steps("tap $digit")
        }
    }

    /** Launches the app on intent as a home screen does (on a device with its id), this host following its activity, and runs block while it is open. */
    fun launch(intent: Intent, block: (ActivityScenario<ComponentActivity>) -> Unit) {
        // The device id is set before the activity starts, so the app can already read it during
        // its first onCreate.
        setDeviceId(ApplicationProvider.getApplicationContext())
        // use closes the first scenario when the block ends, even if the block fails.
        ActivityScenario.launch<ComponentActivity>(intent).use { scenario ->
            scenarios.add(scenario)
            // onActivity hands over the launched activity on the main thread, which gives the
            // steps their target.
            scenario.onActivity { currentActivity = it }
            try {
                block(scenario)
            } finally {
                // Scenarios opened later from notifications are closed here, while use closes the
                // launch's own, so each scenario is closed once.
                scenarios.drop(1).forEach { it.close() }
            }
        }
    }

    /** The node showing text: the exact text first (the last one, so a dialog's over the screen's), else the first node containing it, else an icon so described. */
    private fun node(text: String): SemanticsNodeInteraction {
        val exact = compose.onAllNodes(androidx.compose.ui.test.hasText(text))
        // The exact matches are only counted here; the interaction itself is then taken by index,
        // count - 1.
        exact.fetchSemanticsNodes(atLeastOneRootRequired = false).size.let { if (it > 0) return exact[it - 1] }
        val part = compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true, ignoreCase = true))
        // The substring match ignores case, so "sign" finds "Sign in", and it takes the first
        // match rather than the last.
        if (part.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return part[0]
        // An icon button has no text: its description names it.
        val icon = compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(text, substring = true, ignoreCase = true))
        if (icon.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return icon[0]
        error("no text \"$text\" on the screen")
    }

    /** Below the fold it is scrolled to first; one under the tabs' bar (drawn over the page) takes the tap's click. */
    private fun tapOn(node: SemanticsNodeInteraction) {
        // A disabled node is left untapped, and enabled prints why.
        if (!enabled(node)) return
        // performScrollTo fails when no scrollable parent holds the node; runCatching ignores
        // that, and the tap goes ahead wherever the node is.
        runCatching { node.performScrollTo() }
        // When the node has an OnClick action it is invoked directly instead of a touch at the
        // node's center, so a bar drawn on top of the node cannot take the tap.
        if (node.fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) {
            node.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        } else node.performClick()
    }

    /** A disabled control takes no tap, as under a finger: says so. */
    private fun enabled(node: SemanticsNodeInteraction) =
        !node.fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).also { if (it) println("disabled: the tap does nothing") }

    /** The rightmost button in the row of the text, the topmost such (an icon without text or description, as the profile's settings). */
    private fun rightmost(text: String): SemanticsNodeInteraction {
        val buttons = compose.onAllNodes(androidx.compose.ui.test.hasClickAction())
        // Indexes are kept so the chosen node can be taken back from buttons by its position.
        val all = buttons.fetchSemanticsNodes().withIndex()
        // Rows are tried from the top, each given by the bounds of a node with exactly that text;
        // the first row that has a button returns it.
        for (row in compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().map { it.boundsInRoot }.sortedBy { it.top }) {
            // A button belongs to the row when its vertical center lies within one row height of
            // the row's center and it starts at or right of the text's right edge; the farthest
            // right wins. For example, a row 40 tall centered at 120 accepts a button centered at
            // 130 that starts past the text.
            all.filter { abs(it.value.boundsInRoot.center.y - row.center.y) < row.height && it.value.boundsInRoot.left >= row.right }
                .maxByOrNull { it.value.boundsInRoot.left }?.let { return buttons[it.index] }
        }
        error("no button right of \"$text\"")
    }

    /**
     * n counts from 1 through the exact matches, and fewer than n matches fails the step.
     */
    private fun nth(text: String, n: Int): SemanticsNodeInteraction {
        val all = compose.onAllNodes(androidx.compose.ui.test.hasText(text))
        if (all.fetchSemanticsNodes(atLeastOneRootRequired = false).size < n) error("no text \"$text\" #$n on the screen")
        return all[n - 1]
    }

    /** The focused text field, else the first one on the screen; waits for one as waitFor does (a dialog's is drawn a moment later). */
    private fun editable(): SemanticsNodeInteraction {
        repeat(50) {
            // Each try looks for a focused field first and only then for any field, so a focused
            // field wins whenever there is one.
            for (matcher in listOf(hasSetTextAction() and isFocused(), hasSetTextAction())) {
                val all = compose.onAllNodes(matcher)
                if (all.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) return all[0]
            }
            // texts settles the app between tries, so a field drawn later, such as a dialog's, can
            // still appear.
            texts()
            Thread.sleep(200)
        }
        error("no text field on the screen")
    }

    private fun shot(file: File) {
        // The window of the first root is the one captured.
        val bitmap = compose.onAllNodes(isRoot())[0].captureToImage().asAndroidBitmap()
        // The path is made absolute first, so a bare file name gets the working directory as its
        // parent, and any missing folders are created.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /**
     * The system's part while the app runs, when on (the start command sets it): the device's clock
     * goes on as the machine's, the device is on Wi-Fi (each network the app requests is answered as
     * available), and a service of the app that it starts is created (once while it runs, until it
     * stops itself), bound from then on, and given the start command.
     */
    var system = false
    /**
     * This holds the System.nanoTime of the last runSystem. It stays 0 until the first run, which
     * only records the time.
     */
    private var clock = 0L
    /**
     * These are the network callbacks already sent onAvailable; add returns false for them, so
     * each callback is answered only once.
     */
    private val answered = HashSet<ConnectivityManager.NetworkCallback>()
    /**
     * These are the services created so far, keyed by component; an entry is removed once its
     * service stops itself.
     */
    private val services = HashMap<ComponentName, ServiceController<Service>>()

    private fun runSystem() {
        // The system is off unless set, so without it the main looper's clock stays paused and no
        // networks or services are answered.
        if (!system) return
        val now = System.nanoTime()
        // The main looper's clock moves by the real time since the last call; for example, 350 ms
        // of wall time between rounds advances it 350 ms and runs the tasks due by then.
        if (clock != 0L) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock))
        clock = now
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // With no active network nothing is announced; callbacks registered later are answered on
        // a later run.
        connectivity.activeNetwork?.let { network -> shadowOf(connectivity).networkCallbacks.filter(answered::add).forEach { it.onAvailable(network) } }
        // Services that stopped themselves are destroyed and dropped first, so a start after
        // stopSelf creates a new instance.
        services.entries.removeAll { (_, running) -> shadowOf(running.get()).isStoppedBySelf.also { if (it) running.destroy() } }
        while (true) {
            // Drains every service start the app made since the last run; a null ends the loop.
            val intent = shadowOf(app).nextStartedService ?: break
            // Starts without a component, or aimed at another package, are skipped.
            val component = intent.component?.takeIf { it.packageName == app.packageName } ?: continue
            // The first start creates the service and registers its onBind binder for that
            // component, so a later bindService reaches it; later starts reuse the same service.
            val service = services.getOrPut(component) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(component.className) as Class<Service>, intent).create()
                    .also { shadowOf(app).setComponentNameAndServiceForBindService(component, it.get().onBind(intent)) }
            }
            // Each start is delivered with its intent, flags 0 and, as the start id, the number of
            // services now running; for example, the only running service gets 1.
            service.withIntent(intent).startCommand(0, services.size)
        }
    }

    /** Lets the app finish what the last step started: composition, main looper, background work, timers. */
    fun settle() {
        // Holds the previous round's texts; the loop ends once two rounds in a row read the same.
        var last: List<String>? = null
        // At most 30 rounds run; when they run out, settle returns quietly and the caller reads
        // the screen as it is.
        repeat(30) {
            runSystem()
            compose.waitForIdle()
            // Effects (rememberCoroutineScope, LaunchedEffect) run on the test clock: let a moment pass.
            compose.mainClock.advanceTimeBy(200)
            // Runs whatever became due on the paused main looper after the clock advance.
            shadowOf(Looper.getMainLooper()).idle()
            val now = currentTexts()
            // A round counts as stable only if its texts equal the last round's, no worker thread
            // is running and no main-looper task is due soon. The first round never returns,
            // because last is still null.
            if (now == last && !working() && !dueSoon()) return
            last = now
            // A real pause lets background threads finish, and the extra 100 ms on the Compose
            // clock lets its timers move on.
            Thread.sleep(100)
            compose.mainClock.advanceTimeBy(100)
        }
    }

    /** A thread of the app's background work (coroutines' Default/IO, Room's queries) is running: its result is still to come. */
    private fun working() = Thread.getAllStackTraces().keys.any {
        // Only RUNNABLE threads with these pool names count as work, so a pool thread parked
        // between tasks does not.
        it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("arch_disk_io"))
    }

    /** With the device's clock on, a main-thread task the app set for a moment later (a short delay) is due within half a second. */
    private fun dueSoon() = system && shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis().let { it != 0L && it - android.os.SystemClock.uptimeMillis() <= 500 }

    /**
     * Reads the same texts as texts() but without settle, so settle can call it without recursing.
     */
    private fun currentTexts(): List<String> {
        val out = ArrayList<String>()
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { collect(it, out) }
        return out
    }

    companion object {
        /** The keystore the device provides; Robolectric has none. Before the application starts. */
        fun installKeyStore() {
            // The provider is added once per process; a later call finds it by name and adds
            // nothing.
            if (Security.getProvider(FakeAndroidKeyStore.NAME) == null) Security.addProvider(FakeAndroidKeyStore())
        }

        /** The device's id (Settings.Secure.ANDROID_ID), which Robolectric leaves unset. */
        fun setDeviceId(context: android.content.Context) {
            // A fixed id, so the app sees the same device on every run.
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1d0c2a9b7f4e31")
        }
    }
}
