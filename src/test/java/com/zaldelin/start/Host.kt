package com.zaldelin.start

import android.app.Activity
import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.startup.InitializationProvider
import com.alvatra.DataStore
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The package's start-up provider, which a device creates with the application's process and Robolectric does not: it
 *  starts WorkManager (androidx.startup), in the default process, which a device names after the package (Robolectric
 *  leaves the name out, and WorkManager runs work only in that process). */
fun startProcess() {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
}

/**
 * The host of the start (README, "Starting the program"): starts the program as Android does, under
 * Robolectric, shows its screen as texts and a screenshot, and delivers simple actions to it as touches and
 * key events. All past that is the program's own code.
 */
class Host {
    /** A view or Compose node on the screen: its text, its id, where it is in its window, and whether the
     *  screen's print lists it (one with a text, or one that takes taps); a web page's link follows itself. */
    class Item(val text: String, val id: String?, val kind: String, val root: View, val bounds: Rect, val listed: Boolean = true,
               val follow: (() -> Unit)? = null)

    private val app = RuntimeEnvironment.getApplication()
    lateinit var activity: Activity
    private var shots = 0
    private var toast: Any? = null
    private val web = WebPages()

    /** Points the program at the server stand-in, then starts the activity that the launcher intent names. */
    fun launch() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1d0e7c3b9f4e21")
        // Animations off, as on a device set up for testing: transitions end at their first frame.
        android.animation.ValueAnimator.setDurationScale(0f)
        // Frames come at the display's pace, as the clock runs, not one after another: a screen that holds its first
        // frame back (the splash, until the start's calls return) would otherwise never let the main looper idle.
        ShadowChoreographer.setPaused(true)
        runBlocking { DataStore.setString(DataStore.PreferencesKeys.GATE_BASE_URL, System.getProperty(GATE_URL)) }
        startProcess()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("No launcher activity")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
    }

    /** Carries out one action line; false once the program is gone or the line says quit. */
    fun act(line: String): Boolean {
        val (verb, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> find(rest)?.let { it.follow?.invoke() ?: tap(it) }
            "type" -> type(rest)
            "back" -> key(KeyEvent.KEYCODE_BACK)
            "enter" -> enter()
            "scroll" -> scroll(rest)
            "wait", "screen" -> {}
            "quit" -> return false
            else -> println("Actions: tap <text>|#id, type [#id] <text>, enter, back, scroll [down|up|left|right] [<text>|#id], wait, quit")
        }
        settle()
        print()
        return !activity.isFinishing
    }

    /** Prints the texts of every window on the screen, the newest toast, and where the screenshot went. */
    fun print() {
        val shot = shoot()
        println("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
        items().filter { it.listed }.forEach { println("  ${it.text.replace('\n', ' ')}    [${it.kind}${it.id?.let { " #$it" } ?: ""}]") }
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { latest ->
            toast = latest
            println("  toast: ${ShadowToast.getTextOfLatestToast() ?: texts(latest.view)}")
        }
        shadowOf(app).nextStartedActivity?.let { println("  opens: $it") }
        println("screenshot: $shot")
    }

    /** The shown windows, the top one last. */
    private fun roots(): List<View> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.map { windows.getRootView(it) }.filter { it.isShown }
    }

    /** The views and Compose nodes with a text or an id, window by window, the top window last. */
    fun items(): List<Item> = roots().flatMap { root -> mutableListOf<Item>().also { collect(root, root, it) } }

    private fun collect(root: View, view: View, out: MutableList<Item>) {
        val bounds = Rect()
        // A web view's page, which Robolectric neither lays out nor draws: its texts and links, over the view's window
        if (view is WebView && view.isShown) web.page(view)?.let { page ->
            val window = Rect(0, 0, root.width, root.height)
            page.texts.forEach { out += Item(it, null, "web page", root, window) }
            page.links.forEach { (text, href) -> out += Item(text, null, "web link", root, window) { web.follow(view, href) } }
        }
        if (!view.isShown) return
        if (!view.getGlobalVisibleRect(bounds)) {
            // A view with no room may hold a web view: Robolectric sizes one to no page, so that a parent that wraps it gets none
            if ((view.width == 0 || view.height == 0) && view is ViewGroup) view.children.forEach { collect(root, it, out) }
            return
        }
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = when (view) {
            is EditText -> view.text.ifEmpty { view.hint ?: "" }
            is TextView -> view.text
            else -> view.contentDescription ?: ""
        }.toString()
        if (text.isNotBlank() || id != null) out += Item(text, id, view.javaClass.simpleName, root, bounds, text.isNotBlank() || view.isClickable)
        if (view is RootForTest) {
            for (node in view.semanticsOwner.getAllSemanticsNodes(true)) {
                val config = node.config
                val field = config.getOrNull(SemanticsProperties.EditableText)?.text
                val label = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")
                val tag = config.getOrNull(SemanticsProperties.TestTag)
                val box = node.boundsInWindow
                if (box.isEmpty || (label.isBlank() && field == null && tag == null)) continue
                val shown = if (field.isNullOrEmpty()) label else field
                out += Item(shown, tag, if (field != null) "Compose field" else "Compose", root,
                    Rect(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt()))
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(root, view.getChildAt(i), out)
    }

    /** The texts of a view that is in no window (a toast's own view). */
    private fun texts(view: View?): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The item that an action names: "#id", else the text, else a text containing it; the top window first,
     *  or with "@N" after it the Nth of them from the top of the screen, as a user picks one of several. */
    private fun find(target: String): Item? {
        val nth = target.substringAfterLast('@', "").toIntOrNull()
        val name = if (nth != null) target.substringBeforeLast('@') else target
        val items = items().asReversed()
        val found = if (name.startsWith("#")) items.filter { it.id == name.drop(1) }
        else items.filter { it.text == name }.ifEmpty { items.filter { it.text.contains(name, ignoreCase = true) } }
        return (if (nth != null) found.asReversed().getOrNull(nth - 1) else found.firstOrNull())
            ?: null.also { println("Nothing on the screen shows \"$target\".") }
    }

    private fun tap(item: Item) {
        val start = SystemClock.uptimeMillis()
        touch(item.root, start, MotionEvent.ACTION_DOWN, item.bounds.exactCenterX(), item.bounds.exactCenterY())
        idle(50)
        touch(item.root, start, MotionEvent.ACTION_UP, item.bounds.exactCenterX(), item.bounds.exactCenterY())
    }

    /** Types into the field with the id, else into the focused field, else into the screen's only Compose text field
     *  (which has no id): as key events, else (letters that no key of the virtual keyboard has) through the field's
     *  input connection, as a soft keyboard does. */
    private fun type(rest: String) {
        var text = rest
        if (rest.startsWith("#")) {
            text = rest.substringAfter(' ', "")
            find(rest.substringBefore(' '))?.let { tap(it) } ?: return
            idle(100)
        } else if (roots().none { it.findFocus()?.onCheckIsTextEditor() == true }) {
            items().singleOrNull { it.kind == "Compose field" }?.let { tap(it); idle(100) }
        }
        // The window with the focused field: a text handle's popup may lie above it.
        val root = roots().lastOrNull { it.findFocus() != null } ?: roots().last()
        val keyboard = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
        val events = if (text.all { it in ' '..'~' }) keyboard.getEvents(text.toCharArray()) else null
        if (events != null) events.forEach { root.dispatchKeyEvent(it); idle(10) }
        else root.findFocus()?.onCreateInputConnection(EditorInfo())?.commitText(text, 1)
            ?: println("No field takes the text: tap one first.")
    }

    /** Presses the soft keyboard's action key (search, send, done ...) of the focused field. */
    private fun enter() {
        val field = roots().asReversed().firstNotNullOfOrNull { it.findFocus() } ?: return println("No field has the focus.")
        val info = EditorInfo()
        field.onCreateInputConnection(info)?.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    private fun key(code: Int) {
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /** Swipes from the centre of the named view (else of the top window) across half the window, so that the
     *  content there moves the given way. */
    private fun scroll(rest: String) {
        val words = rest.split(Regex("\\s+"), 2)
        val way = words[0].takeIf { it in setOf("down", "up", "left", "right") }
        val target = (if (way == null) rest else words.getOrElse(1) { "" }).trim()
        val item = if (target.isNotEmpty()) find(target) ?: return
        else roots().last().let { Item("", null, "", it, Rect(0, 0, it.width, it.height)) }
        val (root, from) = item.root to item.bounds
        val (dx, dy) = when (way) { "up" -> 0 to 1; "left" -> 1 to 0; "right" -> -1 to 0; else -> 0 to -1 }
        val x = from.exactCenterX()
        val y = from.exactCenterY()
        val toX = (x + dx * root.width / 2f).coerceIn(1f, root.width - 1f)
        val toY = (y + dy * root.height / 2f).coerceIn(1f, root.height - 1f)
        val start = SystemClock.uptimeMillis()
        touch(root, start, MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..10) {
            idle(16)
            touch(root, start, MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10, y + (toY - y) * step / 10)
        }
        touch(root, start, MotionEvent.ACTION_UP, toX, toY)
    }

    /** Delivers a touch at a point of the given window to the top window, which takes the touches on a screen. */
    private fun touch(window: View, start: Long, action: Int, x: Float, y: Float) {
        val top = roots().last()
        val from = IntArray(2).also { window.getLocationOnScreen(it) }
        val to = IntArray(2).also { top.getLocationOnScreen(it) }
        val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x + from[0] - to[0], y + from[1] - to[1], 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        top.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Draws the shown windows, the top one last, as the screen shows them. */
    private fun draw(): Bitmap {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val pages = items().filter { it.kind.startsWith("web ") }.groupBy { it.root }
        for (root in roots()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            // A web page's texts and links (blue), which Robolectric's web views don't draw, line by line on white
            pages[root]?.let { page ->
                val paint = Paint().apply { color = Color.WHITE; textSize = 16 * metrics.density }
                canvas.drawRect(0f, 0f, root.width.toFloat(), root.height.toFloat(), paint)
                page.forEachIndexed { i, item ->
                    paint.color = if (item.follow != null) Color.BLUE else Color.BLACK
                    canvas.drawText(item.text, paint.textSize, (i + 2) * paint.textSize * 1.5f, paint)
                }
            }
            canvas.restore()
        }
        return bitmap
    }

    /** Writes the screen to target/start/screen-NN.png. */
    private fun shoot(): File {
        val file = File("target/start/screen-%02d.png".format(shots++))
        file.parentFile.mkdirs()
        file.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Lets the program run until its screen holds still for three seconds of its clock, at most 30 seconds:
     * the main looper on Robolectric's clock, the program's worker threads and the stand-in in real time. Each
     * step draws the screen, as a display's frames do (Robolectric draws none), so that scrolls run to their end.
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 30_000
        var last: List<String>? = null
        var still = 0
        while (still < 12 && System.currentTimeMillis() < end) {
            download()
            idle(250)
            draw()
            Thread.sleep(50)
            val now = items().map { it.text }
            still = if (now == last && !busy()) still + 1 else 0
            last = now
        }
    }

    /** The device's download service: each file asked for is fetched to its destination (the stand-in's
     *  certificate is in the default trust store), and its status is set, which the program polls. */
    private fun download() {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        for (id in 0L until manager.requestCount) {
            val request = shadowOf(manager.getRequest(id))
            if (request.status != 0 && request.status != DownloadManager.STATUS_PENDING) continue
            request.status = runCatching {
                File(request.destination.path!!).apply { parentFile?.mkdirs() }.outputStream().use { URL(request.uri.toString()).openStream().copyTo(it) }
                DownloadManager.STATUS_SUCCESSFUL
            }.getOrDefault(DownloadManager.STATUS_FAILED)
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A coroutine or OkHttp worker runs (is not parked): a call is still on its way. */
    private fun busy() = Thread.getAllStackTraces().keys.any {
        it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher") || it.name.startsWith("OkHttp"))
    }
}
