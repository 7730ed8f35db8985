/*
 * Builds a vertical stack of StaffBeitaristItemView rows followed by one BeitaristView, all from a
 * single StaffBeitarist. The children are created only on the first initItems call; later calls
 * leave them unchanged. Row clicks come back to onClick, which passes the clicked row's url and
 * newTab to listener.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.models.StaffBeitarist

class StaffBeitaristView : LinearLayout, View.OnClickListener {

  constructor(context: Context?) : super(context) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    setup()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup()
  }

  var listener: ItemClickInterface? = null

  private fun setup() {
    orientation = VERTICAL
  }

  fun initItems(staffBeitarist: StaffBeitarist) {
    // childCount acts as the first-bind guard, because this method is the only code shown that
    // adds children.
    if (childCount == 0) {
      staffBeitarist.staffItems.forEach {
        val v = StaffBeitaristItemView(context)
        addView(v)
        v.initItem(it)
        v.setOnClickListener(this)
      }
      // The BeitaristView copies listener when it is created, so listener has to be set before
      // initItems for that view's clicks to be forwarded.
      val beitaristView = BeitaristView(context).apply {
        this.clickListener = listener
      }
      addView(beitaristView)
      beitaristView.initItem(staffBeitarist.beitarist)
    }
  }
  override fun onClick(v: View?) {
    if (v is StaffBeitaristItemView) {
      // staffItem is set by initItem; a row without it sends nothing.
      v.staffItem?.let { item ->
        listener
          ?.itemDidClick(item.url,item.newTab,false)
      }

    } else if (v is BeitaristView) {
      v.beitarist?.let { beitarist ->
        listener
          ?.itemDidClick(beitarist.url,beitarist.newTab,false)
      }
    }

  }

}
