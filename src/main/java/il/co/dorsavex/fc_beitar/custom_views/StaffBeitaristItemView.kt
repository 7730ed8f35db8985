/*
 * Renders one staff row from a StaffBeitaristItem: title, optional description, background color,
 * and a left-arrow icon tinted to match the text color. initItem keeps the item in staffItem so
 * that a parent's click handler can read it back. Colors are produced by parseColor from the
 * item's color strings. Each bind decodes and tints a fresh copy of the arrow bitmap and attaches
 * a CustomTouch touch listener.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.graphics.Bitmap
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
import il.co.dorsavex.fc_beitar.models.StaffBeitaristItem
import il.co.dorsavex.fc_beitar.utils.parseColor

open class StaffBeitaristItemView : LinearLayout {

  private lateinit var binding: StuffBeitaristItemBinding

  constructor(context: Context?) : super(context) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup()
  }

  var staffItem: StaffBeitaristItem? = null

  private fun setup() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    binding = StuffBeitaristItemBinding.inflate(inflater, this, true)
  }

  fun initItem(item: StaffBeitaristItem) {
    staffItem = item
    binding.titleTextview.text = item.title
    val textColor  = Color().parseColor(item.textColor)
    val bgColor  = Color().parseColor(item.bgColor)
    binding.bodyLayout.setBackgroundColor(bgColor)
    binding.titleTextview.setTextColor(textColor)
    binding.subtitleTextview.text = item.description
    // An empty description removes the subtitle from the layout with GONE instead of leaving a
    // blank line.
    if (item.description.isEmpty()) {
      binding.subtitleTextview.visibility = GONE
    }
    binding.subtitleTextview.setTextColor(textColor)
    // tint icon with same text color
    val arrowImg: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.left_arrow)
    // Bitmap config can be null, and in that case no copy is made and the icon is not set here.
    val bitmapStamp: Bitmap? = arrowImg.config?.let { arrowImg.copy(it, true) }
    bitmapStamp?.let { // create the tint filter
      val paint = Paint()
      // SRC_IN keeps the bitmap's alpha and replaces its color with textColor, so only the opaque
      // arrow shape takes the tint.
      paint.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
      val canvas = Canvas(bitmapStamp)
      // Draws the bitmap onto itself through the filtered paint, which overwrites its pixels in
      // place.
      canvas.drawBitmap(bitmapStamp, 0f, 0f, paint)
      binding.arrowImageview.setImageBitmap(bitmapStamp)
    }

    setOnTouchListener(CustomTouch())
  }
}
