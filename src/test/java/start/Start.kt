package start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app on this machine: the backend stand-in on loopback, then the app under Robolectric
 * (its host here) as its manifest declares it, then the steps given as arguments:
 * `tap:ID` (`tap:ID@N`: item N of that list, or the N-th view with that id), `type:ID=TEXT`, `back`,
 * `wait:MILLIS` (ID is a view's id name), separated by spaces; in
 * TEXT, @code stands for the last code that the backend sent. After the launch and
 * after each step it prints the screen's visible texts and writes target/start/NN-step.png.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer(Integer.getInteger("backend.port", 8080), Integer.getInteger("backend.cooldown", 30),
            Paths.get("stubs", "backend")) { line ->
            println("[backend] $line")
            // the last code sent, for a step that types @code
            Regex("code (\\d{4})$").find(line)?.let { System.setProperty("start.code", it.groupValues[1]) }
        }
        // JVM-wide, so this must be set before JUnitCore starts the app in this same process.
        System.setProperty("backend.url", server.url())
        // runClasses takes no arguments for the test, so the steps travel as a system property.
        if (args.isNotEmpty()) System.setProperty("start.steps", args.joinToString(" "))
        println("[start] backend at ${server.url()}")
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println("[start] ${it.trace}") }
        server.stop()
        // exitProcess ends the JVM even if threads of the app or server are still alive.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * The host's part of a connected device: the default network has internet, and the callbacks that
 * the app registered hear of it, as Android tells a new default-network callback at once.
 */
fun connectNetwork(context: Context) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /**
     * Wiped when AppRun is made, so screens of an earlier run never mix with this one.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        connectNetwork(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, launch)
        val activity = controller.create().start().get()
        // Drawn before resume, so this shows the first layout; show lays out the decor itself
        // while its width is 0.
        show(activity, 0, "launch")
        controller.postCreate(null).resume().visible()
        settle(3000)
        show(activity, 1, "started")
        System.getProperty("start.steps").orEmpty().split(" ").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> tap(activity, arg)
                "type" -> arg.split("=", limit = 2).let { (id, text) ->
                    (find(activity, id) as EditText).setText(text.replace("@code", System.getProperty("start.code", "")))
                }
                "back" -> dialog()?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> settle(arg.toLong())
                else -> error("unknown step: $step")
            }
            settle(1500)
            show(activity, i + 2, step)
        }
    }

    /**
     * Runs the main looper for millis of real time, its clock going with it, so that answers from the
     * backend arrive and timers fire.
     */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 20 ms and sleep lets 20 ms of real time pass,
            // keeping both clocks roughly together while backend answers arrive on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(activity: Activity, name: String): View {
        val id = idOf(activity, name)
        // The dialog is searched first, so an id present in both finds the dialog's view.
        return dialog()?.findViewById<View>(id) ?: activity.findViewById(id) ?: error("no view $name on screen")
    }

    /** Taps the view with id name; name@N taps item N of that list, or else the N-th view with that id. */
    private fun tap(activity: Activity, arg: String) {
        val (name, index) = arg.split("@", limit = 2).let { it[0] to it.getOrNull(1)?.toInt() }
        val view = find(activity, name)
        when {
            index == null -> view.performClick()
            // Only items that are laid out have a holder, so an index off screen fails here with a
            // null.
            view is RecyclerView -> view.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            else -> all(activity.window.decorView, view.id)[index].performClick()
        }
    }

    private fun all(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), id) } else emptyList()

    /**
     * The app's ids come first, then the platform's, such as android's button1 in a dialog.
     */
    private fun idOf(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 }
            ?: context.resources.getIdentifier(name, "id", "android").takeIf { it != 0 }
            ?: error("no id named $name")

    private fun show(activity: Activity, index: Int, step: String) {
        println("[start] --- ${"%02d".format(index)} $step: ${activity.javaClass.simpleName}")
        val roots = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)
        roots.forEach { printTexts(it) }
        val decor = activity.window.decorView
        if (decor.width == 0) {
            // not on screen yet: lay it out at the screen's size to draw it
            val metrics = activity.resources.displayMetrics
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        // createBitmap throws on a zero size, hence at least 1 pixel.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.save()
            // The dialog is centred over the activity: at 720 px wide (360dp at xhdpi) a 600 px
            // dialog starts at 60.
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // Runs of other characters become one '_', cut to 40: step 0, "tap:list@2", gives
        // 02-tap_list_2.png, as the first step is numbered 2.
        val file = File(out, "%02d-%s.png".format(index, step.replace(Regex("[^A-Za-z0-9]+"), "_").take(40)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen: ${file.path}")
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            // Ids not from resources throw here, so the class name is printed instead.
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            println("[screen] ${name ?: view.javaClass.simpleName}: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
