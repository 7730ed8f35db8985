/*
 * Checks the web page screen: the query and header added to loaded urls, back moving through web
 * history before going home, how links are turned into outside intents, the JavaScript bridge that
 * updates the cart badge, and the pure url helpers in UrlUtils. page, used by MembersTest too,
 * gives the current WebView or null. History entries are pushed by hand and the client's
 * shouldOverrideUrlLoading is called directly, since the WebView fetches nothing.
 */
package il.co.dorsavex.fc_beitar

import android.content.Intent
import android.webkit.WebView
import il.co.dorsavex.fc_beitar.activities.MainActivity
import il.co.dorsavex.fc_beitar.custom_views.BeitarJerusalemItemView
import il.co.dorsavex.fc_beitar.fragments.WebViewFragment
import il.co.dorsavex.fc_beitar.utils.UrlUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Host
import stubs.HostRunner

/**
 * Gives null when the current fragment is not a WebViewFragment or its webView is null.
 */
internal fun page(main: MainActivity): WebView? = (main.getCurrentFragment() as? WebViewFragment)?.webView

@RunWith(HostRunner::class)
@Config(qualifiers = "h2000dp")
class WebPageTest {
    @Test
    fun homeRowOpensPageWithAppQueryHeadersAndBack() {
        val main = Host.launch()
        // The result of this wait is not asserted; the next line's first() throws if no such row
        // is attached.
        Host.waitFor { Host.views(main.window.decorView).any { it is BeitarJerusalemItemView } }
        Host.views(main.window.decorView).first { it is BeitarJerusalemItemView }.performClick()
        assertTrue(Host.waitFor { page(main) != null })
        val web = shadowOf(page(main))
        // The loaded url gets fromapp=beitarapp added, and a request header with that same name
        // and value is sent with it.
        assertEquals("http://127.0.0.1/club/history/?fromapp=beitarapp", web.lastLoadedUrl)
        assertEquals("beitarapp", web.lastAdditionalHttpHeaders["beitarapp"])
        web.pushEntryToHistory("http://127.0.0.1/club/history/")
        web.pushEntryToHistory("http://127.0.0.1/club/history/#more")
        // With two history entries, back calls goBack once and keeps the page. The next back
        // leaves it for home.
        main.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertTrue(main.getCurrentFragment() is WebViewFragment)
        main.onBackPressed()
        assertTrue(Host.waitFor { main.isInHomePage() })
    }

