/*
 * A LinearLayout that shows a NewsSlider in a pager with a left and a right arrow image. Callers
 * set clickListener, then call initItem, which sizes the pager, builds a NewsSliderAdapter only
 * when the item changes, and makes each arrow step the pager by one page. The view is also the
 * arrows' touch listener: it swaps their background while pressed and turns a release into a
 * click.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.NewsSliderAdapter
import il.co.dorsavex.fc_beitar.databinding.NewsSliderLayoutBinding
import il.co.dorsavex.fc_beitar.models.NewsSlider
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class NewSliderView : LinearLayout, View.OnTouchListener {
    private lateinit var binding: NewsSliderLayoutBinding
    private var item: NewsSlider? = null
    /**
     * This is copied into the adapter when initItem builds it, so it must be set before initItem;
     * a later assignment does not reach an adapter that already exists.
     */
    var clickListener: ItemClickInterface? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }

    private fun setup() {
        binding = NewsSliderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initItem(item: NewsSlider) {
        // This uses the whole display's width, not this view's width. For example, on a 1080 px
        // wide display the pager is 1080 px plus 160 dp in pixels, and this is recomputed on every
        // call, even when the item is unchanged.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels * 1f

        val mainHeight = screenWidth + OtherUtils.dpToPx(context, 160f).toInt()
        binding.pagerView?.layoutParams?.height = mainHeight.toInt()

        // For the same item as before, by NewsSlider equality, the current adapter and page are
        // kept.
        if (item == this.item)
            return
        else
            this.item = item
        binding.pagerView?.adapter = NewsSliderAdapter(context, item.items).apply { clickListener = this@NewSliderView.clickListener }

        // For example, 4 items start at position 120 and a single item starts at 1; a single item
        // also hides both arrows.
        val currentItem = if (item.items.size == 1) 1 else item.items.size * 30
        binding.pagerView?.setCurrentItem(currentItem, false)
        binding.leftImageView.visibility = if (item.items.size == 1) GONE else VISIBLE
        binding.rightImageView.visibility = if (item.items.size == 1) GONE else VISIBLE
        binding.leftImageView.setOnTouchListener(this)
        binding.rightImageView.setOnTouchListener(this)

        binding.leftImageView.setOnClickListener {
            val index = binding.pagerView?.currentItem ?: return@setOnClickListener
            binding.pagerView?.setCurrentItem(index - 1, true)
        }
        binding.rightImageView.setOnClickListener {
            val index = binding.pagerView?.currentItem ?: return@setOnClickListener
            binding.pagerView?.setCurrentItem(index + 1, true)
        }
    }

    /**
     * Returning true consumes the touch, so the arrows' click listeners run only through the
     * performClick on ACTION_UP. ACTION_CANCEL restores the empty arrow and returns false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Log.i("check", "" + event!!.action)
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                v?.setBackgroundResource(R.drawable.empty_arrow)
                return false
            }
            MotionEvent.ACTION_DOWN -> {
                v?.setBackgroundResource(R.drawable.full_arrow)
            }
            MotionEvent.ACTION_UP -> {
                v?.setBackgroundResource(R.drawable.empty_arrow)
                v?.performClick()
            }
        }
        return true
    }
}
