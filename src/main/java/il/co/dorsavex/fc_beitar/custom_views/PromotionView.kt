/*
 * Shows a promotion box as a title followed by one PromotionBoxItemView per box item in
 * itemsContainer. The layout is inflated once at construction, and initItems then binds the title
 * and builds the item rows. Every row sends its clicks back to this view, which passes the row
 * item's url and newTab to clickListener. clickListener is read at click time, so it can be set
 * before or after initItems.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.PromotionLayoutBinding
import il.co.dorsavex.fc_beitar.models.PromotionBox
import il.co.dorsavex.fc_beitar.models.PromotionBoxItem

class PromotionView : LinearLayout, View.OnClickListener {

  private lateinit var binding: PromotionLayoutBinding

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

  private var items: ArrayList<PromotionBoxItem>? = null
  var promotionBox: PromotionBox? = null

  private fun setup() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    binding = PromotionLayoutBinding.inflate(inflater, this, true)
  }

  fun initItems(item: PromotionBox) {
    // Does nothing when an equal box is passed again, so binding the same data twice does not
    // rebuild the rows.
    if (promotionBox == null || promotionBox != item ) {
      promotionBox = item
      binding.titleView.initItem(item.title)
      addItems(item.items)
    }
  }

  private fun addItems(items : ArrayList<PromotionBoxItem>) {
    Log.i("dev", "promotion : ${items == this@PromotionView.items}")
    // A second check on the list itself: if the items list is equal to the current one, the
    // existing rows are kept even when the box has changed.
    if (items == this@PromotionView.items) {
      return
    }
    this.items = items
    // Removes the old rows first, so a new list replaces the rows instead of adding to them.
    binding.itemsContainer.removeAllViews()
    items.forEach {
      val view = PromotionBoxItemView(context)
      binding.itemsContainer.addView(view)
      view.initItem(it)
      view.setOnClickListener(this)
    }
  }

  override fun onClick(v: View?) {
    // The cast holds because addItems is the only place that registers this listener, and it does
    // so only on PromotionBoxItemView rows.
    val itemView = v as PromotionBoxItemView
    clickListener?.itemDidClick(itemView.item!!.url, itemView.item!!.newTab,false)
  }

}
