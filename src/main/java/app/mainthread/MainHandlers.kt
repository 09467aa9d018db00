/*
 * Builds a Handler on a Looper whose messages are asynchronous when requested, and keeps a
 * dispatcher for the main looper built from such a handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any exception while building the handler or dispatcher leaves this null instead of failing
 * initialization.
 */
private val handlerContext = runCatching {
    Looper.getMainLooper().asHandler(async = true).asCoroutineDispatcher(null)
}.getOrNull()

fun Looper.asHandler(async: Boolean): Handler {
    if (!async) return Handler(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, this) as Handler
    }
    try {
        val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        return constructor.newInstance(this, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Hidden constructor absent; fall back to a plain Handler.
    }
    return Handler(this)
}
