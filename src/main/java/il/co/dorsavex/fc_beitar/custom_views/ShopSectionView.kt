/*
 * Shows a shop section as a title view plus a two-column grid of items in shopRecycler.
 * initShopSection stores the section, binds the title, routes the title button's clicks to onClick
 * and builds a new ShopSectionAdapter for the items. The adapter copies clickListener when it is
 * built, so clickListener must be set before initShopSection for item clicks to reach it. The
 * title button reads clickListener at click time.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.ShopSectionAdapter
import il.co.dorsavex.fc_beitar.databinding.ShopSectionLayoutBinding
import il.co.dorsavex.fc_beitar.models.ShopSection
import il.co.dorsavex.fc_beitar.models.ShopSectionItem

class ShopSectionView : LinearLayout, View.OnClickListener {

  private lateinit var binding: ShopSectionLayoutBinding

  var clickListener: ItemClickInterface? = null
  private var shopSection: ShopSection? = null

  constructor(context: Context?) : super(context) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup()
  }

  private fun setup() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    binding = ShopSectionLayoutBinding.inflate(inflater, this, true)
  }

  fun initShopSection(shopSection: ShopSection) {
    this.shopSection = shopSection
    binding.shopTitleView.initItem(shopSection.title)
    binding.shopTitleView.binding.buttonTextview.setOnClickListener(this)
    initShopGallery(shopSection.items)
  }

  /**
   * Each call creates a new adapter and layout manager, which replace the previous ones.
   */
  private fun initShopGallery(items: ArrayList<ShopSectionItem>) {
    val adapter = ShopSectionAdapter(items)
    adapter.clickListener = clickListener
    binding.shopRecycler.isNestedScrollingEnabled = false
    val layoutManager = GridLayoutManager(context, 2)
    // an odd last item spans the full row
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // Example: with 5 items, position 4 returns 2 and fills its row alone; with 4 items, every
        // position returns 1.
        return  if (adapter.itemCount % 2 == 1 && position == adapter.itemCount - 1) {
            2
        } else 1
      }
    }
    binding.shopRecycler.layoutManager = layoutManager
    binding.shopRecycler.adapter = adapter
  }

  override fun onClick(v: View?) {
    // The title button is the only view wired to this listener, so each click sends the section's
    // buttonUrl. This relies on initShopSection having run first.
    shopSection.let {
      clickListener?.itemDidClick(it!!.title.buttonUrl,false,false)
    }
  }
}
