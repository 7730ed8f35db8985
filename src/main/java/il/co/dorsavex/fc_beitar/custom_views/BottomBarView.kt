/*
 * Hosts a row of BottomBarItem views, keeps at most one of them turned on, and turns taps into
 * navigation callbacks. Items come from two sources: the children of the inflated layout, picked
 * up once during construction, and calls to addItem. Both sources end up in the items list, which
 * every selection, recolor and clear step walks. A tap selects the item, logs an analytics event
 * and reports BASE_URL plus the item's url to clickListener. urlDidClick keeps the highlight in
 * step when navigation starts somewhere else.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.BeitarApp
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.BottomBarLayoutBinding
import il.co.dorsavex.fc_beitar.managers.AnalyticsManager

class BottomBarView : LinearLayout, View.OnClickListener {
    private lateinit var binding: BottomBarLayoutBinding
    var clickListener: ItemClickInterface? = null
    /**
     * Holds every item wired to this view; selection, urlDidClick and setTextColor only reach
     * items in this list.
     */
    var items = arrayListOf<BottomBarItem>()

    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = BottomBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setOnItemsClick()
    }

    /**
     * Weight 1 on each added item gives every item an equal share of the container's space.
     */
    fun addItem(item: BottomBarItem){
        val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                1f
        )
        item.layoutParams = layoutParams
        item.setOnClickListener(this)
        binding.itemsContainer.addView(item)
        items.add(item)
    }

    /**
     * Runs once from initView after inflation, so it only picks up children declared in the
     * layout; the child at index 0 starts on and the rest start off.
     */
    private fun setOnItemsClick() {
        val lastIndex = binding.itemsContainer.childCount - 1
        for (i in 0..lastIndex) {
            val bottomBarItem = binding.itemsContainer.getChildAt(i)
            if (bottomBarItem is BottomBarItem) {
                this.items.add(bottomBarItem)
                bottomBarItem.isOn = i == 0
                bottomBarItem.setOnClickListener(this)
            }
        }
    }

    override fun onClick(v: View) {
        if (v is BottomBarItem) {
            selectItem(v)
            AnalyticsManager.sendEvent("bottom_menu_click", v.text!!)
            clickListener?.itemDidClick(BeitarApp.BASE_URL + v.url, isNewTab = false, isSideMenu = false);
        }
    }

    /**
     * An item that is already on is left alone; otherwise every item is cleared first, so exactly
     * one ends up on.
     */
    private fun selectItem(bottomBarItem: BottomBarItem) {
        if (!bottomBarItem.isOn) {
            for (item in items) {
                item.isOn = false
            }

            bottomBarItem.isOn = true
        }
    }

    /**
     * Matching ignores case and removes BASE_URL from the incoming url, so an absolute address can
     * match an item's relative url; every item that does not match is switched off.
     */
    fun urlDidClick(url: String) {
        for (item in items) {
            if (item.url.lowercase() == url.lowercase().replace(BeitarApp.BASE_URL, "")) {
                selectItem(item)
            } else {
                item.isOn = false
            }
        }
    }

    /**
     * Removes the layout-declared items as well as the added ones, from both the container and the
     * list.
     */
    fun clearItems() {
        binding.itemsContainer.removeAllViews()
        items.clear()
    }

    fun setTextColor(color: Int) {
        for (item in items) {
            item.textColor = color
        }
    }
}
