/*
 * Shows one BeitarJerusalemItem as a row with a background image loaded by Glide, a title and a
 * left-arrow icon. The title and the arrow both take the item's textColor. Every constructor
 * inflates the binding and attaches it to this view, so initItem can be called at any time after
 * construction. initItem also stores the item in beitarItem, so a click handler can read it later.
 */
package il.co.dorsavex.fc_beitar.custom_views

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

import com.bumptech.glide.Glide

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.databinding.BeitarJerusalemItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.BeitarJerusalemItem
import il.co.dorsavex.fc_beitar.utils.parseColor

class BeitarJerusalemItemView: LinearLayout {
    var beitarItem: BeitarJerusalemItem? = null
    private lateinit var binding: BeitarJerusalemItemLayoutBinding

    constructor(context: Context): super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ): super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        binding = BeitarJerusalemItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initItem(beitarItem: BeitarJerusalemItem) {
        this.beitarItem = beitarItem
        // Glide loads the image asynchronously, so the background may appear after the title.
        Glide.with(context).load(beitarItem.imageUrl).into(binding.backgroundImageview)
        binding.titleTextview.text = beitarItem.title
        changeArrowColor(beitarItem)
        Color().parseColor(beitarItem.textColor).let{
            binding.titleTextview.setTextColor(it)

        }

    }

    // Tints the arrow icon with the item's text color
    private fun changeArrowColor(item:BeitarJerusalemItem) {
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.left_arrow
        )
        // A decoded bitmap can have a null config. In that case no tinted copy is made, and the
        // arrow keeps whatever image the layout gives it.
        bitmap.config?.let { config ->
            bitmap.copy(config, true)?.apply {
                Canvas(this).drawBitmap(this, 0f, 0f, Paint().apply {
                    Color().parseColor(item.textColor).let {
                        colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)

                    }
                })
                binding.arrowImageview.setImageBitmap(this)
            }
        }
    }

}
