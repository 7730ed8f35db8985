package il.co.dorsavex.fc_beitar

import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import il.co.dorsavex.fc_beitar.custom_views.NextMatchView
import il.co.dorsavex.fc_beitar.models.NewsTicker
import il.co.dorsavex.fc_beitar.models.NextMatch
import il.co.dorsavex.fc_beitar.models.Price
import il.co.dorsavex.fc_beitar.network.MethodsName
import il.co.dorsavex.fc_beitar.parsers.HomePageParser
import il.co.dorsavex.fc_beitar.utils.OtherUtils
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.HostRunner
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(HostRunner::class)
class HomeRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun parse(json: String) = object : HomePageParser(json, null) {
        fun page() = parseResponse(json, MethodsName.HOME_PAGE)!!
    }.page()

    @Test
    fun parserSkipsUnknownAndBadOptionalBlocksButFailsOnOtherBadBlocks() {
        val page = parse("""[{"type":"mystery"},{"type":"next_match","block_title":"N"},
            {"type":"feat_product","title":"P"},{"type":"news_ticker","news":[]}]""")
        assertEquals(listOf(NewsTicker::class), page.map { it::class })
        assertThrows(JSONException::class.java) { parse("""[{"type":"promotion_boxes","title":"P"}]""") }
    }

    @Test
    fun priceShowsRangeWithStruckOriginalOrSinglePrice() {
        val sign = context.getString(R.string.ils_sign)
        fun show(min: String, max: String) = Pair(TextView(context), TextView(context)).also { (original, price) ->
            OtherUtils.handlePrice(original, price, Price("simple", min, max))
        }
        val (original, price) = show("80", "100")
        assertEquals("80 $sign", price.text.toString())
        assertEquals("100 $sign", original.text.toString())
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val (noOriginal, single) = show("50", "50")
        assertEquals("50 $sign", single.text.toString())
        assertEquals("", noOriginal.text.toString())
    }

    @Test
    fun countdownTicksUntilTheMatchThenShowsZerosAndStops() {
        val looper = shadowOf(Looper.getMainLooper())
        fun match(offsetMs: Long) = NextMatchView(context).apply {
            val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + offsetMs))
            initItems(NextMatch("Next", "Home", "", "Away", "", "d", "t", stamp, "S", "Tickets", "u", false))
            looper.idle()
        }
        fun NextMatchView.text(id: Int) = findViewById<TextView>(id).text.toString()

        val future = match(((2 * 24 + 3) * 60 + 4) * 60_000L + 30_000)
        assertEquals(listOf("02", "03", "04"), listOf(R.id.days_textview, R.id.hours_textview, R.id.minutes_textview).map { future.text(it) })
        future.findViewById<TextView>(R.id.seconds_textview).text = "x"
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(future.text(R.id.seconds_textview) in listOf("28", "29", "30"))
        future.stopTimer()

        val past = match(-60_000)
        val units = listOf(R.id.days_textview, R.id.hours_textview, R.id.minutes_textview, R.id.seconds_textview)
        assertEquals(listOf("00", "00", "00", "00"), units.map { past.text(it) })
        past.findViewById<TextView>(R.id.days_textview).text = "x"
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("x", past.text(R.id.days_textview))
    }
}
