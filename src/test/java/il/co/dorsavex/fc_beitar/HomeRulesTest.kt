/*
 * Checks home page rules in isolation: how the JSON parser handles unknown and malformed blocks,
 * price formatting, the next match countdown, density conversion, empty sliders and the news
 * ticker's scheduling. Most tests build views directly on the application context or on a bare
 * Activity instead of launching the app, and they drive time by idling the main looper. The ticker
 * test uses queued, which walks MessageQueue by reflection, to count how many copies of the view's
 * own tick runnable are waiting.
 */
package il.co.dorsavex.fc_beitar

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import il.co.dorsavex.fc_beitar.custom_views.LoaderView
import il.co.dorsavex.fc_beitar.custom_views.NewSliderView
import il.co.dorsavex.fc_beitar.custom_views.NewsTickerView
import il.co.dorsavex.fc_beitar.custom_views.NextMatchView
import il.co.dorsavex.fc_beitar.custom_views.SliderView
import il.co.dorsavex.fc_beitar.models.NewsSlider
import il.co.dorsavex.fc_beitar.models.NewsTicker
import il.co.dorsavex.fc_beitar.models.NewsTickerItem
import il.co.dorsavex.fc_beitar.models.NextMatch
import il.co.dorsavex.fc_beitar.models.Price
import il.co.dorsavex.fc_beitar.models.SliderPosts
import il.co.dorsavex.fc_beitar.models.Title
import il.co.dorsavex.fc_beitar.network.MethodsName
import il.co.dorsavex.fc_beitar.parsers.HomePageParser
import il.co.dorsavex.fc_beitar.utils.OtherUtils
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Host
import stubs.HostRunner
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(HostRunner::class)
class HomeRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * An anonymous subclass lets the test call parseResponse from inside the parser, with null as
     * the second constructor argument. The !! fails the test with a NullPointerException if the
     * parser returns null.
     */
    private fun parse(json: String) = object : HomePageParser(json, null) {
        fun page() = parseResponse(json, MethodsName.HOME_PAGE)!!
    }.page()

    @Test
    fun parserSkipsUnknownAndBadOptionalBlocksButFailsOnOtherBadBlocks() {
        // An unknown type, and next_match and feat_product blocks that lack their other fields,
        // all vanish, leaving only the ticker with its empty news array.
        val page = parse("""[{"type":"mystery"},{"type":"next_match","block_title":"N"},
            {"type":"feat_product","title":"P"},{"type":"news_ticker","news":[]}]""")
        assertEquals(listOf(NewsTicker::class), page.map { it::class })
        // A promotion_boxes block that lacks its fields makes the whole parse throw JSONException
        // instead.
        assertThrows(JSONException::class.java) { parse("""[{"type":"promotion_boxes","title":"P"}]""") }
    }

    @Test
    fun priceShowsRangeWithStruckOriginalOrSinglePrice() {
        val sign = context.getString(R.string.ils_sign)
        // Builds a fresh pair of views for each price and lets handlePrice fill both from a simple
        // Price with min and max strings.
        fun show(min: String, max: String) = Pair(TextView(context), TextView(context)).also { (original, price) ->
            OtherUtils.handlePrice(original, price, Price("simple", min, max))
        }
        // Min 80 and max 100 differ, so the price view shows "80 " plus the sign and the original
        // view shows the max, 100, struck through.
        val (original, price) = show("80", "100")
        assertEquals("80 $sign", price.text.toString())
        assertEquals("100 $sign", original.text.toString())
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Equal min and max, 50 and 50, give a single price and leave the original view empty.
        val (noOriginal, single) = show("50", "50")
        assertEquals("50 $sign", single.text.toString())
        assertEquals("", noOriginal.text.toString())
    }

    @Test
    fun countdownTicksUntilTheMatchThenShowsZerosAndStops() {
        val looper = shadowOf(Looper.getMainLooper())
        // Builds a countdown for a match offsetMs from now, formatted as yyyy-MM-dd HH:mm:ss in
        // the default time zone, then idles the looper so the first values are shown.
        fun match(offsetMs: Long) = NextMatchView(context).apply {
            val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + offsetMs))
            initItems(NextMatch("Next", "Home", "", "Away", "", "d", "t", stamp, "S", "Tickets", "u", false))
            looper.idle()
        }
        fun NextMatchView.text(id: Int) = findViewById<TextView>(id).text.toString()

        // The offset is 2 days 3 hours 4 minutes 30 seconds: (2*24+3)*60+4 is 3064 minutes, times
        // 60000 is 183840000 ms, plus 30000 ms. The fields therefore read 02, 03 and 04.
        val future = match(((2 * 24 + 3) * 60 + 4) * 60_000L + 30_000)
        assertEquals(listOf("02", "03", "04"), listOf(R.id.days_textview, R.id.hours_textview, R.id.minutes_textview).map { future.text(it) })
        // Overwriting seconds means the next check can only pass if a later tick rewrote the
        // field.
        future.findViewById<TextView>(R.id.seconds_textview).text = "x"
        looper.idleFor(Duration.ofSeconds(1))
        // The stamp drops milliseconds and real time passes while the test runs, so 28 to 30 are
        // all accepted after one second.
        assertTrue(future.text(R.id.seconds_textview) in listOf("28", "29", "30"))
        // Stops the timer so its ticks do not run on into the past-match check.
        future.stopTimer()

        val past = match(-60_000)
        val units = listOf(R.id.days_textview, R.id.hours_textview, R.id.minutes_textview, R.id.seconds_textview)
        assertEquals(listOf("00", "00", "00", "00"), units.map { past.text(it) })
        // Days still reading x after two more seconds shows that no tick rewrote the field, so a
        // match already past stops the timer.
        past.findViewById<TextView>(R.id.days_textview).text = "x"
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("x", past.text(R.id.days_textview))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun pxToDpDividesByDensity() {
        // xhdpi is density 2, so 30 px divided by 2 is 15 dp.
        assertEquals(15f, OtherUtils.pxToDp(context, 30f))
    }

    @Test
    fun slidersAndLoaderWithoutItemsShowNothing() {
        // setup() takes the Activity through create, start and resume, so the views added below
        // sit in a live window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both sliders get empty item lists, and their pagers must end up with no pages.
        val sliders = listOf(SliderView(activity).apply { initItems(SliderPosts(Title(false, "", "", ""), ArrayList())) },
            NewSliderView(activity).apply { initItem(NewsSlider(5, ArrayList())) })
        val loader = LoaderView(activity)
        activity.setContentView(LinearLayout(activity).apply { (sliders + loader).forEach { addView(it) } })
        loader.start()
        // Starts the loader beside the empty sliders and runs 100 ms of main looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() also fails if a slider holds anything other than exactly one ViewPager.
        for (view in sliders) assertEquals(0, Host.views(view).filterIsInstance<ViewPager>().single().childCount)
    }

    /** How many times [callback] waits in the main queue. */
    private fun queued(callback: Any): Int {
        // Reads MessageQueue's private head message and each Message's private next link by
        // reflection, walking every pending message of the main queue.
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        var count = 0
        while (message != null) {
            // The test compares by identity, so only that exact runnable object counts.
            if (message.callback === callback) count++
            message = next.get(message) as Message?
        }
        return count
    }

    @Test
    fun newsTickerKeepsOneTickChainAndStopsOffScreen() {
        val looper = shadowOf(Looper.getMainLooper())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ticker = NewsTickerView(activity)
        // Fetches the view's own tick runnable by reflection, so the queue can be searched for
        // that exact object.
        val tick = NewsTickerView::class.java.getDeclaredField("SCROLLING_RUNNABLE").apply { isAccessible = true }.get(ticker)!!
        val root = FrameLayout(activity).apply { addView(ticker) }
        activity.setContentView(root)
        // Twelve items, each with its text repeated, give the ticker content to scroll through.
        val news = NewsTicker(ArrayList((1..12).map { NewsTickerItem("News $it ".repeat(2), null) }))
        ticker.initItems(news)
        // A second initItems with the same news must still leave a single tick in the queue.
        ticker.initItems(news)
        assertEquals(1, queued(tick))

        val recycler = ticker.findViewById<RecyclerView>(R.id.newsTickerRecycler)
        looper.idleFor(Duration.ofMillis(100))
        // Scrolls to the last of the twelve items, then calls every registered scroll listener
        // twice directly; after a second of ticking, exactly one tick must still be queued.
        recycler.scrollToPosition(11)
        looper.idleFor(Duration.ofMillis(100))
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(recycler) as List<*>
        repeat(2) { listeners.forEach { (it as RecyclerView.OnScrollListener).onScrolled(recycler, 0, 0) } }
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(1, queued(tick))

        // Detaching the ticker removes its pending tick, and attaching it again posts exactly one.
        root.removeView(ticker)
        assertEquals(0, queued(tick))
        root.addView(ticker)
        assertEquals(1, queued(tick))
    }
}
