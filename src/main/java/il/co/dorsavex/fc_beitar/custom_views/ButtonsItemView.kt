/*
 * Renders one BeitarButtonItem as a colored row with a title, an optional subtitle and an arrow
 * tinted to the text color. initItem must run after construction to fill the inflated binding. It
 * also stores the item so a parent click handler can read it back. Press feedback and click
 * delivery come from the CustomTouch listener it installs.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.databinding.StuffBeitaristItemBinding
import il.co.dorsavex.fc_beitar.models.BeitarButtonItem
import il.co.dorsavex.fc_beitar.utils.parseColor

class ButtonsItemView : LinearLayout {
    private lateinit var binding: StuffBeitaristItemBinding
    /**
     * Null until initItem runs; ButtonsView reads it on click and ignores the click while it is
     * null.
     */
    var buttonItem: BeitarButtonItem? = null

    constructor(context: Context?) : super(context) {
        setup()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        binding = StuffBeitaristItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initItem(beitarButtonItem: BeitarButtonItem) {
        buttonItem = beitarButtonItem
        binding.titleTextview.text = beitarButtonItem.title
        // Both colors are read as strings from the item and converted by the parseColor extension.
        val fontColor = Color().parseColor(beitarButtonItem.textColor)
        val bgColor = Color().parseColor(beitarButtonItem.backgroundColor)
        binding.bodyLayout.setBackgroundColor(bgColor)
        binding.titleTextview.setTextColor(fontColor)
        binding.subtitleTextview.text = beitarButtonItem.description
        // An empty description hides the subtitle, so the row shows only the title.
        if (beitarButtonItem.description.isEmpty()) {
            binding.subtitleTextview.visibility = GONE
        }
        binding.subtitleTextview.setTextColor(fontColor)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.left_arrow)
        // The arrow is copied with mutable set to true so it can be drawn on; when the config is
        // null, tinting is skipped and the layout's own arrow stays.
        val tintedArrow = bitmap.config?.let { bitmap.copy(it, true) }
        if (tintedArrow != null) {
            val canvas = Canvas(tintedArrow)
            val paint = Paint()
            // SRC_IN keeps the arrow's alpha and replaces its color, so drawing the bitmap onto
            // itself recolors only its visible pixels with the font color.
            val filter = PorterDuffColorFilter(fontColor, PorterDuff.Mode.SRC_IN)
            paint.colorFilter = filter
            canvas.drawBitmap(tintedArrow, 0F, 0F, paint)
            binding.arrowImageview.setImageBitmap(tintedArrow)
        }
        // CustomTouch consumes the touches and calls performClick on release, and that call is
        // what reaches the click listener that ButtonsView sets.
        setOnTouchListener(CustomTouch())
    }
}
