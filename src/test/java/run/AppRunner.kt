package run

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.IntentService
import android.content.ComponentName
import android.content.IntentSender
import android.content.pm.ShortcutManager
import android.os.BatteryManager
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.BleDeviceStub
import stubs.DownloadStub
import stubs.ApiStub
import stubs.CognitoStub
import stubs.ContentfulStub
import stubs.StubServer
import testing.ShadowArchiveInputStream
import testing.ShadowGmsRpc
import testing.ShadowShortcutService
import testing.ShadowLocationServices
import testing.ShadowPdfiumCore
import testing.ShadowSupportMapFragment
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The start command: starts the stand-in servers, then runs the app from its launcher under
 * Robolectric (AppRun) and prints what each screen shows.
 *
 * System properties: steps="click:Sign in;type:email=alex@x.example;back;wait:3" (click by visible
 * text, view id name or Compose test tag, type into a field found by id name or hint ({code:<email>} types the last
 * code the sign-in stand-in made for that email), search:<field>=<text> (typed, then the keyboard's
 * search key), pick:<drop-down>=<entry>, back,
 * wait seconds; allow: the
 * permission asked for is granted; bluetooth:on, device:<name> (a device in range, stubs.BleDeviceStub),
 * heartrate:<bpm> (the connected devices measure it), gps:<lat>,<lng> (the phone's GPS reports a fix there),
 * click:<name>*<n> (n quick taps), tap:<x>,<y> (a finger at x, y dp on the screen in front), battery:<percent> (the phone's
 * battery level), file:<path or url> (a file copied onto the phone's storage), share:<package>/<class> (the member's pick
 * in the open share sheet), launch:<action> (the launcher activity started with that action, as a tapped shortcut does),
 * session:end (the sign-in service ends the member's sessions; the API then refuses their token), api:<key>=<value> (an
 * app configuration of the API stand-in), content:<entry>.<field>=<value> (a field of the content server's entry); the
 * api: and content: steps that come before any other step are set before the app starts),
 * screenshot=target/screen.png (the PNG of the last screen).
 * The started work services (Nordic's DFU service) run as the system runs them; the published launcher shortcuts print
 * when they change.
 */
fun main() {
    // A Spinner tells its listener of a new selection after its next layout, as on a device
    // (Robolectric's default calls the listener inside setSelection).
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    // A bound service of the app is created and bound as on a device (the workout screens bind theirs).
    System.setProperty("robolectric.bindRealServices", "true")
    // An activity's context belongs to its display, as on a device (the player reads its display's rotation).
    System.setProperty("robolectric.createActivityContexts", "true")
    val result = JUnitCore.runClasses(AppRun::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** Robolectric's finishAffinity finishes only its own activity; this one notes the call, so the runner closes the screens below it too. */
@Implements(Activity::class)
class ShadowAffinityActivity : ShadowActivity() {
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    override fun finishAffinity() {
        super.finishAffinity()
        finished.add(activity)
    }

    companion object {
        val finished: MutableSet<Activity> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }
}

/** One run of the app as a user drives it; not a test (surefire does not pick it up). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = [ShadowSupportMapFragment::class, ShadowLocationServices::class, ShadowPdfiumCore::class,
    ShadowArchiveInputStream::class, ShadowGmsRpc::class, ShadowShortcutService::class, ShadowAffinityActivity::class])
open class AppRun {

    private class Screen(
        val controller: ActivityController<out Activity>,
        val intent: Intent,
        var requestCode: Int,
        val caller: Screen?,
        var shown: Boolean = true,
        // the intent the result answers (a forwarded result answers the intent its caller was started with)
        val request: Intent = intent
    ) {
        val activity: Activity get() = controller.get()
    }

    private val stack = ArrayList<Screen>()
    private lateinit var app: Application
    private var toasts = 0
    private var allowed: Any? = null
    private var left: Intent? = null
    private var shortcuts = ""

    @Test
    fun run() {
        // Started here, in the app's class loader, so that the steps read the same stand-ins the app calls.
        StubServer.startAll()
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        // the stand-ins' state that the first steps set holds from the start, as an edited seed file does
        val before = steps.takeWhile { it.substringBefore(':') in listOf("api", "content") }
        before.forEach { act(it); println("== after '$it': (before the start)") }
        app = Device.startApp()
        // what the app's tracker records (it logs through Timber)
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (message.startsWith("track") || message.startsWith("aem_tracking")) println("   tracked: ${message.lines().joinToString(" ") { it.trim() }}") }
        })
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launch, -1)
        settle(3)
        show("start")
        shown("start", roots())
        steps.drop(before.size).forEach { step ->
            act(step)
            settle(2)
            // a device draws the screen once it shows (a share card captures what was last drawn)
            frame()
            show(step)
            shown(step, roots())
        }
        save(File(System.getProperty("screenshot", "target/screen.png")))
    }

    /** What the windows in front (the one in front first) show after each step; a subclass checks them. */
    protected open fun shown(step: String, windows: List<View>) {}

    private fun top(): Activity = stack.last().activity

    private fun act(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            // "<name>*<n>": n quick taps, as on a label that counts them
            "click" -> Regex("(.+)\\*(\\d+)").matchEntire(arg).let { m -> repeat(m?.groupValues?.get(2)?.toInt() ?: 1) {
                check(click(m?.groupValues?.get(1) ?: arg)) { "nothing to click named '$arg'" }
            } }
            "tap" -> tap(arg.substringBefore(',').toFloat(), arg.substringAfter(',').toFloat())
            "battery" -> shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, arg.toInt())
            "file" -> {
                ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
                val file = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, arg.substringAfterLast('/'))
                (if (arg.startsWith("https:")) URL(arg).openStream() else File(arg).inputStream()).use { from -> file.outputStream().use { from.copyTo(it) } }
                println("   on storage: $file")
            }
            // the chooser hands the app's callback the app the member picked
            "share" -> (left?.extras?.let { extras -> extras.keySet().map { extras.get(it) } }?.filterIsInstance<IntentSender>()?.firstOrNull()
                ?: error("no share sheet with a callback is open"))
                .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.unflattenFromString(arg)), null, null)
            "launch" -> open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setAction(arg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), -1)
            "session" -> CognitoStub.endSessions()
            "api" -> ApiStub.setAppConfiguration(arg.substringBefore('='), arg.substringAfter('='))
            "content" -> arg.substringAfter('=').let { v ->
                ContentfulStub.put(arg.substringBefore('.'), arg.substringAfter('.').substringBefore('='), v.toBooleanStrictOrNull() ?: v.toIntOrNull() ?: v)
            }
            "type" -> check(type(arg.substringBefore('='), arg.substringAfter('=').replace(Regex("\\{code:([^}]*)}")) {
                CognitoStub.lastCode(it.groupValues[1]).orEmpty()
            })) { "no field named '${arg.substringBefore('=')}'" }
            "search" -> {
                check(type(arg.substringBefore('='), arg.substringAfter('='))) { "no field named '${arg.substringBefore('=')}'" }
                roots().flatMap { views(it) }.filterIsInstance<EditText>().first { it.text.toString() == arg.substringAfter('=') }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            "pick" -> check(pick(arg.substringBefore('='), arg.substringAfter('='))) { "no list '${arg.substringBefore('=')}' with '${arg.substringAfter('=')}'" }
            // the window in front takes the back key: a shown dialog (a bottom sheet) before its activity
            "back" -> ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)?.onBackPressed() ?: top().onBackPressed()
            "wait" -> settle(arg.toInt())
            "allow" -> allow()
            "bluetooth" -> BleDeviceStub.radiosOn(app)
            "device" -> println("   in range: ${BleDeviceStub.inRange(app, arg, 85 - 10 * BleDeviceStub.devices().size, "1.0.3").address()} $arg")
            "heartrate" -> BleDeviceStub.devices().filter { it.isConnected }.forEach { it.heartRate(arg.toInt()) }
            "link" -> link(arg)
            // a data message from the push service (title|body[|uri|delivery id|message id]); notification:open taps it, notification:dismiss swipes it away
            "push" -> arg.split('|').let { f -> Robolectric.buildService(com.tortavio.analytics.google.FirebaseMessagingService::class.java).create().get()
                .onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("app@fcm.example").setData(listOf("title", "body", "uri", "_dId", "_mId").zip(f).toMap()).build()) }
            "notification" -> app.getSystemService(android.app.NotificationManager::class.java).let { manager ->
                val shown = shadowOf(manager).allNotifications.last()
                manager.cancelAll()
                if (arg == "open") open(shadowOf(shown.contentIntent).savedIntent, -1) else shown.deleteIntent.send()
            }
            "gps" -> shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
                android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
                    latitude = arg.substringBefore(',').toDouble(); longitude = arg.substringAfter(',').toDouble(); accuracy = 4f
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                })
            else -> error("unknown step '$step' (click:, type:, search:, back, wait:, allow, bluetooth:on, device:<name>, heartrate:<bpm>, gps:<lat>,<lng>, link:<url>, push:<title>|<body>|<uri>, notification:open|dismiss, tap:<x>,<y>, battery:<percent>, file:<path or url>, share:<package>/<class>, launch:<action>, session:end, api:<key>=<value>, content:<entry>.<field>=<value>)")
        }
    }

    /** The member answers the permission dialog in front with Allow. */
    private fun allow() {
        val request = shadowOf(top()).lastRequestedPermission?.takeIf { it !== allowed } ?: error("no permission was asked for")
        allowed = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    }

    /** A finger taps the screen at (x, y) dp: the window in front takes the touch, as on a device. */
    private fun tap(x: Float, y: Float) {
        val window = roots().first()
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        val density = app.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x * density - at[0], y * density - at[1], 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Runs the main looper and the app's background work for the given seconds, following the activities it starts. */
    private fun settle(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            DownloadStub.serve(app)
            // the system runs the work services the app starts (an IntentService works off its intents on its own thread)
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                val service = Class.forName(intent.component?.className ?: return@forEach)
                if (IntentService::class.java.isAssignableFrom(service)) Robolectric.buildIntentService(service.asSubclass(IntentService::class.java), intent).create().get().onStartCommand(intent, 0, 1)
            }
            follow()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun follow() {
        if (stack.isEmpty()) {
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { open(it, -1) }
            return
        }
        val started = generateSequence { shadowOf(top()).nextStartedActivityForResult }.toList().asReversed()
        shadowOf(top()).clearNextStartedActivities()
        started.forEach { open(it.intent, it.requestCode) }
        // finishAffinity: the screens below the one that called it close with it, and none gets a result
        stack.lastOrNull { it.activity in ShadowAffinityActivity.finished }?.let { found ->
            stack.subList(0, stack.indexOf(found) + 1).toList().asReversed().forEach { close(it.apply { requestCode = -1 }, false) }
        }
        for (screen in stack.toList().asReversed()) {
            if (screen.activity.isFinishing) close(screen)
        }
    }

    private fun open(intent: Intent, requestCode: Int) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { android.content.ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            println("--> leaves the app: $intent")
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)?.let { println("   shares: $it") }
            left = intent
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().asReversed().forEach { close(it, false) }
        // CLEAR_TOP: the screen of that class and those above it close, and a new one takes its place
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.lastOrNull { it.activity.javaClass.name == component.className }
            ?.let { found -> stack.subList(stack.indexOf(found), stack.size).toList().asReversed().forEach { close(it, false) } }
        // REORDER_TO_FRONT: a screen of that class already open comes to the front instead of a new one
        if (intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0) stack.lastOrNull { it.activity.javaClass.name == component.className }?.let { found ->
            if (found === stack.last()) return
            stack.last().takeIf { it.shown }?.let { it.controller.pause().stop(); it.shown = false }
            stack.remove(found)
            stack.add(found)
            found.controller.restart().resume()
            found.shown = true
            println("--> ${found.activity.javaClass.simpleName} (to the front)")
            return
        }
        val caller = stack.lastOrNull()
        if (caller != null && caller.shown) {
            caller.controller.pause().stop()
            caller.shown = false
        }
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        println("--> ${cls.simpleName}")
        // FORWARD_RESULT: the new screen answers its caller's caller in the caller's place
        val forward = caller?.takeIf { intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0 }
        stack.add(Screen(Robolectric.buildActivity(cls, intent.setComponent(component)).setup(), intent,
            forward?.requestCode ?: requestCode, forward?.caller ?: caller, request = forward?.request ?: intent))
        forward?.requestCode = -1
    }

    private fun close(screen: Screen, resumeNext: Boolean = true) {
        val wasTop = screen === stack.lastOrNull()
        stack.remove(screen)
        val shadow = shadowOf(screen.activity)
        if (screen.shown) screen.controller.pause().stop()
        screen.controller.destroy()
        println("<-- ${screen.activity.javaClass.simpleName}")
        val caller = screen.caller
        if (screen.requestCode >= 0 && caller != null && caller in stack) {
            shadowOf(caller.activity).receiveResult(screen.request, shadow.resultCode, shadow.resultIntent)
        }
        val next = stack.lastOrNull()
        if (resumeNext && wasTop && next != null && !next.shown) {
            next.controller.restart().resume()
            next.shown = true
        }
    }

    /** A link is tapped in another app: the system reports the app's task (its bottom screen) and hands the link to the activity that takes it. */
    private fun link(url: String) {
        val tasks = stack.take(1).map { screen ->
            org.robolectric.shadows.ShadowAppTask.newInstance().also {
                shadowOf(it).setTaskInfo(android.app.ActivityManager.RecentTaskInfo().apply { baseActivity = screen.intent.component })
            }
        }
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setAppTasks(tasks)
        open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE), -1)
    }

    /** The windows on screen, the one in front first: popups over them (a Compose Popup), shown dialogs, then the top activity. */
    private fun roots(): List<View> {
        val windows = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.reversed() +
            listOfNotNull(stack.lastOrNull()?.activity?.window?.decorView)
        val tokens = windows.map { it.windowToken }
        return WindowManagerGlobal.getInstance().windowViews.filter { popup ->
            (popup.layoutParams as? WindowManager.LayoutParams)?.let { it.type in 1000..1999 && it.token in tokens } == true && popup.isShown
        }.reversed() + windows
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun composeNodes(): Sequence<SemanticsNode> = roots().asSequence().flatMap { views(it) }
        .filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun nodeText(node: SemanticsNode): String = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    ).filter { it.isNotBlank() }.joinToString(" ")

    private fun click(name: String): Boolean {
        val views = roots().flatMap { views(it) }
        // "<id name>#<n>": the n-th tappable view inside that one (a tab or page dot that shows no text)
        val item = Regex("(.+)#(\\d+)").matchEntire(name)?.let { m ->
            views.firstOrNull { idName(it) == m.groupValues[1] }?.let { views(it).drop(1).filter(View::isClickable).elementAtOrNull(m.groupValues[2].toInt() - 1) }
        }
        if (item != null) return item.performClick().let { true }
        val view = views.firstOrNull { it is TextView && it.text.toString().equals(name, true) }
            ?: views.firstOrNull { idName(it) == name }
            ?: views.firstOrNull { it is TextView && it.text.contains(name, true) }
        if (view != null) {
            var target: View? = view
            while (target != null && !target.isClickable) {
                // A row of a list (a dialog's items) is chosen through its list, as a tap on it is.
                val list = target.parent as? android.widget.AdapterView<*>
                if (list != null) return list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }.let { true }
                target = target.parent as? View
            }
            (target ?: view).performClick()
            return true
        }
        val node = composeNodes().firstOrNull { nodeText(it).equals(name, true) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: composeNodes().firstOrNull { nodeText(it).contains(name, true) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == name && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return false
        return node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun type(field: String, value: String): Boolean {
        val views = roots().flatMap { views(it) }.filterIsInstance<EditText>()
        val edit = views.firstOrNull { idName(it) == field } ?: views.firstOrNull { it.hint?.toString().equals(field, true) }
            ?: views.firstOrNull { it.hint?.contains(field, true) == true }
        if (edit != null) {
            edit.requestFocus()
            edit.setText(value)
            return true
        }
        val node = composeNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && nodeText(it).contains(field, true) }
            ?: return false
        return node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
    }

    /** Chooses an entry of a drop-down (Spinner), found by id name or the entry it shows, as a tap on the list and the entry does. */
    private fun pick(list: String, entry: String): Boolean {
        val spinner = roots().flatMap { views(it) }.filterIsInstance<android.widget.Spinner>()
            .firstOrNull { idName(it) == list || it.selectedItem?.toString().equals(list, true) } ?: return false
        val position = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString().equals(entry, true) } ?: return false
        spinner.setSelection(position)
        return true
    }

    /** Prints the visible texts of the screen in front: its activity, dialogs and toasts. */
    private fun show(step: String) {
        println("== after '$step': ${stack.lastOrNull()?.activity?.javaClass?.simpleName ?: "(no activity)"}")
        for (root in roots()) {
            for (view in views(root)) {
                val id = idName(view)?.let { "#$it" } ?: ""
                when {
                    view is EditText -> println("   field$id: ${view.text.ifEmpty { view.hint ?: "" }}")
                    view is CompoundButton -> println("   [${if (view.isChecked) "x" else " "}]$id ${view.text}")
                    view is Button -> println("   button$id: ${view.text}")
                    view is com.tortavio.view.LoadingButton -> println("   button$id")
                    view is android.webkit.WebView -> (shadowOf(view).lastLoadDataWithBaseURL?.data ?: shadowOf(view).lastLoadedUrl)?.let { println("   web$id: ${it.take(160)}") }
                    view is TextView && view.text.isNotBlank() -> println("   text$id: ${view.text}")
                    view is RootForTest -> nodes(view.semanticsOwner.rootSemanticsNode).forEach { node ->
                        val text = nodeText(node)
                        if (text.isNotEmpty()) {
                            val kind = when {
                                node.config.getOrNull(SemanticsActions.SetText) != null -> "field"
                                node.config.getOrNull(SemanticsActions.OnClick) != null -> "button"
                                else -> "text"
                            }
                            println("   $kind: $text")
                        }
                    }
                }
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.forEach {
            println("   notification: ${shadowOf(it).contentTitle} / ${shadowOf(it).contentText}")
        }
        app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.filter { it.isEnabled }.joinToString { it.shortLabel.toString() }.let {
            if (it != shortcuts) println("   shortcuts: ${it.ifEmpty { "none" }}")
            shortcuts = it
        }
    }

    /** Draws the activity's window, then the dialogs in front of it where they stand on screen. */
    private fun save(file: File) {
        val bitmap = frame() ?: return
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.path}")
    }

    /** Draws the windows in front, as the display does. */
    private fun frame(): Bitmap? {
        val windows = roots().asReversed()
        val screen = windows.firstOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
