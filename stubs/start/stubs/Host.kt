/*
 * Stands in for the Android host when the app runs under Robolectric: starts the stand-in server
 * (StubServer) on this machine and points the app's settings at it, sends the launcher intent to
 * SplashActivity, reports connectivity the way the system does, and starts the activity that the
 * app asks for. The app's own classes do the rest.
 */
package stubs

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import il.co.dorsavex.fc_beitar.activities.MainActivity
import il.co.dorsavex.fc_beitar.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Starts the stand-in server once, before any app class loads, on the content folder `stub.content`. */
class HostRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    companion object {
        init {
            if (System.getProperty("beitar.base_url") == null) {
                val content = File(System.getProperty("stub.content", "stubs/content"))
                val url = "http://127.0.0.1:" + StubServer.start(0, content).address.port + "/"
                System.setProperty("stub.content", content.absolutePath)
                System.setProperty("beitar.base_url", url)
                System.setProperty("beitar.login_url", url + "Iframe/IframeIntegration.ashx")
                System.setProperty("beitar.pixellot_url", url)
            }
        }
    }
}

object Host {
    /** Runs the main looper until [done] holds; the network and the parsers work on their own threads. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Tells the app that the connection is up (wifi) or down, as the system's broadcast does. */
    fun setConnected(connected: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches the app as the launcher does (with a push's `url` extra if given) and returns MainActivity once it shows. */
    fun launch(url: String? = null): MainActivity {
        startProviders()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        if (url != null) intent.putExtra("url", url)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        setConnected(true)
        var next: Intent? = null
        // Intents that an earlier MainActivity started (a custom tab, a permission request) are passed over.
        check(waitFor {
            while (next == null) next = (shadowOf(splash).nextStartedActivity ?: break).takeIf { it.component?.className == MainActivity::class.java.name }
            next != null
        }) { "the splash never opened MainActivity" }
        return start(next!!) as MainActivity
    }

    /** Creates the manifest's content providers (Firebase's init provider), as the system does when the app's process starts. */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Starts the activity that [intent] names, as the system would. */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        waitFor(300) { false }
        return activity
    }
}
