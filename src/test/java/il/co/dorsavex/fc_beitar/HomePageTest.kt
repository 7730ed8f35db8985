/*
 * Drives the home screen of the launched main activity and checks it against stub JSON files read
 * from the directory named by the stub.content system property. The first test maps each block's
 * type string to the model class the adapter should hold. It waits for one row per block plus one
 * extra, checks class order and view types, then taps a buttons row and a video row and compares
 * each opened page with the first item url of that block. The second test checks that the trailing
 * logos row opens its url in an outside view intent, and that it follows data swapped in through
 * onFooterDataReady.
 */
package il.co.dorsavex.fc_beitar

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.adapters.HomePageAdapter
import il.co.dorsavex.fc_beitar.custom_views.ButtonsItemView
import il.co.dorsavex.fc_beitar.custom_views.ButtonsView
import il.co.dorsavex.fc_beitar.custom_views.LogosView
import il.co.dorsavex.fc_beitar.custom_views.VideoSectionView
import il.co.dorsavex.fc_beitar.fragments.WebViewFragment
import il.co.dorsavex.fc_beitar.models.*
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Host
import stubs.HostRunner
import java.io.File

/**
 * The 4000dp tall screen lets the RecyclerView attach every row at once, so childCount can be
 * compared with the block count and rowOf can find any row.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class HomePageTest {
    /**
     * Maps each type string in the home JSON to the model class the adapter must build for it. The
     * first test asserts that the stub file uses exactly these keys, so a new block type in the
     * stub needs an entry here.
     */
    private val kinds = mapOf("slider_any_posts" to SliderPosts::class, "buttons" to BeitarButton::class,
        "beitar_jerusalem" to BeitarJerusalem::class, "shop_sec" to ShopSection::class, "shirt_sec" to ShirtSection::class,
        "video_sec" to VideoSection::class, "staff_beitarist" to StaffBeitarist::class, "promotion_boxes" to PromotionBox::class,
        "next_match" to NextMatch::class, "feat_product" to Product::class, "news_slider" to NewsSlider::class,
        "news_ticker" to NewsTicker::class, "social" to Social::class)

    /**
     * Reads a stub file by name from the directory given by the stub.content system property; the
     * tests compare the screen with this content.
     */
    private fun content(name: String) = File(System.getProperty("stub.content"), name).readText()

    @Test
    fun homeListShowsEachBlockInOrderAndTapsOpenThePage() {
        val main = Host.launch()
        val list = main.binding!!.recyclerview
        // Turns the JSON array into block objects in file order, which is the order the adapter
        // must keep.
        val blocks = JSONArray(content("home-content.json")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals(kinds.keys, blocks.map { it.getString("type") }.toSet())
        // The one extra row is the footer logos strip, which the second test finds as the last
        // adapter item.
        assertTrue(Host.waitFor { list.childCount == blocks.size + 1 })
        val items = (list.adapter as HomePageAdapter).items
        // take(blocks.size) drops that trailing footer item before the classes are compared in
        // order.
        assertEquals(blocks.map { kinds[it.getString("type")] }, items.take(blocks.size).map { it::class })
        // findViewHolderForAdapterPosition is non-null here only because the tall screen keeps
        // every block row attached.
        blocks.indices.forEach { assertTrue(list.findViewHolderForAdapterPosition(it)!!.itemViewType != 0) }

        // Gives the url of the first entry in a block's items array; buttons and video rows are
        // expected to open that first entry.
        fun firstUrl(type: String) = blocks.first { it.getString("type") == type }.getJSONArray("items").getJSONObject(0).getString("url")
        // Gives null when the container holds no WebViewFragment.
        fun shown() = (main.supportFragmentManager.findFragmentById(R.id.container) as? WebViewFragment)?.url
        list.rowOf<ButtonsView>().let { Host.views(it).filterIsInstance<ButtonsItemView>().first() }.performClick()
        // The condition never holds, so this waits the full 500 ms, giving the fragment change
        // time to happen before the check.
        Host.waitFor(500) { false }
        assertEquals(firstUrl("buttons"), shown())
        list.rowOf<VideoSectionView>().findViewById<RecyclerView>(R.id.video_recycler).getChildAt(0).performClick()
        Host.waitFor(500) { false }
        assertEquals(firstUrl("video_sec"), shown())
    }

    @Test
    fun footerLogosRowUnderTheListOpensItsUrl() {
        val main = Host.launch()
        val list = main.binding!!.recyclerview
        val url = JSONObject(content("get-footer.json")).getJSONArray("logos_strip").getJSONObject(0).getString("url")
        // Waits until the last attached child is the logos row before the adapter's last item is
        // checked.
        assertTrue(Host.waitFor { list.getChildAt(list.childCount - 1) is LogosView })
        assertTrue((list.adapter as HomePageAdapter).items.last() is LogosStrip)
        val logo = list.rowOf<LogosView>().findViewById<ViewGroup>(R.id.logo_container).getChildAt(0)
        // Clears activities started earlier, so nextStartedActivity returns the one started by
        // this tap.
        shadowOf(main).clearNextStartedActivities()
        logo.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
        // Feeds new footer data straight into the row: a Title and then one logo item. The logo
        // view found earlier, tapped again, must now open the new url.
        list.rowOf<LogosView>().onFooterDataReady(arrayListOf(Title(false, "", "", ""), LogoStripItem("", "Other", "http://127.0.0.1/other/")))
        logo.performClick()
        assertEquals("http://127.0.0.1/other/", shadowOf(main).nextStartedActivity.dataString)
    }

    /**
     * Returns the first attached child of type T and throws NoSuchElementException when none is
     * laid out.
     */
    private inline fun <reified T> RecyclerView.rowOf(): T = (0 until childCount).map { getChildAt(it) }.filterIsInstance<T>().first()
}
