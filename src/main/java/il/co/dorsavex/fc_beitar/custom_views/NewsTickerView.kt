/*
 * A horizontal RecyclerView ticker that scrolls news items by itself through a main-thread
 * Handler. initItems installs the adapter and starts the loop. A repeating Runnable moves the list
 * a few pixels per tick, and a scroll listener notices when the last item is fully visible,
 * pauses, rewinds to the first item and restarts. Attaching to and detaching from the window start
 * and stop the loop, and each start first removes pending ticks so that only one chain runs.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.NewsTickerAdapter
import il.co.dorsavex.fc_beitar.databinding.NewsTickerLayoutBinding
import il.co.dorsavex.fc_beitar.models.NewsTicker
import il.co.dorsavex.fc_beitar.models.NewsTickerItem

class NewsTickerView : LinearLayout {
    private lateinit var binding: NewsTickerLayoutBinding
    /**
     * This stays empty until initItems gets a non-empty list, and onAttachedToWindow restarts
     * scrolling only once it is filled.
     */
    private var news: ArrayList<NewsTickerItem> = ArrayList()
    var clickListener: ItemClickInterface? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var newsTickerAdapter: NewsTickerAdapter
    constructor(context: Context) : super(context) { setup() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setup() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { setup() }
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Each tick moves 15 px every 100 ms, which is about 150 px per second.
     */
    val duration: Long = 100
    val pixelsToMove = 15

    private fun setup() {
        binding = NewsTickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * An empty news list leaves the view unchanged. clickListener is copied into the adapter here,
     * so it must be set first.
     */
    fun initItems(newsTicker: NewsTicker) {
        newsTicker.news.run {
            if (this.isNotEmpty()) {
                news = this
                newsTickerAdapter = NewsTickerAdapter(this)
                newsTickerAdapter.clickListener = clickListener
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.newsTickerRecycler.layoutManager = linearLayoutManager
                binding.newsTickerRecycler.adapter = newsTickerAdapter
                createAutoScroll()
            }
        }
    }

    private val SCROLLING_RUNNABLE: Runnable = object : Runnable {
        override fun run() {
            // A negative x moves the list back by pixelsToMove; the runnable then reposts itself,
            // so it keeps ticking until it is removed from mHandler.
            binding.newsTickerRecycler.smoothScrollBy(-pixelsToMove, 0)
            mHandler.postDelayed(this, duration)
        }
    }

    private fun createAutoScroll() {
        // A second call replaces the listener and the ticks of the first.
        binding.newsTickerRecycler.clearOnScrollListeners()
        binding.newsTickerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val positionVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Last item fully shown: rewind to the start and resume scrolling
                if (positionVisible == linearLayoutManager.itemCount - 1) {
                    // This stops the ticks, so the ticker pauses on the last item until the
                    // delayed rewind below runs.
                    mHandler.removeCallbacks(SCROLLING_RUNNABLE)
                    mHandler.postDelayed({
                        // Detaching and reattaching the same adapter drops the current item views
                        // before the jump back to position 0.
                        binding.newsTickerRecycler.adapter = null
                        binding.newsTickerRecycler.adapter = newsTickerAdapter
                        linearLayoutManager.scrollToPosition(0)
                        // Resumes after another second, so the ticker rests about 2 s at the end. Each
                        // end report posts a rewind, and only the last one's tick stays queued.
                        mHandler.removeCallbacks(SCROLLING_RUNNABLE)
                        mHandler.postDelayed(SCROLLING_RUNNABLE, 1000)
                    }, 1000)
                }
            }
        })

        // Removing first keeps a single tick chain; two chains would double the speed.
        mHandler.removeCallbacks(SCROLLING_RUNNABLE)
        mHandler.postDelayed(SCROLLING_RUNNABLE, 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the ticks again after onDetachedFromWindow stopped them.
        if (news.isNotEmpty()) createAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // This clears the ticks and any pending rewind, so nothing runs while the view is off the
        // window.
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
