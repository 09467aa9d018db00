package app.prefs

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.pinup.maquinas.caca.niqueis.R
import java.util.HashMap

/**
 * The listener registers itself on construction and stays attached until unregister removes it.
 */
class SoftKeyboardListener(
    activity: Activity,
    callback: Callback?
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var callback: Callback?

    private val contentView: View

    private val density: Float

    private var lastVisible: Boolean? = null

    fun interface Callback {
        fun onVisibilityChanged(visible: Boolean)
    }

    init {
        // This needs a ViewGroup with id rootLayout that has at least one child. Otherwise the
        // cast or the null child throws here.
        contentView = activity.findViewById<View>(R.id.rootLayout).let { rootLayout ->
            (rootLayout as ViewGroup).getChildAt(0)
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        density = activity.resources.displayMetrics.density
        this.callback = callback
        // Kept under its callback, so that unregister finds it.
        callback?.let { listeners[it] = this }
    }

    override fun onGlobalLayout() {
        val rectangle = Rect()
        contentView.getWindowVisibleDisplayFrame(rectangle)
        // This is the height of the visible frame, not a top coordinate.
        val visibleHeight = rectangle.bottom - rectangle.top
        // For example, a 2400 px root with 1500 px visible at density 3 gives (2400 - 1500) / 3 =
        // 300 dp, which counts as visible.
        val rootViewHeight = contentView.rootView.height

        // the keyboard counts as visible when it covers more than 200dp
        val visible = (rootViewHeight - visibleHeight).let { keyboardHeight ->
            keyboardHeight / density
        } > 200f

        // Only changes are reported. The first layout always reports, because lastVisible starts
        // null.
        if (callback != null && (lastVisible == null || lastVisible != visible)) {
            lastVisible = visible
            callback!!.onVisibilityChanged(visible)
        }
    }

    companion object {

        private val listeners = HashMap<Callback, SoftKeyboardListener>()

        /**
         * Reports the keyboard's visibility changes in the activity to callback until unregister
         */
        fun register(activity: Activity, callback: Callback) {
            SoftKeyboardListener(activity, callback)
        }

        /**
         * Hides the keyboard
         * 
         * @param view
         * the view associated to the input method service, probably current visible
         * view or current focused view
         */
        @JvmStatic
        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { manager ->
                manager.hideSoftInputFromWindow(
                    view.windowToken, 0
                )
            }
        }

        /**
         * Removes the layout listener kept for the given callback
         * 
         * @param callback
         * the callback that no longer wants to hear about keyboard visibility
         * changes
         */
        fun unregister(callback: Callback) {
            // Unknown callbacks are ignored. Clearing callback first stops a layout pass that is
            // still pending from reporting after removal.
            if (listeners.containsKey(callback)) {
                listeners[callback]!!.let { listener ->
                    listener.callback = null
                    listener.contentView.viewTreeObserver.removeOnGlobalLayoutListener(
                        listener
                    )
                }
                listeners.remove(callback)
            }
        }
    }
}
