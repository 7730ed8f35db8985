/*
 * Lays out shop items in a RecyclerView with two row layouts: a compact one, and an extended one
 * used only for the lone last item when the count is odd. onBindViewHolder fills title, prices,
 * image and buttons the same way for both layouts, taking each view from whichever binding the
 * holder carries. Taps on the row and on both buttons all send the item's url to the optional
 * clickListener.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.databinding.ShopItemExtendedLayoutBinding
import il.co.dorsavex.fc_beitar.databinding.ShopItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.ShopSectionItem
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class ShopSectionAdapter(var items: ArrayList<ShopSectionItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ItemClickInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // Any view type other than SMALL_ITEM gets the extended layout.
        if (viewType == SMALL_ITEM) {
            val binding = ShopItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = ShopItemViewHolder(binding)
        } else {
            val binding = ShopItemExtendedLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = ShopExtendedItemViewHolder(binding)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Each lookup tries the compact holder first and falls back to the extended one, so a view
        // is null only if the holder is neither type.
        val labelTextView = (holder as? ShopItemViewHolder)?.binding?.labelTextView ?:
                (holder as? ShopExtendedItemViewHolder)?.binding?.labelTextView
        labelTextView?.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val beitaristButton = (holder as? ShopItemViewHolder)?.binding?.beitaristButton ?:
                (holder as? ShopExtendedItemViewHolder)?.binding?.beitaristButton
        // toInt drops any fractional part of the price, e.g. 49.9 would show as 49.
        beitaristButton?.text = "\u20AA" +  "${item.beitaristPrice.toInt()}" + " לבית\"ריסט"

        val originalPriceTextView = (holder as? ShopItemViewHolder)?.binding?.originalPriceTextview ?:
                (holder as? ShopExtendedItemViewHolder)?.binding?.originalPriceTextview
        val priceTextView = (holder as? ShopItemViewHolder)?.binding?.priceTextview ?:
                (holder as? ShopExtendedItemViewHolder)?.binding?.priceTextview
        val buyButton = (holder as? ShopItemViewHolder)?.binding?.buyButton ?:
                (holder as? ShopExtendedItemViewHolder)?.binding?.buyButton

        OtherUtils.handlePrice(originalPriceTextView, priceTextView, item.price)

        (holder as? ShopItemViewHolder)?.binding?.imageView?.let {
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .into(it)
        } ?: (holder as? ShopExtendedItemViewHolder)?.binding?.imageView?.let {
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .into(it)
        }

        // New listeners are set on every bind, replacing those left by the item this recycled
        // holder showed before.
        holder.itemView.setOnTouchListener(CustomTouch())
        beitaristButton?.setOnTouchListener(CustomTouch())
        buyButton?.setOnTouchListener(CustomTouch())

        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
        beitaristButton?.setOnClickListener {
            onItemClick(item)
        }
        buyButton?.setOnClickListener {
            onItemClick(item)
        }
    }

    class ShopItemViewHolder(val binding: ShopItemLayoutBinding): RecyclerView.ViewHolder(binding.root)
    class ShopExtendedItemViewHolder(val binding: ShopItemExtendedLayoutBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        // With an odd item count the last item spans the full row
        if (itemCount % 2 == 1 && position == itemCount - 1) {
            return BIG_ITEM
        }

        return SMALL_ITEM
    }

    private fun onItemClick(item: ShopSectionItem) {
        // Shop taps never ask for a new tab or mark a side-menu origin.
        clickListener?.itemDidClick(item.url, false, false)
    }
}
