/*
 * A TextView that applies one bundled font in each of its three constructors, so the font holds
 * whether the view comes from XML or from code.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import il.co.dorsavex.fc_beitar.R

class AppTextView: TextView {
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

    /**
     * Runs after super has applied the XML attributes, so this typeface replaces any typeface set
     * there.
     */
    private fun initView() {
        // The app's regular font, as BoldTextView applies the bold one.
        typeface = ResourcesCompat.getFont(context, R.font.blender)
    }
}
