/*
 * Shows one promotion tile on a ConstraintLayout. `@JvmOverloads` creates the one- and
 * two-argument constructors, and both inflate the layout in `init`. `initItem` stores the item,
 * loads its image with Glide and sets its title.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.databinding.PromotionItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.PromotionBoxItem

class PromotionBoxItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    private lateinit var binding: PromotionItemLayoutBinding

    var item : PromotionBoxItem? = null

    init {
        setup()
    }

    private fun setup(){
        binding = PromotionItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initItem(_item : PromotionBoxItem){
        item = _item

        Glide.with(context).load(item!!.imageUrl).into(binding.imageView)
        binding.titleTextview.text = item!!.title

        // Only an empty title changes the fade image, by hiding it. With a non-empty title the
        // fade image keeps whatever visibility it already has.
        if (item!!.title.isEmpty()) binding.fadeImageview.visibility = View.GONE
    }
}
