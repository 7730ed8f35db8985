/*
 * Robolectric tests of the app's start path, run under HostRunner with stub content, that drive
 * the splash and MainActivity through Host and check what the user sees: the home list after
 * remote config, the wait for a connection, routing of push urls by host, the no-connection
 * dialog, pull-to-refresh and the restart after an absence. Each test launches its own activity.
 * longAbsenceRestartsFromSplash swaps the stub.content system property for a temporary config and
 * restores it in a finally block, so the other tests still read the sample config.
 */
package il.co.dorsavex.fc_beitar

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.endSpinnerAnimation
import androidx.test.platform.app.InstrumentationRegistry
import il.co.dorsavex.fc_beitar.activities.MainActivity
import il.co.dorsavex.fc_beitar.activities.SplashActivity
import il.co.dorsavex.fc_beitar.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.Host
import stubs.HostRunner
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(HostRunner::class)
class AppStartTest {
    // Remote config applied (the sample turns interstitials off) and the home list shown.
    @Test
    fun splashOpensMainWithHomeList() {
        // Set to true first, so the false after launch can only come from the applied remote
        // config, not from a leftover value.
        BeitarApp.showInterstitials = true
        val main = Host.launch()
        assertFalse(BeitarApp.showInterstitials)
        assertTrue(main.binding!!.recyclerview.adapter!!.itemCount > 0)
    }

    // The splash waits for a connection and shows the no-connection dialog meanwhile.
    @Test
    fun splashWaitsForConnection() {
        Host.startProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Host.setConnected(false)
        // The condition is always false and the result is ignored; the call only lets 1000 ms pass
        // before checking that nothing was started.
        Host.waitFor(1000) { false }
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Host.setConnected(true)
        assertTrue(Host.waitFor { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    // A push url of the site's own host opens in the web page.
    @Test
    fun pushUrlOpensPage() {
        val url = BeitarApp.BASE_URL + "news/first/"
        val main = Host.launch(url)
        assertEquals(url, (main.getCurrentFragment() as WebViewFragment).url)
    }

    // Another host goes to a custom tab, a blank url stays on the home page.
    @Test
    fun pushUrlOtherHostOrBlank() {
        val external = Host.launch("https://www.example.com/match/")
        val view = shadowOf(external).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.example.com/match/", view.dataString)
        assertNull(external.getCurrentFragment())
        // A whitespace-only url counts as blank: no fragment is shown, so the home page stays.
        assertNull(Host.launch(" ").getCurrentFragment())
    }

    // Losing the connection shows the no-connection dialog, its return dismisses it.
    @Test
    fun connectionLossShowsDialog() {
        Host.launch()
        Host.setConnected(false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A second loss while the dialog is already up must not leave an extra dialog showing,
        // which is why the check covers every shown dialog.
        Host.setConnected(false)
        Host.setConnected(true)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    // A pull on the list asks for the home content again and rebuilds the list.
    @Test
    fun pullToRefreshReloadsHome() {
        val main = Host.launch()
        val swipe = main.binding!!.swipeRefresh
        val list = main.binding!!.recyclerview.adapter
        // Counted before the pull, so the later check is relative and does not depend on how many
        // requests launch made.
        val requests = homeRequests()
        val t = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        // Ten moves, 20 ms apart, each 100 px lower than the down at y 10, giving a 1000 px drag
        // that ends at y 1010.
        for (i in 1..10) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100f, 10f + i * 100, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100f, 1010f, 0))
        // Advances the looper clock 500 ms so the release's spinner animation can run and
        // refreshing becomes true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(swipe.isRefreshing)
        // Makes the end-of-animation call Robolectric skips, which is what sends the pull on to
        // the refresh listener.
        swipe.endSpinnerAnimation()
        // !== compares identity: the list counts as rebuilt only when a new adapter object is set.
        assertTrue(Host.waitFor { main.binding!!.recyclerview.adapter !== list })
        // Exactly one more logged home-content response: the pull fetched the home content once.
        assertEquals(requests + 1, homeRequests())
        assertFalse(swipe.isRefreshing)
    }

    // Back after more than resetTime minutes (0 in this remote config) restarts from the splash.
    @Test
    fun longAbsenceRestartsFromSplash() {
        val content = System.getProperty("stub.content")
        val config = Files.createTempDirectory("config").toFile()
        File(config, "remote-config.json").writeText(
            "{\"settings\": \"{\\\"showInterstital\\\":false,\\\"showBanner\\\":false,\\\"showTestAds\\\":true,\\\"resetTime\\\":0}\"}")
        System.setProperty("stub.content", config.path)
        val main = try { Host.launch() } finally { System.setProperty("stub.content", content) }
        // With resetTime 0, an absence of 5 ms already exceeds the limit.
        awayAndBack(main, 5)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(main.isFinishing)
    }

    // A short absence (the sample's resetTime is 10 minutes) keeps MainActivity.
    @Test
    fun shortAbsenceKeepsMain() {
        val main = Host.launch()
        // The same 5 ms absence stays well below the sample's 10 minutes, so MainActivity
        // continues.
        awayAndBack(main, 5)
        assertNotEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertFalse(main.isFinishing)
    }

    private fun awayAndBack(main: MainActivity, ms: Long) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        // Thread.sleep passes real time, not the looper clock that idleFor advances.
        Thread.sleep(ms)
        instrumentation.callActivityOnResume(main)
    }

    /**
     * Counts every captured log entry tagged response whose message mentions home-content.
     */
    private fun homeRequests() = ShadowLog.getLogs().count { it.tag == "response" && it.msg.contains("home-content") }
}
