/*
 * Application class that, on start, keeps a static reference to itself, sets both the Java
 * networking stack and the WebView cookie store to accept cookies, puts a cookie on the base URL
 * and starts analytics.
 */
package il.co.dorsavex.fc_beitar

import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

class BeitarApp : MultiDexApplication() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        lateinit var instance: BeitarApp
        /**
         * Read once, when the companion is first used: a system property named beitar.base_url
         * overrides the default. CART_URL and the cookie set in onCreate both build on this value,
         * so it needs a trailing slash.
         */
        val BASE_URL = System.getProperty("beitar.base_url") ?: "https://www.club-site.example/"
        val CART_URL = "${BASE_URL}cart/"
        val LIVE_URL = "//live"
        val PIXELLOT = "//pixellot"
        val FAVORITE = "//pixellot"
        val BEITAR_TV = "//beitartv"
        val LOGOUT = "//logout"
        var showInterstitials = true
        var showBanner = true
        var showTestAds = true
        var resetTime = 10L
    }



    override fun onCreate() {
        super.onCreate()
        // Set first, so code that reads BeitarApp.instance during startup finds it set; a lateinit
        // read made before this line throws.
        instance = this
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        android.webkit.CookieManager.getInstance().setCookie(BASE_URL, "fromapp")
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