    @Test
    fun pageLinksShareDialOrOpen() {
        val main = Host.launch()
        main.itemDidClick(BeitarApp.BASE_URL + "news/", false, false)
        assertTrue(Host.waitFor { page(main) != null })
        val webView = page(main)!!
        val client = shadowOf(webView).webViewClient
        val shadow = shadowOf(main)
        // Drains activities started earlier, so each open sees only the intent from its own url.
        while (shadow.nextStartedActivity != null) { }
        // Each url must be intercepted, returning true, and must start an activity that is then
        // returned.
        fun open(url: String): Intent {
            assertTrue(client.shouldOverrideUrlLoading(webView, url))
            return shadow.nextStartedActivity
        }
        // mailto becomes SENDTO with only the address as data; the decoded subject and body go
        // into extras.
        val mail = open("mailto:a@b.co?subject=Good%20news&body=Read%20it")
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:a@b.co", mail.dataString)
        assertEquals("Good news", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Read it", mail.getStringExtra(Intent.EXTRA_TEXT))
        // A wa.me link targets the com.whatsapp package, with its text decoded and the trailing
        // slash dropped. An empty text gives an empty extra.
        val whatsapp = open("https://wa.me/?text=Hello/")
        assertEquals("com.whatsapp", whatsapp.`package`)
        assertEquals("Hello", whatsapp.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("", open("https://wa.me/?text=").getStringExtra(Intent.EXTRA_TEXT))
        // A sharer link opens as a view of the same url with its trailing slash removed.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=http://a.co/x",
            open("https://www.facebook.com/sharer/sharer.php?u=http://a.co/x/").dataString)
        val dial = open("tel:021234567")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:021234567", dial.dataString)
        // Any other host opens in a custom tab, which the session extra marks.
        val tab = open("https://other.example/page/")
        assertEquals("https://other.example/page/", tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        // A link on the app's own host is intercepted too, but opens inside the app as a new web
        // page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/news/club/"))
        assertTrue(Host.waitFor { (main.getCurrentFragment() as? WebViewFragment)?.url == "http://127.0.0.1/news/club/" })
        // A fragment built directly with newInstance also gets the fromapp query when it loads.
        main.supportFragmentManager.beginTransaction().replace(R.id.container, WebViewFragment.newInstance("http://127.0.0.1/shop/")).commitNow()
        assertEquals("http://127.0.0.1/shop/?fromapp=beitarapp", shadowOf(page(main)).lastLoadedUrl)
    }

    @Test
    fun cartBridgeStoresCountAndBadge() {
        val main = Host.launch()
        main.binding!!.cartLayout.performClick()
        assertTrue(Host.waitFor { page(main) != null })
        assertEquals(BeitarApp.CART_URL + "?fromapp=beitarapp", shadowOf(page(main)).lastLoadedUrl)
        // The bridge is registered under the name BeitarApp, and its methods are found by name and
        // called by reflection.
        val bridge = shadowOf(page(main)).getJavascriptInterface("BeitarApp")
        fun call(name: String, arg: Any) {
            val method = bridge.javaClass.methods.first { it.name == name }
            // Each call runs on its own thread and join waits for it to finish; the badge changes
            // later, so the checks poll with waitFor.
            Thread { method.invoke(bridge, arg) }.apply { start(); join() }
        }
        val badge = main.binding!!.cartTextview
        // The badge shows the quantity each call reports, not a running sum: 3, then 1. A count of
        // 0 empties it.
        call("addToCart", "{\"quantity\":3}")
        assertTrue(Host.waitFor { badge.text.toString() == "3" })
        call("removeFromCart", "{\"quantity\":1}")
        assertTrue(Host.waitFor { badge.text.toString() == "1" })
        call("cartItems", 0)
        assertTrue(Host.waitFor { badge.text.toString() == "" })
    }

    @Test
    fun urlRules() {
        val mail = "mailto:fan@club.co?subject=Match%20day&body=See%20you"
        assertEquals("Match day", UrlUtils.getSubjectFromEmailShare(mail))
        assertEquals("See you", UrlUtils.getMessageFromEmailShare(mail))
        assertEquals("fan@club.co", UrlUtils.getToFromEmailShare(mail))
        // The helper keeps the text percent-encoded and drops the trailing slash. The sharer
        // helper returns the whole query, u=..., with its trailing slash dropped too.
        assertEquals("Go%20Beitar", UrlUtils.getWhatsappMessageFromUrl("https://wa.me/?text=Go%20Beitar/"))
        assertEquals("u=http://a.co/x", UrlUtils.getFacebookMessageFromUrl("https://facebook.com/sharer/sharer.php?u=http://a.co/x/"))
        // The id is the v parameter, cut at the next &, and a youtu.be link with no id gives an
        // empty string.
        assertEquals("s4mNl2kVFrQ", UrlUtils.getYouTubeIdFromUrl("https://www.youtube.com/watch?v=s4mNl2kVFrQ&feature=youtu.be"))
        assertEquals("", UrlUtils.getYouTubeIdFromUrl("https://youtu.be/"))
        // isBeitaristUrl accepts the live url on the base and rejects news; isBeitarUrl accepts
        // the app's host and rejects other hosts.
        assertTrue(UrlUtils.isBeitaristUrl(BeitarApp.BASE_URL + BeitarApp.LIVE_URL))
        assertFalse(UrlUtils.isBeitaristUrl(BeitarApp.BASE_URL + "news/"))
        assertTrue(UrlUtils.isBeitarUrl("http://127.0.0.1/news/"))
        assertFalse(UrlUtils.isBeitarUrl("https://other.example/"))
    }
}
