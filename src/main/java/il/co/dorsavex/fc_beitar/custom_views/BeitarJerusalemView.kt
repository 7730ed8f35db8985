/*
 * Vertical container that builds one BeitarJerusalemItemView per item and acts as their click
 * listener. A tap on a row forwards that row's url to listener, with both isNewTab and isSideMenu
 * set to false.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.models.BeitarJerusalemItem

import java.util.ArrayList

class BeitarJerusalemView: LinearLayout, View.OnClickListener {
    var listener: ItemClickInterface? = null

    constructor(context: Context): super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        orientation = VERTICAL
    }

    fun initItems(items:ArrayList<out BeitarJerusalemItem?>) {
        // Rows are built only on the first call, while the view is empty, so later calls with
        // other items change nothing. A null element throws at item!!.
        if (childCount == 0) {
            for (item in items) {
                val view = BeitarJerusalemItemView(context)
                addView(view)
                view.initItem(item!!)
                view.setOnClickListener(this)
            }
        }
    }

    override fun onClick(v: View?) {
        // The cast holds because this view is set as click listener only on the item rows it
        // creates.
        v as BeitarJerusalemItemView
        listener?.itemDidClick(v.beitarItem!!.url, isNewTab = false, isSideMenu = false)
    }
}
