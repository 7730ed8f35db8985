/*
 * Shows one side-menu heading whose tap expands or collapses a list of sub-item rows built from an
 * ExpandSideMenuItem. setItems must run before the heading is tapped, because it sets item and
 * animationUtils, which the open and close paths use. Each sub-item row logs an analytics event
 * and reports its url to sideMenuClickListener. Before opening, the view checks whether the
 * expanded list would run past the bottom of the screen and, if so, tells cellListener. isOpen
 * decides which way the next tap goes.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.ExpandableSideMenuLayoutBinding
import il.co.dorsavex.fc_beitar.managers.AnalyticsManager
import il.co.dorsavex.fc_beitar.models.ExpandSideMenuItem
import il.co.dorsavex.fc_beitar.utils.AnimationUtils
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class ExpandableSideMenuItem : LinearLayout, View.OnClickListener {
    private lateinit var binding: ExpandableSideMenuLayoutBinding
    private lateinit var item: ExpandSideMenuItem
    private lateinit var animationUtils: AnimationUtils
    var isOpen = false
    var cellListener: ExpandableCellInterface? = null
    var sideMenuClickListener: ItemClickInterface? = null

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
        binding = ExpandableSideMenuLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textView.setOnClickListener(this)
    }

    /**
     * Each sub-item gets its own row, inflated from side_menu_item without attaching, so the
     * container's layout params apply once the row is added.
     */
    fun setItems(item: ExpandSideMenuItem, clickListener: ItemClickInterface?) {
        this.item = item
        this.sideMenuClickListener = clickListener
        for (subItem in item.items) {
            val inflater = LayoutInflater.from(context)
            val subItemView = inflater.inflate(R.layout.side_menu_item, binding.expandableLayout, false)
            subItemView.setOnClickListener {
                AnalyticsManager.sendEvent("channel_side_menu_click", subItem.name)
                // Sub-item clicks open in the same tab with isSideMenu set to true.
                sideMenuClickListener?.itemDidClick(subItem.url, false, true)
            }

            // A row whose root is not a ViewGroup is not added, so it never appears even though
            // its click listener was set.
            if (subItemView is ViewGroup) {
                binding.expandableLayout.addView(subItemView)
                subItemView.findViewById<TextView>(R.id.text_view)
                        .text = subItem.name
            }
        }

        animationUtils = AnimationUtils(binding.expandableLayout, false)
        // The target height allows 40dp per row; for example, 3 sub-items give 120dp, converted to
        // pixels.
        animationUtils.setHeight(OtherUtils.dpToPx(context, 40f).toInt() * item.items.size)
    }

    override fun onClick(v: View) {
        if (isOpen) {
            closeCell()
        } else {
            // This check runs before openCell, so cellListener is notified while isOpen is still
            // false.
            detectIfOutOfBounds()
            openCell()
        }
    }

    /**
     * Estimates where the open cell would end: its top on screen plus 35dp for the heading and for
     * each sub-item. For example, a top at 1800px, density 3 and 3 sub-items gives 1800 + 105 × 4
     * = 2220, which is past a 2000px screen, so cellListener is told. Any exception, such as item
     * not being set yet, is swallowed and no notice is sent.
     */
    private fun detectIfOutOfBounds() {
        try {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val bottomPoint = OtherUtils.getScreenHeight().toFloat()
            val currentPoint = location[1] + OtherUtils.dpToPx(context, 35f) * (item.items.size + 1)
            if (currentPoint > bottomPoint) {
                cellListener?.cellOpenOutOfBounds(this)
            }
        } catch (e: Exception) {

        }
    }

    private fun openCell() {
        isOpen = true
        animationUtils.expand()
    }

    private fun closeCell() {
        isOpen = false
        animationUtils.collapse()
    }

    /**
     * Implemented by the owner so it can react when an opening cell would extend below the screen.
     */
    interface ExpandableCellInterface {
        fun cellOpenOutOfBounds(view: View)
    }
}
