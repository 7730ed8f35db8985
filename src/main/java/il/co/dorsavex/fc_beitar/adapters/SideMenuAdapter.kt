/*
 * Drives the side menu list: each SideMenuItem becomes a plain title row, an image row or an
 * expandable cell according to its runtime type, and one extra footer row after the last item
 * shows the app version. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in text, image and click handling. Row clicks go to the
 * listener given through setOnClickListener. Expandable cells also receive cellListener and that
 * listener while being bound, so both should be set before rows are bound.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.custom_views.ExpandableSideMenuItem
import il.co.dorsavex.fc_beitar.managers.AnalyticsManager
import il.co.dorsavex.fc_beitar.models.ExpandSideMenuItem
import il.co.dorsavex.fc_beitar.models.ImageSideMenuItem
import il.co.dorsavex.fc_beitar.models.SideMenuItem
import il.co.dorsavex.fc_beitar.utils.OtherUtils

class SideMenuAdapter(private var items: ArrayList<SideMenuItem>) : RecyclerView.Adapter<SideMenuAdapter.SideMenuViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * value falls back to the title layout.
     */
    val TITLE = 0
    val TITLE_WITH_IMAGE = 1
    val EXPANDABLE = 2
    val FOOTER = 4
    private var clickListener: ItemClickInterface? = null
    var cellListener: ExpandableSideMenuItem.ExpandableCellInterface? = null

    class SideMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up by id and stay null when the inflated layout lacks them, so
         * every use goes through a safe call.
         */
        var textView: TextView? = itemView.findViewById(R.id.text_view)
        var imageView: ImageView? =  itemView.findViewById(R.id.image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        val view = if (viewType == TITLE)
            LayoutInflater.from(parent.context).inflate(R.layout.side_menu_item, parent, false)
        else if (viewType == TITLE_WITH_IMAGE)
            LayoutInflater.from(parent.context).inflate(R.layout.image_side_menu_item, parent, false)
        else if (viewType == EXPANDABLE)
            LayoutInflater.from(parent.context).inflate(R.layout.side_menu_expandable_cell, parent, false)
        else if (viewType == FOOTER)
            LayoutInflater.from(parent.context).inflate(R.layout.side_menu_footer, parent, false)
        else
            LayoutInflater.from(parent.context).inflate(R.layout.side_menu_item, parent, false)
        return SideMenuViewHolder(view)
    }


    override fun getItemCount(): Int {
        // One more than items, for the footer; with 5 items the count is 6 and position 5 is the
        // footer.
        return items.size + 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        if(position == items.size) {
            val context = holder.itemView.context
            holder.textView?.text = "גרסה ${OtherUtils.getVersionNumber(context)}"
        }
        else {
            val item = items[position]
            // Names are parsed as HTML, so markup in them renders as styling.
            holder.textView?.text = HtmlCompat.fromHtml(item.name, HtmlCompat.FROM_HTML_MODE_LEGACY)

            if (item is ImageSideMenuItem) {
                holder.imageView?.let {
                    Glide.with(holder.itemView.context)
                            .load(item.imageUrl)
                            .into(it)
                }
                // Holders are reused among image rows, so height and bottom padding are set in
                // both branches to undo values left from an earlier item.
                if (isLastItem(position)){
                    holder.itemView.layoutParams.height = OtherUtils.dpToPx(holder.itemView.context, 60f).toInt()
                    holder.itemView.setPadding(0,0,0, OtherUtils.dpToPx(holder.itemView.context,10f).toInt())
                }
                else {
                    holder.itemView.layoutParams.height = OtherUtils.dpToPx(holder.itemView.context, 50f).toInt()
                    holder.itemView.setPadding(0,0,0,0)
                }
            }



            if (item is ExpandSideMenuItem) {
                (holder.itemView as? ExpandableSideMenuItem)?.let {
                    it.setItems(item, clickListener)
                    it.cellListener = cellListener
                    // Replaces the HTML text set above with the raw name plus a fixed marker
                    // character.
                    holder.textView?.text = "${item.name} " + "\u25BC"
                }
                // Expandable rows handle clicks through the listener passed to setItems, and no
                // row-level listener is kept on them.
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setOnClickListener {
                    AnalyticsManager.sendEvent("channel_side_menu_click", item.name)
                    // clickListener is read when the click happens, so a listener set after
                    // binding still receives title and image row clicks.
                    clickListener?.itemDidClick(item.url, false, true)
                }
            }
        }

    }


    private fun isLastItem(position:Int):Boolean{
        // True only for an image item followed by a non-image item; an image item at the very end
        // of items gives false, as does any non-image item.
        return (position + 1 < items.size && items[position] is ImageSideMenuItem && items[position + 1] !is ImageSideMenuItem)
    }

    override fun getItemViewType(position: Int): Int {
        if(position == items.size)
            return FOOTER
        val item = items[position]
        if (item is ImageSideMenuItem) {
            return TITLE_WITH_IMAGE
        } else if (item is ExpandSideMenuItem) {
            return EXPANDABLE
        }
        return TITLE
    }

    fun setOnClickListener(clickListener: ItemClickInterface) {
        this.clickListener = clickListener
    }

}
