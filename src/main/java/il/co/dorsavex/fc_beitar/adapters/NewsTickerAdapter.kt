/*
 * Shows news ticker lines in a RecyclerView, one row per item in list order. onBindViewHolder
 * tells each row whether it is the last, and bind styles it: lines whose link has a non-empty url
 * are bold and forward taps to clickListener. Other lines are plain and ignore taps. The last row
 * swaps its divider for extra trailing space.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.databinding.NewsTickerLineBinding
import il.co.dorsavex.fc_beitar.models.NewsTickerItem

class NewsTickerAdapter(private val items: ArrayList<NewsTickerItem>): RecyclerView.Adapter<NewsTickerAdapter.NewsTickerViewHolder>() {

    var clickListener: ItemClickInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsTickerViewHolder {
        val binding = NewsTickerLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsTickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsTickerViewHolder, position: Int) {
        val item = items[position]
        // Comparing with itemCount means only the final position, e.g. position 4 of 5, gets the
        // last-row layout.
        holder.bind(item, position == itemCount - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class NewsTickerViewHolder(val binding: NewsTickerLineBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(tickerItem: NewsTickerItem, isLastItem: Boolean) {
            binding.newsTickerLine.text = tickerItem.item

            binding.newsTickerLine.setOnClickListener {
                // The listener is attached to every row but forwards only when the link has a
                // non-empty url, never as a new tab or from the side menu.
                if (tickerItem.link != null) {
                    if (!tickerItem.link?.url.isNullOrEmpty()) {
                        clickListener?.itemDidClick(tickerItem.link?.url!!, false, false)
                    }
                }
            }

            // Bold marks the tappable lines, using the same non-empty-url test as the click
            // listener.
            if (tickerItem.link != null) {
                if (!tickerItem.link?.url.isNullOrEmpty()) {
                    binding.newsTickerLine.setTypeface(binding.newsTickerLine.typeface, Typeface.BOLD)
                } else {
                    binding.newsTickerLine.setTypeface(binding.newsTickerLine.typeface, Typeface.NORMAL)
                }
            } else {
                binding.newsTickerLine.setTypeface(binding.newsTickerLine.typeface, Typeface.NORMAL)
            }

            // Both visibilities are set in each branch because a recycled row may still carry the
            // other state.
            if (isLastItem) {
                binding.divider.visibility = View.GONE
                binding.lastItemSpace.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
                binding.lastItemSpace.visibility = View.GONE
            }
        }
    }
}
