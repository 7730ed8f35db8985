/*
 * Shows a slider of posts with a title, a pager and left and right arrow buttons. initItems binds
 * only on its first call; later calls are ignored even when they pass different data. The
 * SliderAdapter receives clickListener when it is created, so clickListener must be set first,
 * while the title button reads it at click time. Each arrow moves the pager by one page from its
 * current position, with animation.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.SliderAdapter
import il.co.dorsavex.fc_beitar.databinding.SliderLayoutBinding
import il.co.dorsavex.fc_beitar.models.SliderPosts

class SliderView : LinearLayout {

  private lateinit var binding: SliderLayoutBinding

  var clickListener: ItemClickInterface? = null

  constructor(context: Context?) : super(context) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup()
  }

  private var slider: SliderPosts? = null

  private fun setup() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    binding = SliderLayoutBinding.inflate(inflater, this, true)
  }

  fun initItems(slider: SliderPosts) {
    if (this.slider == null) {
      this.slider = slider
      binding.titleView.initItem(slider.title)
      binding.titleView.binding.buttonTextview.setOnClickListener {
        clickListener?.itemDidClick(slider.title.buttonUrl,false,false)
      }
      val adapter = SliderAdapter(context, slider.items)
      adapter.clickListener = clickListener
      // start far from position 0 so the pager can be scrolled both ways
      val subCount = 30
      binding.pagerView?.adapter = adapter
      // Example: with 4 items the pager starts at page 120 (4 × 30), which leaves 120 pages to the
      // left. The jump is not animated.
      binding.pagerView?.setCurrentItem(slider.items.size * subCount, false)

      binding.leftImageView.setOnClickListener {
        // The page is read at click time, so repeated taps keep stepping from wherever the pager
        // has moved to.
        val i = binding.pagerView?.currentItem
        if (i != null) {
          binding.pagerView?.setCurrentItem(i - 1, true)
        }
      }

      binding.rightImageView.setOnClickListener {
        val i = binding.pagerView?.currentItem
        if (i != null) {
          binding.pagerView?.setCurrentItem(i + 1, true)
        }
      }
    }
  }
}
