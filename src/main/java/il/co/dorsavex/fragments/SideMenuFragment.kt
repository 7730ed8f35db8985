/*
 * Builds the side menu screen. onCreateView inflates the binding and starts a HomePageRequest with
 * this fragment as its listener. When dataReady delivers items, they are filtered to SideMenuItem,
 * wrapped in a SideMenuAdapter whose cell callbacks come back here, and attached to the recycler
 * view. A click listener passed to setOnSideMenuItemClick is only stored, and reaches the adapter
 * when data arrives.
 */
package il.co.dorsavex.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.adapters.SideMenuAdapter
import il.co.dorsavex.fc_beitar.custom_views.ExpandableSideMenuItem
import il.co.dorsavex.fc_beitar.databinding.SideMenuLayoutBinding
import il.co.dorsavex.fc_beitar.models.SideMenuItem
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.HomePageRequest
import il.co.dorsavex.fc_beitar.utils.OtherUtils
import il.co.dorsavex.fc_beitar.utils.openUsingChromeCustomTab

class SideMenuFragment : Fragment(), View.OnClickListener, HomePageListener, ExpandableSideMenuItem.ExpandableCellInterface {
    private var adapter: SideMenuAdapter? = null
    private lateinit var binding: SideMenuLayoutBinding
    /**
     * Held until dataReady creates the adapter; setting it after that does not reach the adapter
     * that already exists.
     */
    private var clickListener: ItemClickInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SideMenuLayoutBinding.inflate(inflater,container, false)
        val request = HomePageRequest()
        // The listener is set before getSideMenu so the request's callbacks can reach this
        // fragment.
        request.listener = this
        request.getSideMenu()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so the lateinit binding is already initialized
        // here.
        binding.creditImageview.setOnClickListener(this)
        initMoziIcon()
    }

    private fun initMoziIcon() {
        binding.moziTextview.text = HtmlCompat.fromHtml("UI & UX <b>Example Studio</b>", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
        binding.moziTextview.setOnClickListener {
            context?.let {
                it.openUsingChromeCustomTab("http://design-studio.example/")
            }
        }
    }

    private fun initRecyclerView() {
        // Called only from dataReady, after the adapter has been created, so it is not null here.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onClick(v: View?) {
        // activity is null while the fragment is detached, and this check guards the !! below.
        if (activity != null) {
            OtherUtils.openUrl(
                activity!!,
                "https://www.developer.example/?utm_medium=project&utm_source=clientapp"
            )
        }
    }

    override fun dataReady(items: ArrayList<Any>) {
        // Entries of other types are dropped, so three SideMenuItems plus one other object give an
        // adapter with three rows.
        val list = ArrayList<SideMenuItem>()
        for (item in items) {
            if (item is SideMenuItem) {
                list.add(item)
            }
        }
        adapter = SideMenuAdapter(list).apply {
            cellListener = this@SideMenuFragment
        }

        // Passes on a listener stored earlier; if none was set yet, the adapter gets none.
        clickListener?.let { adapter?.setOnClickListener(it) }
        initRecyclerView()
    }

    override fun cellOpenOutOfBounds(view: View) {
        Handler().postDelayed({

        }, 1000)

    }

    override fun onFooterDataReady(items: ArrayList<Any>) {}

    fun setOnSideMenuItemClick(clickListener: ItemClickInterface) {
        this.clickListener = clickListener
    }

}
