/*
 * Inflates the app_progress_bar layout into itself in every constructor, and start() fades its
 * icon_imageview child to fully transparent with a view property animation.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.R

class AppProgressBar: LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.app_progress_bar, this, true)
    }

    /**
     * Throws if the inflated layout has no icon_imageview, and calling it on an icon that has
     * already faded leaves the alpha at 0.
     */
    fun start() {
        findViewById<ImageView>(R.id.icon_imageview)!!.animate().alpha(0f).start()
    }
}
