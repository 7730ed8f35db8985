/*
 * Checks navigation on the launched main activity: the side menu drawer and its expandable row,
 * bottom bar selection, the logo and the back button, cart and login analytics, the version row,
 * and url matching in the bottom bar. settle advances the looper and draws the window every frame,
 * so drawer and expand animations finish before assertions. events reads log lines under the
 * FirebaseAnalytics tag, where the expected event names must appear. Each test assigns main first,
 * because every helper reads it.
 */
package il.co.dorsavex.fc_beitar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.activities.MainActivity
import il.co.dorsavex.fc_beitar.custom_views.ExpandableSideMenuItem
import il.co.dorsavex.fc_beitar.fragments.BeitaristFragment
import il.co.dorsavex.fc_beitar.fragments.LiveFragment
import il.co.dorsavex.fc_beitar.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.Host
import stubs.HostRunner
import java.time.Duration

@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class NavigationTest {
    /**
     * Expected page urls are built as this base plus a bottom item's url.
     */
    private val base = BeitarApp.BASE_URL

    /**
     * Reading this before a test assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** Runs a second of frames: Robolectric never draws, and the drawer and the expand animations move in draw. */
    private fun settle() = repeat(60) {
        // 60 frames of 16 ms each make 960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // A 1x1 bitmap is enough to run a draw pass, because nothing drawn is looked at.
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
    private fun shown() = main.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Lists the urls of the bottom items that are on. The home item's url is empty, so a home
     * selection reads as a list holding one empty string.
     */
    private fun selected() = main.binding!!.bottomView.items.filter { it.isOn }.map { it.url }
    private fun webUrl() = (shown() as WebViewFragment).url

    private fun sideMenu(): RecyclerView {
        val list = main.binding!!.sideMenuContainer.findViewById<RecyclerView>(R.id.recycler_view)
        // Six rows is the full menu here. check throws IllegalStateException with this message if
        // they never appear.
        check(Host.waitFor { list.childCount == 6 }) { "the side menu never showed its rows" }
        return list
    }

    private fun text(row: View) = row.findViewById<TextView>(R.id.text_view).text.toString()

    @Test
    fun sideMenuOpensExpandsAndNavigates() {
        main = Host.launch()
        val b = main.binding!!
        val list = sideMenu()
        val middle = b.menuButton.findViewById<View>(R.id.middle_line)
        b.menuButton.performClick(); settle()
        assertTrue(b.drawerLayout.isDrawerOpen(Gravity.RIGHT))
        // The menu button's middle line fades to 0 when the drawer opens and back to 1 when it
        // closes.
        assertEquals(0f, middle.alpha, 0.01f)
        b.menuButton.performClick(); settle()
        assertFalse(b.drawerLayout.isDrawerOpen(Gravity.RIGHT))
        assertEquals(1f, middle.alpha, 0.01f)

        assertEquals("Home", text(list.getChildAt(0)))
        assertNotNull(list.getChildAt(1).findViewById<View>(R.id.image_view))
        // The fifth row is the expandable news row. Its sub-items start gone and toggle on each
        // tap of its title.
        val news = list.getChildAt(4) as ExpandableSideMenuItem
        val subItems = news.findViewById<ViewGroup>(R.id.expandable_layout)
        assertEquals(View.GONE, subItems.visibility)
        news.findViewById<View>(R.id.text_view).performClick(); settle()
        assertEquals(View.VISIBLE, subItems.visibility)
        news.findViewById<View>(R.id.text_view).performClick(); settle()
        assertEquals(View.GONE, subItems.visibility)

        // The credit image and the studio text each start an outside activity for their own fixed
        // url.
        b.sideMenuContainer.findViewById<View>(R.id.credit_imageview).performClick()
        assertEquals("https://www.developer.example/?utm_medium=project&utm_source=clientapp", shadowOf(main).nextStartedActivity.dataString)
        b.sideMenuContainer.findViewById<View>(R.id.mozi_textview).performClick()
        assertEquals("http://design-studio.example/", shadowOf(main).nextStartedActivity.dataString)

        b.menuButton.performClick(); settle()
        // Tapping a sub-item closes the drawer and opens its page in a web fragment.
        subItems.getChildAt(0).performClick(); settle()
        assertFalse(b.drawerLayout.isDrawerOpen(Gravity.RIGHT))
        assertEquals("http://127.0.0.1/news/club/", webUrl())
        list.getChildAt(1).performClick(); settle()
        assertTrue(shown() is LiveFragment)
        // Opening live from the side menu also lights the bottom bar's live item, whose url is
        // //live.
        assertEquals(listOf("//live"), selected())
        assertTrue(events().containsAll(listOf("open_side_menu", "channel_side_menu_click content_type=Club news", "channel_side_menu_click content_type=Live")))
    }

    @Test
    fun bottomBarSelectsAndNavigates() {
        main = Host.launch()
        // The destructuring takes the first five bottom items, so the bar must hold at least five.
        val (home, news, games, live, shop) = main.binding!!.bottomView.items
        live.performClick(); settle()
        assertTrue(shown() is LiveFragment)
        assertEquals(listOf("//live"), selected())
        for (item in listOf(news, games, shop)) {
            item.performClick(); settle()
            assertEquals(base + item.url, webUrl())
            assertEquals(listOf(item.url), selected())
        }
        // Back returns through the back stack: after news, games and shop, it lands on games and
        // reselects it.
        main.onBackPressed(); settle()
        assertEquals(base + games.url, webUrl())
        assertEquals(listOf(games.url), selected())
        home.performClick(); settle()
        // Home empties the container instead of adding a fragment.
        assertNull(shown())
        assertEquals(listOf(""), selected())
        assertTrue(events().contains("bottom_menu_click content_type=${news.text}"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun logoAndBackLeadHome() {
        main = Host.launch()
        val b = main.binding!!
        val home = b.recyclerview
        check(Host.waitFor { home.childCount > 0 })
        home.scrollToPosition(home.adapter!!.itemCount - 1); settle()
        b.icon.performClick(); settle()
        // A logo tap while already home scrolls the list back so item 0 is fully visible.
        assertEquals(0, (home.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())

        b.bottomView.items[1].performClick(); settle()
        // A logo tap on another page goes home, emptying the container and selecting home.
        b.icon.performClick(); settle()
        assertNull(shown())
        assertEquals(listOf(""), selected())

        b.bottomView.items[1].performClick(); settle()
        val web = shown() as WebViewFragment
        // Robolectric's WebView loads nothing: two pages visited inside it stand in for the page's own history.
        shadowOf(web.webView).pushEntryToHistory(base + "news/")
        shadowOf(web.webView).pushEntryToHistory(base + "news/1/")
        // With the drawer open, the first back only closes it. The second steps the web view back
        // one entry in its history, and only the third leaves the page for home.
        b.menuButton.performClick(); settle()
        main.onBackPressed(); settle()
        assertFalse(b.drawerLayout.isDrawerOpen(Gravity.RIGHT))
        main.onBackPressed(); settle()
        // originalUrl of the first pushed entry shows that goBack moved exactly one step.
        assertEquals(base + "news/", web.webView!!.originalUrl)
        assertTrue(shown() === web)
        main.onBackPressed(); settle()
        assertNull(shown())
        assertEquals(listOf(""), selected())
        assertTrue(events().contains("logo_clicked"))
    }

    @Test
    fun cartAndMemberLoginReachAnalytics() {
        main = Host.launch()
        main.binding!!.cartLayout.performClick(); settle()
        assertEquals(BeitarApp.CART_URL, webUrl())
        // The third side menu row opens the member login screen.
        sideMenu().getChildAt(2).performClick(); settle()
        val login = (shown() as BeitaristFragment).requireView()
        login.findViewById<EditText>(R.id.username_edittext).setText("fan")
        login.findViewById<EditText>(R.id.password_edittext).setText("secret")
        login.findViewById<View>(R.id.login_textview).performClick()
        assertTrue(events().containsAll(listOf("shopping_cart_click", "entrance_button_click")))
    }

    @Test
    fun sideMenuEndsWithVersionRow() {
        main = Host.launch()
        val list = sideMenu()
        val version = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        // The last row reads a fixed label followed by the installed versionName; trim allows for
        // surrounding spaces.
        assertEquals("גרסה $version", text(list.getChildAt(list.childCount - 1)).trim())
        // On the tall screen every adapter row is attached, so the last child is the last item.
        assertEquals(list.adapter!!.itemCount, list.childCount)
    }

    @Test
    fun bottomBarMatchesUrlIgnoringCaseAndBase() {
        main = Host.launch()
        val bar = main.binding!!.bottomView
        // urlDidClick ignores case and the base. NEWS/ with the base selects the second item,
        // //Live selects the fourth, and the same path on another host selects none.
        bar.urlDidClick(base + "NEWS/")
        assertEquals(listOf(false, true, false, false, false), bar.items.map { it.isOn })
        bar.urlDidClick("//Live")
        assertEquals(listOf(false, false, false, true, false), bar.items.map { it.isOn })
        bar.urlDidClick("https://elsewhere.example/news/")
        assertTrue(bar.items.none { it.isOn })
    }
}
