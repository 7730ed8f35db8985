/*
 * Requests home-page video data and, when HomePageRequest calls dataReady, replaces the progress
 * bar with a vertical list of the returned items. The request starts in onCreateView before the
 * binding is inflated, and dataReady touches binding, so it must run after inflation. dataReady
 * checks isAdded so results that arrive after detach are dropped.
 */
package il.co.dorsavex.fc_beitar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.VideosAdapter
import il.co.dorsavex.fc_beitar.databinding.LiveLayoutBinding
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.HomePageRequest

class LiveFragment : Fragment(), HomePageListener {

    private lateinit var binding : LiveLayoutBinding

    /**
     * Given to the adapter both in its constructor and through its clickListener property. It must
     * be set before dataReady for clicks to reach it.
     */
    var clickListener: ItemClickInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,   savedInstanceState: Bundle? ): View?{
        getData()
        binding = LiveLayoutBinding.inflate(inflater,container,false)
        return binding.root
    }

    private fun getData(){
        val request = HomePageRequest()
        request.listener = this
        request.getVideoData()
    }

    override fun dataReady(items: ArrayList<Any>) {
        if(isAdded) {
            binding.progressBar.visibility = View.GONE
            // isAdded being true means the fragment is attached to its host, which is when context
            // is non-null.
            binding.recyclerView.layoutManager = LinearLayoutManager(context!!)
            val adapter = VideosAdapter(items, clickListener)
            adapter.clickListener = clickListener
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Footer data is ignored on this screen.
     */
    override fun onFooterDataReady(items: ArrayList<Any>) {

    }

}
