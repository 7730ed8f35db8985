/*
 * Shows a row of logo images, one per LogoStripItem in the list given to onFooterDataReady, and
 * reports taps to clickListenr. Every constructor inflates the layout and binds logo_container
 * before any data arrives. onFooterDataReady then stores the list and adds one ImageView per logo,
 * loaded by Glide, and onClick maps a tapped view's child position back to its LogoStripItem in
 * that stored list.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.models.LogoStripItem
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.HomePageRequest
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class LogosView : LinearLayout ,HomePageListener,View.OnClickListener {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private lateinit var items:ArrayList<Any>
    var clickListenr: ItemClickInterface? = null
    private lateinit var logo_container:ViewGroup

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.logos_layout , this , true)
        logo_container = findViewById(R.id.logo_container)
    }

    private fun getData(){
        HomePageRequest().listener = this
    }

    override fun onFooterDataReady(items: java.util.ArrayList<Any>) {
        this.items = items

        // Logos are added only into an empty container, so a repeated delivery adds no duplicates,
        // but the stored list is still replaced.
        if (logo_container.childCount == 0) {
            for (item in items) {
                if (item is LogoStripItem) {
                    addItem(item)
                }
            }
        }
    }

    private fun addItem(logo: LogoStripItem) {
        val imageView = ImageView(context)
        // pix is 15dp in pixels and the sides get half of it, so 30 gives 15 left and right and 30
        // top and bottom.
        val pix = OtherUtils.dpToPx(context, 15.0f).toInt()
        imageView.setPadding(pix/2, pix, pix/2, pix)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        imageView.layoutParams = lp
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // All logos share one listener, which finds the clicked logo by its child index among the
        // logo items.
        imageView.setOnClickListener(this)
        logo_container.addView(imageView)

        Glide.with(context)
                .load(logo.imageUrl)
                .into(imageView)
    }

    override fun dataReady(items: java.util.ArrayList<Any>) {

    }

    override fun onClick(v: View) {

        // Find the index of the clicked logo among the container's children
        var pos = -1
        val count = logo_container.childCount
        // Each non-matching child advances pos once and the match advances it once more, so pos
        // ends at the child's index: the third logo gives 0, 1, then 2. A view not found leaves
        // pos at childCount, so nothing is reported.
        for (i in 0..count) {
            if (v === logo_container.getChildAt(i)) {
                pos++
                break
            }
            pos++
        }

        if (pos < logo_container.childCount) {
            // Child order matches LogoStripItem order because addItem ran for those entries in
            // list order.
            val item = items.filterIsInstance<LogoStripItem>()[pos]
            val isExternal = OtherUtils.isExtenrnalUrl(item.url)
            clickListenr?.itemDidClick(item.url , isExternal , false)
        }
    }
}
