/*
 * Builds each slide of a ViewPager from a SliderPostItem: the title is parsed from HTML into plain
 * text, the image is loaded with Glide, and a tap is routed by URL. instantiateItem adds the slide
 * root to the container and returns that same view, which destroyItem removes and isViewFromObject
 * compares by equality.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.databinding.SliderItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.SliderPostItem

/**
 * Pages repeat endlessly: getCount reports Int.MAX_VALUE (0 with no items) and instantiateItem
 * wraps the position onto items.
 */
class SliderAdapter(var context: Context, var items: ArrayList<SliderPostItem>) : PagerAdapter() {

    var clickListener: ItemClickInterface? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the explicit addView below is the only insertion into the
        // container.
        val slideBinding = SliderItemLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        container.addView(slideBinding.root)
        // With 3 items, page 7 shows items[1]. With no items getCount is 0, so this is never reached.
        val item = items[position % items.size]
        val title = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        slideBinding.textView.text = title
        Glide.with(container.context)
                .load(item.imageUrl)
                .into(slideBinding.imageView)

        slideBinding.root.setOnClickListener {
            // URLs containing either substring go to videoUrlDidClick and all others go to
            // itemDidClick. The listener is read at tap time, so it may be set after slides exist.
            if (item.url.contains("youtube") || item.url.contains("vimeo"))
                clickListener?.videoUrlDidClick(item.url)
            else {
                clickListener?.itemDidClick(item.url, false, false)
            }
        }
        return slideBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

}
