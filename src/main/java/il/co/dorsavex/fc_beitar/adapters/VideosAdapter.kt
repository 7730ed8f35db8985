/*
 * Shows VideoItem rows with a Glide-loaded image and a plain-text title, and passes a tapped row's
 * URL to videoUrlDidClick on clickListener. That listener starts as the constructor argument and
 * may be replaced later, since it is read at tap time.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.databinding.VideosItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.VideoItem

class VideosAdapter(var items: ArrayList<Any>, clickListener: ItemClickInterface?) : RecyclerView.Adapter<VideosAdapter.VideosViewHolder>() {


    class VideosViewHolder(val binding: VideosItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    var clickListener:ItemClickInterface? = clickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        val binding = VideosItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VideosViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {

        // items is typed Any, but each element must be a VideoItem; any other type throws
        // ClassCastException when its row is bound.
        val item = items[position] as VideoItem
        Glide.with(holder.itemView.context).load(item.image).into(holder.binding.imageview)
        holder.binding.textview.text = item.title

        val url = item.url
        holder.itemView.setOnClickListener {
            clickListener?.videoUrlDidClick(url)
        }

    }
}
