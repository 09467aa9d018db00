/*
 * On start, sets up Koin and then starts a network state monitor only in the process whose name
 * equals the package name. The process name comes from getProcessName on API 28 and up, otherwise
 * from the running process whose pid matches this one; if that lookup gives null, no monitor
 * starts. API 24 and up uses the connectivity-callback monitor, older versions the broadcast-based
 * one.
 */
package spiral.bit.dev.gamble

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import app.network.BroadcastNetworkMonitor
import app.network.ConnectivityCallbackMonitor
import app.network.NetworkStateMonitor
import org.koin.core.context.startKoin
import app.startup.KoinInitializer

class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin starts before the process check, so every process of the app gets the dependency
        // graph.
        startKoin(KoinInitializer(this))

        val packageName: String = getPackageName()
        val processName: String? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getProcessName()
            } else {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                activityManager
                    .runningAppProcesses
                    .firstOrNull { it.pid == Process.myPid() }?.processName
            }

        // Network monitoring runs only in the main process
        if (packageName == processName) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val monitor: NetworkStateMonitor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConnectivityCallbackMonitor(
                        connectivityManager,
                    )
                } else {
                    BroadcastNetworkMonitor(
                        this,
                        connectivityManager,
                    )
                }
            monitor.apply {
                startListening()
                setState(state)
            }
        }
    }
}
