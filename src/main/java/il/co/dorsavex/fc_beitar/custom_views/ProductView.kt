/*
 * Shows a product card filled once from a Product model. `initItem` ignores every call after the
 * first, because `product` is then no longer null. It hides the block title when that title is
 * empty and renders the product title from HTML in legacy mode. It hands the price to
 * `OtherUtils.handlePrice` together with both price views, loads the image as a Bitmap and styles
 * the button from the model. A button tap passes the product's url and `newTab` to
 * `clickListener`.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.ProductLayoutBinding
import il.co.dorsavex.fc_beitar.models.Product
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class ProductView: LinearLayout, View.OnClickListener {

    private lateinit var binding: ProductLayoutBinding

    private var product: Product? = null

    var clickListener : ItemClickInterface? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    // INIT
    private fun initView(){
        binding = ProductLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initItem(item: Product){
        // This guard keeps the first item: later calls with a different product change nothing.
        if (product == null) {
            product = item

            if (product!!.blockTitle.isEmpty()){
                binding.titleTextview.visibility = View.GONE
            }else{
                binding.titleTextview.visibility = View.VISIBLE
                binding.titleTextview.text = product!!.blockTitle
            }

            // `FROM_HTML_MODE_LEGACY` turns tags in the title into styled text instead of showing
            // them as raw markup.
            binding.productTextview.text = HtmlCompat.fromHtml(product!!.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

            OtherUtils.handlePrice(binding.originalPriceTextview, binding.priceTextview, product!!.price)

            // `Glide.with(this)` ties the request to this view. The `CustomTarget` sets the
            // decoded bitmap on the image view itself once it is ready.
            Glide.with(this).asBitmap().load(product!!.imageUrl).into(object : CustomTarget<Bitmap?>(){

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.productImageview.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })

            // `Color.parseColor` accepts strings such as "#RRGGBB" or "#AARRGGBB" and a set of
            // colour names. Any other string makes it throw `IllegalArgumentException`.
            val color = Color.parseColor(product!!.buttonColor)
            binding.button.setBackgroundColor(color)
            binding.button.text = product!!.buttonText
            binding.button.setOnTouchListener(CustomTouch())
            binding.button.setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        if (product != null){
            clickListener?.itemDidClick(product!!.url, product!!.newTab, false)
        }
    }
}
