/*
 * Shows a video section as a title row above a horizontal RecyclerView of its items, and turns
 * taps on the title's button into calls on clickListener. initVideoSection binds a section only
 * once, so later calls are ignored. clickListener must be set before initVideoSection, because
 * initVideoGallery copies it into the adapter at that moment, while onClick reads its current
 * value on each tap.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.VideoSectionAdapter
import il.co.dorsavex.fc_beitar.databinding.VideoSectionLayoutBinding
import il.co.dorsavex.fc_beitar.models.VideoSection
import il.co.dorsavex.fc_beitar.models.VideoSectionItem

class VideoSectionView : LinearLayout, View.OnClickListener {

    private lateinit var binding: VideoSectionLayoutBinding
    /**
     * Copied into the adapter once, when the gallery is built; onClick reads the current value on
     * each tap.
     */
    var clickListener:ItemClickInterface? = null
    private var videoSection: VideoSection? = null


    constructor(context: Context) : super(context) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        binding = VideoSectionLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun initVideoSection(videoSection: VideoSection){
        // The null check makes this a one-shot binding: a second call with a different section
        // changes nothing.
        if(this.videoSection == null){
            this.videoSection = videoSection
            binding.videoView.initItem(videoSection.title)
            // Replaces any click listener on the button; the touch listener that initItem set
            // stays in place.
            binding.videoView.binding.buttonTextview.setOnClickListener(this)
            initVideoGallery(videoSection.items)
        }

    }

    private fun initVideoGallery(items: ArrayList<VideoSectionItem>){
        val adapter = VideoSectionAdapter(items)
        adapter.clickListener = clickListener
        binding.videoRecycler.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.videoRecycler.adapter = adapter
    }

    override fun onClick(v: View?) {
        // Forwards the title's buttonUrl with both flags false; this listener is wired only after
        // videoSection has been stored.
        clickListener?.itemDidClick(videoSection!!.title.buttonUrl,false,false)
    }
}
