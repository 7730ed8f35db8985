/*
 * Detects when a vertical scroll that follows a finger lift has come to rest by polling the scroll
 * offset. On each ACTION_UP, the view's own touch listener records the offset and schedules a
 * runnable every pollDelay milliseconds. The runnable compares each new offset with the last one
 * and reports the scroll's start and direction once. It then either reposts itself, or reports the
 * stop and, when no further downward scroll is possible, the end of the list. The touch path and
 * the runnable share isScrolling, isDown and initialPosition, and both run on the UI thread.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AppRecyclerView : RecyclerView, View.OnTouchListener {
    var isScrolling = false
    private var initialPosition = 0
    private var scrollerTask: Runnable? = null
    var isDown = false
    /**
     * Delay between offset samples, in milliseconds.
     */
    private val pollDelay: Long = 100
    var onScrollStoppedListener: OnScrollStoppedListener? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        setOnTouchListener(this)
        // Polls the scroll offset until it stops changing
        scrollerTask = Runnable {
            val newPosition = computeVerticalScrollOffset()
            if (!isScrolling) {
                isScrolling = true
                // Runs on the first tick of a chain and is not sent again until a stop resets
                // isScrolling. The direction is true when the offset grew since the touch-up, for
                // example from 300 to 420.
                onScrollStoppedListener?.onScrollDownStart(newPosition > initialPosition)
            }
            if (newPosition != initialPosition) {
                Log.i("check", "onScrollStoppedListener  newPosition " + computeVerticalScrollOffset())

                isDown = newPosition >= initialPosition //scroll down

            }
            // A tick with no movement ends the chain, so a fling counts as stopped only when two
            // samples taken pollDelay apart match.
            if (initialPosition - newPosition == 0) {
                //has stopped
                isScrolling = false
                onScrollStoppedListener?.onScrollStopped(isDown)
                if(!canScrollVertically(1))
                    onScrollStoppedListener?.recyclerScrollToEnd()
            } else {
                initialPosition = computeVerticalScrollOffset()
                postDelayed(scrollerTask, pollDelay)
            }
        }
    }

    fun startScrollerTask() {
        initialPosition = computeVerticalScrollOffset()
        // A new touch-up replaces a poll chain that is still running.
        removeCallbacks(scrollerTask)
        postDelayed(scrollerTask, pollDelay)
    }
    /**
     * Returns false so that RecyclerView still handles the touch itself.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        if (event!!.action == MotionEvent.ACTION_UP) {
            startScrollerTask()
        }
        return false
    }

    interface OnScrollStoppedListener {
        fun onScrollStopped(down: Boolean)
        fun onScrollDownStart(isDown: Boolean)
        fun recyclerScrollToEnd()
    }
}
