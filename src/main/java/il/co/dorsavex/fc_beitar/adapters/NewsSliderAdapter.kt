/*
 * Builds the pages of a news slider for a ViewPager, inflating a fresh view for each page from an
 * item list that wraps around, so paging feels endless when there is more than one item.
 * instantiateItem adds each page to the container and returns the root view itself as the page
 * key; isViewFromObject matches that key by identity and destroyItem removes it. Taps on a page go
 * to the optional clickListener. Once the title is about to draw, the description's line limit is
 * set from its laid-out height.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.databinding.NewsSliderItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.NewsSliderItem

class NewsSliderAdapter(var context: Context, var items: ArrayList<NewsSliderItem>) : PagerAdapter() {

    /**
     * While this is null, page taps are ignored; it is read at tap time, so it can be set after
     * pages exist.
     */
    var clickListener: ItemClickInterface? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = NewsSliderItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            container,
            false)

        // The page must be in the container before it is returned, and destroyItem later removes
        // this same view.
        container.addView(binding.root)

        // getCount can reach Integer.MAX_VALUE, so positions wrap onto the list; e.g. position 7
        // with 3 items shows item 1. With no items getCount is 0, so this is never reached.
        val item = items[position % items.size]

        binding.titleTextview.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
        binding.titleTextview.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Runs once, before the title's first draw; it removes itself below and returns
                // true so the draw goes ahead.
                override fun onPreDraw(): Boolean {
                    Log.i("check", "number of lines : " + binding.titleTextview.layout.lineCount)
                    binding.descriptionTextview.ellipsize = TextUtils.TruncateAt.END
                    // Limit the description to the number of lines that fit its laid-out height
                    binding.descriptionTextview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.descriptionTextview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val line_height: Int = binding.descriptionTextview.getLineHeight()
                            val height: Int = binding.descriptionTextview.getHeight()
                            // Integer division drops partial lines, e.g. a 300 px box with 48 px
                            // lines gives 6, so a line that only half fits is not shown.
                            val visibleLines: Int = height / line_height
                            binding.descriptionTextview.maxLines = visibleLines
                        }
                    })
                    binding.titleTextview.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        binding.descriptionTextview.text = HtmlCompat.fromHtml(item.abstract, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.dateTextview.text = item.date

        Glide.with(container.context)
            .load(item.imageUrl)
            .into(binding.imageView)


        // Slider taps never come from the side menu; the item decides whether a new tab opens.
        binding.root.setOnClickListener {
            clickListener?.itemDidClick(item.url, item.isNewTab, false)
        }

        // Image-only items hide the text and gradient and let a center-cropped image fill the
        // whole page; other items keep the text and fit the image at full width with wrapped
        // height.
        if (item.hideContent) {
            binding.darkGradient.visibility = View.INVISIBLE
            binding.textLayout.visibility = View.INVISIBLE

            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imageView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            binding.darkGradient.visibility = View.VISIBLE
            binding.textLayout.visibility = View.VISIBLE

            binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.imageView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        // Practically endless paging when there is more than one item, and no page without items
        return if (items.size > 1) Integer.MAX_VALUE else items.size
    }
}
