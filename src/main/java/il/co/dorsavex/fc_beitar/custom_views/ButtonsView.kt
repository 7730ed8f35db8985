/*
 * Stacks one ButtonsItemView per entry of a BeitarButton in a vertical column and forwards a
 * tapped entry's url and new-tab flag to listener. Each row it creates gets this view as its click
 * listener, so onClick is the single place where taps are routed.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.models.BeitarButton

class ButtonsView : LinearLayout, View.OnClickListener {
    var listener: ItemClickInterface? = null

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
        orientation = VERTICAL
    }

    fun initItems(beitarButton: BeitarButton) {
        // Rows are built only while the view has no children; later calls leave the existing rows
        // as they are.
        if (childCount == 0) {
            for (beitarButtonItem in beitarButton.items) {
                val buttonsItemView = ButtonsItemView(context)
                addView(buttonsItemView)
                // Called after addView, so the row is already attached when its content is filled.
                buttonsItemView.initItem(beitarButtonItem!!)
                buttonsItemView.setOnClickListener(this)
            }
        }
    }

    override fun onClick(v: View) {
        if (v is ButtonsItemView) {
            val buttonItem = v.buttonItem
            if (buttonItem != null) {
                listener?.itemDidClick(url = buttonItem.url, isNewTab = buttonItem.newTab, isSideMenu = false)
            }
        } else if (v is BeitaristView) {
            val beitarist = v.beitarist
            if (beitarist != null) {
                // isSideMenu is always false from this view.
                listener?.itemDidClick(beitarist.url, beitarist.newTab, false)
            }
        }
    }
}
