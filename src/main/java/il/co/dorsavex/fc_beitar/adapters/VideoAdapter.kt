/*
 * Creates one row per entry in items, each inflated from vod_item_layout. Only the size of items
 * is used, and onBindViewHolder leaves every row exactly as inflated, with no per-item data or
 * click handling.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.R

class VideoAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<VideoAdapter.VodViewHolder>() {

    class VodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_item_layout, parent, false)
        return VodViewHolder(view)
    }

    override fun onBindViewHolder(holder: VodViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
