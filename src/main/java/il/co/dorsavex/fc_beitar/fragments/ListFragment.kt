/*
 * Fills a vertical RecyclerView with a VideoAdapter once the view exists, using a list built
 * locally in setTheItems. Nothing is loaded from outside, so the content is the same every time
 * the view is created.
 */
package il.co.dorsavex.fc_beitar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import il.co.dorsavex.fc_beitar.adapters.VideoAdapter
import il.co.dorsavex.fc_beitar.databinding.ListFragmentBinding

class ListFragment : Fragment() {

    private lateinit var binding :ListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,   savedInstanceState: Bundle? ): View?{
        binding = ListFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTheItems()
    }

    /**
     * Builds a list of seven empty strings typed as Any and hands it to a new VideoAdapter. A
     * LinearLayoutManager with only a context lays the rows out vertically.
     */
    private fun setTheItems(){
        val items = ArrayList<Any>()
        items.add("")
        items.add("")
        items.add("")
        items.add("")
        items.add("")
        items.add("")
        items.add("")

        val adapter = VideoAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

}
