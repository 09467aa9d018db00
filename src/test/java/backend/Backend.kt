package backend

import app.di.RetrofitFactory
import app.startup.KoinInitializer
import org.junit.rules.ExternalResource
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The backend stand-in for one test: in-process on a free port, the app pointed at it, and Koin
 * started as the app starts it (KoinInitializer with the app's modules).
 */
class Backend(private val coolDownSeconds: Int = 30) : ExternalResource() {
    /**
     * A copy-on-write list, so lines can be added from other threads while a test reads them.
     */
    val log = CopyOnWriteArrayList<String>()
    lateinit var server: BackendServer
    lateinit var koin: Koin

    override fun before() {
        // Port 0 lets the system pick a free port, and every server line goes into log.
        server = BackendServer(0, coolDownSeconds, Paths.get("stubs", "backend"), log::add)
        // Set before Koin starts, because the client module reads the base URL when it is built.
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url())
        koin = startKoin(KoinInitializer(RuntimeEnvironment.getApplication())).koin
    }

    /**
     * Teardown runs in the reverse order of before.
     */
    override fun after() {
        stopKoin()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    /** The codes the stand-in sent to number, oldest first. */
    fun codes(number: String) = log.mapNotNull { Regex("SMS to \\Q$number\\E: code (\\d{4})").find(it)?.groupValues?.get(1) }
}
