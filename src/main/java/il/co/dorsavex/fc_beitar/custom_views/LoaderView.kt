/*
 * Cycles an ImageView through the images list every 30 ms, stepping forward to the last image,
 * then back to the first, and repeating. Each frame reposts itself through start. Detaching the
 * view from the window removes the pending frame, which stops the loop.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.R

class LoaderView : LinearLayout {
    private var counter = 0
    private var images = arrayListOf<Int>()
    /**
     * Step added to counter after each frame; it stays either +1 or -1.
     */
    private var factor = 1
    private lateinit var changeImageRunnable: Runnable

    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.loader_layout, this, true)
        // Shows the current frame, then picks the next index; with 3 images the indexes shown run
        // 0, 1, 2, 1, 0, 1 and so on.
        changeImageRunnable = Runnable {
            findViewById<ImageView>(R.id.image_view)
                    .setImageResource(images[counter])

            // Reverse direction at either end of the image list
            if (counter + factor == images.size || counter + factor == -1) {
                factor *= -1
            }
            Log.i("check", "xxx$counter")

            counter += factor

            // Reposting here keeps the animation running until the callback is removed.
            start()
        }
    }

    fun start() {
        // Without images there is nothing to show. The frames run on the view's own queue, which
        // onDetachedFromWindow clears.
        if (images.isNotEmpty()) postDelayed(changeImageRunnable, 30)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(changeImageRunnable)
        super.onDetachedFromWindow()
    }
}
