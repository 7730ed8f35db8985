/*
 * Lists VideoSectionItem rows, each showing an HTML-rendered title and a Glide-loaded image, and
 * reports a tapped row's URL to videoUrlDidClick on clickListener. The listener is read when a row
 * is tapped, so it can be assigned after binding.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.databinding.VideoItemLayoutBinding
import il.co.dorsavex.fc_beitar.models.VideoSectionItem

class VideoSectionAdapter(var items: ArrayList<VideoSectionItem>) : RecyclerView.Adapter<VideoSectionAdapter.VideoItemViewHolder>() {

    class VideoItemViewHolder(val binding: VideoItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    var clickListener: ItemClickInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val itemBinding = VideoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {

        val item = items[position]
        // The Spanned result is set directly, which keeps any styling from the markup.
        holder.binding.textView.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .into(holder.binding.imageView)

        // A fresh CustomTouch is attached on each bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnTouchListener(CustomTouch())

        holder.itemView.setOnClickListener {
            val url = item.url
            clickListener?.videoUrlDidClick(url)
        }
    }
}
